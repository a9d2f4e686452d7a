/*
 * An AspectJ around-closure whose run passes its captured ProfileActivity and JoinPoint to
 * ProfileActivity.onLogout_aroundBody0, ignoring args and returning null.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProfileLogoutCall extends AroundClosure {
    public ProfileLogoutCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ProfileActivity.onLogout_aroundBody0((ProfileActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
