/*
 * Declares the posted-jobs contract: loading job view models from the server as an Observable,
 * plus callbacks for a job being created, submitted or having its submission cancelled.
 */
package com.selvedor.part.fragment.landing.posted;

import com.selvedor.part.model.Job;
import com.selvedor.part.view.viewmodel.PostedJobViewModel;

import io.reactivex.Observable;

import java.util.List;

public interface PostedJobsInterface {

    Observable<List<PostedJobViewModel>> getJobsFromServer();

    void onJobCreated(Job job);

    void onJobSubmitted(Job job);

    void onCancelSubmit(Job job);
}
