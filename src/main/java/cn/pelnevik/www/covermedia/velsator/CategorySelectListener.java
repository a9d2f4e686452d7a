/*
 * Handles picks in the category popup of PublishVelsaTorChooseFragment by writing directly into
 * that fragment's package-visible fields and views.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.view.View;

class CategorySelectListener implements VelsaTorMessageListener {
    final PublishVelsaTorChooseFragment fragment;

    CategorySelectListener(PublishVelsaTorChooseFragment f) {
        fragment = f;
    }

    @Override
    public void showMessage(CharSequence text, int position) {
        // Picking the category that is already chosen returns early, so the account choice under
        // it is kept.
        if (fragment.itemCategoryIndex == position) {
            return;
        }

        // A new category cancels the account: the summary text, the host's account and
        // accountIndex are cleared, and the Next button is disabled again.
        fragment.itemCategoryIndex = position;
        fragment.mCategoryText.setText(text);
        fragment.mSelectedHaoti.setText("");
        if (fragment.host != null) {
            fragment.host.getVelsaTorData().haotiAccount = null;
        }
        fragment.updateNextButton();

        fragment.mItemText.setText("");
        fragment.mItemGroup.setVisibility(View.VISIBLE);
        fragment.accountIndex = -1;
    }

    @Override
    public void onDismiss() {
        // On closing, the popup scrolls the page back to the top and resets the arrow to point
        // forward.
        fragment.scrollView.smoothScrollTo(0, 0);
        fragment.mCategoryMore.setRotation(0);
    }
}
