/*
 * Wraps the SharedPreferences file named "pref". Each StringPref, BooleanPref and LongPref field
 * binds one key, while lists and the filter are stored as Gson JSON under fixed keys. Every write
 * uses apply, which makes the value visible to reads at once and writes it to disk in the
 * background.
 */
package com.selvedor.part.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvedor.part.model.Category;
import com.selvedor.part.model.Education;
import com.selvedor.part.model.FilterSettings;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's SharedPreferences: typed values read and written one by one, and the cached lists and
 * filter stored as JSON.
 */
public class Pref {

    private final SharedPreferences preferences;
    private final Gson gson;

    public final StringPref authToken;
    public final StringPref accountString;
    public final StringPref userQuotaPref;
    public final StringPref currentRegion;
    public final StringPref createTime;
    public final BooleanPref vendorMode;
    public final BooleanPref vendorModeHint;
    public final BooleanPref enableNewArticlePush;
    public final BooleanPref createDeviceSucceed;
    public final BooleanPref workingExperienceHintEnable;
    public final LongPref nextPurgeReadRecordTime;

    public Pref(Context context, Gson gson) {
        this.preferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        this.gson = gson;
        authToken = new StringPref("authToken");
        accountString = new StringPref("accountString");
        userQuotaPref = new StringPref("userQuotaPref");
        currentRegion = new StringPref("currentRegion");
        createTime = new StringPref("createTime");
        vendorMode = new BooleanPref("vendorMode", false);
        vendorModeHint = new BooleanPref("vendorModeHint", true);
        enableNewArticlePush = new BooleanPref("enableNewArticlePush", true);
        createDeviceSucceed = new BooleanPref("createDeviceSucceed", false);
        workingExperienceHintEnable = new BooleanPref("workingExperienceHintEnable", true);
        nextPurgeReadRecordTime = new LongPref("nextPurgeReadRecordTime");
    }

    public List<String> getRegions() {
        // The anonymous TypeToken keeps the list's element type at run time; without it, Gson
        // could not build Category or Education objects.
        return readList("regions", new TypeToken<List<String>>() {}.getType());
    }

    public void setRegions(List<String> regions) {
        preferences.edit().putString("regions", gson.toJson(regions)).apply();
    }

    public List<Category> getCategories() {
        return readList("categories", new TypeToken<List<Category>>() {}.getType());
    }

    public void saveCategories(List<Category> categories) {
        preferences.edit().putString("categories", gson.toJson(categories)).apply();
    }

    public Observable<List<Education>> getEducations() {
        // The read runs only on subscription, on whatever scheduler the caller picks. A missing
        // key emits an empty list.
        return Observable.fromCallable(() -> readList("educations", new TypeToken<List<Education>>() {}.getType()));
    }

    public void setEducations(List<Education> educations) {
        preferences.edit().putString("educations", gson.toJson(educations)).apply();
    }

    /**
     * Null until a filter has been saved.
     */
    public FilterSettings getFilterSettings() {
        String json = preferences.getString("filterSettings", null);
        return json == null ? null : gson.fromJson(json, FilterSettings.class);
    }

    public void saveFilterSettings(FilterSettings filterSettings) {
        preferences.edit().putString("filterSettings", gson.toJson(filterSettings)).apply();
    }

    private <T> List<T> readList(String key, Type type) {
        String json = preferences.getString(key, null);
        // A missing key gives a new empty list. A stored list saved as null serializes to "null",
        // which Gson reads back as null.
        return json == null ? new ArrayList<>() : gson.fromJson(json, type);
    }

    /**
     * An inner class, so each instance reaches the enclosing preferences. get returns null while
     * the key is absent.
     */
    public class StringPref {
        private final String key;

        StringPref(String key) {
            this.key = key;
        }

        public String get() {
            return preferences.getString(key, null);
        }

        public void set(String value) {
            preferences.edit().putString(key, value).apply();
        }

        public void remove() {
            preferences.edit().remove(key).apply();
        }
    }

    public class BooleanPref {
        private final String key;
        private final boolean defaultValue;

        BooleanPref(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean get() {
            // An absent key reads as the default passed in the constructor.
            return preferences.getBoolean(key, defaultValue);
        }

        public void set(boolean value) {
            preferences.edit().putBoolean(key, value).apply();
        }

        public void setToDefaultValue() {
            set(defaultValue);
        }

        /**
         * Returns the value and leaves the opposite of the default behind: a one-time hint reads
         * true once.
         */
        public boolean getAndSet() {
            // For vendorModeHint, whose default is true, the first call returns true and stores
            // false, and later calls return false. For a pref whose default is false, the first
            // call returns false and stores true.
            boolean value = get();
            set(!defaultValue);
            return value;
        }
    }

    public class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        /**
         * An absent key reads as 0, so a purge time that was never stored is always in the past.
         */
        public long get() {
            return preferences.getLong(key, 0L);
        }

        public void set(long value) {
            preferences.edit().putLong(key, value).apply();
        }
    }
}
