package com.scwang.smart.refresh.horizontal;

public final class a {
    /**
     * Set in a static block, so this is not a compile-time constant and callers read it at
     * runtime.
     */
    public static final int a;
    static {
        a = 2131364200;
    }
}
