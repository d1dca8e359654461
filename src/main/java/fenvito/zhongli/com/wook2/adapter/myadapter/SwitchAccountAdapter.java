/*
 * Shows a list of stored accounts, each row with a circular avatar, the account name and a marker
 * that is visible only on the row whose uid equals the "useId" value in SharedPref. A row click is
 * passed to the registered listener with the row's position, and then every row is rebound, so the
 * marker follows whatever id the listener has stored by then.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.SharedPreSetUtil;

public class SwitchAccountAdapter extends BaseRecyclerAdapter<SharedPreSetUtil.UserName> {
    private Context context;
    private List<SharedPreSetUtil.UserName> list;

    public SwitchAccountAdapter(Context context, List<SharedPreSetUtil.UserName> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_switch_account;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, SharedPreSetUtil.UserName bean, final int position ) {
        ImageView headImage = holder.getItemView(R.id.img_account_head);
        TextView accountName = holder.getItemView(R.id.tv_account_name);
        TextView isLogin = holder.getItemView(R.id.tv_account_islogin);
        ImageLoader.loadCircular(context,bean.getImgUrl(),headImage);
        accountName.setText(bean.getmUserName());
        String uid = SharedPref.getInstance().getString("useId", "");
        if ((uid).equals(bean.getUid())){
            isLogin.setVisibility(View.VISIBLE);
        }else{
            isLogin.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v ) {
                // The listener must be set before any row is clicked, or this call throws
                // NullPointerException; position is the value captured when the row was bound.
                onItemClickListener.onItemClick(v,position);
                // Rebinding all rows makes each one read "useId" again, which is what moves the
                // login marker after a switch.
                notifyDataSetChanged();
            }
        });
    }

    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
