/*
 * Wraps Firebase Analytics for the app: each public method packs its event parameters into a
 * string map and hands it to track, which turns the map into a JSONObject for the Timber debug
 * line and a Bundle for Firebase. When the device manager reports isAndroidRobot, the Firebase
 * instance is left null and every Firebase call is skipped by a null check, so events are only
 * written to the debug log. The constructor first stamps a first-run create time into Pref, then
 * sets the "group" user property from ABTestingGroup. The nested constant classes hold the string
 * values callers pass as event parameters such as "from", "source" or "value". The private track
 * and property helpers are synchronized on the instance, so concurrent callers log one event at a
 * time.
 */
package com.selvedor.part.app.daemon;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvedor.part.app.BaseDaemon;
import com.selvedor.part.app.Pref;
import com.selvedor.part.app.daemon.abtesting.ABTestingGroup;
import com.selvedor.part.app.manager.DeviceManager;
import com.selvedor.part.model.FilterSettings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Scoped as a singleton by the injector, so the constructor's startup work (create-time write and
 * group property) runs once per injector scope rather than once per injection point.
 */
@Singleton
public class AnalyticsDaemon extends BaseDaemon {

    /**
     * Holds the createTime preference that initProperties reads and, on the first run, writes.
     */
    private final Pref pref;
    /**
     * Built from the installation ID; setUpAbTestingProperties reads the group through the static
     * ABTestingGroup.getUserGroup(), not through this field.
     */
    private final ABTestingGroup abTestingGroup;



    /**
     * Null when the device is reported as an Android robot; every use in this class checks for
     * null first, so on such devices events only reach Timber and setUserId does nothing.
     */
    private final FirebaseAnalytics firebaseAnalytics;

    /**
     * Order matters here: firebaseAnalytics must be assigned before setUpAbTestingProperties runs,
     * because that method reads the field; calling it earlier would see null and skip setting the
     * group user property.
     */
    @Inject
    public AnalyticsDaemon(Context context, Pref pref, DeviceManager deviceManager) {
        super(context);
        this.pref = pref;
        abTestingGroup = new ABTestingGroup(deviceManager.getInstallationID());

        // On a robot device, no FirebaseAnalytics instance is ever requested, so nothing is
        // initialised or sent for that run.
        if (deviceManager.isAndroidRobot()) {
            firebaseAnalytics = null;
        } else {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        // Runs on every construction, but only writes to Pref when no create time has been stored
        // yet.
        initProperties(deviceManager.getInstallationID());
        setUpAbTestingProperties();
    }

    /**
     * Reads the user's A/B group and stores it as the Firebase user property "group", so later
     * events can be split by group; the JSONException catch exists only because JSONObject.put
     * declares it.
     */
    private void setUpAbTestingProperties() {
        Timber.d("Set up ab-testing user properties.");
        JSONObject abTestingJSON = new JSONObject();
        try {
            String userGroup = ABTestingGroup.getUserGroup();
            abTestingJSON.put("group", userGroup);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.setUserProperty("group", userGroup);
            }
            new Bundle().putString("group", userGroup);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The hash is reduced modulo 100 and compared with 50, e.g. a hash of 1234 gives 34 and
     * returns true, while 1299 gives 99 and returns false.
     */
    private boolean isSampler(String uniqueID) {
        return uniqueID.hashCode() % 100 < 50;
    }

    /**
     * Collects the install's create time, locale, platform and mobile network codes into two JSON
     * objects with identical keys; the only state this method persists is the create time in Pref.
     */
    private void initProperties(String uniqueID) {
        JSONObject superJson = new JSONObject();
        JSONObject peopleJson = new JSONObject();

        try {
            // The create time is written only while the preference is empty, so it records the
            // first launch and create_time is added to the objects only on that first run.
            if (TextUtils.isEmpty(pref.createTime.get())) {
                // Formats with millisecond precision and a numeric zone offset; Locale.US keeps
                // the digits and separators ASCII whatever the device language is.
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
                // Fixing the zone to UTC makes the stored value independent of the device's time
                // zone, so the offset part of the string is always +0000.
                TimeZone utcZone = TimeZone.getTimeZone("UTC");
                s.setTimeZone(utcZone);
                String currentTime = s.format(new Date());
                pref.createTime.set(currentTime);
                superJson.put("create_time", currentTime);
                peopleJson.put("create_time", currentTime);
            }

            // Locale.toString() gives forms such as "en_US", or just the language such as "fr"
            // when no country is set.
            String locale = Locale.getDefault().toString();
            superJson.put("locale", locale);
            peopleJson.put("locale", locale);

            superJson.put("platform", "android");
            peopleJson.put("platform", "android");

            // getSystemService can return null on devices without telephony, so all network fields
            // are skipped in that case.
            TelephonyManager phoneMgr = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
            if (phoneMgr != null) {
                // getNetworkOperator returns the MCC and MNC run together, e.g. a 3-digit MCC plus
                // a 2- or 3-digit MNC; it may be empty when the device is not registered on a
                // network, which is why empty values are not stored.
                String mccMnc = phoneMgr.getNetworkOperator();
                if (!TextUtils.isEmpty(mccMnc)) {
                    superJson.put("mccmnc", mccMnc);
                    peopleJson.put("mccmnc", mccMnc);
                }

                // getNetworkCountryIso gives the two-letter ISO 3166-1 country code of the current
                // network, and may be empty, so it is added only when present.
                String networkCountryIso = phoneMgr.getNetworkCountryIso();
                if (!TextUtils.isEmpty(networkCountryIso)) {
                    superJson.put("country_iso", networkCountryIso);
                    peopleJson.put("country_iso", networkCountryIso);
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only writes the property name and increment to the Timber debug log; callers such as openJob
     * and clickPostJob pass 1.
     */
    private synchronized void incPeopleProperty(String name, double number) {
        Timber.d("people:inc:" + name + ", " + number);
    }

    /**
     * Sets each map entry as a Firebase user property, using the key as the property name and the
     * value as its value; the JSON conversion runs first and a JSONException there is printed but
     * does not stop the Firebase loop.
     */
    private synchronized void setUserProperties(Map<String, String> map) {
        try {
            convertMapToJsonObject(map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for(String key : map.keySet()) {
            if (firebaseAnalytics != null) {
                firebaseAnalytics.setUserProperty(key, map.get(key));
            }
        }
    }

    /**
     * Values returned by getOpenJobSourceString; the strings, not the field names, are what is
     * sent as filter_type.
     */
    public static final class FilterType {
        public static final String Search = "search";
        public static final String Distance = "distance";
        public static final String Region = "region";
    }


    public static final class ViewEmployerInvitationTutorialFrom{
        public static final String InvitePage = "invite_page";
        public static final String InvitationList = "invitation_list";
        public static final String DeepLink = "deep_link";
    }

    public static final class ViewAllSeekerInvitationsFrom{
        public static final String Notifications = "notifications";
        public static final String SeeAll = "see_all";
    }

    public static final class EnterCompanyPageFrom {
        public static final String FeaturedCompany = "featured_company";
        public static final String JobDetail = "job_detail";
    }

    public static final class OpenMapTarget {
        public static final String JobAddress = "job_address";
        public static final String CompanyAddress = "company_address";
    }

    public static final class EnterSeekerReferralPageFrom {
        public static final String Settings = "settings";
        public static final String JobList = "job_list";
    }

    public static final class ClickEditVendorProfileFrom {
        public static final String PostJobHint = "post_job_hint";
        public static final String ProfilePage = "profile_page";
    }

    public static final class SwitchModeFrom {
        public static final String LaunchHint = "launch_hint";
        public static final String ProfilePage = "profile_page";
        public static final String DeepLink = "deep_link";
        public static final String Notification = "notification";
    }

    /**
     * The sent values differ from the field names (e.g. VendorChatList sends
     * "vendor_chat_groups"), so renaming a field keeps analytics data unchanged while editing a
     * string splits the reports.
     */
    public static final class VendorTab {
        public static final String LatestCandidates = "latest_candidates";
        public static final String Invitations = "invitations";
        public static final String PostedJobs = "posted_jobs";
        public static final String VendorChatList = "vendor_chat_groups";
        public static final String Notifications = "vendor_notifications";
        public static final String VendorProfile = "vendor_page";
    }

    /**
     * Tab identifiers in the same style as VendorTab; JobList here shares its value "job_list"
     * with EnterSeekerReferralPageFrom.JobList.
     */
    public static final class SeekerTab {
        public static final String JobList = "job_list";
        public static final String TrackedJobs = "tracked_jobs";
        public static final String AppliedJobs = "applied_jobs";
        public static final String SeekerChatList = "seeker_chat_groups";
        public static final String SeekerProfile = "seeker_page";
    }

    public static final class EnterStickTopPricingTableFrom {
        public static final String Dashboard = "dashboard";
        public static final String Dialog = "dialog";
        public static final String RejectMessage = "reject_message";
    }

    public static final class EnterPremiumPricingTableFrom {
        public static final String Dashboard = "dashboard";
        public static final String Dialog = "dialog";
        public static final String Settings = "settings";
        public static final String PostJobHeader = "post_job_header";
    }

    public static final class RejectCandidateFrom {
        public static final String Resume = "resume";
        public static final String CandidateList = "candidate_list";
        public static final String ChatRoomResume = "chat_room_resume";
    }

    public static final class ViewCandidateFrom {
        public static final String LatestCandidates = "latest_candidates";
        public static final String ChatRoom = "chat_room";
        public static final String CandidateList = "candidate_list";
        public static final String Invitation = "invitation";
    }

    public static final class ClickFilterIn {
        public static final String Main = "main";
        public static final String Search = "search";
    }

    public static final class ClickSetMyLocationFrom {
        public static final String Filter = "filter";
        public static final String Settings = "settings";
    }

    public static final class SetLocationBy {
        public static final String Auto = "auto";
        public static final String Map = "map";
    }

    public static final class FilterSection {
        public static final String Region = "region";
        public static final String Distance = "distance";
        public static final String Term = "term";
        public static final String Category = "category";
    }

    public static final class ValidatePhoneFrom {
        public static final String EditVendorProfile = "edit_vendor_profile";
        public static final String PostJob = "post_job";
        public static final String AccountSettings = "account_settings";
    }

    public static final class JobSource {
        public static final String Tracked = "tracked";
        public static final String Notification = "notification";
        public static final String Deeplink = "deeplink";
        public static final String CompanyPage = "company_page";
        public static final String Search = "search";
    }

    public static final class EnterChatRoomFrom {
        public static final String AppliedJob = "applied_job";
        public static final String ChatGroups = "chat_groups";
        public static final String Invitation = "invitation";
        public static final String Notification = "notification";
        public static final String LatestCandidates = "latest_candidates";
        public static final String Resume = "resume";
        public static final String Candidates = "candidates";
    }

    public static final class RateUsFrom {
        public static final String Hint = "hint";
        public static final String Settings = "settings";
    }

    public static final class TrackFrom {
        public static final String List = "list";
        public static final String Detail = "detail";
        public static final String Search = "search";
        public static final String CompanyPage = "company_page";
    }

    public static final class EditJobFrom {
        public static final String CandidateList = "candidate_list";
        public static final String JobList = "job_list";
        public static final String PostJob = "post_job";
    }

    public static final class LaunchFrom {
        public static final String Launcher = "launcher";
        public static final String Notification = "notification";
    }

    /**
     * Several values differ from their field names (PostedJobs is "posted_job_list", Notification
     * is "notifications"); check the string, not the name, when matching reports.
     */
    public static final class EnterLoginFrom {
        public static final String PostedJobs = "posted_job_list";
        public static final String Notification = "notifications";
        public static final String Apply = "apply";
        public static final String ApplyList = "apply_list";
        public static final String LatestCandidates = "latest_candidates";
        public static final String PostJobFAB = "post_job_fab";
        public static final String VendorProfile = "vendor_page";
        public static final String SeekerProfile = "seeker_page";
        public static final String Chat = "chat_room";
    }

    public static final class CopyInfoFrom {
        public static final String Unknown = "unknown";
        public static final String CompanyName = "company_name";
        public static final String Phone = "phone";
        public static final String Email = "email";
        public static final String CompanyVat = "company_vat";
        public static final String CompanyAddress = "company_address";
        public static final String Address = "address";
    }

    public static final class EditProfileFrom {
        public static final String WorkingExperiencesHint = "working_experiences_hint";
        public static final String Settings = "settings";
        public static final String Preview = "preview";
    }

    /**
     * Static, so callers can compute the filter type without an instance; any list type other than
     * 2 maps to "region", e.g. list type 1 returns FilterType.Region, and FilterType.Search is
     * never returned here.
     */
    public static String getOpenJobSourceString(FilterSettings filter) {
        // list type 2 is the distance-based list
        if (2 == filter.getListType()) {
           return FilterType.Distance;
        } else {
            return FilterType.Region;
        }
    }

    /**
     * Logs a parameterless event by passing a null Bundle to logEvent; the Timber line is written
     * whether or not Firebase is present.
     */
    private synchronized void track(String property) {
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(property, null);
        }
        Timber.d("track:" + property);
    }

    /**
     * The JSONObject is used only to format the debug line, while the Bundle carries the
     * parameters to Firebase; both are built from the same map by the Map overload.
     */
    private synchronized void track(String property, JSONObject json, Bundle bundle) {
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(property, bundle);
        }
        Timber.d("track:" + property + ", properties:" + json);
    }

    /**
     * Shared path for every event with parameters: an empty map throws a RuntimeException that the
     * JSONException catch does not handle, so it reaches the caller; each public caller here puts
     * at least one entry before calling.
     */
    private void track(String property, Map<String, String> map) {
        try {
            if (map.isEmpty()) {
                throw new RuntimeException("track [" +  property + "] missing values");
            } else {
                JSONObject json = convertMapToJsonObject(map);
                Bundle bundle = convertMapToBundle(map);
                track(property, json, bundle);
            }
        } catch (JSONException e) {
            // When conversion fails, the Bundle is never built and nothing is sent to Firebase;
            // the failure shows only in the debug log.
            Timber.d("track [" + property + "], convert to JSONObject failed");
        }
    }

    /**
     * Copies every entry with putString, so a null value is kept as a null string in the Bundle;
     * HashMap iteration order does not matter because keys are unique.
     */
    private Bundle convertMapToBundle(Map<String, String> map) {
        Bundle ret = new Bundle();
        for(String key : map.keySet()) {
            ret.putString(key, map.get(key));
        }
        return ret;
    }

    /**
     * JSONObject.put with a null value removes the key, so a null map value is absent from the
     * logged JSON while still present in the Bundle.
     */
    private JSONObject convertMapToJsonObject(Map<String, String> map) throws JSONException {
        JSONObject properties = new JSONObject();
        for(String key : map.keySet()) {
            properties.put(key, map.get(key));
        }
        return properties;
    }

    /**
     * filterType is typically a FilterType string such as the one getOpenJobSourceString returns;
     * the event itself is named "open_article", and the counter call only adds a debug log line.
     */
    public void openJob(String filterType) {
        Map<String, String> map = new HashMap<>();
        map.put("filter_type", filterType);
        track("open_article", map);
        incPeopleProperty("open_article", 1);
    }

    public void trackJob(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("track_article", map);
        incPeopleProperty("track_article", 1);
    }

    public void deleteTrackArticle() {
        track("delete_tracked_article");
        incPeopleProperty("delete_tracked_article", 1);
    }

    /**
     * The event name "rate_worknowapp" does not follow the method name; keep it when renaming the
     * method so existing reports stay continuous.
     */
    public void rateUs(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("rate_worknowapp", map);
    }

    public void forwardArticle() {
        track("forward_article");
    }

    public void shareWorknowapp() {
        track("share_worknowapp");
    }

    public void enterMain(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("enter_main", map);
    }

    /**
     * The same one-entry map is used both as the event's parameter and, via setUserProperties, as
     * the user property new_article_push_state, so the user's current "on"/"off" state is attached
     * to later events as well.
     */
    public void toggleNewArticlePush(boolean ON) {
        Map<String, String> map = new HashMap<>();
        map.put("new_article_push_state", ON ? "on": "off");
        track("toggle_new_article_push", map);
        setUserProperties(map);
    }

    public void enterLoginFrom(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("enter_log_in_page", map);
    }

    public void pressLogIn() {
        track("press_log_in");
    }

    public void pressFBLogIn() {
        track("press_fb_log_in");
    }

    public void enterSignUp() {
        track("enter_sign_up_page");
    }

    public void pressFBSignUp() {
        track("press_fb_sign_up");
    }

    public void pressRegister() {
        track("press_register");
    }

    public void applyJob(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("source", from);
        track("apply_job", map);
    }

    public void logOut() {
        track("log_out");
    }

    public void logInSuccess() {
        track("log_in_success");
    }

    public void logInFailed() {
        track("log_in_failed");
    }

    public void signUpFailed() {
        track("sign_up_failed");
    }

    public void editProfile(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("edit_profile", map);
    }

    /**
     * Sends up to five keys: the three message/class keys always, plus the two cause keys only
     * when a cause exists; getMessage may be null, in which case the key appears in the Bundle but
     * not in the logged JSON.
     */
    public void editProfileError(Throwable throwable) {
        Map<String, String> properties = new HashMap<>();
        properties.put("localized_message", throwable.getLocalizedMessage());
        properties.put("message", throwable.getMessage());
        properties.put("class", throwable.getClass().getSimpleName());
        if (throwable.getCause() != null) {
            properties.put("cause_message", throwable.getCause().getMessage());
            properties.put("cause_localized_message", throwable.getCause().getLocalizedMessage());
        }
        track("edit_profile_error", properties);
    }

    /**
     * Passes the id straight to Firebase; on robot devices this is a silent no-op, with no Timber
     * line.
     */
    public void setUserId(String id) {
        if (firebaseAnalytics != null) {
            firebaseAnalytics.setUserId(id);
        }
    }

    public void editJob(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("click_edit_job", map);
    }

    public void clickPostJob() {
        track("click_post_job");
        incPeopleProperty("click_post_job", 1);
    }

    public void viewCandidate(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("view_candidate", map);
        incPeopleProperty("view_candidate", 1);
    }

    public void callCandidate() {
        track("call_candidate");
    }

    public void sendEmailToCandidate() {
        track("send_email_to_candidate");
    }

    public void viewPostedJobDetail() {
        track("view_posted_job_detail");
    }

    public void setFulfilJob(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("set_fulfil", map);
    }

    public void setUnfulfilJob(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("set_unfulfil", map);
    }

    public void clickHelp() {
        track("click_help");
    }

    public void clickSaveNewJob() {
        track("click_save_new_job");
    }

    public void saveJobSuccess() {
        track("save_job_success");
    }

    /**
     * Only the localized message is sent, so the exception class and cause are not recorded for
     * this event.
     */
    public void saveJobFailed(Throwable throwable) {
        Map<String, String> map = new HashMap<>();
        map.put("error_message", throwable.getLocalizedMessage());
        track("save_job_failed", map);
    }

    public void clickCreateCompany() {
        track("click_create_company");
    }

    public void createCompanySuccess() {
        track("create_company_success");
    }

    public void createCompanyFailed(Throwable throwable) {
        Map<String, String> map = new HashMap<>();
        map.put("error_message", throwable.getLocalizedMessage());
        track("create_company_failed", map);
    }

    public void clickShowMap() {
        track("click_show_map");
    }

    public void clickConfirmAddress() {
        track("click_confirm_address_from_map");
    }

    public void exitPostJob() {
        track("exit_post_job");
    }

    public void clickSaveEditedJob() {
        track("click_save_edited_job");
    }

    public void clickSubmitForReview(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("click_submit_for_review", map);
    }

    public void cancelReview(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("click_cancel_review", map);
    }

    public void publishJob(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("click_publish_job", map);
    }

    public void rateUsNextTime() {
        track("rate_us_next_time");
    }

    public void viewAppliedJob() {
        track("view_applied_job");
    }

    public void viewCandidatesAvatar() {
        track("view_candidate_s_avatar");
    }

    /**
     * A null or empty deep link is replaced by "none", which keeps the map non-empty and the
     * parameter present on every click.
     */
    public void clickNotification(String deepLink) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(deepLink)) {
           map.put("deep_link", "none");
        } else {
            map.put("deep_link", deepLink);
        }
        track("click_notification", map);
    }

    public void enterChatRoom(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("enter_chat_room", map);
    }

    public void loadMore(String filterSourceString) {
        Map<String, String> map = new HashMap<>();
        map.put("filter_type", filterSourceString);
        track("load_more_jobs", map);
    }

    public void enterJobMapPage() {
        track("enter_job_map_page");
    }

    /**
     * id is always put even if null; region is added only when non-null, so the map ends up with
     * two or three entries.
     */
    public void enterCompanyDetailPage(String from, String id, String region) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        map.put("id", id);
        if (region != null) {
            map.put("region", region);
        }
        track("enter_company_detail_page", map);
    }

    /**
     * The map type is fixed; only target varies, e.g. OpenMapTarget.JobAddress yields target
     * "job_address".
     */
    public void openMap(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "google_map");
        map.put("target", type);
        track("open_map", map);
    }

    public void goToPlayStore() {
        track("go_to_play_store");
    }

    /**
     * The boolean is encoded as "1" or "0" because every parameter here is sent as a string.
     */
    public void clickVersionRow(boolean showBadge) {
        Map<String, String> map = new HashMap<>();
        map.put("badge", showBadge ? "1" : "0");
        track("click_version_row", map);
    }

    public void clickForceUpdateButton() {
        track("click_force_update_button");
    }

    public void clickVerifyPhone(String fromPage) {
        Map<String, String> map = new HashMap<>();
        map.put("from", fromPage);
        track("click_verify_phone", map);
    }

    public void clickSearch() {
        track("click_search");
    }

    public void copyString(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("copy_info", map);
    }

    public void closeLandingBanner() {
        track("close_landing_banner");
    }

    public void previewPostJob() {
        track("preview_posting_job");
    }

    public void editProfileNameFromPostJob() {
        Map<String, String> map = new HashMap<>();
        map.put("from", "post_job");
        track("edit_profile_name", map);
    }

    public void copyJob(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("copy_job", map);
    }

    /**
     * The distance is sent as its decimal string, e.g. 5 becomes "5".
     */
    public void clickDistance(int distance) {
        Map<String, String> map = new HashMap<>();
        map.put("value", String.valueOf(distance));
        track("click_filter_distance", map);
    }

    public void clickTerm(String displayString) {
        Map<String, String> map = new HashMap<>();
        map.put("value", displayString);
        track("click_filter_term", map);
    }

    public void clickCategory(String category) {
        Map<String, String> map = new HashMap<>();
        map.put("value", category);
        track("click_category", map);
    }

    /**
     * section is expected to be a FilterSection value, while the second argument is stored as-is
     * under the key "in".
     */
    public void clickFilter(String section, String localizedName) {
        Map<String, String> map = new HashMap<>();
        map.put("section", section);
        map.put("in", localizedName);
        track("click_filter", map);
    }

    /**
     * String.valueOf turns a null query into the text "null", so the record parameter is never a
     * null value.
     */
    public void clickSearchRecord(String query) {
        Map<String, String> map = new HashMap<>();
        map.put("record", String.valueOf(query));
        track("click_search_record", map);
    }

    public void setLocationBy(String by) {
        Map<String, String> map = new HashMap<>();
        map.put("by", by);
        track("set_my_location", map);
    }

    public void clickSetMyLocation(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("click_set_my_location", map);
    }

    public void confirmLocationFromMap() {
        track("confirm_location_from_map");
    }

    public void clearSearchRecords() {
        track("clear_search_records");
    }

    public void rejectCandidate(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("reject_candidate", map);
    }

    /**
     * The numeric segment index is translated to a readable name before sending, e.g. 3 becomes
     * "draft".
     */
    public void selectPostedJobSegment(int to) {
        Map<String, String> map = new HashMap<>();
        map.put("to", getSelectedPostedJobSegmentName(to));
        track("select_posted_job_segment", map);
    }

    /**
     * Index to name: 0 published, 1 reviewing, 2 unpublished, 3 draft; any other index gives "",
     * which still leaves the map with one entry, so track does not throw.
     */
    private String getSelectedPostedJobSegmentName(int to) {
        if (0 == to) {
            return "published";
        } else if (1 == to) {
            return "reviewing";
        } else if (3 == to) {
            return "draft";
        } else if (2 == to) {
            return "unpublished";
        }
        return "";
    }

    /**
     * Writes a Timber debug line and builds a local Bundle with rejected=true; no Firebase call is
     * made here.
     */
    public void tagUserHasRejected() {
        Timber.d("tagUserHasRejected");
        Bundle properties = new Bundle();
        properties.putBoolean("rejected", true);
    }

    /**
     * Logs the mode through Timber and fills a local Bundle and JSONObject with app_mode; no
     * Firebase call is made here.
     */
    public void tagUserMode(String mode) {
        Timber.d("tagUserMode:" + mode);
        Bundle properties = new Bundle();
        properties.putString("app_mode", mode);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("app_mode", mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void disableAddWorkingExperiencesHint() {
        track("disable_add_working_experiences_hint");
    }

    /**
     * The number of days is sent as a decimal string, e.g. 7 becomes "7".
     */
    public void clickExpiredAtTag(int days) {
        Map<String, String> map = new HashMap<>();
        map.put("days", String.valueOf(days));
        track("click_expired_at_tag", map);
    }

    public void clickPreviewResume() {
        track("click_preview_resume");
    }

    public void clickUpgradeToPremium(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("click_upgrade_to_premium", map);
    }

    /**
     * The tag is sent unchanged under "value", such as one of the VendorTab or SeekerTab strings.
     */
    public void clickTab(String tag) {
        Map<String, String> map = new HashMap<>();
        map.put("value", tag);
        track("click_tab", map);
    }

    public void clickSeekerNotificationIcon() {
        track("click_seeker_notification_icon");
    }

    /**
     * Records both the target mode and the entry point (e.g. a SwitchModeFrom value) in one event.
     */
    public void clickSwitchMode(String to, String from) {
        Map<String, String> map = new HashMap<>();
        map.put("to", to);
        map.put("from", from);
        track("click_switch_mode", map);
    }

    public void clickReadMore() {
        track("click_read_more_when_rejected");
    }

    public void clickBuyStickTop(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("click_buy_stick_top", map);
    }

    public void clickStickTopButton() {
        track("click_stick_top_button");
    }

    public void clickEditVendorProfile(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("click_edit_vendor_profile", map);
    }

    public void clickForgotPassword() {
        track("press_reset_password");
    }

    public void copyPostedJobUrl() {
        track("copy_posted_job_url");
    }

    public void clickSharePostedJobToFB() {
        track("share_posted_job_to_fb");
    }

    public void clickReferralPage(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("click_seeker_referral_page", map);
    }

    public void clickCreateCompanyButton() {
        track("click_create_company_button");
    }

    /**
     * A null URL returns before any event is logged, while an empty string is still tracked
     * because it gives the map one entry.
     */
    public void clickOpenUrlInDesc(String url) {
        if (url == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        track("open_url_in_job_desc", map);
    }

    /**
     * Same null handling as clickOpenUrlInDesc, but logged under a separate event name for
     * invitations.
     */
    public void clickOpenUrlInInvitation(String url) {
        if (url == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        track("open_url_in_invitation", map);
    }

    /**
     * Same null handling as clickOpenUrlInDesc, logged under the company page event name.
     */
    public void clickOpenUrlInCompanyPage(String url) {
        if (url == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        track("open_url_in_company_page", map);
    }

    public void viewAllAppliedJobs() {
        track("click_view_all_applied_jobs");
    }

    /**
     * from is sent unchanged, such as a ViewAllSeekerInvitationsFrom value.
     */
    public void viewAllSeekerInvitations(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("click_view_all_seeker_invitations", map);
    }

    /**
     * from is sent unchanged, such as a ViewEmployerInvitationTutorialFrom value like "deep_link".
     */
    public void viewEmployerInvitationTutorial(String from) {
        Map<String, String> map = new HashMap<>();
        map.put("from", from);
        track("view_employer_invitation_tutorial", map);
    }

    public void clickSeekerAttendanceHelp() {
        track("click_attendance_help");
    }

    public void clickRejectInvitation() {
        track("click_reject_invitation");
    }
}
