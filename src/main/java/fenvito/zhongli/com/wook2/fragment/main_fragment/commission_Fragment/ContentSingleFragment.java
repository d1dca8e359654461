/*
 * Lists the user's own flash sales and reports the tapped one to the host activity. It shares the
 * equipment layout and ContentEquipmentAdapter. initData builds the list and starts the presenter
 * query, and getMyHomePageTreasureDatas fills list with the result. A tap sends theme, id and
 * content type through CallBackValue, followed by the whole bean through sendProdcutInfo.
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
import fenvito.zhongli.com.wook2.adapter.myadapter.ContentEquipmentAdapter;
import fenvito.zhongli.com.wook2.bean.MyHomePageTreasureBean;
import fenvito.zhongli.com.wook2.presenter.commission.PContentSingleA;

/**
 * 转发内容选择_单品秒杀：the user's own flash sales.
 */
public class ContentSingleFragment extends XFragment<PContentSingleA> {
    @BindView(R.id.rec_content_equipment)
    RecyclerView recContentEquipment;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private ContentEquipmentAdapter adapter;
    /**
     * The same list object backs the adapter and the click lookups; it is cleared and refilled,
     * never replaced.
     */
    private List<MyHomePageTreasureBean.DataBean> list = new ArrayList<>();
    /**
     * The host activity, set in onAttach; it receives every pick.
     */
    CallBackValue callBackValue;

    @Override
    public void initData(Bundle savedInstanceState) {
        String useId = SharedPref.getInstance().getString("useId", "");
        adapter = new ContentEquipmentAdapter(context, list);
        recContentEquipment.setLayoutManager(new LinearLayoutManager(context));
        recContentEquipment.setAdapter(adapter);
        adapter.setOnItemClickListener(new ContentEquipmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Content type "3" tells the task which detail screen this content opens.
                callBackValue.SendMessageValue(list.get(position).getTheme(), list.get(position).getId() + "", "3");
                // Comes after SendMessageValue, so the host receives the summary values first and
                // the bean second.
                callBackValue.sendProdcutInfo(list.get(position));
            }
        });
        // Sends "2" as the second argument, while the equipment fragment sends "3" and the group
        // fragment "0".
        getP().getMyHomePageTreasureData(useId, "2");
    }

    @Override
    public PContentSingleA newP() {
        return new PContentSingleA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content_equipment;
    }

    /**
     * The bean must be non-null. With null or empty data only emptyRl becomes visible and list is
     * left alone. With rows, emptyRl is hidden, list is emptied and refilled, and the adapter is
     * told to redraw.
     */
    public void getMyHomePageTreasureDatas(MyHomePageTreasureBean myHomePageTreasureBean) {
        List<MyHomePageTreasureBean.DataBean> data = myHomePageTreasureBean.getData();
        if (data != null && data.size() > 0) {
            emptyRl.setVisibility(View.GONE);
            list.clear();
            list.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            emptyRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The host activity must implement this; onAttach casts it to this type.
     */
    public interface CallBackValue {
        //名字theme、id、内容类型type
        public void SendMessageValue(String theme, String id, String type);

        public void sendProdcutInfo(MyHomePageTreasureBean.DataBean data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException when the fragment attaches if the host doesn't implement
        // CallBackValue.
        this.callBackValue = (CallBackValue) this.getActivity();
    }
}
