/*
 * Binds the praise layout to typed fields: a LinearLayout root with a praise icon, two tip text
 * views, a thumb-circle row, a news indicator image and a praise RelativeLayout. inflate creates
 * the tree from the layout resource and passes it to bind. bind resolves each child by ID in a
 * fixed order and throws on the first one that is absent.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class VwDetailPraiseAndSoOnBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView hasNewsBtn;

  public final LinearLayout layoutThumbCircle;

  public final ImageView praiseIconIv;

  public final TextView praiseTipsIv;

  public final TextView praiseTipsTv;

  public final RelativeLayout rlPraise;

  private VwDetailPraiseAndSoOnBinding(LinearLayout rootView, ImageView hasNewsBtn,
      LinearLayout layoutThumbCircle, ImageView praiseIconIv, TextView praiseTipsIv,
      TextView praiseTipsTv, RelativeLayout rlPraise) {
    this.rootView = rootView;
    this.hasNewsBtn = hasNewsBtn;
    this.layoutThumbCircle = layoutThumbCircle;
    this.praiseIconIv = praiseIconIv;
    this.praiseTipsIv = praiseTipsIv;
    this.praiseTipsTv = praiseTipsTv;
    this.rlPraise = rlPraise;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VwDetailPraiseAndSoOnBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static VwDetailPraiseAndSoOnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. The conditional addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vw_detail_praise_and_so_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VwDetailPraiseAndSoOnBinding bind(View rootView) {
    // Updated before each lookup so the exception below can name whichever ID was not found.
    int id;
    missingId: {
      id = R.id.has_news_btn;
      ImageView hasNewsBtn = rootView.findViewById(id);
      if (hasNewsBtn == null) {
        break missingId;
      }

      id = R.id.layout_thumb_circle;
      LinearLayout layoutThumbCircle = rootView.findViewById(id);
      if (layoutThumbCircle == null) {
        break missingId;
      }

      id = R.id.praise_icon_iv;
      ImageView praiseIconIv = rootView.findViewById(id);
      if (praiseIconIv == null) {
        break missingId;
      }

      id = R.id.praise_tips_iv;
      // findViewById infers TextView from the variable type; a view of another class under this ID
      // would raise ClassCastException.
      TextView praiseTipsIv = rootView.findViewById(id);
      if (praiseTipsIv == null) {
        break missingId;
      }

      id = R.id.praise_tips_tv;
      TextView praiseTipsTv = rootView.findViewById(id);
      if (praiseTipsTv == null) {
        break missingId;
      }

      id = R.id.rl_praise;
      RelativeLayout rlPraise = rootView.findViewById(id);
      if (rlPraise == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast requires the inflated
      // root to be a LinearLayout.
      return new VwDetailPraiseAndSoOnBinding((LinearLayout) rootView, hasNewsBtn, layoutThumbCircle, praiseIconIv, praiseTipsIv, praiseTipsTv, rlPraise);
    }
    // Converts the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
