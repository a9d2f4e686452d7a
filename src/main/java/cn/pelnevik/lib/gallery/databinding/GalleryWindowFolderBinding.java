/*
 * Binds the folder-window layout: a RelativeLayout root holding a RecyclerView and a background
 * view. inflate builds the tree from LayoutResources.windowFolder and always ends in bind. bind
 * looks up galleryRecycleView and then rootViewBg, and stores the root twice: once in the private
 * rootView_ returned by getRoot, and once in the public rootView field.
 */
package cn.pelnevik.lib.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cover.app.third.res.IdResources;
import cn.pelnevik.lib.mediapick.LayoutResources;

/**
 * 把文件夹视图填充到视图容器中
 * */
public final class GalleryWindowFolderBinding implements ViewBinding {
    /**
     * Same object as the public rootView field; getRoot returns this one.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final RecyclerView galleryRecycleView;

    /**
     * Not looked up by id: bind fills it with the root that was passed in, so it is identical to
     * getRoot().
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View rootViewBg;

    private GalleryWindowFolderBinding(@NonNull RelativeLayout rootView_,
                                       @NonNull RecyclerView galleryRecycleView,
                                       @NonNull RelativeLayout rootView, @NonNull View rootViewBg) {
        this.rootView_ = rootView_;
        this.galleryRecycleView = galleryRecycleView;
        this.rootView = rootView;
        this.rootViewBg = rootViewBg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * 把布局内容填充到视图容器中
     * @return  返回一个绑定视图的绑定类
     * */
    @NonNull
    public static GalleryWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 把布局内容填充到视图容器中
     * @return  返回一个绑定视图的绑定类
     * */
    @NonNull
    public static GalleryWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout parameters here; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(LayoutResources.windowFolder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 根据预设视图绑定一个视图到GalleryWindowFolderBinding中
     * @return  如果成功则返回一个绑定了预设视图的绑定类
     * @throws  NullPointerException    如果绑定失败抛出空针异常
     * */
    @NonNull
    public static GalleryWindowFolderBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is reported below.
        int id;
        missingId: {
            id = IdResources.galleryRecycleView;
            RecyclerView galleryRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (galleryRecycleView == null) {
                break missingId;
            }

            // The root itself is reused instead of being searched for, so a root that is not a
            // RelativeLayout fails here with ClassCastException before rootViewBg is looked up.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = IdResources.rootViewBg;
            View rootViewBg = ViewBindings.findChildViewById(rootView, id);
            if (rootViewBg == null) {
                break missingId;
            }

            // Both RelativeLayout arguments refer to rootView; this cast repeats the one above.
            return new GalleryWindowFolderBinding((RelativeLayout) rootView, galleryRecycleView,
                    rootLayout, rootViewBg);
        }
        // Only reached after a break, with id set to galleryRecycleView or rootViewBg, whichever
        // failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
