/*
 * Shows an event page as a RecyclerView with an optional view at position 0 and two expandable
 * groups: group 1, a dated timeline of progress items, and group 2, a list of quoted opinions.
 * setEvents stores both lists in eventGroups, builds the groups and appends the first rows.
 * bindHeader and bindItem then read eventGroups and the latestExpanded/optionsExpanded flags to
 * choose timeline marks, masks and "more" labels. Tapping a masked timeline row calls
 * loadMoreItems and then expandGroup, which append the remaining rows and update header
 * indicators; collapseGroup trims the rows back and moves expandedGroupIndex.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.EventEntity;
import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;
import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.AsyncExpandableListView;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.ExpandableGroup;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.ExpandableGroupAdapter;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.ExpandableGroupCallbacks;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.GroupHeaderViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.TipsGroupMap;
import cn.pelnevik.www.covermedia.ui.widget.media.video.views.ListVideoView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.www.covermedia.util.ThemeAttrUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EventListAdapter extends ExpandableGroupAdapter<String, EventEntity> implements ExpandableGroupCallbacks<String, EventEntity> {
    public EventListAdapter(Context context) {
        super(context);
        setCallbacks(this);
    }

    // group 1: latest progress, group 2: opinions
    private HashMap<Integer, List<EventEntity>> eventGroups = null;

    /**
     * Set by loadMoreItems(1) and cleared by collapseGroup(1); bind code reads it to place the
     * mask and pick the "more" or collapse label.
     */
    private boolean latestExpanded=false;
    /**
     * Same role for group 2, set by loadMoreItems(2) and cleared by collapseGroup(2).
     */
    private boolean optionsExpanded=false;

    /**
     * View type returned for position 0 while a header view is set; onCreateViewHolder and
     * onBindViewHolder handle it apart from the group rows.
     */
    private static final int TYPE_HEADER=10000;
    /**
     * Set through setHeaderView; while it is null, position 0 goes through the base adapter like
     * any other row.
     */
    private View headerView;

    /**
     * Holder for group 1 timeline rows, adding the date label, the connecting lines above and
     * below the point, and the year label.
     */
    private class EventNewsHolder extends EventBaseHolder{
        TextView timeLineText;
        View lineAbove;
        View lineBelow;
        TextView yearView;

        EventNewsHolder(View itemView) {
            super(itemView);
            timeLineText=(TextView)itemView.findViewById(R.id.time_line_text);
            lineAbove=itemView.findViewById(R.id.line_above);
            lineBelow=itemView.findViewById(R.id.line_below);
            yearView=itemView.findViewById(R.id.year_tv);
        }

        /**
         * state is -1 for the first row (line below the point only), 1 for the last real row (line
         * above only, end-point drawable) and 0 between; needLine false gives a lone end point
         * with no lines, and newYear shows the year label.
         */
        void bindNews(final EventEntity entity, final int groupIndex, boolean isMask, int state,boolean needLine,boolean newYear,final boolean isLast) {
            super.bindContent(entity,groupIndex,isMask,isLast);
            // Once group 1 is expanded the label points up with the collapse text; otherwise it
            // points down and counts the events.
            if (latestExpanded){
                Drawable upDrawable=adapterContext.getResources().getDrawable(R.mipmap.event_arrow_up);
                upDrawable.setBounds(0,0,upDrawable.getMinimumWidth(),upDrawable.getMinimumHeight());
                moreTextView.setCompoundDrawables(null,null,null,upDrawable);
                moreTextView.setCompoundDrawablePadding((int)DensityUtils2.dpToPx(5));
                moreTextView.setText(itemView.getContext().getString(R.string.collapse_event_item_text));
            } else {
                Drawable upDrawable=adapterContext.getResources().getDrawable(R.mipmap.event_arrow_down);
                upDrawable.setBounds(0,0,upDrawable.getMinimumWidth(),upDrawable.getMinimumHeight());
                moreTextView.setCompoundDrawables(null,null,null,upDrawable);
                moreTextView.setCompoundDrawablePadding((int) DensityUtils2.dpToPx(5));
                // Subtracts one because setEvents appends a blank entity to group 1 when it has
                // two or more items; with 4 real events the list holds 5 entries and the label
                // shows 4.
                moreTextView.setText(itemView.getContext().getString(R.string.more_event_item_text,eventGroups.get(1).size()-1));
            }
            try {
                // The blank trailing entity lands here: no lines and no point. Returning from
                // inside the try also skips the year background set after it.
                if (entity==null || TextUtils.isEmpty(entity.getNews_title())){
                    lineBelow.setVisibility(View.GONE);
                    lineAbove.setVisibility(View.GONE);
                    timeLineText.setCompoundDrawables(null,null,null,null);
                    return;
                }
                Drawable drawable;
                int pointDrawable;
                if (needLine){
                    if (state>0){
                        lineBelow.setVisibility(View.GONE);
                        lineAbove.setVisibility(View.VISIBLE);
                        pointDrawable=R.drawable.event_progress_last_point;
                        // Context.getDrawable exists only from API 21, so older devices load the
                        // drawable through Resources.
                        if (Build.VERSION.SDK_INT<21){
                            drawable=itemView.getContext().getResources().getDrawable(pointDrawable);
                        } else {
                            drawable=itemView.getContext().getDrawable(pointDrawable);
                        }
                    }else if (state<0){
                        lineBelow.setVisibility(View.VISIBLE);
                        lineAbove.setVisibility(View.GONE);
                        pointDrawable=R.drawable.event_progress_point;
                        if (Build.VERSION.SDK_INT<21){
                            drawable=itemView.getContext().getResources().getDrawable(pointDrawable);
                        } else {
                            drawable=itemView.getContext().getDrawable(pointDrawable);
                        }
                    } else {
                        lineAbove.setVisibility(View.VISIBLE);
                        lineBelow.setVisibility(View.VISIBLE);
                        pointDrawable=R.drawable.event_progress_point;
                        if (Build.VERSION.SDK_INT<21){
                            drawable=itemView.getContext().getResources().getDrawable(pointDrawable);
                        } else {
                            drawable=itemView.getContext().getDrawable(pointDrawable);
                        }
                    }
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    timeLineText.setCompoundDrawables(drawable,null,null,null);
                }else {
                    lineAbove.setVisibility(View.GONE);
                    lineBelow.setVisibility(View.GONE);
                    pointDrawable=R.drawable.event_progress_last_point;
                    if (Build.VERSION.SDK_INT<21){
                        drawable=itemView.getContext().getResources().getDrawable(pointDrawable);
                    } else {
                        drawable=itemView.getContext().getDrawable(pointDrawable);
                    }
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    timeLineText.setCompoundDrawables(drawable,null,null,null);
                }
                // If the date fails to parse, the catch below leaves the date and year labels
                // holding whatever text the recycled view already had.
                Date eventDate = TimeUtils.parseDate(entity.getHappen_time());
                timeLineText.setText(String.format("%s/%s",TimeUtils.formatMonth(eventDate),TimeUtils.formatDay(eventDate)));
                yearView.setText(TimeUtils.formatYear(eventDate));
                if (newYear){
                    yearView.setVisibility(View.VISIBLE);
                }else {
                    yearView.setVisibility(View.GONE);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
            yearView.setBackgroundColor(ThemeAttrUtils.getColor(itemView.getContext(), R.attr.g3));
        }
    }


    /**
     * Holder for group 2 opinion rows, adding the author line and the closing quotation mark.
     */
    private class EventOptionHolder extends EventBaseHolder{
        View quotationMarkView;
        TextView authorView;

        EventOptionHolder(View itemView) {
            super(itemView);
            authorView=(TextView)itemView.findViewById(R.id.author_tv);
            quotationMarkView=itemView.findViewById(R.id.imageView_quotation_mark_end);
        }

        @Override
        void bindContent(EventEntity entity, int groupIndex, boolean isMask,boolean isLast) {
            super.bindContent(entity, groupIndex, isMask, isLast);
            // Unlike group 1, the collapsed label counts every opinion, since no blank entity is
            // added to group 2.
            if (optionsExpanded){
                Drawable upDrawable=adapterContext.getResources().getDrawable(R.mipmap.event_arrow_up);
                upDrawable.setBounds(0,0,upDrawable.getMinimumWidth(),upDrawable.getMinimumHeight());
                moreTextView.setCompoundDrawables(null,null,null,upDrawable);
                moreTextView.setText(itemView.getContext().getString(R.string.collapse_options_item_text));
            }else {
                Drawable downDrawable=adapterContext.getResources().getDrawable(R.mipmap.event_arrow_down);
                downDrawable.setBounds(0,0,downDrawable.getMinimumWidth(),downDrawable.getMinimumHeight());
                moreTextView.setCompoundDrawables(null,null,null,downDrawable);
                moreTextView.setText(itemView.getContext().getString(R.string.more_event_options_text,eventGroups.get(2).size()));
            }

            // bindItem passes false for this group, so the author and closing quote are shown on
            // every opinion row.
            if (!isMask){
                // Author shown as "-- " followed by the opinion organisation.
                authorView.setText(String.format("-- %s",entity.getEvent_opinion_org()));
                authorView.setVisibility(View.VISIBLE);
                quotationMarkView.setVisibility(View.VISIBLE);
            } else {
                authorView.setVisibility(View.GONE);
                quotationMarkView.setVisibility(View.GONE);
            }
            authorView.setTextColor(ThemeAttrUtils.getColor(itemView.getContext(), R.attr.b1));
        }
    }

    /**
     * Base holder for both groups: title with an optional origin link, image or video attachment,
     * the "show more" mask and the click that opens the item.
     */
    class EventBaseHolder extends RecyclerView.ViewHolder {
        final TextView contentView;
        final ViewGroup containerView;
        ListVideoView videoView;
        ImageNormal imageView;
        View maskView;
        TextView moreTextView;
        final View mainContainer;

        EventBaseHolder(View itemView) {
            super(itemView);
            contentView=itemView.findViewById(com.bingtuan.android.app.R.id.content);
            containerView=itemView.findViewById(cn.pelnevik.lib.record.R.id.container);
            videoView=itemView.findViewById(R.id.video);
            imageView=itemView.findViewById(com.bingtuan.android.app.R.id.image);
            maskView=itemView.findViewById(R.id.event_mask);
            moreTextView=(TextView)itemView.findViewById(R.id.more_text);
            mainContainer=itemView.findViewById(R.id.main_container);
        }

        /**
         * entity must be non-null, since its title is read before anything else.
         */
        void bindContent(final EventEntity entity, final int groupIndex, boolean isMask, boolean isLast){
            final String contentText=entity.getNews_title();
            // The mask overlays a row and acts as the expand/collapse control, with its drawable
            // chosen by day or night mode.
            if (isMask){
                maskView.setVisibility(View.VISIBLE);
                if (ThemeUtils.isNightMode(itemView.getContext())){
                    maskView.setBackgroundResource(R.drawable.event_more_item_mask_night);
                }else {
                    maskView.setBackgroundResource(R.drawable.event_more_item_mask_day);
                }
                maskView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only group 1 reacts to a mask tap; for any other group the tap just
                        // hides the mask.
                        if (groupIndex==1) {
                            // expandedGroupIndex must be set before expandGroup runs, because
                            // expandGroup only updates indicators when its index equals
                            // expandedGroupIndex. A tap while group 1 is already expanded
                            // collapses it instead.
                            if (groupIndex!=EventListAdapter.this.expandedGroupIndex) {
                                EventListAdapter.this.expandedGroupIndex = groupIndex;
                                // groupListeners maps each listener to its group index; group 1's
                                // listeners get hideForOptions, which EventHeaderHolder acts on
                                // only when its own index is 2.
                                for (AsyncExpandableListView.OnGroupStateChangeListener listener : EventListAdapter.this.groupListeners.keySet()) {
                                    if (EventListAdapter.this.groupListeners.get(listener).intValue() == groupIndex) {
                                        listener.hideForOptions();
                                    }
                                }
                                // loadMoreItems appends the rows after the first two and sets
                                // latestExpanded before expandGroup shows the up arrow.
                                loadMoreItems(groupIndex);
                                expandGroup(groupIndex);
                            } else {
                                collapseGroup(groupIndex);
                            }
                        }
                        maskView.setVisibility(View.GONE);
                    }
                });
            }else {
                maskView.setVisibility(View.GONE);
            }

            if (isLast){
                if (ThemeUtils.isNightMode(itemView.getContext())){
                    itemView.setBackgroundResource(R.drawable.event_last_item_bg_night);
                }else {
                    itemView.setBackgroundResource(R.drawable.event_last_item_bg_day);
                }
            }

            // An entity with no title, such as the blank entity appended to group 1, hides the
            // main container and skips the text, click and media binding below.
            if (TextUtils.isEmpty(entity.getNews_title())){
                mainContainer.setVisibility(View.GONE);
                return;
            }else {
                mainContainer.setVisibility(View.VISIBLE);
            }
            // For news_id 0 or above, the title gets two spaces, the origin label and a final
            // space. The last three characters are shrunk to 85% and coloured with theme attribute
            // b4, and the final space is drawn as the link icon at two thirds of its intrinsic
            // size.
            if (entity.getNews_id()>=0){
                String str=contentText+"  "+itemView.getContext().getString(R.string.text_origin_news)+" ";
                SpannableStringBuilder builder=new SpannableStringBuilder(str);
                builder.setSpan(new RelativeSizeSpan(0.85f),builder.length()-3,builder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                Drawable drawable=itemView.getContext().getResources().getDrawable(R.mipmap.icon_event_link_to_origin);
                drawable.setBounds(0,0,drawable.getIntrinsicWidth()*2/3,drawable.getIntrinsicHeight()*2/3);
                ImageSpan imageSpan=new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                builder.setSpan(imageSpan,builder.length()-1,builder.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(ThemeAttrUtils.getColor(itemView.getContext(),R.attr.b4)),builder.length()-3,builder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                contentView.setText(builder);
            }else {
                contentView.setText(contentText);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a related link, a tap opens the news detail only when news_id is
                    // positive, so a row with news_id 0 shows the origin link but ignores taps.
                    // With a link, the URL goes to NewActiveContainerActivity as the "URL" extra.
                    if(TextUtils.isEmpty(entity.getEvent_relate_llnk())){
                        if (entity.getNews_id()>0) {
                            NewsDetailHelper.openDetailDefault(itemView.getContext(), entity, new DetailFromWhereEntity(25));
                        }
                    } else {
                        String link=entity.getEvent_relate_llnk();
                        Intent detailIntent = new Intent(itemView.getContext(), NewActiveContainerActivity.class);
                        detailIntent.putExtra("URL", link);
                        itemView.getContext().startActivity(detailIntent);
                    }
                }
            });

            contentView.setTextColor(ThemeAttrUtils.getColor(itemView.getContext(), R.attr.b1));

            // Amounts to isMask while either group is collapsed: such a row shows a single line
            // without media, and any other row wraps and shows its attachment.
            if ((isMask && !latestExpanded)|| (isMask && !optionsExpanded)){
                contentView.setSingleLine(true);
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
            } else {

                contentView.setSingleLine(false);
                // Attachment type 2 loads an image into imageView, and type 1 sets up the video
                // view with the attachment and its cover image; any other type hides both.
                if (entity.getEvent_attachment_type() == 2) {
                    ImageLoader.getInstance().loadSquareWithRadius(itemView.getContext(), entity.getEvent_attachment(), imageView, 1);
                    imageView.setVisibility(View.VISIBLE);
                }else {
                    imageView.setVisibility(View.GONE);
                }

                if (entity.getEvent_attachment_type() == 1) {
                    videoView.setVideoOptions(entity.getEvent_attachment(), false, 10003, true, "", entity.getImg_url());
                    videoView.setVisibility(View.VISIBLE);
                }else {
                    videoView.setVisibility(View.GONE);
                }
            }
            itemView.setBackgroundColor(ThemeAttrUtils.getColor(itemView.getContext(), R.attr.g3));
        }
    }

     /**
      * Group header holder with title, progress spinner, expansion arrow and divider; a group 2
      * header starts with the spinner and arrow hidden.
      */
     class EventHeaderHolder extends GroupHeaderViewHolder{
        private final TextView titleView;
        private final ProgressBar progressBar;
        private final ImageView expansionIndicator;
        /**
         * Starts true and is cleared in bindHeader when a group is too small to expand; after
         * that, both indicator methods keep the arrow hidden.
         */
        private boolean expanded = true;
        private final View dividerView;

        EventHeaderHolder(View itemView, int index, ExpandableGroupAdapter adapter) {
            super(itemView, index, adapter);
            titleView = itemView.findViewById(com.bingtuan.android.app.R.id.title);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            expansionIndicator = (ImageView) itemView.findViewById(R.id.ivExpansionIndicator);
            dividerView=itemView.findViewById(R.id.v_divider);
            if (index==2){
                progressBar.setVisibility(View.GONE);
                expansionIndicator.setVisibility(View.GONE);
            }
        }

        /**
         * Hides the spinner and shows the up arrow only while the group can expand.
         */
        @Override
        public void showExpandedIndicator() {
            progressBar.setVisibility(View.GONE);
            if (expanded){
                expansionIndicator.setVisibility(View.VISIBLE);
                expansionIndicator.setImageResource(R.mipmap.icon_event_up);
            }else {
                expansionIndicator.setVisibility(View.GONE);
            }
        }

        /**
         * Called from the group 1 mask tap; only a group 2 header hides its spinner and arrow.
         */
        @Override
        public void hideForOptions(){
            if (groupIndex==2){
                progressBar.setVisibility(View.GONE);
                expansionIndicator.setVisibility(View.GONE);
            }
        }

        /**
         * Hides the spinner and shows the down arrow only while the group can expand.
         */
        @Override
        public void showCollapsedIndicator() {
            progressBar.setVisibility(View.GONE);
            if (expanded){
                expansionIndicator.setVisibility(View.VISIBLE);
                expansionIndicator.setImageResource(R.mipmap.icon_event_down);
            }else {
                expansionIndicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds groupMap as group 0 with no header, then groups 1 and 2 with their titles. Group 1
     * starts with at most its first two entries and group 2 with all its items; an empty list
     * leaves its group inactive with only a header. The lists are stored as given, and later binds
     * read their sizes.
     */
    public void setEvents(List<EventEntity> latest,List<EventEntity> options){
        if(eventGroups==null){
            eventGroups=new HashMap<>();
        }
        // Appends a blank entity to the caller's list when it has two or more items; it becomes
        // the trailing row that carries the collapse mask once expanded. Example: 3 events become
        // 4 entries, and rows 0 and 1 are shown first.
        if (latest.size()>1) {
            latest.add(new EventEntity());
        }
        eventGroups.put(1,latest);
        eventGroups.put(2,options);
        groupMap = new TipsGroupMap<>();
        ExpandableGroup<String, EventEntity> group1=groupMap.addGroup(0);
        group1=groupMap.addGroup(1);
        group1.setHeader(adapterContext.getString(R.string.event_lastest_progress));
        if (CollectionUtils.isEmptyList(latest)){
        }else{
            activateGroup(1);
            appendItems(1,latest.subList(0,Math.min(latest.size(),2)));
        }
        group1=groupMap.addGroup(2);
        group1.setHeader(adapterContext.getString(R.string.event_mulit_options));
        if (CollectionUtils.isEmptyList(options)){

        } else {
            activateGroup(2);
            appendItems(2,options);
        }
    }

    /**
     * Removes children from the end down to index, walking backwards so lower indexes stay valid.
     * Removed rows start at position+1+index because the header sits at the group position.
     * Example: a group at 3 with 5 children and index 2 removes rows 6 to 8 and rebinds row 5, the
     * new last row.
     */
    private void removeItemsFrom(int groupIndex, int index) {
        ExpandableGroup<String, EventEntity> group=groupMap.getGroup(groupIndex);
        int originSize=group.getChildCount();
        if (index>=originSize)return;
        int position=groupMap.getGroupPosition(group);
        for(int i=originSize-1;i>=index;i--){
            group.removeChild(i);
        }
        notifyItemRangeRemoved(position+1+index,originSize-index);
        notifyItemChanged(position+index);
    }


    /**
     * Setting the header also applies the current theme to it.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        updateHeaderStyle();
    }

    /**
     * headerView must already be set; recolours its container, subscriber count and title for day
     * or night mode and rebinds position 0.
     */
    public void updateHeaderStyle(){
        if (ThemeUtils.isNightMode(headerView.getContext())){
            headerView.findViewById(cn.pelnevik.lib.record.R.id.container).setBackgroundResource(R.drawable.circle_4_bg_night);
        }else {
            headerView.findViewById(cn.pelnevik.lib.record.R.id.container).setBackgroundResource(R.drawable.circle_4_bg);
        }
        ((TextView)headerView.findViewById(R.id.subscribe_num_textview)).setTextColor(ThemeAttrUtils.getColor(headerView.getContext(), R.attr.b3));
        ((TextView)headerView.findViewById(R.id.title_textview)).setTextColor(ThemeAttrUtils.getColor(headerView.getContext(), R.attr.b1));
        notifyItemChanged(0);
    }

    @Override
    public GroupHeaderViewHolder createHeaderViewHolder(Context context, int index, ViewGroup parent) {
        return new EventHeaderHolder(LayoutInflater.from(context).inflate(R.layout.header_row_item_async,parent,false),index,this);
    }

    @Override
    public void bindHeader(Context context, GroupHeaderViewHolder header, int groupIndex, String data) {
        EventHeaderHolder groupHeader= (EventHeaderHolder) header;
        groupHeader.titleView.setText(data);
        if (eventGroups!=null) {
            int min;
            if (groupIndex==1){
                min=2;
            }else {
                min=3;
            }
            List<EventEntity> groupItems = eventGroups.get(groupIndex);
            if (CollectionUtils.isEmptyList(groupItems)||groupItems.size()<=min){
                groupHeader.expanded = false;
                groupHeader.expansionIndicator.setVisibility(View.GONE);
            }
        } else {
            groupHeader.expanded = false;
            groupHeader.expansionIndicator.setVisibility(View.GONE);
        }

        if (groupIndex==1){
            Drawable drawable=adapterContext.getResources().getDrawable(R.mipmap.icon_event_latest_progress);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            groupHeader.titleView.setCompoundDrawables(drawable,null,null,null);
            groupHeader.dividerView.setBackgroundResource(R.drawable.event_latest_progress_divider_shape);
        }else if(groupIndex==2){
            Drawable drawable=adapterContext.getResources().getDrawable(R.mipmap.icon_event_mulity_optons);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            groupHeader.titleView.setCompoundDrawables(drawable,null,null,null);
            groupHeader.dividerView.setBackgroundResource(R.drawable.event_options_divider_shape);
        }


        groupHeader.titleView.setTextColor(ThemeAttrUtils.getColor(header.itemView.getContext(), R.attr.b1));

        if (ThemeUtils.isNightMode(context)){
            groupHeader.itemView.setBackgroundResource(R.drawable.event_header_bg_night);
        }else {
            groupHeader.itemView.setBackgroundResource(R.drawable.event_header_bg_day);
        }
    }

    @Override
    public void bindItem(Context context, RecyclerView.ViewHolder item, int groupIndex, EventEntity data, int itemIndex) {

        EventBaseHolder holder= (EventBaseHolder) item;
        switch (groupIndex){
            case 1:
                EventNewsHolder holder1= (EventNewsHolder) holder;
                int state=0;
                boolean needLine=false;
                boolean newYear=false;
                boolean isMask=false;
                if (this.eventGroups!=null) {

                    List<EventEntity> items = this.eventGroups.get(groupIndex);

                    // Example: 4 events plus the blank give 5 entries. Row 0 is -1, rows 1 and 2
                    // are 0, and row 3 (size-2, the last real event) is 1; blank row 4 returns
                    // early in bindNews.
                    if (itemIndex==0){
                        state=-1;
                    } else if (itemIndex==items.size()-2){
                        state=1;
                    } else {
                        state=0;
                    }

                    // Collapsed, the mask sits on row 1, the second visible row; expanded, it
                    // moves to the blank last row, where a tap collapses the group.
                    if ((!latestExpanded && itemIndex==1) || (latestExpanded && itemIndex==items.size()-1)){
                        isMask=true;
                    } else {
                        isMask=false;
                    }

                    // Lines are drawn only when the group has more than two entries; a single
                    // event, which gets no blank entity, is drawn as a lone end point.
                    needLine=!CollectionUtils.isEmptyList(items) && items.size()>2;

                    // newYear is set when this row's year is earlier than the previous row's, so
                    // the year label marks where the timeline crosses into an earlier year; a
                    // parse failure leaves it false.
                    if (itemIndex!=0){
                        try {
                            EventEntity entity=items.get(itemIndex);
                            EventEntity preEntity=items.get(itemIndex-1);
                            Date thisDate = TimeUtils.parseDate(entity.getHappen_time());
                            Date preDate = TimeUtils.parseDate(preEntity.getHappen_time());
                            if (thisDate.getYear()<preDate.getYear()){
                                newYear=true;
                            }
                        }catch (ParseException e){
                            e.printStackTrace();
                        }
                    }

                }
                // isMask is passed as both the mask and the isLast argument, so the masked row
                // also gets the last-row background.
                holder1.bindNews(data,groupIndex,isMask,state,needLine,newYear,isMask);
                break;
            case 2:
                EventOptionHolder holder2= (EventOptionHolder) holder;
                boolean isMask1=false;
                boolean isLast=false;
                // Group 2 rows are never masked; only the last row by list size gets the last-row
                // background.
                if (itemIndex==this.eventGroups.get(2).size()-1){
                    isLast=true;
                }
                holder2.bindContent(data,groupIndex,isMask1,isLast);
        }
    }

    @Override
    public void onGroupStateChanged(int state) {

    }
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(Context context, int groupId, ViewGroup parent) {
        RecyclerView.ViewHolder holder;
        switch (groupId){
            case 2:
                holder=new EventOptionHolder(LayoutInflater.from(context).inflate(R.layout.vw_event_news_option,parent,false));
                break;
            default:
                holder=new EventNewsHolder(LayoutInflater.from(context).inflate(R.layout.vw_event_news_item,parent,false));
                break;
        }
        return holder;
    }


    @Override
    public void loadMoreItems(int groupIndex) {
        if (eventGroups!=null){
            int min;
            if (groupIndex==1){
                min=2;
                latestExpanded=true;
            }else {
                min=3;
                optionsExpanded=true;
            }
            List<EventEntity> items=eventGroups.get(groupIndex);
            if (min<items.size()) {
                items = items.subList(min, items.size());
                if (!CollectionUtils.isEmptyList(items))
                    appendItems(groupIndex, items);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position==0 && headerView!=null){
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    /**
     * Does not call the base implementation. Only when index equals an expandedGroupIndex of 0 or
     * more does it show the expanded arrow on that group's listeners and return true; otherwise it
     * returns false and changes nothing.
     */
    @Override protected boolean expandGroup(int index) {
        if (this.expandedGroupIndex >= 0 && index == expandedGroupIndex) {
            for (AsyncExpandableListView.OnGroupStateChangeListener listener : this.groupListeners.keySet()) {
                if (this.groupListeners.get(listener).intValue() == this.expandedGroupIndex) {
                    listener.showExpandedIndicator();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position)==TYPE_HEADER){
            return;
        }
        super.onBindViewHolder(holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==TYPE_HEADER){
            return new ExpandableGroupAdapter.HeaderViewHolder(headerView);
        }
        return super.onCreateViewHolder(parent,viewType);
    }

    @Override
    protected void appendItems(int groupIndex, List<? extends EventEntity> list) {
        ExpandableGroup<String, EventEntity> groupMapEx = this.groupMap.getGroup(groupIndex);
        int size = groupMapEx.size();
        int position = this.groupMap.getGroupPosition(groupMapEx);
        super.appendItems(groupIndex, list);
        notifyItemChanged((position + size) - 1);
    }

    @Override
    protected void collapseGroup(int index) {
        if (eventGroups!=null) {
            if (index == 1) {
                removeItemsFrom(1,2);
                latestExpanded=false;
                if (optionsExpanded){
                    this.expandedGroupIndex = 2;
                }else {
                    this.expandedGroupIndex = -1;
                }
            }
            if (index == 2) {
                removeItemsFrom(2,3);
                optionsExpanded=false;
                if (latestExpanded){
                    this.expandedGroupIndex = 1;
                }else {
                    this.expandedGroupIndex = -1;
                }
            }
        }
        for (AsyncExpandableListView.OnGroupStateChangeListener listener : this.groupListeners.keySet()) {
            if (this.groupListeners.get(listener).intValue() == index) {
                listener.showCollapsedIndicator();
            }
        }
    }

    @Override
    protected void onChildrenChanged(int position) {
        if (position!=2){
            super.onChildrenChanged(position);
        }
    }
}
