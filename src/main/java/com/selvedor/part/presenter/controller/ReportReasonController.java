/*
 * Shows one clickable row for each ReportReason, using the reason id as the row id. It reports the
 * tapped row's adapter position to an optional callback set through setCallbacks.
 */
package com.selvedor.part.presenter.controller;

import android.view.View;

import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.TypedEpoxyController;
import com.selvedor.part.model.ReportReason;
import com.selvedor.part.presenter.model.ReportReasonModel;
import com.selvedor.part.presenter.model.ReportReasonModel_;

import java.util.List;

public class ReportReasonController extends TypedEpoxyController<List<ReportReason>> {

    public interface ReportReasonControllerCallback {

        /**
         * The reason rows are the only models, and they are added in list order, so this index is
         * also the reason's index in the list last passed to setData.
         */
        void clickReason(int index);
    }

    /**
     * Stays null until setCallbacks is called.
     */
    ReportReasonControllerCallback callback;

    @Override
    protected void buildModels(List<ReportReason> reportReasonList) {
        // The list must be non-null. An empty list produces an empty screen.
        for (ReportReason reportReason : reportReasonList) {
            add(
                    new ReportReasonModel_()
                            .id(reportReason.getReasonId())
                            .name(reportReason.getName())
                            .clickListener(new OnModelClickListener<ReportReasonModel_, ReportReasonModel.ReportReasonViewHolder>() {
                                @Override
                                public void onClick(ReportReasonModel_ model_, ReportReasonModel.ReportReasonViewHolder holder, View view, int position) {
                                    // Taps made before setCallbacks, or after it was given null,
                                    // are dropped.
                                    if (callback != null) {
                                        callback.clickReason(position);
                                    }
                                }
                            })
            );
        }
    }

    public void setCallbacks(ReportReasonControllerCallback callback) {
        this.callback = callback;
    }
}
