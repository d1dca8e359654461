/*
 * Lists the home-page cases for the stored user id and passes a tapped case to the host activity.
 * initData requests the data and wires up the adapter, and getMyHomePageCaseDatas appends what
 * arrives or shows the empty view. The host activity has to implement CallBackValue, since
 * onAttach casts it to that type.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.commission_Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.myadapter.ContentCaseAdapter;
import fenvito.zhongli.com.wook2.bean.MyHomePageCaseBean;
import fenvito.zhongli.com.wook2.presenter.commission.PContentCaseA;

public class ContentCaseFragment  extends XFragment<PContentCaseA> {
    @BindView(R.id.rec_content_equipment)
    RecyclerView recContentEquipment;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private ContentCaseAdapter adapter;
    private List<MyHomePageCaseBean.DataBean> list = new ArrayList<>();
    private String type;
    /**
     * Set in onAttach from the host activity and used on every tap.
     */
    CallBackValue callBackValue;

    @Override
    public void initData(Bundle savedInstanceState) {
        String useId = SharedPref.getInstance().getString("useId", "");
        getP().getMyHomePageCaseData(useId);

        adapter = new ContentCaseAdapter(context, list);
        recContentEquipment.setLayoutManager(new LinearLayoutManager(context));
        recContentEquipment.setAdapter(adapter);
        adapter.setOnItemClickListener(new ContentCaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String id = list.get(position).getId();
                String theme = list.get(position).getTheme();
                //点击一项让案例详情显示
                type = "1";
                // Each tap fires both callbacks in order: first the theme, the id and type "1"
                // marking this fragment as the source, then the whole case object.
                callBackValue.SendMessageValue(theme, id, type);
                callBackValue.SendCaseInfo(list.get(position));
            }
        });
    }

    @Override
    public PContentCaseA newP() {
        return new PContentCaseA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content_equipment;
    }


    //首页的所有案例
    public void getMyHomePageCaseDatas(MyHomePageCaseBean myHomePageCaseBean){
        List<MyHomePageCaseBean.DataBean> data = myHomePageCaseBean.getData();
        // A null or empty result shows the empty view and leaves any existing rows in place.
        // Non-empty results are appended, because nothing here clears list.
        if (data != null && data.size() > 0){
            emptyRl.setVisibility(View.GONE);
            list.addAll(data);
            adapter.notifyDataSetChanged();
        }else {
            emptyRl.setVisibility(View.VISIBLE);
        }

    }


    public interface CallBackValue {
        //三个参数：第一个参数 代表传过去的值，   案例的名字theme
        //第二个参数 id
        //第三个参数 是区分是从哪一个fragment或者activity跳转过来的 type
        public void SendMessageValue(String theme, String id, String type);

        public void SendCaseInfo(MyHomePageCaseBean.DataBean cases);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        //依附的activity作为回调接收点击的案例
        this.callBackValue = (CallBackValue) this.getActivity();
    }
}
