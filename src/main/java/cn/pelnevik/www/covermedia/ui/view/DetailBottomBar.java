/*
 * A detail-screen bottom bar with four emotion buttons, a collect button and a share button,
 * forwarding taps to a DetailListener. The @BindView fields stay null until a
 * DetailBottomBar_ViewBinding is built against this view, which also wires the click methods.
 * thumb records a single choice: once thumbState is nonzero further emotion taps are ignored,
 * while setThumb and setCollect let the caller restore stored state without triggering callbacks.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bingtuan.android.app.R;

public class DetailBottomBar extends RelativeLayout{

    @BindView(R.id.detail_comment_emotion)
    ViewGroup emotion;

    @BindView(R.id.detail_collect)
    ImageView collect;

    @BindView(R.id.detail_comment_emotion_1)
    ImageView emotion1;

    @BindView(R.id.detail_comment_emotion_2)
    ImageView emotion2;

    @BindView(R.id.detail_comment_emotion_3)
    ImageView emotion3;

    @BindView(R.id.detail_comment_emotion_4)
    ImageView emotion4;

    protected DetailBottomBar() {
        super(null);
    }

    public DetailBottomBar(Context context) {
        super(context);
    }

    public DetailBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @OnClick({R.id.detail_comment_emotion_1, R.id.detail_comment_emotion_2, R.id.detail_comment_emotion_3, R.id.detail_comment_emotion_4})
    public void thumb(View view) {
        // Any nonzero thumbState, whether set by an earlier tap or by setThumb, blocks further
        // taps.
        if(thumbState !=0)
            return;
        int th = Integer.MIN_VALUE;
        // With no listener set, the tap changes nothing, not even thumbState.
        if(listener != null) {
            switch (view.getId()) {
                case R.id.detail_comment_emotion_1:
                    th = 1;
                    emotion1.setImageResource(R.mipmap.ic_detail_emotion_1_selected);
                    break;
                case R.id.detail_comment_emotion_2:
                    th = 2;
                    emotion1.setImageResource(R.mipmap.ic_detail_emotion_2_selected);
                    break;
                case R.id.detail_comment_emotion_3:
                    th = 3;
                    emotion1.setImageResource(R.mipmap.ic_detail_emotion_3_selected);
                    break;
                case R.id.detail_comment_emotion_4:
                    th = 4;
                    emotion1.setImageResource(R.mipmap.ic_detail_emotion_4_selected);
                    break;
                default:
                    th=0;
                    break;
            }
            // setThumb stores th and redraws all four icons from it, so later taps return early.
            // Example: tapping emotion 3 calls setThumb(3), leaving only emotion3 selected, then
            // onThumb(3).
            setThumb(th);
            listener.onThumb(th);
        }
    }

    boolean collected;
    int thumbState;
    /**
     * Values 1 to 3 select one of the first three icons and fall through to reset emotion4; 4
     * selects emotion4 and returns before that reset; any other value, including 0, shows all four
     * unselected. Example: setThumb(2) marks emotion2 selected and emotions 1, 3 and 4 normal.
     */
    public void setThumb(int th){
        this.thumbState = th;
        switch (thumbState) {
            case 1:
                emotion1.setImageResource(R.mipmap.ic_detail_emotion_1_selected);
                emotion2.setImageResource(R.mipmap.ic_detail_emotion_2_normal);
                emotion3.setImageResource(R.mipmap.ic_detail_emotion_3_normal);
                break;
            case 2:
                emotion1.setImageResource(R.mipmap.ic_detail_emotion_1_normal);
                emotion2.setImageResource(R.mipmap.ic_detail_emotion_2_selected);
                emotion3.setImageResource(R.mipmap.ic_detail_emotion_3_normal);
                break;
            case 3:
                emotion1.setImageResource(R.mipmap.ic_detail_emotion_1_normal);
                emotion2.setImageResource(R.mipmap.ic_detail_emotion_2_normal);
                emotion3.setImageResource(R.mipmap.ic_detail_emotion_3_selected);
                break;
            case 4:
                emotion1.setImageResource(R.mipmap.ic_detail_emotion_1_normal);
                emotion2.setImageResource(R.mipmap.ic_detail_emotion_2_normal);
                emotion3.setImageResource(R.mipmap.ic_detail_emotion_3_normal);
                emotion4.setImageResource(R.mipmap.ic_detail_emotion_4_selected);
                return;
            default:
                emotion1.setImageResource(R.mipmap.ic_detail_emotion_1_normal);
                emotion2.setImageResource(R.mipmap.ic_detail_emotion_2_normal);
                emotion3.setImageResource(R.mipmap.ic_detail_emotion_3_normal);
                break;
        }
        emotion4.setImageResource(R.mipmap.ic_detail_emotion_4_normal);
    }

    /**
     * Also used to restore state; the collect click below changes neither this flag nor the icon.
     */
    public void setCollect(boolean isCollected) {
        collected = isCollected;
        collect.setImageResource(collected? R.mipmap.collect_highlighted:R.mipmap.collect_light_normal);
    }

    @OnClick(R.id.detail_collect)
    public void collect(){
        if(listener!=null)
            listener.collect();
    }

    @OnClick(R.id.detail_share)
    public void share(){
        if(listener!=null)
            listener.share();
    }

    /**
     * May be null; every click handler checks it before calling out.
     */
    DetailListener listener;

    public void setCommentListener(DetailListener commentListener) {
        this.listener = commentListener;
    }

    /**
     * onThumb receives the chosen index, 1 to 4 for the four emotion buttons.
     */
    public interface DetailListener {
        void collect();

        void share();
        void onThumb(int thumb);
    }
}
