/*
 * Fills each row of a RecyclerView feed with one post, taken from InformationFriendBean's result
 * list, using the item_information_friend layout. Each binding sets the author header first, then
 * the certification badge and role tags. A switch on the post type then decides which info block
 * shows. After that the images fill a three-column grid through a nested SuccessfulImgsAdapter,
 * and the row and its click label report taps to an OnItemClickListener. Every binding shares one
 * image list, list_img, and a listener must be set with setOnItemClickListener before the user can
 * click a row.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.List;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.SuccessfulImgsAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.InformationFriendBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.NoTouchRecyclerView;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * Adapter for the friend feed; the base class receives the context and item list, and this class
 * supplies only the row layout and the per-row binding.
 */
public class InformationFriendAdapter extends BaseRecyclerAdapter<InformationFriendBean.DataBean.ResultBean> {

    private List<InformationFriendBean.DataBean.ResultBean> list;
    /**
     * Used for color lookups, circular avatar loading and the nested image adapters built during
     * each binding.
     */
    private Context context;
    /**
     * One list shared by the image grid of every row: a binding whose post has images clears and
     * refills it, while a binding without images leaves its contents as they were.
     */
    private List<String> list_img = new ArrayList<>();
    /**
     * Null until setOnItemClickListener is called; the click handlers dereference it directly, so
     * a tap before it is set throws NullPointerException.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps its own reference to the item list and the context, besides handing both to the base
     * class.
     */
    public InformationFriendAdapter(Context context, List<InformationFriendBean.DataBean.ResultBean> list) {
        super(context, list);
        this.list = list;
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, InformationFriendBean.DataBean.ResultBean item, final int position) {
        // All views are looked up by id from the holder on every binding; the ids must exist in
        // item_information_friend.
        ImageView img_friend_head = (ImageView) holder.getItemView(R.id.img_friend_head);
        TextView tv_friend_name = (TextView) holder.getItemView(R.id.tv_friend_name);
        TextView tv_friend_state = (TextView) holder.getItemView(R.id.tv_friend_state);
        TextView tv_friend_desc = (TextView) holder.getItemView(R.id.tv_friend_desc);
        RelativeLayout rel_friend_model = (RelativeLayout) holder.getItemView(R.id.rel_friend_model);
        TextView tv_friend_model = (TextView) holder.getItemView(R.id.tv_friend_model);
        TextView tv_friend_currentprice = (TextView) holder.getItemView(R.id.tv_friend_currentprice);
        TextView tv_friend_originalprice = (TextView) holder.getItemView(R.id.tv_friend_originalprice);
        RelativeLayout rel_friend_label = (RelativeLayout) holder.getItemView(R.id.rel_friend_label);
        TextView tv_friend_label = (TextView) holder.getItemView(R.id.tv_friend_label);
        TextView tv_friend_budget = (TextView) holder.getItemView(R.id.tv_friend_budget);
        NoTouchRecyclerView rec_friend_img = (NoTouchRecyclerView) holder.getItemView(R.id.rec_friend_img);
        TextView tv_friend_time = (TextView) holder.getItemView(R.id.tv_friend_time);
        TextView tv_friend_click = (TextView) holder.getItemView(R.id.tv_friend_click);
        RelativeLayout rel_friend_task = (RelativeLayout) holder.getItemView(R.id.rel_friend_task);
        TextView tv_friend_price = (TextView) holder.getItemView(R.id.tv_friend_price);
        TextView tv_friend_tasklabel = (TextView) holder.getItemView(R.id.tv_friend_tasklabel);
        LinearLayout line_friend_apply = (LinearLayout) holder.getItemView(R.id.line_friend_apply);
        TextView tv_friend_jingyan = (TextView) holder.getItemView(R.id.tv_friend_jingyan);
        TextView tv_friend_xueli = (TextView) holder.getItemView(R.id.tv_friend_xueli);
        TextView tv_friend_address = (TextView) holder.getItemView(R.id.tv_friend_address);
        TextView tv_friend_invite_price = (TextView) holder.getItemView(R.id.tv_friend_invite_price);
        RelativeLayout repariRl = (RelativeLayout) holder.getItemView(R.id.repariRl);
        TextView repariType = (TextView) holder.getItemView(R.id.repariType);
        TextView tvNumber = (TextView) holder.getItemView(R.id.number);
        TextView repariAddress = (TextView) holder.getItemView(R.id.repariAddress);
        TextView repariTime = (TextView) holder.getItemView(R.id.repariTime);
        View view1 = holder.getItemView(R.id.view1);

        // ORing the strike-through flag into the existing paint flags keeps the other flags, and
        // repeating it on a recycled row changes nothing.
        tv_friend_originalprice.getPaint().setFlags(tv_friend_originalprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        ImageView imageView = (ImageView) holder.getItemView(R.id.status);

        TextView address = (TextView) holder.getItemView(R.id.address);

        // Only a null address falls back to "全国"; an empty string is shown as it is, as a blank
        // label.
        address.setText(item.getAddress()==null?"全国":item.getAddress());

        // Certified rows pick the badge by user type: 0 gets user_rz, 1, 3 and 4 get provider_rz,
        // 2 gets provider_unrz. Types outside 0 to 4 leave the image from the previous binding.
        if (item.getIfCertification() == 1){
            if (item.getUserType() == 0){
                imageView.setImageResource(R.mipmap.user_rz);
            } else if (item.getUserType() == 1) {
                imageView.setImageResource(R.mipmap.provider_rz);
            } else if (item.getUserType() == 2) {
                imageView.setImageResource(R.mipmap.provider_unrz);
            }else if (item.getUserType() == 3) {
                imageView.setImageResource(R.mipmap.provider_rz);
            }else if (item.getUserType() == 4) {
                imageView.setImageResource(R.mipmap.provider_rz);
            }

            // Role tags follow the user type: 3 shows only gfrz, 1 shows only renter, 0 shows tags
            // chosen by its flags, and any other type hides all five.
            if (item.getUserType()==3){
                holder.getItemView(R.id.gfrz).setVisibility(View.VISIBLE);
                holder.getItemView(R.id.renter).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);//劳务
                holder.getItemView(R.id.technology).setVisibility(View.GONE);//技术人员
                holder.getItemView(R.id.repari).setVisibility(View.GONE);//报修
            }else if (item.getUserType()==1){
                holder.getItemView(R.id.renter).setVisibility(View.VISIBLE);
                holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);//劳务
                holder.getItemView(R.id.technology).setVisibility(View.GONE);//技术人员
                holder.getItemView(R.id.repari).setVisibility(View.GONE);//报修
            }else if (item.getUserType()==0){
                // All five tags are hidden first and then the flags switch tags back on; for
                // example, ifLabor 1, ifTechnology 0 and maintenance 2 leave labour and repari
                // visible.
                holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
                holder.getItemView(R.id.renter).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);//劳务
                holder.getItemView(R.id.technology).setVisibility(View.GONE);//技术人员
                holder.getItemView(R.id.repari).setVisibility(View.GONE);//报修
                if (item.getIfLabor() == 1){
                    holder.getItemView(R.id.labour).setVisibility(View.VISIBLE);//劳务
                }
                if (item.getIfTechnology() == 1){
                    holder.getItemView(R.id.technology).setVisibility(View.VISIBLE);//技术人员
                }
                // A maintenance value of 1 or 2 shows the repair tag; any other value, such as 0,
                // keeps it hidden.
                if (item.getMaintenance() == 1 ||item.getMaintenance() == 2){
                    holder.getItemView(R.id.repari).setVisibility(View.VISIBLE);//报修
                }
            }else {
                holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
                holder.getItemView(R.id.renter).setVisibility(View.GONE);
                holder.getItemView(R.id.labour).setVisibility(View.GONE);//劳务
                holder.getItemView(R.id.technology).setVisibility(View.GONE);//技术人员
                holder.getItemView(R.id.repari).setVisibility(View.GONE);//报修
            }

        } else {
            // An uncertified type 3 still gets provider_rz, the same badge a certified one gets,
            // while uncertified types 1, 2 and 4 all get provider_unrz.
            if (item.getUserType() == 0){
                imageView.setImageResource(R.mipmap.user_unrz);
            } else if (item.getUserType() == 1) {
                imageView.setImageResource(R.mipmap.provider_unrz);
            } else if (item.getUserType() == 2) {
                imageView.setImageResource(R.mipmap.provider_unrz);
            }else if (item.getUserType() == 3) {
                imageView.setImageResource(R.mipmap.provider_rz);
            }else if (item.getUserType() == 4) {
                imageView.setImageResource(R.mipmap.provider_unrz);
            }
            // Uncertified users never show role tags, whatever their type or flags.
            holder.getItemView(R.id.gfrz).setVisibility(View.GONE);
            holder.getItemView(R.id.renter).setVisibility(View.GONE);
            holder.getItemView(R.id.labour).setVisibility(View.GONE);//劳务
            holder.getItemView(R.id.technology).setVisibility(View.GONE);//技术人员
            holder.getItemView(R.id.repari).setVisibility(View.GONE);//报修
        }

        // The avatar URL goes to ImageLoader.loadCircular, which draws it into the round header
        // image.
        ImageLoader.loadCircular(context, item.getUserUrl(), img_friend_head);
        tv_friend_name.setText(item.getUserName());
        tv_friend_desc.setText(item.getTheme());
        // getType() must not be null, because switching on a null String throws
        // NullPointerException. A value outside "0" to "9" matches no case, so the visibilities
        // other than the state label's stay as the previous binding of this recycled row left them.
        tv_friend_state.setVisibility(View.VISIBLE);
        switch (item.getType()) {
            // Rental post: model and current price show, with no struck-through original price.
            // For example, price 100 and unit "/天" give "¥100元/天".
            case "0": //租赁服务/设备
                tv_friend_state.setTextColor(context.getResources().getColor(R.color.friend_lease));
                tv_friend_state.setBackgroundResource(R.drawable.tv_friend_lease);
                tv_friend_originalprice.setVisibility(View.GONE);
                rel_friend_label.setVisibility(View.GONE);
                rel_friend_task.setVisibility(View.GONE);
                line_friend_apply.setVisibility(View.GONE);
                tv_friend_invite_price.setVisibility(View.GONE);
                rel_friend_model.setVisibility(View.VISIBLE);
                tv_friend_model.setText("型号：" + item.getModel());
                tv_friend_currentprice.setText("¥" + item.getPrice() + "元" + item.getUnit());
                repariRl.setVisibility(View.GONE);
                break;
            // Group-buy post: same block as rental, plus the struck-through original price built
            // from getPresent with the same unit.
            case "1": //团购信息
                tv_friend_state.setTextColor(context.getResources().getColor(R.color.friend_group));
                tv_friend_state.setBackgroundResource(R.drawable.tv_friend_group);
                rel_friend_label.setVisibility(View.GONE);
                rel_friend_task.setVisibility(View.GONE);
                line_friend_apply.setVisibility(View.GONE);
                tv_friend_invite_price.setVisibility(View.GONE);
                rel_friend_model.setVisibility(View.VISIBLE);
                tv_friend_model.setText("型号：" + item.getModel());
                tv_friend_currentprice.setText("¥" + item.getPrice() + "元" + item.getUnit());
                tv_friend_originalprice.setVisibility(View.VISIBLE);
                tv_friend_originalprice.setText("¥" + item.getPresent() + "元" + item.getUnit());
                repariRl.setVisibility(View.GONE);
                break;
            // Seckill post: shows the same views as the group-buy case; only the state label's
            // color and background differ.
            case "2": //秒杀信息
                tv_friend_state.setTextColor(context.getResources().getColor(R.color.friend_seckill));
                tv_friend_state.setBackgroundResource(R.drawable.tv_friend_seckill);
                tv_friend_originalprice.setVisibility(View.VISIBLE);
                rel_friend_label.setVisibility(View.GONE);
                rel_friend_task.setVisibility(View.GONE);
                line_friend_apply.setVisibility(View.GONE);
                tv_friend_invite_price.setVisibility(View.GONE);
                rel_friend_model.setVisibility(View.VISIBLE);
                tv_friend_model.setText("型号：" + item.getModel());
                tv_friend_currentprice.setText("¥" + item.getPrice() + "元" + item.getUnit());
                tv_friend_originalprice.setText("¥" + item.getPresent() + "元" + item.getUnit());
                repariRl.setVisibility(View.GONE);
                break;
            // Success case: every optional info block is hidden, leaving the title, images and
            // time.
            case "3": //成功案例
                tv_friend_state.setTextColor(context.getResources().getColor(R.color.friend_case));
                tv_friend_state.setBackgroundResource(R.drawable.tv_friend_case);
                rel_friend_label.setVisibility(View.GONE);
                rel_friend_model.setVisibility(View.GONE);
                rel_friend_task.setVisibility(View.GONE);
                line_friend_apply.setVisibility(View.GONE);
                tv_friend_invite_price.setVisibility(View.GONE);
                repariRl.setVisibility(View.GONE);
                break;
              case "4":
                // The only case that hides the state label. The VISIBLE set before the switch
                // undoes this when the row is reused for a post of another type.
                tv_friend_state.setVisibility(View.GONE);
                rel_friend_label.setVisibility(View.GONE);
                rel_friend_model.setVisibility(View.GONE);
                rel_friend_task.setVisibility(View.GONE);
                line_friend_apply.setVisibility(View.GONE);
                tv_friend_invite_price.setVisibility(View.GONE);
                repariRl.setVisibility(View.GONE);
                break;
            // Group-order post: the label block shows the model text and a budget line, for
            // example price 80 gives "预算：80".
            case "5": //拼单
                tv_friend_state.setTextColor(context.getResources().getColor(R.color.friend_single));
                tv_friend_state.setBackgroundResource(R.drawable.tv_friend_single);
                rel_friend_model.setVisibility(View.GONE);
                rel_friend_task.setVisibility(View.GONE);
                line_friend_apply.setVisibility(View.GONE);
                tv_friend_invite_price.setVisibility(View.GONE);
                rel_friend_label.setVisibility(View.VISIBLE);
                tv_friend_label.setText(item.getModel());
                tv_friend_budget.setText("预算：" + item.getPrice());
                repariRl.setVisibility(View.GONE);
                break;
            // Same layout as case "5"; only the state label's color and background differ.
            case "6": //拼团
                tv_friend_state.setTextColor(context.getResources().getColor(R.color.friend_complete));
                tv_friend_state.setBackgroundResource(R.drawable.tv_friend_complete);
                rel_friend_model.setVisibility(View.GONE);
                rel_friend_task.setVisibility(View.GONE);
                line_friend_apply.setVisibility(View.GONE);
                tv_friend_invite_price.setVisibility(View.GONE);
                rel_friend_label.setVisibility(View.VISIBLE);
                tv_friend_label.setText(item.getModel());
                tv_friend_budget.setText("预算：" + item.getPrice());
                repariRl.setVisibility(View.GONE);
                break;
            // Task post: the price is shown as commission per time, for example 5 gives "￥5佣金/次".
            case "7": //任务
                tv_friend_state.setTextColor(context.getResources().getColor(R.color._908208));
                tv_friend_state.setBackgroundResource(R.drawable.tv_friend_task);
                rel_friend_label.setVisibility(View.GONE);
                rel_friend_model.setVisibility(View.GONE);
                line_friend_apply.setVisibility(View.GONE);
                tv_friend_invite_price.setVisibility(View.GONE);
                rel_friend_task.setVisibility(View.VISIBLE);
                tv_friend_price.setText("￥" + item.getPrice() + "佣金/次");
                // TextUtils.isEmpty treats null and "" alike, so a task with no model hides its
                // tag instead of showing an empty one.
                if(TextUtils.isEmpty(item.getModel())){
                    tv_friend_tasklabel.setVisibility(View.GONE);
                }else {
                    tv_friend_tasklabel.setVisibility(View.VISIBLE);
                    tv_friend_tasklabel.setText(item.getModel());
                }
                repariRl.setVisibility(View.GONE);
                break;
            // Apply post: the apply row takes getPresent, getAddress and getDescription, and the
            // price shows on its own.
            case "8": //申请
                tv_friend_state.setTextColor(context.getResources().getColor(R.color._687dae));
                tv_friend_state.setBackgroundResource(R.drawable.tv_friend_toapply);
                rel_friend_label.setVisibility(View.GONE);
                rel_friend_model.setVisibility(View.GONE);
                rel_friend_task.setVisibility(View.GONE);
                line_friend_apply.setVisibility(View.VISIBLE);
                tv_friend_invite_price.setVisibility(View.VISIBLE);
                tv_friend_xueli.setText(item.getPresent());
                tv_friend_address.setText(item.getAddress());
                tv_friend_jingyan.setText(item.getDescription());
                // Concatenating with an empty string turns the price into text before setText.
                tv_friend_invite_price.setText(""+item.getPrice());
                repariRl.setVisibility(View.GONE);
                break;
            // Invite post: fills exactly the same views as case "8"; only the state label's color
            // and background differ.
            case "9": //邀请
                tv_friend_state.setTextColor(context.getResources().getColor(R.color._666f85));
                tv_friend_state.setBackgroundResource(R.drawable.tv_friend_invite);
                rel_friend_label.setVisibility(View.GONE);
                rel_friend_model.setVisibility(View.GONE);
                rel_friend_task.setVisibility(View.GONE);
                line_friend_apply.setVisibility(View.VISIBLE);
                tv_friend_invite_price.setVisibility(View.VISIBLE);
                tv_friend_xueli.setText(item.getPresent());
                tv_friend_address.setText(item.getAddress());
                tv_friend_jingyan.setText(item.getDescription());
                tv_friend_invite_price.setText(""+item.getPrice());
                repariRl.setVisibility(View.GONE);
                break;
        }
        // The label text is set for every type, even when case "4" has hidden the label.
        tv_friend_state.setText(item.getName());

        // Images arrive as one comma-separated string of URLs.
        String img = item.getImages();
        if (!RxDataTool.isNullString(img)) {
            // String.split drops trailing empty strings, so "a,b," yields two entries; "a,b,c,d"
            // yields four, of which the loop keeps a, b and c.
            String[] split = img.split(",");
            list_img.clear();
            // at most three images are shown
            for (int i = 0; i < split.length; i++) {
                if (i < 3) {
                    list_img.add(split[i]);
                }
            }
        }
        // Visibility is decided separately from the refill above: an empty or null string hides
        // the grid while list_img still holds the images of an earlier row.
        if (TextUtils.isEmpty(img)) {
            rec_friend_img.setVisibility(View.GONE);
        } else {
            rec_friend_img.setVisibility(View.VISIBLE);
        }
        rec_friend_img.setNestedScrollingEnabled(false);
        // Three columns match the three-image cap, so the kept images fill one row; a new layout
        // manager and adapter are built on every binding.
        rec_friend_img.setLayoutManager(new GridLayoutManager(context, 3));
        // The nested adapter gets the shared list_img both through its constructor and through
        // setDatas.
        SuccessfulImgsAdapter adapterImg = new SuccessfulImgsAdapter(context, list_img);
        adapterImg.setDatas(list_img);
        adapterImg.setType("type");
        rec_friend_img.setAdapter(adapterImg);
        rec_friend_img.setNestedScrollingEnabled(false);

        // The creation date is formatted for display by Utils.formatDataForDisplay.
        tv_friend_time.setText(Utils.formatDataForDisplay(item.getCreateDate()));
        // Reports the position captured at bind time; the handler reads the listener field when
        // clicked, so a listener set after binding still receives the tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        // The click label reports through onItemCollect instead of onItemClick, so the host can
        // tell the two taps apart.
        tv_friend_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemCollect(v, position);
            }
        });

    }

    /**
     * Callbacks for a tap on the whole row (onItemClick) and on the row's click label
     * (onItemCollect), both given the tapped view and the bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemCollect(View view, int position);
    }

    /**
     * Replaces any earlier listener; rows already bound use the new one on their next tap, because
     * their handlers read this field when clicked.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The layout returned here must define every view id that onBindViewHolder looks up.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.item_information_friend;
    }


}
