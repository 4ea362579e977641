/*
 * Shows one country choice as a radio button beside a name, inflated from a layout into this
 * LinearLayout; the setters push the name and checked state into those children.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class CountryItemView extends LinearLayout {

    @BindView(R.id.radioButton)
    AppCompatRadioButton radioButton;

    @BindView(R.id.textView)
    TextView textView;

    public CountryItemView(Context context) {
        super(context);
        init(null);
    }

    public CountryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflate before binding so the ids are found among the newly added children.
        inflate(getContext(), R.layout.item_country_dialog, this);
        ButterKnife.bind(this);
    }

    public void setName(String name) {
        textView.setText(name);
    }

    public void setChecked(boolean checked) {
        // Sets only the radio button; the row keeps no checked state of its own.
        radioButton.setChecked(checked);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is set on the whole row, so a tap anywhere on it is reported, not just one
        // on the radio button.
        setOnClickListener(clickListener);
    }

}
