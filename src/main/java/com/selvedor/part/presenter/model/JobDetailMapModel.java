package com.selvedor.part.presenter.model;

import android.location.Location;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.selvedor.part.presenter.view.JobDetailMapView;

/**
 * Map row of the job detail. Taps go to the mask over the map, not to the map itself. The map is
 * resumed while the row is bound and paused when it is unbound.
 */
public abstract class JobDetailMapModel extends EpoxyModel<JobDetailMapView> {
    /**
     * Only whether a location is set counts for diffing, not its value.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) Location location;
    @EpoxyAttribute View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull JobDetailMapView view) {
        view.setLocation(location);
        view.setMaskClickListener(clickListener);
        view.onResume();
    }

    @Override
    public void unbind(@NonNull JobDetailMapView view) {
        view.onPause();
        view.setMaskClickListener(null);
    }
}
