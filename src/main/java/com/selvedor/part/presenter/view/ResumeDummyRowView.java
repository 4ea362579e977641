/*
 * Row view whose constructors both inflate one fixed layout into this FrameLayout.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.selvedor.part.R;

public class ResumeDummyRowView extends FrameLayout {

    public ResumeDummyRowView(Context context) {
        super(context);
        init(null);
    }

    public ResumeDummyRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        // Passing this as the root attaches the layout's views as children. ButterKnife.bind has
        // to come after inflation so it can find them.
        inflate(getContext(), R.layout.view_resume_dummy,this);
        ButterKnife.bind(this);
    }

}
