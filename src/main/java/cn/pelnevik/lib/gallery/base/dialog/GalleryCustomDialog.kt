/*
 * A base dialog that builds its view binding by reflection on the subclass's type argument. It
 * centers a wrap-content window at construction and sets the content in onCreate, which runs on
 * the first show().
 */
package cn.pelnevik.lib.gallery.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cn.pelnevik.lib.gallery.R
import java.lang.reflect.ParameterizedType

open class GalleryCustomDialog<VB : ViewBinding>(context: Context) : Dialog(context, R.style.GalleryCustomDialogStyle) {


    protected lateinit var binding: VB

    /**
     * 通过反射调用泛型参数 VB 的静态 inflate 方法创建 binding
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): View {
        // Reads the first type argument of the direct superclass. A subclass must therefore extend
        // GalleryCustomDialog with a concrete binding class as its type argument, or the
        // ParameterizedType or Class cast fails.
        val parameType =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        binding = parameType.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        return binding.root
    }


    init {
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window?.attributes = this
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(inflateBinding())
        // This runs on first show and overrides any setCancelable call made earlier. binding is
        // uninitialized until onCreate.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


}
