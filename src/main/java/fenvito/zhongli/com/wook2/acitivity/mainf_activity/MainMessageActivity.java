package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.Message_SystemAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MainMessageBean;
import fenvito.zhongli.com.wook2.bean.mybean.MessageClearUnreadBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.presenter.PMessagesSystemA;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuItem;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class MainMessageActivity extends XActivity<PMessagesSystemA> {

    @BindView(R.id.message_s_back)
    ImageView messageSBack;
    @BindView(R.id.rec_main_message)
    SwipeRecyclerView recMainMessage;
    @BindView(R.id.message_clear)
    TextView messageClear;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private String useId;
    private List<MainMessageBean.DataBean> dateBeans = new ArrayList<>();
    private Message_SystemAdapter message_systemAdapter;


    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        getP().getMainMessage(useId);
        recMainMessage.setSwipeMenuCreator(mSwipeMenuCreator);
        recMainMessage.setOnItemMenuClickListener(mItemMenuClickListener);

        recMainMessage.setLayoutManager(new LinearLayoutManager(this));

        message_systemAdapter = new Message_SystemAdapter(this, dateBeans);
        recMainMessage.setAdapter(message_systemAdapter);
        message_systemAdapter.setOnItemClickLister(new Message_SystemAdapter.OnItemClickLister() {
            @Override
            public void onItemClickLister(View view, int positio) {
                Router.newIntent(MainMessageActivity.this)
                        .putString("classify", dateBeans.get(positio).getClassIfy())
                        .to(Message_SystemDetailsActivity.class)
                        .launch();
            }
        });
    }

    @Override
    public PMessagesSystemA newP() {
        return new PMessagesSystemA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_message;
    }


    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(MainMessageActivity.this.context)
                    .setBackground(R.mipmap.slide_delete)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            rightMenu.addMenuItem(deleteItem); // 添加一个右侧菜单
        }

    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // 任何操作必须先关闭菜单
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();

            int menuPosition = menuBridge.getPosition();
            // -1: right-side menu
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                getP().getMessageDelete(dateBeans.get(position).getClassIfy());//删除
            }
        }
    };


    @OnClick({R.id.message_s_back, R.id.message_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message_s_back:
                Router.pop(context);
                break;
            case R.id.message_clear:
                getP().getMessageClearUnread(useId);
                break;
        }
    }

    //获取首页消息
    public void getMainMessage(MainMessageBean mainMessageBean) {
        if (mainMessageBean.isSuccess()) {
            if (mainMessageBean.getData().size() > 0) {
                List<MainMessageBean.DataBean> data = mainMessageBean.getData();
                dateBeans.addAll(data);
                emptyRl.setVisibility(View.GONE);
            } else {
                dateBeans.clear();
                emptyRl.setVisibility(View.VISIBLE);
            }
            message_systemAdapter.notifyDataSetChanged();
        }
    }

    //清除所有未读消息
    public void getMessageClearUnread(MessageClearUnreadBean messageClearUnreadBean) {
        if (messageClearUnreadBean.isSuccess()) {
            dateBeans.clear();
            getP().getMainMessage(useId);
        }
    }

    //信息删除
    public void getMessageDelete(MyBeans myBeans) {
        if (myBeans.isSuccess()) {
            dateBeans.clear();
            getP().getMainMessage(useId);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        dateBeans.clear();
        getP().getMainMessage(useId);
    }
}
