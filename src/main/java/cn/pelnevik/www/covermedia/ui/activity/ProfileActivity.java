/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, age and phone, plus
 * password change, logout and account cancellation. Each onResume and each ProfileUpdateEvent
 * rereads the user info from LoginManager and redraws every row. Avatar and nickname edits first
 * ask the server for edit limits through getUpdateInfoLimit. The answer then opens either the
 * image picker (crop, upload, updateAvatar) or NicknameModifyActivity. Gender and age go straight
 * to UserInfoApi from dialogs, and the year, monthOfYear and dayOfMonth fields carry the picker's
 * last date between calls.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import core.app.base.user.login.LoginManager;
import app.download.http.HttpCallback;
import app.download.http.HttpManager;
import app.gallery.PictureSelectContract;
import core.app.cloud.help.session.CloudHelpSession;

import cn.pelnevik.business.common.mediapick.data.FileUploadEntity;
import cn.pelnevik.lib.gallery.config.ChooseMode;
import cn.pelnevik.lib.gallery.config.PictureSelectionConfig;
import cn.pelnevik.lib.gallery.entity.LocalMedia;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.UpdateInfoLimitEntity;
import cn.pelnevik.business.common.sdk.event.user.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager;
import cn.pelnevik.www.covermedia.action.UserInfoApi;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.lib.common.manager.GsonHolder;
import cn.pelnevik.www.covermedia.util.ChannelListUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;
import cn.pelnevik.www.covermedia.util.DbManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.fuction.player.ctrl.utils.NetworkUtils;
import cn.pelnevik.www.covermedia.util.TimeUtils;
import cn.pelnevik.lib.common.utils.ToastUtils;
import cn.pelnevik.lib.common.aop.SingleClick;

import com.bingtuan.android.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileActivity extends BaseActivity {

    @BindView(R.id.box_avatar)
    RelativeLayout avatarBox;
    @BindView(R.id.box_nickname)
    RelativeLayout nicknameBox;
    @BindView(R.id.box_gender)
    RelativeLayout genderBox;
    @BindView(R.id.box_age)
    RelativeLayout ageBox;
    @BindView(R.id.box_password_modify)
    RelativeLayout pwdModifyBox;
    @BindView(R.id.textView_nickname)
    TextView textViewNickname;
    @BindView(R.id.textView_gender)
    TextView textViewGender;
    @BindView(R.id.textView_age)
    TextView textViewAge;
    @BindView(R.id.textView_phone)
    TextView textViewPhone;
    @BindView(R.id.imageView_avatar)
    ImageView imageViewAvatar;
    @BindView(R.id.my_toolbar)
    CoverToolBarLayout myToolBarLayout;
    @BindView(R.id.box_phone)
    RelativeLayout boxPhone;
    @BindView(R.id.box_logout)
    View mLogoutView;
    @BindView(R.id.imageViewPhoneArrow)
    ImageView imageViewPhoneArrow;


    /**
     * Request type codes passed to getUpdateInfoLimit; its callback compares them to choose the
     * avatar or the nickname branch.
     */
    private final int TYPE_AVA = 1;

    private final int TYPE_NAME = 2;

    /**
     * Start date for the birthday picker, 1990 with month 0 and day 1, where month 0 is January
     * because DatePicker months start at 0. initParams overwrites these, and so does each date the
     * user picks.
     */
    private int year = 1990;
    private int monthOfYear = 0;
    private int dayOfMonth = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void initParams() {
        super.initParams();
        // A birthday of 0 or less counts as unset and keeps the defaults. Otherwise TimeUtils
        // splits it into year, month and day.
        long birthday = LoginManager.getInstance().getUserInfo().getBirthday();
        if (birthday > 0) {
            year = TimeUtils.getYear(birthday);
            monthOfYear = TimeUtils.getMonth(birthday);
            dayOfMonth = TimeUtils.getDayOfMonth(birthday);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Backgrounds are applied here and again in onThemeChange, so the rows match the current
        // theme each time the theme changes.
        showViewByNightMode();
        myToolBarLayout
                .setBackgroundColor(getResources().getColor(R.color.tablayout_bg));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is redrawn on every resume, so values that changed in LoginManager while
        // another screen was on top show when the user comes back.
        showProfileContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        showViewByNightMode();
    }

    @OnClick({R.id.box_nickname})
    public void setNickname() {
        try {
            getUpdateInfoLimit(TYPE_NAME);
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.box_avatar})
    public void setAvatar() {
        // Without mounted SD card storage a toast is shown and the limit request is never sent.
        if (!FileUtils.isSdCardMounted()) {
            ToastUtils.showToast(this, getString(R.string.toast_file_unavailable));
            return;
        }
        try {
            getUpdateInfoLimit(TYPE_AVA);
        } catch (Exception e) {
        }
    }

    private void getUpdateInfoLimit(int type) {
        // When offline, a tip toast is shown and no request is sent, so neither editor opens.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils.showTipToast(this, "网络异常，请检查网络");
            return;
        }
        HttpManager.getInstance().postData("getUpdateInfoLimit",
                new HashMap<String, Object>(), UpdateInfoLimitEntity.class,
                new HttpCallback<HttpResultEntity<UpdateInfoLimitEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<UpdateInfoLimitEntity> entity) {
                        // The checks run in order. A null payload ends silently, then the global
                        // switch blocks both edits with its own hint, then the type's allow flag
                        // decides. Example: TYPE_AVA with isAllowAvatar false falls to the else
                        // and shows info_limit_hint.
                        UpdateInfoLimitEntity updateInfoLimitEntity = entity.getData();

                        if (updateInfoLimitEntity == null) {
                            return;
                        }

                        if (updateInfoLimitEntity.isGlobalSwitch()) {
                            ToastUtils.showTipToastRes(ProfileActivity.this, R.string.info_limit_hint_global);
                            return;
                        }

                        // isHasLimit does not block the edit. It is passed on, as the picker's
                        // label flag or as the boolean hint_text extra, so the next screen can
                        // show the limit notice.
                        if (TYPE_AVA == type && updateInfoLimitEntity.isAllowAvatar()) {
                            chooseAva(updateInfoLimitEntity.isHasLimit());
                        } else if (TYPE_NAME == type && updateInfoLimitEntity.isAllowNickname()) {
                            Intent intent = new Intent(ProfileActivity.this,
                                    NicknameModifyActivity.class);
                            intent.putExtra("hint_text", updateInfoLimitEntity.isHasLimit());
                            startActivity(intent);
                        } else {
                            ToastUtils.showTipToastRes(ProfileActivity.this, R.string.info_limit_hint);
                        }
                    }
                });
    }

    /**
     * Builds a config for one still image (no GIF) with a 1:1 crop capped at 500 by 500. The limit
     * label is added only when hashint is true. The picked result arrives in the avatarLauncher
     * callback, not here.
     */
    private void chooseAva(boolean hashint) {
        PictureSelectionConfig config = new PictureSelectionConfig();
        config.setChooseMode(ChooseMode.IMAGE);
        config.setMaxSelectNum(1);
        config.setGif(false);
        config.setCrop(true);

        if (hashint) {
            config.setLimitLabel(getResources().getString(R.string.info_limit_hint));
        }
        config.setCropMaxHeight(500);
        config.setCropMaxWidth(500);
        config.setCropAspectX(1);
        config.setCropAspectY(1);
        avatarLauncher.launch(config);
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * Activity Result API requires. An empty result is ignored. Otherwise only the first item's
     * cropped image path is uploaded, which matches the maximum selection of 1.
     */
    private final ActivityResultLauncher<PictureSelectionConfig> avatarLauncher = registerForActivityResult(new PictureSelectContract(), localMedias -> {
        if (localMedias.isEmpty()) {
            return;
        }
        LocalMedia localMedia = localMedias.get(0);
        uploadAvatar(new File(localMedia.getCropImagePath()));
    });

    @OnClick({R.id.box_password_modify})
    public void modifyPassword() {
        Intent intent = new Intent(this, PasswordModifyActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.box_age})
    public void setAge() {
        // The picker opens on the stored year, monthOfYear and dayOfMonth, so it shows the saved
        // birthday or the last pick.
        ToastUtils.showDatePickerDialog(this, getString(cn.pelnevik.lib.record.R.string.title_choose_age), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                ProfileActivity.this.year = year;
                ProfileActivity.this.monthOfYear = monthOfYear;
                ProfileActivity.this.dayOfMonth = dayOfMonth;
                // Age is the difference in years only. Example: if getCurrentYear returns Y, any
                // day in year Y-30 gives 30, whether or not that birthday has passed yet this
                // year.
                int age = TimeUtils.getCurrentYear() - year;
                long birthday = TimeUtils.toMillis(year, monthOfYear, dayOfMonth);
                // The fields are set before this request, so the next picker opens on this date
                // whatever the request's outcome. The shown age changes only when
                // showProfileContent runs again.
                UserInfoApi.updateAgeBirthday(ProfileActivity.this, age, birthday);
            }
        }, year, monthOfYear, dayOfMonth);
    }

    @OnClick({R.id.box_gender})
    public void setGender() {
        ToastUtils.showListDialog(this, getString(R.string.title_choose_gender), R.array.gender, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // List item 0 maps to code "1" and item 1 to code "0", matching showGender. A
                // request is sent only when the choice differs from the stored gender, so picking
                // the current one does nothing.
                if (which == 0 && !"1".equals(LoginManager.getInstance().getUserInfo().getGender())) {
                    UserInfoApi.updateGender(ProfileActivity.this, "1");
                } else if (which == 1 && !"0".equals(LoginManager.getInstance().getUserInfo().getGender())) {
                    UserInfoApi.updateGender(ProfileActivity.this, "0");
                }
            }
        });
    }

    @OnClick(R.id.box_phone)
    public void setPhone() {
        // Only accounts whose platform type is not 0 open PhoneBindActivity. For type 0 the row
        // ignores taps, and showPhone hides its arrow when a number exists.
        if (LoginManager.getInstance().getCurrentPlatform().platform.getPlatform_type() != 0) {
            Intent intent = new Intent(this, PhoneBindActivity.class);
            startActivity(intent);
        }
    }

    private void showViewByNightMode() {

        // All six menu rows get either the night or the day menu background; the logout row is
        // left as laid out.
        if (ThemeUtils.isNightMode(this)) {
            boxPhone.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_night_menu_bg));
            pwdModifyBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_night_menu_bg));
            genderBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_night_menu_bg));
            ageBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_night_menu_bg));
            avatarBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_night_menu_bg));
            nicknameBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_night_menu_bg));
        } else {
            boxPhone.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_menu_bg));
            pwdModifyBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_menu_bg));
            genderBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_menu_bg));
            ageBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_menu_bg));
            avatarBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_menu_bg));
            nicknameBox.setBackgroundDrawable(getResources().getDrawable(R.drawable.profile_menu_bg));
        }
    }


    private void showAvatar(String url) {
        showAvatar(url, null);
    }

    /**
     * The radius is 18.5dp converted to pixels and truncated by the int cast: at density 2.0 it is
     * 37, at 3.0 it is 55. Without a listener, ImageLoader does the rounded load. With one, Glide
     * loads a bitmap with the same placeholder, error image and rounding and reports to that
     * listener.
     */
    private void showAvatar(String url, RequestListener requestListener) {
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.5f,
                getResources().getDisplayMetrics());
        if (requestListener == null) {
            ImageLoader.getInstance().loadRoundedWithRadius(this, url, imageViewAvatar,
                    R.mipmap.ic_avatar_default_in_profile,
                    R.mipmap.ic_avatar_default_in_profile, radius);
        } else {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .error(R.mipmap.ic_avatar_default_in_profile)
                    .transform(new RoundedCorners(radius))
                    .placeholder(R.mipmap.ic_avatar_default_in_profile);
            Glide.with(this).asBitmap().listener(requestListener).apply(options)
                    .load(url)
                    .into(imageViewAvatar);
        }
    }

    private void showPhone(String phone) {
        // A null or empty phone shows the bind prompt in the edit colour with the arrow visible.
        // With a number, the arrow is hidden only for a logged-in type-0 account; otherwise its
        // visibility is left as it was.
        if (TextUtils.isEmpty(phone)) {
            textViewPhone.setText(getString(R.string.text_profile_phone_bind));
            textViewPhone.setTextColor(ContextCompat.getColor(this, R.color.color_button_edit));
            imageViewPhoneArrow.setVisibility(View.VISIBLE);
        } else {
            textViewPhone.setText(phone);
            textViewPhone.setTextColor(ContextCompat.getColor(this, R.color.colorTabTextDayMode));
            if (LoginManager.getInstance().getLoginInfo() != null && LoginManager.getInstance().getCurrentPlatform().platform.getPlatform_type() == 0) {
                imageViewPhoneArrow.setVisibility(View.GONE);
            }
        }
    }

    private void showNickname(String nickname) {
        textViewNickname.setText(nickname);
    }

    private void showAge(int age) {
        // An age of zero or less counts as unknown and shows the empty text.
        if (age <= 0) {
            textViewAge.setText(getString(R.string.text_empty));
        } else {
            textViewAge.setText(getString(R.string.profile_user_age, age));
        }
    }

    private void showGender(String gender) {
        // "1" shows male and "0" shows female. Anything else, null included, shows the empty text.
        if ("1".equals(gender)) {
            textViewGender.setText(getString(R.string.text_male));
        } else if ("0".equals(gender)) {
            textViewGender.setText(getString(R.string.text_female));
        } else {
            textViewGender.setText(getString(R.string.text_empty));
        }
    }

    private void showProfileContent() {
        showAvatar(LoginManager.getInstance().getUserInfo().getAvatar());
        showNickname(LoginManager.getInstance().getUserInfo().getNickname());
        showGender(LoginManager.getInstance().getUserInfo().getGender());
        showAge(LoginManager.getInstance().getUserInfo().getAge());
        showPhone(LoginManager.getInstance().getUserInfo().getMobile());
        // Password change is offered only to a logged-in account on platform type 0, the same test
        // showPhone uses to hide the arrow.
        if (LoginManager.getInstance().getLoginInfo() != null && LoginManager.getInstance().getCurrentPlatform().platform.getPlatform_type() == 0) {
            pwdModifyBox.setVisibility(View.VISIBLE);
        } else {
            pwdModifyBox.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread, so the full redraw can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProfileUpdateEvent profileUpdateEvent) {
        showProfileContent();
    }

    private void uploadAvatar(File imgFile) {
        // A null or nonexistent file is dropped without any message.
        if (imgFile != null && imgFile.exists()) {
            HttpManager.getInstance().downloadWithContext("uploadImg",
                    imgFile, new FileDownLoadHandler(this) {
                        // The loading hint shows on start and is hidden in onFinish. A failure
                        // shows the message passed to onFailure.
                        @Override
                        public void onStart() {
                            super.onStart();
                            StatusViewManager.getInstance()
                                    .showLoadingHint(ProfileActivity.this, "头像上传中...");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            StatusViewManager.getInstance().hideCurrent(ProfileActivity.this);
                        }

                        @Override
                        public void onFailure(int errorCode, Throwable error, String message) {
                            super.onFailure(errorCode, error, message);
                            ToastUtils.showToast(ProfileActivity.this, message);
                        }

                        @Override
                        public void onSuccess(int statusCode, String response) {
                            super.onSuccess(statusCode, response);
                            try {
                                // Only the first URL in img_urls is sent to updateAvatar. An empty
                                // list or a parse error leaves the avatar as it is, and the error
                                // is only printed.
                                FileUploadEntity fileUploadEntity = GsonHolder.getGson()
                                        .fromJson(response, FileUploadEntity.class);
                                if (fileUploadEntity != null && !CollectionUtils
                                        .isEmpty(fileUploadEntity.getImg_urls())) {
                                    String imgUrl = fileUploadEntity.getImg_urls().get(0);
                                    UserInfoApi.updateAvatar(ProfileActivity.this, imgUrl);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public int getSuccessCode() {
                            // Tells the handler which status code counts as success, here 0.
                            return 0;
                        }
                    });
        }

    }

    @OnClick({R.id.box_logout})
    @SingleClick
    public void onLogout() {
        onLogoutViewClicked();
    }

    /**
     * Calls onLogout on the given activity; the join point argument is not used.
     */
    static final void onLogout_aroundBody0(ProfileActivity activity, JoinPoint joinPoint) {
        activity.onLogout();
    }


    public void onLogoutViewClicked() {
        // Shows a loading hint and sets the help session account to 0. After 200 ms on the main
        // thread it logs out, clears both news lists, resets the channel list and closes the
        // screen.
        StatusViewManager.getInstance().showLoadingHint(this, "正在登出");
        CloudHelpSession.getInstance().updateAccount(0L);
        ThreadPoolManager.getInstance().postToMainThreadDelayed(() -> {
            LoginManager.getInstance().logout();
            DbManager.getInstance().clearNewsListFrom3();
            DbManager.getInstance().clearNewsListFrom2();
            ChannelListUtils.reset(getApplicationContext());
            finish();
        }, 200);
    }


    @OnClick(R.id.box_cancel_account)
    public void onViewClicked() {
        // The confirm button alone posts /cancelAccount. The cancel button is given a null
        // listener.
        ToastUtils.showConfirmDialog(ProfileActivity.this, null, getString(R.string.unregister_confirm_tips),
                getString(R.string.confirm_invite_code), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //注销账号接口
                        HttpManager.getInstance().postData("/cancelAccount",
                                new HashMap<String, Object>(), Object.class,
                                new HttpCallback<HttpResultEntity<Object>>() {
                                    @Override
                                    protected void onSuccess(HttpResultEntity<Object> entity) {
                                        super.onSuccess(entity);
                                        // On success the user is logged out and the news lists are
                                        // cleared on the thread pool. Channels are reset and the
                                        // screen finishes without waiting for that clearing,
                                        // unlike the logout path, which clears on the main thread.
                                        LoginManager.getInstance().logout();
                                        ThreadPoolManager
                                                .getInstance().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                DbManager.getInstance().clearNewsListFrom3();
                                                DbManager.getInstance().clearNewsListFrom2();
                                            }
                                        });
                                        ChannelListUtils.reset(getApplicationContext());
                                        finish();
                                    }

                                    @Override
                                    protected void onFinish() {
                                        super.onFinish();
                                    }

                                    @Override
                                    protected void onFailure(int errorCode, String message) {
                                        super.onFailure(errorCode, message);
                                        // Codes 1001 and 1002 show the server's message. Any other
                                        // failure shows the fixed text_not_unregister text.
                                        if (errorCode == 1002 || errorCode == 1001) {
                                            ToastUtils.showToast(ProfileActivity.this, message);
                                        } else {
                                            ToastUtils.showToastRes(ProfileActivity.this, R.string.text_not_unregister);
                                        }
                                    }
                                });
                    }
                }, getString(cn.pelnevik.lib.record.R.string.cancel), null);
    }
}
