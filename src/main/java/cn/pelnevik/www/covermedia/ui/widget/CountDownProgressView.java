/*
 * RelativeLayout that exposes its circle_view child as a CircleProgressView field, which its
 * ViewBinding class fills.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bingtuan.android.app.R;

public class CountDownProgressView extends RelativeLayout {

    @BindView(R.id.circle_view)
    CircleProgressView mCircleProgressView;

    protected CountDownProgressView() {
        super(null);
    }

}
