/*
 * Robolectric tests that drive the app through its screens: the splash launch, the toolbar
 * actions, the search screen against a fake media provider, and settings with the style selector.
 * Helpers turn what each screen shows into a short string, so every check is one string
 * comparison. next gives the class, action and finishing flag of the last started activity. search
 * gives the visible result rows. screen gives the action bar title and the window colour.
 */
package com.torvaza.mp3player.activityClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.android.providers.media.MediaProvider;
import com.torvaza.mp3player.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.RejectedExecutionException;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // getShortClassName is relative to the app package, hence the leading dot. A null action
        // prints as "null".
        return intent.getComponent().getShortClassName() + " " + intent.getAction() + " " + activity.isFinishing();
    }

    @Test
    public void launchOpensTheMainScreenWhoseActionsOpenSearchAndSettings() {
        Activity splash = Robolectric.setupActivity(MSplashActivity.class);
        // The splash screen is expected to start the main screen and finish itself.
        assertEquals(".activityClass.MainMusActicityM null true", next(splash));

        // With no active network, the main looper is advanced by 3 seconds before checking, so a
        // start posted with a delay up to that length is still seen.
        shadowOf(splash.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        splash = Robolectric.setupActivity(MSplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(".activityClass.MainMusActicityM null true", next(splash));

        Activity main = Robolectric.setupActivity(MainMusActicityM.class);
        // The click goes through BaseActivity.onOptionsItemSelected. Search starts with a null
        // action and settings with "settings".
        shadowOf(main).clickMenuItem(R.id.action_search);
        assertEquals(".activityClass.MSearchMActicity null false", next(main));
        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals(".activityClass.MSettingsMusicActivity settings false", next(main));
    }

    /**
     * Sets the query on the toolbar's SearchView, submitting it when asked, then reads the result
     * rows.
     */
    private static String search(Activity search, String query, boolean submit) throws Exception {
        ((SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search).getActionView()).setQuery(query, submit);
        ViewGroup results = search.findViewById(R.id.recyclerview);
        // Polls up to 500 times, 10 ms apart, about 5 seconds in all. Each pass idles the main
        // looper so results posted from a background search get drawn. A blank query skips the
        // wait, since it should show nothing.
        for (int i = 0; i < 500 && results.getChildCount() == 0 && !query.isBlank(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String rows = "";
        for (int i = 0; i < results.getChildCount(); i++) {
            // Each row is followed by a bar, so no rows give an empty string.
            rows += ((TextView) results.getChildAt(i)).getText() + "|";
        }
        return rows;
    }

    @Test
    public void searchShowsSortedSectionsWithinTheirLimitsAndStoresTheQueryOnSubmit() throws Exception {
        // Registers the fake provider under the authority "media", which the MediaStore audio URIs
        // use.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        MSearchMActicity search = Robolectric.setupActivity(MSearchMActicity.class);
        // Inserts 13 rows from Lm down to La, so sorted output shows that the search sorts. Every
        // column holds the same text, and only La is not music.
        for (char c = 'm'; c >= 'a'; c--) {
            ContentValues values = new ContentValues();
            for (String column : new String[]{"title", "artist", "album"}) {
                values.put(column, "L" + c);
            }
            values.put("is_music", c == 'a' ? 0 : 1);
            search.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        }
        // Songs skip La, since it is not music, and show 10 of the 12 matches. Albums and artists
        // include La and show 7 each, so the sections have different limits.
        assertEquals("Songs|Lb - Lb|Lc - Lc|Ld - Ld|Le - Le|Lf - Lf|Lg - Lg|Lh - Lh|Li - Li|Lj - Lj|Lk - Lk|"
                + "Albums|La|Lb|Lc|Ld|Le|Lf|Lg|Artists|La|Lb|Lc|Ld|Le|Lf|Lg|", search(search, "l", false));
        // A blank query is expected to clear the list rather than list everything.
        assertEquals("", search(search, " ", false));
        // When nothing matches, one "Nothing found" row is shown.
        assertEquals("Nothing found|", search(search, "zzz", false));
        search(search, "two", true);
        // The submitted query must be the only history row, read straight from search_history.db.
        assertEquals("two", DatabaseUtils.stringForQuery(search.openOrCreateDatabase("search_history.db", 0, null), "SELECT query FROM search_history", null));
        // After onDestroy, searching again must fail with RejectedExecutionException. Destroying
        // the screen is therefore expected to shut down the executor the search runs on.
        search.onDestroy();
        assertThrows(RejectedExecutionException.class, () -> search(search, "x", false));
    }

    private static String screen(Activity activity) {
        // The window background is expected to be a ColorDrawable. Its colour prints as ARGB hex,
        // such as ff303030.
        return activity.getActionBar().getTitle() + " " + Integer.toHexString(((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
    }

    @Test
    public void settingsFollowTheThemeAndOpenTheStyleSelectorWhichStoresTheChoice() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit rather than apply, so the value is written before the activity reads it.
        preferences.edit().putBoolean("dark_theme", true).commit();
        Activity settings = Robolectric.buildActivity(MSettingsMusicActivity.class, new Intent("settings")).setup().get();
        // With dark_theme set, both screens are expected to use the background ff303030.
        assertEquals("Settings ff303030", screen(settings));
        // The style selector is opened through the intent of the now_playing_style preference, as
        // another MSettingsMusicActivity.
        Intent selector = ((PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.fragment_container_msuic)).findPreference("now_playing_style").getIntent();
        Activity styles = Robolectric.buildActivity(MSettingsMusicActivity.class, selector).setup().get();
        assertEquals("Now playing ff303030", screen(styles));
        // Clicking row 1 should store that row's text, "Flat".
        styles.<ListView>findViewById(android.R.id.list).performItemClick(null, 1, 1);
        assertEquals("Flat", preferences.getString("now_playing_style", null));
    }
}
