package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Stand-in for IMKit's UIConversation, written from this project's callers: a conversation as a
 * row of the conversation list, made from its latest message. Its title starts as the target's id,
 * for the list's adapter to turn into a name.
 */
public class UIConversation {
    private final Message latestMessage;
    private String title;

    public UIConversation(Message latestMessage) {
        this.latestMessage = latestMessage;
        this.title = latestMessage.getTargetId();
    }

    public Conversation.ConversationType getConversationType() {
        return latestMessage.getConversationType();
    }

    public String getConversationTargetId() {
        return latestMessage.getTargetId();
    }

    public Message getLatestMessage() {
        return latestMessage;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public void setUIConversationTitle(String title) {
        this.title = title;
    }

    /** How unread messages are shown; the messages here are all the user's own, so none is unread. */
    public void setUnreadType(UnreadRemindType unreadType) {
    }

    public enum UnreadRemindType {
        REMIND_ONLY
    }
}
