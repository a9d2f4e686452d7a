/*
 * Binds the haoti_home_page_item_head layout to typed fields: a counter pair, a nickname and three
 * images under a RelativeLayout root. inflate produces the view tree and bind resolves six child
 * ids in order. The binding is built only when all six are present; otherwise a
 * NullPointerException names the first absent id.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bingtuan.android.app.R;

public final class HaotiHomePageItemHeadBinding implements ViewBinding {

    /**
     * The view given to bind, cast to RelativeLayout and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView articleNumTv;

    @NonNull
    public final TextView fansNumTv;

    @NonNull
    public final ImageView followIv;

    @NonNull
    public final ImageView haotiIcon;

    @NonNull
    public final ImageView headIv;

    @NonNull
    public final TextView nickNameTv;

    /**
     * Private, and called only from bind after every argument was found non-null. The three
     * TextView and three ImageView parameters must stay in the same order as bind's call.
     */
    private HaotiHomePageItemHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView articleNumTv, @NonNull TextView fansNumTv, @NonNull ImageView followIv, @NonNull ImageView haotiIcon, @NonNull ImageView headIv, @NonNull TextView nickNameTv) {
        this.rootView = rootView;
        this.articleNumTv = articleNumTv;
        this.fansNumTv = fansNumTv;
        this.followIv = followIv;
        this.haotiIcon = haotiIcon;
        this.headIv = headIv;
        this.nickNameTv = nickNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HaotiHomePageItemHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HaotiHomePageItemHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while not attaching lets the inflater derive the root's LayoutParams
        // from it. Attachment then happens below only on request, and viewGroup must be non-null
        // in that case.
        View root = layoutInflater.inflate(R.layout.haoti_home_page_item_head, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HaotiHomePageItemHeadBinding bind(@NonNull View view) {
        // i follows each lookup so the error can name the missing id. If head_iv is absent, i is
        // R.id.head_iv when the chain exits, and nick_name_tv is never searched.
        int i = R.id.article_num_tv;
        TextView articleNumTv = (TextView) view.findViewById(R.id.article_num_tv);
        if (articleNumTv != null) {
            i = R.id.fans_num_tv;
            TextView fansNumTv = (TextView) view.findViewById(R.id.fans_num_tv);
            if (fansNumTv != null) {
                i = R.id.follow_iv;
                ImageView followIv = (ImageView) view.findViewById(R.id.follow_iv);
                if (followIv != null) {
                    i = R.id.haoti_icon;
                    ImageView haotiIcon = (ImageView) view.findViewById(R.id.haoti_icon);
                    if (haotiIcon != null) {
                        i = R.id.head_iv;
                        ImageView headIv = (ImageView) view.findViewById(R.id.head_iv);
                        if (headIv != null) {
                            i = R.id.nick_name_tv;
                            TextView nickNameTv = (TextView) view.findViewById(R.id.nick_name_tv);
                            if (nickNameTv != null) {
                                // The root cast needs the passed view to be a RelativeLayout; any
                                // other type throws ClassCastException here.
                                return new HaotiHomePageItemHeadBinding((RelativeLayout) view, articleNumTv, fansNumTv, followIv, haotiIcon, headIv, nickNameTv);
                            }
                        }
                    }
                }
            }
        }
        // Converts the remembered id to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
