/*
 * Extends the news list adapter with two extra row kinds, chosen by each item's own type. Rows
 * with -1400 show a VelsaTorView for the item's VelsaTorInfoEntity, and rows with -1800 show a
 * fixed header image. getMyItemViewType passes these values through as view types,
 * onCreateMyViewHolder inflates the matching layout, and onBindMyViewHolder picks its bind path by
 * holder class. Every other type falls through to the parent. The load-more footer can be switched
 * off with setLoadMoreEnabled.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.module.velsator.sdk.widget.VelsaTorDisplayConfig;
import cn.pelnevik.module.cloudhelp.sdk.widget.VelsaTorView;
import cn.pelnevik.www.covermedia.callback.ShareCallback;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class VelsaTorChannelAdapter extends NewsListRecyclerAdapter {
    /**
     * This display config is passed unchanged to every VelsaTorView row when it is bound.
     */
    private final VelsaTorDisplayConfig helpCallback;
    /**
     * Null until setActionListener is called. The listener is applied only at bind time, so rows
     * already on screen keep the previous listener until they are bound again.
     */
    private VelsaTorView.VelsaTorActionListener actionListener;
    private boolean loadMoreEnabled = true;

    public VelsaTorChannelAdapter(SuperRecyclerView superRecyclerView, ShareCallback shareCallback, VelsaTorDisplayConfig callback) {
        super(superRecyclerView, shareCallback);
        helpCallback = callback;
    }

    public void setActionListener(VelsaTorView.VelsaTorActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public boolean getLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    @Override
    public int getMyItemViewType(int position) {
        // For example, an item whose own type is -1400 returns -1400, which onCreateMyViewHolder
        // maps to item_cloud_help. An item with any other own type, such as 5, uses the parent's
        // mapping.
        NewsListItemEntity entity = getDataList().get(position);
        int ownType = entity.getOwnType();
        // -1400 显示互助条目
        // -1800 显示互助顶部图片
        if (ownType == -1400) {
            return ownType;
        }
        if (ownType == -1800) {
            return ownType;
        }
        return super.getMyItemViewType(position);
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        // Dispatch goes by holder class, not by view type, so holders that onCreateMyViewHolder
        // built for -1400 or -1800 are bound by these branches.
        if (holder instanceof VelsaTorHolder) {
            NewsListItemEntity entity = getDataList().get(position);
            VelsaTorInfoEntity helpInfoEntity = entity.getVelsaTorInfoEntity();
            ((VelsaTorHolder) holder).bind(helpInfoEntity, helpCallback, actionListener, position);
        } else if (holder instanceof VelsaTorHeaderHolder) {
            NewsListItemEntity entity = getDataList().get(position);
            VelsaTorInfoEntity helpInfoEntity = entity.getVelsaTorInfoEntity();
            ((VelsaTorHeaderHolder) holder).bind(helpInfoEntity, helpCallback, actionListener, position);
        } else
            super.onBindMyViewHolder(holder, position);
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1400) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloud_help, parent, false);
            return new VelsaTorHolder(v);
        } else if (viewType == -1800) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloud_help_header, parent, false);
            return new VelsaTorHeaderHolder(v);
        } else
            return super.onCreateMyViewHolder(parent, viewType);
    }

    @Override
    public void showLoadMore() {
        // When load-more is disabled the call is dropped, so the load-more footer does not appear.
        if (loadMoreEnabled) {
            super.showLoadMore();
        }
    }

    static class VelsaTorHolder extends ButterKnifeViewHolder {
        @BindView(R.id.cloud_help)
        VelsaTorView velsaTorView;

        public VelsaTorHolder(View itemView) {
            super(itemView);
        }

        public void bind(VelsaTorInfoEntity entity, VelsaTorDisplayConfig helpCallback,
                         VelsaTorView.VelsaTorActionListener actionListener, int position) {
            // A null info entity skips binding, so the row keeps whatever its view last showed.
            if (entity == null) {
                return;
            }

            velsaTorView.bind(entity, helpCallback, position, 0L);
            velsaTorView.setActionListener(actionListener);
        }
    }

    static class VelsaTorHeaderHolder extends ButterKnifeViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;

        public VelsaTorHeaderHolder(View itemView) {
            super(itemView);
        }

        public void bind(VelsaTorInfoEntity entity, VelsaTorDisplayConfig helpCallback,
                         VelsaTorView.VelsaTorActionListener actionListener, int position) {
            // Ignores all of its arguments and always shows the same bundled image.
            ivHeader.setImageResource(R.mipmap.img_cloud_help_header);
        }
    }
}
