/*
 * A FrameLayout row for an expiry field that inflates its layout into itself and binds a title
 * layout, an edit text, its input layout and a tags view. Its setters forward values to those
 * children: title, description and required marker go to the title layout, hint, text and click
 * listener to the edit text, the error state to the input layout, and premium visibility,
 * callbacks and day counts to the tags view. Both constructors call init first, because every
 * setter relies on the bound fields.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobFieldTitleLayout;
import com.selvedor.part.presenter.listener.ExpiredAtTagCallbacks;

public class PostJobExpiredAtRowView extends FrameLayout {

    /**
     * Defaults: no field description, no error, and required.
     */
    static final Integer DEFAULT_FIELD_DESCRIPTION = null;
    static final boolean DEFAULT_ERROR_VALUE = false;
    static final boolean REQUIRED_DEFAULT_VALUE = true;

    @BindView(R.id.titleLayout)
    PostJobFieldTitleLayout titleLayout;

    @BindView(R.id.editText)
    TextInputEditText editText;

    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;

    @BindView(R.id.tagsView)
    ExpiredAtTagsView premiumTagsView;

    public PostJobExpiredAtRowView(Context context) {
        super(context);
        init(null);
    }

    public PostJobExpiredAtRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflating with this as root attaches the layout as children, so ButterKnife.bind(this)
        // can then find the ids inside it.
        inflate(getContext(), R.layout.view_post_job_expired_at_row, this);

        ButterKnife.bind(this);
    }

    public void setTitle(int resId) {
        titleLayout.setTitle(resId);
    }

    public void setRequired(boolean required) {
        titleLayout.setRequired(required);
    }

    public void setFieldDesc(Integer fieldDescResId) {
        // A null id hides the description and clears its text; any other id shows it and sets that
        // resource.
        if (fieldDescResId == null) {
            titleLayout.setDescVisible(false);
            titleLayout.setDesc(null);
        } else {
            titleLayout.setDescVisible(true);
            titleLayout.setDesc(fieldDescResId.intValue());
        }
    }

    public void setHint(int resId) {
        editText.setHint(resId);
    }

    public void setContent(String text) {
        editText.setText(text);
    }

    /**
     * GONE rather than INVISIBLE, so a non-premium row keeps no space for the tags.
     */
    public void setIsPremium(boolean isPremium) {
        if (isPremium) {
            premiumTagsView.setVisibility(VISIBLE);
        } else {
            premiumTagsView.setVisibility(GONE);
        }
    }

    public void setClickListener(View.OnClickListener listener) {
        editText.setOnClickListener(listener);
    }

    public void setError(boolean enabled) {
        textInputLayout.setErrorEnabled(enabled);
        // Enabling shows the fixed required-field message, and disabling also clears the error
        // text.
        if (enabled) {
            textInputLayout.setError(getContext().getString(R.string.error_field_is_required));
        } else {
            textInputLayout.setError(null);
        }
    }

    public void setExpiredAtClickListener(ExpiredAtTagCallbacks listener) {
        premiumTagsView.setTagsCallbacks(listener);
    }

    public void setDefaultExpiredAtDays(int days) {
        premiumTagsView.setDefaultDays(days);
    }

    public void setCustom1ExpiredAtDays(int days) {
        premiumTagsView.setCustom1Days(days);
    }

    public void setCustom2ExpiredAtDays(int days) {
        premiumTagsView.setCustom2Days(days);
    }

    public void setCustom3ExpiredAtDays(int days) {
        premiumTagsView.setCustom3Days(days);
    }
}
