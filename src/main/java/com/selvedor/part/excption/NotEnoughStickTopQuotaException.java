/*
 * Checked exception that extends Throwable directly and carries only a message, so callers must
 * catch or declare it.
 */
package com.selvedor.part.excption;

public class NotEnoughStickTopQuotaException extends Throwable {

  public NotEnoughStickTopQuotaException(String message) {
    super(message);
  }

}
