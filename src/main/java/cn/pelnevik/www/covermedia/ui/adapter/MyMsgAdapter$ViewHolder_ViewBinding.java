/*
 * Binding for MyMsgAdapter$ViewHolder that looks up the tv_time view in the source as a TextView.
 * It throws if that view is absent or of another class, and the error names field 'tv_time'.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class MyMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMsgAdapter$ViewHolder target;

  public MyMsgAdapter$ViewHolder_ViewBinding(MyMsgAdapter$ViewHolder target, View source) {
    TextView timeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
