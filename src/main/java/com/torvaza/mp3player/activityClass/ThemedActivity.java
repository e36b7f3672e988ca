/*
 * Adds the style that an ActivityThemeCustomizer activity returns to that activity's theme.
 */
package com.torvaza.mp3player.activityClass;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import ui.theme.base.customizers.ActivityThemeCustomizer;

// The customizer's theme goes under any theme that the subclass sets.
public class ThemedActivity extends AppCompatActivity {

    @Override
    protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        super.onApplyThemeResource(theme, resid, first);
        // first is true only the first time a theme resource is applied, so the style is added
        // once. Activities without the interface keep their theme as it is.
        if (first && this instanceof ActivityThemeCustomizer) {
            theme.applyStyle(((ActivityThemeCustomizer) this).getThemeResId(), true);
        }
    }
}
