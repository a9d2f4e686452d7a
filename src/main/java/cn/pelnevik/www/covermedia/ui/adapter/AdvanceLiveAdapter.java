/*
 * Shows a list of upcoming live items mixed with section title rows, using each entity's kind as
 * the row type. The base adapter calls getMyItemViewType, then onCreateMyViewHolder to pick a
 * layout and holder class, then onBindMyViewHolder to fill it. Both of those branch on the same
 * -10000 test, so a title row always meets a TitleHolder and every other kind meets a ViewHolder.
 * Taps on item rows open the news detail. Taps on the book button go to the OnBookClickListener
 * passed in, which receives the item's id, its booked flag and its position.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

import java.text.ParseException;

public class AdvanceLiveAdapter extends BaseSuperRecyclerViewAdapter<NewsListItemEntity> {

    /**
     * Receives book-button taps from every item row and is read by the inner ViewHolder.
     */
    private OnBookClickListener listener;

    public AdvanceLiveAdapter(SuperRecyclerView parent, OnBookClickListener listener) {
        super(parent);
        this.listener = listener;
    }

    @Override
    public int getMyItemViewType(int position) {
        // The row type is the entity's kind unchanged. For example, kind -10000 gives a title row,
        // and kind 3 or any other value gives a regular item.
        return getDataList().get(position).getKind();
    }

    @Override
    public void onBindMyViewHolder(ButterKnifeViewHolder holder, int position) {
        // The casts below hold only because onCreateMyViewHolder used this same kind test when it
        // built the holder for this type.
        int viewType = getMyItemViewType(position);
        NewsListItemEntity model = getDataList().get(position);
        // kind -10000 marks a section title row
        if (viewType == -10000) {
            ((TitleHolder)holder).bindTitle(model.getTitle());
        } else {
            ((ViewHolder)holder).bindItem(model, position);
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // Title rows reuse the search result title layout; any kind other than -10000 gets the
        // live item layout.
        if (viewType == -10000) {
            return new TitleHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_search_result_list_title,parent,false));
        } else {
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_advace_live, parent, false));
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // A position with no entry in the data list is ignored, after the base handler has already
        // run.
        if (!hasDataFromListByIndex(position)) {
            return;
        }
        NewsListItemEntity model = getDataList().get(position);
        int viewType = getMyItemViewType(position);
        // Title rows open nothing; only item rows open the detail screen.
        if (viewType != -10000) {
            NewsDetailHelper.openDetailDefault(getContext(),model, new DetailFromWhereEntity(100));
        }
    }

    /**
     * Inner rather than static, so it can reach the adapter's listener and getContext.
     */
    protected class ViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.image)
        ImageView mImageView;
        @BindView(R.id.title)
        TextView mTitleTextView;
        @BindView(R.id.time)
        TextView mTimeTextView;
        @BindView(R.id.book_btn)
        ImageView mBookBtn;
        @BindView(R.id.view_effect)
        View viewEffect;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bindItem(final NewsListItemEntity entity, final int position) {
            ImageLoader.getInstance().loadThumbnailWithRadius(AdvanceLiveAdapter.this.getContext(), entity.getImg_url(), mImageView, 0);
            mTitleTextView.setText(entity.getNews_title());
            // On a ParseException the stack trace is printed, the time text is left unchanged, and
            // binding continues with the book icon.
            try {
                mTimeTextView.setText(TimeUtils.formatOpenDate(entity.getOpen_date()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The icon shows the booked flag as it was at bind time, and it changes only when the
            // row is bound again.
            if (entity.is_booked()) {
                mBookBtn.setImageResource(R.mipmap.btn_booked_live);
            } else {
                mBookBtn.setImageResource(R.mipmap.btn_book_live);
            }

            // Each bind replaces the previous listener, so a recycled holder reports the entity
            // and position of the row it currently shows. The position is captured at bind time.
            mBookBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // is_booked is read when the tap happens, so the receiver gets the entity's
                    // flag before any change it makes.
                    listener.book(entity.getNews_id(),entity.is_booked(),position);
                }
            });

            // Night mode is checked on every bind, so a row picks up a theme change when it is
            // bound again.
            if (ThemeUtils.isNightMode(itemView.getContext())){
                viewEffect.setBackgroundResource(R.drawable.item_one_image_night_bg);
            } else {
                viewEffect.setBackgroundResource(R.drawable.item_one_image_bg);
            }
        }
    }

    class TitleHolder extends ButterKnifeViewHolder {
        @BindView(R.id.title)
        TextView mTitleTextView;

        public TitleHolder(View itemView) {
            super(itemView);
        }

        public void bindTitle(String title) {
            mTitleTextView.setText(title);
        }
    }

    /**
     * Callback for book taps. The adapter only forwards the tap; it does not change the booked
     * flag or the icon itself.
     */
    public interface OnBookClickListener {
        void book(long newsId,boolean isBooked,int position);
    }
}
