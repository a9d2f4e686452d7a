/*
 * Carries no data; posting it is the whole signal.
 */
package cn.pelnevik.module.cloudhelp.sdk.event;

public class VelsaTorListEvent {
}
