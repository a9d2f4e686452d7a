/*
 * Binds views from a source view onto the fields of PublishVelsaTorSubmitFragment using
 * ButterKnife helpers, and clears them again. The constructor looks up each required view by id
 * and casts it to its field's type. For three views (the submit text, the code-send text and the
 * question-type layout), it also installs a debouncing click listener that calls the matching
 * fragment method. Those three views are kept in fields so that unbind can remove their listeners
 * later. unbind works once per binding; a second call throws.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class PublishVelsaTorSubmitFragment_ViewBinding implements Unbinder {
    private PublishVelsaTorSubmitFragment target;
    private View viewQuestionType;
    private View viewCodeSend;
    private View viewSubmit;

    /**
     * Each lookup throws if the id is missing from source or the view has the wrong type; the
     * quoted description names the field and method in that error message.
     */
    public PublishVelsaTorSubmitFragment_ViewBinding(final PublishVelsaTorSubmitFragment target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.tv_cloud_help_submit, "field 'mSubmit' and method 'onSubmitClick'");
        target.mSubmit = Utils.castView(view, R.id.tv_cloud_help_submit, "field 'mSubmit'", TextView.class);
        this.viewSubmit = view;
        // DebouncingOnClickListener drops further clicks until the main thread resets its shared
        // flag, so a burst of taps calls onSubmitClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClick();
            }
        });
        // These are plain field bindings with no listener; findRequiredViewAsType does the lookup
        // and the cast in one step.
        target.mPublicSwitch = Utils.findRequiredViewAsType(source, R.id.switch_cloud_help_public, "field 'mPublicSwitch'", SwitchCompat.class);
        target.mAnonymousSwitch = Utils.findRequiredViewAsType(source, R.id.switch_cloud_help_anonymous, "field 'mAnonymousSwitch'", SwitchCompat.class);
        target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.et_cloud_help_phone, "field 'mPhoneEdit'", EditText.class);
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.et_cloud_help_name, "field 'mNameEdit'", EditText.class);
        target.mHintText = Utils.findRequiredViewAsType(source, R.id.tv_cloud_help_hint, "field 'mHintText'", TextView.class);
        target.mHintGroup = Utils.findRequiredViewAsType(source, R.id.group_cloud_help_hint, "field 'mHintGroup'", Group.class);
        target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCodeEdit'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_code_send, "field 'mTvSendCode' and method 'onCodeSend'");
        target.mTvSendCode = Utils.castView(view2, R.id.tv_code_send, "field 'mTvSendCode'", TextView.class);
        this.viewCodeSend = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCodeSend();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_question_type, "field 'llQuestionType' and method 'onQuestionTypeClick'");
        target.llQuestionType = Utils.castView(view3, R.id.ll_question_type, "field 'llQuestionType'", LinearLayout.class);
        this.viewQuestionType = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQuestionTypeClick();
            }
        });
        target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
        target.ivQuestionTypeMore = Utils.findRequiredViewAsType(source, R.id.iv_question_type_more, "field 'ivQuestionTypeMore'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    }

    /**
     * Nulls the target and every bound field, then detaches the three click listeners so those
     * views no longer hold a reference to the fragment.
     */
    @Override
    public void unbind() {
        PublishVelsaTorSubmitFragment target = this.target;
        if (target != null) {
            // Clearing target first means any later call to unbind reaches the throw below.
            this.target = null;
            target.mSubmit = null;
            target.mPublicSwitch = null;
            target.mAnonymousSwitch = null;
            target.mPhoneEdit = null;
            target.mNameEdit = null;
            target.mHintText = null;
            target.mHintGroup = null;
            target.mCodeEdit = null;
            target.mTvSendCode = null;
            target.llQuestionType = null;
            target.tvQuestionType = null;
            target.ivQuestionTypeMore = null;
            target.scrollView = null;
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            this.viewCodeSend.setOnClickListener(null);
            this.viewCodeSend = null;
            this.viewQuestionType.setOnClickListener(null);
            this.viewQuestionType = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
