/*
 * A factory that creates the fragment in account-list mode 4 with account id 0. Loading, rows and
 * following all come from MyFansFollowFragment.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

/**
 * The "matrix" channel (channel type 32): the group's media accounts as a followable account list
 * ("platform/accountList", account type 3), the same rows as the other account lists.
 */
public class MatrixFragment extends MyFansFollowFragment {

    /** Account list mode of {@link MyFansFollowFragment} that loads account type 3. */
    private static final int MODE_MATRIX_ACCOUNTS = 4;

    public static MatrixFragment newInstance() {
        MatrixFragment fragment = new MatrixFragment();
        fragment.setMode(MODE_MATRIX_ACCOUNTS);
        fragment.setAccountId(0L);
        return fragment;
    }
}
