/*
 * Shows one audio subject as a mixed list in which each item's kind decides its row.
 * getMyItemViewType maps kinds 10000 and 10001 to the header and sort rows and every other kind to
 * an audio row. onBindItemViewHolder then hands the item to the matching holder's bind. The
 * holders are static and never call back into the adapter. Their taps only post events on the
 * default EventBus, and whoever subscribes acts on them.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.event.AudioPlayAllEvent;
import cn.pelnevik.www.covermedia.event.AudioSortEvent;
import cn.pelnevik.www.covermedia.event.AudioSubjectPlayEvent;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioPlayStatusManager;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The audio subject page: a header row (kind 10000: cover, name, source), a sort row (kind 10001:
 * "play all" and the ascending/descending switch) and one row per audio. The rows only post
 * events ({@link AudioPlayAllEvent}, {@link AudioSortEvent}, {@link AudioSubjectPlayEvent}); the
 * activity builds the play queue and reloads the list.
 */
public class AudioSubjectAdapter extends BaseSuperRecyclerViewAdapter<AudioListItemEntity> {

    /**
     * These values double as RecyclerView view types and must differ from TYPE_LOAD_MORE (-1000).
     */
    private static final int KIND_HEADER = 10000;
    private static final int KIND_SORT = 10001;
    private static final int KIND_AUDIO = 0;

    public AudioSubjectAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }

    @Override
    public int getMyItemViewType(int position) {
        int kind = getDataList().get(position).getKind();
        // This is only reached for non-null items, because the base class has already mapped the
        // null load-more entry to TYPE_LOAD_MORE. Any other kind, such as 3, becomes an audio row.
        return kind == KIND_HEADER || kind == KIND_SORT ? kind : KIND_AUDIO;
    }

    @Override
    public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (viewType) {
            case KIND_HEADER:
                return new HeaderHolder(inflater.inflate(R.layout.audio_subject_head_item, parent, false));
            case KIND_SORT:
                return new SortHolder(inflater.inflate(R.layout.audio_subject_sort_item, parent, false));
            default:
                return new AudioHolder(inflater.inflate(R.layout.audio_subject_content_item, parent, false));
        }
    }

    @Override
    public void onBindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        AudioListItemEntity item = getDataList().get(position);
        // The holder's class, fixed when it was created from the view type, decides which bind
        // runs.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind(item);
        } else if (holder instanceof SortHolder) {
            ((SortHolder) holder).bind(item);
        } else if (holder instanceof AudioHolder) {
            ((AudioHolder) holder).bind(item);
        }
    }

    static class HeaderHolder extends ButterKnifeViewHolder {
        private ImageView imgHeadCover;
        private ImageView imgHeadBg;
        private TextView txtTitle;
        private TextView txtSource;

        HeaderHolder(View itemView) {
            super(itemView);
            imgHeadCover = itemView.findViewById(R.id.img_head_cover);
            imgHeadBg = itemView.findViewById(R.id.img_head_bg);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtSource = itemView.findViewById(R.id.txt_source);
        }

        void bind(AudioListItemEntity item) {
            Context context = itemView.getContext();
            // Falls back to img_url when big_img is empty.
            String image = !TextUtils.isEmpty(item.getBig_img()) ? item.getBig_img() : item.getImg_url();
            // The same image is drawn twice: rounded as the cover and with the default transform
            // as the background.
            ImageLoader.getInstance().loadRounded(context, image, imgHeadCover);
            ImageLoader.getInstance().loadWithDefaultTransform(context, image, imgHeadBg);
            txtTitle.setText(item.getSubject_name());
            // The source line is hidden when there is no source text.
            if (TextUtils.isEmpty(item.getSource())) {
                txtSource.setVisibility(View.GONE);
            } else {
                txtSource.setVisibility(View.VISIBLE);
                txtSource.setText(item.getSource());
            }
        }
    }

    static class SortHolder extends ButterKnifeViewHolder {
        private TextView txtPlayAudio;
        private ImageView imgPlayAudio;
        private TextView txtSortAudio;
        private ImageView imgSortAudio;

        SortHolder(View itemView) {
            super(itemView);
            txtPlayAudio = itemView.findViewById(R.id.txt_playAudio);
            imgPlayAudio = itemView.findViewById(R.id.img_playAudio);
            txtSortAudio = itemView.findViewById(R.id.txt_sortAudio);
            imgSortAudio = itemView.findViewById(R.id.img_sortAudio);
            // The text and the icon share one listener, so a tap on either posts the same event.
            View.OnClickListener playAll = v -> EventBus.getDefault().post(new AudioPlayAllEvent());
            txtPlayAudio.setOnClickListener(playAll);
            imgPlayAudio.setOnClickListener(playAll);
            // The event carries no data, so the subscriber must know the current order itself.
            View.OnClickListener sort = v -> EventBus.getDefault().post(new AudioSortEvent());
            txtSortAudio.setOnClickListener(sort);
            imgSortAudio.setOnClickListener(sort);
        }

        void bind(AudioListItemEntity item) {
            txtPlayAudio.setText(R.string.subject_audio_play_all);
            txtSortAudio.setText(R.string.subject_audio_sort);
            // The arrow points up for oldest first and down for newest first.
            imgSortAudio.setRotation(item.isAudioAsc() ? 180f : 0f);
        }
    }

    static class AudioHolder extends ButterKnifeViewHolder {
        private TextView txtAudioTitle;
        private TextView txtAudioDate;
        private TextView txtAudioDuration;

        /**
         * The item bound last, kept for the click listener; it is null until the first bind.
         */
        private AudioListItemEntity item;

        AudioHolder(View itemView) {
            super(itemView);
            txtAudioTitle = itemView.findViewById(R.id.txt_audio_title);
            txtAudioDate = itemView.findViewById(R.id.txt_audio_date);
            txtAudioDuration = itemView.findViewById(R.id.txt_audio_duration);
            itemView.setOnClickListener(v -> {
                // Taps are ignored before the first bind and whenever
                // AudioPlayStatusManager.canPlay() is false.
                if (item == null || !AudioPlayStatusManager.canPlay()) {
                    return;
                }
                AudioSubjectPlayEvent event = new AudioSubjectPlayEvent();
                // Only the audio id travels in the event.
                event.audioId = item.getAudio_id();
                EventBus.getDefault().post(event);
            });
        }

        void bind(AudioListItemEntity item) {
            this.item = item;
            Context context = itemView.getContext();
            txtAudioTitle.setText(item.getTitle());
            // isAudioPlay selects the theme colour r1, and other rows take b1.
            txtAudioTitle.setTextColor(item.isAudioPlay()
                    ? ThemeUtils.getThemeColor(context, R.attr.r1)
                    : ThemeUtils.getThemeColor(context, R.attr.b1));
            long happen = item.getHappen_time();
            // Times below 10^11 are in seconds, larger ones in milliseconds.
            txtAudioDate.setText(happen <= 0 ? "" : TimeUtils.formatDate(happen < 100000000000L ? happen * 1000 : happen));
            // audio_time is in milliseconds here (the activity multiplies the server's seconds).
            txtAudioDuration.setText(TimeUtils.formatDuration(item.getAudio_time() / 1000));
        }
    }
}
