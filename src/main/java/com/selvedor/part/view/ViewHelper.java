/*
 * Static helpers shared by screens for dialogs, toasts, snackbars, permission checks, and
 * launching other apps or activities through intents. Errors go through getErrorMessage, which
 * prefers the decoded error's message and falls back to the throwable's localized message;
 * showError or the Throwable toast overload then displays the result. Permission helpers come in
 * two styles. The RxPermissions-based ones may prompt the user and report asynchronously, while
 * the ActivityCompat-based ones only read the current grant state synchronously. Several intent
 * launchers catch ActivityNotFoundException or resolve the intent first, and fall back to a toast,
 * an alert or a browser URL when no app can handle it.
 */
package com.selvedor.part.view;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.selvedor.part.R;
import com.selvedor.part.activity.EmployerInvitationTutorialActivity;
import com.selvedor.part.activity.LogInAndSignUpActivity;
import com.selvedor.part.activity.PremiumPricingTableViewActivity;
import com.selvedor.part.app.PartUI;
import com.selvedor.part.model.PtError;
import com.selvedor.part.util.ErrorUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.Locale;

public class ViewHelper {
    /**
     * Shows the message in a modal dialog with a title and a single dismiss button, and attaches
     * no callback.
     */
    public static void showError(Context context, Throwable throwable) {
        String errorMessage = ViewHelper.getErrorMessage(throwable);
        new MaterialDialog.Builder(context).title(R.string.system_report_title).content(errorMessage).negativeText(R.string.continue_title).show();
    }

    private static String getErrorMessage(Throwable throwable) {
        // When decodeError returns null, the throwable's own localized message is used instead,
        // and that message may itself be null.
        PtError error = ErrorUtils.decodeError(throwable);
        String errorMessage;

        if (error != null) {
            errorMessage = error.getMessage();
        } else {
            errorMessage = throwable.getLocalizedMessage();
        }

        return errorMessage;
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * The progress dialog is indeterminate and non-cancelable, so back press and outside taps
     * cannot close it; the caller must keep the returned dialog and dismiss it.
     */
    public static MaterialDialog showProgressBar(Context context) {
        return new MaterialDialog.Builder(context)
                .content(R.string.progressbar_content)
                .contentColorRes(R.color.gray)
                .progress(true, 0)
                .cancelable(false)
                .show();


    }

    public static MaterialDialog showProgressBar(Context context, int messageResId) {
        return new MaterialDialog.Builder(context)
                .content(messageResId)
                .contentColorRes(R.color.gray)
                .progress(true, 0)
                .cancelable(false)
                .show();

    }

    public static MaterialDialog showAlert(Context context, String message) {
        return new MaterialDialog.Builder(context).title(R.string.system_report_title).content(message).negativeText(R.string.continue_title).show();
    }

    /**
     * Resolves the string resource first so that both overloads share the same title and button.
     */
    public static MaterialDialog showAlert(Context context, int messageResId) {
        String message = context.getString(messageResId);
        return showAlert(context, message);
    }

    /**
     * Uses the same message selection as showError but shows it briefly as a toast.
     */
    public static void showToast(Context context, Throwable throwable) {
        String message = ViewHelper.getErrorMessage(throwable);
        showToast(context, message);
    }

    /**
     * Requests every given permission through RxPermissions and prompts the user where needed; the
     * Observable emits true only when all of them are granted.
     */
    public static Observable<Boolean> checkPermission(FragmentActivity activity, String... permission) {
        return new RxPermissions(activity)
                .request(permission);
    }

    /**
     * Checks without prompting and returns false at the first permission not granted; called with
     * no permissions, it returns true.
     */
    public static boolean checkPermissionInBg(Context context, String... permission) {
        for (String p : permission) {
            if (ActivityCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * RxPermissions.isGranted reads the current state without prompting.
     */
    public static Boolean hasPermission(FragmentActivity activity, String permission) {
        return new RxPermissions(activity)
                .isGranted(permission);
    }

    public static Boolean checkSelfPermission(FragmentActivity activity, String permission) {
        return ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isMinimumMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isMinimumTiramisu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * On API 33 and above, the media-images permission replaces the legacy external-storage pair,
     * so callers request the set that applies to the running device.
     */
    public static String[] photoPermissions() {
        return isMinimumTiramisu() ?
            new String[]{ Manifest.permission.READ_MEDIA_IMAGES } :
            new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }


    public static boolean isMinimumKitKate() {
        return true;
    }

    public static boolean isisMinimumOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }


    public static Drawable getUpArrowIcon(Context context) {
        return generateIcon(context, R.drawable.ic_arrow_back_24dp, R.color.white);
    }

    public static Drawable getUpDarkArrowIcon(Context context) {
        return generateIcon(context, R.drawable.ic_arrow_back_24dp, R.color.primary_text_color);
    }

    /**
     * SRC_ATOP tints only the icon's opaque pixels and keeps its shape.
     */
    private static Drawable generateIcon(Context context, int iconResId, int colorResId) {
       Drawable result = ContextCompat.getDrawable(context, iconResId);

       result.setColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_ATOP);
       return result;
    }


    /**
     * If the user taps the positive button, the source string is passed on to the login screen's
     * intent.
     */
    public static void showLogInRequired(Context context, String content, String source) {
        new MaterialDialog.Builder(context)
                .title(R.string.detail_login_required)
                .content(content)
                .contentColorRes(R.color.material_content)
                .positiveText(R.string.settings_log_in)
                .negativeText(R.string.cancel)
                .negativeColor(ContextCompat.getColor(context, R.color.light_gray))
                .onPositive((dialog, which) -> {
                    context.startActivity(LogInAndSignUpActivity.createIntent(context, source));
                }).show()
                .show();
    }

    public static void openGooglePlay(Context context) {
        final String appPackageName = context.getPackageName();

        try {
            // Tries the Play Store app scheme first; when no app handles it, the same package id
            // is opened as a web URL instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static void showApplySuccess(View rootView, int resId) {
        showApplySuccess(rootView, rootView.getContext().getString(resId));
    }

    /**
     * Styles the snackbar in place with 1.5x line spacing, 16sp text, a success-green background
     * and 5dp of vertical padding converted to pixels for the current density.
     */
    public static void showApplySuccess(View rootView, String text) {
        Snackbar snackbar = Snackbar.make(rootView, text, Snackbar.LENGTH_SHORT);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setLineSpacing(0.0f, 1.5f);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(rootView.getContext(), R.color.bg_success_green));
        snackbar.getView().setPadding(0, PartUI.convertDpToPixel(5, rootView.getContext()), 0, PartUI.convertDpToPixel(5, rootView.getContext()));
        snackbar.show();
    }

    /**
     * The drawable must have a positive intrinsic width and height, because createBitmap rejects
     * zero or negative sizes, and colour-only drawables report -1.
     */
    public static BitmapDescriptor getMarkerIconFromDrawable(Drawable drawable) {
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        // The bounds must match the bitmap size; otherwise the drawable would draw at its current,
        // possibly empty, bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static LatLng convertLocationToLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public static void showEmailChooser(Context context, String emailAddress, String subject) {
        showEmailChooser(context, emailAddress, subject, null);
    }

    /**
     * The message/rfc822 type narrows the chooser to email-capable apps. Subject and body are
     * attached only when non-empty, so the three-argument overload sends no body.
     */
    public static void showEmailChooser(Context context, String emailAddress, String subject, String text) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});

        if (!TextUtils.isEmpty(subject)) {
            i.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        if (!TextUtils.isEmpty(text)) {
            i.putExtra(Intent.EXTRA_TEXT, text);
        }

        try {
            // createChooser shows the picker every time; if no app can handle the intent, a toast
            // is shown instead of the exception propagating.
            context.startActivity(Intent.createChooser(i, context.getString(R.string.send_email)));
        } catch (android.content.ActivityNotFoundException ex) {
            showToast(context, R.string.error_cannot_send_email);
        }
    }

    /**
     * Reports whether the call permission was granted; on success it is called before the dial
     * intent starts.
     */
    public interface MakeCallCallback {
        void onCallResult(boolean result);
    }
    //Make call
    //Requests the call phone permission if it is not granted yet
    public static void makeCall(FragmentActivity activity, String phone, MakeCallCallback callback) {
        // On denial and on a stream error alike, the callback receives false and the same
        // permission toast is shown.
        checkPermission(activity, Manifest.permission.CALL_PHONE).subscribe(isGranted -> {

            if (isGranted) {
                if (callback != null) {
                    callback.onCallResult(true);
                }

                // ACTION_CALL places the call directly without a dialer confirmation, which is why
                // the CALL_PHONE grant is needed first.
                Intent call = new Intent(Intent.ACTION_CALL);
                call.setData(Uri.parse("tel:" + phone));
                activity.startActivity(call);
            }
            else {
                if (callback != null) {
                    callback.onCallResult(false);
                }
                showToast(activity, R.string.error_call_phone_permission);

            }
        }, throwable -> {
            if (callback != null) {
                callback.onCallResult(false);
            }
            showToast(activity, R.string.error_call_phone_permission);
        });
    }


    //Marker label is left empty
    public static void openInGoogleMap(Context context, Location l) {
        // The q part repeats the coordinates so that the map drops a pin there; for example,
        // latitude 25.03 and longitude 121.56 give geo:25.03,121.56?q=25.03,121.56().
        Uri gmmIntentUri = Uri.parse(String.format("geo:%s,%s?q=%s,%s(%s)",
                String.valueOf(l.getLatitude()),
                String.valueOf(l.getLongitude()),
                String.valueOf(l.getLatitude()),
                String.valueOf(l.getLongitude()), ""));

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Because the intent is restricted to the Google Maps package, resolveActivity returns
        // null when that app is absent, and the alert is shown.
        mapIntent.setPackage("com.google.android.apps.maps");

        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(mapIntent);
        }
        else {
            showAlert(context, R.string.error_no_google_map);
        }
    }

    public static void openAddressInGoogleMap(Context context, String address) {
        // geo:0,0 with a q query makes the map search for the encoded address instead of centring
        // on coordinates.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(address));

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");

        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(mapIntent);
        }
        else {
            showAlert(context, R.string.error_no_google_map);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String getCountryName(String iso2CountryCode) {
        Locale loc = new Locale(Locale.getDefault().getDisplayLanguage(), iso2CountryCode);
        return loc.getDisplayCountry();
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches running services by fully qualified class name; on API 26 and above,
        // getRunningServices returns only the caller's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null text shows the failure toast and leaves the clipboard untouched, while an empty
     * string is still copied.
     */
    public static void copyString(Context context, String text) {
        if (text == null) {
            showToast(context, context.getString(R.string.error_copy_failed));
        } else {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", text);
            clipboard.setPrimaryClip(clip);

            showToast(context, context.getString(R.string.copied));
        }
    }

    /**
     * The source string is forwarded to the pricing screen's intent; showPremiumHintDialog passes
     * "dialog".
     */
    public static void showPremiumPage(Context context, String source) {
        context.startActivity(PremiumPricingTableViewActivity.createIntent(context, source));
    }

    public static void showPremiumHintDialog(Context context) {
        new MaterialDialog.Builder(context)
                .title(R.string.system_report_title)
                .content(R.string.post_job_premium_desc)
                .positiveText(R.string.post_job_premium_upgrade)
                .negativeText(R.string.next_time)
                .negativeColor(ContextCompat.getColor(context, R.color.light_gray))
                .onPositive((dialog, which) -> {
                    ViewHelper.showPremiumPage(context, "dialog");
                }).show();
    }

    public static void showOpenUrlDialog(Context context, String url) {
        new MaterialDialog.Builder(context)
                .content(context.getString(R.string.job_open_url_confirmation, url))
                .positiveText(R.string.job_open_url)
                .onPositive((dialog, which) -> {
                    ViewHelper.openUrl(context, url);
                })
                .negativeText(R.string.cancel)
                .show();
    }

    public static void openUrl(Context context, String s) {
        context.startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(s)
        ));
    }

    /**
     * Clears the FLAG_NOT_TOUCHABLE that disableUserInteraction sets; the two calls must be
     * paired, or the window keeps ignoring touches.
     */
    public static void enableUserInteraction(Activity context) {
        context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static void disableUserInteraction(Activity context) {
        context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }


    public static void showEmployerInvitationTutorial(Activity activity) {
        // Always passes "deep_link" as the source, whichever screen calls it.
        activity.startActivity(EmployerInvitationTutorialActivity.Companion.createIntent(activity, "deep_link"));
    }

    /**
     * No handler check is made here, so the caller must supply a uri that some activity can
     * handle; otherwise startActivity throws ActivityNotFoundException.
     */
    public static void openDeepLinkURL(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        context.startActivity(intent);
    }

    public static void vibrate(FragmentActivity context) {
       // VIBRATE is a normal install-time permission, so this check only reflects whether the
       // manifest declares it.
       if (ViewHelper.checkSelfPermission(context, Manifest.permission.VIBRATE)) {
           Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
           // The pattern {0, 180} starts immediately and vibrates for 180 ms, and the repeat index
           // -1 plays it once.
           long[] pattern = {0, 180};

           vibrator.vibrate(pattern, -1);
       }
    }
}
