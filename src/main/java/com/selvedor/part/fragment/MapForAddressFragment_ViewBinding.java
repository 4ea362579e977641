/*
 * Connects MapForAddressFragment's annotated fields and its confirm-button handler to the inflated
 * layout, and undoes both on unbind. The constructor fails through Utils when a required id is
 * missing or has the wrong type.
 */
package com.selvedor.part.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.selvedor.part.R;

public class MapForAddressFragment_ViewBinding implements Unbinder {
	private MapForAddressFragment target;

	/**
	 * Kept only so unbind can detach the listener from the confirm button.
	 */
	private View view2131362042;

	public MapForAddressFragment_ViewBinding(final MapForAddressFragment target, View source) {
		this.target = target;

		View view;
		target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
		target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'addressTextView'", TextView.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
		view = Utils.findRequiredView(source, R.id.confirmLocationButton, "method 'clickConfirm'");
		view2131362042 = view;
		// Debounced, so a quick second tap does not start another confirm and geocode.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickConfirm();
			}
		});
	}

	@Override
	public void unbind() {
		MapForAddressFragment target = this.target;
		// A second unbind is an error; setting target to null first is what makes this check catch
		// it.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mapView = null;
		target.addressTextView = null;
		target.progressBar = null;

		view2131362042.setOnClickListener(null);
		view2131362042 = null;
	}
}
