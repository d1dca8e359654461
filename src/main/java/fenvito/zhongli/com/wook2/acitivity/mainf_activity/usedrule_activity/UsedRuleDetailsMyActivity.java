/*
 * Shows one second-hand item that the current user published and lets the owner edit, close or
 * reopen, delete, share and favourite it. The presenter sends each request and passes the response
 * back to the matching public get* method. getUsedRuleDetails fills the views and caches data,
 * collection and status; the click handler reads these to choose the request or to build the edit
 * intent. Close, open and delete first ask for confirmation in one reused popup. A successful
 * close or open reloads the details, and a successful delete closes the screen.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.CollectBean;
import fenvito.zhongli.com.wook2.bean.CollectCancelBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleDetailsBean;
import fenvito.zhongli.com.wook2.presenter.PUsedRuleDetailsMyA;
import fenvito.zhongli.com.wook2.utils.pop.UsedRulePop;

/**
 * 二手详情（我的发布，可编辑）。"id" 为二手的id；可编辑、打开/关闭、删除、分享、收藏
 */
public class UsedRuleDetailsMyActivity extends XActivity<PUsedRuleDetailsMyA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.banner_used_details)
    Banner bannerUsedDetails;
    @BindView(R.id.tv_used_theme)
    TextView tvUsedTheme;
    @BindView(R.id.tv_used_xianjia)
    TextView tvUsedXianjia;
    @BindView(R.id.tv_used_yuanjia)
    TextView tvUsedYuanjia;
    @BindView(R.id.tv_used_label)
    TextView tvUsedLabel;
    @BindView(R.id.tv_used_address)
    TextView tvUsedAddress;
    @BindView(R.id.tv_used_page)
    TextView tvUsedPage;
    @BindView(R.id.tv_used_desc)
    TextView tvUsedDesc;
    @BindView(R.id.img_used_collect)
    ImageView imgUsedCollect;
    @BindView(R.id.tv_used_edit)
    TextView tvUsedEdit;
    @BindView(R.id.tv_used_open)
    TextView tvUsedOpen;
    @BindView(R.id.tv_used_delete)
    TextView tvUsedDelete;

    /**
     * Item id taken from the launching intent. It is sent with every request.
     */
    private String id;
    /**
     * Current user id read from SharedPref. It is an empty string if nothing is stored.
     */
    private String useId;
    /**
     * "1" means the item is collected and "0" means it is not, as set by the collect callbacks. It
     * stays null until details arrive, and in that state a collect tap sends nothing.
     */
    private String collection;
    /**
     * 0 上架中 1 已关闭
     */
    private String status;
    /**
     * The last successfully loaded details. A null value keeps the edit button from acting before
     * the first load.
     */
    private UsedRuleDetailsBean.DataBean data;
    /**
     * Created on the first confirmation and reused after that. The delete and open/close callbacks
     * dismiss this same instance.
     */
    private UsedRulePop usedRulePop;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的二手");
        id = getIntent().getStringExtra("id");
        useId = SharedPref.getInstance().getString("useId", "");
        // The response goes to getUsedRuleDetails. Until it arrives, data, collection and status
        // are null and the related taps do nothing.
        getP().getUsedRuleDetails(id, useId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 编辑返回后重新取详情
        getP().getUsedRuleDetails(id, useId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_usedrule_details_my;
    }

    @Override
    public PUsedRuleDetailsMyA newP() {
        return new PUsedRuleDetailsMyA();
    }

    @OnClick({R.id.back, R.id.share, R.id.img_used_collect, R.id.tv_used_edit, R.id.tv_used_open, R.id.tv_used_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.share:
                // The response is passed to getShareId.
                getP().getShareId(id, useId);
                break;
            case R.id.img_used_collect:
                // The cached value decides the request: "0" adds the favourite and "1" removes it.
                // Any other value, including null, sends nothing.
                if ("0".equals(collection)) {
                    getP().getCollectData(id, useId);
                } else if ("1".equals(collection)) {
                    getP().getCollectCancelData(id, useId);
                }
                break;
            case R.id.tv_used_edit:
                // Protects against a tap on edit before the details have loaded.
                if (data != null) {
                    Intent intent = new Intent(context, UsedIssueActivity.class);
                    intent.putExtra("state", "1");
                    intent.putExtra("id", data.getId());
                    intent.putExtra("name", data.getTheme());
                    intent.putExtra("label_id", data.getGenre());
                    intent.putExtra("label_name", data.getName());
                    intent.putExtra("city", data.getCity());
                    intent.putExtra("code", data.getCode());
                    intent.putExtra("address", data.getAddress());
                    intent.putExtra("lat", data.getLatitude());
                    intent.putExtra("lng", data.getLongitude());
                    intent.putExtra("factory", data.getFactory());
                    // yuanjia is taken from getPresent and xianjia from getPrice, matching the
                    // struck-through price and the plain price shown in getUsedRuleDetails.
                    intent.putExtra("yuanjia", data.getPresent());
                    intent.putExtra("xianjia", data.getPrice());
                    intent.putExtra("unit", data.getUnit());
                    intent.putExtra("desc", data.getDescription());
                    intent.putExtra("images", data.getImages());
                    intent.putExtra("houseNum", data.getHouseNum());
                    startActivity(intent);
                }
                break;
            case R.id.tv_used_open:
                // The button offers the opposite of the current state. Status "0" asks to close
                // (type "1") and status "1" asks to open (type "2").
                if ("0".equals(status)) {
                    showPops("1");
                } else if ("1".equals(status)) {
                    showPops("2");
                }
                break;
            case R.id.tv_used_delete:
                // Delete always asks for confirmation, whatever the status.
                showPops("3");
                break;
        }
    }

    /**
     * "1" 关闭 "2" 打开 "3" 删除；确定后发请求。关闭发送 status "1"，打开发送 "0"
     */
    private void showPops(final String type) {
        // Built once, then reused for every confirmation.
        if (usedRulePop == null) {
            usedRulePop = new UsedRulePop(context);
            usedRulePop.setMaskViewBackColor(0x8f000000);
        }
        usedRulePop.setAnimationStyle(android.R.style.Animation_Toast);
        // The same title view is reused, so its text is set again on every call to match the
        // current type.
        TextView textView = usedRulePop.tvTopupTitle();
        if (type.equals("1")) {
            textView.setText("您确定要关闭该商品吗？");
        } else if (type.equals("2")) {
            textView.setText("您确定要打开该商品吗？");
        } else if (type.equals("3")) {
            textView.setText("您确定要删除该商品吗？");
        }
        usedRulePop.showCenter();
        // The listener is set on each call with the current type captured, so the confirm button
        // acts on the request that was just shown.
        usedRulePop.setOnClickListener(new UsedRulePop.OnClickListener() {
            @Override
            public void onClickAffirm(View view) {
                if (type.equals("1")) {
                    getP().getUsedRuleOpenClose(id, "1");
                } else if (type.equals("2")) {
                    getP().getUsedRuleOpenClose(id, "0");
                } else if (type.equals("3")) {
                    getP().getUsedRuleDelete(id, useId);
                }
            }
        });
    }

    public void getUsedRuleDetails(UsedRuleDetailsBean bean) {
        // A failed response, or one without data, leaves the views and the cached fields as they
        // were.
        if (bean.isSuccess() && bean.getData() != null) {
            data = bean.getData();
            collection = data.getCollection();
            status = data.getStatus();
            tvUsedTheme.setText(data.getTheme());
            // For example, price "120" with unit "件" shows "￥120元/件".
            tvUsedXianjia.setText("￥" + data.getPrice() + "元/" + data.getUnit());
            // The OR adds strike-through and keeps the other paint flags. Running it again on each
            // reload changes nothing more.
            tvUsedYuanjia.getPaint().setFlags(tvUsedYuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvUsedYuanjia.setText("￥" + data.getPresent() + "元/" + data.getUnit());
            tvUsedLabel.setText(data.getName());
            tvUsedAddress.setText(data.getAddress());
            tvUsedPage.setText("浏览量：" + data.getFrequency());
            tvUsedDesc.setText(data.getDescription());
            // A status of "1" shows "打开". Any other value, including null, shows "关闭".
            tvUsedOpen.setText("1".equals(status) ? "打开" : "关闭");
            imgUsedCollect.setImageResource("1".equals(collection) ? R.mipmap.star_yellow : R.mipmap.star_black);
            // images is a comma-separated string. "a.jpg,b.jpg" gives two banner pages, while null
            // or "" gives none.
            List<String> images = TextUtils.isEmpty(data.getImages()) ? new ArrayList<String>() : Arrays.asList(data.getImages().split(","));
            bannerUsedDetails.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    fenvito.zhongli.com.wook2.utils.ImageLoader.loadCircular(context, String.valueOf(path), imageView);
                }
            }).setDelayTime(4000).setBannerAnimation(Transformer.Default).setIndicatorGravity(BannerConfig.CENTER).setImages(images).start();
        }
    }

    /**
     * 删除成功后关闭本页
     */
    public void getUsedRuleDelete(MyBeans bean) {
        // The server message is shown whether the delete succeeded or failed.
        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.isSuccess()) {
            // The popup is dismissed before the screen closes. On failure it stays open.
            usedRulePop.dismiss();
            Router.pop(context);
        }
    }

    public void getUsedRuleOpenClose(MyBeans bean) {
        if (bean.isSuccess()) {
            // Details are reloaded so that status and the button text come from the server, not
            // from local state.
            usedRulePop.dismiss();
            getP().getUsedRuleDetails(id, useId);
        }
    }

    public void getShareId(MyBeans bean) {
        bean.isSuccess();
    }

    public void getCollectDatas(CollectBean bean) {
        if (bean.isSuccess()) {
            // Local state is updated without a reload, so the next tap sends a cancel request.
            collection = "1";
            imgUsedCollect.setImageResource(R.mipmap.star_yellow);
        }
    }

    public void getCollectCancelDatas(CollectCancelBean bean) {
        if (bean.isSuccess()) {
            // Reset to "0" so the next tap adds the favourite again.
            collection = "0";
            imgUsedCollect.setImageResource(R.mipmap.star_black);
        }
    }
}
