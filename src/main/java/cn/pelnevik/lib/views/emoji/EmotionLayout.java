/*
 * Shows emotion pages in a pager with a tab strip above it. setDataList builds one EmotionView per
 * tab entity, hands the list to the adapter, links the tabs to the pager and gives each tab a
 * custom view styled as selected or normal; a tab listener then swaps text colour and background
 * as the selection moves. The click listener is stored here and given to the pages both when they
 * are built and when it is set later.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.lib.common.data.entity.EmotionTabEntity;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.views.BackgroundRes;
import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.base.BasePagerAdapter;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class EmotionLayout extends LinearLayout{

	private View emotionView;
	private TabLayout tabLayout;
	private WrapViewPager viewPager;
	private EmotionGroupAdapter groupAdapter;
	private OnEmotionClickListener emotionClickListener;

	public EmotionLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	/**
	 * Adds nothing to BasePagerAdapter; its pages come from setDataList and are read back through
	 * getDataList.
	 */
	class EmotionGroupAdapter extends BasePagerAdapter<EmotionView> {
	}

	private void initNormalTab(TabLayout.Tab tab,EmotionTabEntity tabEntity){
		if(tab==null)return;
		// A custom view is created only if the tab lacks one, so an already styled tab is left
		// unchanged.
		if(tab.getCustomView()==null){
			View tabView= LayoutInflater.from(getContext()).inflate(LayoutIds.item_emotion_tab,null);
			setNormalTabText(tabView,tabEntity);
			tab.setCustomView(tabView);
			setTabNormalBg(tab);
		}
	}

	private void initSelectedTab(TabLayout.Tab tab,EmotionTabEntity tabEntity){
		if(tab==null)return;
		if(tab.getCustomView()==null){
			View tabView= LayoutInflater.from(getContext()).inflate(LayoutIds.item_emotion_tab,null);
			setSelectedTabText(tabView,tabEntity);
			tab.setCustomView(tabView);
			setTabSelectedBg(tab);
		}
	}


	/**
	 * 初始化界面
	 */
	private void initViews() {
		// Attach true adds the inflated content as children of this layout, and the returned view
		// is this layout itself, so the lookups below search inside it.
		emotionView = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_emotion, EmotionLayout.this,
				true);
		viewPager = emotionView.findViewById(ViewIds.view_pager);
		tabLayout = emotionView.findViewById(ViewIds.tab_layout);
		groupAdapter = new EmotionGroupAdapter();
		viewPager.setAdapter(groupAdapter);
	}

	private List<EmotionView> buildEmotionViews(List<EmotionTabEntity> tabEntities){
		// Null or empty input gives null rather than an empty list.
		if(ListUtils.isNullOrEmpty(tabEntities))return null;
		List<EmotionView> emotionViews=new ArrayList<EmotionView>();
		// Pages are built in entity order, so page i belongs to tabEntities entry i; the listener
		// is copied only if already set.
		for (EmotionTabEntity emotionGroupEntity : tabEntities) {
			EmotionView view = new EmotionView(getContext());
			view.setEmotions(emotionGroupEntity.getDataList(),emotionGroupEntity.getTabType());
			if(getOnEmotionClick()!=null)view.setOnEmotionClick(getOnEmotionClick());
			emotionViews.add(view);
		}
		return emotionViews;
	}

	private void setNormalTabText(View tabView,EmotionTabEntity tab) {
		if (tabView == null) return;
		TextView txt = tabView.findViewById(ViewIds.tab_text);
		if (txt != null) {
			txt.setTextColor(Color.GRAY);
			// With a null entity only the colour changes and the existing label stays, which is
			// how the selection callbacks restyle tabs without the entity.
			if(tab!=null)txt.setText(tab.getName());
		}
	}

	private void setSelectedTabText(View tabView,EmotionTabEntity tab) {
		if (tabView == null) return;
		TextView txt = tabView.findViewById(ViewIds.tab_text);
		if (txt != null) {
			txt.setTextColor(Color.BLACK);
			if(tab!=null)txt.setText(tab.getName());
		}
	}

	/**
	 * Requires the tab to have a custom view, which setDataList gave every tab it styled.
	 */
	private void onTabUnselected(TabLayout.Tab tab) {
		setNormalTabText(tab.getCustomView(),null);
		setTabNormalBg(tab);
	}

	private void onTabSelected(TabLayout.Tab tab) {
		setSelectedTabText(tab.getCustomView(),null);
		setTabSelectedBg(tab);
	}

	private void setTabNormalBg(TabLayout.Tab tab) {
		boolean isNight=ThemeUtils.isNightMode(getContext());
		// Night mode is read at each call, so a restyle after a theme change picks the matching
		// background.
		tab.getCustomView().setBackgroundResource(
				isNight?BackgroundRes.tab_bg_normal_night:BackgroundRes.tab_bg_normal);
	}

	private void setTabSelectedBg(TabLayout.Tab tab) {
		boolean isNight=ThemeUtils.isNightMode(getContext());
		tab.getCustomView().setBackgroundResource(
				isNight?BackgroundRes.tab_bg_selected_night:BackgroundRes.tab_bg_selected);
	}

	public OnEmotionClickListener getOnEmotionClick() {
		return this.emotionClickListener;
	}

	/**
	 * 设置数据
	 */
	public void setDataList(List<EmotionTabEntity> tabEntities) {
		if(groupAdapter!=null){
			groupAdapter.setDataList(buildEmotionViews(tabEntities));
			// Creates one tab per adapter page; the loop below reads tabEntities with the same
			// index, relying on the page count matching the list size.
			tabLayout.setupWithViewPager(viewPager);
			for (int i = 0; i < tabLayout.getTabCount(); i++) {
				TabLayout.Tab tab= tabLayout.getTabAt(i);
				EmotionTabEntity tabEntity=tabEntities.get(i);
				// Tab 0 is styled selected, all others normal; e.g. three entities give one black
				// label and two grey ones.
				if(i==0){
					initSelectedTab(tab,tabEntity);
				}else{
					initNormalTab(tab,tabEntity);
				}
			}
			// The super calls keep the pager following the tabs, moving it to the selected tab's
			// page; the overrides add the restyling.
			tabLayout.setOnTabSelectedListener(new  TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
				@Override
				public void onTabReselected(TabLayout.Tab tab) {
					super.onTabReselected(tab);
				}

				@Override
				public void onTabSelected(TabLayout.Tab tab) {
					super.onTabSelected(tab);
					EmotionLayout.this.onTabSelected(tab);
				}

				@Override
				public void onTabUnselected(TabLayout.Tab tab) {
					super.onTabUnselected(tab);
					EmotionLayout.this.onTabUnselected(tab);
				}


			});
			// With one tab or none the strip is hidden, since there is nothing to switch between.
			tabLayout.setVisibility(tabLayout.getTabCount()>1?View.VISIBLE:View.GONE);

		}
	}

	/**
	 * 设置表情点击listener
	 */
	public void setOnEmotionClick(OnEmotionClickListener listener) {
		this.emotionClickListener = listener;
		// Listener is pushed to the pages that exist now; pages from a later setDataList get it
		// when they are built.
		if (getOnEmotionClick() != null) {
			if(groupAdapter!=null){
				List<EmotionView> dataList=groupAdapter.getDataList();
				for (EmotionView emotionView : dataList) {
					emotionView.setOnEmotionClick(getOnEmotionClick());
				}
			}
		}
	}
}
