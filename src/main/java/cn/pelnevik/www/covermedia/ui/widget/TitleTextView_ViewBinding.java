/*
 * ButterKnife binding for TitleTextView: the constructor looks up text, divider and strip in
 * source by id and fails if any is absent or if text is not a TextView. unbind nulls all three
 * fields.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.view.View;
import android.widget.TextView;

import com.bingtuan.android.app.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TitleTextView_ViewBinding implements Unbinder {
	private TitleTextView target;

	public TitleTextView_ViewBinding(TitleTextView target, View source) {
		this.target = target;

		target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
		target.mDivider = Utils.findRequiredView(source, com.bingtuan.android.app.R.id.divider, "field 'mDivider'");
		target.mStrip = Utils.findRequiredView(source, com.bingtuan.android.app.R.id.strip, "field 'mStrip'");
	}

	@Override
	public void unbind() {
		TitleTextView target = this.target;
		// A repeated unbind throws, since target was cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mText = null;
		target.mDivider = null;
		target.mStrip = null;
	}
}
