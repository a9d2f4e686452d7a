/*
 * Shows a web page's fullscreen view (typically video) over the top activity's content area,
 * switching that activity to landscape and immersive mode, and undoes all of it when the page
 * leaves fullscreen. The fullscreen view, its callback, the saved system UI flags and the
 * scroll-position map are set by onShowCustomView and read by onHideCustomView, so hiding does its
 * work only after a successful show. File choosing is handed to FileChooserHelper. Geolocation and
 * camera or microphone requests from the page become runtime permission dialogs on the top
 * activity, and each request is answered from their results.
 */
package cn.pelnevik.www.covermedia.ui.widget.webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ScrollView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.pelnevik.lib.permission.requestPermissions
import cn.pelnevik.lib.views.manager.ActivityStack
import cn.pelnevik.www.covermedia.manager.ThreadPoolManager

internal open class FullscreenWebChromeClient : WebChromeClient() {

    /**
     * Set by a successful show; while it is non-null, onHideCustomView performs the teardown.
     */
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * System UI flags read just before immersive mode is applied, and written back on hide.
     */
    private var savedSystemUiVisibility = 0
    private val fileChooser = FileChooserHelper()
    /**
     * Starts true and is set true again whenever show adds FLAG_FULLSCREEN, so hide clears that
     * flag each time it tears down.
     */
    private var addedFullscreenFlag = true
    /**
     * Scroll containers mapped to their scrollY at show time; emptied at every show and read back
     * after hide.
     */
    private val scrollYMap = HashMap<ViewGroup, Int>()

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // A null view gets no fullscreen and falls through to the onCustomViewHidden call below.
        if (view != null) {
            try {
                // With no top activity, this returns without adding the view or answering the
                // callback.
                val curActivity = ActivityStack.getInstance().topActivity ?: return
                val rootLayout = curActivity.findViewById<ViewGroup>(android.R.id.content)
                customView = view
                customViewCallback = callback
                // Emptied first so that containers recorded in an earlier session are not restored
                // again.
                scrollYMap.clear()
                // Recorded before the view is added and the screen rotates, so the stored values
                // are the pre-fullscreen positions.
                recordScrollY(rootLayout)
                // MATCH_PARENT for both width and height, so the player covers the whole content
                // area.
                rootLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Sensor landscape allows either landscape direction, following the device.
                curActivity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                // True only when the FLAG_FULLSCREEN bit is not already set; if the window already
                // has it, the window flags are left alone.
                val needFullscreen =
                    (curActivity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN
                if (needFullscreen) {
                    curActivity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    addedFullscreenFlag = true
                }
                // Saved before being overwritten so that hide can put it back.
                savedSystemUiVisibility = curActivity.window.decorView.systemUiVisibility
                curActivity.window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_IMMERSIVE
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                // Returning skips the onCustomViewHidden call below; an exception instead falls
                // through to it, so the page is told its view was not shown.
                return
            } catch (e: Exception) {
            }
        }
        callback?.onCustomViewHidden()
    }

    // Remembers the scroll positions of scrolling containers so they can be restored after fullscreen
    private fun recordScrollY(view: ViewGroup) {
        // Recursion stops at the first scrolling container on each branch, so containers nested
        // inside one are not recorded; only ViewGroup children are descended into.
        when (view) {
            is RecyclerView, is NestedScrollView, is ScrollView -> {
                scrollYMap[view] = view.scrollY
            }
            else -> {
                for (childView in view.children) {
                    if (childView is ViewGroup)
                        recordScrollY(childView)
                }
            }
        }
    }

    private fun restoreScrollY() {
        // Writes each recorded scrollY back; the type check keeps only the three container types,
        // which are the only ones recordScrollY stores.
        scrollYMap.forEach {
            with(it.key) {
                when (this) {
                    is RecyclerView, is NestedScrollView, is ScrollView -> {
                        scrollY = it.value
                    }
                    else -> {
                    }
                }
            }
        }
    }


    override fun onHideCustomView() {
        try {
            if (customView != null) {
                val curActivity = ActivityStack.getInstance().topActivity ?: return
                // The view is hidden and detached from whatever parent it was given, and then the
                // WebView is told it is gone.
                customView?.visibility = View.GONE
                (customView?.parent as? ViewGroup)?.removeView(customView)
                customViewCallback?.onCustomViewHidden()
                // Always portrait on exit, whatever orientation the activity had before show.
                curActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                if (addedFullscreenFlag) {
                    curActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                curActivity.window.decorView.systemUiVisibility = savedSystemUiVisibility
                // Runs on the main thread after 100 ms instead of immediately, so restoring comes
                // after the removal and rotation requested above.
                ThreadPoolManager.getInstance().postToMainThreadDelayed({ restoreScrollY() }, 100)
            }
            // When no top activity is found, the return above leaves customView set.
            customView = null
        } catch (e: Exception) {
            // Even on failure the WebView is still told the view was hidden.
            customViewCallback?.onCustomViewHidden()
        }
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>?>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // The helper's Boolean tells the WebView whether it is handling the chooser and will
        // answer filePathCallback.
        return fileChooser.onShowFileChooser(webView.context, filePathCallback, fileChooserParams)
    }


    /**
     * 托管系统地理位置权限拦截
     */
    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        (ActivityStack.getInstance().topActivity as FragmentActivity).requestPermissions(
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            "地理位置权限使用说明",
            "为了您能正常使用服务功能和浏览本地新闻"
        ) { isGranted, _, _ ->
            // A refusal is answered too, so the page's location request ends.
            callback?.invoke(origin, isGranted, isGranted)
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // Each resource is asked for on its own, one after the other, and the request is answered
        // once, after the last: granted the resources allowed, or denied when none is.
        val granted = ArrayList<String>()
        // Each permission callback calls ask with the next index, so the dialogs appear one at a
        // time in resource order.
        fun ask(index: Int) {
            // An empty resource list reaches this check at once and the request is denied.
            if (index == request.resources.size) {
                if (granted.isEmpty()) request.deny() else request.grant(granted.toTypedArray())
                return
            }
            // Example: resources [AUDIO, VIDEO] with the microphone allowed and the camera refused
            // give granted = [AUDIO], which is then granted. Any other resource type is skipped
            // and never granted.
            when (val permission = request.resources[index]) {
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                    (ActivityStack.getInstance().topActivity as FragmentActivity).requestPermissions(
                        arrayListOf(Manifest.permission.RECORD_AUDIO),
                        "录音权限使用说明", "为了您能正常进行语音对话，需要您授权"
                    ) { isGranted, _, _ ->
                        if (isGranted) {
                            granted.add(permission)
                        }
                        ask(index + 1)
                    }
                }
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> {
                    (ActivityStack.getInstance().topActivity as FragmentActivity).requestPermissions(
                        arrayListOf(Manifest.permission.CAMERA),
                        "摄像头权限使用说明", "用于录制报料视频和拍摄照片设置头像"
                    ) { isGranted, _, _ ->
                        if (isGranted) {
                            granted.add(permission)
                        }
                        ask(index + 1)
                    }
                }
                else -> ask(index + 1)
            }
        }
        // Starts the chain at the first resource.
        ask(0)
    }
}
