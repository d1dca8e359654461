/*
 * Serves PublishDemandFragment with two requests: a multipart picture upload, and the submission
 * of a new demand whose item list travels as one URL-encoded JSON field. Both requests go through
 * the shared request service with XApi's transformer and scheduler. A success is passed to a view
 * callback, while a failure only shows a toast. The fragment must be attached for either outcome
 * to reach it, and a toast also needs its activity to exist.
 */
package fenvito.zhongli.com.wook2.presenter;

import android.widget.Toast;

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

import fenvito.zhongli.com.wook2.bean.BiddingDemandBean;
import fenvito.zhongli.com.wook2.bean.BiddingDemandReturnBean;
import fenvito.zhongli.com.wook2.bean.BiddingDemandSubmitBean;
import fenvito.zhongli.com.wook2.bean.mybean.UpLoadBean;
import fenvito.zhongli.com.wook2.fragment.main_fragment.biddingbook_fragment.bidding_myfragment.my_demandfragment.PublishDemandFragment;
import fenvito.zhongli.com.wook2.net.Api;

import okhttp3.MultipartBody;

public class PAccount_PhoneA extends XPresent<PublishDemandFragment> {

    /**
     * All parts go in a single request, and fID is the only map entry. The response is handed
     * whole to the fragment's getUploadPicturesData.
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
                        // Both checks are needed because the toast takes its Context from the
                        // fragment's activity, and a detached fragment no longer has one.
                        if (getV() != null && getV().getActivity() != null) {
                            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(UpLoadBean beans) {
                        // On failure the view gets no callback; a toast says why.
                        if (getV() != null) {
                            getV().getUploadPicturesData(beans);
                        }
                    }
                });
    }

    /**
     * Each BiddingDemandBean is copied field by field (label, description, image, num) into a
     * ListBean, so no other field of the input is sent. A null list2 throws at size() before any
     * request is made, and an empty list still sends a note holding an empty list.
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
        // The single-argument URLEncoder.encode applies form encoding with the platform default
        // charset. For example, a brace becomes %7B, a double quote %22 and a space a plus sign,
        // and this encoded text, not the raw JSON, is what goes into note.
        note = URLEncoder.encode(note);

        // Every other argument is passed through unchanged under a key of the same name.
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
                        if (getV() != null && getV().getActivity() != null) {
                            Toast.makeText(getV().getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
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

}
