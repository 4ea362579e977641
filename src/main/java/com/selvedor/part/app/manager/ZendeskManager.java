/*
 * Configures the Zendesk support SDK and feeds it the user's identity and request fields.
 * setUpZendesk initialises the SDK with the app's Zendesk address and ids;
 * reloadZendeskWithAccount then sets who requests come from, and getZendeskCustomFields builds the
 * extra fields for a request from the installation id, the stored app mode and the account.
 */
package com.selvedor.part.app.manager;

import android.content.Context;

import com.selvedor.part.app.Pref;
import com.selvedor.part.model.Account;

import java.util.ArrayList;
import java.util.List;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.CustomField;

/**
 * Sets up the Zendesk help centre and tells it who the support requests come from.
 */
public class ZendeskManager {

    private static final String ZENDESK_URL = "https://YOUR_SUBDOMAIN.zendesk.example";
    private static final String ZENDESK_APPLICATION_ID = "YOUR_ZENDESK_APPLICATION_ID";
    private static final String ZENDESK_OAUTH_CLIENT_ID = "YOUR_ZENDESK_OAUTH_CLIENT_ID";
    /**
     * Ids of the Zendesk custom fields that getZendeskCustomFields fills.
     */
    private static final long DEVICE_ID_FIELD_ID = 0L;
    private static final long USER_ID_FIELD_ID = 1L;
    private static final long APP_MODE_FIELD_ID = 2L;

    private final Context context;
    private final Pref pref;
    private final String installationId;

    public ZendeskManager(Context context, Pref pref, String installationId) {
        this.context = context;
        this.pref = pref;
        this.installationId = installationId;
    }

    public void setUpZendesk() {
        Zendesk.INSTANCE.init(context, ZENDESK_URL, ZENDESK_APPLICATION_ID, ZENDESK_OAUTH_CLIENT_ID);
    }

    /**
     * A null account makes the requests anonymous.
     */
    public void reloadZendeskWithAccount(Account account) {
        AnonymousIdentity.Builder builder = new AnonymousIdentity.Builder();
        if (account != null) {
            // The profile name and email label the otherwise anonymous identity.
            builder.withNameIdentifier(account.getProfile().getName()).withEmailIdentifier(account.getEmail());
        }
        Zendesk.INSTANCE.setIdentity(builder.build());
    }

    public List<CustomField> getZendeskCustomFields(Account account) {
        List<CustomField> fields = new ArrayList<>();
        fields.add(new CustomField(DEVICE_ID_FIELD_ID, installationId));
        // App mode comes from the vendorMode preference: true sends VENDOR_MODE, false sends
        // SEEKER_MODE.
        fields.add(new CustomField(APP_MODE_FIELD_ID, pref.vendorMode.get() ? Account.VENDOR_MODE : Account.SEEKER_MODE));
        // The user id field is added only for an account, so a null account yields two fields.
        if (account != null) {
            fields.add(new CustomField(USER_ID_FIELD_ID, account.getUserId()));
        }
        return fields;
    }
}
