/*
 * Lists TV and radio channels from TvRadioItemEntity items using a single row layout. Every
 * position reports view type 0, onCreateViewHolder always inflates item_live_tv_radio_channel, and
 * onBindViewHolder fills in the cover, title and share icon. Row clicks and share-icon clicks are
 * forwarded to an optional OnTvRadioListener set through setListener. When no listener is set,
 * both kinds of click are ignored.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.record.R;
import cn.pelnevik.www.covermedia.data.entity.live.TvRadioItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

public class LiveTvRadioAdapter extends BaseSuperRecyclerViewAdapter<TvRadioItemEntity> {

    /**
     * May be null. It is read when a click happens, not at bind time, so setting it after rows are
     * bound still takes effect.
     */
    private OnTvRadioListener listener;

    public LiveTvRadioAdapter(SuperRecyclerView customRecycleView) {
        super(customRecycleView);
    }

    private void dispatchShareClick(TvRadioItemEntity entity, View v) {
        if (listener != null) {
            listener.onTvRadioShareClick(entity);
        }
    }

    private void bindItem(ViewHolder holder, int position) {
        TvRadioItemEntity entity = getDataList().get(position);
        // Loads the cover with corners rounded by 2 dp converted to pixels, passing the 4:3
        // default image in both image slots.
        ImageLoader.getInstance().loadRoundedWithRadius(getContext(), entity.getImgUrl(),
                holder.cover, R.mipmap.default_image_4_3, R.mipmap.default_image_4_3, (int) DensityUtils2.dpToPx(2.0F));
        holder.title.setText(entity.getTitle());

        // The lambda captures the entity rather than the position, so a share click reports the
        // item that was bound even if the list shifts later.
        holder.share.setOnClickListener(v -> dispatchShareClick(entity, v));
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(ButterKnifeViewHolder myBaseViewHolder, int i) {
        if (myBaseViewHolder instanceof ViewHolder) {
            bindItem((ViewHolder) myBaseViewHolder, i);
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(com.bingtuan.android.app.R.layout.item_live_tv_radio_channel, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The listener is called only when one is set and hasDataFromListByIndex accepts the
        // position.
        if (listener != null && hasDataFromListByIndex(position)) {
            listener.onTvRadioItemClick(getDataList().get(position));
        }
    }

    public void setListener(OnTvRadioListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends ButterKnifeViewHolder {

        @BindView(com.bingtuan.android.app.R.id.iv_live_cover)
        ImageView cover;
        @BindView(com.bingtuan.android.app.R.id.tv_live_title)
        TextView title;
        @BindView(com.bingtuan.android.app.R.id.iv_live_share)
        ImageView share;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks for a channel row: one fires on a tap on the row, the other on a tap on its share
     * icon.
     */
    public interface OnTvRadioListener {

        void onTvRadioItemClick(TvRadioItemEntity entity);

        void onTvRadioShareClick(TvRadioItemEntity entity);
    }
}
