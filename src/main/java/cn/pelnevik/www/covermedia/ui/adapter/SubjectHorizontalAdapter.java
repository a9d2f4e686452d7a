/*
 * Feeds a horizontal RecyclerView of subject news cards from a generic list whose items are
 * treated as NewsListItemEntity at bind time. Each bind loads the rounded image, fills title and
 * brief, picks an audio or video badge and applies theme colours. Tapping a card opens the news
 * detail screen, first tagging the item with the outer list adapter's channel when that adapter is
 * still alive. The list is created lazily and replaced wholesale through setDataList.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.TagImageView;
import cn.pelnevik.www.covermedia.util.AttrColorUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SubjectHorizontalAdapter<T> extends RecyclerView.Adapter<SubjectHorizontalAdapter.ViewHolder> {
    private Context context;
    private List<T> dataList;
    /**
     * Held weakly so this inner adapter does not keep the outer list adapter alive; it may already
     * be cleared by the time a card is tapped.
     */
    private WeakReference<NewsListRecyclerAdapter> adapterRef;

    public SubjectHorizontalAdapter(Context context, NewsListRecyclerAdapter adapter) {
        setContext(context);
        adapterRef = new WeakReference<>(adapter);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Never returns null: the first call creates an empty list, so getItemCount is 0 until data is
     * set.
     */
    public List<T> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    @Override
    public int getItemCount() {
        return this.getDataList().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast assumes T is NewsListItemEntity; any other element type throws
        // ClassCastException here.
        final NewsListItemEntity item = (NewsListItemEntity) this.getDataList().get(position);
        int radius = (int) DensityUtils2.dpToPx(3.0F);
        ImageLoader.getInstance().loadSquareWithRadius(this.context, item.getImg_url(), holder.imageView, radius);
        holder.textViewTitle.setText(item.getNews_title());
        holder.textViewBrief.setText(item.getBrief());
        holder.tagIv.setTagType(item.getLabel());

        // The audio flag wins over the video kind, so an item with flag 31 and news kind 4 shows
        // the audio icon.
        if(item.getFlag() == 31) {
            holder.imageViewVideoIcon.setImageResource(R.mipmap.ic_audio_in_list);
            holder.imageViewVideoIcon.setVisibility(View.VISIBLE);
        } else if(item.getNews_kind() == 4) {
            holder.imageViewVideoIcon.setImageResource(R.mipmap.ic_media_play_in_list);
            holder.imageViewVideoIcon.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewVideoIcon.setVisibility(View.GONE);
        }

        holder.itemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Both branches open the same detail screen; the channel is attached only when
                    // the outer adapter and its channel are still available. Failures are printed,
                    // not rethrown, so a bad tap leaves the list unchanged.
                    if (adapterRef != null && adapterRef.get() != null && adapterRef.get().getChannelEntity() != null) {
                        item.setFromChannelEntity(adapterRef.get().getChannelEntity());
                        NewsDetailHelper.openDetailDefault(context, item,new DetailFromWhereEntity(109,item.getSubject_id()));
                    } else {
                        NewsDetailHelper.openDetailDefault(context, item,new DetailFromWhereEntity(109,item.getSubject_id()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Read items get the b4 title colour and unread ones b1, recomputed on each bind so that
        // recycled cards follow the current state and theme.
        holder.textViewTitle.setTextColor(AttrColorUtils.getColor(context, item.isRead() == 1 ? R.attr.b4 : R.attr.b1));
        holder.textViewBrief.setTextColor(AttrColorUtils.getColor(context,R.attr.b2));
        if (ThemeUtils.isNightMode(context)) {
            holder.viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
        } else {
            holder.viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
        }
        holder.itemBg.setBackgroundColor(AttrColorUtils.getColor(context,R.attr.g3));
    }

    @Override
    public SubjectHorizontalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectHorizontalAdapter.ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_subject_in_grdview, parent, false));
    }

    /**
     * Stores the caller's list reference itself and redraws every row; later changes made to that
     * list need another notify call.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    static class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.sub_item_bg)
        LinearLayout itemBg;
        @BindView(R.id.sub_imageView)
        ImageView imageView;
        @BindView(R.id.sub_textView_title)
        TextView textViewTitle;
        @BindView(R.id.sub_textView_brief)
        TextView textViewBrief;
        @BindView(R.id.sub_view_effect)
        View viewEffect;
        @BindView(R.id.imageView_video_icon)
        ImageView imageViewVideoIcon;
        @BindView(R.id.iv_tag)
        TagImageView tagIv;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
