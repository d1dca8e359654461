package io.rong.imlib.model;

/**
 * Stand-in for RongCloud's Conversation, written from this project's callers: the kinds of
 * conversation (with the lower-case names used in conversation URIs) and the notification setting
 * of one.
 */
public class Conversation {

    private Conversation() {
    }

    public enum ConversationType {
        PRIVATE("private"),
        DISCUSSION("discussion"),
        GROUP("group"),
        SYSTEM("system"),
        PUBLIC_SERVICE("public_service"),
        APP_PUBLIC_SERVICE("app_public_service");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB,
        NOTIFY
    }
}
