/*
 * Shows a group's members in a five-column grid and offers a button that switches the group's
 * RongIM conversation between do-not-disturb and normal notification. initData reads the group id
 * from the "targetId" extra, asks RongIM for the current notification state through getStatus, and
 * asks the presenter for page 1 of members. The presenter answers through getGroupResult, which
 * appends members to dateBeans and gives that list to the adapter. The status field mirrors the
 * notification state and is written by both RongIM callbacks; onViewClicked reads it to choose
 * which state to request.
 */
package fenvito.zhongli.com.wook2.acitivity.social_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.GroupMenberAdapter;
import fenvito.zhongli.com.wook2.bean.GroupMenberBean;
import fenvito.zhongli.com.wook2.presenter.GroupMemberPresenter;

public class GroupMemberActivity extends XActivity<GroupMemberPresenter> {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.shield)
    TextView shield;

    @BindView(R.id.titleRl)
    LinearLayout titleRl;

    @BindView(R.id.group_manufacturerReuse_rlv)
    RecyclerView recycleview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * Holds every member received since the last refresh; getGroupResult passes this same list to
     * the adapter.
     */
    private List<GroupMenberBean.ResultDTO> dateBeans = new ArrayList<>();
    private GroupMenberAdapter groupMenberAdapter;
    /**
     * Page number sent to the presenter; refresh resets it to 1, and getGroupResult reads it to
     * decide whether an empty result shows the empty view.
     */
    private int page = 1;
    private String mTargetId;
    private int totalPageCount;
    /**
     * 1 while the conversation is do-not-disturb and 0 otherwise; it starts at 0, so a tap on
     * shield before getStatus succeeds requests DO_NOT_DISTURB.
     */
    private int status;
    private String disturb;

    @Override
    public void initData(Bundle savedInstanceState) {

        title.setText("群成员");
        shield.setVisibility(View.VISIBLE);
        // mTargetId must be set before getStatus and the member request, because both send it.
        mTargetId = getIntent().getStringExtra("targetId");
        getStatus();
        // getGroupResult uses groupMenberAdapter, which is assigned on the next line, so the
        // result has to be delivered after initData finishes this step.
        getP().getGroupMenber(mTargetId,page);
        // The adapter starts with no data and receives its rows through setNewData in
        // getGroupResult.
        groupMenberAdapter = new GroupMenberAdapter(R.layout.item_mainf_second,null);
        recycleview.setLayoutManager(new GridLayoutManager(context,5));
        recycleview.setAdapter(groupMenberAdapter);
        groupMenberAdapter.setOnSlidListener(new GroupMenberAdapter.onSlidingViewClickListener() {
            @Override
            public void onItemClick(String userFolloId) {
                // The id "1" opens OfficialHomeActivity with no extras.
                if (userFolloId.equals("1")){
                    Intent intent = new Intent(context, OfficialHomeActivity.class);
                    context.startActivity(intent);
                }else {
                    // An id equal to the one stored under "useId" opens MyHomePageActivity without
                    // a followId extra; any other id is passed as "followId".
                    if (userFolloId.equals(SharedPref.getInstance().getString("useId",""))){
                        Intent intent = new Intent(context, MyHomePageActivity.class);
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, MyHomePageActivity.class);
                        intent.putExtra("followId",userFolloId);
                        context.startActivity(intent);
                    }
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                  // Load-more only stops the loading indicator; no further page is requested from
                  // this listener.
                  refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                  // Emptying the list and notifying first clears the grid, so page 1 replaces the
                  // old rows instead of being appended to them.
                  dateBeans.clear();
                  groupMenberAdapter.notifyDataSetChanged();
                  page =1;
                  getP().getGroupMenber(mTargetId,page);
                  // The indicator stops as soon as the request is issued, without waiting for
                  // getGroupResult.
                  refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Called by the presenter with one page of members; a null bean is ignored. A non-empty result
     * is appended and the empty view hidden; an empty result shows the empty view only when page
     * is 1, so an empty first page gives a visible emptyRl.
     */
    public void getGroupResult(GroupMenberBean groupMenberBean) {
        if (groupMenberBean!=null){
           totalPageCount = groupMenberBean.getTotalPageCount();
           if (groupMenberBean.getResult()!=null&&groupMenberBean.getResult().size()>0){
               List<GroupMenberBean.ResultDTO> result = groupMenberBean.getResult();
               dateBeans.addAll(result);
               groupMenberAdapter.setNewData(dateBeans);
               emptyRl.setVisibility(View.GONE);
           }else {
               if (page==1){
                  emptyRl.setVisibility(View.VISIBLE);
               }else {
                   emptyRl.setVisibility(View.GONE);
               }
           }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public GroupMemberPresenter newP() {
        return new GroupMemberPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_member;
    }


    /**
     * Reads the group's notification state from RongIM; DO_NOT_DISTURB sets status 1 with the gray
     * "关闭免打扰" button, any other state sets 0 with the red "开启免打扰" button. An error leaves status
     * and the button unchanged.
     */
    private void getStatus(){
        //调用融云获取通知状态方法
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP,mTargetId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        //查看该会话的通知状态
                        if (conversationNotificationStatus.equals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)){
                            status = 1;
                            shield.setText("关闭免打扰");
                            shield.setBackground(getResources().getDrawable(R.drawable.bt_gray_2));
                        }else {
                            status = 0;
                            shield.setText("开启免打扰");
                            shield.setBackground(getResources().getDrawable(R.drawable.red_radius_change_two));
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    @OnClick({R.id.back, R.id.shield})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shield:
                // status is only ever 0 or 1, so exactly one request is sent per tap; the button
                // text changes only when the SDK callback arrives.
                if (status==1){
                    setStatus(Conversation.ConversationNotificationStatus.NOTIFY);
                }else if (status==0) {
                    setStatus(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                }
                break;
        }
    }

    /**
     * Applies the requested state and restyles the button from the state the SDK returns. On each
     * success, status is set from the returned state.
     */
    private void setStatus(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
        //调用融云设置通知状态方法
        RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP,
                mTargetId, conversationNotificationStatus, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        if (conversationNotificationStatus.equals(Conversation.ConversationNotificationStatus.NOTIFY)){
                            shield.setText("开启免打扰");
                            shield.setBackground(getResources().getDrawable(R.drawable.red_radius_change_two));
                        }else {
                            shield.setText("关闭免打扰");
                            shield.setBackground(getResources().getDrawable(R.drawable.bt_gray_2));
                        }
                        // NOTIFY gives 0, so the next tap asks for DO_NOT_DISTURB; any other
                        // returned state gives 1, so the next tap asks for NOTIFY.
                        status = conversationNotificationStatus.equals(Conversation.ConversationNotificationStatus.NOTIFY) ? 0 : 1;
                    }

                    // A failed request leaves both status and the button as they were.
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }
}
