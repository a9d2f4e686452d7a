/*
 * An AspectJ around-closure whose run passes its captured LoginActivity, View and JoinPoint to
 * LoginActivity.login_aroundBody0, ignoring args and returning null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginClickCall extends AroundClosure {
    public LoginClickCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        LoginActivity.login_aroundBody0((LoginActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
