/*
 * Shows one account row with avatar, name, article and fan counts, a brief and a subscribe status
 * icon. setData stores the entity and fills the views; tapping the status icon passes the stored
 * entity to the listener, which decides what follows. The icon itself changes only when setData is
 * called again.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountItemEntity;
import cn.pelnevik.www.covermedia.util.CountFormatUtils;

import com.bingtuan.android.app.R;

public class AnchorAccountView extends LinearLayout {

    // 头像
    @BindView(R.id.iv_haoti_avatar)
    ImageView avatar;
    // 名称
    @BindView(R.id.tv_haoti_name)
    TextView name;
    @BindView(R.id.tv_haoti_fans)
    TextView fans;
    @BindView(R.id.tv_haoti_description)
    TextView description;
    // 关注和未关注
    @BindView(R.id.iv_haoti_status)
    ImageView status;

    private HaotiAccountItemEntity accountItem;
    private OnAccountClickListener listener;

    public AnchorAccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates view_account_anchor as children of this layout before ButterKnife.bind looks up
        // the @BindView ids in them.
        LinearLayout.inflate(context, R.layout.view_account_anchor, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_haoti_status)
    public void onViewClick() {
        // Does nothing until both setListener and setData with a non-null account have been
        // called.
        if (listener != null && accountItem != null) {
            listener.onAccountClick(accountItem);
        }
    }

    public void setData(HaotiAccountItemEntity account) {
        // Stored before the null check, so setData(null) also turns clicks off while the old
        // content stays visible.
        this.accountItem = account;
        if (account == null) return;

        ImageLoader.getInstance().loadWithSizeNoAnimation(getContext(), account.getAvatar(), avatar,
                R.mipmap.ic_avatar_default_in_profile_act, R.mipmap.ic_avatar_default_in_profile_act);
        int statusIcon = account.isSubscribed() ? R.mipmap.ic_haoti_subscribed : R.mipmap.ic_haoti_subscribe;
        status.setImageResource(statusIcon);
        name.setText(account.getNickname());
        // Both counts pass through CountFormatUtils and fill the two slots of haoti_home_count.
        fans.setText(getContext().getString(R.string.haoti_home_count,
                CountFormatUtils.format(account.getArticleCount()),
                CountFormatUtils.format(account.getFansCount())));
        if (TextUtils.isEmpty(account.getBrief())) {
            // A null or empty brief clears the text rather than being formatted into
            // haoti_account_description.
            description.setText(null);
        } else {
            description.setText(getContext().getString(R.string.haoti_account_description, account.getBrief()));
        }
    }

    public void setListener(OnAccountClickListener listener) {
        this.listener = listener;
    }

    public interface OnAccountClickListener {
        void onAccountClick(HaotiAccountItemEntity account);
    }
}
