/*
 * Stand-in for the Zendesk support SDK, which is not served here: keeps the set-up and the
 * identity that the app hands it, and talks to no support service.
 */
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private String url;
    private Identity identity;

    public void init(Context context, String url, String applicationId, String oauthClientId) {
        this.url = url;
    }

    public boolean isInitialized() {
        return url != null;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
