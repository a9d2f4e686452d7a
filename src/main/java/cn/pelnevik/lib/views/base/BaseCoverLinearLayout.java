/*
 * Builds a LinearLayout whose children come from a ViewBinding class found by reflection. Each
 * constructor calls initView, which climbs from the runtime class to the class declared as
 * extending BaseCoverLinearLayout with a concrete type argument, then calls that binding's static
 * three-argument inflate with this layout as parent. binding is set only after initView returns,
 * so it is null while LinearLayout's constructor runs. Reflection failures surface as the checked
 * exceptions the constructors declare.
 */
package cn.pelnevik.lib.views.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * LinearLayout whose content is the ViewBinding named as its type argument, inflated into this
 * layout when it is constructed (initView).
 */
public class BaseCoverLinearLayout<VB extends ViewBinding> extends LinearLayout {
    protected VB binding;

    public BaseCoverLinearLayout(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context);
        initView();
    }

    public BaseCoverLinearLayout(Context context, AttributeSet attrs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs);
        initView();
    }

    public BaseCoverLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * Inflates the binding through its static inflate(LayoutInflater, ViewGroup, boolean) with this
     * layout as the attached parent.
     */
    @SuppressWarnings("unchecked")
    protected void initView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> bindingClass = null;
        // Only a direct BaseCoverLinearLayout<X> declaration counts; if X is a type variable, as
        // in a generic intermediate subclass, nothing is found and initView throws below.
        for (Class<?> c = getClass(); c != null && bindingClass == null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == BaseCoverLinearLayout.class) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    bindingClass = (Class<?>) argument;
                }
            }
        }
        // Thrown as NoSuchMethodException so it fits the checked exceptions the constructors
        // already declare.
        if (bindingClass == null) {
            throw new NoSuchMethodException(getClass() + " does not name its ViewBinding class");
        }
        // getMethod finds only a public inflate(LayoutInflater, ViewGroup, boolean), and invoking
        // with a null target needs it to be static; passing true attaches the inflated root to
        // this layout, so no addView call is needed.
        Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
        binding = (VB) inflate.invoke(null, LayoutInflater.from(getContext()), this, true);
    }
}
