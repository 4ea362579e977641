/*
 * Callback that reports a click on a view along with its item position.
 */
package com.selvedor.part.fragment.delegate;

import android.view.View;

public interface CustomClickDelegate {
    void onItemClick(View view, int position);
}
