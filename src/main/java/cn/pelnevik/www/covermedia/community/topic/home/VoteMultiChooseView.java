/*
 * Shows a topic vote as a vertical list of options and reports a tap on an option to a
 * VoteListener. bindVote marks each vote item as voted or not, and as the user's choice or not,
 * then hands the list to the adapter, which binds each row through its holder. Rows read those two
 * flags to choose between a plain centred title and a progress bar with a percentage. The adapter
 * reads the current vote and listener back from this view, and forwards a tap only while the vote
 * has no voted item.
 */
package cn.pelnevik.www.covermedia.community.topic.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pelnevik.www.covermedia.data.entity.TopicHomePageEntity;
import cn.pelnevik.www.covermedia.ui.holder.BaseTypedViewHolder;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class VoteMultiChooseView extends ConstraintLayout {
  @BindView(R.id.rv_vote_multi_list)
  RecyclerView             list;
  private VoteListener     listener;
  private TopicHomePageEntity.Vote vote;

  private MultiChooseAdapter adapter;

  public VoteMultiChooseView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VoteMultiChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The layout is inflated into this view before binding, because bind looks up the list by id
    // and the setup below needs it non-null.
    inflate(context, R.layout.view_vote_multi_choose, this);
    ButterKnife.bind(this);
    adapter = new MultiChooseAdapter(this);
    list.setLayoutManager(new LinearLayoutManager(context));
    list.addItemDecoration(new SpacingDecoration(context));
    list.setAdapter(adapter);
  }

  /**
   * Flags are written onto the vote's own item objects before the list is passed on. Example:
   * voted item id 7 with items 5 and 7 gives both hasVote true and only item 7 selected, while
   * voted id 0 gives both false. A null vote, or one with a null or empty item list, leaves items
   * null, so the list shows no rows.
   */
  public void bindVote(TopicHomePageEntity.Vote vote) {
    this.vote = vote;
    List<TopicHomePageEntity.VoteItem> items = null;
    if (vote != null && !CollectionUtils.isEmptyList(vote.getVote_items())) {
      items = vote.getVote_items();
      for (TopicHomePageEntity.VoteItem item : vote.getVote_items()) {
        // Null entries get no flags but remain in the list given to the adapter.
        if (item == null) {
          continue;
        }
        boolean selected = false;
        if (vote.getVoted_item_id() > 0) {
          item.setHasVote(true);
          if (item.getVote_item_id() == vote.getVoted_item_id()) {
            selected = true;
          }
        } else {
          item.setHasVote(false);
        }
        item.setSelected(selected);
      }
    }
    adapter.setItems(items);
  }

  public void setListener(VoteListener listener) {
    this.listener = listener;
  }

  static class MultiChooseAdapter extends RecyclerView.Adapter<MultiChooseItemHolder> {

    /**
     * Held weakly so the adapter does not keep the view reachable; taps are dropped once the view
     * has been collected.
     */
    private WeakReference<VoteMultiChooseView>    viewRef;
    private List<TopicHomePageEntity.VoteItem> items;

    MultiChooseAdapter(VoteMultiChooseView view) {
      this.viewRef = new WeakReference<>(view);
    }

    /**
     * Each guard returns silently. A choice is forwarded with the vote's id and the tapped item's
     * id only when the vote's voted item id is 0, so once a vote is cast further taps are ignored.
     */
    private void onItemClick(TopicHomePageEntity.VoteItem item, View view) {
      final VoteMultiChooseView chooseView = viewRef.get();
      if (chooseView == null) {
        return;
      }
      if (chooseView.vote == null) {
        return;
      }
      if (chooseView.listener == null) {
        return;
      }
      if (chooseView.vote.getVoted_item_id() == 0) {
        chooseView.listener.onVoteChosen(chooseView.vote.getVote_id(),
                item.getVote_item_id());
      }
    }

    @Override
    public int getItemCount() {
      return items == null ? 0 : items.size();
    }

    @Override
    public MultiChooseItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated against the RecyclerView without attaching, so layout params from the item root
      // are kept.
      return new MultiChooseItemHolder(
              LayoutInflater.from(parent.getContext())
                      .inflate(R.layout.item_multi_choose, parent, false),
              this);
    }

    @Override
    public void onBindViewHolder(MultiChooseItemHolder holder, int position) {
      // The item is captured at bind time, so the click reports the item that was shown at this
      // position.
      final TopicHomePageEntity.VoteItem item = items.get(position);
      holder.bindData(holder.itemView.getContext(), item, position);
      holder.itemView.setOnClickListener(v -> onItemClick(item, v));

    }

    /**
     * The list is kept by reference and every row is redrawn on each call.
     */
    public void setItems(List<TopicHomePageEntity.VoteItem> items) {
      this.items = items;
      notifyDataSetChanged();
    }
  }

  static class MultiChooseItemHolder extends BaseTypedViewHolder<TopicHomePageEntity.VoteItem> {
    @BindView(cn.pelnevik.lib.record.R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.tv_title)
    TextView    titleTv;
    @BindView(R.id.iv_choose)
    ImageView   chooseIv;
    @BindView(R.id.tv_ratio)
    TextView ratioTv;

    /**
     * Both drawables are loaded once per holder and swapped in bindData depending on whether the
     * row is the chosen one.
     */
    private           Drawable defaultProgressDrawable;
    private           Drawable selectedProgressDrawable;

    public MultiChooseItemHolder(View view, RecyclerView.Adapter adapter) {
      super(view, adapter);
      defaultProgressDrawable = ContextCompat.getDrawable(
              view.getContext(), R.drawable.circle_multi_choose_progress_default);
      selectedProgressDrawable = ContextCompat.getDrawable(
              view.getContext(), R.drawable.circle_multi_choose_progress_selected);
    }

    @Override
    public void bindData(Context context,
                     TopicHomePageEntity.VoteItem data, int position) {
      // Voted rows show the ratio as text and as progress. The chosen row gets the selected
      // drawable, a highlight colour and a trailing icon, and every other voted row is reset to
      // the default look so a recycled row loses the highlight.
      if (data.isHasVote()) {
        ratioTv.setVisibility(VISIBLE);
        titleTv.setText(data.getVote_item_title());
        ratioTv.setText(data.getVote_ratio() + "%");
        titleTv.setGravity(Gravity.CENTER_VERTICAL);
        if (data.isSelected()) {
          progressBar.setProgressDrawable(selectedProgressDrawable);
          chooseIv.setVisibility(GONE);
          titleTv.setTextColor(Color.parseColor("#ff5856d6"));
          titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                  ContextCompat.getDrawable(context, R.mipmap.multi_choose_item_selected), null);
        } else {
          progressBar.setProgressDrawable(defaultProgressDrawable);
          chooseIv.setVisibility(GONE);
          titleTv.setTextColor(Color.parseColor("#ff757575"));
          titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The animated setProgress overload exists only from API 24, so older devices jump
        // straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          progressBar.setProgress(data.getVote_ratio(), true);
        } else {
          progressBar.setProgress(data.getVote_ratio());
        }
      } else {
        // Before a vote the percentage is hidden and progress is reset to 0, so a row recycled
        // from the voted state shows no leftover bar.
        titleTv.setGravity(Gravity.CENTER);
        chooseIv.setVisibility(GONE);
        ratioTv.setVisibility(GONE);
        titleTv.setText(data.getVote_item_title());
        titleTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        progressBar.setProgress(0);
        titleTv.setTextColor(Color.parseColor("#ff757575"));
      }
    }
  }

  /**
   * Adds vertical space below each row except the last. Example: with three rows, positions 0 and
   * 1 get the dp10 dimension as their bottom offset and position 2 gets 0.
   */
  private static class SpacingDecoration extends RecyclerView.ItemDecoration {
    protected int spacing;

    public SpacingDecoration(Context context) {
      spacing = (int) context.getResources().getDimension(R.dimen.dp10);
    }

    @Override
    public void getItemOffsets(Rect outRect,
      View view, RecyclerView parent, RecyclerView.State state) {
      int position = parent.getChildAdapterPosition(view);
      // The offset applies only while the list uses MultiChooseAdapter; any other adapter gets no
      // spacing.
      outRect.bottom = parent.getAdapter() instanceof MultiChooseAdapter
              && position < parent.getAdapter().getItemCount() - 1 ? spacing : 0;

    }
  }
}
