/*
 * Holds the server addresses the app uses and derives from them the API base address and three web
 * page Uris.
 */
package com.selvedor.part.app;

import android.net.Uri;

public class ApiConfiguration {

    private final String endPoint;
    private final String webSocketURLString;
    private final String logInURL;

    public ApiConfiguration(
            final String endPoint,
            final String webSocketURLString,
            final String logInURL) {
        this.endPoint = endPoint;
        this.webSocketURLString = webSocketURLString;
        this.logInURL = logInURL;
    }

    public String getWebSocketURLString() {
        return webSocketURLString;
    }

    public String baseApiUrlString() {
        // For an end point E this yields E/api/, so an E that ends in a slash gives a double
        // slash.
        return endPoint + "/api/";
    }

    /**
     * These three page Uris are built from logInURL, not from endPoint.
     */
    public Uri getPremiumPricingTableUri() {
        return Uri.parse(logInURL + "/employer/subscriptions/intro");
    }

    public Uri getReferralPageUri() {
        return Uri.parse(logInURL + "/account/referrals");
    }

    public Uri getStickTopPricingTableUri() {
        return Uri.parse(logInURL + "/employer/stick_tops/intro");
    }
}
