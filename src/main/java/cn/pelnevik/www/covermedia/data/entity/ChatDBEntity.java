/*
 * Stored chat record: a row _id, an itemId used as its identity, a send status, and sendData, a
 * JSON string that ChatEntity.getChatEntity parses back into a typed chat item. The TYPE_* codes
 * carried inside that JSON choose which class it parses into.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class ChatDBEntity {
    public static final int SEND_STATUS_OK = 0;
    public static final int SEND_STATUS_FAIL = 1;

    public static final int TYPE_WAITING = 90;
    public static final int TYPE_HISTORY = 91;
    public static final int TYPE_BOTTOM_STUB = 92;

    public static final int TYPE_CHAT_QUESTION_TYPES = 100;
    public static final int TYPE_CHAT_QUESTION_LIST = 101;
    public static final int TYPE_CHAT_MY_QUESTION = 102;
    public static final int TYPE_CHAT_QUESTION_DETAIL = 103;
    public static final int TYPE_CHAT_TEXT = 104;
    public static final int TYPE_CHAT_NO_ANSWER = 105;

    private long _id;
    /**
     * New records count as sent; sendFail switches them to SEND_STATUS_FAIL.
     */
    private int sendStatus = SEND_STATUS_OK;
    /**
     * sendData starts empty, not null.
     */
    private String sendData = "";
    private String itemId;

    /**
     * 拷贝对象
     * @param entity 被拷贝的对象
     */
    public void copy(ChatDBEntity entity) {
        // A null source leaves this record untouched; otherwise all four fields are overwritten,
        // _id included.
        if (entity != null) {
            setSendStatus(entity.getSendStatus());
            set_id(entity.get_id());
            setItemId(entity.getItemId());
            setSendData(entity.getSendData());
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is itemId alone, so two records with the same itemId but a different _id or
        // status are equal.
        return (obj instanceof ChatDBEntity) && ((ChatDBEntity)obj).getItemId().equals(getItemId());
    }

    public String getItemId() {
        return itemId;
    }

    public String getSendData() {
        return sendData;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public long get_id() {
        return _id;
    }

    public boolean isSendSuccess() {
        return getSendStatus() ==  SEND_STATUS_OK;
    }

    public void sendFail() {
        setSendStatus(SEND_STATUS_FAIL);
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSendData(String sendData) {
        this.sendData = sendData;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}
