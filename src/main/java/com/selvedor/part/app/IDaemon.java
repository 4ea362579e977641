/*
 * Single-method contract for shutting a daemon down through onDestroy.
 */
package com.selvedor.part.app;

public interface IDaemon {

	void onDestroy();
}
