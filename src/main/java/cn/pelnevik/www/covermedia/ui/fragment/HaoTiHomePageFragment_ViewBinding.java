/*
 * Butter Knife binding for HaoTiHomePageFragment. The constructor looks up each required view in
 * the source view and stores it in the fragment's fields. On view_back, img_user_share and
 * follow_iv it also installs a debouncing click listener that forwards to the fragment's
 * onViewClicked. It keeps its own references to those three clickable views so unbind can detach
 * their listeners after the fragment's fields are nulled. unbind can run once; a second call
 * throws IllegalStateException because target is already cleared.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class HaoTiHomePageFragment_ViewBinding implements Unbinder {
  private HaoTiHomePageFragment target;

  /**
   * Kept apart from target.viewBack because unbind nulls the fragment fields before it removes the
   * listeners.
   */
  private View viewBackView;

  private View imgUserShareView;

  private View followIvView;

  public HaoTiHomePageFragment_ViewBinding(final HaoTiHomePageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack' and method 'onViewClicked'");
    // Stored as a plain View with no cast, unlike the other clickable views.
    target.viewBack = view;
    viewBackView = view;
    // Butter Knife's DebouncingOnClickListener drops repeat clicks until the main loop has run
    // again, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_share, "field 'imgUserShare' and method 'onViewClicked'");
    // castView throws if the view with this id is not an ImageView.
    target.imgUserShare = Utils.castView(view, R.id.img_user_share, "field 'imgUserShare'", ImageView.class);
    imgUserShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views get no listener, so unbind only has to null them.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    target.haotiIcon = Utils.findRequiredViewAsType(source, R.id.haoti_icon, "field 'haotiIcon'", ImageView.class);
    target.articleNumTv = Utils.findRequiredViewAsType(source, R.id.article_num_tv, "field 'articleNumTv'", TextView.class);
    target.fansNumTv = Utils.findRequiredViewAsType(source, R.id.fans_num_tv, "field 'fansNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_iv, "field 'followIv' and method 'onViewClicked'");
    target.followIv = Utils.castView(view, R.id.follow_iv, "field 'followIv'", ImageView.class);
    followIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyContentView = Utils.findRequiredViewAsType(source, R.id.empty_content_view, "field 'emptyContentView'", EmptyMessageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_list_view, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.haoPageTitle = Utils.findRequiredViewAsType(source, R.id.hao_page_title, "field 'haoPageTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HaoTiHomePageFragment target = this.target;
    // Makes unbind single-use: the first call clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBack = null;
    target.imgUserShare = null;
    target.headIv = null;
    target.nickNameTv = null;
    target.haotiIcon = null;
    target.articleNumTv = null;
    target.fansNumTv = null;
    target.followIv = null;
    target.emptyContentView = null;
    target.mRecyclerView = null;
    target.haoPageTitle = null;

    // Uses the saved references, because the matching fragment fields were nulled above.
    viewBackView.setOnClickListener(null);
    viewBackView = null;
    imgUserShareView.setOnClickListener(null);
    imgUserShareView = null;
    followIvView.setOnClickListener(null);
    followIvView = null;
  }
}
