/*
 * Callback for a checked-state change on the item at a given list position.
 */
package com.selvedor.part.fragment.delegate;

import android.widget.CompoundButton;

public interface CollectionCheckedStateChangeDelegate {
    void onCheckedChanged(CompoundButton compoundButton, boolean isChecked, int position);
}
