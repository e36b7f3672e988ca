// Stand-in for androidx: what the app calls, on the platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Never null here, unlike AndroidX, which gives null when there is no action bar.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar();
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager();
    }

    public class ActionBar {

        public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
            getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        }

        public void setTitle(int resId) {
            getActionBar().setTitle(resId);
        }
    }

    public class FragmentManager {

        public FragmentTransaction beginTransaction() {
            return new FragmentTransaction(getFragmentManager().beginTransaction());
        }
    }
}
