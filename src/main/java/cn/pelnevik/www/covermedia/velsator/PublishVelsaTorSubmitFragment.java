/*
 * Runs the second step of a publish form, backed by the PublishVelsaTorData that the inherited
 * host exposes. initView first copies the stored values into the views and then attaches the
 * watchers, the switch listeners and the question-type popup, which keep that data current and
 * refresh the submit button's enabled state. Submitting goes through showValidationError before
 * host.submit(). Sending an SMS code posts the phone number, and on a status of 0 SendCodeCallback
 * starts a 120-second countdown on the send button. Tip text comes first from cached server config
 * and then from a network refresh, and the submit button is hidden while the activity reports the
 * keyboard as open.
 */
package cn.pelnevik.www.covermedia.velsator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.ServerConfigEntity;
import cn.pelnevik.www.covermedia.manager.ServerConfigManager;
import cn.pelnevik.www.covermedia.util.ContactUtils;
import cn.pelnevik.www.covermedia.util.DisplayUtil;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.common.aop.SingleClick;

import com.bingtuan.android.app.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * This is the second step of publishing a help request. It collects the question type, contact
 * phone, SMS code and name, and writes each change straight into the host's shared
 * PublishVelsaTorData.
 */
public class PublishVelsaTorSubmitFragment extends VelsaTorTextScrollFragment {

    /**
     * Fields filled by ButterKnife must not be private, because the binding class assigns them
     * directly.
     */
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.ll_question_type)
    LinearLayout llQuestionType;
    @BindView(R.id.iv_question_type_more)
    ImageView ivQuestionTypeMore;


    @BindView(R.id.switch_cloud_help_public)
    SwitchCompat mPublicSwitch;
    @BindView(R.id.switch_cloud_help_anonymous)
    SwitchCompat mAnonymousSwitch;
    @BindView(R.id.et_cloud_help_phone)
    EditText mPhoneEdit;
    @BindView(R.id.et_code)
    EditText mCodeEdit;
    @BindView(R.id.et_cloud_help_name)
    EditText mNameEdit;
    @BindView(R.id.tv_cloud_help_submit)
    TextView mSubmit;
    @BindView(R.id.group_cloud_help_hint)
    Group mHintGroup;
    @BindView(R.id.tv_cloud_help_hint)
    TextView mHintText;

    @BindView(R.id.tv_code_send)
    TextView mTvSendCode;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    /**
     * Created in setupPopups during initView; onQuestionTypeClick depends on that having run.
     */
    private VelsaTorChooseHaotiPopupWindow questionTypePopup;

    /**
     * With isFullView true, the code field loses focus as soon as its top is clipped, for example
     * scrolled up so that one pixel is hidden and rect.top becomes 1.
     */
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if(!isViewVisible(mCodeEdit,true)){
            mCodeEdit.clearFocus();
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_publish_cloud_help_submit;
    }

    public static PublishVelsaTorSubmitFragment newInstance() {
        return new PublishVelsaTorSubmitFragment();
    }

    /**
     * The order matters: views are filled from the data before updateSubmitButton runs, so the
     * initial enabled state reflects restored values.
     */
    @Override
    protected void initView(View root) {
        super.initView(root);
        bindSwitches();
        setupInputs();
        loadVelsaTorTips();
        setupPopups();
        updateSubmitButton();
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                PublishVelsaTorSubmitFragment.this.onScrollChanged(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
            }
        });

    }

    @SingleClick
    @OnClick(R.id.tv_code_send)
    public void onCodeSend(){
        // The value is trimmed, so a phone field that holds only spaces counts as empty.
        if (TextUtils.isEmpty(mPhoneEdit.getText().toString().trim())) {
            ToastUtils.show(requireContext(), "请输入手机号码");
            return;
        }

        if (!ContactUtils.isPhoneValid(mPhoneEdit.getText().toString().trim())) {
            ToastUtils.show(requireContext(), "请输入正确的手机号码");
            return;
        }
        // The status view stays up until SendCodeCallback hides it, whether the request fails or
        // succeeds.
        StatusViewManager.getInstance().showDefaultEmpty(requireContext());
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mPhoneEdit.getText().toString().trim());
        // The callback holds the fragment explicitly and checks isAdded before touching the UI.
        HttpManager.getInstance().postData("brokeNews/sendVcode", params, Object.class, new SendCodeCallback(this));

    }

    @SingleClick
    @OnClick(R.id.ll_question_type)
    public void onQuestionTypeClick() {
        // List positions map to problemType as index plus one (see setupPopups).
        final String[] individuals = getResources().getStringArray(R.array.help_individual_type);
        // The arrow turns 90 degrees while the popup is open; the popup's onDismiss turns it back
        // to 0.
        ivQuestionTypeMore.setRotation(90f);
        questionTypePopup.showAbove(llQuestionType, Arrays.<CharSequence>asList(individuals));
    }

    @SingleClick
    @OnClick(R.id.tv_cloud_help_submit)
    public void onSubmitClick() {
        if (host == null) {
            return;
        }

        // This runs separately from isFormValid. The button state uses only lengths, while this
        // checks the phone format and a non-empty code and shows the first failing message in the
        // order type, phone empty, phone format, code.
        if (showValidationError()) {
            return;
        }
        host.submit();
    }

    /**
     * Returns true once it has shown an error toast, which tells onSubmitClick to stop.
     */
    private boolean showValidationError() {
        String error = "";
        if (host.getVelsaTorData().problemType == 0 || host.getVelsaTorData().problemType==0) {


            error = "请选择反映问题类型";
            ToastUtils.show(requireContext(), error);
            return true;
        }
        if(TextUtils.isEmpty(mPhoneEdit.getText().toString().trim())){


            error = "请输入手机号码";
            ToastUtils.show(requireContext(), error);
            return true;
        }
        if(!ContactUtils.isPhoneValid(mPhoneEdit.getText().toString().trim()))
        {
            error = "请输入正确的手机号码";

            ToastUtils.show(requireContext(), error);
            return true;
        }
        // Reads the code from the data, which the code watcher keeps equal to mCodeEdit's text.
        if(TextUtils.isEmpty(host.getVelsaTorData().smsVCode)){

            error = "请填写收到的验证码";
            ToastUtils.show(requireContext(), error);
            return true;
        }

        return false;
    }

    /**
     * Called after phone, code and question-type changes; name and switch changes do not affect
     * it.
     */
    private void updateSubmitButton() {
        mSubmit.setEnabled(isFormValid());
    }

    /**
     * intervalRange(1, 121, 0, 1000) emits 1 to 121 once a second, starting at once. The map turns
     * aLong=1 into 120 and aLong=121 into 0, so the label runs from 120 down to 0 before
     * onComplete.
     */
    final void startCountdown() {
        Observable<Long> countDown =
                Observable.intervalRange(1, 121, 0, 1000, TimeUnit.MILLISECONDS);
        countDown.map(aLong -> 120 + 1 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disabling clicks here, before the first tick, prevents a second send
                        // during the countdown.
                        mTvSendCode.setClickable(false);
                        mTvSendCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorCCCCCC));
                    }

                    @Override
                    public void onNext(Long aLong) {

                        mTvSendCode.clearFocus();
                        mTvSendCode.setText(aLong + "s后重试");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Restores the clickable state, colour and label that onSubscribe changed.
                        mTvSendCode.setClickable(true);
                        mTvSendCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_main_default));
                        mTvSendCode.setText("获取验证码");
                    }
                });
    }

    /**
     * A static nested class, so it refers to the fragment only through this field; each callback
     * checks isAdded, because requireContext throws when the fragment is detached.
     */
    private static class SendCodeCallback extends HttpCallback<HttpResultEntity<Object>> {
        final PublishVelsaTorSubmitFragment fragment;

        SendCodeCallback(PublishVelsaTorSubmitFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected void onFailure(int code, String msg) {
            super.onFailure(code, msg);
            if (!fragment.isAdded()) {
                return;
            }
            ToastUtils.show(fragment.requireContext(), "获取验证码失败");
            StatusViewManager.getInstance().hideCurrent(fragment.requireContext());
        }

        @Override
        protected void onSuccess(HttpResultEntity<Object> data) {
            super.onSuccess(data);
            if (!fragment.isAdded()) {
                return;
            }
            StatusViewManager.getInstance().hideCurrent(fragment.requireContext());
            // Only status 0 starts the countdown; any other status shows the server message if one
            // exists and leaves the button usable for a retry.
            if (data.getStatus() == 0) {
                ToastUtils.show(fragment.requireContext(), "验证码已发送");
                fragment.startCountdown();
            } else {
                if (!TextUtils.isEmpty(data.getMessage())) {
                    ToastUtils.show(fragment.requireContext(), data.getMessage());
                }

            }

        }
    }

    /**
     * Fetches fresh settings after loadVelsaTorTips has shown the cached ones. An empty or
     * missing tip hides the hint group, replacing what the cache showed.
     */
    private void loadHintConfig(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        // The screen size from DisplayUtil goes along with the request for settings.
        params.put("size", DisplayUtil.getScreenSize(activity));
        HttpManager.getInstance().postData("/home/getInitSetting", params,
                ServerConfigEntity.class, new HttpCallback<HttpResultEntity<ServerConfigEntity>>() {
                    @Override
                    protected void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<ServerConfigEntity> data) {
                        super.onSuccess(data);
                        // Each level is null-checked, so a missing body or a missing tip takes the
                        // hide branch.
                        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().cloud_help_tips)) {
                            mHintText.setText(data.getData().cloud_help_tips);
                            mHintGroup.setVisibility(View.VISIBLE);
                        } else {
                            mHintGroup.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void setupInputs() {
        // Restores values when the user returns to this step. The setText calls come before the
        // watchers below are added, so they do not fire them.
        if (host != null) {
            final PublishVelsaTorData item = host.getVelsaTorData();

            if (!TextUtils.isEmpty(item.phone)) {
                mPhoneEdit.setText(item.phone);
            }

            if (!TextUtils.isEmpty(item.name)) {
                mNameEdit.setText(item.name);
            }

            if (item.problemType != 0) {
                final String[] individuals = getResources().getStringArray(R.array.help_individual_type);
                // problemType is 1-based, with 0 meaning none chosen; for example, problemType 2
                // shows individuals[1].
                tvQuestionType.setText(individuals[item.problemType - 1]);
            }
        }


        mPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (host != null) {
                    // The untrimmed text is stored; the validation code trims when it reads the
                    // edit text.
                    host.getVelsaTorData().phone = s.toString();
                }
                // A phone change can flip the 11-character check in isFormValid.
                updateSubmitButton();
            }
        });

        mNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (host != null) {
                    host.getVelsaTorData().name = s.toString();
                }
            }
        });


        mCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (host != null) {
                    host.getVelsaTorData().smsVCode = s.toString();
                }
                // A code change can flip the 6-character check in isFormValid.
                updateSubmitButton();
            }
        });

        // The name and phone fields get inner scrolling; the code field does not.
        enableInnerScroll(mPhoneEdit);
        enableInnerScroll(mNameEdit);


    }

    private void setupPopups() {
        questionTypePopup = new VelsaTorChooseHaotiPopupWindow(getContext(),
                new VelsaTorMessageListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void showMessage(CharSequence message, int position) {
                        int problemType = host.getVelsaTorData().problemType;
                        // Choosing the type that is already selected changes nothing and skips the
                        // button refresh.
                        if (problemType == position + 1) {
                            return;
                        }
                        // Position 0 is stored as 1, which keeps 0 free to mean nothing selected.
                        host.getVelsaTorData().problemType = position + 1;
                        tvQuestionType.setText(message);
                        updateSubmitButton();
                    }

                    @Override
                    public void onDismiss() {
                        ivQuestionTypeMore.setRotation(0f);
                    }
                });

        // The cast requires the hosting activity to be PublishVelsaTorActivity; observing with
        // this fragment as owner ties the subscription to its lifecycle.
        PublishVelsaTorActivity activity = (PublishVelsaTorActivity) requireActivity();
        activity.keyboardState.observe(this, this::updateSubmitVisibility);
    }

    private void loadVelsaTorTips() {
        // Hidden first, so a thrown exception or a missing tip leaves the hint hidden.
        mHintGroup.setVisibility(View.GONE);

        try {
            ServerConfigEntity config = ServerConfigManager.getInstance().getConfig();
            if (config != null && !TextUtils.isEmpty(config.cloud_help_tips)) {
                mHintText.setText(config.cloud_help_tips);
                mHintGroup.setVisibility(View.VISIBLE);
            } else {
                mHintGroup.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
            mHintGroup.setVisibility(View.GONE);
        }

        // Runs even when the cache showed a tip, so the network result has the final say.
        loadHintConfig(requireActivity());
    }

    private void bindSwitches() {
        if (host == null) {
            return;
        }

        final PublishVelsaTorData data = host.getVelsaTorData();

        // The switches are set from the data before their listeners are attached; after that, each
        // toggle writes into the same data object captured above.
        mPublicSwitch.setChecked(data.publicFlag);
        mAnonymousSwitch.setChecked(data.anonymousFlag);

        mPublicSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            data.publicFlag = isChecked;
        });
        mAnonymousSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            data.anonymousFlag = isChecked;
        });
    }

    /**
     * Only lengths are checked: a code of 12345 fails and 123456 passes, and the phone must be
     * exactly 11 characters untrimmed.
     */
    private boolean isFormValid() {
        if (host.getVelsaTorData().problemType==0) {
            return false;
        }

        if (mCodeEdit.getText() == null || mCodeEdit.getText().length() != 6) {
            return false;
        }

        if (mPhoneEdit.getText() == null || mPhoneEdit.getText().length() != 11) {
            return false;
        }
        return true;
    }

    /**
     * getLocalVisibleRect gives top 0 for an unclipped view. isFullView rejects any nonzero top,
     * while the other mode rejects only a negative one.
     */
    public static boolean isViewVisible(View view,boolean isFullView) {
        Rect rect= new Rect();
        //获取当前View的可视坐标，结果会返回true或false。
        //true标识view当前有显示(即使只显示一个像素)，false标识view处于不可见状态。
        view.getLocalVisibleRect(rect);
        /**
         * 如果全屏显示返回得到的rect各值都为0，
         * top:0
         * left:0
         * bottom=height
         * right=width
         */
        if(isFullView){
            if(rect.top !=0){
                return false;
            }
        }else{
            if(rect.top < 0){
                return false;
            }
        }
        return true;
    }


    private void updateSubmitVisibility(Boolean isKeyboardVisible) {
        // Hides submit while the keyboard is open and shows it again when the keyboard closes.
        mSubmit.setVisibility(isKeyboardVisible ? View.GONE : View.VISIBLE);
    }

}
