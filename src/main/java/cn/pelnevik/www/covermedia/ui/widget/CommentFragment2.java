/*
 * Comment dialog specialised for Comment entities on top of BaseCommentDialog; its constructor
 * passes the FragmentManager straight to the base class.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentManager;

import cn.pelnevik.lib.views.comment.BaseCommentDialog;
import cn.pelnevik.www.covermedia.data.entity.Comment;

@SuppressLint("ValidFragment")
public class CommentFragment2 extends BaseCommentDialog<Comment> {
    public CommentFragment2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public void bindData(Comment data) {

    }

}
