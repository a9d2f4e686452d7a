/*
 * Connects a banner row holder to its ConvenientBanner and LinearLayout container by ID, and
 * releases both on unbind.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bingtuan.android.app.R;

public class TopicCollectionAdapter$TopicBannerHolder_ViewBinding implements Unbinder {
  private TopicCollectionAdapter.TopicBannerHolder target;

  public TopicCollectionAdapter$TopicBannerHolder_ViewBinding(
      TopicCollectionAdapter.TopicBannerHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    // The container is looked up with the lib.record R ID, matching the holder's @BindView.
    target.mContainer = Utils.findRequiredViewAsType(source, cn.pelnevik.lib.record.R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopicCollectionAdapter.TopicBannerHolder target = this.target;
    // unbind works only once: the target reference is cleared before the fields, so a second call
    // finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mContainer = null;
  }
}
