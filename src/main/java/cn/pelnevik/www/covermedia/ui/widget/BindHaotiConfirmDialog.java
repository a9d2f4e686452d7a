/*
 * Confirmation dialog that shows the logged-in user's nickname and avatar next to a
 * HaotiInfoEntity's account name and head portrait. Back press and outside touches do not close
 * it. Its cancel and confirm buttons each call the matching ConfirmListener method, when one is
 * given, and then dismiss. The window is sized to wrap its content, and show applies grayscale
 * when the skin type is 1.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.view.WindowManager;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.lib.third.data.BaseLoginResultEntity;
import cn.pelnevik.lib.views.base.BaseViewBindingDialog;
import cn.pelnevik.www.covermedia.data.entity.HaotiInfoEntity;
import cn.pelnevik.www.covermedia.databinding.DialogBindHaotiConfirmBinding;
import cn.pelnevik.www.covermedia.manager.SkinManager;
import cn.pelnevik.www.covermedia.manager.grayscale.GrayscaleUtils;

import core.app.base.user.login.LoginManager;

import com.bingtuan.android.app.R;

public class BindHaotiConfirmDialog extends BaseViewBindingDialog<DialogBindHaotiConfirmBinding> {
    private final HaotiInfoEntity haotiInfo;
    private final ConfirmListener listener;

    public BindHaotiConfirmDialog(Context context, HaotiInfoEntity haotiInfo, ConfirmListener listener) {
        super(context);
        this.haotiInfo = haotiInfo;
        this.listener = listener;
        // The window size is set to wrap content before initView fills in the views.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        initView();
    }


    /**
     * Left empty; the views are filled in by initView, which the constructor calls after haotiInfo
     * and listener are assigned.
     */
    @Override
    protected void initialView() {

    }

    private void initView() {
        setCancelable(false);
        BaseLoginResultEntity baseLoginResultEntity = LoginManager.getInstance().getLoginResult();
        // Without a login result, the user name and avatar keep their layout defaults.
        if (baseLoginResultEntity != null) {
            binding.tvDialogUserName.setText(baseLoginResultEntity.getNickname());
            ImageLoader.getInstance().loadWithSizeNoAnimation(getContext(),
                    baseLoginResultEntity.getAvatar(),
                    binding.ivDialogUserAvatar,
                    R.mipmap.ic_avatar_default_in_profile,
                    R.mipmap.ic_avatar_default_in_profile);
        }
        // haotiInfo must be non-null; it is read here without a check.
        binding.tvDialogHaotiName.setText(haotiInfo.getAccountName());
        ImageLoader.getInstance().loadWithSizeNoAnimation(getContext(),
                haotiInfo.getHeadPortrait(),
                binding.ivDialogHaotiAvatar,
                R.mipmap.ic_avatar_default_haoti,
                R.mipmap.ic_avatar_default_haoti);


        binding.tvDialogCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            this.dismiss();
        });

        binding.tvDialogConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            this.dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        GrayscaleUtils.applyGrayscale(getWindow().getDecorView(), SkinManager.getInstance().skinType == 1);
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
