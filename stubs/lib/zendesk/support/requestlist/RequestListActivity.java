/*
 * Stand-in for the Zendesk support SDK (see zendesk.core.Zendesk): the list of the user's support
 * requests. There is no support service here, so the list is empty; the screen says so and shows
 * the tags a new request would carry.
 */
package zendesk.support.requestlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;

import zendesk.support.request.RequestActivity;

public class RequestListActivity extends Activity {

    private static final String EXTRA_TAGS = "zendesk_request_tags";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> tags = getIntent().getStringArrayListExtra(EXTRA_TAGS);
        TextView text = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText("Support requests\n\nNo requests: the support service is not reachable here."
                + (tags != null && !tags.isEmpty() ? "\n\nNew requests are tagged: " + TextUtils.join(", ", tags) : ""));
        setContentView(text);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public void show(Context context, RequestActivity.Config config) {
            Intent intent = new Intent(context, RequestListActivity.class)
                    .putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(config.tags));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
