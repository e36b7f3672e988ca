// Stand-in for androidx's FragmentTransaction, on the platform's.
package androidx.fragment.app;

import android.app.Fragment;

public class FragmentTransaction {

    private final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Returns void, unlike AndroidX, which returns the transaction.
     */
    public void replace(int containerViewId, Fragment fragment) {
        this.transaction.replace(containerViewId, fragment);
    }

    public void commit() {
        this.transaction.commit();
    }
}
