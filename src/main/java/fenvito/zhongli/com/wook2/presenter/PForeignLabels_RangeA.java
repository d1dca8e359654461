/*
 * Backs ForeignLabels_RangeActivity with four independent requests: load the label range data,
 * submit a chosen label with its type, load the equipment classification data, and check the
 * user's label state. Each method builds a parameter map keyed by the user id and runs the call
 * through XApi's error transformer and scheduler. It passes the bean to a matching method on the
 * activity while getV() is non-null. Only the submit request reports failure, as a toast; the
 * other three have empty onFail handlers.
 */
package fenvito.zhongli.com.wook2.presenter;

import android.widget.Toast;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import java.util.HashMap;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.login_activity.ForeignLabels_RangeActivity;
import fenvito.zhongli.com.wook2.bean.EquipmentLeasingClassifyBean;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeBean;
import fenvito.zhongli.com.wook2.bean.ForeignLabelsRangeSubmitBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.net.Api;

public class PForeignLabels_RangeA extends XPresent<ForeignLabels_RangeActivity> {

    public void getForeignLabelsRangeData(String useId) {
        HashMap<String,String> map=new HashMap<>();
        // The key is written "uID" here and in the submit request, while the equipment and
        // login-label requests use "uid"; the server receives these names as they stand.
        map.put("uID",useId);
        Api.getRequestService().getForeignLabelsRangeData(map)
                .compose(XApi.<ForeignLabelsRangeBean>getApiTransformer())
                .compose(XApi.<ForeignLabelsRangeBean>getScheduler())
                .subscribe(new ApiSubscriber<ForeignLabelsRangeBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(ForeignLabelsRangeBean foreignLabelsRangeBeans) {
                        if (getV() != null) {
                            // The activity's callback shares this method's name but receives the
                            // parsed ForeignLabelsRangeBean, not the user id.
                            getV().getForeignLabelsRangeData(foreignLabelsRangeBeans);
                         }
                        }
                    });
    }

    public void getForeignLabelsSubmit(String useId,String lableId,String typee) {
        HashMap<String,String> map=new HashMap<>();
        map.put("uID",useId);
        // Both values are forwarded as the caller gave them, with no check for null or empty.
        map.put("lableId",lableId);
        map.put("type",typee);
        Api.getRequestService().getForeignLabelsRangeSubmit(map)
                .compose(XApi.<ForeignLabelsRangeSubmitBean>getApiTransformer())
                .compose(XApi.<ForeignLabelsRangeSubmitBean>getScheduler())
                .subscribe(new ApiSubscriber<ForeignLabelsRangeSubmitBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            // The activity itself is the Context for the toast, which shows the
                            // NetError message.
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(ForeignLabelsRangeSubmitBean labelsRangeSubmitBean) {
                        if (getV() != null) {
                            getV().getForeignLabelsSubmit(labelsRangeSubmitBean);
                        }
                    }
                });
    }

    /**
     * Requests equipment classification data for the user; on failure the activity gets no call.
     */
    public void getEquipmentData(String useId) {
        HashMap<String,String> map=new HashMap<>();
        map.put("uid",useId);
        Api.getRequestService().getEquipmentData(map)
                .compose(XApi.<EquipmentLeasingClassifyBean>getApiTransformer())
                .compose(XApi.<EquipmentLeasingClassifyBean>getScheduler())
                .subscribe(new ApiSubscriber<EquipmentLeasingClassifyBean>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(EquipmentLeasingClassifyBean equipmentLeasingClassifyBean) {
                        if (getV() != null) {
                            getV().getEquipmentDatas(equipmentLeasingClassifyBean);
                        }
                    }
                });
    }

    public void getIsLoginLabel(String useId) {
        // The map is Object-valued, so this request method takes a different parameter type from
        // the string maps above.
        Map<String,Object> params = new HashMap<>();
        params.put("uid",useId);
        Api.getRequestService()
                .getIsLoginLabel(params)
                .compose(XApi.<IsLoginLabelBean>getApiTransformer())
                .compose(XApi.<IsLoginLabelBean>getScheduler())
                .subscribe(new ApiSubscriber<IsLoginLabelBean>() {
                                   @Override
                                   protected void onFail(NetError error) {
                                   }

                                   @Override
                                   public void onNext(IsLoginLabelBean isLoginLabelBean) {
                                       if (getV() != null) {
                                           // The activity method shares its name with this
                                           // presenter method but receives the parsed
                                           // IsLoginLabelBean.
                                           getV().getIsLoginLabel(isLoginLabelBean);

                                       }
                                   }
                               });   }
}
