/*
 * Shows one search result with an icon, a title, a description and a subscribe button. bind loads
 * the head image, fills the two texts and then calls bindSubscribeState. That method can also be
 * called on its own to refresh only the button when the subscription changes. Flag 15 and flag 18
 * items each get their own pair of button images.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;

import com.bingtuan.android.app.R;

public class CoverSearchHolder extends ButterKnifeViewHolder {
    @BindView(R.id.topic_icon)
    ImageView mIcon;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_desc)
    TextView mDesc;
    @BindView(R.id.tv_sub)
    TextView mSub;

    public CoverSearchHolder(View itemView) {
        super(itemView);
    }

    public void bindSubscribeState(NewsListItemEntity item) {
        // Flag 15 and flag 18 each choose a subscribed or unsubscribed image; any other flag
        // leaves the button background as it was.
        switch (item.getFlag()) {
            case 15:
                if (item.isSubscribed()) {
                    mSub.setBackgroundResource(R.mipmap.ic_cover_subscrible);
                } else {
                    mSub.setBackgroundResource(R.mipmap.ic_cover_unsubscrible);
                }
                break;
            case 18:
                if (item.isSubscribed()) {
                    mSub.setBackgroundResource(R.mipmap.icon_event_subscribed);
                } else {
                    mSub.setBackgroundResource(R.mipmap.icon_event_subscribe);
                }
                break;
        }
    }

    public void bind(Context context, NewsListItemEntity item) {
        // Flag 15 loads the icon without animation and keeps the icon's background. Other flags
        // use the sized loader and remove the background.
        if (item.getFlag() == 15) {
            ImageLoader.getInstance().loadWithSizeNoAnimation(context, item.getHead_img(), mIcon, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
        } else {
            ImageLoader.getInstance().loadSized(context, item.getHead_img(), mIcon, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
            mIcon.setBackground(null);
        }
        mTitle.setText(item.getSubject_name());
        mDesc.setText(item.getSubject_desc());
        bindSubscribeState(item);
    }
}
