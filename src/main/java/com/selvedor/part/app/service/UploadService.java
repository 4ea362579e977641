/*
 * Retrofit interface for the avatar upload: a multipart PATCH whose auth token goes in the query
 * string and whose result arrives through a callback.
 */
package com.selvedor.part.app.service;

import retrofit.Callback;
import retrofit.http.Multipart;
import retrofit.http.PATCH;
import retrofit.http.Part;
import retrofit.http.Query;
import retrofit.mime.TypedFile;

public interface UploadService {
	@Multipart
	@PATCH("/v1/profiles/me.json")
	void uploadAvatar(@Part("avatar") TypedFile avatar, @Query("authentication_token")String authToken, Callback<Object> callback);
}
