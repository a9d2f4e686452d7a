/*
 * Fragment hosting one emoji picker view: after the layout is bound it hands the emotion list to
 * the view and attaches the click listener when one is present.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import butterknife.BindView;

import cn.pelnevik.lib.views.emoji.EmotionView;
import cn.pelnevik.lib.views.emoji.OnEmotionClickListener;

import com.bingtuan.android.app.R;

import java.util.List;

public class EmotionLayoutFragment extends BaseRecyclerFragment {
    @BindView(R.id.emotion_view)
    EmotionView emotionView;

    private List emotions;
    private OnEmotionClickListener emotionClickListener;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_emotion_layout;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Uses the getters rather than the fields, so a subclass overriding getEmotions or
        // getEmotionClickListener changes what the view receives.
        emotionView.setEmotions(getEmotions(), 0);
        if (getEmotionClickListener() != null &&emotionView!=null) {
            emotionView.setOnEmotionClick(getEmotionClickListener());
        }
    }

    public List getEmotions() {
        return emotions;
    }

    public OnEmotionClickListener getEmotionClickListener() {
        return emotionClickListener;
    }
}
