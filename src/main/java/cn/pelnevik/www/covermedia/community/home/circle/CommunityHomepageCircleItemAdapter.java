/*
 * Binds the cards inside one circle row, where each CircleItemEntity shows a rounded cover image,
 * a title and a description. The ViewHolder's fields are filled by ButterKnife in its constructor,
 * so they are ready by the time bindData runs.
 */
package cn.pelnevik.www.covermedia.community.home.circle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.record.R;
import cn.pelnevik.module.community.circle.entity.CircleItemEntity;
import cn.pelnevik.module.community.circle.ui.view.Circle_SingleImageView;
import cn.pelnevik.www.covermedia.ui.adapter.BaseHeaderFooterAdapter;

public class CommunityHomepageCircleItemAdapter
        extends BaseHeaderFooterAdapter<CircleItemEntity, CommunityHomepageCircleItemAdapter.ViewHolder> {

    public CommunityHomepageCircleItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(CommunityHomepageCircleItemAdapter.ViewHolder holder, final CircleItemEntity circleItemEntity, int position) {
        // R here is the lib.record resource class, used for the default image. The layout and view
        // ids name the app's R class in full.
        ImageLoader.getInstance().loadRoundedSized(context, circleItemEntity.getPic_url(),
                holder.imgCircleCover, R.mipmap.default_image_4_3, R.mipmap.default_image_4_3);
        // A null title or description becomes an empty string, so a recycled holder never keeps
        // the previous item's text.
        holder.tvTitle.setText(circleItemEntity.getTitle() == null ? "" : circleItemEntity.getTitle());
        holder.tvContent.setText(circleItemEntity.getDesc() == null ? "" : circleItemEntity.getDesc());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(com.bingtuan.android.app.R.layout.community_homepage_circle_header_view_item_child, parent, false));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseHeaderFooterAdapter.BaseViewHolder2<CircleItemEntity> {
        @BindView(com.bingtuan.android.app.R.id.img_circle_cover)
        Circle_SingleImageView imgCircleCover;
        @BindView(com.bingtuan.android.app.R.id.tv_title)
        TextView tvTitle;
        @BindView(com.bingtuan.android.app.R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
