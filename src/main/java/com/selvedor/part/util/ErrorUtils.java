/*
 * Turns a Retrofit HttpException's JSON error body into a PtError using one Gson instance that is
 * built lazily and shared. It returns null for any other Throwable and on any failure to read or
 * parse the body.
 */
package com.selvedor.part.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selvedor.part.model.PtError;

import java.nio.charset.Charset;

import retrofit2.HttpException;

public class ErrorUtils {
    private static Gson objectMapper;
    public static PtError decodeError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return decodeError((HttpException) throwable);
        }
        return null;
    }
    public static PtError decodeError(HttpException throwable) {
        try {
            // The buffer is cloned, so reading the text does not consume the body's buffered
            // bytes.
            String errorMessage = throwable.response().errorBody().source().buffer().clone().readString(Charset.forName("UTF-8"));
            return getObjectMapper().fromJson(errorMessage, PtError.class);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
    private static Gson getObjectMapper() {
        if (null == objectMapper) {
            objectMapper = new GsonBuilder().create();
        }
        return objectMapper;
    }
}
