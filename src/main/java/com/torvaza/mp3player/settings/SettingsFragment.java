/*
 * Settings screen built entirely from the preferences XML resource, whose values go to the default
 * shared preferences.
 */
package com.torvaza.mp3player.settings;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.torvaza.mp3player.R;

public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
