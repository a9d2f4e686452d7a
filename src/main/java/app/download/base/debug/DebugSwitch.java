/*
 * Plain non-volatile static flag; it is false until something sets it.
 */
package app.download.base.debug;

/**
 * Whether the network layer writes debug logs; set from the HTTP configuration at start.
 */
public class DebugSwitch {
    public static boolean enabled;
}
