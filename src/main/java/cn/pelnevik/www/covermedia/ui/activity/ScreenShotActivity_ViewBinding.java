/*
 * Connects the activity's views and click handlers by id to its package-visible fields, and unbind
 * undoes this. The constructor fills the fields and attaches listeners to the back and share
 * views. Both listeners forward to the same onClick, which tells the two apart by view id.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.emotionview.FaceView;

import com.bingtuan.android.app.R;

public class ScreenShotActivity_ViewBinding implements Unbinder {
    private ScreenShotActivity target;

    private View backView;
    private View shareView;

    public ScreenShotActivity_ViewBinding(final ScreenShotActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.mImageIv = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'mImageIv'", ImageView.class);
        target.mFaceView = Utils.findRequiredViewAsType(view, R.id.face_view, "field 'mFaceView'", FaceView.class);
        target.mEmotionIv = Utils.findRequiredViewAsType(view, R.id.iv_emotion, "field 'mEmotionIv'", ImageView.class);
        target.mEmotionTv = Utils.findRequiredViewAsType(view, R.id.tv_emotion, "field 'mEmotionTv'", TextView.class);
        target.mBottomView = Utils.findRequiredView(view, R.id.bottom_view, "field 'mBottomView'");
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on share starts
        // only one build task.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        shareView = Utils.findRequiredView(view, R.id.iv_share, "method 'onClick'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target on the first call makes a second unbind throw. Detaching the listeners
        // drops the references they hold to the activity.
        ScreenShotActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImageIv = null;
        target.mFaceView = null;
        target.mEmotionIv = null;
        target.mEmotionTv = null;
        target.mBottomView = null;

        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
