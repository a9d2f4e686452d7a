/*
 * Lets the user pick interest tags and submit them. getInterestFromServer clears the container and
 * the selection, fetches tags from getDataInterest and passes them to loadData, which places up to
 * ten animated TextViews at scaled design positions. Clicking a tag toggles it in mSelecteds and
 * swaps its look, and the submit button is enabled only while something is selected.
 * setInterestToServer posts the chosen texts to setDataInterest. On status 0 it finishes any
 * ContainerActivity found on the stack and starts a new one.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.manager.ActivityStack;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.FeedbackTypeEntity;
import cn.pelnevik.www.covermedia.data.entity.FeedbackTypeListEntity;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseIntrerestActivity extends BaseActivity {
  @BindView(cn.pelnevik.lib.record.R.id.container)
  FrameLayout mContainer;
  @BindView(R.id.submit_interest_btn)
  TextView mSubmitBtn;

  /**
   * Created on the first tag click, so it is null until then. It is cleared, not recreated, on
   * each reload.
   */
  List<FeedbackTypeEntity> mSelecteds;

  /**
   * Per-tag layout values computed in loadData and read again by that tag's click listener.
   */
  private class InterestItemLayout {
    int x;                    // 坐标
    int y;
    Animation animation;      // 进场动画
    float textSize;           // 字体大小 sp
    int textColor;            // 字体颜色 资源id
    int backgroundRes;        // 背景Drawable资源id
    int selectedTextColor;    // 选中后字体颜色 资源id
    int selectedBackgroundRes;// 选中后背景Drawable资源id
  }

  /**
   * Tag positions are given on a 1080×1920 design canvas and scaled to the container. There are
   * only ten entries, so tags after the tenth are not shown.
   */
  private int[][] pos = {
    {365, 306},
    {237, 476},
    {638, 445},
    {160, 676},
    {555, 622},
    {370, 825},
    {226, 1006},
    {700, 964},
    {120, 1286},
    {470, 1186}
  };

  /**
   * Indexed by tag position. Entries 0 to 9 are each tag's normal text color, and the last entry
   * (index 10) is the text color of every selected tag.
   */
  private int[] colors = {
    R.color.choose_interest_color_1,
    R.color.choose_interest_color_2,
    R.color.choose_interest_color_3,
    R.color.choose_interest_color_4,
    R.color.choose_interest_color_5,
    R.color.choose_interest_color_2,
    R.color.choose_interest_color_5,
    R.color.choose_interest_color_4,
    R.color.choose_interest_color_3,
    R.color.choose_interest_color_1,
    R.color.choose_interest_color_default
  };

  /**
   * Indexed like colors but used the other way round: index 10 is the background of every
   * unselected tag, and entries 0 to 9 are each tag's selected background.
   */
  private int[] drawables = {
    R.drawable.choose_interest_drawable_1,
    R.drawable.choose_interest_drawable_2,
    R.drawable.choose_interest_drawable_3,
    R.drawable.choose_interest_drawable_4,
    R.drawable.choose_interest_drawable_5,
    R.drawable.choose_interest_drawable_2,
    R.drawable.choose_interest_drawable_5,
    R.drawable.choose_interest_drawable_4,
    R.drawable.choose_interest_drawable_3,
    R.drawable.choose_interest_drawable_1,
    R.drawable.choose_interest_drawable_default
  };

  @OnClick(R.id.back_btn)
  public void back() {
    onBackPressed();
  }

  /**
   * 从服务器获取兴趣列表
   */
  @OnClick(R.id.change_interest_btn)
  public void getInterestFromServer() {
    // Old tags and selections are dropped before the request. The submit button is disabled here
    // only once mSelecteds exists, which is after at least one earlier click.
    mContainer.removeAllViews();
    if (mSelecteds != null) {
      mSelecteds.clear();
      mSubmitBtn.setEnabled(false);
    }
    HashMap<String, Object> requestParams = new HashMap<>();
    HttpManager.getInstance().postData("getDataInterest",
        requestParams,
        FeedbackTypeListEntity.class,
        new HttpCallback<HttpResultEntity<FeedbackTypeListEntity>>() {
          @Override
          protected void onFailure(int statusCode, String message) {
            super.onFailure(statusCode, message);
          }

          @Override
          protected void onFinish() {
            super.onFinish();
          }

          @Override
          protected void onSuccess(HttpResultEntity<FeedbackTypeListEntity> entity) {
            super.onSuccess(entity);
            if (isFinishing()) return;
            loadData(entity.getObject().getList());
          }
        });
  }

  private void loadData(List<FeedbackTypeEntity> list) {
    // The container must already be measured; with a size of 0, every tag is placed at 0,0.
    final int containerWidth = mContainer.getMeasuredWidth();   // 兴趣标签容器宽度
    final int containerHeight = mContainer.getMeasuredHeight(); // 兴趣标签容器高度
    final Point containerCenter = new Point(containerWidth / 2, containerHeight / 2);// 兴趣标签容器中心点

    int index = 0;  // 索引值
    FrameLayout.LayoutParams params;
    for(final FeedbackTypeEntity item : list) {
      // Stops at pos.length (10), which matches the ten per-position entries in colors and
      // drawables.
      if (index >= pos.length) {
        break;
      }
      final InterestItemLayout itemLayout = new InterestItemLayout();
      // 位置
      itemLayout.x = (pos[index][0] * containerWidth / 1080);
      // Example: tag 0 at {365, 306} in a 540×960 container gives x = 365*540/1080 = 182 (integer
      // division) and y = 306*960/1920 = 153.
      itemLayout.y = (pos[index][1] * containerHeight / 1920);
      // The animation starts offset by center minus position, so each tag flies in from the
      // container center. For the example above, with center (270, 480), fromX = 88 and fromY =
      // 327.
      itemLayout.animation = new TranslateAnimation(containerCenter.x - itemLayout.x, 0,
          containerCenter.y - itemLayout.y, 0);
      // drawable
      itemLayout.backgroundRes = drawables[10];
      itemLayout.selectedBackgroundRes = drawables[index];
      // color
      itemLayout.textColor = colors[index];
      itemLayout.selectedTextColor = colors[10];
      // textsize
      if (index == 5 || index == 6) {
        itemLayout.textSize = 17f;
      } else {
        itemLayout.textSize = 16f;
      }
      final TextView textView = new TextView(this);
      // A new TextView has no layout params yet, so the FrameLayout params are normally created
      // here.
      params = (FrameLayout.LayoutParams) textView.getLayoutParams();
      if (params == null) {
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      }
      params.leftMargin = itemLayout.x;
      params.topMargin = itemLayout.y;
      if (index == 5 || index == 6) {
        // Fixed boxes of 101×32 dp for the two larger tags and 85×27 dp for the rest, converted to
        // pixels.
        params.width = (int) DensityUtils2.dp2px(101);
        params.height = (int) DensityUtils2.dp2px(32);
      } else {
        params.width = (int) DensityUtils2.dp2px(85);
        params.height = (int) DensityUtils2.dp2px(27);
      }
      textView.setLayoutParams(params);
      textView.setGravity(Gravity.CENTER);
      textView.setTextSize(itemLayout.textSize);
      textView.setText(item.getText());
      textView.setTextColor(getResources().getColor(itemLayout.textColor));
      textView.setBackgroundResource(itemLayout.backgroundRes);
      textView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mSelecteds == null) {
            mSelecteds = new ArrayList<>();
          }
          // contains and remove use FeedbackTypeEntity equality, so a second click on the same tag
          // deselects it.
          if (mSelecteds.contains(item)) {
            textView.setBackgroundResource(itemLayout.backgroundRes);
            textView.setTextColor(getResources().getColor(itemLayout.textColor));
            mSelecteds.remove(item);
          } else {
            mSelecteds.add(item);
            textView.setBackgroundResource(itemLayout.selectedBackgroundRes);
            textView.setTextColor(getResources().getColor(itemLayout.selectedTextColor));
          }
          mSubmitBtn.setEnabled(mSelecteds.size() > 0);
        }
      });
      textView.setAnimation(itemLayout.animation);
      itemLayout.animation.setDuration(300);
      mContainer.addView(textView);
      // The duration is set before start, and the animation was attached with setAnimation before
      // the view was added.
      itemLayout.animation.start();
      index ++;
    }
  }

  @OnClick(R.id.submit_interest_btn)
  void setInterestToServer() {
    HashMap<String, Object> requestParams = new HashMap<>();
    StringBuilder interest = new StringBuilder();
    // Joins the selected texts with a trailing comma, e.g. "A,B,", and the substring cuts at the
    // last comma to give "A,B". This needs at least one selection, which the submit button's
    // enabled state provides.
    for (FeedbackTypeEntity item : mSelecteds) {
      interest.append(item.getText()).append(",");
    }
    requestParams.put("interest", interest.substring(0, interest.lastIndexOf(",")));
    if (!isFinishing()) {
      // Shows a status view while the request runs; onFinish hides it if the activity is not
      // finishing.
      StatusViewManager.getInstance().showDefaultEmpty(this);
    }
    HttpManager.getInstance().postData("setDataInterest",
        requestParams,
        Object.class,
        new HttpCallback<HttpResultEntity<Object>>() {
          @Override
          protected void onFailure(int statusCode, String message) {
            super.onFailure(statusCode, message);
          }

          @Override
          protected void onFinish() {
            super.onFinish();
            if (!isFinishing()) {
              StatusViewManager.getInstance().hideCurrent(ChooseIntrerestActivity.this);
            }
          }

          @Override
          protected void onSuccess(HttpResultEntity<Object> entity) {
            super.onSuccess(entity);
            if (isFinishing()) return;
            // Status 0 means success: any ContainerActivity found on the stack is finished and a
            // new one is started before this screen closes.
            if (entity.getStatus() == 0) { // 选择兴趣成功
              Activity container = ActivityStack.getInstance().findActivity(ContainerActivity.class);
              if (container != null) {
                container.finish();
              }
              Intent intent = new Intent(ChooseIntrerestActivity.this, ContainerActivity.class);
              startActivity(intent);
              finish();
            } else { // 选择兴趣失败
              // Other statuses show the server's message and keep the current selection.
              ToastUtils.showMessage(ChooseIntrerestActivity.this, entity.getMessage());
            }
          }
        });
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_choose_interest;
  }

  @Override
  protected void initViews() {
    super.initViews();
    getInterestFromServer();
  }
}
