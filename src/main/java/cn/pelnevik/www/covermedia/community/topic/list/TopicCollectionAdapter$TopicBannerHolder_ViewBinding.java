/*
 * Binds the topic banner row's ConvenientBanner and its LinearLayout container from the row view,
 * then releases both on unbind. The constructor needs both views to be present. After one unbind
 * the target is gone, so a repeat call throws.
 */
package cn.pelnevik.www.covermedia.community.topic.list;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bingtuan.android.app.R;

public class TopicCollectionAdapter$TopicBannerHolder_ViewBinding implements Unbinder {
    private TopicCollectionAdapter.TopicBannerHolder target;

    public TopicCollectionAdapter$TopicBannerHolder_ViewBinding(TopicCollectionAdapter.TopicBannerHolder target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        // Unlike the banner id, this container id is resolved from the record library's R class.
        target.mContainer = Utils.findRequiredViewAsType(source, cn.pelnevik.lib.record.R.id.container, "field 'mContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TopicCollectionAdapter.TopicBannerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.mContainer = null;
    }
}
