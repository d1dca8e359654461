package io.rong.imlib.model;

/**
 * Stand-in for RongCloud's Message, written from this project's callers: a content sent in one
 * conversation. Messages here are only those this app makes to send, so their direction is SEND.
 */
public class Message {
    private final String targetId;
    private final Conversation.ConversationType conversationType;
    private final MessageContent content;
    private final long sentTime;

    private Message(String targetId, Conversation.ConversationType type, MessageContent content) {
        this.targetId = targetId == null ? "" : targetId;
        this.conversationType = type;
        this.content = content;
        this.sentTime = System.currentTimeMillis();
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        return new Message(targetId, type, content);
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }

    public MessageDirection getMessageDirection() {
        return MessageDirection.SEND;
    }

    public enum MessageDirection {
        SEND
    }
}
