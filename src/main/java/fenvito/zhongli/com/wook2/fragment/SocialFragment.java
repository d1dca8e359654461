/*
 * Shows the social tab for the logged-in user. On start it reads the stored user id; with an id,
 * it pushes the user's own name and avatar into the RongIM cache, embeds RongIM's conversation
 * list as a child fragment, and asks the PSocialF presenter for the friend-circle count and the
 * group list. The presenter answers through getCircleFriendsNums and getGroupResult, which update
 * the two badge views. The entry rows open their activities only when a user id is present;
 * otherwise they show the login dialog.
 */
package fenvito.zhongli.com.wook2.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.RxDataTool;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.SearchUserActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.MyFriendCricleActivity;
import fenvito.zhongli.com.wook2.acitivity.social_activity.MyFriendActivity;
import fenvito.zhongli.com.wook2.acitivity.social_activity.MyFriendBlockActivity;
import fenvito.zhongli.com.wook2.acitivity.social_activity.MyGroupActivity;
import fenvito.zhongli.com.wook2.adapter.ConversationListAdapterEx;
import fenvito.zhongli.com.wook2.bean.GroupBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.presenter.PSocialF;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 社交：朋友圈、好友、群组、黑名单、找人入口，下面是会话列表
 */
public class SocialFragment extends XFragment<PSocialF> {

    @BindView(R.id.tv_circle_num)
    TextView tvCircleNum;//朋友圈新动态数
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;//群组数

    /**
     * Read once in initData and never reloaded here, so a login made after this fragment starts is
     * not seen by it.
     */
    private String useId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_social;
    }

    @Override
    public PSocialF newP() {
        return new PSocialF();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        // With no stored id, initData returns early: no conversation list is added and no counts
        // are requested.
        if (RxDataTool.isNullString(useId)) {
            return;
        }
        // The current user's own name and avatar go into the IM cache.
        UserInfo userInfo = new UserInfo(useId,
                SharedPref.getInstance().getString("useName", ""),//昵称
                Uri.parse(SharedPref.getInstance().getString("userUrl", "")));//头像
        // Puts the current user's name and avatar in the IM cache, so the conversation list can
        // show them without a lookup.
        RongIM.getInstance().refreshUserInfoCache(userInfo);

        ConversationListFragment fragment = new ConversationListFragment();
        fragment.setAdapter(new ConversationListAdapterEx(RongContext.getInstance()));
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //私聊非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//群组非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//系统会话聚合显示
                .build();
        fragment.setUri(uri);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace swaps out any list already in the container, so calling initData again does not
        // stack fragments.
        transaction.replace(R.id.conversationlist, fragment);
        transaction.commit();
        // Fetches the badge data once on setup; onHiddenChanged fetches it again each time the
        // fragment is shown.
        refresh();
    }

    private void refresh() {
        getP().getCircleFriendsNums();
        getP().getGroupList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires when a hide/show transaction toggles this fragment. Counts reload only when the
        // fragment becomes visible and a user id exists.
        if (!hidden && !RxDataTool.isNullString(useId)) {
            refresh();
        }
    }

    @OnClick({R.id.line_friend_circle, R.id.line_my_friend, R.id.line_my_group, R.id.line_friend_block, R.id.line_search_user})
    public void onViewClicked(View view) {
        // Every entry row first requires a stored user id; without one, the login dialog opens and
        // no screen is launched.
        if (RxDataTool.isNullString(useId)) {
            Utils.initGoLoginDialog(context);
            return;
        }
        switch (view.getId()) {
            case R.id.line_friend_circle://朋友圈
                Router.newIntent(context).to(MyFriendCricleActivity.class).launch();
                break;
            case R.id.line_my_friend://好友
                Router.newIntent(context).to(MyFriendActivity.class).launch();
                break;
            case R.id.line_my_group://群组
                Router.newIntent(context).to(MyGroupActivity.class).launch();
                break;
            case R.id.line_friend_block://黑名单
                Router.newIntent(context).to(MyFriendBlockActivity.class).launch();
                break;
            case R.id.line_search_user://找人
                Router.newIntent(context).to(SearchUserActivity.class).launch();
                break;
        }
    }

    //朋友圈新动态数
    public void getCircleFriendsNums(MyNIckNameBean myNIckNameBean) {
        // A null data field becomes an empty string, so the badge stays hidden. For example, data
        // 3 shows "3", while 0, null or a failed response hide the badge.
        String num = myNIckNameBean.getData() == null ? "" : String.valueOf(myNIckNameBean.getData());
        if (myNIckNameBean.isSuccess() && !RxDataTool.isNullString(num) && !"0".equals(num)) {
            tvCircleNum.setText(num);
            tvCircleNum.setVisibility(View.VISIBLE);
        } else {
            tvCircleNum.setVisibility(View.GONE);
        }
    }

    //我的群组
    public void getGroupResult(GroupBean groupBean) {
        if (groupBean.isSuccess() && groupBean.getData() != null) {
            // Shows the number of groups in the returned list. On failure, or when data is null,
            // the previous text stays.
            tvGroupNum.setText(groupBean.getData().size() + "");
        }
    }
}
