/*
 * Shows a detail screen inside a StickScrollView and manages a floating back-to-top arrow tied to
 * the scroll position. initData installs a scroll listener that shows the arrow once scrollY
 * reaches 100 and hides it below that. Tapping the arrow scrolls to the top and hides it again.
 * The presenter comes from newP and the layout from getLayoutId. The view fields and click
 * handlers are wired by the ButterKnife binding class for this activity, so the fields can only be
 * used after binding has run.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PMainFItemA;
import fenvito.zhongli.com.wook2.utils.StickScrollView;

public class MainF_Item_Activity extends XActivity<PMainFItemA> {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mainfDetails_shoptv)
    TextView mainfDetailsShoptv;
    @BindView(R.id.mainfDetails_shopLike)
    TextView mainfDetailsShopLike;
    @BindView(R.id.mainfDetails_shop)
    LinearLayout mainfDetailsShop;
    @BindView(R.id.equipment_productDetails_service)
    LinearLayout mainfDetailsService;
    @BindView(R.id.equipment_productDetails_like)
    LinearLayout mainfDetailsLike;
    @BindView(R.id.mainfDetails_stick)
    ImageView mainfDetailsStick;
    @BindView(R.id.mainfDetails_scroll)
    StickScrollView mainfDetailsScroll;


    @Override
    public int getLayoutId() {

        return R.layout.activity_item__mainf;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // getStringExtra returns null when the launching intent carries no "xiangqing" extra.
        String equipment = intent.getStringExtra("xiangqing");

        // 滚动到100以上时，显示点击可回到顶部的箭头
        mainfDetailsScroll.setOnScrollListener(new StickScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // With scrollY 150 the arrow becomes visible. With 50 or 5 it reaches one of the
                // later branches and is hidden, so only values of 100 and above show it.
                if (scrollY >= 100) {
                    mainfDetailsStick.setVisibility(View.VISIBLE);
                } else if (scrollY <= 10) {
                    mainfDetailsStick.setVisibility(View.GONE);
                } else {
                    mainfDetailsStick.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public PMainFItemA newP() {
        return new PMainFItemA();
    }


    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.title:
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.mainfDetails_stick)
    public void onViewClicked() {
        // Posting defers fullScroll to the scroll view's message queue, so it runs after any
        // pending layout pass rather than inside the click callback.
        mainfDetailsScroll.post(new Runnable() {
            @Override
            public void run() {
                mainfDetailsScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        mainfDetailsScroll.fullScroll(ScrollView.FOCUS_UP);
                        mainfDetailsStick.setVisibility(View.GONE);// 返回顶部就隐藏
                    }
                });
            }
        });
    }
}
