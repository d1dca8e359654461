/*
 * Supplies the category selection screen with the goods categories and with the labels the user
 * needs to add, both fetched for a user id. The two requests are independent. Each forwards its
 * bean to the view only while the view is attached, and failures produce no callback.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity.category_selection.Category_SelectionActivity;
import fenvito.zhongli.com.wook2.bean.CategorySelectionBean;
import fenvito.zhongli.com.wook2.bean.mybean.UsedRuleMenuBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PCategorySelectionA extends XPresent<Category_SelectionActivity> {

    /**
     * 商品类型
     */
    public void getCategorySelectionData(String uid) {
        // The category request uses a String to String map holding only the uid; the result goes
        // to getCategorySelectionData.
        HashMap<String, String> map = new HashMap();
        map.put("uid", uid);
        Api.getRequestService().getCategorySelectionData(map)
                .compose(XApi.<CategorySelectionBean>getApiTransformer())
                .compose(XApi.<CategorySelectionBean>getScheduler())
                .subscribe(new ApiSubscriber<CategorySelectionBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(CategorySelectionBean categorySelectionBean) {
                        if (getV() != null)
                            getV().getCategorySelectionData(categorySelectionBean);
                    }
                });
    }

    /**
     * 需要添加的标签
     */
    public void getUsedRuleMenu(String uid) {
        // This map is typed String to Object, the same form used for the real-name check
        // elsewhere, while the category call above uses String to String.
        Map<String, Object> map=new HashMap<>();
        map.put("uid",uid);
        Api.getRequestService().getUsedRuleMenu(map)
                .compose(XApi.<UsedRuleMenuBean>getApiTransformer())
                .compose(XApi.<UsedRuleMenuBean>getScheduler())
                .subscribe(new ApiSubscriber<UsedRuleMenuBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(UsedRuleMenuBean bean) {
                        // The bean goes to getUsedRuleLabel, whose name differs from the request
                        // method, so match callbacks by this line rather than by name.
                        if (getV() != null)
                            getV().getUsedRuleLabel(bean);
                    }
                });
    }

}
