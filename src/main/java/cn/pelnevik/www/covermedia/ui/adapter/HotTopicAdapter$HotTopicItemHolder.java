/*
 * Holds one topic row for BaseHeaderFooterAdapter. ButterKnife fills imageIv from R.id.iv_image,
 * and nothing else is added to BaseViewHolder2.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.community.topic.entity.Topic;

import com.bingtuan.android.app.R;

public class HotTopicAdapter$HotTopicItemHolder extends BaseHeaderFooterAdapter.BaseViewHolder2<Topic> {
  @BindView(R.id.iv_image) ImageView imageIv;

  public HotTopicAdapter$HotTopicItemHolder(View itemView) {
    super(itemView);
  }
}
