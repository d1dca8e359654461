/*
 * Shows the current user's products by hosting a product fragment, built with the stored user id,
 * inside this screen's container; back simply closes the screen.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.fragment.my_fragment.MyHomePage_TreasureFragment;

/**
 * 我的产品：自己发布的宝贝（租赁、团购、秒杀），可编辑、上下架
 */
public class MyProductlActivity extends XActivity<XPresent> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("我的产品");
        // Adds the fragment only on a fresh start. After recreation the fragment manager restores
        // it, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_my_product, MyHomePage_TreasureFragment.newInstance(SharedPref.getInstance().getString("useId", "")))
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_productl;
    }

    @Override
    public XPresent newP() {
        // No presenter is used here, and nothing in this class calls getP().
        return null;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        Router.pop(context);
    }
}
