/*
 * Shows a single news item as two list entries built from the same newsDetail, kinds 1018 and
 * 1002. The adapter also gets its medical registration data, and the related news is passed on
 * once it arrives.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import cn.pelnevik.www.covermedia.data.entity.NewsDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailFragment extends GenericDetailFragment {

	@Override
	protected void refreshDataList() {
		// Does nothing until newsDetail has been set.
		if (newsDetail == null) return;

		List<NewsDetailEntity> items = new ArrayList<>();
		items.add(new NewsDetailEntity(1018, newsDetail));
		items.add(new NewsDetailEntity(1002, newsDetail));

		adapter.dataRefresh(items);
		adapter.addRegistration(newsDetail.medical);
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onRelatedLoaded() {
		adapter.setRelatedNews(relatedNewsList);
	}
}
