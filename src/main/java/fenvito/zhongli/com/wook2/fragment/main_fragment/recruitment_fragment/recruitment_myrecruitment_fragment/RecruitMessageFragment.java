/*
 * Hosts the chat library's conversation list inside the recruitment message screen. initData reads
 * the user's id, name and avatar URL from shared preferences and puts them into the chat library's
 * user cache. It then builds a conversation-list URI that sets which conversation types are
 * grouped, and places a ConversationListFragment with a custom adapter into the conversationlist
 * container. A login prompt dialog is also built, with one button opening the login screen and the
 * other dismissing it.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.recruitment_myrecruitment_fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.LoginActivity;
import fenvito.zhongli.com.wook2.adapter.ConversationListAdapterEx;
import fenvito.zhongli.com.wook2.presenter.PSocialF;
import fenvito.zhongli.com.wook2.utils.diglog.GoLoginDialog;

public class RecruitMessageFragment extends XFragment<PSocialF> {
    @BindView(R.id.tv_my_block)
    TextView tv_my_block;
    private GoLoginDialog goLoginDialog;
    private String useId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recruit_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoLoginDialog();
        useId = SharedPref.getInstance().getString("useId", "");
        // The block label is always hidden on this screen.
        tv_my_block.setVisibility(View.GONE);
        // The provider returns null for any requested user id.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                return null;
            }
        }, true);

        // Each field falls back to the empty default when its preference is missing.
        UserInfo userInfo = new UserInfo(SharedPref.getInstance().getString("useId", ""),
                SharedPref.getInstance().getString("useName", ""),//昵称
                Uri.parse(SharedPref.getInstance().getString("userUrl", "")));//头像
        RongIM.getInstance().refreshUserInfoCache(userInfo);

        final ConversationListFragment fragment = new ConversationListFragment();
        fragment.setAdapter(new ConversationListAdapterEx(RongContext.getInstance()));
        // The URI has the path conversationlist and one query parameter per conversation type.
        // "false" lists each conversation of that type on its own row, while "true", set only for
        // system conversations, groups them together.
        final Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//公共服务号
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//订阅号
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//系统会话 聚合显示
                .build();
        fragment.setUri(uri);
        // The child fragment manager ties the embedded list's lifecycle to this fragment.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace rather than add, so running initData again still leaves only one list in the
        // container.
        transaction.replace(R.id.conversationlist, fragment);
        transaction.commit();
    }

    @Override
    public PSocialF newP() {
        return new PSocialF();
    }

    //登录提示对话框
    private void initGoLoginDialog() {
        // The null check means the dialog and its listeners are built only once per fragment
        // instance.
        if (goLoginDialog == null) {
            goLoginDialog = new GoLoginDialog(context);
            TextView goLogin = goLoginDialog.getGoLogin();
            TextView goCancel = goLoginDialog.getGoCancel();
            goLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.newIntent(context).to(LoginActivity.class).launch();
                }
            });

            goCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goLoginDialog.dismiss();
                }
            });
        }
    }
}
