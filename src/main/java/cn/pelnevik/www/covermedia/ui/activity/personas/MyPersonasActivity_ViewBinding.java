/*
 * Wires the views of a MyPersonasActivity layout into the activity's fields and later releases
 * them. The constructor looks up each id under the given source view and casts it to the field's
 * widget type. Every lookup is optional, so a layout that lacks an id leaves that field null
 * instead of failing. unbind reverses this by nulling the same thirteen fields, and a binding can
 * be unbound only once.
 */
package cn.pelnevik.www.covermedia.ui.activity.personas;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.personas.view.SoulPlanetsView;
import cn.pelnevik.www.covermedia.ui.widget.FlowLayout;

import com.bingtuan.android.app.R;

public final class MyPersonasActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private MyPersonasActivity target;

  /**
   * source is the root that the ids are searched under. A view of the wrong type at an id makes
   * the cast throw rather than return null.
   */
  public MyPersonasActivity_ViewBinding(MyPersonasActivity target, View source) {
    this.target = target;

    target.dialogLayout = Utils.findOptionalViewAsType(source, R.id.dialog_layout, "field 'dialogLayout'", RelativeLayout.class);
    target.dialogToastAlert = Utils.findOptionalViewAsType(source, R.id.dialog_toast_alert, "field 'dialogToastAlert'", TextView.class);
    target.personasName = Utils.findOptionalViewAsType(source, R.id.personas_name, "field 'personasName'", TextView.class);
    target.labelBall = Utils.findOptionalViewAsType(source, R.id.label_ball, "field 'labelBall'", SoulPlanetsView.class);
    target.imgUserAvatar = Utils.findOptionalViewAsType(source, R.id.img_user_avatar, "field 'imgUserAvatar'", ImageView.class);
    target.layoutAvatar = Utils.findOptionalViewAsType(source, R.id.layout_avatar, "field 'layoutAvatar'", RelativeLayout.class);
    target.layoutEmptyInfo = Utils.findOptionalViewAsType(source, R.id.layout_empty_info, "field 'layoutEmptyInfo'", RelativeLayout.class);
    target.layoutUserInfo = Utils.findOptionalViewAsType(source, R.id.layout_user_info, "field 'layoutUserInfo'", FrameLayout.class);
    target.imgAddlike = Utils.findOptionalViewAsType(source, R.id.img_addlike, "field 'imgAddlike'", ImageView.class);
    target.imgDislike = Utils.findOptionalViewAsType(source, R.id.img_dislike, "field 'imgDislike'", ImageView.class);
    target.imgDellike = Utils.findOptionalViewAsType(source, R.id.img_dellike, "field 'imgDellike'", ImageView.class);
    target.typeList = Utils.findOptionalViewAsType(source, R.id.type_list, "field 'typeList'", FlowLayout.class);
    target.dialogPersonasName = Utils.findOptionalViewAsType(source, R.id.dialog_personas_name, "field 'dialogPersonasName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPersonasActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds the views after unbind. Any
    // code in the activity that touches these fields after this point sees null.
    target.dialogLayout = null;
    target.dialogToastAlert = null;
    target.personasName = null;
    target.labelBall = null;
    target.imgUserAvatar = null;
    target.layoutAvatar = null;
    target.layoutEmptyInfo = null;
    target.layoutUserInfo = null;
    target.imgAddlike = null;
    target.imgDislike = null;
    target.imgDellike = null;
    target.typeList = null;
    target.dialogPersonasName = null;
  }
}
