/*
 * Shows a block of description text with links of every Linkify pattern made clickable, and passes
 * link clicks to an optional callback instead of the default handling. init inflates the layout
 * and binds descTextView, so it has to run before setDesc can set any text.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.CallbackProp;
import com.airbnb.epoxy.ModelProp;
import com.selvedor.part.R;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import timber.log.Timber;

public class JobDetailDescView extends LinearLayout {

    /**
     * Read when a link is clicked, so callbacks set after setDesc still receive clicks; while it
     * is null, clicks are only logged.
     */
    JobDetailDescViewCallbacks callbacks;

    @BindView(R.id.descTextView)
    AppCompatTextView descTextView;

    public JobDetailDescView(Context context) {
        super(context);
        init();
    }

    public JobDetailDescView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The inflated layout must contain descTextView for the ButterKnife binding to find it.
        inflate(getContext(), R.layout.view_job_detail_desc, this);
        ButterKnife.bind(this);
    }

    @ModelProp
    public void setDesc(CharSequence desc) {
        descTextView.setText(desc);

        // Linkify.ALL turns every supported link pattern in the new text into a link, so this has
        // to run after setText.
        BetterLinkMovementMethod betterLinkMovementMethod = BetterLinkMovementMethod.linkify(Linkify.ALL,
                descTextView);


        betterLinkMovementMethod.setOnLinkClickListener((textView, url) -> {

            Timber.d("Click reject message URL:" + url);
            if (callbacks != null) {
                callbacks.onClickLink(url);
            }

            // Returning true marks the click as handled, so the link is not opened by the default
            // handling.
            return true;
        });
    }


    @CallbackProp
    public void setCallbacks(@Nullable JobDetailDescViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public interface JobDetailDescViewCallbacks {
        void onClickLink(String url);
    }
}
