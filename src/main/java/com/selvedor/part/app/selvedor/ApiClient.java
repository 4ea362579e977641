package com.selvedor.part.app.selvedor;

import com.android.volley.RequestQueue;

/**
 * Anchor for all the API requests that we need on the backend.
 * An instance of this class is injected into each service.
 */
public class ApiClient {

  private final RequestQueue queue;
  private final String baseUrlString;

  public ApiClient(RequestQueue queue, String baseUrlString) {
    this.queue = queue;
    this.baseUrlString = baseUrlString;
  }

  /**
   * Each call returns a fresh builder already prefixed with baseUrlString, so callers supply only
   * the path.
   */
  public RequestBuilder builder() {
    return new RequestBuilder(queue).withUrlPrefix(baseUrlString);
  }

}
