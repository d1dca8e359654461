/*
 * Runs the "my" page of the warehouse section: rows that open the address and equipment screens,
 * four order-status tabs, and an order list. initData hides the equipment row for user type "1",
 * paints the tabs for the current type, then fills and wires the swipe list. Tapping a tab stores
 * its number in type and calls initStatus, which repaints all four tabs from that one field. List
 * taps go through the adapter's listener and swipe-menu taps through the menu listener. Every
 * method here works on the bound view fields, so none of them may run while the binding is
 * cleared.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.warehouse_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.EnterpriseEquipmentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.ShipAddressActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WareCommentActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity.WareUserDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.WareOrderListAdapter;
import fenvito.zhongli.com.wook2.presenter.warehouse.PWarehouseMyA;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.OnItemMenuClickListener;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenu;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuBridge;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeMenuCreator;
import fenvito.zhongli.com.wook2.utils.swipemenuitem.SwipeRecyclerView;

public class WarehouseMyFragment extends XFragment<PWarehouseMyA> {

    @BindView(R.id.addressRl)
    LinearLayout addressRl;
    @BindView(R.id.deviceRl)
    LinearLayout deviceRl;
    @BindView(R.id.orderOkImage)
    ImageView orderOkImage;
    @BindView(R.id.okNumTv)
    TextView okNumTv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.unOkNum)
    TextView unOkNum;
    @BindView(R.id.orderUnfinishImage)
    ImageView orderUnfinishImage;
    @BindView(R.id.UnfinishNumTv)
    TextView UnfinishNumTv;
    @BindView(R.id.UnfinishNum)
    TextView UnfinishNum;
    @BindView(R.id.finishImage)
    ImageView finishImage;
    @BindView(R.id.finishTv)
    TextView finishTv;
    @BindView(R.id.unfinishNum)
    TextView unfinishNum;
    @BindView(R.id.cancelImage)
    ImageView cancelImage;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.unCancelNum)
    TextView unCancelNum;
    @BindView(R.id.recycleview)
    SwipeRecyclerView recycleview;

    /**
     * List handed to the adapter in initData as its data.
     */
    private List<String> dataBeans = new ArrayList<>();
    /**
     * 0:待确定 1：进行中 2：已完成 3：已取消
     */
    private int type = 0;
    /**
     * Created once in initData and null before that.
     */
    private WareOrderListAdapter adapter;

    /**
     * Order matters: the device-row check and initStatus run first, and the three entries are
     * added to dataBeans before the adapter is built from it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // With the default "", a missing userType keeps the equipment row visible; only the exact
        // string "1" hides it.
        if (SharedPref.getInstance().getString("userType", "").equals("1")) {
            deviceRl.setVisibility(View.GONE);
        }
        // type is still 0 here, so the to-be-confirmed tab starts highlighted and the other three
        // start gray.
        initStatus();
        // Three empty-string entries give the adapter three items to show.
        dataBeans.add("");
        dataBeans.add("");
        dataBeans.add("");

        recycleview.setSwipeMenuCreator(mSwipeMenuCreator);
        recycleview.setOnItemMenuClickListener(mItemMenuClickListener);
        recycleview.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WareOrderListAdapter(R.layout.item_ware_confirm_order, dataBeans);
        recycleview.setAdapter(adapter);
        // The adapter reports the numeric id of the tapped order; each callback turns it into a
        // string with id + "" and passes it under the key "id", so id 42 arrives as "42".
        adapter.setOnItemClickListener(new WareOrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int id) {
                Router.newIntent(context).putString("id", id + "").to(WareUserDetailsActivity.class).launch();
            }

            @Override
            public void lookComment(int position, int id) {
                Router.newIntent(context).putString("id", id + "").to(WareCommentActivity.class).launch();
            }

            // Opens the same details screen, with the same "id" extra, as a plain row tap; only
            // lookComment leads to the comment screen.
            @Override
            public void lookApplyDetail(int position, int id) {
                Router.newIntent(context).putString("id", id + "").to(WareUserDetailsActivity.class).launch();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_warehouse_my;
    }

    @Override
    public PWarehouseMyA newP() {
        return new PWarehouseMyA();
    }


    /**
     * One handler serves six views. The address and device rows navigate, while the other four
     * only switch the selected tab. The tab numbers follow the status comment on type: okRl is 0,
     * unFinishRl 1, finishRl 2, cancelRl 3.
     */
    @OnClick({R.id.addressRl, R.id.cancelRl,R.id.finishRl,R.id.unFinishRl,R.id.okRl,R.id.deviceRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addressRl:
                Router.newIntent(context).to(ShipAddressActivity.class).launch();
                break;
            // type must be set before initStatus, because initStatus reads nothing but this field.
            // For example, tapping cancelRl stores 3, so the cancel icon turns black and the other
            // three icons turn gray.
            case R.id.cancelRl:
                type = 3;
                initStatus();
                break;

            case R.id.deviceRl:
                Router.newIntent(context).to(EnterpriseEquipmentActivity.class).launch();
                break;
            case R.id.okRl:
                type = 0;
                initStatus();
                break;
            case R.id.finishRl:
                type = 2;
                initStatus();
                break;
            case R.id.unFinishRl:
                type = 1;
                initStatus();
                break;
            // Reached by no id that this class registers for clicks.
            default:
                break;
        }
    }
    /**
     * Repaints all four tabs on every call, so the previous selection never matters. The tab equal
     * to type gets its _black icon and black_33 text; the other three get _gray icons and grey_99
     * text. Each tab colors two text views: tab 0 tv1 and okNumTv, tab 1 tv2 and unfinishNum, tab
     * 2 tv3 and finishTv, tab 3 tv4 and cancelTv. unOkNum, UnfinishNumTv, UnfinishNum and
     * unCancelNum are not recolored. A type outside 0–3 matches no branch and leaves every tab as
     * it was.
     */
    private void initStatus() {

        if (type == 0) {
            orderOkImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_ok_black));
            tv1.setTextColor(getResources().getColor(R.color.black_33));
            okNumTv.setTextColor(getResources().getColor(R.color.black_33));

            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_unfinish_gray));
            tv2.setTextColor(getResources().getColor(R.color.grey_99));
            unfinishNum.setTextColor(getResources().getColor(R.color.grey_99));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_gray));
            tv3.setTextColor(getResources().getColor(R.color.grey_99));
            finishTv.setTextColor(getResources().getColor(R.color.grey_99));

            cancelImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_cancel_gray));
            tv4.setTextColor(getResources().getColor(R.color.grey_99));
            cancelTv.setTextColor(getResources().getColor(R.color.grey_99));
        } else if (type == 1) {

            orderOkImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_ok_gray));
            tv1.setTextColor(getResources().getColor(R.color.grey_99));
            okNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_unfinish_black));
            tv2.setTextColor(getResources().getColor(R.color.black_33));
            unfinishNum.setTextColor(getResources().getColor(R.color.black_33));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_gray));
            tv3.setTextColor(getResources().getColor(R.color.grey_99));
            finishTv.setTextColor(getResources().getColor(R.color.grey_99));

            cancelImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_cancel_gray));
            tv4.setTextColor(getResources().getColor(R.color.grey_99));
            cancelTv.setTextColor(getResources().getColor(R.color.grey_99));
        } else if (type == 2) {
            orderOkImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_ok_gray));
            tv1.setTextColor(getResources().getColor(R.color.grey_99));
            okNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_unfinish_gray));
            tv2.setTextColor(getResources().getColor(R.color.grey_99));
            unfinishNum.setTextColor(getResources().getColor(R.color.grey_99));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_black));
            tv3.setTextColor(getResources().getColor(R.color.black_33));
            finishTv.setTextColor(getResources().getColor(R.color.black_33));

            cancelImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_cancel_gray));
            tv4.setTextColor(getResources().getColor(R.color.grey_99));
            cancelTv.setTextColor(getResources().getColor(R.color.grey_99));
        } else if (type == 3) {
            orderOkImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_ok_gray));
            tv1.setTextColor(getResources().getColor(R.color.grey_99));
            okNumTv.setTextColor(getResources().getColor(R.color.grey_99));

            orderUnfinishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_unfinish_gray));
            tv2.setTextColor(getResources().getColor(R.color.grey_99));
            unfinishNum.setTextColor(getResources().getColor(R.color.grey_99));

            finishImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_finish_gray));
            tv3.setTextColor(getResources().getColor(R.color.grey_99));
            finishTv.setTextColor(getResources().getColor(R.color.grey_99));

            cancelImage.setImageDrawable(getResources().getDrawable(R.mipmap.order_cancel_black));
            tv4.setTextColor(getResources().getColor(R.color.black_33));
            cancelTv.setTextColor(getResources().getColor(R.color.black_33));
        }

    }

    /**
     * Adapter position of the row whose swipe-menu item was tapped last; it is written only by the
     * menu listener below.
     */
    private int positions;

    /**
     * Called for each row with its left and right swipe menus; this body adds nothing to either
     * one.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {


        }
    };

    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {

        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // Closes the open swipe menu before the tapped row's position is recorded.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            positions = position;
        }
    };
}
