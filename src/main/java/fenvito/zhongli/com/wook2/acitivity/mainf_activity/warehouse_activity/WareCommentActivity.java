/*
 * Shows the product-review screen. It sets the title, and its only interaction is the back button,
 * which pops the screen through Router.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.warehouse_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.warehouse.PWareEvaluateA;

/**
 * 普通用户  评价页面。PWareEvaluateA 不发请求，页面只显示布局。
 */
public class WareCommentActivity extends XActivity<PWareEvaluateA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("评价");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ware_comment;
    }

    @Override
    public PWareEvaluateA newP() {
        return new PWareEvaluateA();
    }

    /**
     * Only back is bound; the switch has no other case.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
        }
    }
}
