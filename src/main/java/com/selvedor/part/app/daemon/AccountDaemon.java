/*
 * Keeps the signed-in user's state for the app and runs its account, profile, quota, notification
 * and mode-switch calls against ApiService. Login paths (signUp, logIn, logInWithFacebook,
 * tryLogIn) save the account through AccountManager and then run setUpLogInSettings, which
 * installs the auth token, sets userState to LoggedIn and emits a logged-in event. Logout runs
 * setUpLogOutSettings, which undoes each of those steps. Results that change the account, profile
 * or quota are written to AccountManager before events go out on eventPublishSubject, so listeners
 * read fresh data. Education options are cached in memory and in Pref, and are refetched whenever
 * the in-memory list is empty.
 */
package com.selvedor.part.app.daemon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.util.Pair;

import com.google.gson.JsonIOException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.selvedor.part.R;
import com.selvedor.part.activity.SeekerMainActivity;
import com.selvedor.part.activity.VendorMainActivity;
import com.selvedor.part.app.BaseDaemon;
import com.selvedor.part.app.PartUI;
import com.selvedor.part.app.Pref;
import com.selvedor.part.app.manager.AccountManager;
import com.selvedor.part.app.manager.DeviceManager;
import com.selvedor.part.app.manager.NotificationManager;
import com.selvedor.part.app.manager.ZendeskManager;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.event.AccountUpdatedEvent;
import com.selvedor.part.event.NotificationUnreadCountEvent;
import com.selvedor.part.event.ProfileUpdatedEvent;
import com.selvedor.part.event.SubmitForReviewJobEvent;
import com.selvedor.part.event.SwitchToSeekerModeEvent;
import com.selvedor.part.event.SwitchToVendorModeEvent;
import com.selvedor.part.event.UserLoggedInEvent;
import com.selvedor.part.event.UserLoggedOutEvent;
import com.selvedor.part.event.UserQuotaUpdatedEvent;
import com.selvedor.part.excption.NotEnoughPostingQuotaException;
import com.selvedor.part.model.Account;
import com.selvedor.part.model.Company;
import com.selvedor.part.model.CouponResult;
import com.selvedor.part.model.EditCompanyMeta;
import com.selvedor.part.model.Education;
import com.selvedor.part.model.Experience;
import com.selvedor.part.model.ExperienceDto;
import com.selvedor.part.model.Job;
import com.selvedor.part.model.JobPostingQuota;
import com.selvedor.part.model.MultipassToken;
import com.selvedor.part.model.Profile;
import com.selvedor.part.model.ReportReason;
import com.selvedor.part.model.SwitchModeSettings;
import com.selvedor.part.model.UserQuota;
import com.selvedor.part.model.dto.AccountUpdateDto;
import com.selvedor.part.retrofit.ApiService;
import com.selvedor.part.retrofit.PartRequestInterceptor;
import com.selvedor.part.util.WorknowNetworkUtils;
import com.selvedor.part.view.viewmodel.PostJobRequiredData;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import timber.log.Timber;

@Singleton
public class AccountDaemon extends BaseDaemon {
    /**
     * Device type sent to the server both when creating the device record and when re-creating it
     * after a failed push-token update.
     */
    private static final String ANDROID = "android";

    private final ApiService apiService;
    private final Pref pref;
    private final PartRequestInterceptor interceptor;
    private final AccountManager accountManager;
    private final EventPublishSubject<BaseRxEvent> eventPublishSubject;
    private final EventPublishSubject<BaseRxEvent> userStateEventPublishSubject;
    private final DeviceManager deviceManager;
    private final AnalyticsDaemon analyticsDaemon;
    private final ZendeskManager zendeskManager;
    /**
     * Public, unlike the other collaborators, so callers can reach notification state directly.
     */
    public final NotificationManager notificationManager;

    /**
     * Holds one of the UserState constants. It is written only by the login and logout setup
     * methods and read by isLoggedIn.
     */
    private int userState;
    @NonNull
    private List<Education> educations = Collections.emptyList();
    /**
     * Set only after a fetch from the server emits a list. Loading the cached copy in
     * initCachedData does not set it.
     */
    private boolean educationsUpdated = false;
    /**
     * Set only when a push-token update finally succeeds, including after the create-device retry.
     * It is never reset.
     */
    private boolean pushTokenRegistered = false;

    public boolean isPushTokenRegistered() {
        return pushTokenRegistered;
    }

    public boolean isEducationsUpdated() {
        return educationsUpdated;
    }

    /**
     * Profile fields a resume must have. Each constant carries the string resource used to show
     * that field's name to the user.
     */
    public enum RequiredProfileColumn {
        Name(R.string.profile_name),
        Gender(R.string.profile_gender),
        Mobile(R.string.profile_mobile),
        Birthday(R.string.profile_birthday),
        Avatar(R.string.profile_avatar);

        private final int resId;

        RequiredProfileColumn(@StringRes int resId) {
            this.resId = resId;
        }

        @StringRes
        public int getResId() {
            return resId;
        }
    }

    @Inject
    public AccountDaemon(Context context,
                         ApiService apiService,
                         Pref pref,
                         PartRequestInterceptor interceptor,
                         AccountManager accountManager,
                         @Named("eventPublishSubject") EventPublishSubject<BaseRxEvent> eventPublishSubject,
                         @Named("userStateSubject") EventPublishSubject<BaseRxEvent> userStateEventPublishSubject,
                         DeviceManager deviceManager,
                         AnalyticsDaemon analyticsDaemon,
                         ZendeskManager zendeskManager,
                         NotificationManager notificationManager) {
        super(context);
        this.apiService = apiService;
        this.pref = pref;
        this.interceptor = interceptor;
        this.accountManager = accountManager;
        this.eventPublishSubject = eventPublishSubject;
        this.userStateEventPublishSubject = userStateEventPublishSubject;
        this.deviceManager = deviceManager;
        this.analyticsDaemon = analyticsDaemon;
        this.zendeskManager = zendeskManager;
        this.notificationManager = notificationManager;

        // When the device is detected as a robot, its brand, manufacturer and model are reported
        // once per construction, tagged with the installation id and app version. The result is
        // only logged.
        if (deviceManager.isAndroidRobot()) {
            String androidRobotInfo = String.format("%s %s %s", Build.BRAND,
                    Build.MANUFACTURER,
                    Build.MODEL);
            Timber.d("Found robot, reported:" + androidRobotInfo);
            apiService.reportRobot(deviceManager.getInstallationID(), androidRobotInfo, PartUI.currentVersion(context))
                    .subscribe(() -> Timber.d("Report robot success:" + androidRobotInfo),
                            throwable -> Timber.e(throwable, "Report robot failed:" + androidRobotInfo));
        }

        // set current state
        this.userState = UserState.Idle;
    }

    /**
     * Fills the in-memory education list from Pref on the main thread. A failure is logged and
     * leaves the list empty, so the next getEducations call fetches from the server instead.
     */
    public void initCachedData() {
        pref.getEducations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(educations -> this.educations = educations,
                throwable -> Timber.e(throwable, "init education failed."));
    }

    /**
     * Sends the coordinates as decimal strings under "lat" and "lng", keyed by the installation
     * id. The call is fire-and-forget and only logs the result.
     */
    public void updateUserLocation(Location location) {
        Map<String, String> info = new HashMap<>();
        info.put("lat", String.valueOf(location.getLatitude()));
        info.put("lng", String.valueOf(location.getLongitude()));
        apiService.updateLocation(getDeviceId(), info)
            .subscribe(id -> {
                    Timber.d("updateUserLocation succeed: " + id);
                },
                throwable -> Timber.e(throwable, "updateUserLocation failed."));
    }

    @NonNull
    public List<Education> getEducations() {
        // When the list is empty, this starts a background fetch but still returns the current
        // empty list. Callers see the data only on a later call, after the fetch has replaced the
        // field.
        if (educations.isEmpty()) {
            fetchEducationAndCached();
        }

        return educations;
    }

    /**
     * Each emitted list marks the cache as updated, saves it to Pref and replaces the in-memory
     * list. This runs on the main thread, so the field is swapped there.
     */
    public Observable<List<Education>> fetchEducations() {
        return apiService.fetchEducations()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(list -> {
                educationsUpdated = true;
                pref.setEducations(list);
                this.educations = list;
            });
    }

    /**
     * @param edu_en 歸檔英文
     * @return 歸檔中文名
     */
    public String getEducationName(String edu_en) {
        // While nothing is cached, the raw key is returned as its own display name and a fetch is
        // started. Once data is loaded, a key with no match returns null.
        if (educations.isEmpty()) {
            fetchEducationAndCached();
            return edu_en;
        } else {
            for (Education education : educations) {
                if (TextUtils.equals(education.getKey(), edu_en))
                    return education.getName();
            }
        }
        // fail
        return null;
    }

    private void fetchEducationAndCached() {
        fetchEducations()
            .subscribe(aVoid -> {
                    Timber.d("Fetch education succeed.");
                },
                throwable -> Timber.e(throwable, "Fetch education failed."));
    }

    /**
     * Registers this device with the server at most once. The call is skipped for robot devices
     * and skipped when Pref records an earlier success. The flag is set only on success, so a
     * failed attempt is retried the next time this is called.
     */
    public void createUser() {
        Timber.d("Create User");
        if (deviceManager.isAndroidRobot())
            return;

        if (pref.createDeviceSucceed.get()) {
            // ignore, already created
            Timber.d("Device created, ignore.");
            return;
        }

        apiService.createDevice(ANDROID)
                .subscribe(deviceInfo -> {
                            Timber.d("Create user succeed.");
                            pref.createDeviceSucceed.set(true);
                        },
                        throwable -> Timber.e(throwable, "Create user failed"));
    }

    /**
     * Sends the push token and region for this installation. If the first call fails, the device
     * is created again and the update is retried once. Only a failure of that retry chain is
     * logged as final.
     */
    public void updateGCMRegisterIdAndRegion(String gcmRegisterId, String region) {
        if (deviceManager.isAndroidRobot())
            return;

        final String installId = deviceManager.getInstallationID();

        apiService.updateGCMRegisterIdAndRegion(installId, gcmRegisterId, region)
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable, "updateGCMRegisterIdAndRegion first error, create device");
                    return apiService.createDevice(ANDROID)
                        .flatMap(deviceInfo -> {
                            Timber.d("updateGCMRegisterIdAndRegion again");
                            return apiService.updateGCMRegisterIdAndRegion(installId,
                                    gcmRegisterId,
                                    region);
                        });
                })
                .subscribe(deviceInfo -> {
                            pushTokenRegistered = true;
                            Timber.d("updateGCMRegisterIdAndRegion success.");
                        },
                        throwable -> Timber.e(throwable, "updateGCMRegisterIdAndRegion failed"));
    }

    /**
     * Sign-up returns an account just as login does, so it shares the same save-and-set-up path.
     */
    public Observable<Account> signUp(String email, String phone, String password) {
        Observable<Account> values = apiService.signUp(email, phone, password);
        return processLogInTask(values);
    }

    /**
     * Integer constants used for userState. Idle is the starting value and the value after logout.
     */
    @interface UserState {
        int Idle = 0;
        int LoggedIn = 1;
    }

    public boolean isLoggedIn() {
        return userState == UserState.LoggedIn;
    }

    @Nullable
    public Account getAccount() {
        return accountManager.getAccount();
    }

    /**
     * Restores a session from the local account cache without any network call. With no cached
     * account, the support-desk manager is still reloaded with null so it drops any previous user.
     */
    public void tryLogIn() {
        accountManager.loadAccountFromLocalCache();
        if (accountManager.getAccount() != null) {
            setUpLogInSettings();
        } else {
            zendeskManager.reloadZendeskWithAccount(null);
        }
    }

    /**
     * Does nothing unless logged in. On success, the account is saved first, then the mode is
     * tagged, a background quota refresh starts and AccountUpdatedEvent is posted.
     */
    public void updateToLatestAccount() {

        if (!isLoggedIn())
            return;

        Timber.d("Start updating to latest account.");
        processAccountTask(apiService.fetchAccount())
                .subscribe(account -> {
                            analyticsDaemon.tagUserMode(account.getAppMode());
                            Timber.d("Update to latest account success:" + account);
                            updateUserQuota();
                            postEvent(new AccountUpdatedEvent());
                        },
                        throwable -> Timber.e(throwable, "Update to latest account failed"));
    }

    /**
     * Fire-and-forget wrapper around doUpdateUserQuota that only logs the outcome.
     */
    private void updateUserQuota() {
        doUpdateUserQuota()
                .subscribe(() -> Timber.d("Update user quota succeed."),
                        throwable -> Timber.e(throwable, "Update user quota failed."));
    }

    private Completable doUpdateUserQuota() {
        Timber.d("Start update user quota.");
        Observable<JobPostingQuota> observable = apiService.fetchPostingQuota();
        // zip pairs the stick-top quota as first with the posting quota as second. Note that
        // updateUserQuota takes them in the opposite order: second, then first. flatMapCompletable
        // drops the pair, so the Completable finishes when the zipped stream completes or fails.
        return Observable.zip(apiService.fetchStickTopQuota(), observable, Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(pair -> {
                    accountManager.updateUserQuota(pair.second, pair.first);
                    postEvent(new UserQuotaUpdatedEvent());
                }).flatMapCompletable(quotPair -> Completable.complete());
    }

    /**
     * An empty or null text is sent as "". A String argument binds to the String overload further
     * down, so this version runs only for other CharSequence types or a CharSequence-typed
     * variable.
     */
    public Observable<Profile> updateProfileName(@Nullable CharSequence nameText) {
        HashMap<String, String> value = new HashMap<>();
        if (TextUtils.isEmpty(nameText)) {
            value.put("name", "");
        } else {
            value.put("name", nameText.toString());
        }

        return processProfileTask(apiService.updateProfile(value));
    }

    /**
     * For each emitted profile, the cached profile is updated and AccountUpdatedEvent is posted,
     * then ProfileUpdatedEvent carries the new profile. Both happen on the main thread and in that
     * order.
     */
    private Observable<Profile> processProfileTask(Observable<Profile> observable) {
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(profile -> {
                    accountManager.updateProfile(profile);
                    postEvent(new AccountUpdatedEvent());
                    return Observable.just(profile);
                })
                .doOnNext(profile -> postEvent(new ProfileUpdatedEvent(profile)));
    }

    /**
     * Turns the missing fields into display names. This requires a cached account, because the
     * private overload reads its profile without a null check.
     */
    public List<String> checkRequiredColumn(Context context) {
        List<RequiredProfileColumn> requiredProfileColumns = checkRequiredColumn(accountManager.getAccount());
        List<String> results = new ArrayList<>();
        for (RequiredProfileColumn c : requiredProfileColumns) {
            results.add(context.getString(c.getResId()));
        }
        return results;
    }

    /**
     * Checks for null first, so with no account this returns false instead of failing.
     */
    public Boolean isResumeAllFilled() {
        return accountManager.getAccount() != null &&
                checkRequiredColumn(accountManager.getAccount()).isEmpty();
    }

    /**
     * Fields are checked in a fixed order: name, gender, mobile, birthday, avatar. For example, a
     * profile with only a name and a mobile yields [Gender, Birthday, Avatar]. Gender counts as
     * missing only when it is Unknown, and avatar only when its URL is null.
     */
    private List<RequiredProfileColumn> checkRequiredColumn(Account account) {
        Profile profile = account.getProfile();
        List<RequiredProfileColumn> requiredProfileColumns = new ArrayList<>();
        if (TextUtils.isEmpty(profile.getName())) {
            requiredProfileColumns.add(RequiredProfileColumn.Name);
        }

        if (Profile.Gender.Unknown == profile.getGender()) {
            requiredProfileColumns.add(RequiredProfileColumn.Gender);
        }

        if (TextUtils.isEmpty(profile.getMobile())) {
            requiredProfileColumns.add(RequiredProfileColumn.Mobile);
        }

        if (profile.getBirthday() == null) {
            requiredProfileColumns.add(RequiredProfileColumn.Birthday);
        }

        if (profile.getAvatarURL() == null) {
            requiredProfileColumns.add(RequiredProfileColumn.Avatar);
        }

        return requiredProfileColumns;
    }

    public Observable<Account> logIn(String email, String password) {
        final Observable<Account> values = apiService.logIn(email, password);
        return processLogInTask(values);
    }

    public Observable<Account> logInWithFacebook(String facebookToken) {
        final Observable<Account> values = apiService.logInWithFacebook(facebookToken);
        return processLogInTask(values);
    }

    /**
     * Local logout runs only after the server call completes. If the call fails, the session and
     * token are left in place.
     */
    public Completable logOut() {
        return apiService.logOut()
                .doOnComplete(this::setUpLogOutSettings);
    }

    /**
     * Clears state in dependency order: the state flag first, then the cached account and token,
     * then analytics, support desk and notifications. The logged-out event goes out last so
     * subscribers see a fully cleared session.
     */
    private void setUpLogOutSettings() {
        userState = UserState.Idle;
        clearLocalCache();
        analyticsDaemon.setUserId(null);
        zendeskManager.reloadZendeskWithAccount(null);
        notificationManager.clearNotification();
        Timber.d("Post logged out event");
        userStateEventPublishSubject.onNext(new UserLoggedOutEvent());
    }

    /**
     * Clears local state before calling the server, so the user is logged out locally even if the
     * request fails. If the request succeeds, logOut's completion hook runs the same teardown a
     * second time.
     */
    public void logOutQuietly() {
        Timber.d("logOutQuietly");
        setUpLogOutSettings();
        logOut().subscribe(() -> Timber.d("logOutQuietly from server success"),
                it -> Timber.d("logOutQuietly from server failed"));
    }

    /**
     * For each returned account: save it, install the session, start a background quota refresh
     * and tag the app mode. If any of these throws JsonIOException, the session is torn down and
     * the stream fails with that exception.
     */
    private Observable<Account> processLogInTask(Observable<Account> values) {
        return values.flatMap(resultAccount -> {
            try {
                accountManager.saveAccount(resultAccount);
                setUpLogInSettings();
                updateUserQuota();
                analyticsDaemon.tagUserMode(resultAccount.getAppMode());
                return Observable.just(resultAccount);
            } catch (JsonIOException e) {
                e.printStackTrace();
                setUpLogOutSettings();
                return Observable.error(e);
            }
        });
    }

    /**
     * Needs a saved account, because it reads the token and user id without a null check. Every
     * caller saves or loads the account just before calling this. The logged-in event is sent
     * after the token is set, so listeners can make authenticated calls right away.
     */
    private void setUpLogInSettings() {
        final Account account = accountManager.getAccount();
        zendeskManager.reloadZendeskWithAccount(account);
        interceptor.setAuthenticationToken(account.getAuthToken());
        analyticsDaemon.setUserId(account.getUserId());
        userState = UserState.LoggedIn;
        userStateEventPublishSubject.onNext(new UserLoggedInEvent());
    }

    /**
     * Removing the token from the interceptor means later requests go out without authentication.
     */
    private void clearLocalCache() {
        accountManager.clearAccount();
        interceptor.setAuthenticationToken(null);
    }

    /**
     * The email is always sent. A null or empty phone is sent as "" rather than left out.
     */
    public Observable<Account> updateAccount(AccountUpdateDto updateDto) {
        final HashMap<String, String> values = new HashMap<>();
        values.put("email", updateDto.getEmail());

        if (!TextUtils.isEmpty(updateDto.getPhone())) {
            values.put("phone", updateDto.getPhone());
        } else {
            values.put("phone", "");
        }

        return processAccountTask(apiService.updateAccount(values));
    }

    /**
     * Saves each returned account to AccountManager before passing it on. A JsonIOException is
     * turned into a stream error without logging out, unlike the login path.
     */
    private Observable<Account> processAccountTask(Observable<Account> values) {
        return values.flatMap(resultAccount -> {
            try {
                accountManager.saveAccount(resultAccount);
                return Observable.just(resultAccount);
            } catch (JsonIOException e) {
                e.printStackTrace();
                return Observable.error(e);
            }
        });
    }

    /**
     * zip emits only once all three sources have emitted. The quota source also updates the cached
     * posting quota and posts UserQuotaUpdatedEvent along the way.
     */
    public Observable<PostJobRequiredData> fetchPostJobRequiredData() {
        return Observable.zip(apiService.fetchCompanies(),
                        apiService.fetchAppSettings(),
                        fetchJobPostingQuota(),
                        PostJobRequiredData::new);
    }

    /**
     * Premium status is checked against the current time. Non-premium users first get a fresh
     * quota, and submission continues only when it is positive. A quota of 0 fails with
     * NotEnoughPostingQuotaException and nothing is submitted.
     */
    public Observable<Job> submitJobForReviewWithPostingQuota(Job job, String reviewNote) {
        if (accountManager.isPremiumUser(new Date())) {
            return submitJobForReview(job, reviewNote);
        } else {
            return fetchJobPostingQuota()
                    .flatMap(jobPostingQuota -> {
                        if (jobPostingQuota.getJobPostingQuota() > 0) {
                            return submitJobForReview(job, reviewNote);
                        } else {
                            return Observable.error(new NotEnoughPostingQuotaException(context().getString(R.string.error_not_enough_posting_quota)));
                        }
                    });
        }
    }

    /**
     * The event carries the job as returned by the server, not the job that was passed in.
     */
    private Observable<Job> submitJobForReview(Job job, String reviewNote) {
        return apiService.submitForReview(job.getJobId(), reviewNote)
                .doOnNext(savedJob -> postEvent(new SubmitForReviewJobEvent(savedJob)));
    }

    /**
     * Every emitted quota is written to AccountManager and announced before it reaches the caller.
     */
    private Observable<JobPostingQuota> fetchJobPostingQuota() {
        return apiService.fetchPostingQuota()
                .doOnNext(jobPostingQuota -> {
                    accountManager.updatePostingQuota(jobPostingQuota);
                    postEvent(new UserQuotaUpdatedEvent());
                });
    }

    /**
     * currPage counts from zero and the API counts from one, so currPage 0 requests page 1. The
     * manager still receives the zero-based index. The unread-count event is posted only if the
     * badge is above zero after processing.
     */
    public Completable fetchNotifications(int currPage, int limit) {
        return apiService.fetchUserNotification(currPage + 1, limit)
                .flatMapCompletable(notification -> notificationManager.processNotification(currPage, notification))
                .doOnComplete(() -> {
                    // send event, notification is updated
                    if (notificationManager.getBadge() > 0)
                        postEvent(new NotificationUnreadCountEvent());
                });
    }

    private void postEvent(BaseRxEvent rxEvent) {
        eventPublishSubject.onNext(rxEvent);
    }

    /**
     * Local notifications are marked read only after the server confirms, on the main thread, and
     * then the unread count is announced.
     */
    public void readAllNotifications() {
        apiService.readAllNotifications()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            Timber.d("readAllNotifications success.");
                            notificationManager.readAllNotification();
                            postEvent(new NotificationUnreadCountEvent());
                        },
                        throwable -> Timber.e(throwable, "readAllNotifications failed."));
    }

    /**
     * Subscribers get only the logged-in and logged-out events from the user-state subject.
     */
    public Observable<BaseRxEvent> getUserStateSubject() {
        return userStateEventPublishSubject.getSubject(UserLoggedInEvent.class, UserLoggedOutEvent.class);
    }

    public Completable requestSendPhoneToken() {
        return apiService.sendPhoneConfirmationCode();
    }

    /**
     * The number is put in national format and spaces are removed. For example, "02 1234 5678"
     * becomes "0212345678". The code is sent only after the account update has been saved.
     */
    public Completable savePhoneAndSendVerifyCode(Phonenumber.PhoneNumber phoneNumber) {
        String toSavePhone = PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL).replace(" ", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", toSavePhone);
        return processAccountTask(apiService.updateAccount(params)).flatMapCompletable(account -> {
            return apiService.sendPhoneConfirmationCode();
        });
    }

    /**
     * An empty code fails right away with a localized message and makes no network call.
     */
    public Observable<Account> validatePhone(String validationCode) {
        if (TextUtils.isEmpty(validationCode)) {
            return Observable.error(new Throwable(context().getString(R.string.verify_mobile_validation_code_cannot_be_empty)));
        } else {
            return processAccountTask(apiService.validatePhone(validationCode));
        }
    }

    public boolean isPhoneValidated() {
        return getAccount().getPhoneConfirmedAt() != null;
    }

    public Observable<List<Company>> fetchAllCompanies() {
        return apiService.fetchCompanies();
    }

    /**
     * The file part is built when this method is called. The text params are built lazily on each
     * subscription, and any exception from generateParams is delivered as a stream error.
     */
    public Observable<Company> updateAndSubmitCompany(Company company, EditCompanyMeta meta) {
        final MultipartBody.Part part = WorknowNetworkUtils.Companion.getMultipartPart(meta.getImageUri(), "identification_document");
        final Observable<Map<String, RequestBody>> params = Observable.fromCallable(() -> meta.generateParams(context()));
        return params.flatMap(items -> apiService.updateAndSubmitCompany(company.getCompanyId(), items, part));
    }

    public Observable<Company> fetchCompany(Company company) {
        return apiService.fetchCompany(company.getCompanyId());
    }

    public String getDeviceId() {
        return deviceManager.getInstallationID();
    }

    public Observable<List<ReportReason>> fetchReportList() {
        return apiService.fetchReportReasons();
    }

    public Completable quitCompany(Company company) {
        return apiService.quitCompany(company.getCompanyId());
    }

    /**
     * The category is checked before the name, so a DTO missing both reports the category error.
     * On success, the new experience is added to the cached profile on the main thread.
     */
    public Observable<Experience> addWorkExperience(ExperienceDto experienceDto) {
        if (experienceDto.getCategory() == null) {
            return Observable.error(new IllegalArgumentException(context().getString(R.string.error_experience_must_have_category)));
        }

        if (TextUtils.isEmpty(experienceDto.getName())) {
            return Observable.error(new IllegalArgumentException(context().getString(R.string.error_experience_must_have_job_desc)));
        }

        return apiService.addExperience(experienceDto.getName(), experienceDto.getCategory().getCategoryId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(e -> {
                    Profile profile = accountManager.getAccount().getProfile();
                    accountManager.updateProfile(profile.addExperience(e));
                });
    }

    /**
     * The cached profile drops the experience only after the server confirms the delete.
     */
    public Completable deleteWorkingExperience(String experienceId) {
        return apiService.deleteWorkingExperience(experienceId)
                .doOnComplete(() -> {
                    Profile profile = accountManager.getAccount().getProfile();
                    accountManager.updateProfile(profile.removeExperience(experienceId));
                });
    }

    public Observable<Profile> updateProfileName(String name) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        return processProfileTask(apiService.updateProfile(params));
    }

    /**
     * The gender is sent in its string form from getStringValue, not as the enum name.
     */
    public Observable<Profile> updateProfileGender(Profile.Gender gender) {
        Map<String, String> params = new HashMap<>();
        params.put("gender", gender.getStringValue());
        return processProfileTask(apiService.updateProfile(params));
    }

    public Observable<Profile> updateProfileMobile(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        return processProfileTask(apiService.updateProfile(params));
    }

    public Observable<Profile> updateProfileSelfIntro(String selfIntro) {
        Map<String, String> params = new HashMap<>();
        params.put("self_intro", selfIntro);
        return processProfileTask(apiService.updateProfile(params));
    }

    public Observable<Profile> updateProfileEducation(Education education) {
        Map<String, String> params = new HashMap<>();
        params.put("education", education.getKey());
        return processProfileTask(apiService.updateProfile(params));
    }

    /**
     * The pattern and fixed locale always give the same format, for example 1990-05-17.
     */
    public Observable<Profile> updateProfileBirthday(Date birthday) {
        String yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd", Locale.TAIWAN).format(birthday);
        Map<String, String> params = new HashMap<>();
        params.put("birthday", yyyyMMdd);
        return processProfileTask(apiService.updateProfile(params));
    }

    /**
     * The image is uploaded as a multipart part named "avatar". The returned profile then goes
     * through the same cache-and-event path as field updates.
     */
    public Observable<Profile> updateProfileAvatar(Uri uri) {
        final MultipartBody.Part part = WorknowNetworkUtils.Companion.getMultipartPart(uri, "avatar");
        return processProfileTask(apiService.updateAvatar(part));
    }

    public Observable<MultipassToken> getMultipass() {
        return apiService.fetchMultiPassToken();
    }

    /**
     * Reloads the first page of up to 30 notifications. Both the result and any error are ignored.
     */
    public void refreshNotifications() {
        fetchNotifications(0, 30)
        .subscribe(() -> {
            // nothing
        }, (Throwable throwable) -> {
            // nothing
        });
    }

    // switch seeker and employer mode
    public void switchMode(Activity activity, SwitchModeSettings showedModeSettings, String source) {
        // The mode name for analytics and the server comes from the mode before the switch. For
        // example, when vendorMode is true, toMode gives "job_seeker", which is the mode being
        // entered.
        boolean isVendorMode = pref.vendorMode.get();
        String modeStr = toMode(isVendorMode);
        analyticsDaemon.clickSwitchMode(modeStr, source);

        // The stored flag is flipped before the new main activity starts. The CLEAR_TOP intent
        // replaces the current screen, and the calling activity is then finished.
        pref.vendorMode.set(!isVendorMode);
        if (isVendorMode) {
            Intent intent = SeekerMainActivity.createIntent(activity, showedModeSettings);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            postEvent(new SwitchToSeekerModeEvent());
        } else {
            Intent intent = VendorMainActivity.createIntent(activity, showedModeSettings);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            postEvent(new SwitchToVendorModeEvent());
        }
        activity.finish();

        // The new mode is sent to the server only when logged in. The account it returns is saved,
        // and a failure is only logged.
        patchSwitchMode(modeStr);
    }

    private void patchSwitchMode(String mode) {
        if (isLoggedIn()) {
            processAccountTask(apiService.patchSwitchMode(mode))
                    .subscribe(newAccount -> {
                                Timber.d("Patch switch mode succeed, account:%s", accountManager.getAccount());
                            },
                            throwable -> Timber.e(throwable, "Patch switch mode failed."));
        }
    }

    /**
     * Maps the current mode to the mode being switched to: true gives "job_seeker" and false gives
     * "employer".
     */
    private String toMode(boolean isVendorMode) {
        return isVendorMode ? "job_seeker" : "employer";
    }

    public boolean isPremiumUser() {
        return accountManager.isPremiumUser(new Date());
    }

    public UserQuota getUserQuota() {
        return accountManager.getUserQuota();
    }

    /**
     * The code is uppercased before it is sent. Each result starts a background quota refresh
     * whose outcome is only logged.
     */
    public Observable<CouponResult> applyCoupon(String couponCode) {
        couponCode = couponCode.toUpperCase();
        return apiService.applyCoupon(couponCode)
                .doOnNext(couponResult -> updateUserQuota());
    }

    /**
     * Completes only after the account has been saved and both quota calls have updated the cache.
     */
    public Completable refreshAccount() {
        return processAccountTask(apiService.fetchAccount())
                .flatMapCompletable(account -> doUpdateUserQuota());
    }

    /**
     * Needs a logged-in account. Returns true when the profile has no name yet.
     */
    public boolean shouldShowEditProfileWhenPosting() {
        return TextUtils.isEmpty(getAccount().getProfile().getName());
    }

    public Single<Response<Void>> resetPassword(String resetEmail) {
        return apiService.resetPassword(resetEmail);
    }

    public void setUpZendesk() {
        zendeskManager.setUpZendesk();
    }
}
