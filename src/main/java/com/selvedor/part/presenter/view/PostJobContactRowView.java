package com.selvedor.part.presenter.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;
import com.selvedor.part.presenter.listener.EditTextChangedListener;

/**
 * Labelled text field row. Edits are passed on to an EditTextChangedListener.
 */
public class PostJobContactRowView extends LinearLayout {

    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.editText)
    TextInputEditText editText;

    EditTextChangedListener textChangedListener;

    public PostJobContactRowView(Context context) {
        super(context);
        init(null);
    }

    public PostJobContactRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation must come before ButterKnife.bind(), which looks up the inflated children by
        // id.
        inflate(getContext(), R.layout.view_post_job_contact_row, this);
        ButterKnife.bind(this);
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * The watcher is detached while the text is set, so the new text is not reported to the
     * listener of the item this view was bound to before.
     */
    public void setContent(String content) {
        editText.removeTextChangedListener(textWatcher);
        editText.setText(content);
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * The argument must be a non-null string resource id, since it is unboxed for getString().
     */
    public void setHint(Integer resourceId) {
        textInputLayout.setHint(getContext().getString(resourceId));
    }

    public void setTextChangedListener(EditTextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    /**
     * The one watcher, attached in init, forwards to the listener stored last, so each edit is
     * reported once; before any listener is set, edits are not reported.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (textChangedListener != null) {
                textChangedListener.onTextChanged(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
