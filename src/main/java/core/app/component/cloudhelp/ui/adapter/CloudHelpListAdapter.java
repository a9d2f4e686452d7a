/*
 * Binds a list of VelsaTorInfoEntity rows, one VelsaTorView per row, with one shared display
 * config and an optional action listener, and takes part in the library's load-more feature
 * through LoadMoreModule. The update methods find a row by entry id with a linear scan, change
 * that entity inside getData() in place, and then redraw only that row. The redraw position is
 * shifted by the header count, because the adapter's item positions count headers while the data
 * list does not.
 */
package core.app.component.cloudhelp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import core.app.cloud.help.session.CloudHelpSession;
import velsator.module.generated.res.VelsatorIdRes;
import velsator.module.generated.res.VelsatorLayoutRes;

import cn.pelnevik.module.cloudhelp.sdk.widget.VelsaTorView;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;
import cn.pelnevik.module.velsator.sdk.widget.VelsaTorDisplayConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Cloud help list: one VelsaTorView per entry, all drawn with the same display config. The list
 * events (cancel, replies, display, top) change the entries in place and redraw only that row.
 */
public class CloudHelpListAdapter extends BaseQuickAdapter<VelsaTorInfoEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Given once and passed unchanged to every bind.
     */
    private final VelsaTorDisplayConfig config;
    /**
     * Null until setActionListener; rows bound before it is set keep their earlier listener until
     * they are bound again.
     */
    private VelsaTorView.VelsaTorActionListener actionListener;

    public CloudHelpListAdapter(VelsaTorDisplayConfig config) {
        // Every row uses this one item layout, and convert expects it to hold a VelsaTorView under
        // the cloud_help id.
        super(VelsatorLayoutRes.velsator_item_cloud_help);
        this.config = config;
    }

    public void setActionListener(VelsaTorView.VelsaTorActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VelsaTorInfoEntity item) {
        // getLayoutPosition counts header rows, so subtracting getHeaderLayoutCount gives the data
        // index passed to bind; with one header, layout position 3 becomes index 2.
        VelsaTorView view = holder.getView(VelsatorIdRes.cloud_help);
        // The signed-in management account decides which disabled replies are shown in full.
        view.bind(item, config, holder.getLayoutPosition() - getHeaderLayoutCount(), CloudHelpSession.getInstance().getAccountId());
        // Without a listener the view keeps the default presenter bind() made for it.
        if (actionListener != null) {
            view.setActionListener(actionListener);
        }
    }

    /**
     * A withdrawn entry shows the returned state (status 3).
     */
    public void markRejected(long id) {
        int position = indexOf(id);
        if (position >= 0) {
            // Only the status changes; replies and flags stay as they were.
            getData().get(position).status = VelsaTorInfoEntity.STATUS_CANCELED;
            refresh(position);
        }
    }

    /**
     * New replies go at the head of the entry's reply list.
     */
    public void addReply(long id, VelsaTorInfoEntity.ReplyInfo reply) {
        int position = indexOf(id);
        // An unknown id or a null reply leaves everything as it was, with no redraw.
        if (position < 0 || reply == null) {
            return;
        }
        VelsaTorInfoEntity entity = getData().get(position);
        // A missing list is created here so the first reply of an entry can be stored.
        if (entity.replies == null) {
            entity.replies = new ArrayList<>();
        }
        // Index 0 puts the new reply first: replies [r1, r2] become [new, r1, r2].
        entity.replies.add(0, reply);
        refresh(position);
    }

    /**
     * Deleted replies stay in the list, marked disabled.
     */
    public void deleteReply(long id, long replyId) {
        int position = indexOf(id);
        if (position < 0) {
            return;
        }
        List<VelsaTorInfoEntity.ReplyInfo> replies = getData().get(position).replies;
        if (replies == null) {
            return;
        }
        boolean changed = false;
        // Every reply with this id is marked, not only the first, and the row is redrawn only if
        // at least one matched.
        for (VelsaTorInfoEntity.ReplyInfo reply : replies) {
            if (reply.id == replyId) {
                // The reply keeps its place in the list; only its flag changes to 1.
                reply.is_disable = 1;
                changed = true;
            }
        }
        if (changed) {
            refresh(position);
        }
    }

    public void changeDisplay(long id, boolean show) {
        int position = indexOf(id);
        if (position >= 0) {
            // Flags are stored as ints: true becomes 1, false becomes 0.
            getData().get(position).show = show ? 1 : 0;
            refresh(position);
        }
    }

    public void changeTop(long id, boolean top) {
        int position = indexOf(id);
        if (position >= 0) {
            // Same 1 and 0 encoding as changeDisplay.
            getData().get(position).top = top ? 1 : 0;
            refresh(position);
        }
    }

    /**
     * Returns the first entry with this id, or -1; each update costs up to one comparison per
     * entry.
     */
    private int indexOf(long id) {
        List<VelsaTorInfoEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    private void refresh(int position) {
        // With two headers, data index 0 is redrawn at item position 2.
        notifyItemChanged(position + getHeaderLayoutCount());
    }
}
