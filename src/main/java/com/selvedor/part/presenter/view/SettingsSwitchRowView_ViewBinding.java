/*
 * Connects the three child views of a SettingsSwitchRowView to its fields by resource id with
 * ButterKnife. The constructor looks up each view under source and fails if one is missing or has
 * another type. unbind nulls those fields and may run only once.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class SettingsSwitchRowView_ViewBinding implements Unbinder {
    private SettingsSwitchRowView target;

    public SettingsSwitchRowView_ViewBinding(SettingsSwitchRowView target) {
        // Uses the row itself as the root to search for its children.
        this(target, target);
    }

    public SettingsSwitchRowView_ViewBinding(SettingsSwitchRowView target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitleTextView, "field 'subtitleTextView'", AppCompatTextView.class);
        target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        SettingsSwitchRowView target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.subtitleTextView = null;
        target.switchCompat = null;
    }
}
