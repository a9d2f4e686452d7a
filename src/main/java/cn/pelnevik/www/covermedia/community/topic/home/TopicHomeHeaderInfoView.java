/*
 * Shows a topic's header: "#title", an optional description, a rounded cover, a background picture
 * loaded by URL, and a follow button whose image reflects the follow state. bindTopic fills
 * everything from a Topic, or clears it for null. setSubscribed changes only the button image and
 * can be called on its own later. setContentPaddingTop sizes the top spacer, and the button's
 * click goes to whatever listener setListener stored.
 */
package cn.pelnevik.www.covermedia.community.topic.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.community.topic.entity.Topic;
import cn.pelnevik.www.covermedia.databinding.ViewTopicHomeHeaderInfoBinding;
import cn.pelnevik.www.covermedia.util.ImageUrlUtils;

import com.bingtuan.android.app.R;

/**
 * Top block of the topic home page: background picture, cover, "#title", description and the
 * follow button. The subscribe button only reports the click; the host does the follow request and
 * calls {@link #setSubscribed(boolean)} once the follow event arrives.
 */
public class TopicHomeHeaderInfoView extends FrameLayout {

    /**
     * Told when the follow button in the header is tapped.
     */
    public interface SubscribeListener {
        void onSubscribeClick();
    }

    /**
     * Inflated and attached to this view in the constructor, so it is never null after
     * construction.
     */
    private final ViewTopicHomeHeaderInfoBinding binding;
    /**
     * May be null; follow taps are then ignored.
     */
    private SubscribeListener listener;

    /**
     * All constructors funnel into the three-argument one, which does the inflation and wires the
     * click.
     */
    public TopicHomeHeaderInfoView(Context context) {
        this(context, null);
    }

    public TopicHomeHeaderInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicHomeHeaderInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewTopicHomeHeaderInfoBinding.inflate(LayoutInflater.from(context), this, true);
        // The listener is read at click time, so setListener may be called before or after
        // construction finishes.
        binding.ivTopicHeaderStatus.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubscribeClick();
            }
        });
    }

    public void setListener(SubscribeListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the content clear of the transparent toolbar drawn above it: the spacer at the top of
     * the layout gets the given height in px.
     */
    public void setContentPaddingTop(int top) {
        // Params are null only when the spacer has no layout params yet; a minimum height is then
        // the only way to size it.
        ViewGroup.LayoutParams params = binding.glTopicHeaderTop.getLayoutParams();
        if (params != null) {
            params.height = top;
            // Setting the params back is what makes the new height take effect in the next layout
            // pass.
            binding.glTopicHeaderTop.setLayoutParams(params);
        } else {
            binding.glTopicHeaderTop.setMinimumHeight(top);
        }
    }

    /**
     * A null topic shows the empty placeholder state: no texts, no pictures, no follow button.
     */
    public void bindTopic(Topic topic) {
        if (topic == null) {
            binding.tvTopicHeaderName.setText("");
            binding.ivTopicHeaderSummary.setText("");
            binding.ivTopicHeaderSummary.setVisibility(View.GONE);
            binding.ivTopicHeaderCover.setImageDrawable(null);
            binding.ivTopicHeaderBg.setImageDrawable(null);
            binding.ivTopicHeaderStatus.setVisibility(View.INVISIBLE);
            return;
        }
        // An empty title shows nothing rather than a lone "#"; e.g. "Spring" becomes "#Spring".
        binding.tvTopicHeaderName.setText(TextUtils.isEmpty(topic.getTopic_title()) ? "" : "#" + topic.getTopic_title());
        if (TextUtils.isEmpty(topic.getDesc())) {
            binding.ivTopicHeaderSummary.setText("");
            binding.ivTopicHeaderSummary.setVisibility(View.GONE);
        } else {
            binding.ivTopicHeaderSummary.setText(topic.getDesc());
            binding.ivTopicHeaderSummary.setVisibility(View.VISIBLE);
        }
        // The same picture is used twice: size 1 for the rounded cover, size 2 for the background.
        String cover = !TextUtils.isEmpty(topic.getImg_11()) ? topic.getImg_11() : topic.getPic_url();
        ImageLoader.getInstance().loadRounded(getContext(), ImageUrlUtils.resizeImageUrl(cover, 1), binding.ivTopicHeaderCover);
        ImageLoader.getInstance().loadWithDefaultTransform(getContext(), ImageUrlUtils.resizeImageUrl(topic.getPic_url(), 2), binding.ivTopicHeaderBg);
        // Shown again here after a null bind made it invisible. INVISIBLE in that case kept its
        // space in the layout.
        binding.ivTopicHeaderStatus.setVisibility(View.VISIBLE);
        // Any non-zero follow_status counts as followed, e.g. 1 or 2 both show the followed image.
        setSubscribed(topic.getFollow_status() != 0);
    }

    public void setSubscribed(boolean subscribed) {
        binding.ivTopicHeaderStatus.setImageResource(subscribed ? R.mipmap.followed_noborder : R.mipmap.unfollow_noborder);
    }
}
