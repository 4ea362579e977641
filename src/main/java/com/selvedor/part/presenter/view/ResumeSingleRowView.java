/*
 * A resume row with a title and a content text, inflated from view_resume_single_row into this
 * LinearLayout and bound with ButterKnife. The setters only store values; nothing is shown until
 * setUpView copies the title, theme color and content into the text views. setUpView must
 * therefore run after the setters and again after any change. When superLink is on, the whole
 * content text becomes one clickable span that forwards taps to the link listener.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class ResumeSingleRowView extends LinearLayout {

    /**
     * Rows show plain content text unless superLink is turned on.
     */
    static final boolean DEFAULT_SUPER_LINK_VALUE = false;

    @BindView(R.id.titleTextView)
    TextView titleTextView;

    @BindView(R.id.contentTextView)
    TextView contentTextView;

    private int themeColor;

    /**
     * Holds a string resource id, because TextView.setText(int) treats its argument as one.
     */
    private int title;

    private String content;

    private boolean superLink = DEFAULT_SUPER_LINK_VALUE;

    private View.OnClickListener linkClickListener;

    //region CONSTRUCTOR
    public ResumeSingleRowView(Context context) {
        super(context);
        init(null);
    }

    public ResumeSingleRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    //endregion

    private void init(AttributeSet attrs) {
        // Inflation must come before ButterKnife.bind, since bind looks up titleTextView and
        // contentTextView among the inflated children.
        inflate(getContext(), R.layout.view_resume_single_row, this);
        ButterKnife.bind(this);
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSuperLink(boolean superLink) {
        this.superLink = superLink;
    }

    public void setLinkClickListener(OnClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    public void setUpView() {
        titleTextView.setText(title);
        titleTextView.setTextColor(themeColor);
        contentTextView.setText(content);

        if (superLink) {
            // Make the whole content text clickable, forwarding clicks to the link listener
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (linkClickListener != null) {
                        // The listener receives the whole row view, not the tapped TextView. With
                        // no listener set, taps on the link do nothing.
                        linkClickListener.onClick(ResumeSingleRowView.this);
                    }
                }
            };

            // Reads back the text just set so the span covers it exactly; for content "abc" the
            // span runs from 0 to 3.
            CharSequence text = contentTextView.getText();
            SpannableString spannable = new SpannableString(text);
            Pair<Integer, Integer> spannableIndices = new Pair<>(0, text.length());
            spannable.setSpan(clickableSpan, spannableIndices.first, spannableIndices.second, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentTextView.setClickable(true);
            contentTextView.setText(spannable);
            // LinkMovementMethod routes touches on the text to the ClickableSpan; without it the
            // span would not receive clicks.
            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
