/*
 * Serves Bidding_DemandActivity with three requests: a multipart picture upload, creating a
 * demand, and updating one. Create and update both turn the item list into Gson JSON, URL-encode
 * it into the note field and send it with the same form fields; update differs only in an extra id
 * key and its endpoint. Every request goes through the shared request service with XApi's
 * transformer and scheduler. A success is delivered to the activity while getV() is non-null, and
 * a failure shows its message as a toast without any view callback.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fenvito.zhongli.com.wook2.acitivity.mainf_activity.biddingbook_activity.Bidding_DemandActivity;
import fenvito.zhongli.com.wook2.bean.BiddingDemandBean;
import fenvito.zhongli.com.wook2.bean.BiddingDemandReturnBean;
import fenvito.zhongli.com.wook2.bean.BiddingDemandSubmitBean;
import fenvito.zhongli.com.wook2.bean.mybean.UpLoadBean;
import fenvito.zhongli.com.wook2.net.Api;

import android.widget.Toast;

import okhttp3.MultipartBody;

public class PBiddingDemandA extends XPresent<Bidding_DemandActivity> {

    /**
     * This is the same multi-part upload as in the fragment presenter. Here the view is an
     * activity, so getV() is the toast's Context directly and no getActivity() check is needed.
     */
    public void getUploadPicturesData(List<MultipartBody.Part> file, String fID) {
        Map<String, String> map = new HashMap<>();
        map.put("fID", fID);

        Api.getRequestService().getUpLoad(map, file)
                .compose(XApi.<UpLoadBean>getApiTransformer())
                .compose(XApi.<UpLoadBean>getScheduler())
                .subscribe(new ApiSubscriber<UpLoadBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(UpLoadBean beans) {
                        if (getV() != null) {
                            getV().getUploadPicturesData(beans);
                        }
                    }
                });
    }

    /**
     * The note is built the same way as in updateDemand: four fields per item are copied into a
     * ListBean, the wrapper is serialized by Gson, then URL-encoded. A null list2 throws before
     * any request is made, while an empty list still sends a note.
     */
    public void getBiddingDemandReturnData(String uid, String theme, List<BiddingDemandBean> list2,
                                           String genre, String budget, String dates, String edate, String address, String phone, String unit,
                                           String longitude, String latitude, String sendAddress, String houseNum) {
        Map<String, String> map = new HashMap<>();
        BiddingDemandSubmitBean demandSubmitBean = new BiddingDemandSubmitBean();
        List<BiddingDemandSubmitBean.ListBean> list1 = new ArrayList<>();
        for (int i = 0; i < list2.size(); i++) {
            BiddingDemandSubmitBean.ListBean listBean = new BiddingDemandSubmitBean.ListBean();
            listBean.setLabel(list2.get(i).getLabel());
            listBean.setDescription(list2.get(i).getDescription());
            listBean.setImage(list2.get(i).getImage());
            listBean.setNum(list2.get(i).getNum());
            list1.add(listBean);
        }
        demandSubmitBean.setList(list1);
        Gson gson = new Gson();
        String note = gson.toJson(demandSubmitBean);
        // Encoding with the default charset turns the JSON into form-encoded text, for example a
        // space into + and a comma into %2C, so the server receives note in that form.
        note = URLEncoder.encode(note);

        map.put("uid", uid);
        map.put("theme", theme);
        map.put("note", note);
        map.put("genre", genre);
        map.put("budget", budget);
        map.put("dates", dates);
        map.put("edate", edate);
        map.put("address", address);
        map.put("phone", phone);
        map.put("unit", unit);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("sendAddress", sendAddress);
        map.put("houseNum", houseNum);
        Api.getRequestService().getBiddingDemandReturnData(map)
                .compose(XApi.<BiddingDemandReturnBean>getApiTransformer())
                .compose(XApi.<BiddingDemandReturnBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingDemandReturnBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            // A failure shows the NetError message as a toast and sends no
                            // callback to the activity.
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(BiddingDemandReturnBean beans) {
                        if (getV() != null) {
                            getV().getBiddingDemandReturnDatas(beans);
                        }
                    }
                });
    }

    /**
     * Only the added id key and the updateDemand endpoint set this apart from
     * getBiddingDemandReturnData. The note conversion is repeated here, so a change to its format
     * has to be made in both methods to keep created and updated demands alike.
     */
    public void updateDemand(String id, String uid, String theme, List<BiddingDemandBean> list2,
                             String genre, String budget, String dates, String edate, String address, String phone, String unit,
                             String longitude, String latitude, String sendAddress, String houseNum) {
        Map<String, String> map = new HashMap<>();
        BiddingDemandSubmitBean demandSubmitBean = new BiddingDemandSubmitBean();
        List<BiddingDemandSubmitBean.ListBean> list1 = new ArrayList<>();
        for (int i = 0; i < list2.size(); i++) {
            BiddingDemandSubmitBean.ListBean listBean = new BiddingDemandSubmitBean.ListBean();
            listBean.setLabel(list2.get(i).getLabel());
            listBean.setDescription(list2.get(i).getDescription());
            listBean.setImage(list2.get(i).getImage());
            listBean.setNum(list2.get(i).getNum());
            list1.add(listBean);
        }
        demandSubmitBean.setList(list1);
        Gson gson = new Gson();
        String note = gson.toJson(demandSubmitBean);
        note = URLEncoder.encode(note);

        // id is the one extra entry. The remaining fourteen keys match the create request exactly.
        map.put("id", id);
        map.put("uid", uid);
        map.put("theme", theme);
        map.put("note", note);
        map.put("genre", genre);
        map.put("budget", budget);
        map.put("dates", dates);
        map.put("edate", edate);
        map.put("address", address);
        map.put("phone", phone);
        map.put("unit", unit);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("sendAddress", sendAddress);
        map.put("houseNum", houseNum);

        Api.getRequestService().updateDemand(map)
                .compose(XApi.<BiddingDemandReturnBean>getApiTransformer())
                .compose(XApi.<BiddingDemandReturnBean>getScheduler())
                .subscribe(new ApiSubscriber<BiddingDemandReturnBean>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            Toast.makeText(getV(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Update and create share getBiddingDemandReturnDatas, so the activity cannot
                    // tell from the callback alone which of the two requests answered.
                    @Override
                    public void onNext(BiddingDemandReturnBean beans) {
                        if (getV() != null) {
                            getV().getBiddingDemandReturnDatas(beans);
                        }
                    }
                });
    }
}
