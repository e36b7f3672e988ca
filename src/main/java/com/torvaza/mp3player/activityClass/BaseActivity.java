/*
 * Gives the screens that extend it a shared toolbar menu. The search and settings items each start
 * their own screen, and settings passes the "settings" action along. Any other item goes to the
 * platform handler.
 */
package com.torvaza.mp3player.activityClass;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.torvaza.mp3player.R;

public class BaseActivity extends AppCompatActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, MSearchMActicity.class));
        } else if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, MSettingsMusicActivity.class).setAction("settings"));
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Returning true marks the click as handled.
        return true;
    }
}
