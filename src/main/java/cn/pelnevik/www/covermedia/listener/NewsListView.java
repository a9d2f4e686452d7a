/*
 * Contract for a news list view: lifecycle hooks, RecyclerView attachment and scroll binding,
 * reload.
 */
package cn.pelnevik.www.covermedia.listener;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 新闻列表View通用接口
 */
public interface NewsListView {
    void init(Context context);
    void onPause();
    void onResume();
    void onDestroy();

    void attachRecycler(RecyclerView recyclerView);
    void bindScroll(RecyclerView recyclerView);

    void reload();
}
