/*
 * Host screen for the publish flow. It shows PublishNewsDispatchFragment in its content container
 * and, as PublishMediaFragment.PublishHostCallback, turns the fragment's navigate calls into
 * starts of PublishNewsActivity. Each initViews first removes any fragments the manager already
 * holds, then adds a fresh dispatch fragment. The screen finishes itself when a
 * SaveNewsFinishEvent reaches it on the main thread.
 */
package cn.pelnevik.www.covermedia.ui.activity.haoti.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity;
import cn.pelnevik.www.covermedia.activity.publish.entity.PublishNewsData;
import cn.pelnevik.www.covermedia.event.SaveNewsFinishEvent;
import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;
import cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishMediaFragment;
import cn.pelnevik.www.covermedia.ui.fragment.haoti.publish.PublishNewsDispatchFragment;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 发布路由页面
 * </pre>
 */
public class PublishDispatchNewsActivity extends BaseActivity implements PublishMediaFragment.PublishHostCallback {

    public static void invoke(Context context) {
        Intent starter = new Intent(context, PublishDispatchNewsActivity.class);
        // Android requires this flag when the Context is not an activity, so callers may pass any
        // Context.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_publish_news;
    }

    @Override
    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Fragments the manager already holds, such as ones restored after the activity was
        // recreated, are removed so only the fresh dispatch fragment remains.
        List<Fragment> publishMediaFragments = getSupportFragmentManager().getFragments();
        if (!CollectionUtils.isEmptyList(publishMediaFragments)) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment e : publishMediaFragments) {
                transaction.remove(e);
            }
            // commitAllowingStateLoss does not throw if state was already saved; the cost is that
            // the change may be lost.
            transaction.commitAllowingStateLoss();
        }

        navigateDispatchNews();
    }

    /**
     * 显示选择发布类型页面
     */
    public void navigateDispatchNews() {
        replaceFragment(PublishNewsDispatchFragment.newInstance());
    }

    private void replaceFragment(PublishMediaFragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace clears whatever is in the container and tags the new fragment with its simple
        // class name.
        transaction.replace(R.id.fl_publish_news_content, fragment, fragment.getClass().getSimpleName());
        transaction.commitAllowingStateLoss();
    }

    public void onLoadInfo(PublishNewsData publishNewsData) {

    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void navigateEditImageNews() {
        // Starts PublishNewsActivity with no media; the video and audio paths below pass the
        // picked MediaInfoEntity instead.
        PublishNewsActivity.invoke(this);
    }

    @Override
    public PublishNewsData getOriginNewsData() {
        return null;
    }

    @Override
    public void navigateSubmitVideoNews(MediaInfoEntity mediaInfoEntity) {
        PublishNewsActivity.invoke(this, mediaInfoEntity);
    }

    @Override
    public void navigateSubmitAudioNews(MediaInfoEntity mediaInfoEntity) {
        // Same call as the video path, so PublishNewsActivity.invoke receives only the entity, not
        // which of the two paths led there.
        PublishNewsActivity.invoke(this, mediaInfoEntity);
    }

    @Override
    public void navigateSubmitImageNews() {

    }

    @Override
    public void backToEditImageNews() {

    }

    @Override
    public void saveVideoNews(int newsId) {

    }

    @Override
    public void saveAudioNews(int newsId) {

    }

    @Override
    public void saveImageNews(int newsId) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(SaveNewsFinishEvent event) {
        // Closes the flow once the event is delivered; ThreadMode.MAIN makes EventBus call this on
        // the main thread.
        finish();
    }
}
