// Stand-in for androidx: what the app calls, on the platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.m;

public class AppCompatActivity extends Activity {

    public void O(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar H() {
        return new ActionBar();
    }

    public FragmentManager z() {
        return new FragmentManager();
    }

    public class ActionBar {

        public void s(boolean showHomeAsUp) {
            getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        }

        public void x(int resId) {
            getActionBar().setTitle(resId);
        }
    }

    public class FragmentManager {

        public m b() {
            return new m(getFragmentManager().beginTransaction());
        }
    }
}
