/*
 * Carries one public boolean flag, which is read and written directly without accessors.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class TuiguangCodeEntity {

    public boolean active; //是否有推广入口
}
