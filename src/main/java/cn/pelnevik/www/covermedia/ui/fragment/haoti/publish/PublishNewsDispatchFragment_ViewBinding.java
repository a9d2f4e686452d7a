/*
 * Connects three publish-type buttons in the fragment's layout to the fragment's image, video and
 * audio publish handlers, and later undoes that link. The constructor finds each required view,
 * keeps it in a field and installs a debouncing click listener that calls the target. unbind must
 * then be called exactly once to drop those listeners and references.
 */
package cn.pelnevik.www.covermedia.ui.fragment.haoti.publish;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class PublishNewsDispatchFragment_ViewBinding implements Unbinder {
    private PublishNewsDispatchFragment target;

    private View llPublishImageNews;
    private View llPublishVideoNews;
    private View llPublishAudioNews;

    /**
     * Each lookup fails if the id is absent from source, and its description string names the
     * handler the view was needed for.
     */
    public PublishNewsDispatchFragment_ViewBinding(final PublishNewsDispatchFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_publish_image_news, "method 'onPublishImageNews'");
        llPublishImageNews = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishImageNews();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_publish_video_news, "method 'onPublishVideoNews'");
        llPublishVideoNews = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishVideoNews();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_publish_audio_news, "method 'onPublishAudioNews'");
        llPublishAudioNews = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishAudioNews();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind is rejected, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners matters because each anonymous listener captures the fragment and
        // would otherwise keep it reachable after unbinding.
        llPublishImageNews.setOnClickListener(null);
        llPublishImageNews = null;
        llPublishVideoNews.setOnClickListener(null);
        llPublishVideoNews = null;
        llPublishAudioNews.setOnClickListener(null);
        llPublishAudioNews = null;
    }
}
