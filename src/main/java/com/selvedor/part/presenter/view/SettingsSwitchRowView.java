/*
 * A settings row that shows a title, an optional subtitle and a switch, inflated from a layout
 * into this LinearLayout and wired with ButterKnife. setTitle writes to its text view at once.
 * Subtitle, checked state and listener are only stored by their setters and reach the views in
 * afterPropsSet, which must be called after those setters.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class SettingsSwitchRowView extends LinearLayout {

    @BindView(R.id.titleTextView)
    AppCompatTextView titleTextView;
    @BindView(R.id.switchCompat)
    SwitchCompat switchCompat;
    @BindView(R.id.subtitleTextView)
    AppCompatTextView subtitleTextView;

    /**
     * These values are held until afterPropsSet applies them, so calling their setters alone
     * changes nothing on screen.
     */
    private CharSequence subtitle;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    private boolean isChecked = false;

    public SettingsSwitchRowView(Context context) {
        super(context);
        init(null);
    }

    public SettingsSwitchRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The layout has to be inflated into this view before ButterKnife.bind, or the bound ids
        // would not be found.
        inflate(getContext(), R.layout.item_settings_switch_row, this);
        ButterKnife.bind(this);
    }

    public void setTitle(CharSequence title) {
        titleTextView.setText(title);
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener changeListener) {
        this.checkedChangeListener = changeListener;
    }

    public void afterPropsSet() {
        // A null subtitle hides the text view entirely, so it takes no space; any other value,
        // even an empty one, shows it.
        if (subtitle == null) {
            subtitleTextView.setVisibility(GONE);
        } else {
            subtitleTextView.setText(subtitle);
            subtitleTextView.setVisibility(VISIBLE);
        }

        // Detach the listener so restoring the checked state doesn't fire it
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(isChecked);
        // The stored listener is attached only after the state is set, so later user toggles reach
        // it but the restore does not.
        switchCompat.setOnCheckedChangeListener(checkedChangeListener);
    }
}
