/*
 * Connects views in the fragment's inflated layout to its fields and sends clicks on four of them
 * to the fragment's onClick, in the form ButterKnife binders use. The constructor looks up every
 * id in source and throws if one is missing or has the wrong type. For each clickable view it
 * keeps a reference, so that unbind can null the fragment's fields and remove the listeners.
 * unbind works once, and a second call throws.
 */
package cn.pelnevik.www.covermedia.community.dynamic.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.bingtuan.android.app.R;

public class DynamicDetailFragment_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private DynamicDetailFragment target;

    /**
     * These four references exist only so that unbind can detach the click listeners it set on
     * them.
     */
    private View editCommentView;
    private View titleHeadView;
    private View titleNameView;
    private View titleFocusView;


    public DynamicDetailFragment_ViewBinding(DynamicDetailFragment target, View source) {
        this.target = target;

        // The string argument appears only in the exception message when the id is missing or the
        // view is not a SuperRecyclerView.
        target.mListview = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListview'", SuperRecyclerView.class);
        target.mToolbar =  Utils.findRequiredViewAsType(source,R.id.toolbar,"field 'mToolbar'",CoverToolBarLayout.class) ;

        // The lookup and the cast are split because the same view needs both a field assignment
        // and a click listener.
        View editComment = Utils.findRequiredView(source,R.id.tv_edit_comment,"field 'mEditCommentTv' and method 'onClick'") ;
        target.mEditCommentTv =
                Utils.castView(editComment, R.id.tv_edit_comment, "field 'mEditCommentTv'", TextView.class);

        editCommentView = editComment;
        // DebouncingOnClickListener drops repeated clicks that arrive before the next main-thread
        // frame, so a fast double tap reaches onClick only once.
        editComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views call the same handler with the clicked view, which is
                // what lets it tell them apart.
                target.onClick(p0);
            }
        });

        target.mFloatTitleRL = Utils.findRequiredViewAsType(source,R.id.rl_float_title,"field 'mFloatTitleRL'",RelativeLayout.class) ;
        View titleHead = Utils.findRequiredView(source,R.id.iv_title_head,"field 'mTitleHeadIv' and method 'onClick'");
        target.mTitleHeadIv = Utils.castView(titleHead,R.id.iv_title_head,"field 'mTitleHeadIv'",ImageView.class);
        titleHeadView = titleHead;
        titleHead.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View titleName = Utils.findRequiredView(source,R.id.tv_title_name,"field 'mTitleNameTv' and method 'onClick'");
        target.mTitleNameTv = Utils.castView(titleName,R.id.tv_title_name,"field 'mTitleNameTv'",TextView.class);
        titleNameView = titleName;
        titleName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View titleFocus = Utils.findRequiredView(source,R.id.iv_title_focus,"field 'mTitleFocusIv' and method 'onClick'");
        target.mTitleFocusIv = Utils.castView(titleFocus,R.id.iv_title_focus,"field 'mTitleFocusIv'",ImageView.class);
        titleFocusView = titleFocus;
        titleFocus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mEditCommentLL = Utils.findRequiredViewAsType(source,R.id.ll_edit_comment,"field 'mEditCommentLL'",LinearLayout.class) ;


    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a second call hits
        // the null check and throws.
        DynamicDetailFragment  target  = this.target;
        if (null==target){
            throw new IllegalStateException("Bindings already cleared.") ;
        }
        this.target = null;

        target.mListview = null ;
        target.mToolbar = null ;
        target.mEditCommentTv = null ;
        target.mFloatTitleRL = null;
        target.mTitleHeadIv = null ;
        target.mTitleNameTv = null ;
        target.mTitleFocusIv = null ;
        target.mEditCommentLL = null ;

        // The anonymous listeners capture the constructor's target parameter, so they keep holding
        // the fragment until they are removed here.
        editCommentView.setOnClickListener(null);
        editCommentView = null;
        titleHeadView.setOnClickListener(null);
        titleHeadView = null;
        titleNameView.setOnClickListener(null);
        titleNameView = null;
        titleFocusView.setOnClickListener(null);
        titleFocusView = null;
    }
}
