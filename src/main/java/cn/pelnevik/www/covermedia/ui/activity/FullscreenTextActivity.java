/*
 * Shows the text from the intent in a full-screen view. Tapping either the text or the background
 * closes it with a fade.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.widget.RobotEmotionTextView;

import com.bingtuan.android.app.R;

public class FullscreenTextActivity extends BaseActivity {
    /**
     * Intent extra key for the text to display.
     */
    public static final String BUNDLE_DATA = "data";
    CharSequence mText;
    @BindView(com.bingtuan.android.app.R.id.text)
    RobotEmotionTextView mTextView;
    @BindView(R.id.rootView)
    View mRoot;
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fullscreen_text;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Read as a String extra; a missing extra leaves mText null, so the view shows no text.
        mText = getIntent().getStringExtra(BUNDLE_DATA);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTextView.setText(mText);
        // Both the root and the text view close the screen, so a tap anywhere dismisses it.
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // The fade transition runs after every finish call, including the two tap handlers.
        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
    }
}
