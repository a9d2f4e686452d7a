/*
 * Carries one online-user count as a public long, defaulting to 0.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class OnlineCountEntity {

    /**
     * 在线人数
     * */
    public long count;

}
