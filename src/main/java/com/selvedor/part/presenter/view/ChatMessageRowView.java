/*
 * Renders one chat message row: a bubble with the message text, a time label, and an optional date
 * header above it. Callers first store values through the setters, then call setUpView, which
 * applies them all at once; the setters alone change nothing on screen. The outgoing flag picks
 * the bubble drawable, the side the bubble and time label align to, and the margins, which are
 * mirrored between the two directions.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.app.PartUI;

public class ChatMessageRowView extends LinearLayout {
    @BindView(R.id.messageTopTextView) TextView messageTopTextView;
    @BindView(R.id.createdAtTextView) TextView createdAtTextView;
    @BindView(R.id.messageTextView) TextView messageTextView;
    @BindView(R.id.backgroundBubbleView) FrameLayout backgroundBubbleView;
    @BindView(R.id.createdAtLayout) FrameLayout createdAtLayout;

    /**
     * Values held by the setters until setUpView reads them; a null text value reaches setText and
     * shows as empty.
     */
    CharSequence content;
    CharSequence createdAt;
    boolean isOutMessage;
    boolean showDate;
    CharSequence messageDate;

    /**
     * Gap on the outer side of the time label, passed through PartUI.convertDpToPixel: right
     * margin for outgoing rows, left margin for incoming ones.
     */
    static final int CREATE_TIME_MARGIN = 5;

    public ChatMessageRowView(Context context) {
        super(context);
        init(null);
    }

    public ChatMessageRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * The attribute set is never read, so both constructors end up with the same view.
     */
    private void init(AttributeSet attributeSet) {
        inflate(getContext(), R.layout.item_chat_message, this);

        // Binding must follow the inflate call, because the bound ids exist only once
        // item_chat_message has been added to this view.
        ButterKnife.bind(this);
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setCreatedAt(CharSequence createdAt) {
        this.createdAt = createdAt;
    }

    public void setIsOutMessage(boolean isOutMessage) {
        this.isOutMessage = isOutMessage;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    public void setMessageDate(CharSequence messageDate) {
        this.messageDate = messageDate;
    }

    /**
     * Must run after the setters. Both branches write the background, gravity and margins, and the
     * header is set either way, so a recycled row keeps nothing from an earlier message.
     */
    public void setUpView() {
        Context context = getContext();

        int screenWidth = PartUI.getScreenWidth(context);

        // Caps the text at 70% of screen width, truncated by the int cast; for example, a width of
        // 1080 gives 756.
        messageTextView.setMaxWidth((int) (screenWidth * 0.7));

        if (isOutMessage) {
            backgroundBubbleView.setBackground(ContextCompat.getDrawable(context, R.drawable.msg_out));
            applyMsgOutGravity(backgroundBubbleView);
            applyMsgOutGravity(createdAtLayout);
            // These casts assume the time label and message text sit directly inside FrameLayouts;
            // any other parent throws ClassCastException.
            FrameLayout.LayoutParams createdAtLayoutParams = (FrameLayout.LayoutParams) createdAtTextView.getLayoutParams();
            createdAtLayoutParams.setMargins(0, 0, PartUI.convertDpToPixel(CREATE_TIME_MARGIN, context), 0);
            createdAtTextView.setLayoutParams(createdAtLayoutParams);

            FrameLayout.LayoutParams messageLayoutParams = (FrameLayout.LayoutParams) messageTextView.getLayoutParams();
            // The larger margin of 12 sits on the right here and on the left in the incoming
            // branch, so each bubble gets it on the side it aligns to.
            messageLayoutParams.setMargins(
                    PartUI.convertDpToPixel(7, context),
                    PartUI.convertDpToPixel(7, context),
                    PartUI.convertDpToPixel(12, context),
                    PartUI.convertDpToPixel(7, context));
            messageTextView.setLayoutParams(messageLayoutParams);
        } else {
            backgroundBubbleView.setBackground(ContextCompat.getDrawable(context, R.drawable.msg_in));
            applyMsgInGravity(backgroundBubbleView);
            applyMsgInGravity(createdAtLayout);
            FrameLayout.LayoutParams createdAtLayoutParams = (FrameLayout.LayoutParams) createdAtTextView.getLayoutParams();
            createdAtLayoutParams.setMargins(PartUI.convertDpToPixel(CREATE_TIME_MARGIN, context), 0, 0, 0);
            createdAtTextView.setLayoutParams(createdAtLayoutParams);

            FrameLayout.LayoutParams messageLayoutParams = (FrameLayout.LayoutParams) messageTextView.getLayoutParams();
            messageLayoutParams.setMargins(
                    PartUI.convertDpToPixel(12, context),
                    PartUI.convertDpToPixel(7, context),
                    PartUI.convertDpToPixel(7, context),
                    PartUI.convertDpToPixel(7, context));
            messageTextView.setLayoutParams(messageLayoutParams);
        }

        messageTextView.setText(content);
        // This must follow setText because it scans the text already in the view, turning web
        // addresses, emails, phone numbers and map addresses into clickable spans.
        Linkify.addLinks(messageTextView, Linkify.ALL);
        createdAtTextView.setText(createdAt);

        if (showDate) {
            messageTopTextView.setVisibility(VISIBLE);
            messageTopTextView.setText(messageDate);
        } else {
            messageTopTextView.setVisibility(GONE);
            // The text is cleared as well as hidden, so a reused row holds no stale date.
            messageTopTextView.setText("");
        }
    }

    /**
     * LayoutParams here is LinearLayout.LayoutParams, so the view's parent must be a LinearLayout
     * for the cast to succeed.
     */
    private void applyMsgOutGravity(View view) {
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        layoutParams.gravity = Gravity.RIGHT;
        view.setLayoutParams(layoutParams);
    }

    private void applyMsgInGravity(View view) {
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        layoutParams.gravity = Gravity.LEFT;
        view.setLayoutParams(layoutParams);
    }
}
