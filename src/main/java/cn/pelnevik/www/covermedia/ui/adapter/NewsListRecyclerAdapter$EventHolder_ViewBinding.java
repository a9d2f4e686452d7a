/*
 * Binds an event list item holder to its eight required child views. They are the image, the title
 * view, the city, month and subscriber-count texts, a background container with its square
 * background image, and a long-title text. unbind clears the binding once and then nulls each
 * holder field. It leaves the views themselves untouched.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.ImageNormal;
import cn.pelnevik.www.covermedia.ui.widget.ImageOneOne;
import cn.pelnevik.www.covermedia.ui.widget.TitleInListView;

import com.bingtuan.android.app.R;

public class NewsListRecyclerAdapter$EventHolder_ViewBinding implements Unbinder {
  private NewsListRecyclerAdapter.EventHolder target;

  public NewsListRecyclerAdapter$EventHolder_ViewBinding(NewsListRecyclerAdapter.EventHolder target,
      View source) {
    this.target = target;

    // Only this lookup uses the short imported R; the others spell out the same app R class in
    // full.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageNormal.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.title_view, "field 'mTitleView'", TitleInListView.class);
    target.mCityTV = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.event_city_tv, "field 'mCityTV'", TextView.class);
    target.mMonthTV = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.event_month_tv, "field 'mMonthTV'", TextView.class);
    target.mNumTV = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.subscribe_num_textview, "field 'mNumTV'", TextView.class);
    // mBg is typed as ViewGroup, so any layout container at the bg id passes the type check.
    target.mBg = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.bg, "field 'mBg'", ViewGroup.class);
    target.mBgImg = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.bg_img_view, "field 'mBgImg'", ImageOneOne.class);
    target.mTitleLongView = Utils.findRequiredViewAsType(source, com.bingtuan.android.app.R.id.title_long, "field 'mTitleLongView'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsListRecyclerAdapter.EventHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTitleView = null;
    target.mCityTV = null;
    target.mMonthTV = null;
    target.mNumTV = null;
    target.mBg = null;
    target.mBgImg = null;
    target.mTitleLongView = null;
  }
}
