/*
 * Lists the user's own bidding orders and passes the tapped order to the host activity. initData
 * sets up TaskContentOrderAdapter over list and asks the presenter for the orders by user id only.
 * getTaskContentOrder puts the result into list. A tap reports theme, id and content type through
 * CallBackValue, then the whole order bean through sendOrderInfo.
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
import fenvito.zhongli.com.wook2.adapter.myadapter.TaskContentOrderAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.TaskContentOrderBean;
import fenvito.zhongli.com.wook2.presenter.commission.PContentOrderA;

/**
 * 转发内容选择_订单：the user's own bidding orders.
 */
public class ContentOrderFragment extends XFragment<PContentOrderA> {
    @BindView(R.id.rec_content_equipment)
    RecyclerView recContentEquipment;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    private TaskContentOrderAdapter adapter;
    /**
     * Given to the adapter at construction and read by position in the click handler; it is
     * refilled in place and never reassigned.
     */
    private List<TaskContentOrderBean.DataBean> list = new ArrayList<>();
    /**
     * The host activity, set in onAttach; it receives every pick.
     */
    CallBackValue callBackValue;

    @Override
    public void initData(Bundle savedInstanceState) {
        String useId = SharedPref.getInstance().getString("useId", "");
        // Unlike the other pick fragments, the row layout is passed in here rather than a context.
        adapter = new TaskContentOrderAdapter(R.layout.item_content_order, list);
        recContentEquipment.setLayoutManager(new LinearLayoutManager(context));
        recContentEquipment.setAdapter(adapter);
        adapter.setOnItemClickListener(new TaskContentOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Content type "4" opens the order's demand details from the task.
                callBackValue.SendMessageValue(list.get(position).getTheme(), list.get(position).getId(), "4");
                // Called after SendMessageValue, so the host gets the summary values before the
                // full order.
                callBackValue.sendOrderInfo(list.get(position));
            }
        });
        // Takes only the user id, with no type argument like the other pick queries.
        getP().getTaskContentOrder(useId);
    }

    @Override
    public PContentOrderA newP() {
        return new PContentOrderA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content_equipment;
    }

    /**
     * Needs a non-null bean. Null or empty data shows emptyRl and keeps list as it was. Otherwise
     * emptyRl is hidden and list is replaced wholesale, so repeated loads don't duplicate orders.
     */
    public void getTaskContentOrder(TaskContentOrderBean taskContentOrderBean) {
        List<TaskContentOrderBean.DataBean> data = taskContentOrderBean.getData();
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
     * The host activity has to implement this, because onAttach casts the activity to it.
     */
    public interface CallBackValue {
        //名字theme、id、内容类型type
        public void SendMessageValue(String theme, String id, String type);

        public void sendOrderInfo(TaskContentOrderBean.DataBean data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that doesn't implement CallBackValue makes this cast throw
        // ClassCastException as soon as the fragment attaches.
        this.callBackValue = (CallBackValue) this.getActivity();
    }
}
