/*
 * Handles picks in the account popup. It stores the picked index and shows the nickname, then
 * follows the fragment's tab, category and account indexes to find the matching account. That
 * account is placed on the host's data and the Next button is refreshed.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.annotation.SuppressLint;

import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountItemEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiKindItemEntity;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

class ItemSelectListener implements VelsaTorMessageListener {

    final PublishVelsaTorChooseFragment fragment;

    ItemSelectListener(PublishVelsaTorChooseFragment f) {
        fragment = f;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMessage(CharSequence text, int position) {
        // Picking the account that is already chosen returns early.
        if (fragment.accountIndex == position) {
            return;
        }

        fragment.accountIndex = position;
        fragment.mItemText.setText(text);

        // Each level below returns quietly on null or empty. In that case the index and label are
        // already updated, but no account reaches the host.
        if (CollectionUtils.isEmptyList(fragment.haotiKinds)) {
            return;
        }

        HaotiKindItemEntity hKind = fragment.haotiKinds.get(fragment.categoryIndex);
        if (hKind == null || hKind.getChild_catetorys() == null) {
            return;
        }
        HaotiKindItemEntity category = hKind.getChild_catetorys().get(fragment.itemCategoryIndex);
        if (category == null || category.getAccounts() == null) {
            return;
        }
        HaotiAccountItemEntity acc = category.getAccounts().get(fragment.accountIndex);
        if (acc == null) {
            return;
        }

        // The summary joins category name and nickname with one space, so category "X" and
        // nickname "Y" show as "X Y".
        fragment.mSelectedHaoti.setText(category.getCatetory_name() + " " + acc.getNickname());
        if (fragment.host != null) {
            fragment.host.getVelsaTorData().haotiAccount = acc;
        }

        fragment.updateNextButton();
    }

    @Override
    public void onDismiss() {
        fragment.scrollView.smoothScrollTo(0, 0);
        fragment.mItemMore.setRotation(0);
    }
}
