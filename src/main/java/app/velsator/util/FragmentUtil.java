/*
 * Removes all fragments of a FragmentManager in one transaction, or does nothing when its list is
 * null or empty.
 */
package app.velsator.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pelnevik.lib.common.utils.ListUtils;

import java.util.List;

public class FragmentUtil {
    public static void removeAllFragments(FragmentManager manager) {
        List<Fragment> list = manager.getFragments();
        if(ListUtils.isNullOrEmpty(list)){
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for(Fragment fragment :list){
            transaction.remove(fragment);
        }
        // Allowing state loss permits committing after state is saved, but the removal may then be
        // lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
