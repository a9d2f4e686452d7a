/*
 * Fills a grid with square thumbnails for an advise entry's media list, sized by the image size in
 * the registered AdviseViewFactory's rule config. When collapsed, at most three cells show, and
 * the last one carries an overlay and a count of the hidden items. Otherwise, entries of type 2
 * get the overlay and the play icon.
 */
package app.advise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import advise.view.AdviseRuleConfig;
import advise.view.AdviseViewFactory;
import advise.view.CommonStringIds;
import app.config.DrawableIds;
import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

import app.module.base.service.registry.CustomDataRegistry;

import cn.pelnevik.business.advise.data.NewsAdviseInfoEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.widget.GridImageView;
import cn.pelnevik.www.covermedia.ui.view.RoundImageView;

import java.util.List;

/**
 * 爆料在Gridview展示图片的adapter
 */

public class ImageGridAdapter extends BaseAdapter {

    private List<NewsAdviseInfoEntity.UrlInfo> urls;
    private Context context;
    /**
     * 是否折叠状态
     */
    private boolean collapsed;

    public ImageGridAdapter(Context context, List<NewsAdviseInfoEntity.UrlInfo> urls, boolean collapsed) {
        this.context = context;
        this.urls = urls;
        this.collapsed = collapsed;
    }

    @Override
    public int getCount() {
        // Example: five urls give 3 cells when collapsed and 5 when expanded, and one url gives 1
        // cell either way.
        return collapsed ? Math.min(3, urls.size()) : urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.gridImageItem, parent, false);
            // Layout params are set only on a freshly inflated view, because recycled views
            // already carry them.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        }
        RoundImageView imageView = (RoundImageView) convertView.findViewById(ViewIds.image);
        ImageView videoImageView = (GridImageView) convertView.findViewById(ViewIds.overlayImage);
        ImageView audioImageView = (GridImageView) convertView.findViewById(ViewIds.playImage);
        TextView duratio;

        duratio = (TextView) convertView.findViewById(ViewIds.countText);

        NewsAdviseInfoEntity.UrlInfo urlInfo = urls.get(position);

        AdviseRuleConfig adviseRuleConfig;
        adviseRuleConfig = CustomDataRegistry.get(AdviseViewFactory.class).getCustomData();

        int dimension = adviseRuleConfig.getImageSize();

        // Type 2 loads the cover when it has one and falls back to the url. Type 3 loads a
        // drawable placeholder instead of any url. Every other type loads the url.
        switch (urlInfo.getType()) {
            default:
                ImageLoader.getInstance().loadImage(context, urlInfo.getUrl(), imageView, dimension, dimension);
                break;
            case 2:
                ImageLoader.getInstance().loadImage(context, TextUtils.isEmpty(urlInfo.getCover()) ? urlInfo.getUrl() : urlInfo.getCover(), imageView, dimension, dimension);
                break;
            case 3:
                ImageLoader.getInstance().loadImage(context, DrawableIds.audioPlaceholder, imageView, dimension, dimension);
                break;
        }


        // True only for the last visible cell of a collapsed grid that hides items. With three or
        // fewer urls nothing is hidden and the flag stays false.
        boolean clapsedFlag = collapsed && position == getCount() - 1 && urls.size() > 3;
        if (clapsedFlag) {
            videoImageView.setVisibility(View.VISIBLE);
            duratio.setVisibility(View.VISIBLE);
            // The play icon is hidden here even for a type 2 entry, so that cell shows the count
            // but no play icon.
            audioImageView.setVisibility(View.GONE);
            ImageLoader.getInstance().loadImage(context, DrawableIds.overlay, videoImageView, 0, 0);
            // Example: seven urls, collapsed, put the count 7 - 3 = 4 on the third cell.
            duratio.setText(String.format(context.getResources().getString(CommonStringIds.moreCountFormat), urls.size() - 3));
        } else {
            // Every branch sets the visibility of all three views, so a recycled view never keeps
            // a previous cell's state.
            videoImageView.setVisibility(View.GONE);
            duratio.setVisibility(View.GONE);
            if (urlInfo.getType() == 2) {
                ImageLoader.getInstance().loadImage(context, DrawableIds.overlay, videoImageView, 0, 0);
                audioImageView.setVisibility(View.VISIBLE);
                videoImageView.setVisibility(View.VISIBLE);
            } else {
                audioImageView.setVisibility(View.GONE);
                videoImageView.setVisibility(View.GONE);
            }
        }


        return convertView;
    }
}
