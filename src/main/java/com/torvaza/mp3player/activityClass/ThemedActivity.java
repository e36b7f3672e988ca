package com.torvaza.mp3player.activityClass;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import ui.theme.base.customizers.ActivityThemeCustomizer;

// Applies the customizer's theme as the theme is first built, under any that the subclass sets.
public class ThemedActivity extends AppCompatActivity {

    @Override
    protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        super.onApplyThemeResource(theme, resid, first);
        if (first && this instanceof ActivityThemeCustomizer) {
            theme.applyStyle(((ActivityThemeCustomizer) this).getThemeResId(), true);
        }
    }
}
