package androidx.fragment.app;

/**
 * AndroidX's BackStackRecord (a fragment transaction) under its shortened name; hands on to a real
 * transaction of the given manager: i replaces, d commits.
 */
public final class a_2 {
    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    /** replace(containerViewId, fragment, tag) */
    public a_2 i(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** commit(), or commitAllowingStateLoss() when allowStateLoss */
    public a_2 h(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
