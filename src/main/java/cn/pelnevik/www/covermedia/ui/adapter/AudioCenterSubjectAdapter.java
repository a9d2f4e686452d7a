/*
 * Shows a list of audio items with a cover, a duration and a title, and lets each row start
 * playback or open the audio's detail screen. The adapter only holds the list and hands each
 * entity to ViewHolder.bind, which stores it for the click handlers and colours the title using
 * AudioSubjectCache. Playback goes through playAudio, which records the item in that cache,
 * notifies ScoreTaskManager and posts a SubjectItemPlayEvent on the default EventBus. Both click
 * paths first ask AudioPlayStatusManager.canPlay and do nothing when it refuses. Every cache key
 * this code uses has type 1 plus the item's subject and audio ids.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.data.entity.AudioListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.CurrentAudioSubjectEntity;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.event.SubjectItemPlayEvent;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.manager.cache.AudioSubjectCache;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.ImageViewCrop;
import cn.pelnevik.www.covermedia.ui.widget.media.music.AudioPlayStatusManager;
import cn.pelnevik.www.covermedia.util.ThemeColorUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AudioCenterSubjectAdapter<T extends AudioListItemEntity> extends RecyclerView.Adapter<AudioCenterSubjectAdapter.ViewHolder> {
    private Context context;
    /**
     * Created lazily by getDataList or replaced wholesale by setDataList; it is read only through
     * getDataList.
     */
    private List<T> dataList;

    public AudioCenterSubjectAdapter(Context context) {
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Never returns null. A missing list, including one set to null through setDataList, is
     * replaced by an empty ArrayList that later callers share.
     */
    public List<T> getDataList() {
        if(dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    @Override
    public int getItemCount() {
        return getDataList().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The entity is read as the base type, so bind works for any T.
        AudioListItemEntity entity = getDataList().get(position);
        holder.bind(context, entity, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_audio_one_image, parent, false));
    }

    /**
     * Stores the caller's list itself rather than a copy, then redraws every row. Later changes to
     * that list reach the adapter at once but are not drawn until another notify call.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Static, so it gets its context through bind rather than from the adapter. bind must run
     * before any click reaches it, because the click handlers read audio and context.
     */
    protected static class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;

        @BindView(R.id.imageView_crop)
        ImageViewCrop imageViewCrop;

        @BindView(R.id.audio_duration)
        TextView mAudioDuration;

        @BindView(R.id.textView_title)
        TextView textViewTitle;

        @BindView(R.id.item_bg)
        View itemBg;

        @BindView(R.id.view_effect)
        View viewEffect;
        /**
         * Row entity set by bind. It is the same object as the adapter's list element, so
         * setAudioPlay in bind changes the list item itself.
         */
        private AudioListItemEntity audio;
        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Records the item in the cache first, so a later refreshTitleColor for this row chooses
         * the played colour b4.
         */
        private void playAudio() {
            AudioSubjectCache.getInstance().addKey(1, audio.getSubject_id(), audio.getAudio_id());
            ScoreTaskManager.getInstance().onAudioDetail();

            SubjectItemPlayEvent event = new SubjectItemPlayEvent();
            event.audioId = audio.getAudio_id();
            event.subjectId = audio.getSubject_id();
            // Listeners on the default bus receive the subject and audio ids of the row that was
            // tapped.
            EventBus.getDefault().post(event);
        }

        /**
         * Items found in the cache under type 1 get colour attribute b4; all other items get b2.
         */
        private void refreshTitleColor() {
            if (AudioSubjectCache.getInstance().containsKey(1, audio.getSubject_id(), audio.getAudio_id())) {
                textViewTitle.setTextColor(ThemeColorUtils.getColor(context, R.attr.b4));
            } else {
                textViewTitle.setTextColor(ThemeColorUtils.getColor(context, R.attr.b2));
            }
        }

        /**
         * The title turns red (r1) only when all three values match this row. For example, type 1,
         * subject 7 and audio 42 on a row holding subject 7 and audio 42 gives r1. Any mismatch
         * falls back to the b4 or b2 colour.
         */
        private void highlightPlaying(int type, long subjectId, long audioId) {
            if (subjectId == audio.getSubject_id() && audioId == audio.getAudio_id() && type == 1) {
                textViewTitle.setTextColor(ThemeColorUtils.getColor(context, R.attr.r1));
            } else {
                refreshTitleColor();
            }
        }

        @OnClick(R.id.layout_content)
        public void onGoDetailClick() {
            // When playback is refused nothing happens: no cache entry, no event and no detail
            // screen.
            if (!AudioPlayStatusManager.canPlay()) {
                return;
            }
            playAudio();
            // The detail request carries only the audio id with kind 10001, and the source is
            // marked by DetailFromWhereEntity(51).
            NewsListItemEntity newsListItemEntity=new NewsListItemEntity(audio.getAudio_id(), 10001);
            NewsDetailHelper.openDetailDefault(context, newsListItemEntity, new DetailFromWhereEntity(51));
        }

        /**
         * Tapping the cover plays the audio without opening the detail screen.
         */
        @OnClick(R.id.imageView)
        public void onImageClick() {
            if (!AudioPlayStatusManager.canPlay()) {
                return;
            }
            playAudio();
        }

        /**
         * Every colour and background is reset on each bind, because holders are recycled and may
         * still show the previous row's state.
         */
        public void bind(Context context, AudioListItemEntity model, int position) {
            this.context = context;
            textViewTitle.setText(model.getTitle());
            // audio must be set here, before refreshTitleColor and highlightPlaying run further
            // down, since both read it.
            audio = model;
            itemBg.setBackgroundColor(ThemeColorUtils.getColor(context, R.attr.g3));
            if (ThemeUtils.isNightMode(context)) {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
            textViewTitle.setTextColor(ThemeColorUtils.getColor(context, R.attr.b1));
            mAudioDuration.setTextColor(ThemeColorUtils.getColor(context, R.attr.b4));
            ImageLoader.getInstance().loadRoundedSized(context, model.getImg_url(), imageView,
                    cn.pelnevik.lib.record.R.mipmap.default_image_4_3, cn.pelnevik.lib.record.R.mipmap.default_image_4_3);
            mAudioDuration.setText(TimeUtils.formatDuration(model.getAudio_time()));
            // Replaces the b1 colour set above with b4 or b2, depending on whether the cache holds
            // this item.
            refreshTitleColor();
            CurrentAudioSubjectEntity entity = AudioSubjectCache.getInstance().getCurrentAudio();
            // A row counts as playing only when both its audio id and subject id match the current
            // audio. For example, a current audio of subject 3, audio 8 marks only the row holding
            // subject 3 and audio 8: that row's play flag is set and its title turns r1. Every
            // other row gets its play flag cleared.
            if (entity.getAudio_id() == audio.getAudio_id() && entity.getSubject_id() == audio.getSubject_id()) {
                audio.setAudioPlay(true);
                highlightPlaying(1, entity.getSubject_id(), entity.getAudio_id());
            } else {
                audio.setAudioPlay(false);
            }

        }

    }
}
