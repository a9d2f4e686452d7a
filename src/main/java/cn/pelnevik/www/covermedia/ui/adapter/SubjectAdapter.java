/*
 * Extends the subject list adapter with three extra row kinds: an empty-list placeholder, a
 * subject section title and a row of clickable subject tags. Position 0 is always bound as the
 * header, later rows are dispatched by entity kind, and anything unmatched falls back to the
 * parent adapter. setSubjectTags and setSelectedIndex must be called before the tag row first
 * binds, since it reads both then. Tapping a tag scrolls the outer list to that subject's row, and
 * a one-shot scroll listener then nudges the row once scrolling stops.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.record.manager.CoverRecord;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.record.NewRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.CategoryActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.NewsListViewHolder;
import cn.pelnevik.www.covermedia.ui.view.FlowLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.AttrColorUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.StatusBarUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.List;

public class SubjectAdapter extends SubjectListRecyclerAdapter {

    /**
     * Titles, subject ids and target row positions for the tag row; null or empty leaves the tag
     * row blank.
     */
    private List<SubjectTag> subjectTags;
    /**
     * Handed to the tag row when it binds, then subtracted as a pixel offset when adjusting the
     * scroll after a tag tap.
     */
    private int selectedIndex;
    /**
     * At most one pending tag scroll listener is kept: each new tap removes the previous one
     * before adding its own, so adjustments never stack.
     */
    private RecyclerView.OnScrollListener tagScrollListener;

    public SubjectAdapter(SuperRecyclerView superRecyclerView, ShareCallback shareCallback, SubscribeListener subscribeListener) {
        super(superRecyclerView, shareCallback, subscribeListener);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setSubjectTags(List<SubjectTag> subjectTags) {
        this.subjectTags = subjectTags;
    }

    @Override
    public void onBindViewHolder(ButterKnifeViewHolder holder, int position) {
        try {
            if (position > 0) {
                NewsListItemEntity bean = getDataList().get(position);
                if (bean != null) {
                    // The holder casts rely on these kinds matching the view types created in
                    // onCreateViewHolder; a mismatch throws ClassCastException, which the catch
                    // below only logs.
                    if (bean.getKind() == 116) {
                        AllTypeHolder allTypeHolder = (AllTypeHolder) holder;
                        allTypeHolder.bindTags(selectedIndex);
                        return;
                    }else if (bean.getKind() == -30) {
                        SubjectTypeHolder subjectTypeHolder = (SubjectTypeHolder) holder;
                        subjectTypeHolder.bind(bean);
                        return;
                    }
                }
                // Null entities and all other kinds fall through to the parent adapter's binding.
                super.onBindViewHolder(holder, position);
            } else {
                HeaderHolder headerHolder = (HeaderHolder) holder;
                headerHolder.bindData(getContext(), getDataList().get(position), position);
            }
        } catch (Exception e) {
            // Any bind failure is logged and swallowed, so the row keeps whatever content it held
            // before.
            LogUtils.logException(e);
        }

    }

    @Override
    public ButterKnifeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -104 gives the empty-list placeholder, while -30 and 116 match the entity kinds handled
        // in onBindViewHolder.
        switch (viewType) {
            case -104:
                return new EmptyListHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_topic_list_data_empty, parent, false));
            case -30:
                return new SubjectTypeHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_subject_type, parent, false));
            case 116:
                return new AllTypeHolder(LayoutInflater.from(getContext()).inflate(R.layout.vw_subject_all_type, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    protected class AllTypeHolder extends NewsListViewHolder {

        @BindView(R.id.type_list)
        FlowLayout mListView;

        /**
         * Set after the first successful fill, so rebinding a recycled holder does not append the
         * tags a second time.
         */
        boolean populated = false;

        AllTypeHolder(View itemView) {
            super(itemView, null);
        }

        public void bindTags(final int selectedIndex) {
            // A null or empty tag list returns without setting populated, so a later bind that has
            // tags can still fill the row.
            if (CollectionUtils.isEmptyList(subjectTags) || populated) {
                return;
            }

            int size = subjectTags.size();
            for(int i = 0; i < size; i++) {
                SubjectTag tag = subjectTags.get(i);
                // The tag is inflated without a parent, so its margins come from explicit layout
                // params: 12 dp right and 9 dp bottom, converted to pixels.
                TextView view = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_subject_tag, null);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = (int) DensityUtils2.dpToPx(12.0F);
                lp.bottomMargin = (int) DensityUtils2.dpToPx(9.0F);
                view.setLayoutParams(lp);
                view.setText(tag.title);
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Records the tap with bottonId 1 and the tag's subject id before any
                        // scrolling starts.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("bottonId", 1);
                        map.put("skId", tag.subjectId);
                        CoverRecord.add(NewRecordManager.Action.SUBJECT_HOME_CLICK.value, NewRecordManager.Where.VIDEO_NEWS.value, map);
                        // Once the scroll stops, shift the target item up by the offset and the status bar height
                        RecyclerView list = getSuperRecyclerView().get().getRecyclerView();
                        if (tagScrollListener != null) {
                            list.removeOnScrollListener(tagScrollListener);
                        }
                        tagScrollListener = new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                // A user drag cancels the pending adjustment by removing the
                                // listener.
                                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                    recyclerView.removeOnScrollListener(this);
                                    return;
                                }
                                // The listener removes itself on the first idle state, so the
                                // adjustment runs at most once per tap, and only if the child at
                                // the tag's position is attached.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                                    getSuperRecyclerView().get().getRecyclerView().removeOnScrollListener(this);
                                    int count = recyclerView.getChildCount();
                                    for (int j = 0; j < count; j++) {
                                        View child = recyclerView.getChildAt(j);
                                        if (recyclerView.getChildLayoutPosition(child) == tag.position) {
                                            Rect visibleRect = new Rect();
                                            child.getLocalVisibleRect(visibleRect);
                                            // Example: a visible bottom of 600 px, an offset of
                                            // 100 and a 60 px status bar scroll the content up by
                                            // 440 px.
                                            recyclerView.smoothScrollBy(0, visibleRect.bottom - selectedIndex - StatusBarUtils.getStatusBarHeight(recyclerView.getContext()));
                                        }
                                    }

                                }
                            }
                        };
                        list.addOnScrollListener(tagScrollListener);
                        // The listener is registered before this scroll request so that it is
                        // already in place when the scroll settles.
                        getSuperRecyclerView().get().scrollToPosition(tag.position);
                    }
                });
                mListView.addView(view);
            }

            populated = true;

        }
    }

    /**
     * One tag: the subject id sent with the click record, the adapter position to scroll to, and
     * the label text.
     */
    public static class SubjectTag {

        Long subjectId;
        int position;
        String title;

        public SubjectTag(long subjectId, int position, String title) {
            this.subjectId = subjectId;
            this.position = position;
            this.title = title;
        }
    }

    class SubjectTypeHolder extends NewsListViewHolder {

        @BindView(com.bingtuan.android.app.R.id.title)
        TextView mTitleTextView;
        @BindView(R.id.title_layout)
        ViewGroup mTitleContainer;
        @BindView(R.id.tv_more)
        TextView mMoreTv;

        SubjectTypeHolder(View itemView) {
            super(itemView, null);
        }

        /**
         * Re-applies the b1 title colour on each bind so that recycled rows pick up the current
         * theme.
         */
        public void bind(final NewsListItemEntity item) {
            mTitleTextView.setTextColor(AttrColorUtils.getColor(itemView.getContext(), R.attr.b1));
            mTitleTextView.setText(item.getSubject_name());
            // The more label shows only when is_fold is 1, the same case in which a tap opens the
            // category screen.
            mMoreTv.setVisibility(item.getIs_fold() == 1 ? View.VISIBLE : View.GONE);
            mTitleContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only folded subjects launch CategoryActivity, passing the subject id and
                    // name, the news id as category id, and the outer channel's id and type.
                    if (item.getIs_fold() == 1) {
                        Intent intent = new Intent(itemView.getContext(), CategoryActivity.class);
                        intent.putExtra("subject_id", item.getSubject_id());
                        intent.putExtra("category_name", item.getSubject_name());
                        intent.putExtra("category_id", item.getNews_id());
                        intent.putExtra("channel_id", getChannelEntity().channel_id);
                        intent.putExtra("channel_type", getChannelEntity().type);
                        itemView.getContext().startActivity(intent);
                    }
                    // The click record with bottonId 2 is written on every tap, folded or not.
                    HashMap<String, Object> map  = new HashMap<>();
                    map.put("bottonId", 2);
                    CoverRecord.add(NewRecordManager.Action.SUBJECT_HOME_CLICK.value, NewRecordManager.Where.VIDEO_NEWS.value, map);
                }
            });
        }
    }
}
