/*
 * A stateless singleton that gates start-up on the privacy agreement. showPrivacyDialog either
 * answers at once from the stored agreement flag or shows a dialog that cannot be cancelled. The
 * dialog text ends in two links that call Callback.openUrl. Refusing only dismisses and calls
 * onExit. Agreeing stores the flag, then requestStartPermissions looks for missing start
 * permissions and either answers right away or adds a PermissionRequestFragment with no view. That
 * fragment asks the system and reports once through onResult. Per request, the callback is called
 * at most once.
 */
package cn.pelnevik.lib.views.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.lib.views.databinding.LibDialogShowPrivacyBinding;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The privacy agreement shown on first start. Nothing that needs the user's consent may run
 * before the callback's onResult: refusing calls onExit (the caller ends the app), agreeing is
 * stored and is followed by the request for the permissions the app uses at start, whose outcome
 * goes to onResult. Once agreed, later starts go straight to onResult with the current grant
 * state, without asking again.
 */
public class PrivacyDialogHelper {

    /**
     * Link labels appended after the agreement text; each is its own clickable span.
     */
    private static final String AGREEMENT_LABEL = "《用户协议》";
    private static final String PRIVACY_LABEL = "《隐私政策》";
    /**
     * Only the ones not yet granted are requested, and onResult is true only when all three are
     * granted.
     */
    private static final String[] START_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Tag under which the permission fragment is added.
     */
    private static final String PERMISSION_FRAGMENT_TAG = "privacy_permission_request";

    public interface Callback {
        /**
         * The user refused the agreement.
         */
        void onExit();

        /**
         * The agreement is accepted; hasPermission tells whether the start permissions are
         * granted.
         */
        void onResult(boolean hasPermission);

        String getAgreementUrl();

        String getPrivacyUrl();

        void openUrl(String url);
    }

    /**
     * Created eagerly and holds no fields, so calls from different activities share no state.
     */
    private static final PrivacyDialogHelper INSTANCE = new PrivacyDialogHelper();

    private PrivacyDialogHelper() {
    }

    public static PrivacyDialogHelper getInstance() {
        return INSTANCE;
    }

    public boolean isAgreed(Context context) {
        // Defaults to false, so until the agree button has stored the flag the dialog is shown.
        return PreferenceUtils.getBooleanWithDefault(context, context.getString(R.string.privacy_key), false);
    }

    /**
     * @param forceShow show the agreement even when it was accepted before
     */
    public void showPrivacyDialog(Activity activity, boolean forceShow, Callback callback) {
        // With no usable activity, neither callback method is called.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // forceShow shows the dialog even after agreement; agreeing again rewrites the same flag.
        if (!forceShow && isAgreed(activity)) {
            callback.onResult(areAllGranted(activity));
            return;
        }
        LibDialogShowPrivacyBinding binding = LibDialogShowPrivacyBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back and outside taps cannot close it, so the user must press one of the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        binding.txtPrivacyTitle.setText(R.string.privacy_title);
        binding.txtPrivacyContent.setText(buildContent(activity, callback));
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.txtPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.btnOne.setText(R.string.privacy_refuse);
        binding.btnTwo.setText(R.string.privacy_ok);
        binding.btnOne.setOnClickListener(v -> {
            dialog.dismiss();
            // Refusing does not clear a flag stored earlier, so after a forced show a refusal
            // still leaves isAgreed true.
            callback.onExit();
        });
        binding.btnTwo.setOnClickListener(v -> {
            // Stored before dismissing and requesting, so agreement counts even if the permission
            // request is never answered.
            PreferenceUtils.putBoolean2(activity, activity.getString(R.string.privacy_key), true);
            dialog.dismiss();
            requestStartPermissions(activity, callback);
        });
        dialog.show();
    }

    private CharSequence buildContent(Context context, Callback callback) {
        // Built as: agreement text, a blank line, the agreement link, a space, the privacy link.
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.privacy_text));
        builder.append("\n\n");
        appendLink(builder, AGREEMENT_LABEL, callback.getAgreementUrl(), callback, context);
        builder.append(" ");
        appendLink(builder, PRIVACY_LABEL, callback.getPrivacyUrl(), callback, context);
        return builder;
    }

    private void appendLink(SpannableStringBuilder builder, String label, String url, Callback callback, Context context) {
        // Start is taken before the append, so the span covers exactly the label.
        // EXCLUSIVE_EXCLUSIVE keeps the space appended next out of the link.
        int start = builder.length();
        builder.append(label);
        // The colour is resolved once per link, not on every draw.
        final int linkColor = ContextCompat.getColor(context, R.color.colorPrimary);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callback.openUrl(url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(linkColor);
                // Only the colour marks the link; no underline is drawn.
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static List<String> missingPermissions(Context context) {
        List<String> missing = new ArrayList<>();
        // Below Android M, permissions are granted at install, so nothing is missing and onResult
        // gets true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return missing;
        }
        for (String permission : START_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private static boolean areAllGranted(Context context) {
        return missingPermissions(context).isEmpty();
    }

    private void requestStartPermissions(Activity activity, Callback callback) {
        List<String> missing = missingPermissions(activity);
        // An activity that is not a FragmentActivity cannot host the fragment. It gets the current
        // state without a prompt: true when nothing is missing, else false.
        if (missing.isEmpty() || !(activity instanceof FragmentActivity)) {
            callback.onResult(missing.isEmpty());
            return;
        }
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        // Passed as plain fields, not arguments, so they live only on this instance.
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PERMISSION_FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    /**
     * Window-less fragment that asks for the permissions and hands the answer to the callback.
     */
    public static class PermissionRequestFragment extends Fragment {
        /**
         * Results that arrive with any other request code are ignored.
         */
        private static final int REQUEST_CODE = 1;

        String[] permissions;
        Callback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated by the system without a caller to answer to.
            if (callback == null) {
                removeSelf();
                return;
            }
            // Asks only for the permissions found missing when the fragment was created.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty result, as when the request is interrupted, counts as refused, and one
            // denial makes the whole result false. Example: [GRANTED, DENIED, GRANTED] gives
            // false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            // The callback is cleared before removal and the call, so a repeated result on this
            // fragment cannot answer twice.
            Callback answer = callback;
            callback = null;
            removeSelf();
            if (answer != null) {
                answer.onResult(granted);
            }
        }

        private void removeSelf() {
            // Removes only when attached to a fragment manager.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
