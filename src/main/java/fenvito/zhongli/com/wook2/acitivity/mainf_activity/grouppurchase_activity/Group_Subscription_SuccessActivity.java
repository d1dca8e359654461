/*
 * Shows the result after a group subscription: the order number passed in the launching intent,
 * plus actions to go back, open another listing, contact the seller or copy the order number.
 * initData reads the logged-in id from shared preferences and the extras from the intent, then
 * puts the order number in codeTv. onViewClicked branches on the clicked view's id and uses the
 * type, data and useId values that initData stored.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.vondear.rxtool.view.RxToast;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseDetailsBean;
import fenvito.zhongli.com.wook2.presenter.PGroupSubscriptionSuccessA;
import fenvito.zhongli.com.wook2.utils.ResumeMessageUtils;

public class Group_Subscription_SuccessActivity extends XActivity<PGroupSubscriptionSuccessA> {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.group_subscr_succers_else)
    TextView groupSubscrSuccersElse;
    @BindView(R.id.group_subscr_succers_lianxi)
    TextView groupSubscrSuccersLianxi;
    @BindView(R.id.copy)
    ImageView copy;
    @BindView(R.id.code_tv)
    TextView codeTv;
    private String type;
    private String uid;
    private String name;
    private String imgUrl;
    /**
     * Detail bean taken as a Serializable extra; it is null when the extra is absent, and then the
     * self-contact check is skipped.
     */
    private GroupSeckillReuseDetailsBean.DataBean data;
    /**
     * Logged-in user's id, or "" when none is stored; compared with the seller's uid before a chat
     * opens.
     */
    private String useId;

    @Override
    public void initData(Bundle savedInstanceState) {
        useId = SharedPref.getInstance().getString("useId", "");
        Intent intent = getIntent();
        String ordernum = intent.getStringExtra("ordernum");
        type = intent.getStringExtra("type");
        uid = intent.getStringExtra("uid");
        name = intent.getStringExtra("name");
        imgUrl = intent.getStringExtra("imgUrl");
        data = (GroupSeckillReuseDetailsBean.DataBean) intent.getSerializableExtra("data");
        // Whatever this view shows is exactly what the copy button puts on the clipboard.
        codeTv.setText(ordernum);
    }

    @Override
    public PGroupSubscriptionSuccessA newP() {
        return new PGroupSubscriptionSuccessA();
    }

    @OnClick({R.id.back, R.id.copy, R.id.group_subscr_succers_else, R.id.group_subscr_succers_lianxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            // Closes this screen first and then opens the listing for the type: "0" opens the
            // group list and "2" opens the seckill list. Any other value only closes the screen.
            case R.id.group_subscr_succers_else:
                Router.pop(context);
                if (type.equals("0")) {
                    Router.newIntent(context)
                            .to(Group_GroupsActivity.class)
                            .launch();
                } else if (type.equals("2")) {
                    Router.newIntent(context)
                            .to(Group_SeckillActivity.class)
                            .launch();
                }
                break;
            case R.id.group_subscr_succers_lianxi:
                // Refuses to open a chat when the item's uid equals the logged-in id and shows a
                // short toast instead. With null data, control goes straight to conversionProduct.
                if (data != null) {
                    if (useId.equals(data.getUid())){
                      Toast.makeText(context, "自己不可以给自己发消息哦",Toast.LENGTH_SHORT).show();
                      return;
                    }
                }

              ResumeMessageUtils.conversionProduct(context,data);
              break;
            case R.id.copy:
                //得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Places the order number as plain text on the clipboard, then confirms with a
                // success toast.
                cmb.setText(codeTv.getText().toString());
                RxToast.success("已复制到粘贴板");
                break;
        }
    }


    @Override
    public int getLayoutId() {
        // The ids in this layout must match the @BindView and @OnClick ids above, or binding fails
        // when the screen opens.
        return R.layout.activity_group__subscription__success;
    }


}
