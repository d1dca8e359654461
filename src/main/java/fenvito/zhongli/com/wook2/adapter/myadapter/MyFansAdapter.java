/*
 * Binds each follower row of a RecyclerView list: the name, level, follow count, address, an
 * unread dot, a status icon and five badge views, then loads the round avatar and passes row taps
 * to a listener. getLayoutResId names the row layout, and onBindViewHolder fills one row using
 * views that the holder caches by id. setTextSearch and setOnItemClickListener store state that
 * every later bind reads, so call them before rows bind, or refresh the list afterwards. remove
 * drops an entry from the list given to the constructor and rebinds all rows.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.mybean.MyFansBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.Utils;

public class MyFansAdapter extends BaseRecyclerAdapter<MyFansBean.DataBean.ResultBean> {

    private Context context;
    private List<MyFansBean.DataBean.ResultBean> list;
    /**
     * Search text set by setTextSearch. When it is non-empty, each bind passes it with the user
     * name to Utils.setTextColors instead of setting the name plainly. Nothing here clears it, so
     * it stays in effect until it is set again.
     */
    private String search;

    public MyFansAdapter(Context context, List<MyFansBean.DataBean.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    public void setTextSearch(String content) {
        this.search = content;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, MyFansBean.DataBean.ResultBean resultBean, final int position) {

        final ImageView headView = holder.getItemView(R.id.my_attention_head);
        TextView name = holder.getItemView(R.id.my_attention_name);
        TextView level = holder.getItemView(R.id.tv_my_level);
        TextView fans = holder.getItemView(R.id.tv_my_fans);
        TextView address = holder.getItemView(R.id.address);
        ImageView status = holder.getItemView(R.id.status);
        ImageView img_dian = holder.getItemView(R.id.img_dian);


        name.setText(resultBean.getUserName());
        level.setText(resultBean.getLevel());
        fans.setText(resultBean.getFollows());
        // A null address shows the fixed fallback text, but an empty string is shown as it is.
        address.setText(resultBean.getAddress() != null ? resultBean.getAddress() : "全国");

        // Only "0" shows the dot and only "1" hides it. A null or any other value leaves whatever
        // visibility a recycled holder last had.
        if (resultBean.getIfInsert() != null && resultBean.getIfInsert().equals("0")) {
            img_dian.setVisibility(View.VISIBLE);
        } else if (resultBean.getIfInsert() != null && resultBean.getIfInsert().equals("1")) {
            img_dian.setVisibility(View.GONE);
        }


        // A null or empty search keeps the plain name, the same value set a few lines above.
        if (TextUtils.isEmpty(search)) {
            name.setText(resultBean.getUserName());
        } else {
            Utils.setTextColors(name, context, search, resultBean.getUserName());
        }


        // The icon depends on certification and userType 0 to 4. Type 3 always gets provider_rz,
        // and type 2 always gets provider_unrz, certified or not. Any other type leaves the
        // icon as it was.
        if (resultBean.getIfCertification() == 1) {
            if (resultBean.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_rz);
            } else if (resultBean.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (resultBean.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (resultBean.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (resultBean.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_rz);
            }
            // Unlike the icon, every branch below sets all five badge views, so a recycled holder
            // never keeps a badge from an earlier row. Type 3 shows only gfrz.
            if (resultBean.getUserType() == 3) {
                holder.getItemView(R.id.gfrz).setVisibility(View.VISIBLE);
                holder.getItemView(R.id.renter).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);
                holder.getItemView(R.id.technology).setVisibility(View.GONE);
                holder.getItemView(R.id.repari).setVisibility(View.GONE);
            } else if (resultBean.getUserType() == 1) {
                // A type 1 row shows renter unless followId or uid equals "1". A null value counts
                // as not equal.
                if ((resultBean.getFollowId() != null && resultBean.getFollowId().equals("1")) || (resultBean.getUid() != null && resultBean.getUid().equals("1"))) {
                    holder.getItemView(R.id.renter).setVisibility(View.GONE);
                } else {
                    holder.getItemView(R.id.renter).setVisibility(View.VISIBLE);
                }
                holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);
                holder.getItemView(R.id.technology).setVisibility(View.GONE);
                holder.getItemView(R.id.repari).setVisibility(View.GONE);
            } else if (resultBean.getUserType() == 0) {
                holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
                holder.getItemView(R.id.renter).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);
                holder.getItemView(R.id.technology).setVisibility(View.GONE);
                holder.getItemView(R.id.repari).setVisibility(View.GONE);
                // All five badges start hidden and are reopened one flag at a time. For example,
                // ifLabor 1, ifTechnology 0 and maintenance 2 show labour and repari and keep the
                // other three hidden.
                if (resultBean.getIfLabor() == 1) {
                    holder.getItemView(R.id.labour).setVisibility(View.VISIBLE);
                }
                if (resultBean.getIfTechnology() == 1) {
                    holder.getItemView(R.id.technology).setVisibility(View.VISIBLE);
                }
                // Maintenance values 1 and 2 both show repari. Any other value keeps it hidden.
                if (resultBean.getMaintenance() == 1 || resultBean.getMaintenance() == 2) {
                    holder.getItemView(R.id.repari).setVisibility(View.VISIBLE);
                }
            } else {
                holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
                holder.getItemView(R.id.renter).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);
                holder.getItemView(R.id.technology).setVisibility(View.GONE);
                holder.getItemView(R.id.repari).setVisibility(View.GONE);
            }

        } else {
            if (resultBean.getUserType() == 0) {
                status.setImageResource(R.mipmap.user_unrz);
            } else if (resultBean.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (resultBean.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (resultBean.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (resultBean.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_unrz);
            }

            // An uncertified user never gets a badge, whatever the user type.
            holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
            holder.getItemView(R.id.renter).setVisibility(View.GONE);
            holder.getItemView(R.id.labour).setVisibility(View.GONE);
            holder.getItemView(R.id.technology).setVisibility(View.GONE);
            holder.getItemView(R.id.repari).setVisibility(View.GONE);

        }
        ImageLoader.loadCircular(context, resultBean.getUserUrl(), headView);
        // The listener keeps the position from this bind and calls onItemClickListener with no
        // null check, so setOnItemClickListener must run before a row can be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int i);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.item_my_fans;
    }

    /**
     * Removes the entry at position from the constructor's list, which throws
     * IndexOutOfBoundsException for a position outside it. notifyDataSetChanged then rebinds every
     * row, so each click listener picks up its new position.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }
}
