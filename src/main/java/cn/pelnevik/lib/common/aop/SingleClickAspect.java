/*
 * Wraps each method annotated with SingleClick and runs it only if at least its duration in
 * milliseconds has passed since the last call that was let through.
 */
package cn.pelnevik.lib.common.aop;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 单击实现
 */
@Aspect
public class SingleClickAspect {
    /**
     * One timestamp is shared by all annotated methods, so a call to one method also blocks a call
     * to another within the window.
     */
    private static long lastClickTime;

    //第一步：定义切点
    @Pointcut("execution(@cn.pelnevik.lib.common.aop.SingleClick * *(..) )")
    public void singleClickMethod() {
    }

    //第二步：定义建言（增强处理）
    @Around(value = "singleClickMethod()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) {
        // A Throwable thrown by the method is printed here and not passed on to the caller.
        try {
            if (!checkSingleClick(joinPoint)) {
                joinPoint.proceed();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static boolean checkSingleClick(ProceedingJoinPoint joinPoint) {
        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return false;
        }
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        return isFastDoubleClick(singleClick.duration());
    }

    public static boolean isFastDoubleClick(long duration) {
        long time = System.currentTimeMillis();
        // With duration 1000 and lastClickTime 5000, a call at 5600 gives 600 and is dropped
        // without moving the timestamp; a call at 6100 gives 1100, so it runs and stores 6100.
        if (time - lastClickTime < duration) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    /** The aspect's single instance, for the hand-woven call sites. */
    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }
}
