/*
 * A section header that inflates its own layout into this FrameLayout, binds the separator and
 * title views, and exposes setters for the title text and for separator visibility.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class PostJobSectionView extends FrameLayout {

    static final boolean DEFAULT_TOP_SEPARATOR_VISIBLE = true;

    @BindView(R.id.topSeparatorView)
    View topSeparatorView;
    @BindView(R.id.textView)
    AppCompatTextView textView;

    // <editor-fold desc="Constructors">

    public PostJobSectionView(Context context) {
        super(context);
        init(null);
    }

    public PostJobSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation has to come before ButterKnife.bind, which looks up the views in the layout
        // just inflated. Both constructors call this, so the setters always find bound fields.
        inflate(getContext(), R.layout.view_post_job_section, this);
        ButterKnife.bind(this);
    }

    // </editor-fold>

    // <editor-fold desc="setters">

    public void setTitle(CharSequence title) {
        textView.setText(title);
    }

    public void setTopSeparatorVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden separator takes no space.
        topSeparatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // </editor-fold>


}
