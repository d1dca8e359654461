/*
 * Shows each DataBean as a row of item_my_friend with a circular avatar and a user name, and
 * reports row taps to the OnItemClickListener with the bound position. The base adapter drives
 * binding through onBindViewHolder and getLayoutResId. A listener must be set before any row is
 * tapped.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.FriendBlockListBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;

/**
 * 好友黑名单列表的适配器
 */

public class FriendBlockListAdapter extends BaseRecyclerAdapter<FriendBlockListBean.DataBean> {
    private List<FriendBlockListBean.DataBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;
    //定义个接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 外界赋值
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FriendBlockListAdapter(Context context, List<FriendBlockListBean.DataBean> data) {
        super(context, data);
        this.list = data;
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, FriendBlockListBean.DataBean dataBean, final int position) {
        // For a null item nothing is set and no listener is attached, so a recycled row keeps the
        // previous item's avatar, name and click handler.
        if (dataBean != null) {
            ImageView img_my_friend = (ImageView) holder.getItemView(R.id.img_my_friend);
            TextView tv_my_friend = (TextView) holder.getItemView(R.id.tv_my_friend);
            ImageLoader.loadCircular(context, dataBean.getUserUrl(), img_my_friend);
            tv_my_friend.setText(dataBean.getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }

    }
    @Override
    protected int getLayoutResId() {
        return R.layout.item_my_friend;
    }
}
