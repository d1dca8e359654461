/*
 * Shows the current user's block list, offers a right swipe menu whose one item removes an entry
 * from the list, and opens a tapped user's home page. initData requests the list for the user
 * stored under "useId", and getFriendBlockList replaces the list's contents with the response. A
 * click on the swipe item sends the user id and the entry's uid to the presenter's getCancelBlock;
 * the answer arrives in getCancelBlock, which reloads the whole list on success and shows the
 * server message either way. The menu creator and menu click listener are field initializers, so
 * they exist before initData registers them.
 */
package fenvito.zhongli.com.wook2.acitivity.social_activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.adapter.myadapter.FriendBlockListAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.FriendBlockBean;
import fenvito.zhongli.com.wook2.bean.mybean.FriendBlockListBean;
import fenvito.zhongli.com.wook2.presenter.PMyFriendBlockA;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MyFriendBlockActivity extends XActivity<PMyFriendBlockA> {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rec_friend_block)
    SwipeRecyclerView recFriendBlock;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private FriendBlockListAdapter adapter;
    /**
     * Shared with FriendBlockListAdapter; each response replaces its contents rather than
     * appending.
     */
    private List<FriendBlockListBean.DataBean> list =new ArrayList<>();
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("黑名单");
        useId = SharedPref.getInstance().getString("useId","");
        getP().getFriendBlockList(useId);
        // Registers the creator that builds each row's swipe menu.
        recFriendBlock.setSwipeMenuCreator(mSwipeMenuCreator);
        //菜单项点击事件
        recFriendBlock.setOnItemMenuClickListener(mItemMenuClickListener);
        adapter = new FriendBlockListAdapter(this,list);
        recFriendBlock.setLayoutManager(new LinearLayoutManager(this));
        recFriendBlock.setAdapter(adapter);
        adapter.setOnItemClickListener(new FriendBlockListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // uid "1" opens OfficialHomeActivity; any other uid is passed to
                // MyHomePageActivity as "followId".
                if (list.get(position).getUid().equals("1")){
                    Router.newIntent(context).to(OfficialHomeActivity.class).launch();
                }else {
                    Router.newIntent(context).putString("followId",list.get(position).getUid())
                            .to(MyHomePageActivity.class).launch();
                }
            }
        });
    }

    @Override
    public PMyFriendBlockA newP() {
        return new PMyFriendBlockA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_friend_block;
    }


    @OnClick({R.id.back, 2131298669})
    public void onViewClicked(View view) {
        // Only the back id has a case; a click from any other bound view passes through the switch
        // with no effect.
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
        }
    }

    /**
     * Old rows are cleared before success is checked, so when isSuccess is false the list stays
     * empty and emptyRl keeps its previous visibility.
     */
    public void getFriendBlockList(FriendBlockListBean friendBlockListBean) {
        list.clear();
        adapter.notifyDataSetChanged();
        if (friendBlockListBean.isSuccess()){
            if (friendBlockListBean.getData()!=null&&friendBlockListBean.getData().size()>0){
                List<FriendBlockListBean.DataBean> data = friendBlockListBean.getData();
                list.addAll(data);
                adapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            }else {
                emptyRl.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The right menu gets a single item, which is index 0 in the click listener below.
            SwipeMenuItem deleteItem = new SwipeMenuItem(MyFriendBlockActivity.this)
                    .setBackground(R.mipmap.cancel_block)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge,int adapterPosition) {
            // Closing the menu first returns the row to its place before the list is reloaded.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // Only the right menu's first item triggers the request; adapterPosition indexes list
            // and must still match the swiped row.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                getP().getCancelBlock(useId,list.get(adapterPosition).getUid());
            }
        }
    };

    /**
     * Success reloads the full list from the server instead of removing the row locally; the
     * server's message is toasted in both branches.
     */
    public void getCancelBlock(FriendBlockBean friendBlockBean) {
        if (friendBlockBean.isSuccess()){
            getP().getFriendBlockList(useId);
            Toast.makeText(context,friendBlockBean.getMsg(),Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context,friendBlockBean.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }
}
