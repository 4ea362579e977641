/*
 * Unchecked exception with no message or fields; it carries only its type.
 */
package com.selvedor.part.excption;

public class NoLocationException extends RuntimeException {
}
