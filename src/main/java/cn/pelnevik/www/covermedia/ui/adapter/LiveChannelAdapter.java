/*
 * Drives a list in which rows of own type 200 to 203 become section rows (a flipping book list, a
 * living list, a replay list and an action bar), while any other type falls back to the default
 * news row. For section rows the main list only fixes their position; their content comes from the
 * book, living and replay lists that setData stores beside it, so those must be set before the
 * refresh it triggers. The living and replay rows host a nested LiveListAdapter that shows up to
 * ten entries and opens details through this adapter.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.AdvanceLiveListActivity;
import cn.pelnevik.www.covermedia.ui.activity.LiveListActivity;
import cn.pelnevik.www.covermedia.ui.activity.LiveTvRadioListActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.holder.SimpleViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.util.CountFormatUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LiveChannelAdapter extends NewsListRecyclerAdapter {
    /**
     * The side lists are held by reference exactly as passed to setData and stay null until it is
     * first called.
     */
    private List<NewsListItemEntity> livingItems;
    private List<NewsListItemEntity> replayItems;
    private List<NewsListItemEntity> bookItems;

    public LiveChannelAdapter(SuperRecyclerView ownerRecyclerView, ShareCallback shareCallback) {
        super(ownerRecyclerView, shareCallback);
    }


    /**
     * 根据时间戳得到对应格式化字符串
     */
    private String formatTime(long time) {
        // Future times on the current day get the today prefix 今日, those on the next day the
        // tomorrow prefix 明日, and every other time uses month-day plus hour and minute.
        String timeFormat = "MM-dd HH:mm";
        long delta = time - System.currentTimeMillis();
        // Only times not before now are checked; a past time earlier today still gets the MM-dd
        // form.
        if (delta >= 0) {
            Calendar calTimeWrapper = Calendar.getInstance();
            int nowDay = calTimeWrapper.get(Calendar.DAY_OF_YEAR);
            calTimeWrapper.setTimeInMillis(time);
            int timeDay = calTimeWrapper.get(Calendar.DAY_OF_YEAR);
            if (timeDay == nowDay) {
                timeFormat = "今日 HH:mm";
            } else {
                // Shifting the time back one day and then matching today means the time falls
                // tomorrow. Example: now on day 100 and time on day 101 gives 100 after the shift,
                // so the tomorrow prefix; a time on day 103 matches neither check and keeps MM-dd
                // HH:mm.
                calTimeWrapper.add(Calendar.DATE, -1);
                timeDay = calTimeWrapper.get(Calendar.DAY_OF_YEAR);
                if (timeDay == nowDay) {
                    timeFormat = "明日 HH:mm";
                }
            }
        }
        return formatDate(timeFormat, time);
    }

    private String formatDate(String formatStr, long time) {
        if (TextUtils.isEmpty(formatStr)) {
            return "";
        }
        // A new formatter with the China locale is built on each call, so no formatter state is
        // shared between calls.
        SimpleDateFormat format = new SimpleDateFormat(formatStr, Locale.CHINA);
        return format.format(new Date(time));
    }


    @Override
    public int getMyItemViewType(int position) {
        // Positions outside the data list map to type 0; inside it, the entity's own type is what
        // selects the section holders below.
        if (position >= 0 && position < getDataList().size()) {
            return getDataList().get(position).getOwnType();
        }
        return 0;
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // Section holders fill themselves from this adapter's side lists, not from the entity at
        // position; unknown types bind nothing here.
        switch (getItemViewType(position)) {
            case 200:
                BookViewHolder bookViewHolder = (BookViewHolder) holder;
                bookViewHolder.bind(bookViewHolder, position);
                break;
            case 201:
                LivingViewHolder livingViewHolder = (LivingViewHolder) holder;
                livingViewHolder.bind(livingViewHolder, position);
                break;
            case 202:
                LivingReplayHolder livingReplayHolder = (LivingReplayHolder) holder;
                livingReplayHolder.bind(livingReplayHolder, position);
                break;
            case 203:
                ActionViewHolder actionViewHolder = (ActionViewHolder) holder;
                actionViewHolder.bind(context);
                break;
            default:
                break;
        }

    }

    /**
     * The side lists are assigned before notifyDataSetChanged because section rows read them
     * during the rebind it triggers.
     */
    public void setData(List<NewsListItemEntity> contentList, List<NewsListItemEntity> bookItems, List<NewsListItemEntity> livingItems, List<NewsListItemEntity> replayItems) {
        setDataList(contentList);
        this.bookItems = bookItems;
        this.livingItems = livingItems;
        this.replayItems = replayItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Types 201 and 202 inflate the same layout and differ only in holder class, which decides
        // the list and title shown.
        switch (viewType) {
            case 200:
                return new BookViewHolder(layoutInflater.inflate(R.layout.item_live_channel_book, parent, false));
            case 201:
                return new LivingViewHolder(layoutInflater.inflate(R.layout.item_live_channel_living, parent, false));
            case 202:
                return new LivingReplayHolder(layoutInflater.inflate(R.layout.item_live_channel_living, parent, false));
            case 203:
                return new ActionViewHolder(layoutInflater.inflate(R.layout.item_live_channel_action, parent, false));
            default:
                break;
        }
        // Any other type, including 0 from an out-of-range position, gets a plain holder with the
        // default news layout.
        return new SimpleViewHolder(layoutInflater.inflate(R.layout.list_item_news_default_layout, parent, false));
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Only a book row (type 200) reacts, opening the advance live list; other rows, null
        // entities and out-of-range positions do nothing.
        int dataSize = getDataList().size();
        if (position >= 0 && position < dataSize) {
            NewsListItemEntity entity = getDataList().get(position);
            if (entity != null) {
                if (entity.getOwnType() == 200) {
                    //预约直播
                    Intent intent = new Intent(getContext(), AdvanceLiveListActivity.class);
                    getContext().startActivity(intent);
                }
            }
        }
    }

    /**
     * Shows the number of book entries and cycles through them one at a time in a ViewFlipper.
     */
    public class BookViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.tv_live_count)
        TextView count;
        @BindView(R.id.vf_live_notice)
        ViewFlipper flipper;

        public BookViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(BookViewHolder holder, int position) {
            // With no book entries the method returns early, so the count and flipper keep
            // whatever they showed before.
            if (CollectionUtils.isEmptyList(bookItems)) {
                return;
            }
            Context context = holder.itemView.getContext();
            int size = bookItems.size();
            holder.count.setText(context.getString(R.string.live_notice_count, size));
            // Stopping and emptying the flipper first keeps a rebound holder from stacking new
            // children on top of the old ones.
            holder.flipper.stopFlipping();
            holder.flipper.removeAllViews();
            for (NewsListItemEntity entity : bookItems) {
                View view = LayoutInflater.from(context).inflate(R.layout.view_live_book_item, null);
                holder.flipper.addView(view);
                TextView titleView = view.findViewById(R.id.tv_live_title);
                TextView timeView = view.findViewById(R.id.tv_live_time);
                titleView.setText(entity.getNews_title());
                timeView.setText(formatTime(entity.getOpen_date()));
                view.setOnClickListener(v -> onEntryClicked(entity, v));
            }
            // Flipping starts only with two or more entries, every 2000 ms; three entries show a
            // count of 3 and each title for two seconds in turn, while one entry stays still.
            if (size > 1) {
                holder.flipper.setFlipInterval(2000);
                holder.flipper.startFlipping();
            }
        }

        private void onEntryClicked(NewsListItemEntity entity, View view) {
            openDetail(entity);
        }
    }

    /**
     * Holds the living section: a title, a more link to the full living list and a nested vertical
     * list of living entries.
     */
    public class LivingViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.tv_live_title)
        TextView title;
        @BindView(R.id.tv_live_more)
        TextView more;
        @BindView(R.id.rv_live_list)
        RecyclerView list;

        public LivingViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(LivingViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            // A recycled row keeps its nested adapter, so the layout manager and adapter are set
            // only on first bind; later binds just hand over the current living list.
            LiveListAdapter adapter = (holder.list.getAdapter() instanceof LiveListAdapter) ? (LiveListAdapter) (holder.list.getAdapter()) : null;
            if (adapter == null) {
                adapter = new LiveListAdapter(LiveChannelAdapter.this, true);
                holder.list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                holder.list.setAdapter(adapter);
            }
            adapter.setItems(livingItems);
            holder.title.setText(context.getString(R.string.live_title_living));
            holder.more.setOnClickListener(v -> LiveListActivity.invokeLive(context));
        }
    }

    /**
     * Same structure as the living section, but fed from replayItems with the review title, and
     * its more link calls invokeLiveEnd.
     */
    public class LivingReplayHolder extends ButterKnifeViewHolder {
        @BindView(R.id.tv_live_title)
        TextView title;
        @BindView(R.id.tv_live_more)
        TextView more;
        @BindView(R.id.rv_live_list)
        RecyclerView list;

        public LivingReplayHolder(View itemView) {
            super(itemView);
        }

        public void bind(LivingReplayHolder holder, int position) {
            Context context = holder.itemView.getContext();
            LiveListAdapter adapter = (holder.list.getAdapter() instanceof LiveListAdapter) ? (LiveListAdapter) (holder.list.getAdapter()) : null;
            if (adapter == null) {
                adapter = new LiveListAdapter(LiveChannelAdapter.this, false);
                holder.list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                holder.list.setAdapter(adapter);
            }
            adapter.setItems(replayItems);
            holder.title.setText(context.getString(R.string.live_title_review));
            holder.more.setOnClickListener(v -> LiveListActivity.invokeLiveEnd(context));
        }
    }

    /**
     * Action row with two image buttons that open LiveTvRadioListActivity, plus a group shown when
     * there is no content.
     */
    public class ActionViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.iv_live_sync)
        ImageView sync;
        @BindView(R.id.iv_live_review)
        ImageView review;
        @BindView(R.id.group_empty)
        Group groupEmpty;
        @BindView(R.id.v_divider)
        View divider;


        public ActionViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(Context context) {
            sync.setImageResource(R.mipmap.ic_live_review_tab);
            review.setImageResource(R.mipmap.ic_live_sync_tab);
            // Both buttons pass 1 as the first argument and differ in the second: 1 for sync, 2
            // for review.
            sync.setOnClickListener(v -> LiveTvRadioListActivity.invoke(context, 1, 1));
            review.setOnClickListener(v -> LiveTvRadioListActivity.invoke(context, 1, 2));
            // The empty group shows only when none of the three side lists has entries; one
            // non-empty list is enough to hide it.
            if (CollectionUtils.isNotEmptyList(bookItems) || CollectionUtils.isNotEmptyList(livingItems) || CollectionUtils.isNotEmptyList(replayItems)) {
                groupEmpty.setVisibility(View.GONE);
            } else {
                groupEmpty.setVisibility(View.VISIBLE);
            }
            divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static, and it reaches this adapter only through a WeakReference, so the nested list keeps
     * no strong link back to it.
     */
    private static class LiveListAdapter extends RecyclerView.Adapter<LivingItemViewHolder> {
        private final boolean isLiving;
        private final WeakReference<LiveChannelAdapter> adapterRef;
        private List<NewsListItemEntity> items;

        public LiveListAdapter(LiveChannelAdapter adapter, boolean isLiving) {
            this.adapterRef = new WeakReference<>(adapter);
            this.isLiving = isLiving;
        }

        @Override
        public int getItemCount() {
            // At most ten rows are shown: 15 items give 10, 4 give 4, and a null list gives 0.
            int count = items == null ? 0 : items.size();
            if (count > 10) {
                count = 10;
            }
            return count;
        }

        @Override
        public void onBindViewHolder(@NonNull LivingItemViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            NewsListItemEntity entity = items.get(position);
            ImageLoader.getInstance().loadSized(context, entity.getImg_url(), holder.cover, cn.pelnevik.lib.record.R.mipmap.default_image_16_9, cn.pelnevik.lib.record.R.mipmap.default_image_16_9);
            holder.title.setText(entity.getNews_title());
            holder.iv_tag.setTagType(entity.getLabel());
            // The review count is formatted with "0" as the default; an empty or "0" result hides
            // the count view and clears its text, so a recycled row never keeps an older count.
            String formatCount = CountFormatUtils.formatCount(entity.getReview_count(), "0");
            Log.e("打印观看人数：", formatCount);
            if (TextUtils.isEmpty(formatCount) || formatCount.equals("0")) {
                holder.count.setVisibility(View.GONE);
                holder.count.setText("");
            } else {
                holder.count.setVisibility(View.VISIBLE);
                holder.count.setText(context.getString(R.string.live_watch_count, formatCount));
            }
            // The listener captures the position at bind time; handleClick checks it against the
            // current items, which setItems may have replaced.
            holder.root.setOnClickListener(v -> handleClick(position, v));
        }

        @NonNull
        @Override
        public LivingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new LivingItemViewHolder(inflater.inflate(R.layout.item_live_channel_living_item, parent, false));
        }

        private void handleClick(int position, View v) {
            // Clicks are dropped once the outer adapter has been collected or when the index check
            // against items fails.
            if (adapterRef.get() == null) {
                return;
            }
            if (CollectionUtils.isValidIndex(position, items)) {
                adapterRef.get().openDetail(items.get(position));
            }
        }

        /**
         * Stores the given list by reference and refreshes every row; a null list shows no rows.
         */
        public void setItems(List<NewsListItemEntity> livingItems) {
            this.items = livingItems;
            notifyDataSetChanged();
        }
    }

    /**
     * Static because it uses nothing from the outer adapter; its fields are filled by the matching
     * view binding.
     */
    public static class LivingItemViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.cl_live_root)
        ConstraintLayout root;
        @BindView(R.id.iv_live_cover)
        ImageView cover;
        @BindView(R.id.tv_live_title)
        TextView title;
        @BindView(R.id.iv_tag)
        TagImageView iv_tag;
        @BindView(R.id.tv_live_count)
        TextView count;


        public LivingItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
