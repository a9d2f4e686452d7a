/*
 * Renders one user row from a NewsListItemEntity and lets the viewer follow or unfollow that user,
 * or open their user center. bind stores the entity in newsItem and fills in the avatar, the
 * nickname with the search key highlighted, the label badge, the fan count text and the follow
 * icon. onFollowClick reads newsItem's follow_status to choose between a follow request and a
 * cancel request. Its callback updates the entity, and refreshes the views only if the holder
 * still shows that same entity. The click handlers need bind to have run first, because they read
 * newsItem.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.FollowFansEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.follow.FollowActions;
import cn.pelnevik.www.covermedia.util.HighlightUtil;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import core.app.base.user.login.LoginManager;

import com.bingtuan.android.app.R;

public class FollowUserViewHolder extends ButterKnifeViewHolder {

    @BindView(R.id.textView_name)
    TextView mTxtName;

    @BindView(R.id.txt_logger_label)
    TextView mLoggerLabel;

    @BindView(R.id.txt_fans_count)
    TextView mTxtFans;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.img_follow)
    ImageView imgFollow;

    @BindView(R.id.imgLabel)
    ImageView imgLabel;

    @BindView(R.id.layout_bg)
    FrameLayout mLayoutBg;

    /**
     * Taken from the item view in the constructor; used for image loading, string lookup, theming
     * and the follow actions.
     */
    private Context context;

    /**
     * The entity from the last bind. The follow callbacks compare against it to detect that the
     * holder was recycled for another row while a request was pending.
     */
    private NewsListItemEntity newsItem;

    public FollowUserViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * Statuses 0 and 2 show the unfollowed icon, 1 the followed icon and 3 the follow_each icon;
     * any other value leaves the current image unchanged.
     */
    private void updateFollowIcon(int status) {
        switch (status) {
            case 0:
                imgFollow.setImageResource(R.mipmap.haoti_unfollow);
                break;
            case 2:
                imgFollow.setImageResource(R.mipmap.haoti_unfollow);
                break;
            case 1:
                imgFollow.setImageResource(R.mipmap.haoti_followed);
                break;
            case 3:
                imgFollow.setImageResource(R.mipmap.ic_user_center_follow_each);
                break;
            default:
                break;
        }
    }

    /**
     * Label kinds 1 to 3 each show their own badge. Any other kind makes the badge INVISIBLE,
     * which hides it but keeps its space in the layout, unlike GONE.
     */
    private void updateLabelIcon(int type) {
        switch (type) {
            case 1:
                imgLabel.setVisibility(View.VISIBLE);
                imgLabel.setImageResource(R.mipmap.ic_vlogger_label_list);
                break;
            case 2:
                imgLabel.setVisibility(View.VISIBLE);
                imgLabel.setImageResource(R.mipmap.ic_cover_fmh_label_list);
                break;
            case 3:
                imgLabel.setVisibility(View.VISIBLE);
                imgLabel.setImageResource(R.mipmap.ic_cover_subject_label_list);
                break;
            default:
                imgLabel.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Statuses 0 and 2 send a follow request, 1 and 3 send a cancel request, and any other status
     * does nothing. The item is captured in a final local so the callback updates the entity the
     * request was made for, even after a rebind.
     */
    @OnClick(R.id.img_follow)
    public void onFollowClick() {
        final NewsListItemEntity item = newsItem;
        switch (item.getFollow_status()) {
            case 0:
            case 2:
                FollowActions.followUser(context, item.getAccount_id(), new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity followStatusEntity) {
                        // The entity is updated before the rebind check, so the new status and
                        // count are shown when that row is bound again.
                        item.setFollow_status(followStatusEntity.getFollowStatus());
                        item.setFans_count(item.getFans_count() + 1);
                        // If the holder now shows a different entity, its views belong to another
                        // row and must not be touched.
                        if (newsItem != item) {
                            return;
                        }
                        updateFollowIcon(followStatusEntity.getFollowStatus());
                        // The count is incremented before formatting, e.g. 9 fans becomes 10.
                        mTxtFans.setText(mTxtFans.getContext().getString(R.string.text_fans_count, NumberFormatUtils.formatLikeCount(item.getFans_count())));
                        // Shown after a follow because the count is now at least 1.
                        mTxtFans.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
                break;
            case 1:
            case 3:
                FollowActions.cancelUserFollow(context, item.getAccount_id(), new FollowActions.FansCallback() {
                    @Override
                    public void onSuccess(FollowFansEntity followStatusEntity) {
                        item.setFollow_status(followStatusEntity.getFollowStatus());
                        // Guard keeps the count from going negative: 0 stays 0 instead of becoming
                        // -1.
                        if (item.getFans_count() > 0) {
                            item.setFans_count(item.getFans_count() - 1);
                        }
                        if (newsItem != item) {
                            return;
                        }
                        updateFollowIcon(followStatusEntity.getFollowStatus());
                        mTxtFans.setText(mTxtFans.getContext().getString(R.string.text_fans_count, NumberFormatUtils.formatLikeCount(item.getFans_count())));
                        // Hidden when the count reaches zero, e.g. 1 drops to 0 and the text
                        // becomes GONE.
                        mTxtFans.setVisibility(item.getFans_count() <= 0 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.item_bg)
    public void onUserItemClick() {
        // openUserCenter is reached only with an Activity context; any other context type returns
        // without navigating.
        if (!(context instanceof Activity)) {
            return;
        }
        FollowActions.openUserCenter(context, 0L, newsItem.getAccount_id());
    }

    /**
     * Resolves the row background from theme attribute g3 and the name color from attribute b2
     * against context; it runs at the end of every bind.
     */
    protected void applyTheme(){
        ThemeUtils.applyBackgroundAttr(context, mLayoutBg,R.attr.g3);
        ThemeUtils.applyTextColorAttr(context,mTxtName,R.attr.b2);
    }

    /**
     * key is the text to highlight inside the nickname through HighlightUtil.
     */
    public void bind(NewsListItemEntity item, String key) {
        this.newsItem = item;
        ImageLoader.getInstance().loadWithSizeNoAnimation(context, item.getAvatar(), imageView, R.mipmap.ic_avatar_default_in_profile, R.mipmap.ic_avatar_default_in_profile);
        // An empty or null nickname sets the text to "" explicitly, so a recycled row never shows
        // the previous user's name.
        if (!TextUtils.isEmpty(item.getNickname())) {
            SpannableStringBuilder text = HighlightUtil.highlight(context, item.getNickname(), key);
            mTxtName.setText(text);
        } else {
            mTxtName.setText("");
        }
        // The logger label is cleared and hidden on every bind.
        mLoggerLabel.setText("");
        mLoggerLabel.setVisibility(View.GONE);
        updateLabelIcon(item.getLabel_kind());
        // The fan text is prepared with formatCountK but left hidden. Only the follow callbacks
        // make it visible.
        mTxtFans.setText(context.getString(R.string.text_fans_count, NumberFormatUtils.formatCountK(item.getFans_count())));
        mTxtFans.setVisibility(View.GONE);
        updateFollowIcon(item.getFollow_status());

        //隐藏自己
        if (LoginManager.getInstance().isLoggedIn() && LoginManager.getInstance().getUser().getAccount_id() == item.getAccount_id()) {
            // The logged-in user's own row hides the follow button. Every other row sets it
            // visible again, because a recycled holder may have hidden it earlier.
            imgFollow.setVisibility(View.GONE);
        } else {
            imgFollow.setVisibility(View.VISIBLE);
        }
        applyTheme();
    }
}
