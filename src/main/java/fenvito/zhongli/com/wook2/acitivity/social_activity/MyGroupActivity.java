package fenvito.zhongli.com.wook2.acitivity.social_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.ConversationActivity;
import fenvito.zhongli.com.wook2.adapter.MyGroupAdapter;
import fenvito.zhongli.com.wook2.bean.GroupBean;
import fenvito.zhongli.com.wook2.presenter.PMessagesF;

/**
 * 我的群组：点击进入群聊
 */
public class MyGroupActivity extends XActivity<PMessagesF> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rec_my_group)
    RecyclerView recMyGroup;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;

    /**
     * The same instance is handed to the adapter and indexed by click position, so it is refilled
     * in place rather than reassigned.
     */
    private List<GroupBean.DataDTO> groups = new ArrayList<>();
    private MyGroupAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的群组");
        recMyGroup.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyGroupAdapter(R.layout.item_my_friend, groups);
        recMyGroup.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GroupBean.DataDTO group = groups.get(position);
                Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                        .appendPath("conversation").appendPath("group")
                        .appendQueryParameter("targetId", group.getId())
                        .appendQueryParameter("title", group.getName()).build();
                startActivity(new Intent(context, ConversationActivity.class).setData(uri));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the list is requested again after returning
        // from a chat.
        getP().getGroupList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_group;
    }

    @Override
    public PMessagesF newP() {
        return new PMessagesF();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }

    public void getGroupResult(GroupBean groupBean) {
        // On failure or null data the previous rows are kept. A failed first load therefore leaves
        // groups empty and shows emptyRl.
        if (groupBean.isSuccess() && groupBean.getData() != null) {
            groups.clear();
            groups.addAll(groupBean.getData());
            adapter.notifyDataSetChanged();
        }
        // Runs after either branch, so the empty view always matches what groups now holds.
        emptyRl.setVisibility(groups.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
