/*
 * Presenter for repair reviews. It submits a review for an order and loads a stored review by id.
 * Each method sends one request through the shared request service and passes the bean to the
 * attached activity. Submission failures show a fixed toast, while a failed detail load is
 * ignored.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import android.widget.Toast;

import java.util.HashMap;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity.RepariCommentActivity;
import fenvito.zhongli.com.wook2.bean.CommentDetailBean;
import fenvito.zhongli.com.wook2.bean.MyNIckNameBean;
import fenvito.zhongli.com.wook2.net.Api;

/**
 * 维修评价：发表评价、查看评价
 */
public class RepariCommentPresenter extends XPresent<RepariCommentActivity> {
    //发表评价
    public void insertComment(String uid, String orderId, String listId, String theme, String content,
                              int maintenanceSuccess, int serviceAttitude) {
        // The map holds Object values, so the two ratings go out as ints and everything else as
        // strings.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("orderId", orderId);
        map.put("listId", listId);
        map.put("theme", theme);
        map.put("content", content);
        map.put("maintenanceSuccess", maintenanceSuccess);
        map.put("serviceAttitude", serviceAttitude);
        // The reviewer's id is read from shared preferences under "useId", or an empty string if
        // nothing is stored. It is sent as evaluateUid next to the uid parameter, so the request
        // carries two user ids.
        map.put("evaluateUid", SharedPref.getInstance().getString("useId", ""));
        Api.getRequestService().RepairInsertComment(map)
                .compose(XApi.<MyNIckNameBean>getApiTransformer())
                .compose(XApi.<MyNIckNameBean>getScheduler())
                .subscribe(new ApiSubscriber<MyNIckNameBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            // Failure shows a fixed message instead of error.getMessage(), so the
                            // server's reason is not shown.
                            Toast.makeText(getV(), "评价提交失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(MyNIckNameBean bean) {
                        if (getV() != null) {
                            // The submit result goes to insertResult only while the activity is
                            // attached.
                            getV().insertResult(bean);
                        }
                    }
                });
    }

    //评价详情
    public void commentDetail(String listId) {
        HashMap<String, Object> map = new HashMap<>();
        // The listId argument is sent under the key "id".
        map.put("id", listId);
        Api.getRequestService().RepairCommentDetail(map)
                .compose(XApi.<CommentDetailBean>getApiTransformer())
                .compose(XApi.<CommentDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<CommentDetailBean>() {
                    // A failed detail load gives no callback and no toast.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(CommentDetailBean bean) {
                        if (getV() != null) {
                            getV().detailResult(bean);
                        }
                    }
                });
    }
}
