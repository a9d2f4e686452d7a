/*
 * Shows one page of share options as a grid, with each item's name and icon. Every item click runs
 * through the SingleClick around advice. When the advice invokes the ItemHolderClickCall closure,
 * its run calls onItemClickBody, which passes the clicked row to the adapter's ItemClickListener.
 * bind tags each row with its icon id, and the listener uses that tag to tell the options apart.
 */
package cn.pelnevik.lib.third.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.holder.BaseViewHolder;
import app.config.LayoutIds;

import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.common.aop.SingleClickAspect;
import cn.pelnevik.lib.third.data.ShareOption;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class ShareMenuAdapter extends RecyclerView.Adapter<ShareMenuAdapter.ItemHolder> {

    private LayoutInflater inflater;
    private List<ShareOption> shareOptions;
    private SharePagerRecyclerView.ItemClickListener itemClickListener;

    public ShareMenuAdapter(Context context, List<ShareOption> shareOptions,
                            SharePagerRecyclerView.ItemClickListener itemClickListener){
        this.inflater = LayoutInflater.from(context);
        this.shareOptions = shareOptions;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return shareOptions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = this.inflater.inflate(LayoutIds.shareMenuItem,null);
        return new ItemHolder(v);
    }

    /**
     * Inner, not static, so getAdapter can reach the outer adapter's options and listener.
     */
    protected class ItemHolder extends BaseViewHolder {

        // Static join point of onItemClick, used by the woven SingleClick advice
        private JoinPoint.StaticPart onItemClickJoinPoint = null;

        @BindView(2711)
        TextView nameTv;

        @BindView(2345)
        ImageView iconIv;

        @BindView(2567)
        RelativeLayout itemRL;

        private int position;

        {
            // The instance initializer runs before the constructor body, so the static join point
            // exists before any click can arrive.
            initJoinPoints();
        }

        public ItemHolder(View itemView) {
            super(itemView);
        }

        private void initJoinPoints() {
            Factory factory;
            // Describes the execution of the public void onItemClick(View) method of ItemHolder,
            // which is what the advice receives as its join point.
            onItemClickJoinPoint = (factory = new Factory("ShareMenuAdapter.java", ItemHolder.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "onItemClick", "cn.pelnevik.lib.third.share.ShareMenuAdapter$ItemHolder",
                    "android.view.View", "view", "", "void"), 82);
        }

        // Original click body, run by the SingleClick advice
        final void onItemClickBody(ItemHolder holder, View v, JoinPoint joinPoint){
            // With no listener set, the click is swallowed after the advice lets it through.
            if(holder.getAdapter().itemClickListener != null){
                holder.getAdapter().itemClickListener.onItemClick(v);
            }
        }

        @SingleClick
        @OnClick(2567)
        public void onItemClick(View v){
            // The holder is both this and the target of the join point, and the clicked view is
            // its one argument.
            JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            // The listener runs only if the around advice invokes this closure. If it does not,
            // the click is dropped.
            aspect.aroundJoinPoint(new ItemHolderClickCall(state).linkClosureAndJoinPoint(69648));
        }

        public void bind(int position){
            this.position = position;
            // position must index shareOptions, which the outer adapter supplies for this page.
            nameTv.setText(shareOptions.get(position).name);
            iconIv.setImageResource(shareOptions.get(position).icon);
            // The tag holds the icon resource id as an Integer. ShareMenuDialog casts it back to
            // int to decide which share action to run.
            itemRL.setTag(shareOptions.get(position).icon);
        }

        private ShareMenuAdapter getAdapter() {
            return ShareMenuAdapter.this;
        }
    }
}
