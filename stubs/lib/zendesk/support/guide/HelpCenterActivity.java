/*
 * Stand-in for the Zendesk support SDK (see zendesk.core.Zendesk): the help centre screen. There
 * is no support service here, so it only shows a title and says what it is.
 */
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class HelpCenterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText("Help centre\n\nThe help centre articles come from the support service, "
                + "which is not reachable here.");
        setContentView(text);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The screen has no contact-us button nor conversations menu, so those options change nothing. */
    public static class Builder {

        public Builder withContactUsButtonVisible(boolean visible) {
            return this;
        }

        public Builder withShowConversationsMenuButton(boolean show) {
            return this;
        }

        public void show(Context context) {
            Intent intent = new Intent(context, HelpCenterActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
