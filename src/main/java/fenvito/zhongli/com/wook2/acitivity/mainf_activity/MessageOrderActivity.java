/*
 * Shows the details of one bid reached from a message. initData shows the `views` overlay and sets
 * the title. It then reads "orderId" from the launching intent and asks the presenter to fetch
 * that order. getMessageOrder takes the fetched MessageOrderBean, hides the overlay and, on
 * success, fills the text fields, status image, distance and image grid. It also stores biddingId,
 * which the tv_message_look click later passes on to the demand details screen. Until a successful
 * result has been handled, biddingId stays unset.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.barlibrary.ImmersionBar;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandDetailsActivity;
import fenvito.zhongli.com.wook2.adapter.BiddingDetailsAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MessageOrderBean;
import fenvito.zhongli.com.wook2.presenter.PMessageOrderA;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * 功能: 消息的投标详情Activity
 */
public class MessageOrderActivity extends XActivity<PMessageOrderA> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.tv_message_name)
    TextView tvMessageName;
    @BindView(R.id.tv_message_distance)
    TextView tvMessageDistance;
    @BindView(R.id.tv_message_label)
    TextView tvMessageLabel;
    @BindView(R.id.tv_message_time)
    TextView tvMessageTime;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.tv_message_look)
    TextView tvMessageLook;
    @BindView(R.id.tv_message_theme)
    TextView tvMessageTheme;
    @BindView(R.id.tv_message_price)
    TextView tvMessagePrice;
    @BindView(R.id.tv_message_phone)
    TextView tvMessagePhone;
    @BindView(R.id.tv_message_desc)
    TextView tvMessageDesc;
    @BindView(R.id.rec_message_img)
    RecyclerView recMessageImg;
    @BindView(R.id.img_message_state)
    ImageView imgMessageState;
    /**
     * Set only by a successful getMessageOrder result; the tv_message_look click sends it as the
     * "id" extra.
     */
    private String biddingId; //需求id
    private String id;

    @Override
    public void initData(Bundle savedInstanceState) {

        // Gives the status bar dark icons and turns off ImmersionBar's keyboard adjustment before
        // anything is loaded.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false).statusBarView(findViewById(getViewId())).init();
        // Keeps the overlay visible while the order is being fetched; getMessageOrder hides it
        // again.
        views.setVisibility(View.VISIBLE);
        title.setText("投标详情");

        Intent intent = getIntent();
        String orderId = intent.getStringExtra("orderId");

        // The extra is passed on as read, so a missing "orderId" reaches the presenter as null.
        getP().getMessageOrder(orderId);

    }


    @Override
    public PMessageOrderA newP() {
        return new PMessageOrderA();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_message_order;
    }


    /**
     * Back closes this screen. The look label opens the demand this bid belongs to.
     */
    @OnClick({R.id.back, R.id.tv_message_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;
            //查看需求
            case R.id.tv_message_look:
                // Sends types "1". Message_SystemDetailsActivity opens the same screen with types
                // "2" for its type 3 messages.
                Router.newIntent(context)
                        .putString("id", biddingId)
                        .putString("types", "1")
                        .to(Bidding_DemandDetailsActivity.class)
                        .launch();
                break;
        }
    }

    /**
     * Fills the screen from a fetched order; every value is read from messageOrderBeans.getData().
     */
    public void getMessageOrder(MessageOrderBean messageOrderBeans) {
        // Runs before the success check, so a failed result also removes the overlay and leaves
        // the fields with their layout text.
        views.setVisibility(View.GONE);

        if (messageOrderBeans.isSuccess()) {

            id = messageOrderBeans.getData().getId(); //id
            biddingId = messageOrderBeans.getData().getBiddingId(); //需求id
            String biddingTheme = messageOrderBeans.getData().getBiddingTheme(); //需求标题
            String theme = messageOrderBeans.getData().getTheme(); //招标主题
            String latitude = messageOrderBeans.getData().getLatitude(); //纬度
            String longitude = messageOrderBeans.getData().getLongitude(); //经度


            String description = messageOrderBeans.getData().getDescription(); //描述
            String price = messageOrderBeans.getData().getPrice(); //价格
            messageOrderBeans.getData().getNum();
            String phone = messageOrderBeans.getData().getPhone(); //联系方式
            String time = messageOrderBeans.getData().getTime(); //投标时间
            String status = messageOrderBeans.getData().getStatus();
            String image = messageOrderBeans.getData().getImage();


            //获取我的标签
            List<MessageOrderBean.DataBean.ListBean> list = messageOrderBeans.getData().getList();
            // Only the first tag is shown. Its number and the order's unit are joined with no
            // space, so "5" and "kg" show as "5kg".
            if (list!=null&&list.size()>0){
                String label = list.get(0).getLabel();
                tvMessageLabel.setText(label);
                tvMessageNum.setText(list.get(0).getNum()+messageOrderBeans.getData().getUnit());
            }  else {
                // With no tags the label is hidden, but tvMessageNum keeps its layout text.
                tvMessageLabel.setVisibility(View.GONE);
            }

            tvMessageName.setText(biddingTheme);
            tvMessageTime.setText(time);
            tvMessageTheme.setText("主题："+theme);
            tvMessagePrice.setText("价格："+price);
            tvMessagePhone.setText("联系方式："+phone);
            tvMessageDesc.setText(description);


            // Status "1" and "2" each pick their own badge image; any other status leaves the
            // background as it was.
            if (status.equals("1")) {
                imgMessageState.setBackgroundResource(R.mipmap.bid_dachenghezuo);
            } else if (status.equals("2")) {
                imgMessageState.setBackgroundResource(R.mipmap.bid_buheshi);
            }


            //计算距离
            String lat = SharedPref.getInstance().getString("lat", "");
            // The distance is shown only when both a stored latitude and longitude exist. It runs
            // from that stored point to the order's coordinates and is printed as returned, with
            // "km" appended.
            String lng = SharedPref.getInstance().getString("lng", "");
            if (!RxDataTool.isNullString(lat) && !RxDataTool.isNullString(lng)) {
                double distance = Utils.DistanceOfTwoPoints(Double.valueOf(lat), Double.valueOf(lng), Double.valueOf(latitude), Double.valueOf(longitude));
                tvMessageDistance.setText("距您" + distance + "km");
            }

            //图片
            List<String> imgs = new ArrayList<>();
            List<UserViewInfo> list1 = new ArrayList<>();

            // image is a comma-separated list: "a.jpg,b.jpg" gives two entries in imgs and two
            // UserViewInfo objects in list1, in the same order.
            if (!RxDataTool.isNullString(image)) {
                String[] parts = image.split(",");
                imgs.clear();
                for (int k = 0; k < parts.length; k++) {
                    String part = parts[k];
                    imgs.add(part);
                    UserViewInfo userViewInfo = new UserViewInfo(part);
                    list1.add(userViewInfo);
                }

            }

            //图片
            recMessageImg.setLayoutManager(new GridLayoutManager(context, 5));
            BiddingDetailsAdapter biddingDetailsAdapter = new BiddingDetailsAdapter(context, imgs);
            recMessageImg.setAdapter(biddingDetailsAdapter);
            biddingDetailsAdapter.setDatas(imgs);
            // setDatas and setList receive lists built side by side, so index k refers to the same
            // picture in both.
            biddingDetailsAdapter.setList(list1);


        }

    }


}
