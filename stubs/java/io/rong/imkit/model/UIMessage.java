package io.rong.imkit.model;

import io.rong.imlib.model.Message;

/**
 * Stand-in for IMKit's UIMessage, written from this project's callers: a message as a row of the
 * conversation screen.
 */
public class UIMessage {
    private final Message message;

    public UIMessage(Message message) {
        this.message = message;
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }
}
