/*
 * Holds a chat result made of a status code, a message list and a path list, and builds results
 * that wrap one outgoing message of the user's own. makeMyTextEntity and makeMyGifEntity go
 * through makeMyEntity, which wraps the string in a RobotResultTextEntity and serializes it with
 * the shared Gson. makeMyAudioEntity skips that step and passes its content string as it is. All
 * three end in makeMyEntityWithContentString, which fills one RobotMessageEntity and puts it in a
 * new one-element list. The built results never set status, so it keeps 0, which equals STATUS_OK.
 */
package cn.pelnevik.www.covermedia.data.entity;

import android.text.TextUtils;

import cn.pelnevik.lib.common.manager.GsonHolder;

import java.util.ArrayList;
import java.util.List;

public class RobotChatResultEntity {

    /**
     * A built result leaves status at its default 0, which equals this value, so it passes a
     * status check.
     */
    public static final int STATUS_OK = 0;

    private int status;

    private List<RobotMessageEntity> message;

    private List<PathEntity> paths;

    public List<RobotMessageEntity> getMessage() {
        return message;
    }

    public List<PathEntity> getPaths() {
        return paths;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(List<RobotMessageEntity> message) {
        this.message = message;
    }

    public void setPaths(List<PathEntity> paths) {
        this.paths = paths;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /*
     * 初始化一些假的返回值
     */

    /**
     * 构造 假的文字输出
     *
     * @param sendData 音频上传之后的地址
     */
    public static RobotChatResultEntity makeMyTextEntity(String contentText, String itemId, int sendType, String sendData) {
        // Uses type code 100; the gif and audio builders use 105 and 106, the only three codes
        // built here.
        return makeMyEntity(contentText, itemId, sendType, sendData, 100);
    }

    /**
     * 构造 假的gif输出
     *
     * @param sendData 音频上传之后的地址
     */
    public static RobotChatResultEntity makeMyGifEntity(String imageUrl, String itemId, int sendType, String sendData) {
        return makeMyEntity(imageUrl, itemId, sendType, sendData, 105);
    }


    /**
     * 构造 假的音频输出
     *
     * @param sendData 音频上传之后的地址
     * @param content  音频内容
     */
    public static RobotChatResultEntity makeMyAudioEntity(String itemId, int sendType, String sendData, String content) {
        // The content is stored unwrapped, unlike text and gif, so callers pass an already
        // composed message string.
        return makeMyEntityWithContentString(content, itemId, sendType, sendData, 106);
    }


    /**
     * 通用构造
     *
     * @param contentJson 已经组合好的msg数据
     */
    private static RobotChatResultEntity makeMyEntityWithContentString(String contentJson, String itemId, int sendType, String sendData,int type) {
        // A null content becomes "", so setContent never receives null.
        if (contentJson == null)
            contentJson = "";
        RobotMessageEntity entity = new RobotMessageEntity();
        entity.setType(type);
        entity.setContent(contentJson);
        entity.setItemId(itemId);
        entity.setSendType(sendType);
        // sendData is set only when non-empty; for null or "" the message keeps the default that
        // RobotMessageEntity gives it.
        if (!TextUtils.isEmpty(sendData))
            entity.setSendData(sendData);
        List<RobotMessageEntity> list = new ArrayList<>();
        list.add(entity);
        RobotChatResultEntity resultEntity = new RobotChatResultEntity();
        resultEntity.setMessage(list);
        return resultEntity;
    }

    /**
     * 通用构造--自己发的文字内容
     *
     * @param type text gif
     */
    private static RobotChatResultEntity makeMyEntity(String text, String itemId, int sendType, String sendData, int type) {
        // Null becomes "" before wrapping, so Gson, which leaves out null fields by default, still
        // writes a text key.
        if (text == null)
            text = "";
        RobotResultTextEntity textEntity = new RobotResultTextEntity();
        textEntity.setText(text);
        // Example: text "hi" is stored as Gson's JSON for a RobotResultTextEntity whose text is
        // "hi", not as the bare string.
        return makeMyEntityWithContentString(GsonHolder.getGson().toJson(textEntity), itemId,sendType,sendData,type);
    }


}
