/*
 * Shows one topic in a result list. bind stores the entity, loads its image, highlights the
 * keyword in the title and sets up the follow button from follow_status. A click on the row opens
 * the topic's home page. A click on the follow button calls follow or unfollow depending on the
 * stored status; on success it restyles the button and flips the entity's status, so the next tap
 * does the opposite. bind must run before any click, because both click paths read topicEntity.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.util.HighlightUtil;

import com.bingtuan.android.app.R;

public class TopicNewViewHolder extends ButterKnifeViewHolder {


    @BindView(R.id.topic_icon)
    ImageView topicIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Taken once from the item view and used for resources, image loading and follow actions.
     */
    private Context context;
    /**
     * Set by bind and read by onViewClicked.
     */
    private NewsListItemEntity topicEntity;

    public TopicNewViewHolder(View view) {
        super(view);

        context = view.getContext();
    }


    @OnClick({R.id.ll, R.id.tv_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll:
                FollowActions.openTopicHome(context, topicEntity.getTopic_id());
                break;
            case R.id.tv_follow:

                // A status of 0 means not followed; any other value is treated as followed.
                if (topicEntity.getFollow_status() == 0) {

                    FollowActions.followTopic(context, topicEntity.getTopic_id(), new FollowActions.OperateCallback() {
                        @Override
                        public void onSuccess() {
                            // The success styling matches bind's followed branch: no icon, the
                            // followed text and the g1_night colour.
                            tvFollow.setCompoundDrawables(null, null, null, null); // 设置图片位置
                            tvFollow.setText(context.getText(R.string.followed));
                            tvFollow.setTextColor(context.getResources().getColor(cn.pelnevik.lib.record.R.color.g1_night));

                            // The status is updated locally so that the next tap unfollows without
                            // a rebind.
                            topicEntity.setFollow_status(1);
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                } else {

                    FollowActions.cancelTopicFollow(context, topicEntity.getTopic_id(), new FollowActions.OperateCallback() {
                        @Override
                        public void onSuccess() {
                            // Restores the red add icon. setCompoundDrawables uses the drawable's
                            // bounds, so they are set to its minimum size first.
                            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_new_add_red);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // 设置drawable 的宽高
                            tvFollow.setCompoundDrawables(drawable, null, null, null); // 设置图片位置
                            tvFollow.setText(context.getText(R.string.un_followed));
                            tvFollow.setTextColor(context.getResources().getColor(R.color.color_red));

                            // Setting the status back to 0 makes the next tap follow again.
                            topicEntity.setFollow_status(0);
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                }
                break;
        }
    }


    public void bind(NewsListItemEntity newsEntity, String keyword) {


        this.topicEntity = newsEntity;

        ImageLoader.getInstance().loadSized(context, newsEntity.getTopic_img(), topicIcon, R.mipmap.default_image_cover_in_list, R.mipmap.default_image_cover_in_list);
        topicIcon.setBackground(null);
        // An empty or null title clears the text so that a reused holder does not show the
        // previous topic's title; otherwise HighlightUtil marks the keyword.
        if (!TextUtils.isEmpty(newsEntity.getTopic_title())) {
            tvTitle.setText(HighlightUtil.highlightKeyword(context, newsEntity.getTopic_title(), keyword));
        } else {
            tvTitle.setText("");
        }

        // The description is cleared in the same way when empty, so stale text never stays on a
        // reused holder.
        if (!TextUtils.isEmpty(newsEntity.getTopic_content())) {
            tvDesc.setText(newsEntity.getTopic_content());
        } else {
            tvDesc.setText("");
        }
        // Picks one of the same two button looks the click callbacks use, based on follow_status.
        if (newsEntity.getFollow_status() == 0) {
            //未关注
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_new_add_red);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // 设置drawable 的宽高

            tvFollow.setCompoundDrawables(drawable, null, null, null); // 设置图片位置
            tvFollow.setText(context.getText(R.string.un_followed));
            tvFollow.setTextColor(context.getResources().getColor(R.color.color_red));
        } else {
            tvFollow.setCompoundDrawables(null, null, null, null); // 设置图片位置
            tvFollow.setText(context.getText(R.string.followed));
            tvFollow.setTextColor(context.getResources().getColor(cn.pelnevik.lib.record.R.color.g1_night));
        }
    }
}
