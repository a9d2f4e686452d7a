package cn.pelnevik.lib.mediapick;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.pelnevik.lib.mediapick.data.entity.MediaEntity;
import cn.pelnevik.lib.mediapick.ui.MediaPickActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 是一个专门用于构建媒体选择器 (Media Picker) 的工具类，它通过静态方法 of 初始化，并支持链式调用。
 */
public class MediaPickBuilder {

    /**
     * Weak references let the caller be collected while the builder is still held; startForResult
     * then does nothing.
     */
    private final WeakReference<Fragment> fragmentRef;
    private final WeakReference<Activity> activityRef;

    // 私有构造函数，接收Activity对象，确保外部无法随意创建实例
    private MediaPickBuilder(Activity activity) {
        this(activity, null);
    }

    // 私有构造函数，接收Activity和Fragment对象
    private MediaPickBuilder(Activity activity, Fragment fragment) {
        // A null fragment is wrapped too, so fragmentRef.get() returns null and the activity
        // launches the picker.
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
        // 重置媒体选择配置
        MediaPickConfig.getInstance().reset();
    }

    // 静态方法，用于创建MediaPickBuilder实例，传入Activity对象
    public static MediaPickBuilder of(Activity activity) {
        return new MediaPickBuilder(activity);
    }

    /**
     * 启动Activity以选择媒体，并期望获取结果
     * @param requestCode 请求码，用于区分不同的请求
     * @return 返回当前MediaPickBuilder实例，支持链式调用
     */
    public MediaPickBuilder startForResult(int requestCode) {
        // 如果Activity已被回收，则返回当前实例，不执行任何操作
        Activity activity = activityRef.get();
        // Returns without launching if the activity has been collected; the caller gets no result.
        if (activity == null) {
            return this;
        }
        // 创建启动媒体选择的Intent
        Intent intent = new Intent(activity, MediaPickActivity.class);
        Fragment fragment = fragmentRef.get();
        //启动媒体选择，如果fragment不为空，则通过fragment启动Activity，否则通过activity启动
        if (fragment != null) {
            // Launching from the fragment sends the result to the fragment's onActivityResult
            // instead of the activity's.
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
        return this;
    }

    /**
     * 添加已选择的媒体实体列表
     * @param selectedList 已选择的媒体实体列表
     * @return 返回当前MediaPickBuilder实例，支持链式调用
     */
    public MediaPickBuilder withSelected(List<MediaEntity> selectedList) {
        // 将选定媒体添加到配置中
        MediaPickConfig.getInstance().addAllSelected(selectedList);
        // The preselected items are also added to the media list, which the builder's reset has
        // cleared, so it holds this launch's items only.
        MediaPickConfig.getInstance().addMediaList(selectedList);

        return this;
    }

    /**
     * 设置最大媒体选择数量
     * @param maxCount 最大媒体选择数量
     * @return 返回当前MediaPickBuilder实例，支持链式调用
     */
    public MediaPickBuilder withMaxCount(int maxCount) {
        // 设置最大数量
        MediaPickConfig.getInstance().setMaxCount(maxCount);
        return this;
    }

    /**
     * 设置最大视频选择数量
     * @param maxVideoCount 最大视频选择数量
     * @return 返回当前MediaPickBuilder实例，支持链式调用
     */
    public MediaPickBuilder withMaxVideoCount(int maxVideoCount) {
        // 设置最大视频数量
        MediaPickConfig.getInstance().setMaxVideoCount(maxVideoCount);
        return this;
    }

    /**
     * 设置最小媒体选择数量
     * @param minMediaCount 最小媒体选择数量
     * @return 返回当前MediaPickBuilder实例，支持链式调用
     */
    public MediaPickBuilder withMinCount(int minMediaCount) {
        // 设置最小媒体数量
        MediaPickConfig.getInstance().setMinCount(minMediaCount);
        return this;
    }


    /**
     * 设置最大媒体选择时长
     * @param maxDuration 最大媒体选择时长
     * @return 返回当前MediaPickBuilder实例，支持链式调用
     */
    public MediaPickBuilder withMaxDuration(int maxDuration) {
        // 设置最大时长
        MediaPickConfig.getInstance().setMaxDuration(maxDuration);
        return this;
    }

    /**
     * 设置选择器中的跨度计数
     * @param spanCount 跨度计数
     * @return 返回当前MediaPickBuilder实例，支持链式调用
     */
    public MediaPickBuilder withSpanCount(int spanCount) {
        // 设置选择器中的跨度计数
        MediaPickConfig.getInstance().setSpanCount(spanCount);
        return this;
    }

    /**
     * 设置预览图中的跨度计数
     * @param previewSpanCount 预览图跨度计数
     * @return 返回当前MediaPickBuilder实例，支持链式调用
     */
    public MediaPickBuilder withPreviewSpanCount(int previewSpanCount) {
        // 设置预览图中的跨度计数
        MediaPickConfig.getInstance().setPreviewSpanCount(previewSpanCount);
        return this;
    }
}
