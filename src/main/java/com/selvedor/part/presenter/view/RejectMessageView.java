/*
 * Shows a message and a reason hint in a LinearLayout that inflates its own children. Web URLs in
 * the message become clickable, and each click is logged and passed to an optional callback.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import timber.log.Timber;

public class RejectMessageView extends LinearLayout {

    @BindView(R.id.messageTextView)
    AppCompatTextView messageTextView;

    @BindView(R.id.reasonHintTextView)
    AppCompatTextView reasonHintTextView;

    /**
     * May be null; link clicks are still consumed when it is.
     */
    RejectMessageViewCallbacks callbacks;

    public RejectMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    //====
    // init
    //====

    private void init(AttributeSet attrs) {
        // Inflation must come before binding, since binding finds the children by id.
        inflate(getContext(), R.layout.view_reject_message, this);
        ButterKnife.bind(this);
    }

    public void setMessage(String message) {
        messageTextView.setText(message);
        // Links are made again on each call, so a new message gets its own clickable URLs.
        BetterLinkMovementMethod.linkify(Linkify.WEB_URLS, messageTextView).setOnLinkClickListener((textView, url) -> {
            Timber.d("Click reject message URL:" + url);

            if(callbacks != null) {
                callbacks.onClickLink(url);
            }

            // Returning true marks the click as handled, so the URL is not opened by default and
            // only the callback reacts.
            return true;
        });
    }

    public void setHint(String reason) {
        reasonHintTextView.setText(reason);
    }

    //==========
    // callbacks
    //==========

    public void setCallbacks(RejectMessageViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public interface RejectMessageViewCallbacks {
        void onClickLink(String url);
    }
}
