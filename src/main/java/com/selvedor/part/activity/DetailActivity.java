/*
 * Shows one article's detail screen, hosting a DetailFragment in a single container. The fragment
 * is built either from a full Article or from an article id, depending on which extra the
 * launching Intent carries. Both static factories fill only one of the two extras, and onCreate
 * checks the Article extra first. A bus event can stack a resume preview on top of the detail
 * fragment.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseActionBarActivity;
import com.selvedor.part.event.PreviewResumeEvent;
import com.selvedor.part.fragment.DetailFragment;
import com.selvedor.part.fragment.preview.PreviewResumeFragment;
import com.selvedor.part.model.Article;
import com.squareup.otto.Subscribe;

public class DetailActivity extends BaseActionBarActivity {

    public static final String SELECT_ARTICLE_KEY = "SELECT_ARTICLE_KEY";
    private static final String SELECT_ARTICLE_ID_KEY = "SELECT_ARTICLE_ID_KEY";


    public static Intent createIntent(Context context, Article selectedArticle) {

        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(SELECT_ARTICLE_KEY, selectedArticle);

        return intent;
    }

    /**
     * Used when only an id is known, e.g. when a notification opens the app; the fragment then
     * receives the id instead of a loaded Article.
     */
    public static Intent createIntent(Context context, String selectedArticleId) {

        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra(SELECT_ARTICLE_ID_KEY, selectedArticleId);

        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        ButterKnife.bind(this);

        if (getIntent() == null) {

            finish();

        }

        // The Article extra wins. If both extras were present, the id would be ignored because of
        // the return below.
        Article article = (Article)getIntent().getSerializableExtra(SELECT_ARTICLE_KEY);
        if (article != null) {

            // After a configuration change the fragment manager restores the existing
            // DetailFragment itself, so adding it again would put two copies in the container.
            if (savedInstanceState == null) {
                getSupportFragmentManager()
                        .beginTransaction().add(R.id.fragmentContainer, DetailFragment.newInstance(article), DetailFragment.class.getSimpleName())
                        .commit();
            }
            return;

        }

        String articleId = getIntent().getStringExtra(SELECT_ARTICLE_ID_KEY);
        if (!TextUtils.isEmpty(articleId)) {
            // replace removes whatever is already in the container, including a fragment restored
            // after rotation, so exactly one DetailFragment stays.
            getSupportFragmentManager()
                    .beginTransaction().replace(R.id.fragmentContainer, DetailFragment.newInstance(articleId), DetailFragment.class.getSimpleName())
                    .commit();
        }


    }


    @Subscribe
    public void onPreviewResumeEvent(PreviewResumeEvent event) {

        PreviewResumeFragment fragment = PreviewResumeFragment.newInstance(event.getJob());

        // The preview is added on top of the detail fragment rather than replacing it. Putting it
        // on the back stack lets Back remove it with the fade-out animation and show the detail
        // again.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.animator.fade_in, R.animator.fade_out, R.animator.fade_in, R.animator.fade_out)
                .add(R.id.fragmentContainer, fragment, PreviewResumeFragment.class.getSimpleName())
                .addToBackStack("back_stack")
                .commit();


    }


}
