/*
 * Custom header row that inflates item_settings_header into itself and binds its title text view
 * with ButterKnife. It exposes setters for the title text and for a click listener on the whole
 * row.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class SettingsHeaderView extends ConstraintLayout {

    @BindView(R.id.titleTextView)
    AppCompatTextView titleTextView;

    public SettingsHeaderView(Context context) {
        super(context);
        init(null);
    }

    public SettingsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Inflation must come before ButterKnife.bind, because titleTextView exists only in the
     * inflated layout; both constructors call this method, so the field is bound before setTitle
     * can run.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_settings_header, this);
        ButterKnife.bind(this);
    }

    public void setTitle(CharSequence titleCharSequence) {
        titleTextView.setText(titleCharSequence);
    }

    /**
     * The listener is set on the whole header view, not on the title text.
     */
    public void setClickListener(View.OnClickListener textClickListener) {
        setOnClickListener(textClickListener);
    }
}
