/*
 * Plays three parallel effects on a page. A spring grows the scale from 0 toward 1, alpha fades
 * from 1 to 0 over 600 ms, and after a 50 ms delay the page moves 200 units up over 600 ms. When
 * the move ends, translation returns to 0 and alpha is set to 0.
 */
package cn.pelnevik.lib.views.transform.effect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import cn.pelnevik.lib.views.transform.PageView;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * 封装一个个自己的 变换器；
 */
public class ScaleFadeTransformer extends AbstractPageTransformer {

    /**
     * A negative value moves the page upward.
     */
    private float translationDistance = -200;

    /**
     * 统一进出动画的时间
     */
    private long duration = 600;

    @Override
    public void transform(final PageView pageView) {
        // The page is reset first so that each call starts from the same state.
        pageView.setTranslationY(0);
        pageView.setAlpha(1f);
        pageView.setScaleX(0f);
        pageView.setScaleY(0f);

        //创建一个动画
        Spring tween = this.createTween(10, 15).addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring tween) {
                // 当前弹簧值映射为缩放比例
                float value = interpolate((float) tween.getCurrentValue(), 0, 1);
                pageView.setScaleX(value);
                pageView.setScaleY(value);
            }
        });

        // 向上平移的动画
        ValueAnimator translationAnimator = ObjectAnimator.ofFloat(0, translationDistance);
        translationAnimator.setDuration(duration);
        translationAnimator.setStartDelay(50);
        translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pageView.setTranslationY((Float) animation.getAnimatedValue());
            }
        });

        translationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Because of the start delay the move ends at 650 ms, after the fade ends at 600
                // ms, so this leaves the page in place and invisible.
                pageView.setTranslationY(0);
                //然后变成色透明状态；
                pageView.setAlpha(0f);
            }
        });


        //透明状态动画
        ValueAnimator alphaAnimator = ObjectAnimator.ofFloat(1, 0);
        alphaAnimator.setDuration(duration);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pageView.setAlpha((Float) animation.getAnimatedValue());
            }
        });


        // 启动缩放弹簧动画
        tween.setEndValue(1);


        // Both animators start together; the spring was already set going by setEndValue.
        alphaAnimator.start();
        translationAnimator.start();
    }

}
