/*
 * Reads the theme name from the default shared preferences, giving "light" when it is unset.
 * getInstance builds a new wrapper on every call.
 */
package com.torvaza.mp3player.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ThemePrefs {

    private final SharedPreferences preferences;

    private ThemePrefs(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static ThemePrefs getInstance(Context context) {
        return new ThemePrefs(context);
    }

    public String getThemeName() {
        return this.preferences.getString("theme", "light");
    }
}
