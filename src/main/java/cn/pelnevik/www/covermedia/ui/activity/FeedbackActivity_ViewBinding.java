/*
 * Wires a feedback screen's views into the activity's fields and routes their clicks to its
 * methods through ButterKnife. The constructor looks up each view in the given root by id and
 * casts it to the field's type. For clickable views, it keeps the view in a private field and
 * attaches a debouncing listener that calls the activity. unbind reverses this by clearing the
 * activity's fields, detaching those listeners and dropping the kept views, and it may run only
 * once per binding.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.view.MultiRowRadioGroup;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the already-unbound marker; while it is set, the activity's view
   * fields stay filled.
   */
  private FeedbackActivity target;

  /**
   * Clickable views are held only so unbind can later remove their listeners, each of which
   * captures the activity.
   */
  private View submitBtnView;

  private View pic1DelView;

  private View pic2DelView;

  private View pic3DelView;

  private View pic1View;

  private View pic2View;

  private View pic3View;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that one lookup serves both the field cast and the
    // listener registration.
    View view;
    // A missing id makes the lookup throw, and the quoted description names the field in that
    // error. A layout lacking any of these views therefore fails at bind time rather than with a
    // null later on.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_qq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'et_qq'", EditText.class);
    target.ll_image_container = Utils.findRequiredViewAsType(source, R.id.ll_image_container, "field 'll_image_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_logout, "field 'submitBtn' and method 'submit'");
    target.submitBtn = Utils.castView(view, R.id.button_logout, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.myToolBarLayout = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolBarLayout'", CoverToolBarLayout.class);
    target.mFeedbackTypeRG = Utils.findRequiredViewAsType(source, R.id.feedback_type, "field 'mFeedbackTypeRG'", MultiRowRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.pic1_del, "field 'pic1Del' and method 'delPic1'");
    target.pic1Del = Utils.castView(view, R.id.pic1_del, "field 'pic1Del'", ImageView.class);
    pic1DelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delPic1();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic2_del, "field 'pic2Del' and method 'delPic2'");
    target.pic2Del = Utils.castView(view, R.id.pic2_del, "field 'pic2Del'", ImageView.class);
    pic2DelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delPic2();
      }
    });
    view = Utils.findRequiredView(source, R.id.pic3_del, "field 'pic3Del' and method 'delPic3'");
    target.pic3Del = Utils.castView(view, R.id.pic3_del, "field 'pic3Del'", ImageView.class);
    pic3DelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delPic3();
      }
    });
    // All three picture views call the same clickPic with no argument, so the activity cannot tell
    // from the call which picture was tapped.
    view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'pic1' and method 'clickPic'");
    target.pic1 = Utils.castView(view, R.id.iv_pic1, "field 'pic1'", ImageView.class);
    pic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'pic2' and method 'clickPic'");
    target.pic2 = Utils.castView(view, R.id.iv_pic2, "field 'pic2'", ImageView.class);
    pic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic3, "field 'pic3' and method 'clickPic'");
    target.pic3 = Utils.castView(view, R.id.iv_pic3, "field 'pic3'", ImageView.class);
    pic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPic();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind fails here because the first one nulled target. Clearing target before the
    // field resets marks the binding as spent even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.et_qq = null;
    target.ll_image_container = null;
    target.submitBtn = null;
    target.myToolBarLayout = null;
    target.mFeedbackTypeRG = null;
    target.pic1Del = null;
    target.pic2Del = null;
    target.pic3Del = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;

    // Removing each listener breaks the reference from the view back to the activity, which the
    // anonymous listener holds through its captured target.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    pic1DelView.setOnClickListener(null);
    pic1DelView = null;
    pic2DelView.setOnClickListener(null);
    pic2DelView = null;
    pic3DelView.setOnClickListener(null);
    pic3DelView = null;
    pic1View.setOnClickListener(null);
    pic1View = null;
    pic2View.setOnClickListener(null);
    pic2View = null;
    pic3View.setOnClickListener(null);
    pic3View = null;
  }
}
