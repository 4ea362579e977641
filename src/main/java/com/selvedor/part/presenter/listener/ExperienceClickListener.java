/*
 * Callback interface whose one method receives an experience id string.
 */
package com.selvedor.part.presenter.listener;

public interface ExperienceClickListener {
    void onClickId(String expId);
}
