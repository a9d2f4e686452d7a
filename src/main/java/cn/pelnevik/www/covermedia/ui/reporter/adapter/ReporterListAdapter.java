/*
 * Shows a plain list of reporters, where each entry's kind picks either a reporter row or a
 * no-more footer row. The view type is read straight from the entity. onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills only the reporter rows. setReporters replaces
 * the backing list and redraws everything.
 */
package cn.pelnevik.www.covermedia.ui.reporter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;
import cn.pelnevik.www.covermedia.ui.reporter.holder.ReporterCenterHolder;
import cn.pelnevik.www.covermedia.ui.reporter.holder.ReporterHomeHolder;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

public class ReporterListAdapter extends RecyclerView.Adapter<ButterKnifeViewHolder> {


    /**
     * Starts empty so counts work before any data arrives; setReporters swaps in the caller's list
     * by reference.
     */
    private List<ReporterEntity> reporters = new ArrayList<>();

    @Override
    public int getItemCount() {
        return reporters.size();
    }

    @Override
    public int getItemViewType(int position) {
        return reporters.get(position).kind;
    }

    public List<ReporterEntity> getReporters() {
        return reporters;
    }

    @Override
    public void onBindViewHolder(ButterKnifeViewHolder holder, int position) {
        int type = getItemViewType(position);
        // Footer rows carry no data. Any other kind is cast to the reporter row holder, which
        // matches onCreateViewHolder building that holder for every type except TYPE_NO_MORE.
        if (type != ReporterEntity.TYPE_NO_MORE) {
            ((ReporterCenterHolder) holder).bind(reporters.get(position));
        }
    }

    @Override
    public ButterKnifeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ReporterEntity.TYPE_NO_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_more_list, parent, false);
            return new ReporterHomeHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reporter_list, parent, false);
            return new ReporterCenterHolder(view);

        }
    }

    public void setReporters(List<ReporterEntity> reporters) {
        this.reporters = reporters;
        notifyDataSetChanged();
    }
}
