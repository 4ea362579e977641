/*
 * Callback interface whose one method receives a job id string.
 */
package com.selvedor.part.presenter.listener;

public interface JobModelClickListener {
    void clickJob(String jobId);
}
