/*
 * Static hint row that inflates its layout into itself from either constructor and binds
 * ButterKnife; it exposes no setters of its own.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.selvedor.part.R;

public class PostJobRequiredFiledHintView extends LinearLayout {

    public PostJobRequiredFiledHintView(Context context) {
        super(context);
        init(null);
    }

    public PostJobRequiredFiledHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_requried_field_hint, this);
        ButterKnife.bind(this);
    }
}
