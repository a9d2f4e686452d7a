/*
 * Shows the list of score tasks, each with a status button. setData sorts the tasks by id. If the
 * user already has a mobile number, the bind_phone task is moved to the end. A task counts as done
 * when today's score equals its quota, and its button is styled grey or red to match. Tapping an
 * unfinished task routes on its action string. It may post a JumpToChannelEvent or open a route
 * through ARouter. It may start an activity, or search the stored channels on a pool thread for a
 * channel type and post a SelectChannelEvent.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.third.data.ScoreOpEntity;
import cn.pelnevik.www.covermedia.data.entity.ChannelEntity;
import cn.pelnevik.www.covermedia.event.JumpToChannelEvent;
import cn.pelnevik.www.covermedia.event.SelectChannelEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.ui.activity.InviteActivity;
import cn.pelnevik.www.covermedia.ui.activity.PhoneBindActivity;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.www.covermedia.util.DensityUtils2;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScoreTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned list refilled by setData; the caller's list is only read.
     */
    private final List<ScoreOpEntity> tasks = new ArrayList<>();
    private Context context;

    public ScoreTaskAdapter(Context context) {
        this.context = context;
    }

    /**
     * Outline only: a 1dp stroke in the given colour with 14dp rounded corners; no fill colour is
     * set.
     */
    private GradientDrawable createStrokeDrawable(int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke((int) DensityUtils2.dpToPx(1.0F), strokeColor);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setCornerRadius(DensityUtils2.dpToPx(14.0F));
        return drawable;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public void setData(List<ScoreOpEntity> tasks) {
        this.tasks.clear();
        ScoreOpEntity bindPhone = null;
        for (ScoreOpEntity task : tasks) {
            // bind_phone is held back only for users who already have a mobile number; otherwise
            // it is sorted like any other task. If several match, the last one is kept.
            if (task.getAction().equals("bind_phone") && !TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().getMobile())) {
                bindPhone = task;
            } else {
                this.tasks.add(task);
            }
        }
        Collections.sort(this.tasks, new Comparator<ScoreOpEntity>() {
            @Override
            public int compare(ScoreOpEntity o1, ScoreOpEntity o2) {
                // Ascending by id; example ids 5, 2, 9 become 2, 5, 9, with the held-back
                // bind_phone task appended after them.
                return o1.getId() - o2.getId();
            }
        });
        if (bindPhone != null) {
            this.tasks.add(bindPhone);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ScoreTaskViewHolder holder = (ScoreTaskViewHolder) viewHolder;
        int position = holder.getAdapterPosition();
        ScoreOpEntity data = tasks.get(position);
        Context context = holder.itemView.getContext();
        holder.actionText.setText(data.getName());
        boolean done = false;
        // Done only on exact equality; example todayScore 3 and quota 3 gives the grey "done"
        // button.
        if (data.getTodayScore() == data.getQuota()) {
            done = true;
        }
        if (done) {
            holder.actionButton.setBackground(createStrokeDrawable(Color.parseColor("#a3a3a3")));
            holder.actionButton.setText(context.getString(R.string.score_task_done));
            holder.actionButton.setTextColor(Color.parseColor("#a3a3a3"));
        } else {
            holder.actionButton.setText(context.getString(R.string.score_task_to_do));
            holder.actionButton.setTextColor(Color.parseColor("#ff2564"));
            holder.actionButton.setBackground(createStrokeDrawable(Color.parseColor("#ff2564")));
        }

        // bind_phone shows a one-time score rule; the other tasks fill the resource format with
        // score, today's score and quota, each turned into a string.
        if (data.getAction().equals("bind_phone")) {
            if (!TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().getMobile())) {
                holder.actionText.setTextColor(ThemeUtils.getAttrColor(context, R.attr.b4));
            }
            holder.ruleText.setText(String.format("一次+ %s 分", data.getScore()));
        } else {

            holder.ruleText.setText(String.format(context.getString(R.string.score_task_rule_of_op), data.getScore()+"", data.getTodayScore()+"", data.getQuota()+""));
            holder.actionText.setTextColor(ThemeUtils.getAttrColor(context, R.attr.b1));

        }

        // Copied into a final local so the click lambda can capture it.
        final boolean taskDone = done;
        holder.actionButton.setOnClickListener(v -> handleTaskClick(taskDone, data, context, v));

    }

    private void handleTaskClick(boolean done, ScoreOpEntity task, Context context, View v) {
        // Done tasks ignore taps, and an action string that matches no case does nothing.
        if (!done) {
            switch (task.getAction()) {
                case "news_detail":
                case "discuss":
                case "share":
                case "collection":
                    // Posts index 0 with where set to 1; the channel-type cases below post index 0
                    // without setting where.
                    JumpToChannelEvent e = new JumpToChannelEvent();
                    e.index = 0;
                    e.where = 1;
                    EventBus.getDefault().post(e);
                    break;
                case "join_circle":
                case "publish_dynamic":
                case "follow_user":
                    jumpToChannelByType(41);
                    break;
                case "live_detail":
                    jumpToChannelByType(12);
                    break;
                case "qa_publish_question":
                case "qa_publish_answer":
                    ARouter.getInstance()
                            .build("/app/cloud_question_home")
                            .navigation();
                    break;
                case "video_open":
                    jumpToChannelByType(3);
                    break;
                case "audio_open":
                    jumpToChannelByType(22);
                    break;
                case "invitation_code":
                    InviteActivity.invoke(context);
                    break;
                case "bind_phone":
                    // The mobile number is checked again at tap time, so a user who bound their
                    // phone after binding is not sent to the bind screen.
                    if (TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().getMobile())) {
                        context.startActivity(new Intent(context, PhoneBindActivity.class));
                    }
                    break;
            }
        }
    }

    /**
     * Runs the database read on a pool thread. If no stored channel has the type, a
     * JumpToChannelEvent with index 0 is posted instead.
     */
    private void jumpToChannelByType(int type) {

        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (!findAndSelectChannel(DbManager.getInstance().getChannelListOwner0(), type)) {
                    JumpToChannelEvent e = new JumpToChannelEvent();
                    e.index = 0;
                    EventBus.getDefault().post(e);
                }
            }

            // Depth-first search: each channel is checked and then its sub-channels before the
            // next sibling. The first match posts SelectChannelEvent and stops. Example for type
            // 41: [A type 3, B type 1 with sub C type 41] checks A, then B, then C, and selects C.
            private boolean findAndSelectChannel(List<ChannelEntity> list, int type) {
                if (CollectionUtils.isEmptyList(list)) {
                    return false;
                }
                for (ChannelEntity entity : list) {
                    if (entity.getType() == type) {
                        EventBus.getDefault().post(new SelectChannelEvent(entity.getChannel_id()));
                        return true;
                    }
                    if (findAndSelectChannel(entity.getSub_channels(), type)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_score_task_layout, viewGroup, false);
        return new ScoreTaskViewHolder(view);
    }

    static class ScoreTaskViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView actionButton;
        TextView actionText;
        TextView ruleText;

        public ScoreTaskViewHolder(@NonNull View view) {
            super(view);

            icon = view.findViewById(R.id.img_score_task_icon);
            actionButton = view.findViewById(R.id.btn_score_task);
            actionText = view.findViewById(R.id.txt_score_task_btn);
            ruleText = view.findViewById(R.id.txt_score_task_rule);
        }
    }
}
