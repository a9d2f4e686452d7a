/*
 * Builds the search suggestion screen as an outer list of titled sections, each holding a nested
 * grid of strings. setData stores four lists and adds a row to sections only for non-empty history
 * and hot keyword lists, history first. The section title strings from resources act as keys:
 * onBindViewHolder and the child adapter compare against them to choose column count, icons,
 * colours and click handling. Tapping an item posts a HotWordEvent or opens a topic. The history
 * row's more button clears history in the database and in memory. GridItemDecoration draws divider
 * lines into the gaps it reserves around grid cells.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.module.community.circle.entity.TopicItemEntity;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.event.HotWordEvent;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The four lists given to setData; the adapter keeps the caller's lists, not copies.
     */
    private List<String> historyKeywords;
    private List<String> hotKeywords;
    private List<String> hotEvents;
    private List<String> hotTopics;


    /**
     * Shown history: at most the first four entries of historyKeywords, as a subList view or the
     * same list.
     */
    private List<String> searchHistory;
    private List<String> hotKeywordsShown;
    /**
     * Section titles in display order, one outer row each; getItemCount is its size.
     */
    private List<String> sections = new ArrayList<>();


    private Context context;
    private boolean historyExpanded = false;
    private boolean hotKeywordsExpanded = false;
    public HotWordAdapter(Context context) {
        this.context = context;
        hotEvents = new ArrayList<>();

    }

    private void limitHistory() {
        // Example: six history entries give subList(0, 4), a view backed by historyKeywords; three
        // entries keep the list itself.
        searchHistory = historyKeywords.size() > 4 ? historyKeywords.subList(0, 4) : historyKeywords;
    }

    private void showAllHotKeywords() {
        // Hot keywords are shown in full, with no cap.
        hotKeywordsShown = hotKeywords;
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HotWordGroupViewHolder vh = (HotWordGroupViewHolder) holder;
        // Starts with two columns; the history and hot event branches switch to one column, while
        // hot keyword and hot topic use two.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        vh.recyclerView.setLayoutManager(layoutManager);

        // Holders are reused across sections, so icons, the more button and its text are reset
        // before the section is applied.
        vh.titleView.setCompoundDrawables(null, null, null, null);
        vh.moreView.setVisibility(View.GONE);
        vh.moreView.setText("");
        vh.moreView.setCompoundDrawables(null, null, null, null);
        String section = sections.get(position);
        vh.titleView.setText(section);
        // The section is found by matching its title to the resource string, so titles must stay
        // distinct.
        if (section.equals(context.getString(R.string.history_keyword))) {
            vh.recyclerView.setAdapter(new HotWordChildAdapter(searchHistory, section));
            vh.moreView.setVisibility(View.VISIBLE);
            vh.moreView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_search_delete, 0, 0, 0);
            vh.titleView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_search_history, 0, 0, 0);
            vh.titleView.setTextColor(Color.parseColor("#ADB5D5"));
            //单列显示
            layoutManager = new GridLayoutManager(context, 1);
            vh.recyclerView.setLayoutManager(layoutManager);
        } else if (section.equals(context.getString(R.string.hot_keyword))) {
            vh.moreView.setVisibility(View.GONE);
            vh.titleView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_search_hot_word, 0, 0, 0);
            vh.titleView.setTextColor(Color.parseColor("#EE4F4F"));
            vh.recyclerView.setAdapter(new HotWordChildAdapter(hotKeywordsShown, section));
            layoutManager = new GridLayoutManager(context, 2);
            vh.recyclerView.setLayoutManager(layoutManager);
        } else if (section.equals(context.getString(R.string.hot_topic))) {
            vh.moreView.setVisibility(View.GONE);
            vh.titleView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_search_hot_word, 0, 0, 0);
            vh.titleView.setTextColor(Color.parseColor("#EE4F4F"));
            vh.recyclerView.setAdapter(new HotWordChildAdapter(hotTopics, section));


        } else if (section.equals(context.getString(R.string.hot_event))) {
            //单列显示
            vh.recyclerView.setAdapter(new HotWordChildAdapter(hotEvents, section));
            layoutManager = new GridLayoutManager(context, 1);
            vh.recyclerView.setLayoutManager(layoutManager);
        }

        // A new listener is set on each bind and captures this row's section.
        vh.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (section.equals(context.getString(R.string.history_keyword))) {
                    // The database clear runs on a pool thread while the in-memory lists are
                    // emptied at once, so the row disappears without waiting for it.
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            DbManager.getInstance().clearSearchHistory();
                        }
                    });
                    searchHistory.clear();
                    historyKeywords.clear();
                    // Dropping the history title removes its whole row; notifyDataSetChanged then
                    // rebinds the remaining sections.
                    if (sections.contains(context.getString(R.string.history_keyword))) {
                        sections.remove(context.getString(R.string.history_keyword));
                    }
                    notifyDataSetChanged();
                } else if (section.equals(context.getString(R.string.hot_topic))) {
                    FollowActions.openTopicCollection(context);
                }
            }
        });

        vh.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (section.equals(context.getString(R.string.history_keyword))) {
                    // Only acts when there are more than four history entries, the case where
                    // limitHistory trims the list.
                    if (historyKeywords.size() > 4) {
                        historyExpanded = !historyExpanded;
                        limitHistory();
                        notifyDataSetChanged();
                    }
                } else if (section.equals(context.getString(R.string.hot_keyword))) {
                    // Same threshold for hot keywords; showAllHotKeywords always shows the full
                    // list.
                    if (hotKeywords.size() > 4) {
                        hotKeywordsExpanded = !hotKeywordsExpanded;
                        showAllHotKeywords();
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Inner adapter for one section's grid. A null list becomes an empty one, so getItemCount
     * never fails. sectionType decides how each item is drawn and what a tap does.
     */
    class HotWordChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<String> items = new ArrayList<>();
        private String sectionType = "";

        public HotWordChildAdapter(List<String> items, String sectionType) {
            if (items != null) {
                this.items = items;
            }
            this.sectionType = sectionType;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
            try {
                TextView vh = holder.itemView.findViewById(R.id.txt_search_title);
                vh.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // The item is read at the adapter position, while the bind argument pos supplies
                // the rank number.
                int position = holder.getAdapterPosition();
                String data = items.get(position);
                if (sectionType.equals(context.getString(R.string.hot_keyword))) {
                    // Example: pos 0 gives prefix "1" and text "1.  word"; the span covers indexes
                    // 0 to 2, colouring "1.". pos 9 gives "10" and colours "10.". Only the first
                    // three ranks get their own red colours.
                    String prefix = pos+1 + "";
                    int prefixLen = prefix.length();
                    //设置热搜前三的热搜词颜色
                    SpannableStringBuilder builder = new SpannableStringBuilder(prefix + ".  " + data);
                    ForegroundColorSpan span = null;
                    if (pos == 0) {
                        span = new ForegroundColorSpan(context.getResources().getColor(R.color.search_hot_word_index_red_1));
                    } else if (pos == 1) {
                        span = new ForegroundColorSpan(context.getResources().getColor(R.color.search_hot_word_index_red_2));

                    } else if (pos == 2) {
                        span = new ForegroundColorSpan(context.getResources().getColor(R.color.search_hot_word_index_red_3));
                    } else {
                        span = new ForegroundColorSpan(ThemeUtils.getAttrColor(context, R.attr.b4));
                    }
                    builder.setSpan(span, 0, prefixLen + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh.setText(builder);
                } else if (sectionType.equals(context.getString(R.string.hot_event))) {
                    vh.setText("# " + data);
                } else if (sectionType.equals(context.getString(R.string.hot_topic))) {
                    // Topic items are JSON strings parsed with the shared Gson into Topic; a null
                    // result leaves the text unset.
                    TopicItemEntity topic = GsonHolder.getGson().fromJson(data, Topic.class);
                    if (topic != null) {
                        vh.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_topic_icon, 0, 0, 0);
                        vh.setText(topic.getTopic_title());
                    }

                } else {
                    vh.setText(data);
                    vh.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_search_history_time, 0, 0, 0);
                    vh.setTextColor(Color.parseColor("#ADB5D5"));
                }


                vh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(sectionType.equals(context.getString(R.string.hot_topic))){
                            TopicItemEntity topic = GsonHolder.getGson().fromJson(data, Topic.class);
                            if(topic != null) {
                                FollowActions.openTopicHome(context, topic.getTopic_id());
                            }
                        }else {
                            // Hot keyword taps post type 3 and every other non-topic section posts
                            // type 2, with the tapped text.
                            EventBus.getDefault().post(new HotWordEvent(data, sectionType.equals(context.getString(R.string.hot_keyword)) ? 3 : 2));
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_search_child_hotword_layout, viewGroup, false);

            return new RecyclerView.ViewHolder(view) {
            };
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_search_hotword_layout, viewGroup, false);
        return new HotWordGroupViewHolder(view);
    }

    /**
     * Holder for one outer section row. The divider decoration is added once here, not in
     * onBindViewHolder, so rebinding does not stack decorations.
     */
    class HotWordGroupViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView titleView;
        TextView moreView;

        public HotWordGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            titleView = itemView.findViewById(R.id.txt_search_title);
            moreView = itemView.findViewById(R.id.txt_search_more);
            recyclerView.addItemDecoration(new GridItemDecoration(context));
        }
    }

    /**
     * All four lists must be non-null, since isEmpty is called on them. Sections are rebuilt from
     * scratch, so calling it again replaces the previous rows.
     */
    public void setData(List<String> historyKeywords, List<String> hotKeywords, List<String> hotEvents, List<String> hotTopics) {
        this.historyKeywords = historyKeywords;
        this.hotKeywords = hotKeywords;
        this.hotEvents = hotEvents;
        this.hotTopics = hotTopics;
        sections.clear();
        if (!historyKeywords.isEmpty()) {
            limitHistory();
            sections.add(context.getString(R.string.history_keyword));
        }
        if (!hotKeywords.isEmpty()) {
            showAllHotKeywords();
            sections.add(context.getString(R.string.hot_keyword));
        }
        hotTopics.isEmpty();
        hotEvents.isEmpty();
        notifyDataSetChanged();
    }


    /**
     * Divider for the nested grids: getItemOffsets reserves a bottom gap on every item and a right
     * gap on even positions, and onDraw fills those gaps with the theme g4 colour.
     */
    class GridItemDecoration extends RecyclerView.ItemDecoration {

        private Context context;
        private int dividerSize ;
        private Paint dividerPaint;
        public GridItemDecoration(Context mContext) {

            context = mContext;
            dividerPaint = new Paint();
            dividerPaint.setAntiAlias(true);
            dividerSize = context.getResources().getDimensionPixelSize(R.dimen.divider_height);
            dividerPaint.setColor(ThemeUtils.getAttrColor(context, R.attr.g4));
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = dividerSize;
            // Even positions (0, 2, 4…) are the first column of a two-column grid and get the
            // right gap; odd positions get none.
            boolean isLastColumn = parent.getChildAdapterPosition(view) % 2 == 0;
            if (isLastColumn) {
                outRect.right = dividerSize;
            } else {
                outRect.right = 0;
            }
            LogUtils.logWithTag("GridItemDecoration", "getItemOffsets: " + outRect.toString());
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(view);
                boolean isLastColumn = position % 2 == 0;

                int left = view.getLeft();
                int right = view.getRight();
                // The horizontal line fills the reserved bottom gap, from the item's bottom edge
                // down by dividerSize.
                int top = view.getBottom();
                int bottom = view.getBottom() + dividerSize;

                //水平分割线
                c.drawRect(left, top, right, bottom, dividerPaint);

                LogUtils.logWithTag("GridItemDecoration", "水平线:  pos = " + position + " left= " + left + "  right= " + right + "  bottom= " + bottom + "  top= " + top);
                //竖直分割线
                if (isLastColumn) {
                    // The vertical line fills the right gap and runs down to bottom + dividerSize,
                    // so it meets the horizontal line below.
                    left = view.getRight();
                    right = view.getRight() + dividerSize;
                    top = view.getTop();
                    bottom = view.getBottom() + dividerSize;
                    LogUtils.logWithTag("GridItemDecoration", "竖直线:  pos = " + position + " left= " + left + "  right= " + right + "  bottom= " + bottom + "  top= " + top);
                    c.drawRect(left, top, right, bottom, dividerPaint);
                }
            }
        }

    }
}
