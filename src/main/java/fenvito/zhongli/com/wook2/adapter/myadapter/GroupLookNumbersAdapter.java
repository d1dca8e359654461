/*
 * Binds each ListBean to a row of item_look_number_item, showing a circular avatar, name, level,
 * order number and a subscription line built from num and unit. The item's status chooses which
 * part is visible: the subscription line for "0", or the rel_group_cancel layout for "1". Row taps
 * are passed to OnItemClickListener.onItemClick with the bound position. The mydealall_fuzhi
 * button copies the order number to the system clipboard and shows two toasts without calling the
 * listener.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vondear.rxtool.view.RxToast;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.GroupLookNumberBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

public class GroupLookNumbersAdapter extends BaseRecyclerAdapter<GroupLookNumberBean.DataBean.DataListBean.ListBean> {
    private Context context;
    private List<GroupLookNumberBean.DataBean.DataListBean.ListBean> list;
    private GroupLookNumbersAdapter.OnItemClickListener onItemClickListener;
    public GroupLookNumbersAdapter(Context context, List<GroupLookNumberBean.DataBean.DataListBean.ListBean> data) {
        super(context, data);
        this.context = context;
        this.list = data;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, GroupLookNumberBean.DataBean.DataListBean.ListBean str, final int position) {
        ImageView img_look_number = (ImageView) holder.getItemView(R.id.img_look_number);
        TextView tv_number_name = (TextView) holder.getItemView(R.id.tv_number_name);
        TextView tv_number_level = (TextView) holder.getItemView(R.id.tv_number_level);
        TextView code = (TextView) holder.getItemView(R.id.code);
        TextView tv_number_unit = (TextView) holder.getItemView(R.id.tv_number_unit);
        RelativeLayout rel_group_cancel = (RelativeLayout) holder.getItemView(R.id.rel_group_cancel);
        ImageLoader.loadCircular(context, str.getUserUrl(), img_look_number);
        // equals is called on the status itself, so status must not be null. Any value other than
        // "0" or "1" leaves both visibilities as they were last set, and a recycled row then keeps
        // the previous item's layout.
        String status = str.getStatus();
        if (status.equals("0")){
            rel_group_cancel.setVisibility(View.GONE);
            tv_number_unit .setVisibility(View.VISIBLE);
        }else if(status.equals("1")){
            rel_group_cancel.setVisibility(View.VISIBLE);
            tv_number_unit.setVisibility(View.GONE);
        }
        tv_number_name.setText(str.getUserName());
        tv_number_level.setText(str.getLevle());
        code.setText(str.getOrderNum());
        // The text is plain concatenation. For example, num 5 and unit "箱" give "认购5箱".
        tv_number_unit.setText("认购" +str.getNum()+str.getUnit());
        //跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        // The copy handler works entirely inside the adapter, using the context passed to the
        // constructor to reach the clipboard service.
        holder.getItemView(R.id.mydealall_fuzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已复制到粘贴板
                ClipboardManager systemService = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The raw order number is copied first. It is then echoed in a warning toast,
                // followed by a success toast.
                systemService.setText(str.getOrderNum());
                RxToast.warning(str.getOrderNum());
                RxToast.success("已复制到粘贴板");

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_look_number_item;
    }
    //定义个接口
    public interface OnItemClickListener {
        /**
         * Both callbacks take the tapped view and the position captured when the row was bound.
         */
        void onItemClick(View view, int position);
        void copy(View view, int position);
    }

    /**
     * 外界赋值
     */
    public void setOnItemClickListener(GroupLookNumbersAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
