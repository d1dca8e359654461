/*
 * Shows the header profile of the user whose id is stored under "followId": address, speciality
 * text, company name and a three-column grid of qualification images. initData reads the id, asks
 * the presenter for the profile and label data, and wires the grid adapter to stringList. The
 * presenter then hands the profile to getMyHomePageMyDatas, which refills stringList and fills the
 * text views. Tapping an image opens a full-screen preview of all the images, starting at the
 * tapped one.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment.latest_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.previewlibrary.GPreviewBuilder;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.MyHomePageCaseImgsAdapter;
import fenvito.zhongli.com.wook2.bean.MyHomePageMyBean;
import fenvito.zhongli.com.wook2.bean.mybean.HomePageMyLabelBean;
import fenvito.zhongli.com.wook2.presenter.PLatest_HeadDataF;
import fenvito.zhongli.com.wook2.utils.UserViewInfo;

public class Latest_HeadDataFragment extends XFragment<PLatest_HeadDataF> {
    @BindView(R.id.tv_follow_address)
    TextView tvFollowAddress;
    @BindView(R.id.tv_follow_good)
    TextView tvFollowGood;

    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.companyRl)
    LinearLayout companyRl;
    //数据
    @BindView(R.id.rec_follow)
    RecyclerView recFollow;
    /**
     * stringList backs the adapter, so clearing and refilling it, then calling
     * notifyDataSetChanged, updates the grid in place. img_List is rebuilt from stringList on
     * every tap.
     */
    private MyHomePageCaseImgsAdapter adapter;
    private List<String> stringList = new ArrayList<>();
    private List<UserViewInfo> img_List = new ArrayList<>();
    private String followId;
    @Override
    public void initData(Bundle bundle) {
        followId = SharedPref.getInstance().getString("followId", "");
        SharedPref.getInstance().getString("useId", "");

        //接口
        getP().getMyHomePageMyData(followId);
        getP().getHomePageMyLabel(followId);


        //数据
        adapter = new MyHomePageCaseImgsAdapter(R.layout.item_home_image, stringList);
        GridLayoutManager manager=new GridLayoutManager(context,3);
        recFollow.setLayoutManager(manager);
        recFollow.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list is cleared first so that repeated taps don't append duplicates. With
                // three images, a tap at position 1 previews three entries and opens on the
                // second.
                img_List.clear();
                for (int j = 0; j < stringList.size(); j++) {
                    UserViewInfo userViewInfo  = new UserViewInfo(stringList.get(j));
                    img_List.add(userViewInfo);
                }

                GPreviewBuilder.from(context)
                        .setData(img_List)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }

    @Override
    public PLatest_HeadDataF newP() {
        return new PLatest_HeadDataF();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_latest_head_data;
    }

    public void getMyHomePageMyDatas(MyHomePageMyBean myHomePageMyBean) {

        // Nothing on screen changes when the reply is unsuccessful or carries no data.
        if(myHomePageMyBean.isSuccess()){
            if(myHomePageMyBean.getData()!=null){

                String address = myHomePageMyBean.getData().getAddress();
                String good = myHomePageMyBean.getData().getBeGood();

                String qualifications = myHomePageMyBean.getData().getQualifications();

                stringList.clear();
                // Qualifications arrive as one comma-separated string. "a.jpg,b.jpg" gives two
                // grid cells, while an empty or null value leaves the grid empty. String.split
                // drops trailing empty pieces, so "a.jpg," gives one cell.
                if (!RxDataTool.isNullString(qualifications)){
                    String[] s = qualifications.split(",");
                    for (int i = 0; i < s.length; i++) {
                        stringList.add(s[i]);
                    }
                }
                adapter.notifyDataSetChanged();
                tvFollowAddress.setText(address);
                tvFollowGood.setText(good);

                companyName.setText(myHomePageMyBean.getData().getClassName());
                // User type "0" hides the company row, and any other value shows it.
                if(myHomePageMyBean.getData().getUserType().equals("0")){
                    companyRl.setVisibility(View.GONE);
                }else{
                    companyRl.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void getHomePageMyLabel(HomePageMyLabelBean homePageMyLabelBean) {

    }

}
