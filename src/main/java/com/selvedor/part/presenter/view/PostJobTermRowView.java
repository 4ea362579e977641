/*
 * Shows one form row with a title area, a short-term and a long-term radio button, and a separator
 * line whose color marks an error. Both constructors inflate the row layout into this frame and
 * then bind the child fields, so every setter can be used right after construction. The checked
 * setters only store flags, and setUpView must be called afterwards to carry them onto the
 * buttons.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobFieldTitleLayout;

public class PostJobTermRowView extends FrameLayout {

    static final boolean REQUIRED_DEFAULT_VALUE = true;
    static final boolean DEFAULT_ERROR_VALUE = false;
    /**
     * Held here until setUpView runs; setting them does not touch the radio buttons.
     */
    private boolean shortTermChecked;
    private boolean longTermChecked;

    @BindView(R.id.titleLayout)
    PostJobFieldTitleLayout titleLayout;

    @BindView(R.id.shortTermButton)
    AppCompatRadioButton shortTermButton;

    @BindView(R.id.longTermButton)
    AppCompatRadioButton longTermButton;

    @BindView(R.id.separator)
    View separator;

    public PostJobTermRowView(Context context) {
        super(context);
        init(null);
    }

    public PostJobTermRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Binding must come after inflation, because the fields are looked up among the children that
     * the inflate call has just added to this frame.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_post_job_term_row, this);
        ButterKnife.bind(this);
    }

    public void setRequired(boolean required) {
        titleLayout.setRequired(required);
    }

    public void setTitle(int title) {
        titleLayout.setTitle(title);
    }

    public void setShortTermChecked(boolean checked) {
        shortTermChecked = checked;
    }

    public void setLongTermChecked(boolean checked) {
        longTermChecked = checked;
    }

    public void setClickLongTermListener(OnClickListener listener) {
        longTermButton.setOnClickListener(listener);
    }

    public void setClickShortTermListener(OnClickListener listener) {
        shortTermButton.setOnClickListener(listener);
    }

    /**
     * Only the separator color changes: error red when true, the normal separator color when
     * false.
     */
    public void setError(boolean hasError) {
        if (hasError) {
            separator.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.error_red));
        } else {
            separator.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tag_view_separator));
        }
    }

    /**
     * Short term wins when both flags are true; when both are false neither button is changed, so
     * a button checked earlier stays checked.
     */
    public void setUpView() {
        if (shortTermChecked) {
            shortTermButton.setChecked(true);
        } else if (longTermChecked) {
            longTermButton.setChecked(true);
        }
    }
}
