/*
 * Event for media picker actions carrying an int pickerType; the REQUEST constants number camera,
 * gallery, delete, add and retry from 1 to 5.
 */
package cn.pelnevik.business.common.mediapick.data;

import cn.pelnevik.www.covermedia.event.BaseEvent;

public class MediaEvent extends BaseEvent{
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_GALLERY = 2;
    public static final int REQUEST_DELETE = 3;
    public static final int REQUEST_ADD = 4;
    public static final int REQUEST_RETRY = 5;

    public int pickerType;
}
