/*
 * Lets the user change their nickname. The field is prefilled from the logged-in user's info, and
 * the complete button checks the text locally before passing it to UserInfoApi.updateNickname. The
 * screen closes when a ProfileUpdateEvent arrives on the main thread. The direct server path in
 * this class posts that event after it saves the new name to the login store. A boolean intent
 * extra decides whether the hint line is shown.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.action.UserInfoApi;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.common.utils.ToastUtils;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import core.app.base.user.login.LoginManager;

public class NicknameModifyActivity extends BaseActivity {


    //最大支持使用15个汉字
    private static final int MAX_LENGTH = 15;
    //最小支持输入的长度
    private static final int MIN_LENGTH = 2;

    /**
     * Intent extra key read in initViews; a true value shows the hint_text view.
     */
    public static final String PARAMS_HINT = "hint_text";

    @BindView(R.id.hint_text)
    TextView hint_text;
    @BindView(R.id.nickname)
    EditText et_nickname;
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolBarLayout;


    /**
     * 校验昵称的格式
     *
     * @param nickname 输入的昵称
     * @return 是否匹配的结果
     */
    private boolean checkFormat(String nickname) {
        // Rejects null, text shorter than two characters and any text that contains an ordinary
        // space, e.g. "ab" passes while "a" and "a b" fail; only the lower bound is enforced here.
        if (nickname == null || nickname.length() < MIN_LENGTH || nickname.contains(" "))
            return false;
        return true;
    }


    /**
     * 直接请求服务器修改昵称
     */
    private void updateProfileFromServer() {
        // The text is read once into a final local, so the success callback saves exactly the name
        // that was sent even if the field changes during the request.
        final String nickname = et_nickname.getText().toString();
        if (!checkFormat(nickname)) {
            ToastUtils.showWarning(this, R.string.involid_format);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("nick_name", nickname);
            // The loading overlay shown here is hidden again in onFinish below.
            StatusViewManager.getInstance().showLoadingNoHint(this);
            HttpManager.getInstance().postData("updateUserInfo", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {
                @Override
                protected void onFailure(int code, String message) {
                    super.onFailure(code, message);
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                    StatusViewManager.getInstance().hideLoading(NicknameModifyActivity.this);
                }

                @Override
                protected void onSuccess(HttpResultEntity<Object> data) {
                    super.onSuccess(data);
                    // A response that arrives after the screen has started closing is ignored, so
                    // no toast or profile write happens on a finishing activity.
                    if (NicknameModifyActivity.this.isFinishing()) return;
                    // Status 0 means success. The cached user info is updated and persisted before
                    // ProfileUpdateEvent is posted, so subscribers that read LoginManager see the
                    // new name. Any other status shows the server's message.
                    if(data.getStatus() == 0){
                        LoginManager.getInstance().getUserInfo().setNickname(nickname);
                        LoginManager.getInstance().getLoginStore().saveLoginInfo();
                        EventBus.getDefault().post(new ProfileUpdateEvent());
                        ToastUtils.showSuccess(NicknameModifyActivity.this, R.string.toast_nickname_success);
                        NicknameModifyActivity.this.finish();
                    } else {
                        ToastUtils.showText(NicknameModifyActivity.this, data.getMessage());
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_nickname_modify;
    }

    @Override
    protected void initParams() {
        super.initParams();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Prefills the current nickname, so submitting without edits sends the same name again.
        et_nickname.setText(LoginManager.getInstance().getUserInfo().getNickname());
        myToolBarLayout.setBackgroundColor(getResources().getColor(R.color.tablayout_bg));

        Intent intent = getIntent();
        if(intent != null){
            // Defaults to false, so the hint stays hidden unless the caller sets the extra to
            // true.
            boolean isHint = intent.getBooleanExtra(PARAMS_HINT,false);
            hint_text.setVisibility(isHint?View.VISIBLE:View.GONE);
        }

    }

    @OnClick(R.id.buttonComplete)
    public void complete(){
        String nickname = et_nickname.getText().toString();
        if (!checkFormat(nickname)) {
            ToastUtils.showWarning(this, R.string.involid_format);
        } else {
            // No loading state is shown on this path, and the screen stays open until a
            // ProfileUpdateEvent reaches the subscriber below.
            UserInfoApi.updateNickname(this,nickname);
        }
    }

    /**
     * Any ProfileUpdateEvent closes this screen, whatever posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ProfileUpdateEvent event) {
        finish();
    }
}
