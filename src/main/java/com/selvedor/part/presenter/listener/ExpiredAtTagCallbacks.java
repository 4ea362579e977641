/*
 * Callback interface whose one method receives a day as an int.
 */
package com.selvedor.part.presenter.listener;

public interface ExpiredAtTagCallbacks {
     void onClickDay(int day);
}
