/*
 * Holds the fields of a publish request as public fields shared between pages. It is Serializable
 * so it can travel in a Bundle or an Intent extra.
 */
package cn.pelnevik.www.covermedia.velsator;

import cn.pelnevik.business.common.location.data.LocationItemEntity;
import cn.pelnevik.www.covermedia.data.entity.haoti.HaotiAccountItemEntity;

import java.io.Serializable;

public class PublishVelsaTorData implements Serializable {

    public String pics;

    public String videos;

    public String title;

    public String description;

    public boolean anonymousFlag;

    /**
     * Defaults to true; the other flags default to false.
     */
    public boolean publicFlag = true;

    public String name;

    public String phone;

    public String smsVCode;

    public int eventType;

    public int problemType;

    public String eventPosTown;

    public String eventPosCity;

    public LocationItemEntity location;

    /**
     * Set or cleared by the choose page; the Next button follows it.
     */
    public HaotiAccountItemEntity haotiAccount;

}
