/*
 * Binds one feed row per result item: a user header with a certification icon and role badges, a
 * block chosen by the item's type code (price, label with budget, or commission task), and a grid
 * of up to three images. onBindViewHolder runs top to bottom for each row. Rows are recycled, so
 * each branch sets the visibility of the views it relies on. The list_img field is shared by all
 * rows: each bind refills it when the item has images and hands it to a freshly built
 * SuccessfulImgsAdapter. Taps on a row go to the OnItemClickListener registered through
 * setOnItemClickListener.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.SuccessfulImgsAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MainWumeixiuListBean;
import fenvito.zhongli.com.wook2.utils.NoTouchRecyclerView;

public class MainWumeixiuListAdapter extends BaseRecyclerAdapter<MainWumeixiuListBean.DataBean.ResultBean> {
    /**
     * Kept for the Glide request and for the colour lookups during binding.
     */
    private Context context;
    private List<MainWumeixiuListBean.DataBean.ResultBean> list;
    /**
     * Holds the image URLs for the row being bound; one list object serves every row and is handed
     * to each row's image adapter.
     */
    private List<String> list_img = new ArrayList<>();
    public MainWumeixiuListAdapter(Context context, List<MainWumeixiuListBean.DataBean.ResultBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, MainWumeixiuListBean.DataBean.ResultBean item, int position) {
        ImageView head = holder.getItemView(R.id.img_friend_head);
        TextView name = holder.getItemView(R.id.tv_friend_name);
        TextView state = holder.getItemView(R.id.tv_friend_state);
        TextView desc = holder.getItemView(R.id.tv_friend_desc);

        RelativeLayout rel_model = holder.getItemView(R.id.rel_friend_model);
        TextView model = holder.getItemView(R.id.tv_friend_model);
        TextView currentprice = holder.getItemView(R.id.tv_friend_currentprice);
        TextView originalprice = holder.getItemView(R.id.tv_friend_originalprice);

        RelativeLayout rel_label = holder.getItemView(R.id.rel_friend_label);
        TextView label = holder.getItemView(R.id.tv_friend_label);
        TextView tv_budget = holder.getItemView(R.id.tv_friend_budget);

        NoTouchRecyclerView rec_img = holder.getItemView(R.id.rec_friend_img);

        ImageView guanggao = holder.getItemView(R.id.img_friend_guanggao);

        RelativeLayout rel_task = holder.getItemView(R.id.rel_friend_task);
        TextView price = holder.getItemView(R.id.tv_friend_price);
        TextView tasklabel = holder.getItemView(R.id.tv_friend_tasklabel);

        TextView zhuanfa = holder.getItemView(R.id.tv_friend_zhuanfa);
        ImageView status = holder.getItemView(R.id.status);
        // Hidden on every bind; nothing in this adapter shows it again.
        zhuanfa.setVisibility(View.GONE);

        //中间横杠
        originalprice.getPaint().setFlags(originalprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        TextView address = holder.getItemView(R.id.address);
        // Falls back to the fixed text only when the address is null; an empty string is shown as
        // empty.
        address.setText(item.getAddress() != null ? item.getAddress() : "全国");
        //判断是否认证
        if (item.getIfCertification() == 1) {
            //判断用户类型
            if (item.getUserType() == 0) {
                // Certified icons: user type 0 gets user_rz, types 1, 3 and 4 get provider_rz, and
                // type 2 gets provider_unrz; any other type leaves the recycled icon unchanged.
                status.setImageResource(R.mipmap.user_rz);
            } else if (item.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (item.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (item.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (item.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_rz);
            }

            // Badges for certified users: type 3 shows only gfrz, type 1 shows only renter, and
            // type 0 starts from all hidden and adds badges from its flags. Every other type hides
            // all five.
            if(item.getUserType() == 3){
                holder.getItemView(R.id.gfrz).setVisibility(View.VISIBLE);
                holder.getItemView(R.id.renter).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);
                holder.getItemView(R.id.technology).setVisibility(View.GONE);
                holder.getItemView(R.id.repari).setVisibility(View.GONE);
            }else if(item.getUserType() == 1){
                holder.getItemView(R.id.renter).setVisibility(View.VISIBLE);
                holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);
                holder.getItemView(R.id.technology).setVisibility(View.GONE);
                holder.getItemView(R.id.repari).setVisibility(View.GONE);
            }else if(item.getUserType() == 0) {
                // All five are hidden first so a recycled row that showed badges does not keep
                // them, then the flags switch on only what applies; for example, ifLabor 1,
                // ifTechnology 0 and maintenance 2 show labour and repari.
                holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
                holder.getItemView(R.id.renter).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);
                holder.getItemView(R.id.technology).setVisibility(View.GONE);
                holder.getItemView(R.id.repari).setVisibility(View.GONE);

                if(item.getIfLabor() == 1){   //判断是否有人力
                    holder.getItemView(R.id.labour).setVisibility(View.VISIBLE);
                }
                if(item.getIfTechnology() == 1){  //判断是否有技术
                    holder.getItemView(R.id.technology).setVisibility(View.VISIBLE);
                }
                if(item.getMaintenance() == 1 || item.getMaintenance() == 2){ //判断是否维修
                    holder.getItemView(R.id.repari).setVisibility(View.VISIBLE);
                }
            }else {
                holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
                holder.getItemView(R.id.renter).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);
                holder.getItemView(R.id.technology).setVisibility(View.GONE);
                holder.getItemView(R.id.repari).setVisibility(View.GONE);
            }
        }else{
            //判断用户类型
            if (item.getUserType() == 0) {
                // Uncertified icons: type 0 gets user_unrz, types 1, 2 and 4 get provider_unrz,
                // and type 3 still gets provider_rz. All role badges are hidden below, whatever
                // the type.
                status.setImageResource(R.mipmap.user_unrz);
            } else if (item.getUserType() == 1) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (item.getUserType() == 2) {
                status.setImageResource(R.mipmap.provider_unrz);
            } else if (item.getUserType() == 3) {
                status.setImageResource(R.mipmap.provider_rz);
            } else if (item.getUserType() == 4) {
                status.setImageResource(R.mipmap.provider_unrz);
            }
            holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
            holder.getItemView(R.id.renter).setVisibility(View.GONE);
            holder.getItemView(R.id.labour).setVisibility(View.GONE);
            holder.getItemView(R.id.technology).setVisibility(View.GONE);
            holder.getItemView(R.id.repari).setVisibility(View.GONE);
        }

        // The same 10px rounded-corner transform is in the placeholder options and on the
        // request, so the placeholder and error images are shaped like the loaded head. A failed
        // load leaves the userhead image.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(context).load(item.getUserUrl()).apply(
                new RequestOptions()
                        .placeholder(R.mipmap.userhead)
                        .dontAnimate()
                        .error(R.mipmap.userhead)
                        .apply(options)
        ).apply(options).into(head);
        // Header text: userName fills the name, theme fills the description, and name fills the
        // state tag.
        name.setText(item.getUserName());
        desc.setText(item.getTheme());
        state.setText(item.getName());
        // Reset to visible because type "4" hides the state tag and this view may be recycled from
        // such a row.
        state.setVisibility(View.VISIBLE);
        //动态判断状态栏颜色和背景--0租赁1团购2秒杀3案例
        if (item.getType().equals("0")) {
            // Type "0" shows the state colours, the model and a single price, and hides the
            // struck-through original price. For example, price 200 with unit "/天" gives
            // "¥200元/天".
            state.setTextColor(context.getResources().getColor(R.color.friend_lease));
            state.setBackgroundResource(R.drawable.tv_friend_lease);
            originalprice.setVisibility(View.GONE);
            rel_label.setVisibility(View.GONE);
            guanggao.setVisibility(View.GONE);
            rel_task.setVisibility(View.GONE);
            rec_img.setVisibility(View.VISIBLE);
            rel_model.setVisibility(View.VISIBLE);
            currentprice.setVisibility(View.VISIBLE);

            model.setText("型号：" + item.getModel());
            currentprice.setText("¥" + item.getPrice() + "元" + item.getUnit());
        } else if (item.getType().equals("1")) {
            // Types "1" and "2" are bound the same way and differ only in tag colour and
            // background. Both show the current price from getPrice and the original price from
            // getPresent, drawn with a strike-through line.
            state.setTextColor(context.getResources().getColor(R.color.friend_group));
            state.setBackgroundResource(R.drawable.tv_friend_group);
            originalprice.setVisibility(View.VISIBLE);
            rel_label.setVisibility(View.GONE);
            guanggao.setVisibility(View.GONE);
            rel_task.setVisibility(View.GONE);
            rec_img.setVisibility(View.VISIBLE);
            rel_model.setVisibility(View.VISIBLE);
            model.setText("型号：" + item.getModel());
            currentprice.setText("¥" + item.getPrice() + "元" + item.getUnit());
            originalprice.setText("¥" + item.getPresent() + "元" + item.getUnit());
        } else if (item.getType().equals("2")) {
            state.setTextColor(context.getResources().getColor(R.color.friend_seckill));
            state.setBackgroundResource(R.drawable.tv_friend_seckill);
            originalprice.setVisibility(View.VISIBLE);
            rel_label.setVisibility(View.GONE);
            guanggao.setVisibility(View.GONE);
            rel_task.setVisibility(View.GONE);
            rec_img.setVisibility(View.VISIBLE);
            rel_model.setVisibility(View.VISIBLE);
            model.setText("型号：" + item.getModel());
            currentprice.setText("¥" + item.getPrice() + "元" + item.getUnit());
            originalprice.setText("¥" + item.getPresent() + "元" + item.getUnit());
        } else if (item.getType().equals("3")) {
            // Type "3" shows only the header and images: the model, label and task blocks are all
            // hidden.
            state.setTextColor(context.getResources().getColor(R.color.friend_case));
            state.setBackgroundResource(R.drawable.tv_friend_case);
            rel_label.setVisibility(View.GONE);
            rel_model.setVisibility(View.GONE);
            rel_task.setVisibility(View.GONE);
            guanggao.setVisibility(View.GONE);
            rec_img.setVisibility(View.VISIBLE);
        } else if (item.getType().equals("5")) {
            // Types "5" and "6" show the label block: the model text becomes the label and the
            // price becomes the budget, so price 5000 gives "预算：5000".
            state.setTextColor(context.getResources().getColor(R.color.friend_single));
            state.setBackgroundResource(R.drawable.tv_friend_single);
            rel_model.setVisibility(View.GONE);
            guanggao.setVisibility(View.GONE);
            rel_task.setVisibility(View.GONE);
            rel_label.setVisibility(View.VISIBLE);
            rec_img.setVisibility(View.VISIBLE);
            label.setText(item.getModel());
            tv_budget.setText("预算：" + item.getPrice());
        } else if (item.getType().equals("6")) {
            state.setTextColor(context.getResources().getColor(R.color.friend_complete));
            state.setBackgroundResource(R.drawable.tv_friend_complete);
            rel_model.setVisibility(View.GONE);
            guanggao.setVisibility(View.GONE);
            rel_task.setVisibility(View.GONE);
            rel_label.setVisibility(View.VISIBLE);
            rec_img.setVisibility(View.VISIBLE);
            label.setText(item.getModel());
            tv_budget.setText("预算：" + item.getPrice());
        } else if (item.getType().equals("4")) {
            // Type "4" hides the state tag entirely and shows no model, label or task block.
            state.setVisibility(View.GONE);
            rel_label.setVisibility(View.GONE);
            rel_model.setVisibility(View.GONE);
            guanggao.setVisibility(View.GONE);
            rel_task.setVisibility(View.GONE);
            rec_img.setVisibility(View.VISIBLE);
        } else if (item.getType().equals("7")) {
            // Types "7" and "8" are bound identically. The task block shows the frequency value as
            // the commission in yuan, and the task label appears only when the model text is
            // non-empty.
            state.setTextColor(context.getResources().getColor(R.color._908208));
            state.setBackgroundResource(R.drawable.tv_friend_task);
            guanggao.setVisibility(View.GONE);
            rel_label.setVisibility(View.GONE);
            rel_model.setVisibility(View.GONE);
            rel_task.setVisibility(View.VISIBLE);
            // This hiding is overridden by the image check after the type switch, which decides
            // the grid's final visibility.
            rec_img.setVisibility(View.GONE);
            price.setText("佣金：" + item.getFrequency() + "元");
            if (TextUtils.isEmpty(item.getModel())) {
                tasklabel.setVisibility(View.GONE);
            } else {
                tasklabel.setVisibility(View.VISIBLE);
                tasklabel.setText(item.getModel());
            }
        } else if (item.getType().equals("8")) {
            state.setTextColor(context.getResources().getColor(R.color._908208));
            state.setBackgroundResource(R.drawable.tv_friend_task);
            guanggao.setVisibility(View.GONE);
            rel_label.setVisibility(View.GONE);
            rel_model.setVisibility(View.GONE);
            rel_task.setVisibility(View.VISIBLE);
            rec_img.setVisibility(View.GONE);
            price.setText("佣金：" + item.getFrequency() + "元");
            if (TextUtils.isEmpty(item.getModel())) {
                tasklabel.setVisibility(View.GONE);
            } else {
                tasklabel.setVisibility(View.VISIBLE);
                tasklabel.setText(item.getModel());
            }
        }

        // Runs for every type. An item with images is split on commas and only the first three
        // entries are kept, so "a.jpg,b.jpg,c.jpg,d.jpg" gives three URLs; the shared list is
        // cleared only in that case.
        String images = item.getImages();
        if (!RxDataTool.isNullString(images)) {
            String[] arr = images.split(",");
            list_img.clear();
            for (int i = 0; i < arr.length; i++) {
                if (i < 3) {
                    list_img.add(arr[i]);
                }
            }
        }
        // The grid is shown exactly when images is non-null and non-empty, whatever the type
        // branch set before.
        if (TextUtils.isEmpty(images)) {
            rec_img.setVisibility(View.GONE);
        } else {
            rec_img.setVisibility(View.VISIBLE);
        }
        // Three columns match the three-image cap, so the kept images fit in one row.
        rec_img.setLayoutManager(new GridLayoutManager(context, 3));
        // A new image adapter is built on each bind, backed by the shared list_img.
        SuccessfulImgsAdapter successfulImgsAdapter = new SuccessfulImgsAdapter(context, list_img);
        successfulImgsAdapter.setDatas(list_img);
        successfulImgsAdapter.setType("type");
        rec_img.setAdapter(successfulImgsAdapter);
        // Nested scrolling is turned off so the inner grid does not take scroll gestures from the
        // outer list.
        rec_img.setNestedScrollingEnabled(false);

        // position is captured when the row is bound and passed unchanged to the listener on a
        // tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the listener at tap time, so it must already have been set through
                // setOnItemClickListener.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * One caller-supplied listener serves every row.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    protected int getLayoutResId() {
        // Row layout that provides every view id looked up in onBindViewHolder.
        return R.layout.item_wumeixiu_list;
    }

    /**
     * Callback for a tap anywhere on a row, with the position captured at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
