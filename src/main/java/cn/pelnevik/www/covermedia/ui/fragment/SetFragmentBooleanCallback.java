/*
 * Kotlin Function1 that casts its argument to Boolean, passes it to onPhonePermissionResult of the
 * SetFragment it was built with, and returns null.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import kotlin.jvm.functions.Function1;

public final class SetFragmentBooleanCallback implements Function1 {
    public final SetFragment fragment;

    public SetFragmentBooleanCallback(SetFragment targetFragment) {
        this.fragment = targetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        this.fragment.onPhonePermissionResult((Boolean) obj);
        return null;
    }
}
