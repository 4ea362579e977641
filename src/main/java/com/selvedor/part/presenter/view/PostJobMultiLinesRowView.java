/*
 * A form row that shows a titled, multi-line text field and reports each edit to an optional
 * listener. The setters update the title, required mark, description, hint and error state of the
 * inner views right away. Content is only held until setUpView writes it into the edit text; after
 * that, typing flows through textWatcher to textChangedListener. The child views are found once in
 * init, so every setter relies on init having run in a constructor.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobFieldTitleLayout;
import com.selvedor.part.presenter.listener.EditTextChangedListener;

public class PostJobMultiLinesRowView extends FrameLayout {
    /**
     * Null means the row has no description, and setFieldDesc hides the description in that case.
     */
    static final Integer DEFAULT_FIELD_DESCRIPTION = null;
    static final boolean DEFAULT_ERROR_VALUE = false;
    static final boolean REQUIRED_DEFAULT_VALUE = true;
    String content;
    @BindView(R.id.editText)
    TextInputEditText editText;
    EditTextChangedListener textChangedListener;
    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.titleLayout)
    PostJobFieldTitleLayout titleLayout;
    TextWatcher textWatcher = new TextWatcher() {
        public void afterTextChanged(Editable editable) {
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            if (PostJobMultiLinesRowView.this.textChangedListener != null) {
                // Passes the whole current text, not the changed range, and does nothing while no
                // listener is set.
                PostJobMultiLinesRowView.this.textChangedListener.onTextChanged(charSequence.toString());
            }
        }
    };

    public PostJobMultiLinesRowView(Context context) {
        super(context);
        init(null);
    }

    public PostJobMultiLinesRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The layout must be inflated before ButterKnife.bind, because bind fills the @BindView
        // fields from the inflated children.
        inflate(getContext(), R.layout.view_post_job_multi_lines_row, this);
        ButterKnife.bind(this);
    }

    public void setTitle(int titleRes) {
        this.titleLayout.setTitle(titleRes);
    }

    public void setRequired(boolean required) {
        this.titleLayout.setRequired(required);
    }

    public void setFieldDesc(Integer fieldDesc) {
        // With null, the description is both hidden and cleared, so no stale text remains if it is
        // shown again later.
        if (fieldDesc == null) {
            this.titleLayout.setDescVisible(false);
            this.titleLayout.setDesc(null);
            return;
        }
        this.titleLayout.setDescVisible(true);
        this.titleLayout.setDesc(fieldDesc.intValue());
    }

    public void setHint(int hint) {
        this.textInputLayout.setHint(getContext().getString(hint));
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Enabling the error shows the fixed required-field message. Disabling it also clears the
     * message text.
     */
    public void setError(boolean error) {
        this.textInputLayout.setErrorEnabled(error);
        if (error) {
            this.textInputLayout.setError(getContext().getString(R.string.error_field_is_required));
        } else {
            this.textInputLayout.setError(null);
        }
    }

    public void setTextChangedListener(EditTextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    void setUpView() {
        // Detaching the watcher before setText keeps this programmatic fill from reaching the
        // listener as if it were an edit. The watcher is reattached afterwards.
        this.editText.removeTextChangedListener(this.textWatcher);
        this.editText.setText(this.content);
        // Puts the cursor at the end; for example, content "abc" leaves the selection at 3. Null
        // content gives an empty field and position 0.
        this.editText.setSelection(this.editText.getText().length());
        this.editText.addTextChangedListener(this.textWatcher);
    }
}
