package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.selvedor.part.R;

/**
 * "Load earlier messages" header at the top of a chat. The whole row takes the click.
 */
public class EarlierMessageHeaderView extends FrameLayout {

    public EarlierMessageHeaderView(Context context) {
        super(context);
        init(null);
    }

    public EarlierMessageHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_load_earlier_message, this);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        setOnClickListener(clickListener);
    }
}
