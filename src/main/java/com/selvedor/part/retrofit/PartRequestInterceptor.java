/*
 * OkHttp interceptor that appends a device_id query parameter to every outgoing request. It also
 * adds an Authentication-Token header when a token is set. The token can be replaced through
 * setAuthenticationToken at any time, and each request reads the current value.
 */
package com.selvedor.part.retrofit;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PartRequestInterceptor implements Interceptor {

    private final String deviceId;
    private String authToken;

    public void setAuthenticationToken(String authenticationToken) {
        authToken = authenticationToken;
    }

    public String getAuthenticationToken() {
        return authToken;
    }

    public PartRequestInterceptor(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
        // This appends rather than replaces, so a URL that already carries device_id ends up with
        // two.
        urlBuilder.addQueryParameter("device_id", deviceId);
        HttpUrl url = urlBuilder.build();
        Request.Builder requestBuilder = originalRequest.newBuilder().url(url);

        // A null or empty token sends no header, and addHeader keeps any existing header of the
        // same name.
        if (!TextUtils.isEmpty(authToken)) {
            requestBuilder.addHeader("Authentication-Token", authToken);
        }

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

}
