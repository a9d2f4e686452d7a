/*
 * Binds CommunityHomeNotifyView's flipper field from its root view, throwing if the id is missing
 * or is not a ViewFlipper. unbind nulls that field and throws if called a second time.
 */
package cn.pelnevik.www.covermedia.community.home;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class CommunityHomeNotifyView_ViewBinding implements Unbinder {
  private CommunityHomeNotifyView target;

  public CommunityHomeNotifyView_ViewBinding(CommunityHomeNotifyView target, View source) {
    this.target = target;

    target.flipper = Utils.findRequiredViewAsType(source, R.id.vf_community_home_notify, "field 'flipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    CommunityHomeNotifyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipper = null;
  }
}
