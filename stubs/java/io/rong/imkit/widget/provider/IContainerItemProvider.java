package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for IMKit's item provider contract, written from this project's callers.
 */
public interface IContainerItemProvider {

    /**
     * Draws the messages of one content class (named by the subclass's ProviderTag) on the
     * conversation screen: makes a row view, fills it, says what it answers to a tap, and gives the
     * text the conversation list shows for it.
     */
    abstract class MessageProvider<T extends MessageContent> {

        public abstract View newView(Context context, ViewGroup group);

        public abstract void bindView(View v, int position, T content, UIMessage message);

        public abstract Spannable getContentSummary(T data);

        public abstract void onItemClick(View view, int position, T content, UIMessage message);
    }
}
