/*
 * Shows a second-hand item published by someone else. It is loaded from the id extra and the
 * stored useId, and the user can favourite it, share it, message the seller or open the seller's
 * other items. The presenter sends each request and passes the response back to the matching
 * public get* method. getUsedRuleDetails fills the views and caches the seller's uid, name, avatar
 * URL and the collect flag. The contact and more buttons read the seller fields, and the collect
 * star reads the flag, so each of these acts only after the details have loaded.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.usedrule_activity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import fenvito.zhongli.com.wook2.presenter.PUsedRule_LamplightA;
import fenvito.zhongli.com.wook2.utils.RongyunUtils;

/**
 * 二手详情（他人的发布，不可编辑）。"id" 为二手的id；可收藏、分享、联系卖家、查看卖家的其他二手
 */
public class UsedRuleReuse_DetailsActivity extends XActivity<PUsedRule_LamplightA> {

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
    @BindView(R.id.img_used_head)
    ImageView imgUsedHead;
    @BindView(R.id.tv_used_username)
    TextView tvUsedUsername;
    @BindView(R.id.tv_used_more)
    TextView tvUsedMore;
    @BindView(R.id.img_used_collect)
    ImageView imgUsedCollect;
    @BindView(R.id.tv_used_contact)
    TextView tvUsedContact;

    /**
     * Item id taken from the launching intent. It is sent with every request.
     */
    private String id;
    /**
     * Current user id from SharedPref. It is an empty string if nothing is stored.
     */
    private String useId;
    /**
     * Seller id from the loaded details. While it is empty, the contact and more buttons do
     * nothing.
     */
    private String uid;
    /**
     * Seller name. It is shown on this screen and passed to the chat and to the list of the
     * seller's items.
     */
    private String userName;
    /**
     * Seller avatar URL. It is loaded into imgUsedHead and passed to the chat.
     */
    private String userUrl;
    /**
     * 0 未收藏 1 已收藏；详情返回前为 null，此时点收藏不发请求
     */
    private String collection;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("二手详情");
        id = getIntent().getStringExtra("id");
        useId = SharedPref.getInstance().getString("useId", "");
        // The response goes to getUsedRuleDetails, which sets the fields that the clicks depend
        // on.
        getP().getUsedRuleDetails(id, useId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_usedrule_reuse_details;
    }

    @Override
    public PUsedRule_LamplightA newP() {
        return new PUsedRule_LamplightA();
    }

    @OnClick({R.id.back, R.id.share, R.id.img_used_collect, R.id.tv_used_contact, R.id.tv_used_more})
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
                // "0" adds the favourite and "1" removes it. Any other value, including null
                // before the load, sends nothing.
                if ("0".equals(collection)) {
                    getP().getCollectData(id, useId);
                } else if ("1".equals(collection)) {
                    getP().getCollectCancelData(id, useId);
                }
                break;
            case R.id.tv_used_contact:
                // TextUtils.isEmpty treats both null and "" as empty, so a missing seller id skips
                // the chat.
                if (!TextUtils.isEmpty(uid)) {
                    RongyunUtils.getConversation(context, uid, userName, userUrl);
                }
                break;
            case R.id.tv_used_more://卖家的其他二手
                if (!TextUtils.isEmpty(uid)) {
                    // Passes the seller's id and name as "uid" and "name" to
                    // HeUsedRuleListActivity.
                    Router.newIntent(context).putString("uid", uid).putString("name", userName)
                            .to(HeUsedRuleListActivity.class).launch();
                }
                break;
        }
    }

    public void getUsedRuleDetails(UsedRuleDetailsBean bean) {
        // A failed response, or one without data, leaves the views and cached fields unchanged.
        if (bean.isSuccess() && bean.getData() != null) {
            UsedRuleDetailsBean.DataBean data = bean.getData();
            uid = data.getUid();
            userName = data.getUserName();
            userUrl = data.getUserUrl();
            collection = data.getCollection();
            tvUsedTheme.setText(data.getTheme());
            // For example, price "120" with unit "件" shows "￥120元/件".
            tvUsedXianjia.setText("￥" + data.getPrice() + "元/" + data.getUnit());
            // The OR adds strike-through and keeps the text view's other paint flags.
            tvUsedYuanjia.getPaint().setFlags(tvUsedYuanjia.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvUsedYuanjia.setText("￥" + data.getPresent() + "元/" + data.getUnit());
            tvUsedLabel.setText(data.getName());
            tvUsedAddress.setText(data.getAddress());
            tvUsedPage.setText("浏览量：" + data.getFrequency());
            tvUsedDesc.setText(data.getDescription());
            tvUsedUsername.setText(userName);
            // The seller's avatar is loaded into the round head image from userUrl.
            fenvito.zhongli.com.wook2.utils.ImageLoader.loadCircular(context, userUrl, imgUsedHead);
            // A "1" shows the yellow star. Anything else, including null, shows the black star.
            imgUsedCollect.setImageResource("1".equals(collection) ? R.mipmap.star_yellow : R.mipmap.star_black);
            // The comma-separated list gives one banner page per entry. For example, "a.jpg,b.jpg"
            // gives two pages, while null or "" gives none.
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
