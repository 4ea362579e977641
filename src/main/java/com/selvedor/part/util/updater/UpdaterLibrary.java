/*
 * Checks whether a newer build of the app is published by downloading its store details page and
 * scraping values out of the HTML. getLatestAppVersionHttp builds the page URL, keeps only the
 * lines that carry the softwareVersion marker and joins them into one string. It then passes that
 * string and a found flag to getVersion, getOperatingSystems and getRecentChanges and wraps the
 * results in AppUpdateInfo. Other helpers compare installed and latest versions, decide when to
 * prompt, check connectivity and open the store.
 */
package com.selvedor.part.util.updater;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.selvedor.part.util.updater.objects.AppUpdateInfo;
import com.selvedor.part.util.updater.objects.Version;
import com.selvedor.part.util.updater.objects.VersionAndOS;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class UpdaterLibrary {

    static String getAppName(Context applicationContext){
        return applicationContext.getString(applicationContext.getApplicationInfo().labelRes);
    }

    static String getAppPackageName(Context applicationContext){
        return applicationContext.getPackageName();
    }

    static String getAppInstalledVersion(Context applicationContext){
        // Fallback returned when the package lookup fails.
        String version = "0.0.0.0";

        try {
            PackageInfo pInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
            return pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    static Boolean isStringAVersion(String versionString){
        // True if the string contains at least one digit, for example "v2" gives true and "beta"
        // gives false.
        return versionString.matches(".*\\d+.*");
    }

    static Boolean isStringAnUrl(String urlString){
        Boolean result = false;

        try{
            new URL(urlString);
            result = true;
        }
        catch (MalformedURLException e){

        }

        return result;
    }

    static URL getUpdateURL(Context context){
        URL url;

        //{part.storePage, default https://play.google.com/store/apps/details}?id={packageName}&hl={language}
        String urlString = String.format("%s?id=%s&hl=%s", System.getProperty("part.storePage", "https://play.google.com/store/apps/details"), getAppPackageName(context), Locale.getDefault().getLanguage());

        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            // Rethrown unchecked. Inside getLatestAppVersionHttp's defer this reaches subscribers
            // as onError.
            throw new RuntimeException(e);
        }

        return url;
    }

    public static Observable<AppUpdateInfo> getLatestAppVersionHttp(Context context){
        return Observable
                .defer(() -> {
                    Boolean check = false;

                    ResponseBody body = null;

                    String source = "";

                    OkHttpClient client = new OkHttpClient();

                    URL url = getUpdateURL(context);

                    Request request = new Request.Builder()
                            .url(url)
                            .build();

                    try {
                        Response response = client.newCall(request).execute();

                        body = response.body();

                        BufferedReader reader = new BufferedReader(new InputStreamReader(body.byteStream(), "UTF-8"));

                        StringBuilder versionBuilder = new StringBuilder();

                        String line;

                        while ((line = reader.readLine()) != null) {
                            // Matching lines are joined with no separator. The operatingSystems
                            // and recent-change markers are therefore found later only if they sit
                            // on one of these lines.
                            if (line.contains("itemprop=\"softwareVersion\">")) {
                                versionBuilder.append(line);

                                check = true;
                            }
                        }

                        if(versionBuilder.length() == 0){
                            Log.e("AppUpdater","Cannot retrieve latest version. Is it configured properly?");
                        }

                        response.body().close();

                        source = versionBuilder.toString();

                    } catch (FileNotFoundException e) {
                        Log.e("AppUpdater","App wasn't found in the provided source. Is it published?");
                    } catch (IOException e) {
                        //do nothing
                    } finally {
                        if(body != null){
                            body.close();
                        }
                    }
                    String operatingSystems = getOperatingSystems(check, source);
                    String version = getVersion(check, source);
                    String recentChanges = getRecentChanges(check, source);
                    URL updateUrl = getUpdateURL(context);
                    // An update info is emitted only when both version and OS were scraped. The
                    // same rule is applied to an existing AppUpdateInfo by hasInformation.
                    if(!TextUtils.isEmpty(version) && !TextUtils.isEmpty(operatingSystems)) {
                        return Observable.just(
                                AppUpdateInfo.Companion.create(
                                        version,
                                        recentChanges,
                                        updateUrl,
                                        operatingSystems));
                    }
                    else {
                        return Observable.error(new Throwable("version = " + version + ", operatingSystems = " + operatingSystems));
                    }
                }).subscribeOn(Schedulers.io());
    }

    private static String getVersion(Boolean check, String source){
        Timber.i("getVersion, source = %s", source);
        String latestVersion = "";
        if(check) {
            // Takes the text after the first marker up to the next "<" and trims it. For example,
            // a line ending in softwareVersion"> 1.2.3 </div> gives "1.2.3".
            String[] latestVersionTags = source.split("itemprop=\"softwareVersion\">");

            if (latestVersionTags.length > 1) {
                String[] latestVersionStrings = latestVersionTags[1].split("(<)");

                latestVersion = latestVersionStrings[0].trim();
            }
        }

        return latestVersion;
    }

    public static String getOperatingSystems(Boolean check, String source){
        Timber.i("getOperatingSystems, source = %s", source);
        String operatingSystems = "";
        if(check) {
            String[] valueTags = source.split("itemprop=\"operatingSystems\">");
            if(valueTags.length > 1) {
                // also, we want to split the version tag (x.x.x.x) from the version string
                String pattern = "(([0-9]+)\\.([0-9]+)(\\.([0-9]+))*)";
                Pattern p = Pattern.compile(pattern);
                Matcher m = p.matcher(valueTags[1]);
                if (m.find()) {
                    operatingSystems = m.group(1).trim();
                }

            }
        }
        return operatingSystems;
    }

    private static String getRecentChanges(Boolean check, String source){
        String recentChanges = "";

        if(check) {
            // Every segment after a marker adds its text up to the next "<" plus a newline. For
            // example, two changes "A" and "B" give "A\nB\n".
            String[] recentChangesTags = source.split("recent-change\">");
            StringBuilder recentChangesStrBuilder = new StringBuilder();

            for(int i = 1; i < recentChangesTags.length; i++){
                recentChangesStrBuilder.append(recentChangesTags[i].split("(<)")[0]);
                recentChangesStrBuilder.append("\n");
            }
            recentChanges = recentChangesStrBuilder.toString();
        }
        return recentChanges;
    }

    static Intent intentToUpdate(Context context, URL updateURL){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getAppPackageName(context)));

        return intent;
    }

    /**
     * If nothing handles the market scheme, the web page at updateURL is opened instead.
     */
    static void goToUpdate(Context context, URL updateURL){
        Intent intent = intentToUpdate(context, updateURL);

        try {
            context.startActivity(intent);

        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateURL.toString())));
        }
    }

    static Boolean isAbleToShow(Integer launches, Integer launchesUntilPrompt){
        // True every launchesUntilPrompt launches: with 3, launches 3 and 6 give true and 4 gives
        // false. A zero divisor throws ArithmeticException.
        return (launches % launchesUntilPrompt == 0);
    }

    static Boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        Boolean result = false;

        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo =  connectivityManager.getActiveNetworkInfo();
            // False when there is no ConnectivityManager or no active network.
            if (activeNetworkInfo != null) {
                result = activeNetworkInfo.isConnected();
            }
        }

        return result;
    }

    public static boolean isUpdateAvailable(VersionAndOS installed, VersionAndOS latest) {
        // 和手機的作業系統比
        Version installedOSV = new Version(installed.getOperatingSystems());
        // If the installed OS is older than the minimum OS the latest build needs, this returns
        // false even when the app version is newer. Both comparisons use Version.compareTo.
        if(installedOSV.compareTo(new Version(latest.getOperatingSystems())) < 0) {
            return false;

        }

        //比較 app version
        Version installedVersion = new Version(installed.getAppVersion());
        if (new Version(latest.getAppVersion()).compareTo(installedVersion) > 0) {
            return true;
        }

        return false;
    }

    public static boolean hasInformation(AppUpdateInfo ui) {
        return !TextUtils.isEmpty(ui.getLatestVersion()) && !TextUtils.isEmpty(ui.getOperatingSystems());
    }
}
