package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

/**
 * Fills in titleTextView on the target.
 */
public class JobDetailReportView_ViewBinding implements Unbinder {
    private JobDetailReportView target;

    public JobDetailReportView_ViewBinding(JobDetailReportView target) {
        this(target, target);
    }

    public JobDetailReportView_ViewBinding(JobDetailReportView target, View source) {
        this.target = target;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        JobDetailReportView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleTextView = null;
    }
}
