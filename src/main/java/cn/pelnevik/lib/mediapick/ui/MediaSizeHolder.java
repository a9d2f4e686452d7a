/*
 * Holds the single size label of one row; MediaSizeHolder_ViewBinding fills it.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.base.holder.BaseViewHolder;

public class MediaSizeHolder extends BaseViewHolder {

  @BindView(1190)
  TextView media_item_size;

  public MediaSizeHolder(View holderView) {
    super(holderView);
  }

}
