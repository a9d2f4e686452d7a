/*
 * Lists TV live entries. Each entry's `kind` becomes its view type: kind 1 creates a title row
 * with an icon and text, and any other value creates a subject row with an image and title.
 * Binding hands the entity to the holder's `bind`. Tapping a subject row opens `NewVideoActivity`
 * with the entry's type and id.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.TvSingleEntity;
import cn.pelnevik.www.covermedia.ui.activity.NewVideoActivity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

public class TVLiveAdapter extends BaseSuperRecyclerViewAdapter<TvSingleEntity> {

    public TVLiveAdapter(SuperRecyclerView superRecycler) {
        super(superRecycler);
    }

    @Override
    public int getMyItemViewType(int position) {
        // An empty list or an out-of-range position yields type 0, which `onCreateViewHolder`
        // turns into a subject row.
        if (!CollectionUtils.isEmpty(getDataList()) && position >= 0 && position < getDataList().size()) {
            TvSingleEntity entity = getDataList().get(position);
            return entity.getKind();
        }
        return 0;
    }

    @Override
    public ButterKnifeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only kind 1 is special. Every other kind, including 0, falls to the subject layout.
        switch (viewType) {
            case 1: {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_live_title, parent, false);
                return new LiveTitleHolder(view);
            }
            default: {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_live_subject, parent, false);
                return new LiveSubjectHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(ButterKnifeViewHolder holder, int position) {
        // Holders that are not a `BaseLiveHolder` are left unbound.
        if(holder instanceof BaseLiveHolder){
            BaseLiveHolder baseLiveHolder = (BaseLiveHolder) holder;
            TvSingleEntity entity = getDataList().get(position);
            baseLiveHolder.bind(entity);
        }
    }

    /**
     * Inner (non-static) class, so subclasses can reach `TVLiveAdapter.this.getContext()`.
     */
    class BaseLiveHolder extends ButterKnifeViewHolder {

        public BaseLiveHolder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing by default. Each row type overrides it to fill its own views.
         */
        public void bind(TvSingleEntity tvStationEntity){

        };
    }

    class LiveSubjectHolder extends BaseLiveHolder {


        @BindView(R.id.tv_subject_img)
        ImageView subjectImg;
        @BindView(R.id.tv_subject_title)
        TextView title;
        /**
         * Remembers the entity from the last bind, so a tap opens the entry currently shown. It is
         * null until the first bind.
         */
        private TvSingleEntity entity;

        public LiveSubjectHolder(View view) {
            super(view);
        }

        @Override
        public void bind(TvSingleEntity entity){
            this.entity = entity;
            ImageLoader.getInstance().loadImage(itemView.getContext(), entity.getImgUrl(), subjectImg);
            title.setText(entity.getTitle());
        }

        @OnClick({R.id.item_bg, R.id.tv_subject_img, R.id.tv_subject_title})
        public void onItemClick(){
            // The entry's type and id are passed on unchanged, together with the fixed value -1L.
            NewVideoActivity.invoke(TVLiveAdapter.this.getContext(),entity.getType(),entity.getId(),-1L);
        }
    }

    class LiveTitleHolder extends BaseLiveHolder {

        @BindView(R.id.title_icon)
        ImageView titleIcon;
        @BindView(R.id.tv_title)
        TextView title;

        public LiveTitleHolder(View view) {
            super(view);
        }

        @Override
        public void bind(TvSingleEntity entity) {
            title.setText(entity.getTitle());
            // The entity's `sourceId` is used directly as a drawable resource id.
            titleIcon.setImageResource(entity.getSourceId());
        }
    }
}
