package io.rong.imkit;

import android.view.View;

/**
 * Stand-in for IMKit's resource ids, written from this project's callers: the id of the message
 * list on the conversation screen (ConversationFragment gives its list this id).
 */
public final class R {

    private R() {
    }

    public static final class id {
        public static final int rc_list = View.generateViewId();

        private id() {
        }
    }
}
