package com.selvedor.part.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells its listener when the server refuses the session (HTTP 401): the token is no longer valid.
 */
public class PartRequestErrorHandler implements Interceptor {

    public interface Listener {
        void onUnauthorized();
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 401 && listener != null) {
            listener.onUnauthorized();
        }
        return response;
    }
}
