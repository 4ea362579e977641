/*
 * Binding object for CountryItemView. The constructor fills the radio button and text fields from
 * source, and unbind nulls them together with the target.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

/**
 * Looks up the bound views inside source. A missing id or wrong view type throws.
 */
public class CountryItemView_ViewBinding implements Unbinder {

    private CountryItemView target;

    public CountryItemView_ViewBinding(CountryItemView target) {
        this(target, target);
    }

    /**
     * source is the view searched; the one-argument constructor passes the target itself.
     */
    public CountryItemView_ViewBinding(CountryItemView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so layout
        // mismatches fail at bind time.
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", AppCompatRadioButton.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        CountryItemView target = this.target;
        // The first unbind nulls target, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioButton = null;
        target.textView = null;
    }
}
