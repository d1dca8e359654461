/*
 * Shows one user's listed items in a three-column grid with a row of four filter tabs above it,
 * and lets the page owner delete items or open creation screens from a popup menu. initData reads
 * the stored login id and the uid argument, shows the owner controls only when the two match,
 * requests the unfiltered list, and wires the tabs, grid taps, delete buttons and popup. Results
 * come back through two public methods: getMyHomePageTreasureDatas appends to the strings list
 * that backs the grid adapter, and getMyHomePageDelete removes the entry whose id was saved in
 * deleteId. The popup and the confirm dialog are each built once and then reused.
 */
package fenvito.zhongli.com.wook2.fragment.my_fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.Equipment_ProductDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.equipment_activity.HomeEquipmentDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity.Group_SeckillReuseDetailsActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_GrouppurchaseActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_RentoutActivity;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_SeckillActivity;
import fenvito.zhongli.com.wook2.adapter.MyHomePage_TreasureFAdapter;
import fenvito.zhongli.com.wook2.adapter.myadapter.HomeEquipmentAdapter;
import fenvito.zhongli.com.wook2.bean.MyBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageCaseDeleteBean;
import fenvito.zhongli.com.wook2.bean.MyHomePageTreasureBean;
import fenvito.zhongli.com.wook2.presenter.PMyHomePage_TreasureF;
import fenvito.zhongli.com.wook2.utils.diglog.Information_fragment.Information_LatestHeadDialog;

/**
 * 我的主页里面的宝贝玩家的内容
 * fragment
 */

public class MyHomePage_TreasureFragment extends XFragment<PMyHomePage_TreasureF> {


    @BindView(R.id.my_homepage_treasureMenu)
    ImageView myHomepageTreasureMenu;
    @BindView(R.id.my_homePage_treasureRlv)
    RecyclerView myHomePageTreasureRlv;
    /**
     * Backing list shared with the grid adapter, which is built on this same instance; tab taps
     * clear it and load results append to it, so each change is followed by notifyDataSetChanged.
     */
    private List<MyHomePageTreasureBean.DataBean> strings = new ArrayList<>();
    private MyHomePage_TreasureFAdapter myHomePage_treasureFAdapter;
    private Boolean isShow = true;
    private PopupWindow popupWindow;
    private String uid;
    /**
     * Logged-in user id read from SharedPref, or an empty string when none is stored; sent with
     * every load and delete request.
     */
    private String useId;
    private Information_LatestHeadDialog dialog;
    // id of the item the delete dialog currently refers to
    private String deleteId;
    /**
     * Filter tabs; the getId() value of the tapped entry is sent to the presenter as the type
     * filter.
     */
    private List<MyBean> list;
    @BindView(R.id.rec_label)
    RecyclerView recLabel;
    @BindView(R.id.tv_treasure)
    TextView tvTreasure;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
   private HomeEquipmentAdapter homeEquipmentAdapter;

    /**
     * The uid argument is required: initData calls equals on it, so a null uid fails there with
     * NullPointerException.
     */
    public static Fragment newInstance(String uid) {
        MyHomePage_TreasureFragment fragment = new MyHomePage_TreasureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_homepage_treasure;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        uid = getArguments().getString("uid");
        // Owner check: the menu button and the hint text appear only when the viewed uid equals
        // the logged-in id; other viewers get neither.
        if (uid.equals(useId)) {
            myHomepageTreasureMenu.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        } else {
            myHomepageTreasureMenu.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
        }
        // Initial load with an empty type, the same value the first tab sends when tapped.
        getP().getMyHomePageTreasureData(uid,"",useId);

        list = new ArrayList<>();
        list.clear();
        list.add(new MyBean("","全部","",""));
        list.add(new MyBean("3","设备","",""));
        list.add(new MyBean("0","团购","",""));
        list.add(new MyBean("2","秒杀","",""));
        homeEquipmentAdapter = new HomeEquipmentAdapter(context, list);
        // Four columns, so the four tabs fit on one row.
        recLabel.setLayoutManager(new GridLayoutManager(context, 4));
        recLabel.setAdapter(homeEquipmentAdapter);
        homeEquipmentAdapter.setOnItemClickListener(new HomeEquipmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Cleared first because load results are appended with addAll; without this, items
                // from the previous filter would stay in the grid beneath the new ones.
                strings.clear();
                myHomePage_treasureFAdapter.notifyDataSetChanged();
                getP().getMyHomePageTreasureData(uid,list.get(position).getId(),useId);
            }
        });
        myHomePageTreasureRlv.setLayoutManager(new GridLayoutManager(context, 3));
        myHomePage_treasureFAdapter = new MyHomePage_TreasureFAdapter(R.layout.item_my_homepage_treasure, strings);
        myHomePageTreasureRlv.setAdapter(myHomePage_treasureFAdapter);
        myHomePage_treasureFAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For equipment items (type "3"), audit "0" or "2" opens
                // HomeEquipmentDetailsActivity and any other audit opens
                // Equipment_ProductDetailsActivity; types "0" and "2" open
                // Group_SeckillReuseDetailsActivity in both branches, and any other type does
                // nothing. equals is called on getAudit() and getType(), so a null value in either
                // throws.
                if (strings.get(position).getAudit().equals("0") || strings.get(position).getAudit().equals("2")) {
                    if (strings.get(position).getType().equals("0") || strings.get(position).getType().equals("2")) {
                        Router.newIntent(context).putString("id", strings.get(position).getId()).to(Group_SeckillReuseDetailsActivity.class).launch();
                    } else if (strings.get(position).getType().equals("3")) {
                        Router.newIntent(context)
                                .putString("uid",strings.get(position).getUid())
                                .putString("id", strings.get(position).getId()).to(HomeEquipmentDetailsActivity.class)
                                .launch();
                    }
                } else {
                    if (strings.get(position).getType().equals("0") || strings.get(position).getType().equals("2")) {
                        Router.newIntent(context).putString("id", strings.get(position).getId()).to(Group_SeckillReuseDetailsActivity.class).launch();
                    } else if (strings.get(position).getType().equals("3")) {
                        Router.newIntent(context)
                                .putString("uid",strings.get(position).getUid())
                                .putString("id", strings.get(position).getId()).to(Equipment_ProductDetailsActivity.class)
                                .launch();
                    }
                }
            }
        });
        myHomePage_treasureFAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete control inside an item opens the dialog; the id is read from the
                // adapter's data, which is the strings list.
                if (view.getId() == R.id.my_homePage_caseDeletes) {
                    initDiglog(myHomePage_treasureFAdapter.getData().get(position).getId());
                }
            }
        });

        //弹出框
        initpopmenu();
    }

    /**
     * deleteId is set before anything else because the confirm listener is attached only when the
     * dialog is first built and reads the field on each click; later calls just update the field
     * and show the same dialog.
     */
    private void initDiglog(String id) {
        deleteId = id;
        if (dialog == null) {
            dialog = new Information_LatestHeadDialog(context);
            TextView cancel = dialog.getCancel();
            TextView affirm = dialog.getAffirm();
            dialog.setDatas("有多人正在关注此商品\n是否确认删除？", "确认");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            affirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete request carries the logged-in id; the grid item is removed only
                    // once getMyHomePageDelete reports success.
                    getP().getMyHomePageCaseDeleteData(useId, deleteId);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            dialog.show();
        }
    }

    @Override
    public PMyHomePage_TreasureF newP() {
        return new PMyHomePage_TreasureF();
    }

    /**
     * 我的主页 宝贝玩家 界面逻辑
     * @param view
     */
    @OnClick({R.id.my_homepage_treasureMenu, R.id.tv_treasure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Any dismissal of the popup sets this icon back to the grey image through the dismiss
            // listener added in initpopmenu.
            case R.id.my_homepage_treasureMenu://编辑按钮 点击事件
                if (isShow) {
                    myHomepageTreasureMenu.setBackgroundResource(R.mipmap.my_homepage_case_menu);
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        popupWindow.showAsDropDown(myHomepageTreasureMenu);

                    }
                } else {
                    myHomepageTreasureMenu.setBackgroundResource(R.mipmap.my_homepage_case_menugray);
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(myHomepageTreasureMenu);
                break;
            // Leaves the delete mode entered from the popup's delete entry: setIsShow goes back to
            // false, and the menu button returns in place of this text.
            case R.id.tv_treasure:
                myHomePage_treasureFAdapter.setIsShow(false);
                myHomepageTreasureMenu.setVisibility(View.VISIBLE);
                tvTreasure.setVisibility(View.GONE);
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * 宝贝玩家：弹出框
     */
    private void initpopmenu() {
        // Inflated before the null check, so the view is attached only when popupWindow has not
        // been created yet.
        View view = getLayoutInflater().inflate(R.layout.dialog_myhomepage_treasure, null);
        if (popupWindow == null) {
            // Focusable and outside-touchable, so a tap outside the popup dismisses it and fires
            // the dismiss listener below.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            TextView treasureDeleteView = view.findViewById(R.id.treasure_delete);
            TextView addTreasureView = view.findViewById(R.id.add_treasure);
            TextView addGroupView = view.findViewById(R.id.add_group);
            TextView addSeckillView = view.findViewById(R.id.add_seckill);
            treasureDeleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Enters delete mode: the adapter gets setIsShow(true), and tvTreasure
                    // replaces the menu button as the control that leaves the mode through
                    // onViewClicked.
                    myHomePage_treasureFAdapter.setIsShow(true);
                    myHomepageTreasureMenu.setVisibility(View.GONE);
                    tvTreasure.setVisibility(View.VISIBLE);
                    popupWindow.dismiss();
                }
            });
            addTreasureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each add entry opens its creation screen with "types" set to "1"; none of
                    // these handlers dismisses the popup.
                    Router.newIntent(context).putString("types", "1").to(Share_RentoutActivity.class).launch();
                }
            });
            addGroupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.newIntent(context).putString("types", "1").to(Share_GrouppurchaseActivity.class).launch();
                }
            });
            addSeckillView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.newIntent(context).putString("types", "1").to(Share_SeckillActivity.class).launch();
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Runs on every dismissal, whether from an outside tap or from code, returning
                    // the icon to grey.
                    myHomepageTreasureMenu.setBackgroundResource(R.mipmap.my_homepage_case_menugray);
                }
            });
        }
    }

    /**
     * Appends rather than replaces, so strings must be cleared before a new request to avoid
     * mixing filters. A null or empty result only shows the empty layout and leaves the grid
     * untouched; an unsuccessful response changes nothing.
     */
    public void getMyHomePageTreasureDatas(MyHomePageTreasureBean myHomePageTreasureBean) {
        if (myHomePageTreasureBean.isSuccess()) {
            if(myHomePageTreasureBean.getData()!=null && myHomePageTreasureBean.getData().size()>0){
                List<MyHomePageTreasureBean.DataBean> data = myHomePageTreasureBean.getData();
                strings.addAll(data);
                myHomePage_treasureFAdapter.notifyDataSetChanged();
                emptyRl.setVisibility(View.GONE);
            }else{
                emptyRl.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * On success, the item whose id is deleteId is removed. The server message is toasted whether or
     * not the delete succeeded.
     */
    public void getMyHomePageDelete(MyHomePageCaseDeleteBean myHomePageCaseDeleteBean) {
        if (myHomePageCaseDeleteBean.isSuccess()) {
            Toast.makeText(context, myHomePageCaseDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
            List<MyHomePageTreasureBean.DataBean> items = myHomePage_treasureFAdapter.getData();
            // Matches by id instead of a stored position, so the right entry is found even if the
            // list changed while the request was pending; TextUtils.equals accepts null ids, and
            // only the first match is removed.
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(items.get(i).getId(), deleteId)) {
                    myHomePage_treasureFAdapter.remove(i);
                    break;
                }
            }
            myHomePage_treasureFAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(context, myHomePageCaseDeleteBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
