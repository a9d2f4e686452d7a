/*
 * Marks a method whose calls SingleClickAspect drops when they come within duration milliseconds
 * of the last allowed call.
 */
package cn.pelnevik.lib.common.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 单击
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {

  long duration() default 1000;
}
