/*
 * Identifies a reply to delete by replyId, together with its item's velsaTorId.
 */
package cn.pelnevik.module.cloudhelp.sdk.event;

public class DeleteVelsaTorReplyEvent {
    public long velsaTorId;
    public long replyId;

    public DeleteVelsaTorReplyEvent(long velsaTorId, long replyId) {
        this.velsaTorId = velsaTorId;
        this.replyId = replyId;
    }
}
