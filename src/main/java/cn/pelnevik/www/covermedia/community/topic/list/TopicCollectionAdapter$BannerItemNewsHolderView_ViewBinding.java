/*
 * Fills the banner page holder's container, image and title fields from views in an inflated page,
 * and clears them on unbind. The lookups run once in the constructor, and each one must succeed.
 * unbind detaches the target first, so calling it twice throws instead of clearing the fields
 * again.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.record.R;

public class TopicCollectionAdapter$BannerItemNewsHolderView_ViewBinding implements Unbinder {
    private TopicCollectionAdapter.BannerItemNewsHolderView target;

    public TopicCollectionAdapter$BannerItemNewsHolderView_ViewBinding(TopicCollectionAdapter.BannerItemNewsHolderView target,
            View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        // The image and title ids come from the app's R, while the container id above comes from
        // the record library's R; the page layout must carry all three.
        target.imageIv = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.iv_image, "field 'imageIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.tv_title, "field 'titleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TopicCollectionAdapter.BannerItemNewsHolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.imageIv = null;
        target.titleTv = null;
    }
}
