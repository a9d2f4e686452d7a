/*
 * Offers the first choice of news type. An image item goes straight to the host's image editing
 * screen. Video and audio items first open a picker, and the picked media arrives in
 * addMediaEntry, which sends it to the host's audio or video submit screen.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import butterknife.OnClick;

import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.lib.common.aop.SingleClick;

import com.bingtuan.android.app.R;

public class PublishNewsDispatchFragment extends PublishMediaFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_publish_news_dispatch;
    }

    public static PublishNewsDispatchFragment newInstance() {
        return new PublishNewsDispatchFragment();
    }

    @OnClick(R.id.publish_image_news)
    @SingleClick
    public void onPublishImageNews(){
        hostCallback.navigateEditImageNews();
    }

    @OnClick(R.id.publish_video_news)
    @SingleClick
    public void onPublishVideoNews() {
        // The selected video comes back through addMediaEntry, not here.
        openVideoPicker();
    }

    @OnClick(R.id.publish_audio_news)
    @SingleClick
    public void onPublishAudioNews(){
        openAudioPicker();
    }

    @Override
    protected void addMediaEntry(MediaInfoEntity media, int index) {
        if(hostCallback!=null) {
            if (media.isAudio()) {
                hostCallback.navigateSubmitAudioNews(media);
            }else{
                hostCallback.navigateSubmitVideoNews(media);
            }
        }
    }
}
