/*
 * A like button that plays scale, wiggle and flying-heart animations and can swap its artwork for
 * images fetched per news item. A tap shrinks the button and launches two hearts. A long press
 * grows it and streams hearts and wiggles until the finger lifts, which onTouchEvent detects to
 * run the release. The flags tapAnimating and holdAnimating gate the self-reposting runnables, so
 * clearing a flag is what stops its loop. Becoming VISIBLE requests artwork URLs and downloads
 * them, and onProgressUpdate routes each file into the base, hand or heart slots; otherwise the
 * bundled images stay.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.LivePraiseImageEntity;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;
import cn.pelnevik.www.covermedia.ui.widget.coverwebview.ImageDownloader;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Random;

/**
 * 点赞view
 */

public class ThumbFlyView extends RelativeLayout implements ImageDownloader.ProgressListener {
  /**
   * Inflating with this as root and attachToRoot true returns this view itself, so the click
   * listeners set on rootLayout and onTouchEvent act on the same view.
   */
  private View rootLayout;
  private ImageView circleBg;
  private ImageView thumbHand;
  /**
   * Bundled fallback images for the button base and hand, applied by showDefaultImages.
   */
  private Drawable bgDrawable;
  private Drawable handDrawable;
  /**
   * Zero or negative means no request is made and the bundled images are shown.
   */
  private long newsId = 0;
  private ImageDownloader webLoader;
  /**
   * Set once the view leaves the window; download callbacks that arrive later are then ignored.
   */
  private boolean detached = false;
  /**
   * Set by a long click and cleared by the next up or cancel event, or by a plain click; it
   * decides whether lifting the finger runs the release animation.
   */
  private boolean longPressed = false;
  /**
   * True for the 200 ms tap animation; the idle wiggle skips its turn while it is set.
   */
  private boolean tapAnimating = false;
  /**
   * True from the start of a long press until the release animation ends; the heart stream and the
   * hold wiggle re-post themselves only while it is set.
   */
  private boolean holdAnimating = false;
  /**
   * Heart art keyed 0..3, filled with bundled images at init and overwritten by downloads arriving
   * at indexes 2..5.
   */
  private HashMap<Integer, Drawable> heartDrawables = new HashMap<>();
  /**
   * Download index mapped to local file path, cleared before each new download batch.
   */
  private HashMap<Integer, String> urlsByIndex = new HashMap<>();
  /**
   * When true, each flying heart is passed to GrayscaleUtils.applyGrayscale before it is shown.
   */
  public boolean useHardwareLayer = false;
  private Context context;
  private ThumbHandClickListener thumbHandClickListener;

  public ThumbFlyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    this.context = context;
    rootLayout = LayoutInflater.from(context).inflate(R.layout.thumb_fly_layout, this, true);
    circleBg = rootLayout.findViewById(R.id.circle_bg);
    thumbHand = rootLayout.findViewById(R.id.thumb_hand);

    // Returning true from onLongClick consumes the gesture, so the click listener does not also
    // fire after a long press.
    rootLayout.setOnLongClickListener(new OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        longPressed = true;
        if (thumbHandClickListener != null) {
          thumbHandClickListener.onThumbLongPress();
        }
        playHoldAnimation();
        return true;
      }
    });
    rootLayout.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        longPressed = false;
        if (thumbHandClickListener != null) {
          thumbHandClickListener.onThumbClick();
        }
        playTapAnimation();
      }
    });
    // Fills the four heart slots with bundled art so hearts can fly before any download arrives.
    loadHeartDrawables();
  }


  /**
   * Shrinks from 1.5x to normal in 200 ms and launches hearts as it starts; tapAnimating stays set
   * for the whole run so the idle wiggle pauses.
   */
  private void playTapAnimation() {
    tapAnimating = true;
    ObjectAnimator oa1 = ObjectAnimator.ofFloat(rootLayout, "ScaleX", 1.5f, 1.0f);
    ObjectAnimator oa2 = ObjectAnimator.ofFloat(rootLayout, "ScaleY", 1.5f, 1.0f);
    AnimatorSet set = new AnimatorSet();
    set.playTogether(oa1, oa2);
    set.setDuration(200);
    set.addListener(new AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        emitHeart();
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        tapAnimating = false;
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    set.start();
  }

  /**
   * Grows to 1.5x in 50 ms and, as it starts, begins the heart stream and the hold wiggle. It
   * leaves the view enlarged, with holdAnimating set, until playReleaseAnimation finishes.
   */
  private void playHoldAnimation() {
    holdAnimating = true;
    ObjectAnimator oa1 = ObjectAnimator.ofFloat(rootLayout, "ScaleX", 1.0f, 1.5f);
    ObjectAnimator oa2 = ObjectAnimator.ofFloat(rootLayout, "ScaleY", 1.0f, 1.5f);
    AnimatorSet set = new AnimatorSet();
    set.playTogether(oa1, oa2);
    set.setDuration(50);
    set.addListener(new AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        emitHeartsRepeatedly();
        startHoldShake();
      }

      @Override
      public void onAnimationEnd(Animator animation) {

      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    set.start();
  }

  /**
   * Returns from 1.5x to normal in 50 ms. Clearing holdAnimating at the end is what stops the
   * heart stream and hold wiggle at their next turn.
   */
  private void playReleaseAnimation() {
    ObjectAnimator oa1 = ObjectAnimator.ofFloat(rootLayout, "ScaleX", 1.5f, 1.0f);
    ObjectAnimator oa2 = ObjectAnimator.ofFloat(rootLayout, "ScaleY", 1.5f, 1.0f);
    AnimatorSet set = new AnimatorSet();
    set.playTogether(oa1, oa2);
    set.setDuration(50);
    set.addListener(new AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {
        holdAnimating = false;
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    set.start();
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    detached = true;
  }

  @Override public void onProgressUpdate(String... values) {
    // Downloads started before the view was detached may still report; their results are dropped.
    if (detached) {
      return;
    }
    // values[0] is the downloaded file's path and values[1] its index as decimal text; a
    // non-numeric index throws NumberFormatException. A repeated index replaces the earlier path.
    // Index 0 is the button base, 1 the hand, 2..5 the four flying hearts.
    if (values != null && values.length >= 2) {
      int index = Integer.parseInt(values[1]);
      urlsByIndex.put(index, values[0]);
      // Drawable.createFromPath yields null when the file cannot be decoded, and that null is
      // stored as is; a null heart slot later makes a fly attempt do nothing.
      Drawable drawable = Drawable.createFromPath(values[0]);
      if (index == 0) {
        circleBg.setImageDrawable(drawable);
      } else if (index == 1) {
        thumbHand.setImageDrawable(drawable);
      } else {
        heartDrawables.put(index - 2, drawable);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only an ACTION_UP or ACTION_CANCEL that follows a long press starts the release. super still
    // runs so click and long-click detection keep working.
    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
      if (longPressed) {
        playReleaseAnimation();
        longPressed = false;
      }
    }
    return super.onTouchEvent(event);
  }

  /**
   * Wiggles the hand: each turn starts a 400 ms rotation and re-posts itself 200 ms later, so
   * swings overlap. The loop ends at the first turn after holdAnimating is cleared.
   */
  private void startHoldShake() {
    rootLayout.post(new Runnable() {
      @Override
      public void run() {
        if (!holdAnimating) {
          return;
        }
        // Pivot at the bottom centre, so the rotation swings the top while the base stays put.
        thumbHand.setPivotX(thumbHand.getWidth() / 2);
        thumbHand.setPivotY(thumbHand.getHeight());
        ObjectAnimator animator =
            ObjectAnimator.ofFloat(thumbHand, "rotation", 0, 10, 0, -10, 0, 6, 0, -6, 0, 2, 0, -2, 0);
        animator.setDuration(400);
        animator.start();
        rootLayout.postDelayed(this, 200);
      }
    });
  }

  /**
   * A gentler wiggle every 2 s that never stops by itself; a turn is skipped, not ended, while a
   * tap or hold runs. Each call starts another independent loop.
   */
  private void startIdleShake() {
    rootLayout.post(new Runnable() {
      @Override
      public void run() {
        if (!tapAnimating && !holdAnimating) {
          thumbHand.setPivotX(thumbHand.getWidth() / 2);
          thumbHand.setPivotY(thumbHand.getHeight());
          ObjectAnimator animator =
              ObjectAnimator.ofFloat(thumbHand, "rotation", 0, 6, 0, -6, 0, 4, 0, -4, 0, 2, 0, -2, 0);
          animator.setDuration(400);
          animator.start();
        }
        rootLayout.postDelayed(this, 2000);
      }
    });
  }


  /**
   * Flies one heart now and a second 500 ms later; each pick is random, so the two may differ or
   * match.
   */
  private void emitHeart() {
    Drawable id = getThumbHeartImageId();
    if (id == null) {
      return;
    }
    flyHeart(id);
    rootLayout.postDelayed(new Runnable() {
      @Override
      public void run() {
        Drawable id = getThumbHeartImageId();
        if (id == null) {
          return;
        }
        flyHeart(id);
      }
    }, 500);
  }

  /**
   * After a 50 ms delay, flies a heart every 50 ms (about 20 per second) while holdAnimating is
   * set. If a picked slot is null, the loop returns without re-posting and stops for the rest of
   * that press.
   */
  private void emitHeartsRepeatedly() {
    rootLayout.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (!holdAnimating) {
          return;
        }
        Drawable id = getThumbHeartImageId();
        if (id == null) {
          return;
        }
        flyHeart(id);
        rootLayout.postDelayed(this, 50);
      }
    }, 50);
  }

  /**
   * Picks one of slots 0..3 with equal chance, since nextInt(4) yields 0 to 3.
   */
  private Drawable getThumbHeartImageId() {
    int index = new Random().nextInt(4);
    if (index > 3) {
      return heartDrawables.get(0);
    }
    return heartDrawables.get(index);
  }

  /**
   * Creates a 30 dp ImageView, hidden until placed, and adds it to the window's root view so it
   * can fly outside this layout. If the root is not a ViewGroup, the heart is animated but never
   * attached.
   */
  private void flyHeart(Drawable drawableId) {
    final ImageView heartView = new ImageView(getContext());
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams((int) DensityUtils2.dp2px(30), (int) DensityUtils2.dp2px(30));
    heartView.setLayoutParams(params);
    heartView.setImageDrawable(drawableId);
    heartView.setVisibility(View.GONE);
    if (useHardwareLayer) {
      GrayscaleUtils.applyGrayscale(heartView, true);
    }
    View rootView = getRootView();
    if (rootView instanceof ViewGroup) {
      ((ViewGroup) rootView).addView(heartView, params);
    }
    // x starts half a width left of the button's x plus randomInRange(-50, 220), which yields
    // -50..169; y is the button's y plus randomInRange(-80, 20), which yields -80..-61, so hearts
    // start above its top.
    final float endX = rootLayout.getX() - rootLayout.getWidth() / 2 + randomInRange(-50, 220);
    final float endY = rootLayout.getY() + randomInRange(-80, 20);
    ObjectAnimator oa1 = ObjectAnimator.ofFloat(heartView, "X", 0, endX);
    ObjectAnimator oa2 = ObjectAnimator.ofFloat(heartView, "Y", 0, endY);
    AnimatorSet set = new AnimatorSet();
    set.playTogether(oa1, oa2);
    // A 1 ms move places the heart, and it turns visible only when that ends, so it never shows at
    // 0,0.
    set.setDuration(1);
    set.addListener(new AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {
        heartView.setVisibility(View.VISIBLE);
        flyOutView(heartView, endX, endY);
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    set.start();
  }

  /**
   * Drifts the heart for 1500 ms while fading to half opacity, then removes it from the root view.
   * randomInRange(-1000, 1000) works out to nextInt(1000) minus 1000, so -1000..-1, always
   * leftward; the vertical translation runs from startY back to 0.
   */
  private void flyOutView(final ImageView heartView, float startX, float startY) {
    ObjectAnimator oa1 = ObjectAnimator.ofFloat(heartView, "translationX", startX, startX + randomInRange(-1000, 1000));
    ObjectAnimator oa2 = ObjectAnimator.ofFloat(heartView, "translationY", startY, 0);
    ObjectAnimator oa3 = ObjectAnimator.ofFloat(heartView, "alpha", 1.0f, 0.5f);
    AnimatorSet set = new AnimatorSet();
    set.playTogether(oa1, oa2, oa3);
    set.setDuration(1500);
    set.addListener(new AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {
        View rootView = getRootView();
        if (rootView instanceof ViewGroup) {
          ((ViewGroup) rootView).removeView(heartView);
        }
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    set.start();
  }

  /**
   * Only a status-0 reply with exactly four floating images is used. Its six URLs are ordered
   * base, hand, then the four hearts, matching the indexes onProgressUpdate expects. A failure,
   * any other reply, or a non-positive news id falls back to the bundled images.
   */
  private void loadLivePraiseImages() {
    if (newsId <= 0) {
      showDefaultImages();
      return;
    }
    HashMap params = new HashMap<>();
    params.put("news_id", newsId);
    HttpManager.getInstance().postData("getLivePraiseImg", params, LivePraiseImageEntity.class,
        new HttpCallback<HttpResultEntity<LivePraiseImageEntity>>() {
          @Override protected void onFailure(int statusCode, String error_msg) {
            super.onFailure(statusCode, error_msg);
            showDefaultImages();
          }

          @Override protected void onFinish() {
            super.onFinish();
          }

          @Override protected void onSuccess(HttpResultEntity<LivePraiseImageEntity> result) {
            super.onSuccess(result);
            if (result != null && result.getStatus() == 0 && result.getObject() != null && !CollectionUtils.isEmptyList(
                result.getObject().getImg_floats()) && result.getObject().getImg_floats().size() == 4) {
              String[] urls = new String[6];
              urls[0] = result.getObject().getImg_button_base();
              urls[1] = result.getObject().getImg_button_dynamic();
              urls[2] = result.getObject().getImg_floats().get(0);
              urls[3] = result.getObject().getImg_floats().get(1);
              urls[4] = result.getObject().getImg_floats().get(2);
              urls[5] = result.getObject().getImg_floats().get(3);
              urlsByIndex.clear();
              // The downloader is created and started under the view's lock; each visible call
              // replaces the previous reference.
              synchronized (ThumbFlyView.this) {
                webLoader = new ImageDownloader();
                webLoader.setProgressListener(ThumbFlyView.this);
                webLoader.preloadImages(urls);
              }
              // The idle wiggle starts before the downloads finish, so the current images wiggle
              // until they are replaced.
              startIdleShake();
            } else {
              showDefaultImages();
            }
          }
        });
  }

  /**
   * Restores the bundled base and hand; heart slots are left as they are.
   */
  private void showDefaultImages() {
    circleBg.setImageDrawable(bgDrawable);
    thumbHand.setImageDrawable(handDrawable);
    startIdleShake();
  }

  public void setNewsId(long newsId) {
    this.newsId = newsId;
  }


  /**
   * nextInt(max) is below max, and max - min + 1 exceeds max when min is negative, so the modulo
   * never changes it and the result is min..min+max-1. Example: (-50, 220) gives -50..169. max
   * must be positive, or nextInt throws.
   */
  private int randomInRange(int min, int max) {
    Random random = new Random();
    return random.nextInt(max) % (max - min + 1) + min;
  }

  /**
   * The four heart slots are the same keys that downloads at indexes 2..5 later overwrite.
   */
  private void loadHeartDrawables() {
    heartDrawables.put(0, context.getResources().getDrawable(R.mipmap.ic_thumb_heart_1));
    heartDrawables.put(1, context.getResources().getDrawable(R.mipmap.ic_thumb_heart_2));
    heartDrawables.put(2, context.getResources().getDrawable(R.mipmap.ic_thumb_heart_3));
    heartDrawables.put(3, context.getResources().getDrawable(R.mipmap.ic_thumb_heart_4));
    bgDrawable = context.getResources().getDrawable(R.mipmap.thumb_bg);
    handDrawable = context.getResources().getDrawable(R.mipmap.thumb_hand);
  }

  public void setThumbHandClickListener(ThumbHandClickListener thumbHandClickListener) {
    this.thumbHandClickListener = thumbHandClickListener;
  }

  public interface ThumbHandClickListener {
    void onThumbClick();

    void onThumbLongPress();
  }

  /**
   * Each change to VISIBLE fires a new artwork request before the visibility is applied; hiding
   * triggers nothing extra.
   */
  @Override
  public void setVisibility(int visibility) {
    if (visibility == VISIBLE) {
      loadLivePraiseImages();
    }
    super.setVisibility(visibility);
  }
}
