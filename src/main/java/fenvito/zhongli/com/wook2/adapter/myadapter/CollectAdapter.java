/*
 * Shows a user's collected items in one RecyclerView and picks each row's layout from the item's
 * numeric orderClass: 0 equipment, 1 group-buy countdown, 2 bidding, 3 and 4 article-style cases,
 * 5 commission tasks. getItemViewType parses orderClass, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills the row according to the holder's class. It also wires the
 * row's clicks to the OnItemClickListener given through setOnItemClickListener. Countdown rows own
 * a java.util.Timer that ticks each second on a background thread and posts the remaining time to
 * a Handler, which updates the view. The timer is cancelled when the row detaches and started
 * again when the row reattaches. Case rows share one list of image URLs with the grid adapters
 * they create.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vondear.rxtool.RxDataTool;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.adapter.SuccessfulImgsAdapter;
import fenvito.zhongli.com.wook2.bean.mybean.MyCollectBean;
import fenvito.zhongli.com.wook2.utils.FlowLayout;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.NoTouchRecyclerView;
import fenvito.zhongli.com.wook2.utils.TimeUtil;
import fenvito.zhongli.com.wook2.utils.Utils;

public class CollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * View-type codes. Each one equals an orderClass value parsed in getItemViewType, and type 5
     * is matched as a literal in onCreateViewHolder.
     */
    private static final int ZERO = 0;
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    private static final int FOR = 4;
    /**
     * The caller's list is stored by reference. Every bind and every click reads from it by
     * position, so changes to it must be followed by a RecyclerView notify call for the rows to
     * match.
     */
    private List<MyCollectBean.DataBean.ResultBean> list;
    public CollectAdapter(Context context,List<MyCollectBean.DataBean.ResultBean> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the parsed orderClass; values outside 0 to 5 fall through to the null return
        // at the end.
        switch (viewType) {
            case ZERO:
                View view0 = LayoutInflater.from(context).inflate(R.layout.item_lamplight, parent, false);
                return new EquipmentViewHolder(view0);
            case ONE:
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_group_seckill_reuse, parent, false);
                // Kept final so the attach listener below can reach this holder and its timer.
                final SkillViewHolder skillHolder = new SkillViewHolder(view1);
                view1.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // A null timer means the row was detached since its last bind. The row is
                        // then bound again, which restarts the countdown for its current layout
                        // position.
                        if (skillHolder.mTimer == null) {
                            skillHolder.bindView(list, skillHolder.getLayoutPosition(), context, skillHolder);
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // Stopping the timer on detach keeps an off-screen row from posting an
                        // update every second. Setting it to null is what tells the attach
                        // callback to rebind.
                        if (skillHolder.mTimer != null) {
                            skillHolder.mTimer.cancel();
                            skillHolder.mTimer = null;
                        }
                    }
                });
                return skillHolder;
            case TWO:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_search_bidding, parent, false);
                return new OrderViewHolder(view2);
            // Types 3 and 4 share one holder and layout; the click handler in onBindViewHolder
            // tells them apart by orderClass.
            case THREE:
                View view3 = LayoutInflater.from(context).inflate(R.layout.item_information_latest, parent, false);
                return new CaseViewHolder(view3);
            case FOR:
                View view4 = LayoutInflater.from(context).inflate(R.layout.item_information_latest, parent, false);
                return new CaseViewHolder(view4);
            case 5:
                //任务悬赏模块
                View view5 = LayoutInflater.from(context).inflate(R.layout.item_commission_task, parent, false);
                return new TaskViewHolder(view5);
            default:
                break;
        }

        // Reached only for view types without a case above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //设备转让
        if (holder instanceof EquipmentViewHolder) {
            EquipmentViewHolder holder0 = (EquipmentViewHolder) holder;
            holder0.tv_lamplight.setText("型号 " + list.get(position).getModel());


            String imgUrls = list.get(position).getImages();
            // images is a comma-separated URL list and only its first entry is loaded; for example
            // "a.jpg,b.jpg" loads a.jpg with 20-pixel rounded corners. With no images, the Glide
            // load on the view is cleared so a reused view does not keep the previous row's
            // picture.
            if (RxDataTool.isNullString(imgUrls)) {
                Glide.with(context).clear(holder0.image);
            } else {
                String[] split = imgUrls.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (i < 1) {
                        String o = split[i];
                        RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));

                        Glide.with(context).load(o)
                                .apply(myOptions)
                                .into(holder0.image);
                    }
                }
            }


            holder0.theme.setText(list.get(position).getTheme());
            holder0.price.setText(list.get(position).getPrice());
            holder0.tv_unit.setText("元"+list.get(position).getUnit());
            // An empty address shows blank text rather than leaving the text of a previously bound
            // row.
            if (TextUtils.isEmpty((list.get(position).getAddress()))) {
                holder0.address.setText("");
            } else {
                holder0.address.setText("" + list.get(position).getAddress());
            }
            holder0.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it must be set before the user taps a
                    // row.
                    onItemClickListener.onEquipmentItemClick(v, position);
                }
            });
            //技能聚
        } else if (holder instanceof SkillViewHolder) {
            SkillViewHolder holder1 = (SkillViewHolder) holder;
            // Countdown rows are kept out of the recycle pool, so a holder with a running timer is
            // not handed to another position.
            holder1.setIsRecyclable(false);
            // Binding starts a new timer; bindView cancels the holder's earlier timer first.
            holder1.bindView(list, position, context, holder1);
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //列表点击-跳转
                    onItemClickListener.onSkillItemClick(v, position);
                }
            });
            // Subscribe-button wiring depends on the item. When stock is "0", the button only
            // shows a toast. For the user's own item (uid equal to the stored "useId"), no button
            // listener is set here and the row click opens details. In every other case the button
            // calls onSkillRengou.
            if (list.get(position).getNum().equals("0")){
                holder1.group_seckill_rengou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(context, "产品无库存", Toast.LENGTH_SHORT).show();
                    }
                });
            }else if(list.get(position).getUid().equals(SharedPref.getInstance().getString("useId",""))){
                holder1.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //列表点击-跳转
                        onItemClickListener.onSkillItemClick(v, position);
                    }
                });
            }
            else{
                holder1.group_seckill_rengou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //立即认购
                        onItemClickListener.onSkillRengou(v, position);
                    }
                });
            }

            //任务悬赏模块
        } else if (holder instanceof TaskViewHolder) {
            TaskViewHolder holder5 = (TaskViewHolder) holder;
            // Task rows in this list hide the reminder, action area and status views that the
            // shared task layout carries.
            holder5.tv_task_remind.setVisibility(View.GONE);
            holder5.rel_zuorenwu.setVisibility(View.GONE);
            holder5.tv_task_status.setVisibility(View.GONE);
            holder5.tv_task_name.setText(list.get(position).getTaskName());
            holder5.tv_task_price.setText("佣金：" + list.get(position).getTotal() + "元");
            // The remaining count is getNumPeople minus getNumsPeople. For example, 10 and 3 show
            // 7 of 10 and fill the bar to 7/10.
            int i = list.get(position).getNumPeople() - list.get(position).getNumsPeople();
            holder5.tv_task_num.setText("" + i);
            holder5.tv_task_sum.setText("" + list.get(position).getNumPeople());
            //设置进度条总进度
            holder5.progress.setMax(list.get(position).getNumPeople());
            //设置进度条当前进度
            holder5.progress.setProgress(i);

            //标签显示
            if (list.get(position).getLabels() == null || list.get(position).getLabels().size() == 0){
                holder5.flow.setVisibility(View.GONE);
            }else {
                holder5.flow.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // One LayoutParams instance, with 5-pixel side margins, is shared by all label
                // views of the row.
                lp.setMargins(5, 0, 5, 0);
                if (holder5.flow != null) {
                    // Labels are rebuilt as new TextViews on every bind. Clearing first keeps
                    // repeated binds of the same holder from stacking duplicates.
                    holder5.flow.removeAllViews();
                }
                for (int j = 0; j < list.get(position).getLabels().size(); j++) {
                    TextView view = new TextView(context);
                    view.setPadding(25, 6, 25, 6);
                    view.setText(list.get(position).getLabels().get(j).getLabelName());
                    view.setMaxEms(10);
                    view.setTextSize(12);
                    view.setEllipsize(TextUtils.TruncateAt.END);//end
                    view.setTextColor(Color.parseColor("#7A7A7A"));
                    view.setSingleLine();
                    view.setLayoutParams(lp);
                    view.setBackgroundResource(R.drawable.bt_greyf6_15);
                    holder5.flow.addView(view, lp);
                }
            }

            holder5.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the other row kinds, task clicks pass the item's id, uid and
                    // iforient, all read from the list at click time.
                    onItemClickListener.onTaskItemClick(position,list.get(position).getId(),list.get(position).getUid(),list.get(position).getIforient());
                }
            });
        } else if (holder instanceof OrderViewHolder) {
            //招标
            OrderViewHolder holder2 = (OrderViewHolder) holder;
            // Distance is shown only when the item has both coordinates and the user's position
            // is stored. Stored "lat" and "lng" must then be numeric, or Double.valueOf throws.
            String lat = SharedPref.getInstance().getString("lat", "");
            String lng = SharedPref.getInstance().getString("lng", "");
            if (!TextUtils.isEmpty(list.get(position).getLongitude()) && !TextUtils.isEmpty(list.get(position).getLatitude())
                    && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)){
                holder2.distance.setVisibility(View.VISIBLE);
                String longitude = list.get(position).getLongitude();
                String latitude = list.get(position).getLatitude();
               // The user's stored lat/lng go first and the item's latitude and longitude second.
               // The result is appended unformatted before "km".
               double distance = Utils.DistanceOfTwoPoints(Double.valueOf(lat),Double.valueOf(lng),
                        Double.valueOf(latitude),Double.valueOf(longitude));
                holder2.distance.setText("距您"+distance+"km");
            }else {
                holder2.distance.setVisibility(View.GONE);
            }
            holder2.theme.setText(list.get(position).getTheme());
            // Only the first entry of the item's sub-list feeds the label, and for genre "0" also
            // the quantity. A missing list or an empty label hides the label.
            if (list.get(position).getList() == null || list.get(position).getList().size() == 0){
                holder2.label.setVisibility(View.GONE);
            }else {
                if (TextUtils.isEmpty(list.get(position).getList().get(0).getLabel())){
                    holder2.label.setVisibility(View.GONE);
                }else {
                    holder2.label.setVisibility(View.VISIBLE);
                    holder2.label.setText(list.get(position).getList().get(0).getLabel());
                }
            }

            // Shows the start and end dates joined by a hyphen.
            holder2.time.setText(list.get(position).getDates()+"-"+list.get(position).getEdate());
            String genre = list.get(position).getGenre();
            // Genre "0" shows a demand quantity taken from the first sub-list entry, and genre "1"
            // shows the budget. Any other genre leaves both texts as they were.
            if (genre.equals("0")){
                holder2.state.setText("需求数量：");
                holder2.num.setText(list.get(position).getList() == null || list.get(position).getList().isEmpty()
                        ? "" : list.get(position).getList().get(0).getNum());
            }else if (genre.equals("1")){
                holder2.state.setText("预算：");
                holder2.num.setText(list.get(position).getBudget());
            }
            holder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //列表点击-跳转
                    onItemClickListener.onOrderItemClick(v,position);
                }
            });
        } else if (holder instanceof CaseViewHolder) {
            CaseViewHolder holder3 = (CaseViewHolder) holder;
            // Hides the frontline block that the shared information layout carries.
            holder3.line_collect_frontline.setVisibility(View.GONE);
            // The user row is shown only when the item has a user name.
            if (TextUtils.isEmpty(list.get(position).getUserName())){
                holder3.line_information_user.setVisibility(View.GONE);
            }else {
                holder3.line_information_user.setVisibility(View.VISIBLE);
            }

            String createDate = list.get(position).getCreateDate();
            // A relative time from Utils.timecha is shown only when a create date exists.
            if (!TextUtils.isEmpty(createDate)){
                String timecha = Utils.timecha(createDate);
                holder3.tv_latest_time.setText(timecha);
                holder3.tv_latest_time.setVisibility(View.VISIBLE);
            }else {
                holder3.tv_latest_time.setVisibility(View.GONE);
            }

            holder3.title.setText(list.get(position).getTheme());
            holder3.copywriter.setText(list.get(position).getDescription());
            ImageLoader.loadCircular(context, list.get(position).getUserUrl(), holder3.latest_img);
            holder3.latest_name.setText(list.get(position).getUserName());


            // Up to three comma-separated URLs are copied into the shared stringList; for example
            // "a,b,c,d" keeps a, b and c. When the image string is empty, the list is not touched
            // here and the grid is hidden below.
            String image = list.get(position).getImage();
            if (RxDataTool.isNullString(image)) {
            } else {
                String[] split = image.split(",");
                stringList.clear();
                for (int i = 0; i < split.length; i++) {
                    if (i < 3) {
                        stringList.add(split[i]);
                    }
                }
            }

            if (TextUtils.isEmpty(image)) {
                holder3.rec_latest_img.setVisibility(View.GONE);
            } else {
                holder3.rec_latest_img.setVisibility(View.VISIBLE);
            }
            // The three-column grid matches the three-image cap. A new SuccessfulImgsAdapter is
            // made on every bind and receives stringList both in its constructor and through
            // setDatas.
            holder3.rec_latest_img.setLayoutManager(new GridLayoutManager(context, 3));
            SuccessfulImgsAdapter successfulImgsAdapter = new SuccessfulImgsAdapter(context, stringList);
            successfulImgsAdapter.setDatas(stringList);
            holder3.rec_latest_img.setAdapter(successfulImgsAdapter);
            // Nested scrolling is turned off so the inner grid does not take part in the outer
            // list's scroll.
            holder3.rec_latest_img.setNestedScrollingEnabled(false);
            holder3.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // orderClass "3" goes to onQianxianItemClick and "4" goes to onCaseItemClick,
                    // the only two types that create this holder.
                    if (list.get(position).getOrderClass().equals("3")){
                        onItemClickListener.onQianxianItemClick(v,position);
                    }else if (list.get(position).getOrderClass().equals("4")){
                        onItemClickListener.onCaseItemClick(v,position);
                    }
                }
            });
        }
    }

    /**
     * One buffer reused by every case-row bind; all grid adapters created in onBindViewHolder
     * receive this same list instance.
     */
    private List<String> stringList = new ArrayList<>();

    @Override
    public int getItemCount() {
        // The row count follows the caller's list directly.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // orderClass must be a numeric string, since Integer.parseInt throws NumberFormatException
        // otherwise.
        return Integer.parseInt(list.get(position).getOrderClass());
    }

    /**
     * Holds the equipment row's image, model, theme, price, unit and address views, each looked up
     * once when the holder is created.
     */
    class EquipmentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_lamplight;
        private ImageView image;
        private TextView theme, address;
        private TextView price,tv_unit;

        public EquipmentViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.equipmentReuse_img);
            theme = itemView.findViewById(R.id.equipmentReuse_theme);
            price = itemView.findViewById(R.id.equipmentReuse_price);
            address = itemView.findViewById(R.id.equipment_reuseAddress);
            tv_lamplight = itemView.findViewById(R.id.tv_lamplight);
            tv_unit = itemView.findViewById(R.id.tv_item_unit);
        }
    }

    /**
     * Bidding row views; distance and label are shown or hidden on each bind.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        private TextView theme, label, distance, num,time;
        private TextView state;

        public OrderViewHolder(View itemView) {
            super(itemView);
            theme = itemView.findViewById(R.id.bidding_bid_theme);
            label = itemView.findViewById(R.id.bidding_bid_label);
            distance = itemView.findViewById(R.id.bidding_bid_distance);
            num = itemView.findViewById(R.id.bidding_bid_num);
            time = itemView.findViewById(R.id.bidding_bid_time);
            state = itemView.findViewById(R.id.tv_bidding_state);
        }
    }

    //任务悬赏
    class TaskViewHolder extends RecyclerView.ViewHolder {
        /**
         * Task row views; tv_task_num and progress show the remaining count, and flow holds the
         * label chips.
         */
        private TextView tv_task_name, tv_task_price, tv_task_num, tv_task_sum, tv_task_remind, tv_task_status;
        private ProgressBar progress;
        private RelativeLayout rel_zuorenwu;
        private FlowLayout flow;
        public TaskViewHolder(View itemView) {
            super(itemView);
            tv_task_name = itemView.findViewById(R.id.tv_task_name);
            tv_task_price = itemView.findViewById(R.id.tv_task_price);
            tv_task_num = itemView.findViewById(R.id.tv_task_num);
            tv_task_sum = itemView.findViewById(R.id.tv_task_sum);
            progress = itemView.findViewById(R.id.progress);
            flow = itemView.findViewById(R.id.flow);
            tv_task_remind = itemView.findViewById(R.id.tv_task_remind);
            tv_task_status = itemView.findViewById(R.id.tv_task_status);
            rel_zuorenwu = itemView.findViewById(R.id.rel_zuorenwu);
        }
    }


    /**
     * A static nested class, so it holds no reference to the adapter. The list and context come in
     * as bindView arguments, and its clicks are set in onBindViewHolder.
     */
    private static class SkillViewHolder extends RecyclerView.ViewHolder {
        private ImageView group_seckill_img;
        private final TextView group_seckill_title, group_seckill_num, group_seckill_factory, group_seckill_model,
                group_seckill_numSurplus, group_seckill_praise;
        private TextView group_seckill_originalPrice;
        private final TextView group_seckill_rengou, tv_item_sums,tv_item_sum;
        private final TextView tv_times;
        private final ProgressBar group_seckill_progressBar;
        private final ImageView status;
        private final TextView tv_xianjia;
        private final TextView tv1;

        public SkillViewHolder(View itemView) {
            super(itemView);
            group_seckill_img = itemView.findViewById(R.id.group_seckill_img);
            status = itemView.findViewById(R.id.status);
            group_seckill_num = itemView.findViewById(R.id.group_seckill_num);
            group_seckill_title = itemView.findViewById(R.id.group_seckill_title);
            group_seckill_factory = itemView.findViewById(R.id.group_seckill_factory);
            group_seckill_model = itemView.findViewById(R.id.group_seckill_model);
            group_seckill_numSurplus = itemView.findViewById(R.id.group_seckill_numSurplus);
            group_seckill_praise = itemView.findViewById(R.id.group_seckill_praise);
            group_seckill_originalPrice = itemView.findViewById(R.id.group_seckill_originalPrice);
            tv_xianjia = itemView.findViewById(R.id.tv_xianjia);
            group_seckill_progressBar = itemView.findViewById(R.id.group_seckill_progressBar);
            tv_times = itemView.findViewById(R.id.tv_times);
            group_seckill_rengou = itemView.findViewById(R.id.group_seckill_rengou);
            tv_item_sums = itemView.findViewById(R.id.tv_item_sums);
            tv_item_sum = itemView.findViewById(R.id.tv_item_sum);
            tv1 = itemView.findViewById(R.id.tv1);
        }


        /**
         * Fills the row from the item at the holder's current layout position, then starts the
         * countdown. nums and num must be integer strings, since both are parsed for the progress
         * bar.
         */
        public void bindView(List<MyCollectBean.DataBean.ResultBean> countTimeInfoList, int layoutPosition,
                             Context context, SkillViewHolder holder) {
            MyCollectBean.DataBean.ResultBean countTimeInfo = countTimeInfoList.get(holder.getLayoutPosition());

            // Only the first comma-separated URL is loaded, with 20-pixel rounded corners. An
            // empty value leaves the image view as it was.
            String skillImgUrl = countTimeInfo.getImages();
            if (RxDataTool.isNullString(skillImgUrl)) {
            } else {
                String[] split = skillImgUrl.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (i < 1) {
                        String o = split[i];
                        RequestOptions myOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));

                        Glide.with(context).load(o)
                                .apply(myOptions)
                                .into(group_seckill_img);
                    }
                }
            }


            // Strike-through is added to the existing paint flags.
            group_seckill_originalPrice.getPaint().setFlags(group_seckill_originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            group_seckill_num.setText(countTimeInfo.getNums());
            group_seckill_numSurplus.setText(countTimeInfo.getNum());
            group_seckill_title.setText(countTimeInfo.getTheme());
            group_seckill_factory.setText(countTimeInfo.getFactory());
            group_seckill_model.setText(countTimeInfo.getModel());
            group_seckill_praise.setText(countTimeInfo.getPrice());
            // The struck-through field shows present plus unit behind a yen sign, while the praise
            // field shows price.
            group_seckill_originalPrice.setText("¥" + countTimeInfo.getPresent() + countTimeInfo.getUnit());
            tv_xianjia.setText(countTimeInfo.getUnit());
            // Progress counts sold units, where nums is the total and num is what remains. For
            // example, nums "100" and num "40" fill 60 of 100.
            int total = Integer.parseInt(countTimeInfo.getNums());
            int numSurplus = Integer.parseInt(countTimeInfo.getNum());
            group_seckill_progressBar.setMax(Integer.parseInt(countTimeInfo.getNums()));
            group_seckill_progressBar.setProgress(total-numSurplus);

            String unit = countTimeInfo.getUnit();
            // Slashes are stripped from the unit for the two quantity captions; for example "/kg"
            // becomes "kg".
            String replace = unit.replaceAll("/", "");

            tv_item_sum.setText(replace);
            tv_item_sums.setText(replace);

            // 库存为 0 时置灰
            if (countTimeInfo.getNum().equals("0"))
            {
                status.setVisibility(View.VISIBLE);
                group_seckill_title.setTextColor(Color.parseColor("#9A9A9A"));
                group_seckill_factory.setTextColor(Color.parseColor("#BBBBBB"));
                group_seckill_model.setTextColor(Color.parseColor("#BBBBBB"));
                group_seckill_praise.setTextColor(context.getResources().getColor(R.color.red_55));
                tv1.setTextColor(context.getResources().getColor(R.color.red_55));
                tv_xianjia.setTextColor(context.getResources().getColor(R.color.red_55));
                tv_times.setTextColor(context.getResources().getColor(R.color.red_55));
                group_seckill_rengou.setBackground(context.getResources().getDrawable(R.drawable.bt_gray_2));
            } else {
                status.setVisibility(View.GONE);
                group_seckill_title.setTextColor(Color.parseColor("#333333"));
                group_seckill_factory.setTextColor(Color.parseColor("#666666"));
                group_seckill_model.setTextColor(Color.parseColor("#666666"));
                group_seckill_praise.setTextColor(context.getResources().getColor(R.color.red_f0));
                tv1.setTextColor(context.getResources().getColor(R.color.red_f0));
                tv_xianjia.setTextColor(context.getResources().getColor(R.color.red_f0));
                tv_times.setTextColor(context.getResources().getColor(R.color.red_f0));
                group_seckill_rengou.setBackground(context.getResources().getDrawable(R.drawable.red_f2575a));

            }


                // This stock check also sets the subscribe button's text when stock remains. The
                // user's own item (uid matching the stored "useId") gets a details label on
                // yellow, and any other item gets a subscribe label on red. Out of stock, the grey
                // background set above stays.
                if (countTimeInfo.getNum().equals("0")){
                    status.setVisibility(View.VISIBLE);
                    group_seckill_title.setTextColor(Color.parseColor("#9A9A9A"));
                    group_seckill_factory.setTextColor(Color.parseColor("#BBBBBB"));
                    group_seckill_model.setTextColor(Color.parseColor("#BBBBBB"));
                    group_seckill_praise.setTextColor(context.getResources().getColor(R.color.red_55));
                    tv1.setTextColor(context.getResources().getColor(R.color.red_55));
                    tv_xianjia.setTextColor(context.getResources().getColor(R.color.red_55));
                    tv_times.setTextColor(context.getResources().getColor(R.color.red_55));
                    group_seckill_rengou.setBackground(context.getResources().getDrawable(R.drawable.bt_gray_2));
                }
                else
                {
                    status.setVisibility(View.GONE);
                    group_seckill_title.setTextColor(Color.parseColor("#333333"));
                    group_seckill_factory.setTextColor(Color.parseColor("#666666"));
                    group_seckill_model.setTextColor(Color.parseColor("#666666"));
                    group_seckill_praise.setTextColor(context.getResources().getColor(R.color.red_f0));
                    tv1.setTextColor(context.getResources().getColor(R.color.red_f0));
                    tv_xianjia.setTextColor(context.getResources().getColor(R.color.red_f0));
                    tv_times.setTextColor(context.getResources().getColor(R.color.red_f0));

                    if (countTimeInfo.getUid().equals(SharedPref.getInstance().getString("useId",""))){
                        group_seckill_rengou.setText("查看详情");
                        group_seckill_rengou.setBackground(context.getResources().getDrawable(R.drawable.yellow_radius_change_two));
                    }else {
                        group_seckill_rengou.setText("立即认购");
                        group_seckill_rengou.setBackground(context.getResources().getDrawable(R.drawable.red_radius_change_two));
                    }

                }

            // 每秒计算一次剩余时间并交给 mHandler 刷新倒计时
            if (mTimer != null) {
                // Cancelling the previous timer keeps a rebind from leaving two tasks posting to
                // the same view.
                mTimer.cancel();
            }
            mTimer = new Timer();
            TimerTask mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread, so the view is not touched here; the
                    // result goes to mHandler.
                    Message message = Message.obtain();
                    message.what = 100;
                    long endTime = 0;
                    // With no end time, no message is sent. If parsing fails, endTime stays 0, so
                    // the posted value is negative.
                    String etime = countTimeInfo.getEtime();
                    if (!TextUtils.isEmpty(etime)) {
                        try {
                            endTime = Utils.stringToLong(etime, "yyyy-MM-dd HH:mm:ss");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The remaining time is the end time minus TimeUtil.getWebsiteDatetime(),
                        // boxed to a Long for the handler.
                        message.obj = endTime - TimeUtil.getWebsiteDatetime();
                        mHandler.sendMessage(message);
                    }
                }
            };
            // The first tick comes after 1 ms, then one every 1000 ms until the timer is cancelled
            // on detach or rebind.
            mTimer.schedule(mTimerTask, 1, 1000);


        }

        /**
         * Null whenever no countdown is running; the attach listener in onCreateViewHolder uses
         * this to decide whether to rebind.
         */
        private Timer mTimer;
        /**
         * The no-argument Handler binds to the Looper of the thread that builds the holder, the
         * one running onCreateViewHolder. That is why handleMessage may update tv_times.
         */
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 100:
                        // Message 100 carries the remaining time, which TimeUtil.longToStringTime
                        // formats for display.
                        Long time = (Long) msg.obj;
                        tv_times.setText(TimeUtil.longToStringTime(time));
                        break;
                }
            }
        };

    }

    /**
     * Shared by view types 3 and 4; the image grid is a NoTouchRecyclerView.
     */
    class CaseViewHolder extends RecyclerView.ViewHolder {
        private TextView title, copywriter, latest_name;
        private ImageView latest_img;
        private NoTouchRecyclerView rec_latest_img;
        private TextView tv_latest_time;
        private RelativeLayout line_information_user;
        private LinearLayout line_collect_frontline;

        public CaseViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.latest_title);
            copywriter = itemView.findViewById(R.id.latest_copywriter);
            latest_img = itemView.findViewById(R.id.latest_img);
            latest_name = itemView.findViewById(R.id.latest_name);
            tv_latest_time = itemView.findViewById(R.id.tv_latest_time);
            line_collect_frontline = itemView.findViewById(R.id.line_collect_frontline);
            line_information_user = itemView.findViewById(R.id.line_information_user);
            rec_latest_img = itemView.findViewById(R.id.rec_latest_img);
        }
    }

    /**
     * Callbacks for each row kind; each position is the one captured when that row's click handler
     * was set.
     */
    public interface OnItemClickListener {
        void onEquipmentItemClick(View view, int position);
        void onSkillItemClick(View view, int position);
        void onSkillRengou(View view, int position);
        void onOrderItemClick(View view, int position);
        void onCaseItemClick(View view, int position);
        void onQianxianItemClick(View view, int position);

        //任务模块点击事件
        void onTaskItemClick(int position,String id,String uid,int  iforient);
    }

    /**
     * Every click handler calls this without a null check, so it must be set before any row is
     * clicked.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }
}
