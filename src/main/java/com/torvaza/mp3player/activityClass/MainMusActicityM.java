/*
 * Main screen: sets up its layout and makes the toolbar the action bar so the inherited menu
 * shows. It asks for audio-read permission, request code 1, on every creation.
 */
package com.torvaza.mp3player.activityClass;

import android.Manifest;
import android.os.Bundle;

import com.torvaza.mp3player.R;

public class MainMusActicityM extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_msuic);
        setSupportActionBar(findViewById(R.id.toolbar));
        requestPermissions(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, 1);
    }
}
