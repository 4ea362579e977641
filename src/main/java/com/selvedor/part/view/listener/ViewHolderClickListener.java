/*
 * Callback that gets a clicked view together with an int position.
 */
package com.selvedor.part.view.listener;

import android.view.View;

public interface ViewHolderClickListener {

    void onClick(View v, int position);

}
