/*
 * A FrameLayout that inflates the avatar layout, binds its image, button and progress bar with
 * ButterKnife, and loads a circle-cropped avatar with Glide. Callers store a Uri and/or a URL
 * string through the setters, then call setUpView. A non-null Uri wins over the URL string, and
 * with neither set a static placeholder is shown. The progress bar is shown while a load runs and
 * hidden on success or failure. The chooser button's click listener is set on its own through
 * setChooseImageClickListener.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.selvedor.part.R;

public class ProfileAvatarView extends FrameLayout {

    @BindView(R.id.avatarImageView)
    ImageView avatarImageView;

    @BindView(R.id.chooseButton)
    ImageView chooseButton;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * When non-null this is the source that setUpView uses, whatever avatarURLString holds.
     */
    Uri avatarUri;

    String avatarURLString;

    public ProfileAvatarView(Context context) {
        super(context);
        init(null);
    }

    public ProfileAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_profile_avatar, this);
        // Binding must come after inflate, because the bound fields are looked up among the
        // inflated children.
        ButterKnife.bind(this);
    }

    public void setAvatarURLString(String avatarURLString) {
        this.avatarURLString = avatarURLString;
    }

    public void setAvatarUri(Uri avatarUri) {
        this.avatarUri = avatarUri;
    }

    /**
     * The setters only store values; no image is loaded until this is called, so set the sources
     * first.
     */
    public void setUpView() {
        if (avatarUri != null) {
            setAvatarFromUri();
        } else {
            setAvatarFromURLString();
        }
    }

    public void setChooseImageClickListener(OnClickListener onClickListener) {
        chooseButton.setOnClickListener(onClickListener);
    }

    private void setAvatarFromUri() {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.avatar_loading_placeholder)
                .circleCrop()
                .priority(Priority.HIGH);

        // The spinner is shown before the request starts, and both listener callbacks hide it
        // again.
        progressBar.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(avatarUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .apply(requestOptions)
                .into(avatarImageView);
    }

    private void setAvatarFromURLString() {
        if (avatarURLString != null) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.avatar_loading_placeholder)
                    .circleCrop()
                    .priority(Priority.HIGH);

            progressBar.setVisibility(View.VISIBLE);

            // Same options as the Uri path, but no cross-fade transition is set for this load.
            Glide.with(getContext())
                    .load(avatarURLString)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(GONE);
                            return false;
                        }
                    })
                    .apply(requestOptions)
                    .into(avatarImageView);
        } else {
            // With no URL, the placeholder is set directly and the progress bar is left untouched.
            avatarImageView.setImageResource(R.drawable.avatar_placeholder);
        }
    }

}
