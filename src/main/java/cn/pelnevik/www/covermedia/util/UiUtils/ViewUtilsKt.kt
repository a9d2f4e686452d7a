package cn.pelnevik.www.covermedia.util.UiUtils

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * dp转px
 */
fun dpToPx(dp: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()

/**
 * 获取Activity级别的ViewModel
 * @param clazz ViewModel 的类型
 * @return 缓存或新建的 ViewModel 实例
 */
fun <T : ViewModel> ComponentActivity.activityViewModel(clazz: Class<T>): T {
    // The application-scoped AndroidViewModelFactory lets AndroidViewModel subclasses receive the
    // Application; instances are cached per activity, so repeated calls with the same class return
    // the same object.
    val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    // Keyed by this activity, so fragments asking with the activity as owner share the instance.
    return ViewModelProvider(this, factory).get(clazz)
}

/**
 * 获取Fragment级别的ViewModel
 * @param clazz ViewModel 的类型
 * @return 缓存或新建的 ViewModel 实例
 */
fun <T : ViewModel> Fragment.fragmentViewModel(clazz: Class<T>): T =
    ViewModelProvider(
        this,
        ViewModelProvider.AndroidViewModelFactory.getInstance(activity?.application!!)
    )
        .get(clazz)


/**
 * 隐藏指定的多个view
 * @param *views 范围参数
 */
fun hideViews(vararg views: View) {
    // GONE also releases the layout space, unlike INVISIBLE.
    for (view in views) {
        view.visibility = View.GONE
    }
}

/**
 * 显示指定的多个view
 * @param *views 范围参数
 */
fun showViews(vararg views: View) {
    for (view in views) {
        view.visibility = View.VISIBLE
    }
}
