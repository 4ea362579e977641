/*
 * Starts and stops the location service for an activity and shows or hides a progress dialog while
 * a location is being fetched. startUpdateLocation posts a StartUpdatingLocationEvent if the
 * service already runs. Otherwise it subscribes to a coarse and fine location permission request,
 * whose answer either starts the service or posts a deny event and shows an alert. That
 * subscription sits in a CompositeDisposable that onDestroy disposes before the base teardown. The
 * progress dialog handle is kept in a field so the dismiss method can close it later.
 */
package com.selvedor.part.presenter;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.app.BasePresenter;
import com.selvedor.part.event.LocationPermissionDenyEvent;
import com.selvedor.part.event.StartUpdatingLocationEvent;
import com.selvedor.part.service.LocationService;
import com.selvedor.part.view.ViewHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class LocationPresenter extends BasePresenter{

    private MaterialDialog locatingDialog;

    private final FragmentActivity activity;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public LocationPresenter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void startUpdateLocation(){

        // When the service is already running, there is no permission prompt and no second start,
        // but the event is still posted so listeners react as if updating had just begun.
        if(ViewHelper.isServiceRunning(activity, LocationService.class)){
            Timber.d("Service is running, ignore");
            bean().postRxEvent(new StartUpdatingLocationEvent());
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        // With several permissions, RxPermissions emits a single Boolean that is true only when
        // all are granted. Adding the subscription to the composite lets onDestroy cancel it if
        // the activity goes away before the user answers.
        disposable.add(rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isAuthorized) {
                        if (isAuthorized) {
                            // Start location service
                            activity.startService(LocationService.createIntent(activity));
                        }else{
                            // On refusal, listeners learn of it through an event and the user also
                            // sees an alert with the permission error text.
                            bean().postRxEvent(new LocationPermissionDenyEvent());
                            ViewHelper.showAlert(activity, R.string.error_location_permission);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void stopUpdatingLocation(){
        activity.stopService(LocationService.createIntent(activity));
    }

    @Override
    public void onDestroy() {
        // Disposing first stops a late permission result from reaching an activity that is being
        // destroyed.
        disposable.dispose();
        super.onDestroy();
    }

    public void showUpdateLocationDialog() {
        // The returned dialog is kept so dismissLocationUpdatingDialog can close it later.
        locatingDialog = ViewHelper.showProgressBar(activity,
                R.string.main_getting_user_location);
    }

    public void dismissLocationUpdatingDialog(){
        if(locatingDialog != null){
            locatingDialog.dismiss();
            // Clearing the field turns repeated dismiss calls, or a dismiss before any show, into
            // no-ops.
            locatingDialog = null;
        }
    }
    public void locationUpdateFailed() {
        ViewHelper.showAlert(activity, R.string.error_location_permission);
    }
}
