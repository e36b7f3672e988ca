/*
 * Hosts either the now-playing style selector or the general settings in a single container,
 * chosen by the launching intent's action. The theme comes from ThemePrefs before super.onCreate:
 * "dark" and "black" get their own styles, and any other name keeps the default. getThemeResId
 * answers ActivityThemeCustomizer separately, from the "dark_theme" preference. Up finishes the
 * activity.
 */
package com.torvaza.mp3player.activityClass;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.torvaza.mp3player.R;
import com.torvaza.mp3player.fragments.StyleSelectorFragment;
import com.torvaza.mp3player.settings.SettingsFragment;
import com.torvaza.mp3player.utils.ThemePrefs;

import ui.theme.base.customizers.ActivityThemeCustomizer;

public class MSettingsMusicActivity extends ThemedActivity implements ActivityThemeCustomizer {

    private String action;

    @Override
    public int getThemeResId() {

        // A missing "dark_theme" preference defaults to false, which gives the light theme.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("dark_theme", false) ? R.style.AppThemeDark : R.style.AppThemeLight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // setTheme runs before super.onCreate and setContentView so that the chosen style applies
        // to the inflated layout.
        if (ThemePrefs.getInstance(this).getThemeName().equals("dark")) {
            setTheme(R.style.AppThemeNormalDark);
        } else if (ThemePrefs.getInstance(this).getThemeName().equals("black")) {
            setTheme(R.style.AppThemeNormalBlack);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_msuic);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.action = getIntent().getAction();
        // The intent must carry an action. For "settings_style_selector" it must also carry
        // extras, whose "style_selector_what" string is passed to the fragment.
        if (this.action.equals("settings_style_selector")) {
            getSupportActionBar().setTitle(R.string.now_playing);
            StyleSelectorFragment fragment = StyleSelectorFragment.newInstance(getIntent().getExtras().getString("style_selector_what"));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container_msuic, fragment);
            transaction.commit();
            // Returning here keeps the settings fragment from replacing the style selector in the
            // same container.
            return;
        }
        getSupportActionBar().setTitle(R.string.settings);
        SettingsFragment mPrefFragment = new SettingsFragment();
        // SettingsFragment goes through the platform fragment manager, while the style selector
        // uses the support manager. Both target fragment_container_msuic.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container_msuic, mPrefFragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

}
