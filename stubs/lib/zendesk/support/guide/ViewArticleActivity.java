/*
 * Stand-in for the Zendesk support SDK (see zendesk.core.Zendesk): the screen of one help centre
 * article. There is no support service here, so it shows the article's id and says so.
 */
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class ViewArticleActivity extends Activity {

    private static final String EXTRA_ARTICLE_ID = "zendesk_article_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText("Help centre article " + getIntent().getLongExtra(EXTRA_ARTICLE_ID, 0)
                + "\n\nThe article comes from the support service, which is not reachable here.");
        setContentView(text);
    }

    public static Builder builder(long articleId) {
        return new Builder(articleId);
    }

    /** The screen has no contact-us button, so that option changes nothing. */
    public static class Builder {
        private final long articleId;

        Builder(long articleId) {
            this.articleId = articleId;
        }

        public Builder withContactUsButtonVisible(boolean visible) {
            return this;
        }

        public void show(Context context) {
            Intent intent = new Intent(context, ViewArticleActivity.class)
                    .putExtra(EXTRA_ARTICLE_ID, articleId);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
