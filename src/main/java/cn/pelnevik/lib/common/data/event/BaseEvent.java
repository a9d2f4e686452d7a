/*
 * Base for event objects that carry an event code, a status code, a message and a typed payload;
 * the constants give the event_code values 0 to 6 for the local and server loading stages and
 * their results.
 */
package cn.pelnevik.lib.common.data.event;

/**
 * 所有传递的事件基类
 */
@SuppressWarnings("rawtypes")
public abstract class BaseEvent<T> {

    public int event_code;   //事件
    public int status_code;  //状态
    public String msg;

    public T data;

    //未定义
    public static final int EVENT_UNDEFINED = 0;
    //加载本地数据
    public static final int EVENT_LOCAL_LOADING = 1;
    //加载本地数据结束
    public static final int EVENT_LOCAL_FINISHED = 2;
    //加载网络数据
    public static final int EVENT_SERVER_LOADING = 3;
    //加载网络数据结束
    public static final int EVENT_SERVER_FINISHED = 4;
    // 服务端返回失败
    public static final int EVENT_SERVER_FAILURE  = 5;
    //服务端返回成功
    public static final int EVENT_SERVER_SUCCESS  = 6;

    public T getData() {
        return data;
    }
    public void setData(T data) {
        this.data = data;
    }
}
