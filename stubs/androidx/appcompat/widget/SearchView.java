// Stand-in for androidx's SearchView: the platform's.
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {

    public SearchView(Context context) {
        super(context);
    }

    /**
     * Unlike androidx, extends the platform listener.
     */
    public interface OnQueryTextListener extends android.widget.SearchView.OnQueryTextListener {
    }
}
