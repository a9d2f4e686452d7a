/*
 * Carries a packet info string and a success flag, both public.
 */
package cn.pelnevik.www.covermedia.event;

/**
 * 领取红包事件
 */

public class RedPacketGetEvent {

    public String packetInfo;
    public boolean isSuccess;
}
