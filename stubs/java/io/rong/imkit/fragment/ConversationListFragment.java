package io.rong.imkit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for IMKit's ConversationListFragment, written from this project's callers: the
 * conversations of the kinds its URI lists as query names (rong://package/conversationlist?private=
 * false&group=false...), latest first, drawn by the given adapter. Tapping one opens it with
 * rong://package/conversation/type?targetId=id&title=title, the URI the app's conversation screen
 * answers to. The list follows the messages sent while it is shown.
 */
public class ConversationListFragment extends Fragment {
    private ConversationListAdapter adapter;
    private Uri uri;

    private final Runnable reload = new Runnable() {
        @Override
        public void run() {
            if (adapter == null) {
                return;
            }
            List<UIConversation> rows = new ArrayList<>();
            for (Message latest : RongIMClient.getInstance().getLatestMessages()) {
                if (uri == null || uri.getQueryParameter(latest.getConversationType().getName()) != null) {
                    rows.add(new UIConversation(latest));
                }
            }
            adapter.setConversations(rows);
        }
    };

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (adapter == null) {
            adapter = new ConversationListAdapter(inflater.getContext());
        }
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UIConversation conversation = adapter.getItem(position);
                String packageName = view.getContext().getApplicationInfo().packageName;
                Uri target = Uri.parse("rong://" + packageName).buildUpon()
                        .appendPath("conversation")
                        .appendPath(conversation.getConversationType().getName().toLowerCase(Locale.US))
                        .appendQueryParameter("targetId", conversation.getConversationTargetId())
                        .appendQueryParameter("title", conversation.getUIConversationTitle())
                        .build();
                Intent intent = new Intent(Intent.ACTION_VIEW, target);
                intent.setPackage(packageName);
                startActivity(intent);
            }
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addMessageWatcher(reload);
        reload.run();
    }

    @Override
    public void onPause() {
        RongIMClient.getInstance().removeMessageWatcher(reload);
        super.onPause();
    }
}
