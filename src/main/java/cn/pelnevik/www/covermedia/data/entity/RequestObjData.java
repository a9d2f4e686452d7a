package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/**
 * Description :请求obj_data实体类
 */

public class RequestObjData implements Serializable{
    /**
     * obj_id
     */
    public String id;
}
