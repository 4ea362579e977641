/*
 * Builds a settings screen from a preference XML resource and, in onCreate, attaches a click or
 * change listener to each keyed preference: feedback form, store rating, sharing, job posting,
 * profile, account settings and login/logout. The login state reported by accountDaemon decides
 * whether the profile and account rows open their screens or show a log-in-required dialog, and
 * what the login/logout row does. The push switch reflects a stored flag, which is written only
 * after the server update succeeds. onResume and logOut keep the login/logout row's title in step
 * with the login state, and most actions also record an analytics event.
 */
package com.selvedor.part.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.SwitchPreference;
import android.widget.Toast;

import bolts.Continuation;
import bolts.Task;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.activity.AccountSettingsActivity;
import com.selvedor.part.activity.LogInAndSignUpActivity;
import com.selvedor.part.activity.PostJobActivity;
import com.selvedor.part.activity.ProfileActivity;
import com.selvedor.part.app.BasePreferenceFragment;
import com.selvedor.part.app.PartUI;
import com.selvedor.part.app.daemon.AnalyticsDaemon;
import com.uservoice.uservoicesdk.Config;
import com.uservoice.uservoicesdk.UserVoice;

import java.util.HashMap;
import java.util.Map;

public class SettingsFragment extends BasePreferenceFragment {

    /**
     * Key of the login/logout row, used by onCreate to attach its listener and by logOut and
     * onResume to retitle it.
     */
    public static final String LOGIN_LOGOUT_KEY = "login_logout";

    /**
     * Attaches an empty argument bundle, since this class reads no arguments.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findPreference call below, because each lookup chains a setter and
        // would throw NullPointerException if its key were missing from this resource.
        addPreferencesFromResource(R.xml.preferences);

        findPreference("user_voice").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The contact form receives the app version and the device name, and the user id
                // only when someone is logged in.
                Map<String, String> customFields = new HashMap<>();
                customFields.put("version", PartUI.currentVersion(getActivity()));
                customFields.put("machine", PartUI.getMachineName());
                if (bean().accountDaemon.isLoggedIn()) {
                    customFields.put("userId", bean().accountDaemon.getAccount().getUserId());
                }
                Config config = new Config("feedback.example");
                config.setCustomFields(customFields);
                // Init runs again on every click, so the custom fields match the login state at
                // the time of the click.
                UserVoice.init(config, getActivity());
                UserVoice.launchContactUs(getActivity());
                return true;
            }
        });

        findPreference("rate_us").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String appPackageName = getActivity().getPackageName();
                // Tries the store app's URI scheme first; if no activity handles it,
                // ActivityNotFoundException falls back to the web page for the same package id.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                } finally {
                    // Inside finally, so the rating event is recorded whichever intent ran, and
                    // even if the fallback also throws before the exception propagates.
                    bean().analyticsDaemon.rateUs();
                }
                return true;
            }
        });

        findPreference("share").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.sharing_title));
                sendIntent.putExtra(Intent.EXTRA_TEXT, PartUI.shareText(getActivity()));
                sendIntent.setType("text/plain");
                // No chooser is wrapped around the intent, so the system resolves the ACTION_SEND
                // target for plain text directly.
                startActivity(sendIntent);
                bean().analyticsDaemon.shareWorknowapp();
                return true;
            }
        });

        findPreference("version_name").setSummary(PartUI.currentVersion(getActivity()));

        final SwitchPreference enableNewArticlePush = (SwitchPreference) findPreference("enable_new_article_push");
        // The switch is seeded from the app's own stored flag, so that flag rather than the
        // preference's persisted value is the source of truth.
        enableNewArticlePush.setChecked(bean().pref.enableNewArticlePush.get());
        enableNewArticlePush.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, final Object newValue) {
                bean().analyticsDaemon.toggleNewArticlePush((Boolean) newValue);
                // The server expects a block flag, the inverse of the switch: turning push on
                // sends block = false.
                boolean block = !(Boolean) newValue;
                // onSuccess runs only when the server update succeeds, and only then stores the
                // new value; a failure skips this step and carries the fault on to continueWith.
                bean().accountDaemon.updateNewArticlePushPermission(block).onSuccess(new Continuation<Object, Object>() {
                    @Override
                    public Object then(Task<Object> task) throws Exception {
                        bean().pref.enableNewArticlePush.set((Boolean) newValue);
                        return null;
                    }
                }).continueWith(new Continuation<Object, Object>() {
                    @Override
                    public Object then(Task<Object> task) throws Exception {
                        // Revert the switch when the update failed
                        if (task.isFaulted()) {
                            // The listener has already returned true, so the switch shows
                            // newValue; setting the opposite value undoes the visible flip.
                            enableNewArticlePush.setChecked(!(Boolean) newValue);
                        }
                        return null;
                    }
                });
                // Returning true accepts the change at once, so the switch flips before the server
                // has answered.
                return true;
            }
        });

        findPreference("want_to_post_job").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                bean().analyticsDaemon.wantToPostJob();
                startActivity(new Intent(getActivity(), PostJobActivity.class));
                return true;
            }
        });

        findPreference("profile").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Logged-out users get only an informational dialog with a single dismiss button,
                // and no path to the login screen from here.
                if (bean().accountDaemon.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), ProfileActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    new MaterialDialog.Builder(getActivity())
                            .title(R.string.settings_profile)
                            .content(R.string.settings_log_in_required)
                            .contentColorRes(R.color.preference_text)
                            .negativeText(R.string.continue_title)
                            .show();
                }
                return true;
            }
        });

        findPreference("account_settings").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Same gate as the profile row, with only the dialog title differing.
                if (bean().accountDaemon.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), AccountSettingsActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    new MaterialDialog.Builder(getActivity())
                            .title(R.string.settings_account_settings)
                            .content(R.string.settings_log_in_required)
                            .contentColorRes(R.color.preference_text)
                            .negativeText(R.string.continue_title)
                            .show();
                }
                return true;
            }
        });

        findPreference(LOGIN_LOGOUT_KEY).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // This one row toggles: when logged in, it asks for confirmation and then logs
                // out; when logged out, it opens the login screen.
                if (bean().accountDaemon.isLoggedIn()) {
                    new MaterialDialog.Builder(getActivity())
                            .title(R.string.settings_log_out_confirm_title)
                            .titleColorRes(R.color.preference_text)
                            .positiveText(R.string.settings_log_out)
                            .negativeText(R.string.cancel)
                            .callback(new MaterialDialog.ButtonCallback() {
                                @Override
                                public void onPositive(MaterialDialog dialog) {
                                    // Analytics and logout happen only on the positive button, so
                                    // cancelling the dialog leaves the account untouched.
                                    super.onPositive(dialog);
                                    bean().analyticsDaemon.logOut();
                                    logOut();
                                }
                            })
                            .show();

                } else {
                    // The Settings origin tells the login screen, and so its analytics, where the
                    // login was entered from.
                    Intent intent = LogInAndSignUpActivity.createIntent(getActivity(), AnalyticsDaemon.EnterLoginFrom.Settings);
                    getActivity().startActivity(intent);
                }
                return true;
            }
        });

    }

    private void logOut() {
        // continueWith runs whether logout succeeded or failed, so the title reset and the success
        // toast appear in both cases.
        bean().accountDaemon.logOut().continueWith(new Continuation<Object, Object>() {
            @Override
            public Object then(Task<Object> task) throws Exception {
                findPreference(LOGIN_LOGOUT_KEY).setTitle(R.string.settings_log_in);
                Toast.makeText(getActivity(), R.string.settings_logout_success, Toast.LENGTH_SHORT).show();
                return null;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated on every resume, which picks up a login completed in the screen opened from
        // this row, because nothing else sets this title after a login.
        findPreference(LOGIN_LOGOUT_KEY).setTitle(bean().accountDaemon.isLoggedIn() ? R.string.settings_log_out : R.string.settings_log_in);
    }
}
