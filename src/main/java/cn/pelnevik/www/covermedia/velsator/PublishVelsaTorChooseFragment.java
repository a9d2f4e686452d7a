/*
 * Lets the user pick one account from a three-level tree supplied by the host: one tab per
 * top-level kind, a category popup within that kind, then an account popup within that category.
 * The path is held in categoryIndex, itemCategoryIndex and accountIndex. These are shared with
 * CategorySelectListener and ItemSelectListener, which update them and the views when a popup
 * entry is picked. The chosen account is stored on the host's data object, and the Next button is
 * enabled exactly when that account is set. When the tree arrives, tabs are built, and an account
 * id from the arguments is searched for off the main thread and, if found, restored as the
 * selection.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.www.covermedia.ui.widget.tablayout.TabLayout;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountItemEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiKindItemEntity;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.common.aop.SingleClick;

import com.bingtuan.android.app.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PublishVelsaTorChooseFragment extends VelsaTorTextScrollFragment {

    /**
     * Created on the first category click and reused afterwards.
     */
    private VelsaTorChooseHaotiPopupWindow categoryPopup;

    @BindView(R.id.tv_cloud_help_next)
    android.widget.TextView mNext;

    @BindView(R.id.tv_cloud_help_choose)
    android.widget.TextView mSelectedHaoti;

    @BindView(R.id.tl_cloud_help_tab)
    TabLayout mTabLayout;

    @BindView(R.id.ll_cloud_help_category_layout)
    android.widget.LinearLayout mCategoryLayout;

    @BindView(R.id.tv_cloud_help_category)
    android.widget.TextView mCategoryText;

    @BindView(R.id.iv_cloud_help_category_more)
    android.widget.ImageView mCategoryMore;

    @BindView(R.id.ll_cloud_help_item_layout)
    android.widget.LinearLayout mItemLayout;

    @BindView(R.id.tv_cloud_help_item)
    android.widget.TextView mItemText;

    @BindView(R.id.iv_cloud_help_item_more)
    android.widget.ImageView mItemMore;

    @BindView(R.id.group_cloud_help_tab)
    androidx.constraintlayout.widget.Group mTabGroup;

    @BindView(R.id.group_cloud_help_category)
    androidx.constraintlayout.widget.Group mCategoryGroup;

    @BindView(R.id.group_cloud_help_item)
    androidx.constraintlayout.widget.Group mItemGroup;

    @BindView(R.id.scroll_view)
    androidx.core.widget.NestedScrollView scrollView;

    /**
     * Top-level kinds; each has child categories, and each category has accounts. Null until the
     * host delivers a non-empty list.
     */
    List<HaotiKindItemEntity> haotiKinds;

    private VelsaTorChooseHaotiPopupWindow itemPopup;

    /**
     * Position of the selected tab in haotiKinds.
     */
    int categoryIndex = 0;
    /**
     * Position among the selected kind's child categories; -1 means no category is chosen.
     */
    int itemCategoryIndex = -1;
    /**
     * Position among the chosen category's accounts; -1 means no account is chosen.
     */
    int accountIndex = -1;
    /**
     * Account to preselect; 0 means none, and loadSelectedHaoti then skips the search.
     */
    private long accountId;

    /**
     * For the framework, which makes the fragment anew after a rotation or a process restore; its
     * account then comes from the arguments that the other constructor keeps.
     */
    public PublishVelsaTorChooseFragment() {
    }

    public PublishVelsaTorChooseFragment(long accountId) {
        this.accountId = accountId;
        Bundle args = new Bundle();
        args.putLong("accountId", accountId);
        setArguments(args);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_publish_cloud_help_choose;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView(View view) {
        super.initView(view);
        // requireArguments throws when no arguments exist, so the fragment has to be made through
        // the long constructor or newInstance.
        accountId = requireArguments().getLong("accountId");

        // The tab listener has to be attached before tabs are built, because the restore in
        // loadSelectedHaoti selects a tab and depends on onTabSelectionChanged running.
        setTabSelectedListener();
        loadHaotiCategories();

        updateNextButton();
    }

    private void setTabSelectedListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                onTabSelectionChanged(tab, false);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabSelectionChanged(tab, true);
            }
        });
    }

    /**
     * The Next button depends only on this check: whether the host's data holds an account.
     */
    private boolean hasSelectedHaoti() {
        if (host == null) {
            return false;
        }
        return host.getVelsaTorData().haotiAccount != null;
    }

    @SingleClick
    @OnClick(R.id.tv_cloud_help_next)
    public void onNextClick() {
        // With no host there is no page to move to, so the click does nothing.
        if (host == null) {
            return;
        }
        host.getVelsaTorData();
        host.navigateToSubmitPage();
    }

    @SingleClick
    @OnClick(R.id.ll_cloud_help_category_layout)
    public void onCategoryClick() {

        // Closing the account popup first, as onItemClick does in reverse, keeps the two popups
        // from being open together.
        dismissItemPopup();

        if (categoryPopup != null && categoryPopup.isShowing()) {
            return;
        }

        if (CollectionUtils.isEmptyList(haotiKinds)) {
            return;
        }

        HaotiKindItemEntity hKind = haotiKinds.get(categoryIndex);
        if (hKind == null || CollectionUtils.isEmptyList(hKind.getChild_catetorys())) {
            return;
        }
        // scroll so that there are at least 150dp below the layout for the popup
        int shift = scrollView.getBottom() - mCategoryLayout.getBottom();

        // Example at a density of 3: 150dp is 450px. If the gap below the row is 300px, the page
        // scrolls 150px; a gap of 450px or more means no scroll.
        int offset = shift < (int) DensityUtils2.dpToPx(150) ? (int) DensityUtils2.dpToPx(150) - shift : 0;
        if (categoryPopup == null) {
            // The listener is bound to this fragment and writes its picks straight into the fields
            // above.
            categoryPopup = new VelsaTorChooseHaotiPopupWindow(getContext(), new CategorySelectListener(this));
        }

        List<CharSequence> items = new ArrayList<>();
        for (HaotiKindItemEntity it : hKind.getChild_catetorys()) {
            items.add(it.getCatetory_name());
        }

        scrollView.smoothScrollBy(0, offset);
        // The popup is anchored to the row 100 ms after the scroll starts, so it uses the row's
        // scrolled position.
        mCategoryLayout.postDelayed(() -> showCategoryPopup(items), 100);

    }

    @SingleClick
    @OnClick({R.id.ll_cloud_help_item_layout})
    public void onItemClick() {

        dismissCategoryPopup();

        if (itemPopup != null && itemPopup.isShowing()) {
            return;
        }

        if (CollectionUtils.isEmptyList(haotiKinds)) {
            return;
        }

        HaotiKindItemEntity hKind = haotiKinds.get(categoryIndex);
        if (hKind == null || hKind.getChild_catetorys() == null) {
            return;
        }
        // The account row only becomes visible once a category is chosen, either by
        // CategorySelectListener or by the restore, and that is when itemCategoryIndex is 0 or
        // more.
        HaotiKindItemEntity category = hKind.getChild_catetorys().get(itemCategoryIndex);
        if (category == null || CollectionUtils.isEmptyList(category.getAccounts())) {
            return;
        }
        // scroll so that there are at least 150dp below the layout for the popup
        int shift = scrollView.getBottom() - mItemLayout.getBottom();

        int offset = shift < (int) DensityUtils2.dpToPx(150) ? (int) DensityUtils2.dpToPx(150) - shift : 0;

        if (itemPopup == null) {
            // Created once and reused; picks go to ItemSelectListener.
            itemPopup = new VelsaTorChooseHaotiPopupWindow(getContext(), new ItemSelectListener(this));
        }

        List<CharSequence> items = new ArrayList<>();
        for (HaotiAccountItemEntity it : category.getAccounts()) {
            items.add(it.getNickname());
        }

        scrollView.smoothScrollBy(0, offset);
        mItemLayout.postDelayed(() -> showItemPopup(items), 100);

    }

    private void dismissCategoryPopup() {
        if (categoryPopup != null && categoryPopup.isShowing()) {
            categoryPopup.dismiss();
        }
    }

    private void dismissItemPopup() {
        if (itemPopup != null && itemPopup.isShowing()) {
            itemPopup.dismiss();
        }
    }

    private void showCategoryPopup(List<CharSequence> items) {
        // The arrow turns 90 degrees while the popup is open; each listener's onDismiss turns it
        // back to 0.
        mCategoryMore.setRotation(90);
        categoryPopup.showAbove(mCategoryLayout, items);
    }

    private void showItemPopup(List<CharSequence> items) {
        mItemMore.setRotation(90);
        itemPopup.showAbove(mItemLayout, items);
    }

    /**
     * Called after every change to the chosen account: here, in both listeners, and at the end of
     * the restore.
     */
    void updateNextButton() {
        mNext.setEnabled(hasSelectedHaoti());
    }

    @SuppressLint("AutoDispose")
    private void loadSelectedHaoti() {
        // Without a preset account there is nothing to restore, and no loading hint is shown.
        if (accountId == 0) {
            return;
        }

        StatusViewManager.getInstance().showLoadingHint(requireContext(), "加载中");
        // The search in emitSelectedName runs on the io scheduler; its one result is delivered on
        // the main thread, where views may be changed.
        Observable.<String>create(this::emitSelectedName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String name) {

                        // Getting the literal that emitSelectedName starts with means no account
                        // matched accountId, so any earlier choice is cleared.
                        if ("未选择".equals(name)) {
                            host.getVelsaTorData().haotiAccount = null;
                        } else {
                            // selecting the tab resets the indexes, so they are restored afterwards
                            int savedCatIdx = itemCategoryIndex;
                            int savedAccountIdx = accountIndex;

                            TabLayout.Tab tab = mTabLayout.getTabAt(categoryIndex);
                            Objects.requireNonNull(tab).select();

                            // emitSelectedName sets both indexes together with the name, so this
                            // holds whenever a match was found.
                            if (savedCatIdx != -1 && savedAccountIdx != -1) {
                                if (host != null) {
                                    // Only the id is set on the new entity; nickname and the other
                                    // fields keep their defaults.
                                    HaotiAccountItemEntity haotiAccount = new HaotiAccountItemEntity();
                                    haotiAccount.setAccountId(accountId);
                                    host.getVelsaTorData().haotiAccount = haotiAccount;
                                }

                                itemCategoryIndex = savedCatIdx;
                                accountIndex = savedAccountIdx;

                                mItemGroup.setVisibility(View.VISIBLE);
                                mSelectedHaoti.setText(name);
                                // Both row labels are rebuilt from the restored path through
                                // haotiKinds.
                                mCategoryText.setText(haotiKinds.get(categoryIndex).getChild_catetorys().get(itemCategoryIndex).getCatetory_name());
                                mItemText.setText(haotiKinds.get(categoryIndex).getChild_catetorys()
                                        .get(itemCategoryIndex).getAccounts().get(accountIndex).getNickname()
                                );
                            }

                        }
                        // The loading hint is hidden and the button refreshed here and, when the
                        // search fails, in onError.
                        StatusViewManager.getInstance().hideCurrent(requireContext());
                        updateNextButton();
                    }

                    @Override
                    public void onError(Throwable e) {
                        StatusViewManager.getInstance().hideCurrent(requireContext());
                        updateNextButton();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Walks every kind, category and account, comparing each account id with accountId. A match
     * stores its three positions in the shared index fields and builds the name as category name
     * plus space plus nickname. There is no break, so if the id appears more than once the last
     * match wins. For example, id 7 found at kind 1, category 0, account 2 sets the indexes to 1,
     * 0 and 2. Exactly one value is emitted before completion.
     */
    private void emitSelectedName(io.reactivex.ObservableEmitter emitter) {

        String selected = "未选择";

        for (int i = 0; i < haotiKinds.size(); i++) {
            HaotiKindItemEntity mCategoryEntity = haotiKinds.get(i);
            for (int j = 0; j < mCategoryEntity.getChild_catetorys().size(); j++) {
                HaotiKindItemEntity mItemCategoryEntity = mCategoryEntity.getChild_catetorys().get(j);
                for (int k = 0; k < mItemCategoryEntity.getAccounts().size(); k++) {
                    HaotiAccountItemEntity acc = mItemCategoryEntity.getAccounts().get(k);
                    if (acc.getAccountId() == accountId) {
                        categoryIndex = i;
                        itemCategoryIndex = j;
                        accountIndex = k;
                        selected = mItemCategoryEntity.getCatetory_name() + " " + acc.getNickname();
                    }
                }
            }
        }

        emitter.onNext(selected);
        emitter.onComplete();
    }

    /**
     * Same as the long constructor, so the account id is stored in the arguments.
     */
    public static PublishVelsaTorChooseFragment newInstance(long accountId) {
        return new PublishVelsaTorChooseFragment(accountId);
    }

    /**
     * Hides all three rows and clears the labels until the tree arrives. The host's list is then
     * observed with this fragment as owner.
     */
    private void loadHaotiCategories() {
        mTabGroup.setVisibility(View.GONE);
        mCategoryGroup.setVisibility(View.GONE);
        mItemGroup.setVisibility(View.GONE);
        mCategoryText.setText("");
        mItemText.setText("");
        updateNextButton();
        if (host == null) {
            return;
        }
        host.getHaotiCategoryList().observe(this, this::onHaotiKindsLoaded);
    }

    /**
     * A null or empty delivery is ignored, which keeps any earlier tree and tabs. Every non-empty
     * delivery rebuilds the tabs and runs the restore again.
     */
    private void onHaotiKindsLoaded(List<HaotiKindItemEntity> items) {
        if (CollectionUtils.isEmptyList(items)) {
            return;
        }
        haotiKinds = items;
        buildTabs();
    }

    /**
     * Clears old tabs and adds one per kind. Each tab gets a single-line TextView as its custom
     * view, and applyTabStyle restyles that view. The restore runs only after the tabs exist,
     * since it selects one of them.
     */
    private void buildTabs() {

        mTabLayout.removeAllTabs();
        if (CollectionUtils.isEmptyList(haotiKinds)) {
            return;
        }

        for (int i = 0; i < haotiKinds.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            TextView contentView = (TextView) LayoutInflater.from(getContext()).inflate(cn.pelnevik.lib.record.R.layout.design_layout_tab_text, null);
            contentView.setMaxLines(1);
            contentView.setText(haotiKinds.get(i).getCatetory_name());
            tab.setCustomView(contentView);
            mTabLayout.addTab(tab);
        }
        mTabGroup.setVisibility(View.VISIBLE);
        loadSelectedHaoti();
    }

    /**
     * Unselecting a tab only restyles it. Selecting a tab closes both popups and clears the chosen
     * account and both lower indexes. When the position is inside haotiKinds, it also becomes
     * categoryIndex, the category row is shown empty and the account row is hidden.
     */
    private void onTabSelectionChanged(TabLayout.Tab tab, boolean selected) {
        applyTabStyle(tab, selected);

        if (!selected) {
            return;
        }

        dismissCategoryPopup();
        dismissItemPopup();
        mSelectedHaoti.setText("");

        if (host != null) {
            host.getVelsaTorData().haotiAccount = null;
        }
        updateNextButton();
        itemCategoryIndex = -1;
        accountIndex = -1;

        int position = tab.getPosition();
        if (!CollectionUtils.isEmptyList(haotiKinds) && position >= 0 && position < haotiKinds.size()) {
            categoryIndex = position;
            mCategoryGroup.setVisibility(View.VISIBLE);
            mItemGroup.setVisibility(View.GONE);
            mCategoryText.setText("");
        }
    }

    /**
     * Selected tabs use 17sp bold text in the primary colour; others use 15sp regular text in the
     * tertiary colour. A tab without a TextView custom view is left as it is.
     */
    private void applyTabStyle(TabLayout.Tab tab, boolean selected) {
        if (tab == null || !(tab.getCustomView() instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) tab.getCustomView();
        textView.setTextColor(getResources().getColor(selected ? R.color.app_text_primary : R.color.app_text_tertiary));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 17 : 15);
        textView.setTypeface(ResourcesCompat.getFont(requireContext(), selected ? R.font.custom_font_bold : R.font.custom_font));
    }

}
