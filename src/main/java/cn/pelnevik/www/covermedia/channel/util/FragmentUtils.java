/*
 * Removes every fragment a FragmentManager currently holds, in one transaction.
 */
package cn.pelnevik.www.covermedia.channel.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pelnevik.www.covermedia.util.CollectionUtils;

import java.util.List;

public class FragmentUtils {

    public static void removeAllFragments(FragmentManager fragmentManager){
        List<Fragment> fragments = fragmentManager.getFragments();
        // A null or empty list returns early without starting a transaction.
        if(CollectionUtils.isEmptyList(fragments)) return;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            fragmentTransaction.remove(fragment);
        }
        // Allows committing after state has been saved, at the cost that the removals may not
        // survive a state restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
