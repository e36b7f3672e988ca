// Stand-in for androidx's FragmentTransaction, on the platform's.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class m {

    private final FragmentTransaction transaction;

    public m(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public void b(int containerViewId, Fragment fragment) {
        this.transaction.replace(containerViewId, fragment);
    }

    public void h() {
        this.transaction.commit();
    }
}
