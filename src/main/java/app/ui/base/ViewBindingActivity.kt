/*
 * Base activity that inflates its view binding by reflection and runs a fixed setup order on
 * creation. createView reads the first generic type argument of the direct superclass and calls
 * that class's static inflate(LayoutInflater) method, storing the result in binding. binding is
 * set only when createView runs, so createView must run before any code reads binding. onCreate
 * registers with EventBus, applies status bar styling, then calls onInitData and initViews in that
 * order. Each lifecycle callback logs the class name, and onDestroy unregisters from EventBus.
 */
package app.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.core.lib.ui.activity.ActivityContract
import app.core.lib.ui.activity.BaseActivity2
import app.core.lib.ui.event.EventBus
import app.log.LogController
import app.statusbar.StatusBarHelper
import java.lang.reflect.ParameterizedType

abstract class ViewBindingActivity<VB : ViewBinding> : BaseActivity2(), ActivityContract {

    protected lateinit var binding: VB

    /**
     * The cast assumes the concrete activity directly extends ViewBindingActivity with a concrete
     * binding type; a generic intermediate subclass would make the type argument a type variable
     * rather than a Class, and the cast would fail.
     */
    override fun createView(): View {
        // Inflate the binding class given as the first generic type argument
        binding =
            ((javaClass
                .genericSuperclass as ParameterizedType)
                .actualTypeArguments[0] as Class<VB>).getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        return binding.root
    }

    protected open fun onInitData(savedInstanceState: Bundle?) {

    }

    protected abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogController.log("Activity onCreate: " + className(), LogController.LogLevelInfo)
        EventBus.register(this)
        initStatusBar()
        onInitData(savedInstanceState)
        initViews()
    }

    override fun onPause() {
        super.onPause()
        LogController.log("Activity onPause: " + className(), LogController.LogLevelInfo)
    }

    override fun onResume() {
        super.onResume()
        LogController.log("Activity onResume: " + className(), LogController.LogLevelInfo)
    }

    override fun onStart() {
        super.onStart()
        LogController.log("Activity onStart: ${className()}", LogController.LogLevelInfo)
    }

    override fun onStop() {
        super.onStop()
        LogController.log("Activity onStop: ${className()}", LogController.LogLevelInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
        LogController.log("Activity onDestroy: ${className()}", LogController.LogLevelInfo)
    }

    /**
     * Applies getStatusBarColor(), which is white unless overridden, then calls setDarkStatusBar;
     * subclasses can override either method to change this.
     */
    protected open fun initStatusBar() {
        val instance = StatusBarHelper
        instance.setStatusBarColor2(this, getStatusBarColor(), Color.TRANSPARENT)
        instance.setDarkStatusBar(this)
    }

    protected open fun className(): String {
        return javaClass.simpleName
    }

    protected open fun getStatusBarColor(): Int = Color.WHITE
}
