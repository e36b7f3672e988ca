// Stand-in for androidx, on the platform MenuItem.
package androidx.core.view;

import android.view.MenuItem;
import android.view.View;

public final class MenuItemCompat {

    public interface OnActionExpandListener extends MenuItem.OnActionExpandListener {
    }

    public static View getActionView(MenuItem item) {
        return item.getActionView();
    }

    /**
     * Returns void here; androidx's returns the item.
     */
    public static void setOnActionExpandListener(MenuItem item, OnActionExpandListener listener) {
        item.setOnActionExpandListener(listener);
    }
}
