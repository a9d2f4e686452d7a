/*
 * Full-screen activity that displays a text passed in the Intent under
 * INTENT_CONSTELLATION_DETAIL_CONTENT. initParams reads the extra into detail, initViews shows it
 * and makes the back view close the screen, and finish swaps in a fade-in/fade-out transition.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;

import com.bingtuan.android.app.R;

public class ConstellationDetailActivity extends BaseActivity {
    @BindView(R.id.detail_back)
    View mBack;
    @BindView(R.id.detail_content)
    TextView mContentTextView;
    String detail;

    public static final String INTENT_CONSTELLATION_DETAIL_CONTENT = "content";

    @Override
    public void finish() {
        super.finish();
        // Must come after super.finish() to replace the default exit animation.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_constellation_detail;
    }

    @Override
    protected void initParams() {
        super.initParams();
        Intent param = getIntent();
        detail = param.getStringExtra(INTENT_CONSTELLATION_DETAIL_CONTENT);
    }

    @Override
    protected void initViews() {
        // The back view is null-checked, while the content view is used without a check.
        if (mBack != null) {
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        mContentTextView.setText(detail);
    }
}
