/*
 * Item view for advise entries that keeps the base layout but changes the author clicks, the date
 * text and the status badge. bindAuthorInfo runs the base binding first and then replaces the head
 * and name click handlers, so its handlers win. bindStatus picks a badge background from the
 * entry's status and decides whether the badge can be clicked.
 */
package cn.pelnevik.www.covermedia.advise;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.pelnevik.business.advise.ui.AdviseItemView;
import cn.pelnevik.lib.common.utils.DateFormatUtils;
import cn.pelnevik.www.covermedia.follow.FollowActions;

import com.bingtuan.android.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AdviseCommentItemView extends AdviseItemView {
    public AdviseCommentItemView(Context context) {
        super(context);
    }

    @Override
    protected int getStatusIconRes(int type) {
        return 0;
    }

    @Override
    protected void bindAuthorInfo(OnClickListener onClickListener) {
        super.bindAuthorInfo(onClickListener);

        // Replaces any head click listener set by super; entries with anonymous == 1 ignore the
        // click instead of opening the user's page.
        ivHeadView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adviseInfo.getAnonymous() == 1) {
                    return;
                }
                FollowActions.openUserCenter(ivHeadView.getContext(), adviseInfo.user_id, adviseInfo.account_id);
            }
        });

        // create_time is taken as epoch milliseconds and shown to the minute in the device's time
        // zone.
        clueDateView.setText(DateFormatUtils.format(new Date(adviseInfo.getCreate_time()), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        // Same anonymous rule as the head view; the context comes from ivHeadView, which belongs
        // to this same item view.
        tvNameView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adviseInfo.getAnonymous() == 1) {
                    return;
                }
                FollowActions.openUserCenter(ivHeadView.getContext(), adviseInfo.user_id, adviseInfo.account_id);
            }
        });


    }

    @Override
    protected void bindStatus(OnClickListener onClickListener) {
        // Padding is zeroed and visibility restored on each bind, so a badge hidden by an earlier
        // unknown status shows again.
        tvProcessingView.setPadding(0, 0, 0, 0);
        tvProcessingView.setVisibility(VISIBLE);
        boolean enable = false;
        // Only a pending entry (status 0) can become clickable, and only when showAsAnonymous is
        // set; statuses 1 and 2 share one icon, 3 has its own, and any other value hides the
        // badge.
        switch (adviseInfo.getStatus()) {
            case 0:
                tvProcessingView.setBackgroundResource(R.mipmap.icon_cloud_wait_handle);
                enable = showAsAnonymous;
                break;
            case 1:
            case 2:
                tvProcessingView.setBackgroundResource(R.mipmap.icon_cloud_already_handle);
                break;
            case 3:
                tvProcessingView.setBackgroundResource(R.mipmap.icon_cloud_back);
                break;
            default:
                tvProcessingView.setVisibility(GONE);
        }
        if (enable) {
            tvProcessingView.setOnClickListener(onClickListener);
        } else {
            tvProcessingView.setOnClickListener(null);
        }
    }
}
