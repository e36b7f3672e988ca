// Stand-in for androidx: rows are always vertical.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {

    /**
     * Ignores its context and lays out nothing, unlike AndroidX.
     */
    public LinearLayoutManager(Context context) {
    }
}
