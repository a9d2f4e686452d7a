package cn.pelnevik.business.common.mediapick.data;

import cn.pelnevik.lib.common.data.event.BaseEvent;

/**
 * 文件上传的进度事件
 *
 */

public class FileUploadEvent extends BaseEvent<MediaInfoEntity> {

}
