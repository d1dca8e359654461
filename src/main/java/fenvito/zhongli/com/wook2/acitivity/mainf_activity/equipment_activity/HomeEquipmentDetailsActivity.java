/*
 * Shows the details of one equipment item, loaded through the presenter from the id and uid in the
 * launching intent. The screen is filled in when getEquipmentProductDetailsDatas receives a
 * successful response. That callback also stores the fields the update button later passes to
 * Share_RentoutActivity. It splits the comma-separated image string into two lists: one shown in
 * the image column and one handed to the full-screen preview. A scroll listener shows a
 * jump-to-top button once the page has scrolled far enough, and tapping the button scrolls back up
 * and hides it.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.equipment_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.previewlibrary.GPreviewBuilder;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.Share_RentoutActivity;
import fenvito.zhongli.com.wook2.adapter.EquipmentProductDetailsImgAdapter;
import fenvito.zhongli.com.wook2.bean.EquipmentProductDetailsBean;
import fenvito.zhongli.com.wook2.presenter.PHomeEquipmentDetailsA;
import fenvito.zhongli.com.wook2.utils.StickScrollView;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;

public class HomeEquipmentDetailsActivity extends XActivity<PHomeEquipmentDetailsA> {

    @BindView(R.id.img_equipment_load)
    ImageView imgEquipmentLoad;
    @BindView(R.id.tv_equipment_state)
    TextView tvEquipmentState;
    @BindView(R.id.tv_equipment_theme)
    TextView tvEquipmentTheme;
    @BindView(R.id.tv_equipment_factory)
    TextView tvEquipmentFactory;
    @BindView(R.id.tv_equipment_model)
    TextView tvEquipmentModel;
    @BindView(R.id.tv_equipment_price)
    TextView tvEquipmentPrice;
    @BindView(R.id.tv_equipment_unit)
    TextView tvEquipmentUnit;
    @BindView(R.id.tv_equipment_description)
    TextView tvEquipmentDescription;
    @BindView(R.id.rec_equipment_img)
    RecyclerView recEquipmentImg;
    @BindView(R.id.tv_equipment_frequency)
    TextView tvEquipmentFrequency;
    @BindView(R.id.tv_equipment_update)
    TextView tvEquipmentUpdate;
    @BindView(R.id.equipment_productDetails_scroll)
    StickScrollView equipmentProductDetailsScroll;
    @BindView(R.id.img_equipment_stick)
    ImageView imgEquipmentStick;
    @BindView(R.id.tv_equipment_address)
    TextView tvEquipmentAddress;
    @BindView(R.id.line_equipment_address)
    LinearLayout lineEquipmentAddress;
    @BindView(R.id.tv_repertory)
    TextView tvRepertory;
    @BindView(R.id.img_equipment_title)
    ImageView imgEquipmentTitle;
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * Image URLs bound to the list adapter, rebuilt from images on each successful response.
     */
    private List<String> pictureList = new ArrayList<>();
    /**
     * Preview entries in the same order as pictureList, so a tapped adapter position points to the
     * matching preview image.
     */
    private List<UserViewInfo> stringList = new ArrayList<>();
    private EquipmentProductDetailsImgAdapter adapter;
    private String useId;
    private String id;
    /**
     * Copies of the response fields, kept for the update screen. They stay null until a successful
     * response arrives, so tapping update before then passes nulls.
     */
    private String unit;
    private String num;
    private String address;
    private String theme;
    private String genre;
    private String name;
    private String model;
    private String description;//说明
    private String factory;
    private String price;
    private String images;


    @Override
    public void initData(Bundle savedInstanceState) {
        // linear is shown at start and hidden only by a successful response, so it stays up if the
        // load fails.
        linear.setVisibility(View.VISIBLE);
        // Sets dark status-bar text and sizes the view returned by getViewId() to fit the status
        // bar.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(false).statusBarView(findViewById(getViewId())).init();
        useId = SharedPref.getInstance().getString("useId", "");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        String uid = intent.getStringExtra("uid");
        // Starts the load; the result arrives in getEquipmentProductDetailsDatas.
        getP().getEquipmentProductDetailsData(id, uid);


        //5.scrollView监听
        equipmentProductDetailsScroll.setOnScrollListener(new StickScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Only an offset of 100 or more shows the button; every smaller offset hides it,
                // since the middle branch gives the same result as the branch for 10 and below.
                // Example: scrollY 150 shows the button, 50 hides it.
                if (scrollY >= 100) {
                    imgEquipmentStick.setVisibility(View.VISIBLE);
                } else if (scrollY <= 10) {
                    imgEquipmentStick.setVisibility(View.GONE);
                } else {
                    imgEquipmentStick.setVisibility(View.GONE);
                }
            }
        });

        recEquipmentImg.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EquipmentProductDetailsImgAdapter(R.layout.item_information_success_imgs, pictureList);
        recEquipmentImg.setAdapter(adapter);
        // Turns off the list's own nested scrolling so the outer scroll view moves the whole page.
        recEquipmentImg.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the preview over stringList at the tapped position, with a numeric page
                // indicator.
                GPreviewBuilder.from(HomeEquipmentDetailsActivity.this)
                        .setData(stringList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });

    }


    @Override
    public PHomeEquipmentDetailsA newP() {
        return new PHomeEquipmentDetailsA();
    }

    @OnClick({R.id.back,  R.id.tv_equipment_update,R.id.img_equipment_stick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(this);
                break;

            case R.id.img_equipment_stick:

                // Both steps go through the scroll view's message queue, so fullScroll(FOCUS_UP)
                // runs two queue turns after the tap, behind any work already queued. The button
                // is hidden in the same step as the jump to the top.
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        equipmentProductDetailsScroll.post(new Runnable() {
                            @Override
                            public void run() {
                                equipmentProductDetailsScroll.fullScroll(View.FOCUS_UP);
                                imgEquipmentStick.setVisibility(View.GONE);
                            }
                        });
                    }
                };
                equipmentProductDetailsScroll.post(runnable);
                break;
            case R.id.tv_equipment_update:
                // Passes state "1" with the stored fields; images is sent as the single
                // comma-joined string taken from the response.
                Router.newIntent(this)
                        .putString("state", "1")
                        .putString("id", id)
                        .putString("theme", theme)
                        .putString("model", model)
                        .putString("genre", genre)
                        .putString("name", name)
                        .putString("factory", factory)
                        .putString("price", price)
                        .putString("unit", unit)
                        .putString("num", num)
                        .putString("description", description)
                        .putString("images", images)

                        .to(Share_RentoutActivity.class).launch();
                break;
        }
    }




    public void getEquipmentProductDetailsDatas(EquipmentProductDetailsBean equipmentProductDetailsBean) {
        if (equipmentProductDetailsBean.isSuccess()) {
            linear.setVisibility(View.GONE);
            String audit = equipmentProductDetailsBean.getData().getAudit();
            // Only "0" and "2" change the state text; any other audit value leaves the text as the
            // layout set it.
            if (audit.equals("0")) {
                tvEquipmentState.setText("审核中，请耐心等候");
            } else if (audit.equals("2")) {
                tvEquipmentState.setText("审核失败："+equipmentProductDetailsBean.getData().getDetails());
            }

            theme = equipmentProductDetailsBean.getData().getTheme();
            genre = equipmentProductDetailsBean.getData().getGenre();
            name = equipmentProductDetailsBean.getData().getName();
            model = equipmentProductDetailsBean.getData().getModel();
            description = equipmentProductDetailsBean.getData().getDescription();
            factory = equipmentProductDetailsBean.getData().getFactory();
            price = equipmentProductDetailsBean.getData().getPrice();
            num = equipmentProductDetailsBean.getData().getNum();
            images = equipmentProductDetailsBean.getData().getImages();
            unit = equipmentProductDetailsBean.getData().getUnit();
            String frequency = equipmentProductDetailsBean.getData().getFrequency();
            address = equipmentProductDetailsBean.getData().getAddress();

            tvEquipmentTheme.setText(theme);
            tvEquipmentFactory.setText(factory);
            tvEquipmentModel.setText("型号：" + model);
            tvEquipmentPrice.setText(price);
            tvEquipmentUnit.setText("元" + unit);
            tvEquipmentDescription.setText(description);
            tvEquipmentAddress.setText(address);
            tvRepertory.setText("库存" + num);

            // An empty frequency shows 0 instead of a blank.
            if (!TextUtils.isEmpty(frequency)) {
                tvEquipmentFrequency.setText(frequency);
            } else {
                tvEquipmentFrequency.setText("0");
            }

            // Example: images "a,b" clears pictureList, adds a and b, and appends a matching
            // preview entry for each. When isNullString reports no images, both lists are left as
            // they were.
            if (!RxDataTool.isNullString(images)) {
                pictureList.clear();
                String[] split = images.split(",");
                for (int i = 0; i < split.length; i++) {
                    String s = split[i];
                    pictureList.add(s);
                    stringList.add(new UserViewInfo(s));
                }
            }
            // The adapter is refreshed even when no images came, so it shows whatever pictureList
            // already holds.
            adapter.replaceData(pictureList);
            // The first image also fills the title image, but only when it is a non-empty URL.
            if (pictureList != null && pictureList.size() != 0 && !TextUtils.isEmpty(pictureList.get(0))){
                Glide.with(context).load(pictureList.get(0)).into(imgEquipmentTitle);
            }

        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_home_equipment_details;
    }
}
