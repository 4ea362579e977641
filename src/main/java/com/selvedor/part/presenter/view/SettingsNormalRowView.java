/*
 * A settings list row that inflates its layout into itself, binds its title, subtitle and badge
 * text views, and exposes Epoxy model property setters plus a click callback. Each setter writes
 * only to a bound view, so the constructors must finish inflating and binding before any setter
 * runs. The subtitle and badge hide their views when their values are empty or zero, so rows
 * without them take no space.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.CallbackProp;
import com.airbnb.epoxy.ModelProp;
import com.selvedor.part.R;

public class SettingsNormalRowView extends LinearLayout {

    static final boolean DEFAULT_ENABLE = true;
    static final int DEFAULT_BADGE = 0;

    @BindView(R.id.titleTextView)
    AppCompatTextView titleTextView;
    @BindView(R.id.subtitleTextView)
    AppCompatTextView subtitleTextView;
    @BindView(R.id.badgeTextView)
    AppCompatTextView badgeTextView;

    public SettingsNormalRowView(Context context) {
        super(context);
        init(null);
    }

    public SettingsNormalRowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflating with this view as root attaches the layout's children directly to the row,
        // which ButterKnife.bind then finds by id.
        inflate(getContext(), R.layout.item_settings_row, this);
        ButterKnife.bind(this);
    }

    @ModelProp(options = ModelProp.Option.GenerateStringOverloads)
    public void setTitle(CharSequence title) {
        titleTextView.setText(title);
    }

    @ModelProp
    public void setItemEnable(boolean enable) {
        titleTextView.setEnabled(enable);
    }

    @ModelProp
    public void setTitleColor(@Nullable Integer color) {
        // A non-null value is used as a color resource id and resolved; null falls back to the
        // row's default color state list resource.
        if (color != null) {
            titleTextView.setTextColor(ContextCompat.getColor(getContext(),color));
        } else {
            titleTextView.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.settings_item_text_color));
        }
    }

    @ModelProp
    public void setSubtitle(String text) {
        subtitleTextView.setText(text);
        // Empty or null text collapses the subtitle with GONE, so a title-only row keeps no blank
        // line.
        if (TextUtils.isEmpty(text)) {
            subtitleTextView.setVisibility(View.GONE);
        } else {
            subtitleTextView.setVisibility(View.VISIBLE);
        }
    }

    @ModelProp
    public void setBadge(int badge) {
        // Zero hides the badge. Any other value, for example 3 or -1, is shown as its decimal
        // text.
        if (badge == DEFAULT_BADGE) {
            badgeTextView.setText("");
            badgeTextView.setVisibility(GONE);
        } else {
            badgeTextView.setText(String.valueOf(badge));
            badgeTextView.setVisibility(VISIBLE);
        }
    }

    @CallbackProp
    public void setClickListener(@Nullable OnClickListener clickListener) {
        // Passing null removes any click listener set earlier.
        setOnClickListener(clickListener);
    }
}
