/*
 * Wraps one private SharedPreferences file with a typed getter and setter per key. Each call goes
 * through small helpers that look the file up again. Writes use apply, so later getters see a
 * value at once while it reaches disk in the background. The fast state is spread over several
 * keys (running flag, start and end times, total length, plan type), and each one is written
 * separately by the caller.
 */
package com.ralvilia.fastinghours.tracker.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings and fast state kept in one SharedPreferences file. Each getter has the default a fresh
 * install needs: a 16 hour fast, the first date format, kg, counting down and a 12 hour clock.
 */
public class AppPref {
    static final String PREF_NAME = "FastingTrackerPref";

    /**
     * getSharedPreferences returns the same cached instance for a given name within a process, so
     * looking it up on every call costs a map lookup, not a file read.
     */
    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static boolean getBoolean(Context context, String key, boolean def) {
        return pref(context).getBoolean(key, def);
    }

    private static void setBoolean(Context context, String key, boolean value) {
        // apply updates the in-memory copy immediately and writes to disk later. Unlike commit, it
        // gives the caller no success result.
        pref(context).edit().putBoolean(key, value).apply();
    }

    private static long getLong(Context context, String key, long def) {
        return pref(context).getLong(key, def);
    }

    private static void setLong(Context context, String key, long value) {
        pref(context).edit().putLong(key, value).apply();
    }

    /**
     * Each key is a literal repeated in its getter and setter. If the two strings ever differ, the
     * getter silently keeps returning its default.
     */
    public static boolean IsTermsAccept(Context context) {
        return getBoolean(context, "IsTermsAccept", false);
    }

    public static void setTermsAccept(Context context, boolean value) {
        setBoolean(context, "IsTermsAccept", value);
    }

    public static boolean ISRateUS(Context context) {
        return getBoolean(context, "ISRateUS", false);
    }

    public static void setRateUS(Context context, boolean value) {
        setBoolean(context, "ISRateUS", value);
    }

    public static boolean isNeverShowRatting(Context context) {
        return getBoolean(context, "NeverShowRatting", false);
    }

    public static void setNeverShowRatting(Context context, boolean value) {
        setBoolean(context, "NeverShowRatting", value);
    }

    public static boolean getIsAdfree(Context context) {
        return getBoolean(context, "IsAdfree", false);
    }

    public static void setIsAdfree(Context context, boolean value) {
        setBoolean(context, "IsAdfree", value);
    }

    public static boolean getISKg(Context context) {
        return getBoolean(context, "IsKg", true);
    }

    public static void setIsKg(Context context, boolean value) {
        setBoolean(context, "IsKg", value);
    }

    public static boolean getIsDown(Context context) {
        return getBoolean(context, "IsDown", true);
    }

    public static void setIsDown(Context context, boolean value) {
        setBoolean(context, "IsDown", value);
    }

    public static boolean getIs24Hour(Context context) {
        return getBoolean(context, "Is24Hour", false);
    }

    public static void setIs24Hour(Context context, boolean value) {
        setBoolean(context, "Is24Hour", value);
    }

    public static boolean getIsCancelFast(Context context) {
        return getBoolean(context, "IsCancelFast", false);
    }

    public static void setIsCancelFast(Context context, boolean value) {
        setBoolean(context, "IsCancelFast", value);
    }

    public static boolean getIsFastTimerStart(Context context) {
        return getBoolean(context, "IsFastTimerStart", false);
    }

    public static void setIsFastTimerStart(Context context, boolean value) {
        setBoolean(context, "IsFastTimerStart", value);
    }

    /**
     * Any stored string is returned unchecked. Only an unset key yields MM.dd.yy.
     */
    public static String getDateFormat(Context context) {
        return pref(context).getString("DateFormat", "MM.dd.yy");
    }

    public static void setDateFormat(Context context, String value) {
        pref(context).edit().putString("DateFormat", value).apply();
    }

    public static String getFastType(Context context) {
        return pref(context).getString("FastType", Constants.FAST_16HOURS);
    }

    public static void setFastType(Context context, String value) {
        pref(context).edit().putString("FastType", value).apply();
    }

    /**
     * Returns 0 until a start time has been stored.
     */
    public static long getStartTimeofFast(Context context) {
        return getLong(context, "StartTimeofFast", 0);
    }

    public static void setStartTimeofFast(Context context, long value) {
        setLong(context, "StartTimeofFast", value);
    }

    public static long getEndTimeofFast(Context context) {
        return getLong(context, "EndTimeofFast", 0);
    }

    public static void setEndTimeofFast(Context context, long value) {
        setLong(context, "EndTimeofFast", value);
    }

    /**
     * This default equals Constants.HOUR_16_IN_MILLI, so on a fresh install the total length
     * agrees with the default FastType.
     */
    public static long getTotalMillesecondofFast(Context context) {
        return getLong(context, "TotalMillesecondofFast", Constants.HOUR_16_IN_MILLI);
    }

    /**
     * The method name is spelled differently from the getter, but both use the key
     * TotalMillesecondofFast, so values round-trip.
     */
    public static void setTotalMilliesecondOfFast(Context context, long value) {
        setLong(context, "TotalMillesecondofFast", value);
    }

    /**
     * Stored as plain ints with default 0, and no range check is made here. A caller using one as
     * an index must make sure it fits its list.
     */
    public static int getDayIndexPos(Context context) {
        return pref(context).getInt("DayIndexPos", 0);
    }

    public static void setDayIndexPos(Context context, int value) {
        pref(context).edit().putInt("DayIndexPos", value).apply();
    }

    public static int getHourIndexPos(Context context) {
        return pref(context).getInt("HourIndexPos", 0);
    }

    public static void setHourIndexPos(Context context, int value) {
        pref(context).edit().putInt("HourIndexPos", value).apply();
    }
}
