/*
 * Butter Knife binding that fills EmotionLayoutFragment.emotionView from the emotion_view id in
 * the inflated layout and nulls it on unbind.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.lib.views.emoji.EmotionView;

import com.bingtuan.android.app.R;

public class EmotionLayoutFragment_ViewBinding implements Unbinder {
  private EmotionLayoutFragment target;

  public EmotionLayoutFragment_ViewBinding(EmotionLayoutFragment target, View source) {
    this.target = target;

    target.emotionView = Utils.findRequiredViewAsType(source, R.id.emotion_view, "field 'emotionView'", EmotionView.class);
  }

  @Override
  public void unbind() {
    EmotionLayoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the field makes a second unbind throw instead of running
    // twice.
    this.target = null;

    target.emotionView = null;
  }
}
