/*
 * Shows a consent screen before a partner page and remembers the answer. The intent's entity gives
 * the partner name, the list of shared data, the agreement link, the target URL and the preference
 * key. If consent is already stored under that key, the page opens at once with no views set up.
 * Otherwise the confirm button stays disabled until the agreement box is ticked. Confirming stores
 * the consent and opens the target, and opening the target always closes this screen.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.pelnevik.lib.common.manager.PreferenceUtils;
import cn.pelnevik.www.covermedia.data.entity.AuthorizeEntity;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

/**
 * Asks the user to let a partner service (e.g. the medical service) use their account details
 * before its page opens. It shows the partner, the list of what is shared and the agreement; the
 * confirm button only works once the agreement box is ticked. The consent is remembered under the
 * entity's preference key, so later visits go straight to the partner page.
 * Extra: "bundle_param" ({@link AuthorizeEntity}).
 */
public class CoverAuthorizeActivity extends BaseActivity {

    public static final String BUNDLE_PARAM = "bundle_param";

    /**
     * Read once in initParams; initViews depends on it being set first.
     */
    private AuthorizeEntity entity;
    /**
     * Starts unticked on every launch; only the checkbox toggle changes it.
     */
    private boolean agreed;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cover_authorize;
    }

    @Override
    protected void initParams() {
        super.initParams();
        entity = (AuthorizeEntity) getIntent().getSerializableExtra(BUNDLE_PARAM);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without an entity or a target URL there is nothing to authorise or open, so the screen
        // closes before any view is touched.
        if (entity == null || TextUtils.isEmpty(entity.getTargetUrl())) {
            finish();
            return;
        }
        // With an empty preference key consent can never be found, so the consent screen appears
        // on every visit.
        if (!TextUtils.isEmpty(entity.getSharePrefKey()) && PreferenceUtils.getBoolean(this, entity.getSharePrefKey(), false)) {
            openTarget();
            return;
        }
        CoverToolBarLayout titleBar = findViewById(R.id.title_bar);
        titleBar.setMyTitle(getString(R.string.text_auth_title));
        titleBar.setNavigationOnClickListener(v -> finish());

        TextView author = findViewById(R.id.txt_author);
        author.setText(entity.getAuthProvider());
        TextView tips = findViewById(R.id.txt_protocol_tips);
        tips.setText(R.string.text_auth_tips);

        ListView permissions = findViewById(R.id.list_permission_declare);
        // A null share list shows as an empty list instead of failing inside the adapter.
        permissions.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                entity.getAuthList() == null ? new ArrayList<String>() : entity.getAuthList()));

        TextView protocol = findViewById(R.id.txt_user_protocol);
        protocol.setText(R.string.text_auth_protocol);
        protocol.setOnClickListener(v -> {
            // The agreement text does nothing when no agreement URL was given.
            if (!TextUtils.isEmpty(entity.getProtocolUrl())) {
                NewActiveContainerActivity.invoke(this, entity.getProtocolUrl());
            }
        });

        ImageView checkbox = findViewById(R.id.img_checkbox);
        TextView confirm = findViewById(R.id.btn_confirm);
        View.OnClickListener toggle = v -> {
            // One listener keeps the flag, the checkbox image and the confirm button's state and
            // opacity in step; tapping twice returns all of them to the unticked state.
            agreed = !agreed;
            checkbox.setImageResource(agreed ? R.mipmap.ic_auth_checked : R.mipmap.ic_auth_unchecked);
            confirm.setEnabled(agreed);
            confirm.setAlpha(agreed ? 1f : 0.5f);
        };
        checkbox.setImageResource(R.mipmap.ic_auth_unchecked);
        checkbox.setOnClickListener(toggle);
        confirm.setEnabled(false);
        confirm.setAlpha(0.5f);
        confirm.setOnClickListener(v -> {
            // The button is disabled while unticked; this check keeps a click from going through
            // if the enabled state and the flag ever disagree.
            if (!agreed) {
                return;
            }
            if (!TextUtils.isEmpty(entity.getSharePrefKey())) {
                // Consent is stored before the page opens, so the next visit skips this screen at
                // once.
                PreferenceUtils.putBoolean(this, entity.getSharePrefKey(), true);
            }
            openTarget();
        });
    }

    private void openTarget() {
        // The screen finishes right after opening the target, so going back from the partner page
        // does not return here.
        NewActiveContainerActivity.invoke(this, entity.getTargetUrl());
        finish();
    }
}
