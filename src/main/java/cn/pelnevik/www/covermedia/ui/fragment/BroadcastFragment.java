/*
 * Shows a live-broadcast list of cards in a recycler view and keeps it current from web-socket
 * events. initView must run first: it attaches the broadcast player controller to the inner
 * RecyclerView, creates the card list and hands it to the adapter. onSocketEvent then sends add
 * and update events to updateCard and removal events to removeCard. updateCard either replaces a
 * card that has the same id or inserts a new one after every card with a larger timestamp.
 * setCardList replaces the whole list and showTopic puts a header card first, and each change ends
 * with a full notifyDataSetChanged.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pelnevik.fuction.player.ctrl.BroadcastPlayerController;
import cn.pelnevik.fuction.player.ctrl.ControllerBuilder;
import cn.pelnevik.fuction.player.ctrl.CurrentPlayerManager;
import cn.pelnevik.fuction.player.ctrl.view.CoverBroadcastVideoView;
import cn.pelnevik.www.covermedia.data.entity.CardEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.TopicInfo;
import cn.pelnevik.www.covermedia.data.entity.WebSocketEntity;
import cn.pelnevik.www.covermedia.ui.adapter.BroadcastAdapter;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 播间
 */
public class BroadcastFragment extends GreyModeFragment<WebSocketEntity<CardEntity>> {

    /**
     * Filled by the generated binding; initView reads its inner RecyclerView, so binding must
     * happen before initView.
     */
    @BindView(R.id.listview)
    SuperRecyclerView mSuperRecyclerView;

    /**
     * Created in initView; removeCard checks for null before use, the other methods do not.
     */
    private List<CardEntity> cardList;
    private BroadcastAdapter adapter;

    /**
     * The null check covers calls after unbind, which sets this field back to null.
     */
    private void scrollToTop2() {
        if (mSuperRecyclerView != null) {
            mSuperRecyclerView.scrollToPosition(0);
        }
    }

    // the topic header card uses type -106
    private boolean hasTopicHeader() {
        return !CollectionUtils.isEmptyList(cardList) && cardList.get(0).type == -106;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_broadcast;
    }


    @Override
    public void initView(View rootView) {
        ControllerBuilder.forControllerClass(BroadcastPlayerController.class)
                .setRecyclerView(mSuperRecyclerView.getRecyclerView())
                .buildForHost(this);
        cardList = new ArrayList<>();
        adapter = new BroadcastAdapter(mSuperRecyclerView);
        adapter.setDataList(cardList);
        mSuperRecyclerView.setAdapter(adapter);
        notifyCtrlStart();
    }

    /**
     * Cards match by id, not by equals. A matched card is taken out and the new one goes back in
     * by timestamp, so an update with a changed timestamp can move. An unknown id is added as a
     * new card through insertCardWithPadding.
     */
    public void updateCard(CardEntity card) {
        List<CardEntity> cardList = adapter.getDataList();
        for (int i = 0; i < cardList.size(); i++) {
            CardEntity oldCard = cardList.get(i);
            if (oldCard.id == card.id) {
                cardList.remove(oldCard);
                insertCardSorted(card);
                return;
            }
        }
        insertCardWithPadding(card);
    }

    public void removeCard(CardEntity card) {
        if (this.cardList != null) {
            // indexOf relies on CardEntity equality, unlike updateCard's id match; a card that is
            // not found leaves the list and view unchanged.
            int index = this.cardList.indexOf(card);
            if (index >= 0 && index < this.cardList.size()) {
                CardEntity oldCard = this.cardList.get(index);
                // Playback is stopped only for a card whose first video entry is non-empty, and
                // only when the current player is a CoverBroadcastVideoView.
                if (!CollectionUtils.isEmptyList(oldCard.content.video)) {
                    if (!TextUtils.isEmpty(oldCard.content.video.get(0))) {
                        if (CurrentPlayerManager.getCurrentPlayer() instanceof CoverBroadcastVideoView) {
                            CurrentPlayerManager.getCurrentPlayer().stopPlayback();
                        }
                    }
                }
                this.cardList.remove(index);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A null list is ignored; otherwise the contents are copied into the existing list object, so
     * the instance handed to the adapter in initView stays the same.
     */
    public void setCardList(List<CardEntity> cardList) {
        if (cardList != null) {
            this.cardList.clear();
            this.cardList.addAll(cardList);
            adapter.notifyDataSetChanged();
        }
    }

    public void insertCardWithPadding(CardEntity card) {
        List<CardEntity> cardList = adapter.getDataList();
        // insertPos ends one past the last card with a larger timestamp. Example: timestamps 50,
        // 40, 30 and a new card at 35 give insertPos 2, between 40 and 30; a new card at 60 gives
        // 0.
        int insertPos = 0;
        for (int i = 0; i < cardList.size(); i++) {
            CardEntity oldCard = cardList.get(i);
            if (oldCard.timestamp > card.timestamp) {
                insertPos = i + 1;
            }
        }
        // When the new card goes to the end, the holder of the card that was last gets 11 dp of
        // right padding; if that item is not laid out the holder is null and nothing is padded.
        if (insertPos == cardList.size()) {
            RecyclerView.ViewHolder holder = mSuperRecyclerView.getRecyclerView().findViewHolderForAdapterPosition(insertPos - 1);
            if (holder != null) {
                holder.itemView.setPadding(0, 0, (int) DensityUtils2.dp2px(11.0F), 0);
            }
        }
        cardList.add(insertPos, card);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same position rule as insertCardWithPadding, without the end-of-list padding.
     */
    public void insertCardSorted(CardEntity card) {
        List<CardEntity> cardList = adapter.getDataList();
        int insertPos = 0;
        for (int i = 0; i < cardList.size(); i++) {
            CardEntity oldCard = cardList.get(i);
            if (oldCard.timestamp > card.timestamp) {
                insertPos = i + 1;
            }
        }
        cardList.add(insertPos, card);
        adapter.notifyDataSetChanged();
    }

    public void onSocketEvent(WebSocketEntity<CardEntity> socketEntity) {
        if (socketEntity == null) {
            return;
        }
        String type = socketEntity.event_type;
        // A switch on a String throws NullPointerException when event_type is null, so events must
        // carry a type; unknown types are ignored.
        switch (type) {
            case "UPDATE":
            case "RESTORE":
            case "APPEND":
                updateCard(socketEntity.data);
                // Jumps to the first position after each add or update.
                scrollToTop2();
                break;
            case "REMOVE":
            case "DELETE":
                removeCard(socketEntity.data);
                break;
            default:
                break;
        }
    }

    public void showTopic(TopicInfo topicInfo, NewsListItemEntity card) {
        adapter.setTopicInfo(topicInfo);
        // The -106 header is added only once at index 0; later calls just hand the new topic info
        // to the adapter and refresh.
        if (!hasTopicHeader()) {
            CardEntity topicHeader = new CardEntity();
            topicHeader.type = -106;
            cardList.add(0, topicHeader);
        }
        adapter.notifyDataSetChanged();
    }

}
