/*
 * Connects an AudioDetailFragment to the views of its inflated layout, and later disconnects it.
 * The constructor looks up each of twelve views by id in the given source view and stores it in
 * the matching field of the fragment. unbind must be called once; afterwards every one of those
 * fields is null again and the binder holds no fragment. A second unbind call throws.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public class AudioDetailFragment_ViewBinding implements Unbinder {
  private AudioDetailFragment target;

  /**
   * findRequiredViewAsType throws if the id is absent from source or the view is not of the named
   * class, so binding fails at once instead of leaving a null field. The quoted field text only
   * feeds that error message. The binder writes the fragment's package-private fields directly, so
   * it must stay in the same package.
   */
  public AudioDetailFragment_ViewBinding(AudioDetailFragment target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", RelativeLayout.class);
    target.viewStubAudioDetailColumn = Utils.findRequiredViewAsType(source, R.id.view_stub_audio_detail_column, "field 'viewStubAudioDetailColumn'", ViewStub.class);
    target.coverToolBarLayout = Utils.findRequiredViewAsType(source, R.id.cover_toolbar, "field 'coverToolBarLayout'", CoverToolBarLayout.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", ImageView.class);
    target.mAudioSource = Utils.findRequiredViewAsType(source, R.id.img_audio_source, "field 'mAudioSource'", ImageView.class);
    target.mAudioTitle = Utils.findRequiredViewAsType(source, R.id.txt_audio_title, "field 'mAudioTitle'", TextView.class);
    target.mAudioSize = Utils.findRequiredViewAsType(source, R.id.txt_audio_size, "field 'mAudioSize'", TextView.class);
    target.mBeginTime = Utils.findRequiredViewAsType(source, R.id.txt_begin_time, "field 'mBeginTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.txt_end_time, "field 'mEndTime'", TextView.class);
    target.mAudioProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mAudioProgress'", SeekBar.class);
    target.mImagePlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImagePlay'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is cleared before any view field is nulled, so a
    // repeated call sees null and throws IllegalStateException instead of passing silently.
    AudioDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views of a destroyed layout be freed while the
    // fragment object itself lives on.
    target.mRootView = null;
    target.viewStubAudioDetailColumn = null;
    target.coverToolBarLayout = null;
    target.imgBackground = null;
    target.mAudioSource = null;
    target.mAudioTitle = null;
    target.mAudioSize = null;
    target.mBeginTime = null;
    target.mEndTime = null;
    target.mAudioProgress = null;
    target.mImagePlay = null;
    target.loading = null;
  }
}
