/*
 * Shows the user's manuscripts as rows and runs the actions on them. Rows are
 * PublishCenterInfoEntity.Info objects, and a footer entry sits in the same list, told apart by
 * its ownType. Holders read two adapter flags at bind and tap time. editMode switches the action
 * button between a selection box and a menu, and loadMoreEnabled answers the base class's
 * load-more check. Menu choices call NewsOperations, and their callbacks change the same Info
 * object, then refresh or remove its row by looking it up in the data list.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.download.http.HttpCallback;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.action.NewsDetailHelper;
import cn.pelnevik.www.covermedia.data.entity.Comment;
import cn.pelnevik.www.covermedia.data.entity.DetailFromWhereEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.data.entity.PublishCenterInfoEntity;
import cn.pelnevik.www.covermedia.databinding.ItemPublishCenterNewsBinding;
import cn.pelnevik.www.covermedia.manager.NewsOperations;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;
import cn.pelnevik.www.covermedia.ui.widget.popup.PublishCenterMenuPopup;
import cn.pelnevik.www.covermedia.util.TimeUtils;

import com.bingtuan.android.app.R;

import core.app.cloud.help.session.CloudHelpSession;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The author's manuscripts in the publish center, filtered by status (0 all, 3 drafts, 4 in
 * review, 5 published, 6 rejected). Each row shows picture, title, time, review and comment
 * counts. In edit mode a tap toggles the row's selection (for deleting); otherwise a draft opens
 * in the editor, a published manuscript opens as news, and the action button offers withdraw,
 * edit, delete and pin. A row with ownType 103 is the "no more" footer.
 */
public class PublishCenterInfoAdapter extends BaseSuperRecyclerViewAdapter<PublishCenterInfoEntity.Info> {

    /**
     * Matched against each entry's ownType; every other value is laid out as a manuscript row.
     */
    private static final int TYPE_FOOTER = 103;
    private static final int TYPE_NEWS = 0;
    /**
     * Status values 3 to 6 inclusive are the range for which bind shows the menu button outside
     * edit mode.
     */
    private static final int STATUS_DRAFT = 3;
    private static final int STATUS_PUBLISHED = 5;
    private static final int STATUS_WITHDRAWN = 6;

    /**
     * Starts false, so hasMoreToLoad reports nothing further until the owner calls
     * setLoadMoreEnabled(true).
     */
    private boolean loadMoreEnabled;
    /**
     * Holders read this in bind and in both click handlers. Setting it does not rebind existing
     * rows, so their buttons change only when the rows are bound again.
     */
    private boolean editMode;
    private int status;

    public PublishCenterInfoAdapter(SuperRecyclerView superRecyclerView) {
        super(superRecyclerView);
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /**
     * Answers the base class's load-more check with the flag from setLoadMoreEnabled.
     */
    @Override
    protected boolean hasMoreToLoad() {
        return loadMoreEnabled;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getMyItemViewType(int position) {
        return getDataList().get(position).ownType == TYPE_FOOTER ? TYPE_FOOTER : TYPE_NEWS;
    }

    @Override
    public ButterKnifeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(inflater.inflate(R.layout.item_no_more_list, parent, false));
        }
        // The holder keeps this adapter so it can later read editMode and notify row changes.
        return new PublishCenterInfoViewHolder(this, ItemPublishCenterNewsBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindItemViewHolder(ButterKnifeViewHolder holder, int position) {
        // Footer holders keep their inflated layout and get no data.
        if (holder instanceof PublishCenterInfoViewHolder) {
            ((PublishCenterInfoViewHolder) holder).bind(getDataList().get(position));
        }
    }

    /**
     * One manuscript row. A tap on the row goes to {@link #handleContentClick}, a tap on the action
     * button to {@link #handleOpMenu}; both are static so click advice can call them with the
     * holder.
     */
    public static class PublishCenterInfoViewHolder extends ButterKnifeViewHolder {
        private final PublishCenterInfoAdapter adapter;
        private final ItemPublishCenterNewsBinding binding;
        /**
         * The entity from the last bind. It is null before the first bind, which is why both click
         * handlers check it.
         */
        private PublishCenterInfoEntity.Info item;

        PublishCenterInfoViewHolder(PublishCenterInfoAdapter adapter, ItemPublishCenterNewsBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
            // Both listeners are set once and reach the current item through the holder, so a
            // recycled holder needs no new listeners. The JoinPoint argument is null on these
            // direct calls.
            itemView.setOnClickListener(v -> handleContentClick(this, v, null));
            binding.ivAction.setOnClickListener(v -> handleOpMenu(this, v, null));
        }

        void bind(PublishCenterInfoEntity.Info info) {
            this.item = info;
            binding.textViewTitle.setText(info.title);
            binding.textViewTitle.setTextColor(ThemeUtils.getThemeColor(itemView.getContext(), R.attr.b1));
            // Uses the first positive value of publish, update and create time. For example,
            // datePublish 0 and dateUpdate 1700 give 1700. If all three are 0 or less, the time
            // text is cleared.
            long time = info.datePublish > 0 ? info.datePublish : (info.dateUpdate > 0 ? info.dateUpdate : info.dateCreate);
            binding.tvTime.setText(time > 0 ? TimeUtils.formatDateTime(time) : "");
            // With no image URL the picture view is hidden entirely instead of showing an empty
            // slot.
            if (TextUtils.isEmpty(info.imgUrl)) {
                binding.imageView.setVisibility(View.GONE);
            } else {
                binding.imageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithDefaultTransform(itemView.getContext(), info.imgUrl, binding.imageView);
            }
            // The review label shows a fixed hint string; reviewCount only decides whether it is
            // visible.
            binding.tvReview.setVisibility(info.reviewCount > 0 ? View.VISIBLE : View.GONE);
            binding.tvReview.setText(R.string.text_center_publish_review_hint);
            binding.tvComment.setVisibility(info.replyCount > 0 ? View.VISIBLE : View.GONE);
            // replyCount is shown as a plain number, and the label is hidden when the count is 0
            // or less.
            binding.tvComment.setText(String.valueOf(info.replyCount));
            // In edit mode the action button is the selection box; otherwise it opens the menu
            // (not for local drafts, which have no server actions).
            if (adapter.editMode) {
                binding.ivAction.setVisibility(View.VISIBLE);
                binding.ivAction.setImageResource(info.isSelect ? R.mipmap.ic_box_checked : R.mipmap.ic_box_uncheck);
            } else {
                // Statuses outside 3 to 6 hide the menu button altogether.
                binding.ivAction.setVisibility(info.status >= STATUS_DRAFT && info.status <= STATUS_WITHDRAWN ? View.VISIBLE : View.GONE);
                binding.ivAction.setImageResource(R.mipmap.ic_check_more);
            }
            // Disabled rows are drawn at half opacity. handleContentClick ignores taps on them,
            // while handleOpMenu does not check isDisable.
            itemView.setAlpha(info.isDisable ? 0.5f : 1f);
        }

        /**
         * Row tap: toggles the selection in edit mode; otherwise a draft or rejected manuscript
         * opens in the editor and a published one opens as news.
         */
        public static void handleContentClick(PublishCenterInfoViewHolder holder, View view, JoinPoint joinPoint) {
            PublishCenterInfoEntity.Info item = holder.item;
            // A tap before the first bind, or on a disabled row, does nothing.
            if (item == null || item.isDisable) {
                return;
            }
            // In edit mode a row tap only toggles the selection, whatever the status.
            if (holder.adapter().editMode) {
                holder.toggleSelected();
                return;
            }
            // A published row needs a positive cmsNewsId. A minimal news entity holding just that
            // id and the title is built for the detail screen. A published row without the id
            // falls through and nothing opens.
            if (item.status == STATUS_PUBLISHED && item.cmsNewsId > 0) {
                NewsListItemEntity news = new NewsListItemEntity();
                news.setNews_id(item.cmsNewsId);
                news.setNews_title(item.title);
                NewsDetailHelper.openDetailDefault(view.getContext(), news, new DetailFromWhereEntity(0));
            } else if (item.status == STATUS_DRAFT || item.status == STATUS_WITHDRAWN) {
                // Any other status, such as 4, does nothing on tap.
                NewsOperations.openPublishOrEdit(view.getContext(), item);
            }
        }

        /**
         * Action button tap: toggles the selection in edit mode; otherwise shows the row's menu
         * (withdraw, edit, delete, pin) for its status.
         */
        public static void handleOpMenu(PublishCenterInfoViewHolder holder, View view, JoinPoint joinPoint) {
            PublishCenterInfoEntity.Info item = holder.item;
            if (item == null) {
                return;
            }
            if (holder.adapter().editMode) {
                holder.toggleSelected();
                return;
            }
            // The popup gets the item, and each entry tap is routed to onMenuItem with that same
            // item.
            PublishCenterMenuPopup popup = new PublishCenterMenuPopup(view.getContext(), item);
            popup.setOnItemClickListener(v -> holder.onMenuItem(v, item));
            popup.showAsDropDown(view, 0, 0);
        }

        private PublishCenterInfoAdapter adapter() {
            return adapter;
        }

        /**
         * Flips isSelect on the Info object itself, so the choice stays with the data when the row
         * is recycled. Only the box icon is redrawn; the adapter is not notified.
         */
        private void toggleSelected() {
            item.isSelect = !item.isSelect;
            binding.ivAction.setImageResource(item.isSelect ? R.mipmap.ic_box_checked : R.mipmap.ic_box_uncheck);
        }

        private void onMenuItem(View menuItem, PublishCenterInfoEntity.Info info) {
            Context context = itemView.getContext();
            // Menu entries are told apart by view id; an id not handled here does nothing.
            int id = menuItem.getId();
            if (id == R.id.tv_edit) {
                NewsOperations.openPublishOrEdit(context, info);
            } else if (id == R.id.tv_withdraw) {
                // Once the server reports success, the item becomes status 6, loses its pin and is
                // redrawn in place.
                NewsOperations.reCallNews(info.id, new ResultCallback(context) {
                    @Override
                    void onDone() {
                        info.status = STATUS_WITHDRAWN;
                        info.top = false;
                        adapter.notifyRowChanged(info);
                    }
                });
            } else if (id == R.id.tv_delete) {
                // The delete call takes a list of ids; here the list holds only this row's id.
                List<Object> ids = new ArrayList<>();
                ids.add(info.id);
                NewsOperations.deleteNews(ids, new ResultCallback(context) {
                    @Override
                    void onDone() {
                        // The index is looked up again when the reply arrives, because the list
                        // may have changed meanwhile. If the item is no longer there, nothing is
                        // removed.
                        int position = adapter.getDataList().indexOf(info);
                        if (position >= 0) {
                            adapter.getDataList().remove(position);
                            adapter.notifyItemRemoved(position);
                        }
                    }
                });
            } else if (id == R.id.tv_top) {
                // The target pin state is fixed before the call but written to the item only after
                // success, so a failure leaves the row unchanged.
                boolean top = !info.top;
                // The account id of the current session is sent as a string.
                NewsOperations.setNewsTop(top, String.valueOf(CloudHelpSession.getInstance().getAccountId()), info.id, new ResultCallback(context) {
                    @Override
                    void onDone() {
                        info.top = top;
                        adapter.notifyRowChanged(info);
                    }
                });
            }
        }
    }

    /**
     * Finds the row by looking the item up in the data list instead of using a stored position. An
     * item no longer present is ignored.
     */
    private void notifyRowChanged(PublishCenterInfoEntity.Info info) {
        int position = getDataList().indexOf(info);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * Result of a menu action: status 0 runs {@link #onDone()}, anything else shows the server's
     * message.
     */
    private abstract static class ResultCallback extends HttpCallback<HttpResultEntity<Comment>> {
        /**
         * Used only to show toasts and to read the fallback error string.
         */
        private final Context context;

        ResultCallback(Context context) {
            this.context = context;
        }

        abstract void onDone();

        @Override
        protected void onFailure(int code, String msg) {
            super.onFailure(code, msg);
            // Request failures show the server message, or the withdraw error string when the
            // message is empty. This happens for every action that uses this callback.
            ToastUtils.showToast(context, TextUtils.isEmpty(msg) ? context.getString(R.string.withdraw_error_text) : msg);
        }

        @Override
        protected void onSuccess(HttpResultEntity<Comment> result) {
            super.onSuccess(result);
            // Only a non-null result with status 0 runs onDone. For example, status 1 with an
            // empty message shows the fallback string.
            if (result != null && result.getStatus() == 0) {
                onDone();
            } else {
                String msg = result == null ? null : result.getMessage();
                ToastUtils.showToast(context, TextUtils.isEmpty(msg) ? context.getString(R.string.withdraw_error_text) : msg);
            }
        }
    }

    /**
     * Keeps the footer layout exactly as inflated.
     */
    static class FooterHolder extends ButterKnifeViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
