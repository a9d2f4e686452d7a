/*
 * Holds typed references to the views of the haoti_home_page_fragment layout, so callers reach
 * each child without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up fourteen child ids in a fixed order and constructs the binding
 * only once every lookup has succeeded. Otherwise it throws a NullPointerException naming the
 * first id it could not find. The result never changes after construction: every reference is
 * final, and getRoot hands back the root RelativeLayout for the caller to attach or show.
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

import cn.pelnevik.www.covermedia.ui.widget.EmptyMessageView;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public final class HaotiHomePageFragmentBinding implements ViewBinding {

    /**
     * Holds the same view object that bind received, cast to RelativeLayout. It is reachable from
     * outside only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is final and set only by the private constructor. bind calls that
     * constructor only after findViewById has returned non-null for every id, so no field of a
     * binding from bind is null.
     */
    @NonNull
    public final TextView articleNumTv;

    @NonNull
    public final EmptyMessageView emptyContentView;

    @NonNull
    public final TextView fansNumTv;

    @NonNull
    public final ImageView followIv;

    @NonNull
    public final RelativeLayout haoInfoRl;

    @NonNull
    public final TextView haoPageTitle;

    @NonNull
    public final ImageView haotiIcon;

    @NonNull
    public final ImageView headIv;

    @NonNull
    public final ImageView imgUserShare;

    @NonNull
    public final RelativeLayout layoutHead;

    @NonNull
    public final SuperRecyclerView newsListView;

    @NonNull
    public final TextView nickNameTv;

    @NonNull
    public final RelativeLayout titleContainer;

    /**
     * Declared as plain View, so bind does no cast for it and accepts whatever view type carries
     * the view_back id.
     */
    @NonNull
    public final View viewBack;

    /**
     * Several parameters share a type: four TextViews, four ImageViews and three RelativeLayouts
     * besides the root. If the order here or in bind's call changes, the code still compiles but
     * silently wires the wrong views to the wrong fields.
     */
    private HaotiHomePageFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView articleNumTv, @NonNull EmptyMessageView emptyContentView, @NonNull TextView fansNumTv, @NonNull ImageView followIv, @NonNull RelativeLayout haoInfoRl, @NonNull TextView haoPageTitle, @NonNull ImageView haotiIcon, @NonNull ImageView headIv, @NonNull ImageView imgUserShare, @NonNull RelativeLayout layoutHead, @NonNull SuperRecyclerView newsListView, @NonNull TextView nickNameTv, @NonNull RelativeLayout titleContainer, @NonNull View viewBack) {
        this.rootView = rootView;
        this.articleNumTv = articleNumTv;
        this.emptyContentView = emptyContentView;
        this.fansNumTv = fansNumTv;
        this.followIv = followIv;
        this.haoInfoRl = haoInfoRl;
        this.haoPageTitle = haoPageTitle;
        this.haotiIcon = haotiIcon;
        this.headIv = headIv;
        this.imgUserShare = imgUserShare;
        this.layoutHead = layoutHead;
        this.newsListView = newsListView;
        this.nickNameTv = nickNameTv;
        this.titleContainer = titleContainer;
        this.viewBack = viewBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view passed to bind, not a copy, so changes made through it show on
        // screen.
        return this.rootView;
    }

    @NonNull
    public static HaotiHomePageFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and no attach, the inflater has no parent to build LayoutParams from,
        // so the root's layout_ attributes are not applied. The caller must attach the root
        // itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HaotiHomePageFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater still builds LayoutParams
        // from it without adding the view. The inflated root, not the parent, is what comes back
        // and goes to bind.
        View root = layoutInflater.inflate(R.layout.haoti_home_page_fragment, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, because addView is called
            // on it here.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HaotiHomePageFragmentBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the throw at the end reports the
        // first missing view. For example, if article_num_tv and empty_content_view are found but
        // fans_num_tv is not, the chain falls through with i equal to R.id.fans_num_tv.
        int i = R.id.article_num_tv;
        TextView articleNumTv = (TextView) view.findViewById(R.id.article_num_tv);
        if (articleNumTv != null) {
            i = R.id.empty_content_view;
            EmptyMessageView emptyContentView = (EmptyMessageView) view.findViewById(R.id.empty_content_view);
            if (emptyContentView != null) {
                i = R.id.fans_num_tv;
                TextView fansNumTv = (TextView) view.findViewById(R.id.fans_num_tv);
                if (fansNumTv != null) {
                    i = R.id.follow_iv;
                    ImageView followIv = (ImageView) view.findViewById(R.id.follow_iv);
                    if (followIv != null) {
                        i = R.id.hao_info_rl;
                        RelativeLayout haoInfoRl = (RelativeLayout) view.findViewById(R.id.hao_info_rl);
                        if (haoInfoRl != null) {
                            i = R.id.hao_page_title;
                            TextView haoPageTitle = (TextView) view.findViewById(R.id.hao_page_title);
                            if (haoPageTitle != null) {
                                i = R.id.haoti_icon;
                                ImageView haotiIcon = (ImageView) view.findViewById(R.id.haoti_icon);
                                if (haotiIcon != null) {
                                    i = R.id.head_iv;
                                    ImageView headIv = (ImageView) view.findViewById(R.id.head_iv);
                                    if (headIv != null) {
                                        i = R.id.img_user_share;
                                        ImageView imgUserShare = (ImageView) view.findViewById(R.id.img_user_share);
                                        if (imgUserShare != null) {
                                            i = R.id.layout_head;
                                            RelativeLayout layoutHead = (RelativeLayout) view.findViewById(R.id.layout_head);
                                            if (layoutHead != null) {
                                                i = R.id.news_list_view;
                                                SuperRecyclerView newsListView = (SuperRecyclerView) view.findViewById(R.id.news_list_view);
                                                if (newsListView != null) {
                                                    i = R.id.nick_name_tv;
                                                    TextView nickNameTv = (TextView) view.findViewById(R.id.nick_name_tv);
                                                    if (nickNameTv != null) {
                                                        i = R.id.title_container;
                                                        RelativeLayout titleContainer = (RelativeLayout) view.findViewById(R.id.title_container);
                                                        if (titleContainer != null) {
                                                            i = R.id.view_back;
                                                            View viewBack = view.findViewById(R.id.view_back);
                                                            if (viewBack != null) {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                // The cast throws ClassCastException if the root of
                                                                // the given view is not a RelativeLayout.
                                                                return new HaotiHomePageFragmentBinding((RelativeLayout) view, articleNumTv, emptyContentView, fansNumTv, followIv, haoInfoRl, haoPageTitle, haotiIcon, headIv, imgUserShare, layoutHead, newsListView, nickNameTv, titleContainer, viewBack);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored id into its qualified name, so a missing fans_num_tv
        // yields a message ending in id/fans_num_tv rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
