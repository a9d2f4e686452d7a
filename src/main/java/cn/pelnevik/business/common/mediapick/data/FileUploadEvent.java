package cn.pelnevik.business.common.mediapick.data;

import cn.pelnevik.www.covermedia.event.BaseEvent;

/**
 * 文件上传的进度事件
 *
 */

public class FileUploadEvent extends BaseEvent<MediaInfoEntity> {

}
