package com.selvedor.part.app.selvedor;

import bolts.Task;

/**
 * Something that makes a request and returns a Bolts Task.
 */
public interface Requestable<T> {
  /**
   * The result or failure is delivered through the returned Bolts Task.
   */
  public Task<T> request();
}
