package io.rong.eventbus;

/**
 * Stand-in for the event bus bundled with RongCloud's IMKit, written from this project's callers:
 * they post events to the default bus. No class of this app subscribes to it, so a posted event
 * reaches no one.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private EventBus() {
    }

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
    }
}
