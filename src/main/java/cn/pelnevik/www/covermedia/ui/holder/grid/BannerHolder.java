/*
 * Fills the slides of a ConvenientBanner carousel from NewsListItemEntity items. The inner
 * BannerItemNewsHolderView implements the library's Holder interface. createView inflates
 * banner_item_news and caches its child views in fields. UpdateUI then writes each position's
 * entity into those cached fields, so createView must have run on an instance before its UpdateUI
 * is called.
 */
package cn.pelnevik.www.covermedia.ui.holder.grid;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import com.bingtuan.android.app.R;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * 焦点轮播图
 */
public class BannerHolder extends BaseGridHolder {

    /**
     * This is a non-static inner class, so each instance needs an enclosing BannerHolder to be
     * created.
     */
    public class BannerItemNewsHolderView implements Holder<NewsListItemEntity> {
        RelativeLayout container;
        ImageView imageInBanner;
        TextView textViewTitle;

        @Override
        public View createView(Context context) {
            // With a null parent, the layout_* attributes on the layout's root are not applied by
            // any parent at inflation.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_news, null);
            container = view.findViewById(R.id.container);
            imageInBanner = view.findViewById(R.id.imageView);
            textViewTitle = view.findViewById(R.id.textView_title);
            return view;
        }

        /**
         * The carousel calls this per position with that slide's entity. data must be non-null,
         * because its getters are called without checks.
         */
        @Override
        public void UpdateUI(Context context, int position, NewsListItemEntity data) {
            // Uses img_169 unless it is null or empty, and otherwise falls back to img_url; for
            // example, img_169 null and img_url "b.jpg" loads "b.jpg".
            String url = !TextUtils.isEmpty(data.getImg_169()) ? data.getImg_169() : data.getImg_url();
            ImageLoader.getInstance().loadImage(context, url, imageInBanner);
            textViewTitle.setText(data.getNews_title());
        }
    }

}
