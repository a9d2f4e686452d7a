package cn.pelnevik.module.cloudhelp.sdk.event;

import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;

/**
 * Event carrying a reply for a cloud help item; the one-argument constructor leaves velsaTorId at
 * 0 and replyInfo null.
 */
public class AddVelsaTorReplyEvent {
    public long velsaTorId;
    public VelsaTorInfoEntity.ReplyInfo replyInfo;
    public int from;

    public AddVelsaTorReplyEvent(int from){
        this.from = from;
    }

    public AddVelsaTorReplyEvent(long velsaTorId, int from, VelsaTorInfoEntity.ReplyInfo replyInfo) {
        this.velsaTorId = velsaTorId;
        this.from = from;
        this.replyInfo = replyInfo;
    }
}
