/*
 * Wraps one private SharedPreferences file with a typed store/get pair per key. Each store call
 * opens its own editor and writes with apply(), so getters see the new value at once while the
 * disk write runs in the background. A getter returns a fixed default when its key was never
 * stored.
 */
package com.quanelia.brashout.activities.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value the app keeps between runs, in one SharedPreferences file. The String getters used
 * with equals() or new File(...) default to a non-null value.
 */
public class GlobalPrefrencies {
    /**
     * Changing this name starts a new empty file, so every stored value, login included, would
     * read as its default.
     */
    private static final String PREFS_NAME = "brashout_prefs";
    private final SharedPreferences prefs;

    public GlobalPrefrencies(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Both overloads commit a single key, so storing several values means several separate apply()
     * calls.
     */
    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void storeLoginStatus(boolean status) { put("login_status", status); }
    public boolean getLoginStatus() { return prefs.getBoolean("login_status", false); }

    public void storeLanguage(String language) { put("language", language); }
    /**
     * Defaults to "ar" when no language was stored.
     */
    public String getLanguage() { return prefs.getString("language", "ar"); }

    public void storetype_noti(String type) { put("type_noti", type); }
    public String gettype_noti() { return prefs.getString("type_noti", ""); }

    public void storeDeviceToken(String token) { put("device_token", token); }
    public String getDeviceToken() { return prefs.getString("device_token", ""); }

    public void storeUser_api_token(String token) { put("user_api_token", token); }
    /**
     * Defaults to null, unlike most String getters here, so on a fresh install both the token and
     * the id read null and callers must check.
     */
    public String getUser_api_token() { return prefs.getString("user_api_token", null); }

    public void storeUserId(String id) { put("user_id", id); }
    public String getUserId() { return prefs.getString("user_id", null); }

    public void storeUserName(String name) { put("user_name", name); }

    public void storeUserPhone(String phone) { put("user_phone", phone); }

    public void storeUser_picuture(String path) { put("user_picture", path); }
    public String getUser_picture() { return prefs.getString("user_picture", ""); }

    public void storestat_order(String state) { put("stat_order", state); }
    public String getstat_order() { return prefs.getString("stat_order", ""); }

    public void storeCaptin_step(String step) { put("captin_step", step); }

    /**
     * The Integer is unboxed for putInt, so passing null throws NullPointerException.
     */
    public void storenum_notification(Integer num) { prefs.edit().putInt("num_notification", num).apply(); }
    public Integer getnum_notification() { return prefs.getInt("num_notification", 0); }

    public void storeUserStatus(boolean online) { put("user_status", online); }
    public boolean getUserStatus() { return prefs.getBoolean("user_status", false); }

    public void storeUseravailable(String available) { put("user_available", available); }
    public String getUseravailable() { return prefs.getString("user_available", "0"); }

    /**
     * The value is kept as text. The "0" default still parses as a number before anything is
     * stored.
     */
    public void storework_time(String millis) { put("work_time", millis); }
    public String getwork_time() { return prefs.getString("work_time", "0"); }

    public void storefinal_work_time(String time) { put("final_work_time", time); }
    public String getfinal_work_time() { return prefs.getString("final_work_time", "0"); }
}
