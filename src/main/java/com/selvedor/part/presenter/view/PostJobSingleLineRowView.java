/*
 * A form row that inflates its own layout with a title, a text input and an error display, then
 * binds those children with ButterKnife. Title, description, required flag, hint and keyboard type
 * are applied to the child views as soon as they are set. Content and the error flag are only
 * stored, and reach the screen when setUpView runs. User edits are passed as strings to an
 * optional EditTextChangedListener through textWatcher.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobFieldTitleLayout;
import com.selvedor.part.presenter.listener.EditTextChangedListener;

public class PostJobSingleLineRowView extends FrameLayout {

    @BindView(R.id.titleLayout)
    PostJobFieldTitleLayout titleLayout;

    @BindView(R.id.editText)
    TextInputEditText editText;

    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;

    /**
     * May be null. The watcher checks it before every call, so edits made with no listener set are
     * simply not reported.
     */
    EditTextChangedListener textChangedListener;

    String content;

    boolean showError;

    /**
     * Used only when showError is true, at the time setUpView runs.
     */
    @StringRes
    int errorMessageResId;

    static final boolean DEFAULT_ERROR_VALUE = false;

    static final int DEFAULT_ERROR_MESSAGE = R.string.error_field_is_required;

    static final boolean REQUIRED_DEFAULT_VALUE = true;

    static final Integer DEFAULT_FIELD_DESCRIPTION = null;

    static final int DEFAULT_KEYBOARD_INPUT_TYPE = InputType.TYPE_CLASS_TEXT;

    public PostJobSingleLineRowView(Context context) {
        super(context);
        init(null);
    }

    public PostJobSingleLineRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The layout has to be inflated into this view before ButterKnife.bind, because binding
        // looks up the title, input and input-layout children by id.
        inflate(getContext(), R.layout.view_post_job_single_line_row, this);
        ButterKnife.bind(this);
    }

    public void setTitle(@StringRes int resId) {
        titleLayout.setTitle(resId);
    }

    public void setFieldDesc(Integer resId) {
        // A null id hides the description and clears its text. Any other id shows it and sets the
        // text from that resource.
        if (resId == null) {
            titleLayout.setDescVisible(false);
            titleLayout.setDesc(null);
        } else {
            titleLayout.setDescVisible(true);
            titleLayout.setDesc(resId.intValue());
        }
    }

    public void setRequired(boolean isRequired) {
        titleLayout.setRequired(isRequired);
    }

    public void setKeyboardInputType(int type) {
        editText.setInputType(type);
    }

    public void setHint(@StringRes int resId) {
        // The hint string is resolved at once, so resId must name an existing string resource.
        String hint = getContext().getString(resId);
        textInputLayout.setHint(hint);
    }

    public void setContent(String content) {
        // Only stored. The edit text shows this value after setUpView runs.
        this.content = content;
    }

    public void setTextChangedListener(EditTextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    void setUpView() {
        // The watcher is removed before setText and added back afterwards, so placing content by
        // code does not report a text change to the listener as if the user had typed it.
        editText.removeTextChangedListener(textWatcher);
        editText.setText(content);
        // Puts the cursor at the end of the new text. For example, content "abc" places the
        // selection at 3.
        editText.setSelection(editText.getText().length());
        editText.addTextChangedListener(textWatcher);

        // With an error, the layout shows the message from errorMessageResId. Without one, error
        // display is turned off and any old message is cleared.
        if (showError) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(getContext().getString(errorMessageResId));
        } else {
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setError(null);
        }
    }

    public void setError(boolean showError) {
        // Like content, this only takes effect on the next setUpView call.
        this.showError = showError;
    }

    public void setErrorMessage(int errorMessageResId) {
        this.errorMessageResId = errorMessageResId;
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only onTextChanged reports, passing the whole current text as a String rather than
            // the changed range.
            if (textChangedListener != null) {
                textChangedListener.onTextChanged(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
