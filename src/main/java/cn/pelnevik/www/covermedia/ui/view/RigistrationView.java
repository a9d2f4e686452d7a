/*
 * Binds a tappable banner image inside an existing view. After a login check, a tap opens an
 * authorization screen for a link built from the current user's details. The constructor binds
 * fields from the view passed in rather than from this view, so that view must contain the banner
 * id. bindData loads the image and installs the click handler, and buildUserCredentials supplies
 * the encoded credentials appended to the link.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.app.base.account.callback.LoginCallback;
import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.common.manager.DeviceIdProvider;
import cn.pelnevik.lib.common.utils.LogShutDown;
import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.AuthorizeEntity;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.activity.CoverAuthorizeActivity;
import cn.pelnevik.www.covermedia.ui.widget.imageshow.ImageViewRigistration;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RigistrationView extends View {
    private long newsId;
    @BindView(R.id.bg_img_view)
    ImageViewRigistration mBgImgView;

    View rootView;
    int from;
    public RigistrationView(Context context, View view) {
        super(context);
        this.rootView=view;
        ButterKnife.bind(this, view);
    }
    /**
     * Builds a JSON object holding the current user id and device id, and returns
     * LogShutDown.encrypt applied to its text. Any exception, including one from encryption,
     * yields an empty string, so the link then ends with an empty userCredentials value.
     */
    final String buildUserCredentials(Context context) {
        long user_id = LoginManager.getInstance().getCurrentUser().getUser_id();
        String deviceID = DeviceIdProvider.getDeviceId(context);

        JSONObject obj = new JSONObject();
        try {
            obj.put("userId", user_id);
            obj.put("deviceid", deviceID);
            String paste = LogShutDown.encrypt(obj.toString());
            return paste;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void bindData(final Context context, final String url, final String imgUrl, final NewsListItemEntity entity) {
        // The same placeholder resource is shown while loading and on error.
        ImageLoader.getInstance().loadSized(context,imgUrl,mBgImgView, R.mipmap.rigistration_img_bg,R.mipmap.rigistration_img_bg);
        mBgImgView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().checkLogin(context, new LoginCallback() {
                    @Override
                    public void run() {
                        // An empty url means the tap does nothing after the login check.
                        if(TextUtils.isEmpty(url)){
                            return;
                        }
                        Intent intent = new Intent(context, CoverAuthorizeActivity.class);
                        AuthorizeEntity authorizeEntity=new AuthorizeEntity();
                        String target=url;
                        // String.replace changes every occurrence, inserting the user's mobile
                        // number right after each "patienttelephone=".
                        if(target.contains("patienttelephone=")){
                            target=target.replace("patienttelephone=","patienttelephone="+LoginManager.getInstance().getCurrentUser().getMobile());
                        }
                        // The credentials are appended with a leading ampersand, so the link is
                        // assumed to carry a query string already. For example, a url ending in
                        // ?a=1 becomes ?a=1&userCredentials= followed by the encoded value.
                        target=target.trim()+"&userCredentials="+buildUserCredentials(context);
                        authorizeEntity.setSharePrefKey(context.getString(R.string.preference_medical_auth_confirm));
                        authorizeEntity.setTargetUrl(target);
                        authorizeEntity.setProtocolUrl("https://wap.portal.example/medical-agreement.html");
                        authorizeEntity.setAuthProvider(entity.getThird_title());
                        // Copies the entity's list so the authorization entity holds its own list.
                        List<String> authList=new ArrayList<>();
                        authList.addAll(entity.getThird_content());
                        authorizeEntity.setAuthList(authList);
                        intent.putExtra("bundle_param",authorizeEntity);
                        context.startActivity(intent);
                    }

                    // A cancelled login does nothing.
                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    public void setFrom(int from){
        this.from=from;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }
}
