/*
 * Holds the request queue, base URL, installation id and preference store passed in at
 * construction and builds the API clients from them, a new instance on each provide call.
 */
package com.selvedor.part.app.module;

import com.android.volley.RequestQueue;
import com.selvedor.part.app.Pref;
import com.selvedor.part.app.selvedor.ApiClient;
import com.selvedor.part.client.PtAccountClient;

public class ClientModule {

    private final RequestQueue queue;
    private final String baseUrlString;
    private final String installationId;
    private final Pref pref;

    public ClientModule(RequestQueue queue, String baseUrlString, String installationId, Pref pref) {
        this.queue = queue;
        this.baseUrlString = baseUrlString;
        this.installationId = installationId;
        this.pref = pref;
    }

    ApiClient provideApiClient() {
        return new ApiClient(queue, baseUrlString);
    }

    /**
     * Takes the ApiClient as a parameter rather than building one, so the caller decides which
     * instance the account client wraps.
     */
    PtAccountClient providePtAccountClient(ApiClient client) {
        return new PtAccountClient(client, pref, installationId);
    }
}
