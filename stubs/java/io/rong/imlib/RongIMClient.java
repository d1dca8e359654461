package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for RongCloud's IM client, written from this project's callers. No IM server is
 * reachable here: the client keeps the messages this app sends in memory, in the order sent, for
 * the conversation screens to show, and tells the screens watching when one is added. Nothing
 * arrives from other users, so the receive listener is kept but never called, and no operation
 * fails.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageListener receiveMessageListener;

    private final List<Message> messages = new ArrayList<>();
    private final List<Runnable> watchers = new ArrayList<>();

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /** Keeps the message and tells the sender and the watching screens. */
    public void sendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        messages.add(message);
        if (callback != null) {
            callback.onAttached(message);
        }
        for (Runnable watcher : new ArrayList<>(watchers)) {
            watcher.run();
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /** The messages of one conversation, oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> result = new ArrayList<>();
        for (Message message : messages) {
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)) {
                result.add(message);
            }
        }
        return result;
    }

    /** The last message of each conversation, latest conversation first. */
    public List<Message> getLatestMessages() {
        List<Message> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message message = messages.get(i);
            boolean seen = false;
            for (Message kept : result) {
                seen |= kept.getConversationType() == message.getConversationType()
                        && kept.getTargetId().equals(message.getTargetId());
            }
            if (!seen) {
                result.add(message);
            }
        }
        return result;
    }

    /** A screen that shows messages is told each time one is added. */
    public void addMessageWatcher(Runnable watcher) {
        watchers.add(watcher);
    }

    public void removeMessageWatcher(Runnable watcher) {
        watchers.remove(watcher);
    }

    /** Signs out: the signed-in user's messages go. */
    public void logout() {
        messages.clear();
        for (Runnable watcher : new ArrayList<>(watchers)) {
            watcher.run();
        }
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Why an operation failed; in memory none does. */
    public enum ErrorCode {
    }
}
