/*
 * Callback receiving a category id together with its new checked state.
 */
package com.selvedor.part.presenter.listener;

public interface OnModelCheckedChangeListener {
     void checkedChange(String categoryId, boolean isChecked);
}
