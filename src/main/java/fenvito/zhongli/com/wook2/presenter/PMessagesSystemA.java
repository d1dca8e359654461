/*
 * Backs MainMessageActivity with three independent requests: the message overview for a user, the
 * clear-unread call for that user, and the delete-by-id call. Each request builds a one-entry map
 * and runs the shared XApi transformer and scheduler chain. Only successful replies reach the
 * activity, each through its own callback. The methods keep no state. If a caller fires two of
 * them back to back, the callbacks arrive in whatever order the replies come back.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.MainMessageActivity;
import fenvito.zhongli.com.wook2.bean.mybean.MainMessageBean;
import fenvito.zhongli.com.wook2.bean.mybean.MessageClearUnreadBean;
import fenvito.zhongli.com.wook2.bean.mybean.MyBeans;
import fenvito.zhongli.com.wook2.net.Api;

public class PMessagesSystemA extends XPresent<MainMessageActivity> {

    /**
     * Sends only the uid and passes the MainMessageBean to getMainMessage.
     */
    public void getMainMessage(String uid){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        Api.getRequestService().getMainMessage(map)
                .compose(XApi.<MainMessageBean>getApiTransformer())
                .compose(XApi.<MainMessageBean>getScheduler())
                .subscribe(new ApiSubscriber<MainMessageBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MainMessageBean mainMessageBean) {
                        if (getV()!=null){
                            getV().getMainMessage(mainMessageBean);
                        }
                    }
                });
    }

    /**
     * Also keyed by uid. The MessageClearUnreadBean goes to getMessageClearUnread, and nothing
     * here requests the message overview again afterwards.
     */
    public void getMessageClearUnread(String uid){
        Map<String,Object> map = new HashMap<>();
        map.put("uid",uid);
        Api.getRequestService().getMessageClearUnread(map)
                .compose(XApi.<MessageClearUnreadBean>getApiTransformer())
                .compose(XApi.<MessageClearUnreadBean>getScheduler())
                .subscribe(new ApiSubscriber<MessageClearUnreadBean>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MessageClearUnreadBean messageClearUnreadBean) {
                        if (getV()!=null){
                            getV().getMessageClearUnread(messageClearUnreadBean);
                        }
                    }
                });
    }

    /**
     * Keyed by a single message id rather than by uid, unlike the two calls above. The generic
     * MyBeans reply goes to getMessageDelete.
     */
    public void getMessageDelete(String id){
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        Api.getRequestService().getMessageDelete(map)
                .compose(XApi.<MyBeans>getApiTransformer())
                .compose(XApi.<MyBeans>getScheduler())
                .subscribe(new ApiSubscriber<MyBeans>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(MyBeans myBeans) {
                        if (getV()!=null){
                            getV().getMessageDelete(myBeans);
                        }
                    }
                });
    }
}
