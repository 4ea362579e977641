/*
 * Holds the signed-in account and its quota in memory and mirrors both into preferences as JSON,
 * with the auth token stored in its own entry. saveAccount writes the account and token, then
 * refreshes and stores any existing quota. loadAccountFromLocalCache rebuilds this state from the
 * stored entries, and clearAccount wipes memory and storage together. Premium status comes from
 * comparing the account's expiry date with a given date, and it feeds into every quota rebuild.
 */
package com.selvedor.part.app.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.selvedor.part.app.Pref;
import com.selvedor.part.model.Account;
import com.selvedor.part.model.JobPostingQuota;
import com.selvedor.part.model.Profile;
import com.selvedor.part.model.StickTopQuota;
import com.selvedor.part.model.UserQuota;

import java.util.Date;

import org.threeten.bp.DateTimeUtils;

import timber.log.Timber;

public class AccountManager {
    private final Pref pref;

    private final Gson objectMapper;

    /**
     * Null until saveAccount or a successful cache load sets it, and reset to null by
     * clearAccount.
     */
    private Account account;
    private UserQuota userQuota;

    public AccountManager(Pref pref, Gson objectMapper) {
        this.pref = pref;
        this.objectMapper = objectMapper;
    }

    public UserQuota getUserQuota() {
        return userQuota;
    }

    public Account getAccount() {
        return this.account;
    }

    public void saveAccount(final Account account) throws JsonIOException {
        // The account must be assigned first so that updateUserQuota's isPremiumUser check reads
        // the new expiry date; a quota is refreshed and saved only if one already exists.
        this.account = account;

        saveAuthToken(account);
        saveAccountToPref(account);

        updateUserQuota();
        saveUserQuotaToPref();
    }

    private void saveAuthToken(Account account) {
        // A null or empty token leaves the previously stored token in place instead of overwriting
        // it.
        if (!TextUtils.isEmpty(account.getAuthToken())) {
            pref.authToken.set(account.getAuthToken());
        }
    }

    private void saveAccountToPref(Account account) {
        final String accountJSON = objectMapper.toJson(account);
        pref.accountString.set(accountJSON);
    }

    private void saveUserQuotaToPref() {
        if (userQuota != null) {
            final String quotaJSON = objectMapper.toJson(userQuota);
            pref.userQuotaPref.set(quotaJSON);
        }
    }

    private void updateUserQuota() {
        if (userQuota != null) {
            // The quota is replaced with a copy reflecting whether the account is premium right
            // now.
            userQuota = userQuota.updateAccount(isPremiumUser(new Date()));
        }
    }

    public void clearAccount() {
        account = null;
        userQuota = null;
        pref.authToken.remove();
        pref.accountString.remove();
        pref.userQuotaPref.remove();
    }

    public void updateProfile(Profile profile) {
        try {
            // Requires an account to be loaded; the result goes through saveAccount, so the quota
            // is refreshed as well, and a JSON write failure is only printed.
            final Account newAccount = account.updateProfile(profile);
            saveAccount(newAccount);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }
    }

    public void loadAccountFromLocalCache() {
        try {
            final Account account = objectMapper.fromJson(pref.accountString.get(), Account.class);
            final String authToken = pref.authToken.get();
            // A missing token counts as no saved account; the exception is caught below and
            // logged, and this.account, assigned only after this check, stays as it was.
            if (TextUtils.isEmpty(authToken)) {
                throw new IllegalArgumentException("No saved account.");
            }
            tryLoadUserQuota();
            this.account = account.updateAuthToken(authToken);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Timber.e(e, "Decode account failed.");
        } catch (Exception e) {
            e.printStackTrace();
            Timber.e(e, "Load account failed.");
        }
    }

    private void tryLoadUserQuota() {
        try {
            final UserQuota quota = objectMapper.fromJson(pref.userQuotaPref.get(), UserQuota.class);
            // Malformed quota JSON is only logged, leaving userQuota unchanged, and does not stop
            // the account from loading.
            this.userQuota = quota;
        } catch (JsonSyntaxException ex) {
            Timber.e(ex, "Load user quota failed.");
        }
    }

    /**
     * True only when the expiry is strictly after the date: an expiry of 10:00 checked at 10:00
     * gives false. With no account or no expiry date the result is false.
     */
    public boolean isPremiumUser(Date date) {
        if (account == null) {
            return false;
        }

        if (account.getPremiumExpiredAt() == null) {
            return false;
        } else {
            return DateTimeUtils.toInstant(account.getPremiumExpiredAt()).isAfter(DateTimeUtils.toInstant(date));
        }
    }

    public void updateUserQuota(JobPostingQuota postingQuota, StickTopQuota stickTopQuota) {
        if (account == null) {
            return;
        }
        // The premium flag is taken at the current time, and the new quota is persisted
        // immediately.
        userQuota = UserQuota.CREATOR.create(isPremiumUser(new Date()), postingQuota, stickTopQuota);
        saveUserQuotaToPref();
    }

    /**
     * Changes only the in-memory quota and does nothing when none exists; it reaches preferences
     * on the next saveAccount or two-argument updateUserQuota call.
     */
    public void updateStickTopQuota(StickTopQuota stickTopQuota) {
        if (userQuota != null) {
            userQuota = userQuota.updateStickTopQuota(stickTopQuota);
        }
    }

    public void updatePostingQuota(JobPostingQuota postingQuota) {
        if (userQuota != null) {
            userQuota = userQuota.updatePostingQuota(postingQuota);
        }
    }
}
