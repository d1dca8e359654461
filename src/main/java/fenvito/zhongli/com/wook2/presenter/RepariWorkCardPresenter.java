/*
 * Feeds a fragment that shows a user's work card, that user's comments page by page, and the
 * user's real-name state. Every method takes the uid from its caller, not from the stored login,
 * so the requests cover whichever user the caller names. After the usual transformer and scheduler
 * steps, replies go to cardResult, listResult or isRealName on RepariWorkCardFragment. The card
 * and comment requests log failures under the tag "error"; the real-name request drops them
 * silently.
 */
package fenvito.zhongli.com.wook2.presenter;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.bean.CommentListBean;
import fenvito.zhongli.com.wook2.bean.RepairDetailBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.fragment.my_fragment.RepariWorkCardFragment;
import fenvito.zhongli.com.wook2.net.Api;

public class RepariWorkCardPresenter extends XPresent<RepariWorkCardFragment> {

    //查询工作证
    public void employeeCard(String uid){
        // The work card reply is parsed as RepairDetailBean, the same type the repair detail
        // request uses.
        HashMap<String ,Object>mHashMap = new HashMap<>();
        mHashMap.put("uid",uid);
        Api.getRequestService().employeeCard(mHashMap)
                .compose(XApi.<RepairDetailBean>getApiTransformer())
                .compose(XApi.<RepairDetailBean>getScheduler())
                .subscribe(new ApiSubscriber<RepairDetailBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failure is only written to the log through NetError.toString(); the
                        // fragment gets no call.
                        Log.e("error",error.toString());
                    }

                    @Override
                    public void onNext(RepairDetailBean bean) {
                        if (getV() != null) {
                            getV().cardResult(bean);
                        }
                    }
                });
    }

    //评论列表
    public void RepariCommentlist(String uid, int pageNum){
        HashMap<String ,Object>mHashMap = new HashMap<>();
        mHashMap.put("uid",uid);
        // pageSize is always sent as 10, and the caller only picks pageNum. This code does not
        // check pageNum's range, so any int, including 0 or a negative one, goes out as given.
        mHashMap.put("pageNum",pageNum);
        mHashMap.put("pageSize",10);
        Api.getRequestService().RepariCommentlist(mHashMap)
                .compose(XApi.<CommentListBean>getApiTransformer())
                .compose(XApi.<CommentListBean>getScheduler())
                .subscribe(new ApiSubscriber<CommentListBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        Log.e("error",error.toString());

                    }

                    @Override
                    public void onNext(CommentListBean bean) {
                        if (getV() != null) {
                            getV().listResult(bean);
                        }
                    }
                });
    }

    //判断是否实名认证
    public void getIsRealname(String uid){
        Map<String,Object> mObjectMap = new HashMap<>();
        mObjectMap.put("uid",uid);
        Api.getRequestService().getIsRealname(mObjectMap)
                .compose(XApi.<IsLoginLabelBean>getApiTransformer())
                .compose(XApi.<IsLoginLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<IsLoginLabelBean>() {
                    // Unlike the two requests above, a real-name failure is not even logged.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(IsLoginLabelBean mIsLabelBean) {
                        if (getV() != null) {
                            getV().isRealName(mIsLabelBean);
                        }

                    }
                });
    }
}
