/*
 * Callback receiving a job id plus an int position for that item.
 */
package com.selvedor.part.presenter.listener;

public interface PostedJobModelClickListener {
    void clickJob(String jobId, int pos);
}
