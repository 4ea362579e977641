/*
 * A horizontal-list row for one chat group that inflates its own layout and binds its four text
 * views and avatar image with ButterKnife. A list model fills it through one setter per field. The
 * avatar is loaded asynchronously by Glide. setBold switches all four texts between bold and
 * normal and sets their selected state from the same flag, so selector-based colors in the layout
 * can follow it.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.selvedor.part.R;

public class ChatGroupRowView extends LinearLayout {

    /**
     * These fields stay null until ButterKnife.bind in init runs; both constructors call init, so
     * they are set before any setter can be used.
     */
    @BindView(R.id.jobTitleTextView) TextView jobTitleTextView;
    @BindView(R.id.displayNameTextView) TextView displayNameTextView;
    @BindView(R.id.updatedAtTextView) TextView updatedAtTextView;
    @BindView(R.id.lastMessageTextView) TextView lastMessageTextView;
    @BindView(R.id.avatarImageView) ImageView avatarImageView;

    public ChatGroupRowView(Context context) {
        super(context);
        init(null);
    }

    public ChatGroupRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * attrs is not read; inflate with this as root attaches the layout's views under this view,
     * and bind must follow inflate so the ids exist to look up.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.item_chat_group, this);
        ButterKnife.bind(this);
    }

    public void setJobTitle(String title) {
        jobTitleTextView.setText(title);
    }

    public void setName(String name) {
        displayNameTextView.setText(name);
    }

    public void setUpdatedAt(String datetime) {
        updatedAtTextView.setText(datetime);
    }

    /**
     * Glide ties the request to the context's lifecycle, and loading into the same ImageView
     * cancels its earlier request, so a recycled row does not end up showing a previous group's
     * avatar.
     */
    public void setAvatar(String url) {
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .priority(Priority.HIGH);
        Glide.with(getContext()).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(avatarImageView);
    }

    public void setLastMessage(String text) {
        lastMessageTextView.setText(text);
    }

    /**
     * Both branches set a style explicitly because a reused row may still carry the other one;
     * passing a null typeface makes Android apply the style to the default font family.
     */
    public void setBold(boolean isBold) {
        if (isBold) {
            jobTitleTextView.setTypeface(null, Typeface.BOLD);
            displayNameTextView.setTypeface(null, Typeface.BOLD);
            lastMessageTextView.setTypeface(null, Typeface.BOLD);
            updatedAtTextView.setTypeface(null, Typeface.BOLD);
        } else {
            jobTitleTextView.setTypeface(null, Typeface.NORMAL);
            displayNameTextView.setTypeface(null, Typeface.NORMAL);
            lastMessageTextView.setTypeface(null, Typeface.NORMAL);
            updatedAtTextView.setTypeface(null, Typeface.NORMAL);
        }
        // The selected state lets color or background selectors in the layout change together with
        // the bold flag.
        jobTitleTextView.setSelected(isBold);
        displayNameTextView.setSelected(isBold);
        lastMessageTextView.setSelected(isBold);
        updatedAtTextView.setSelected(isBold);
    }

    /**
     * Puts the listener on the whole row rather than on any child view, so a tap anywhere in the
     * row triggers it.
     */
    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
