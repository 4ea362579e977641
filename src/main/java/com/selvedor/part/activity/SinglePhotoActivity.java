/*
 * Shows one image full-screen with a title in the toolbar. createIntent stores the image URL and
 * the title as extras, and onCreate reads them back. It then sets up the toolbar with a back arrow
 * and has Glide load the URL into the PhotoView.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.view.ViewHelper;

public class SinglePhotoActivity extends BaseAppCompatActivity {
    /**
     * These keys are private, so createIntent is the only way in this code to fill the extras.
     */
    private static final String IMAGE_URL_KEY = "IMAGE_URL_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.iv_photo) PhotoView photoView;

    public static Intent createIntent(final Context context, final String url, final String title) {
        final Intent intent = new Intent(context, SinglePhotoActivity.class);
        intent.putExtra(IMAGE_URL_KEY, url);
        intent.putExtra(TITLE_KEY, title);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_photo);
        ButterKnife.bind(this);

        final String url = getIntent().getStringExtra(IMAGE_URL_KEY);
        final String title = getIntent().getStringExtra(TITLE_KEY);
        // A missing extra yields a null title or a null URL, and either is passed on unchanged.
        this.toolbar.setTitle(title);
        this.toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        this.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Glide.with(this) ties the request to this activity's lifecycle, so the load is dropped
        // when the activity is destroyed.
        Glide.with(this)
                .load(url)
                .into(this.photoView);
    }
}
