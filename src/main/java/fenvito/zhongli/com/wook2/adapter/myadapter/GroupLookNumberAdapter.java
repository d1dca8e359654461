/*
 * Shows entries grouped by date. Each row of item_look_number displays the group's date and
 * contains a nested RecyclerView, which GroupLookNumbersAdapter fills from that group's list. A
 * tap on a nested row opens a profile screen. A uid of "1" opens OfficialHomeActivity, and any
 * other uid opens MyHomePageActivity with the uid as the followId extra.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.acitivity.OfficialHomeActivity;
import fenvito.zhongli.com.wook2.acitivity.myf_activity.MyHomePageActivity;
import fenvito.zhongli.com.wook2.bean.mybean.GroupLookNumberBean;

public class GroupLookNumberAdapter extends BaseRecyclerAdapter<GroupLookNumberBean.DataBean.DataListBean> {
    private List<GroupLookNumberBean.DataBean.DataListBean> list;
    private Context context;
    public GroupLookNumberAdapter(Context context, List<GroupLookNumberBean.DataBean.DataListBean> data) {
        super(context, data);
        this.list = data;
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, GroupLookNumberBean.DataBean.DataListBean item, int position)  {
        TextView tv_number_time = (TextView) holder.getItemView(R.id.tv_number_time);
        RecyclerView rec_look_number = (RecyclerView) holder.getItemView(R.id.rec_look_number);
        tv_number_time.setText(item.getDate());
        //写个适配器
        final List<GroupLookNumberBean.DataBean.DataListBean.ListBean> lists = item.getList();

        // A new inner adapter and layout manager are created on every bind, and they replace
        // whatever the recycled row held before. The inner list is the item's own list object,
        // passed through without a copy here.
        GroupLookNumbersAdapter groupLookNumbersAdapter = new GroupLookNumbersAdapter( context, lists);
        rec_look_number.setLayoutManager(new LinearLayoutManager( context));
        rec_look_number.setAdapter(groupLookNumbersAdapter);
        // The nested adapter's click handlers call this listener directly, so it is set on every
        // new inner adapter right after creation.
        groupLookNumbersAdapter.setOnItemClickListener(new GroupLookNumbersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int positions) {
                // The uid is read from the inner list captured at bind time. For example, uid "1"
                // starts OfficialHomeActivity with no extras, while uid "57" starts
                // MyHomePageActivity with followId "57".
                if (lists.get(positions).getUid().equals("1")){
                    Intent i =new Intent(context,OfficialHomeActivity.class);
                    context.startActivity(i);
                }else {
                    Intent i =new Intent(context,MyHomePageActivity.class);
                    i.putExtra("followId",lists.get(positions).getUid());
                    context.startActivity(i);
                }
            }

            @Override
            public void copy(View view, int position) {

            }
        });


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_look_number;
    }
}
