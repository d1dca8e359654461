/*
 * Shows mixed search results in one RecyclerView. getItemViewType parses each row's type string
 * into an int, onCreateViewHolder inflates the matching layout and holder class, and
 * onBindViewHolder branches on the holder's class to fill its views. Titles and names are
 * highlighted through Utils.setTextColors using the static textSearchs keyword, which all
 * instances share. Every click is forwarded to the OnItemClickListener given to
 * setOnItemClickListener, which must be set before the user taps anything. Each SkillViewHolder
 * runs its own Timer that sends the remaining time once a second to a Handler, and that Handler
 * writes the countdown text.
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
import fenvito.zhongli.com.wook2.bean.mybean.MainSearchBean;
import fenvito.zhongli.com.wook2.utils.ImageLoader;
import fenvito.zhongli.com.wook2.utils.NoTouchRecyclerView;
import fenvito.zhongli.com.wook2.utils.TimeUtil;
import fenvito.zhongli.com.wook2.utils.Utils;

public class MainSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Rows to display, kept as the same list object the caller passed in. getItemCount,
   * getItemViewType and every bind read it directly, so caller edits show once the caller notifies
   * the adapter.
   */
  private List<MainSearchBean.DataBean.ResultBean> list;
  /**
   * Receives every row and button click. The listeners call it without checking for null, so it
   * has to be set before any row can be tapped.
   */
  private OnItemClickListener onItemClickListener;
  private Context context;
  /**
   * View-type codes that getItemViewType returns. Each must equal the number sent in a row's type
   * string; for example, type "11" gives SHIYI and the item_my_fans layout. TWO and THREE share
   * the skill layout, FOR and FIVE share the case layout, and SIX and SEVEN share the order
   * layout.
   */
  private static final int ONE = 0;//设备
  private static final int TWO = 1;//人力外包
  private static final int THREE = 2;//团购
  private static final int FOR = 3;//成功案例
  private static final int FIVE = 4;//资讯
  private static final int SIX = 5;//寻单
  private static final int SEVEN = 6;//供单
  private static final int SHIYI = 11;//人脉


  /**
   * Holds at most three image URLs for the case row being bound. This one list is refilled for
   * every case row and handed to a new SuccessfulImgsAdapter on each bind.
   */
  private List<String> stringList = new ArrayList<>();


  /**
   * The context is kept for inflating layouts, loading images with Glide and reading colors and
   * drawables.
   */
  public MainSearchAdapter(Context context, List<MainSearchBean.DataBean.ResultBean> list) {
    this.context = context;
    this.list = list;

  }


  /**
   * Static, so every MainSearchAdapter instance shares one keyword, and the static SkillViewHolder
   * can read it without an adapter reference.
   */
  public static String textSearchs;

  /**
   * Rows take the keyword only when they are bound, so rows already on screen keep their old
   * highlighting until the adapter rebinds them.
   */
  public void setTextSearch(String textSearch) {
    MainSearchAdapter.textSearchs = textSearch;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = null;
    switch (viewType) {
      case ONE:
        View view = LayoutInflater.from(context).inflate(R.layout.item_lamplight, parent, false);
        holder = new EquipmentViewHolder(view);
        break;
      case TWO://人力外包
        View view1 = LayoutInflater.from(context).inflate(R.layout.item_group_seckill_reuse, parent, false);
        holder = new MainSearchAdapter.SkillViewHolder(view1);
        break;
      case THREE://团购
        View view2 = LayoutInflater.from(context).inflate(R.layout.item_group_seckill_reuse, parent, false);
        holder = new MainSearchAdapter.SkillViewHolder(view2);
        break;
      case FOR://成功案例
        View view3 = LayoutInflater.from(context).inflate(R.layout.item_information_successful, parent, false);
        holder = new CaseViewHolder(view3);
        break;
      case FIVE://资讯
        View view4 = LayoutInflater.from(context).inflate(R.layout.item_information_successful, parent, false);
        holder = new CaseViewHolder(view4);
        break;
      case SIX://寻单
        View view5 = LayoutInflater.from(context).inflate(R.layout.item_search_bidding, parent, false);
        holder = new OrderViewHolder(view5);
        break;
      case SEVEN://供单
        View view6 = LayoutInflater.from(context).inflate(R.layout.item_search_bidding, parent, false);
        holder = new OrderViewHolder(view6);
        break;
      case SHIYI://人脉
        View view7 = LayoutInflater.from(context).inflate(R.layout.item_my_fans, parent, false);
        holder = new UserViewHolder(view7);
        break;
    }
    return holder;
  }


  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof EquipmentViewHolder) {//设备租赁
      EquipmentViewHolder equipmentViewHolder = (EquipmentViewHolder) holder;

      String images = list.get(position).getImages();

      // Stores the row position on the image view under R.id.imageid, so the position can be read
      // back from the view.
      equipmentViewHolder.image.setTag(R.id.imageid, position);

      // Loads only the first comma-separated URL, with 20-pixel rounded corners. For example,
      // "a.jpg,b.jpg" shows a.jpg, and the i < 1 check keeps later URLs from loading into the same
      // view.
      if (!RxDataTool.isNullString(images)) {
        String[] split = images.split(",");
        for (int i = 0; i < split.length; i++) {
          if (i < 1) {
            String s = split[i];
            RequestOptions transform = new RequestOptions()
                    .transform(new RoundedCorners(20));
            Glide.with(context)
                    .load(s)
                    .apply(transform)
                    .into(equipmentViewHolder.image);

          }
        }
      } else {
        // The holder may be recycled from a row that had a picture, and clearing the view stops
        // that old image from staying on screen.
        Glide.with(context).clear(equipmentViewHolder.image);
      }
      equipmentViewHolder.tv_lamplight.setText("型号：" + list.get(position).getModel());

      Utils.setTextColors(equipmentViewHolder.theme, context, textSearchs, list.get(position).getTheme());

      equipmentViewHolder.price.setText(list.get(position).getPrice());//设备价格
      equipmentViewHolder.tv_unit.setText("元" + list.get(position).getUnit());//价格单位
      // Setting an explicit empty string also wipes an address left over from the row this holder
      // showed before.
      if (TextUtils.isEmpty(list.get(position).getAddress())) {
        equipmentViewHolder.address.setText("");
      } else {
        equipmentViewHolder.address.setText("" + list.get(position).getAddress());


      }

      equipmentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onItemClickListener.onEquipmentItemClick(v, position);
        }
      });//每个设备监听 详情

    } else if (holder instanceof MainSearchAdapter.SkillViewHolder) {//人力外包

      SkillViewHolder skillViewHolder = (SkillViewHolder) holder;

      // bindView fills the texts, progress bar and button style, and restarts this holder's
      // countdown timer. The click wiring below depends on the same remaining count and owner
      // checks.
      skillViewHolder.bindView(list, position, context);
      skillViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onItemClickListener.onSkillItemClick(v, position);
        }
      });

      // A remaining count of exactly "0" makes the button show only a toast. getNum must not be
      // null here, or equals throws.
      if (list.get(position).getNum().equals("0")) {
        skillViewHolder.group_seckill_rengou.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Toast.makeText(context, "产品无库存", Toast.LENGTH_SHORT).show();
          }
        });
      } else {
        // Compares the row's uid with the "useId" stored in SharedPref. For the user's own item,
        // both the button and the row call onSkillItemClick; for anyone else's item, the button
        // calls onSkillRengou.
        if (list.get(position).getUid().equals(SharedPref.getInstance().getString("useId",""))){
          skillViewHolder.group_seckill_rengou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onItemClickListener.onSkillItemClick(v, position);
            }
          });
          skillViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onItemClickListener.onSkillItemClick(v, position);
            }
          });
        }else {
          skillViewHolder.group_seckill_rengou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onItemClickListener.onSkillRengou(v, position);
            }
          });
        }
      }

    } else if (holder instanceof CaseViewHolder) {

      CaseViewHolder caseViewHolder = (CaseViewHolder) holder;

      String images = list.get(position).getImages();
      // Keeps the first three comma-separated URLs. For example, five URLs give three thumbnails
      // in the three-column grid.
      if (!RxDataTool.isNullString(images)) {
        String[] split = images.split(",");
        stringList.clear();
        for (int i = 0; i < split.length; i++) {
          if (i < 3) {
            stringList.add(split[i]);
          }

        }
      }
      // Utils.formatDataForDisplay formats the raw createDate. An empty date hides the time view,
      // so a recycled holder does not keep an old time.
      if (!TextUtils.isEmpty(list.get(position).getCreateDate())) {
        caseViewHolder.time.setText(Utils.formatDataForDisplay(list.get(position).getCreateDate()));//时间
        caseViewHolder.time.setVisibility(View.VISIBLE);
      } else {
        caseViewHolder.time.setVisibility(View.GONE);
      }
      // The pin marker and the collect layout are hidden for every search result.
      caseViewHolder.stick.setVisibility(View.GONE);
      caseViewHolder.line_case_collect.setVisibility(View.GONE);

      Utils.setTextColors(caseViewHolder.theme, context, textSearchs, list.get(position).getTheme());//内容
      caseViewHolder.description.setText(list.get(position).getDescription());//描述
      ImageLoader.loadCircular(context,
              list.get(position).getUserurl(),
              caseViewHolder.head);//用户头像
      caseViewHolder.userName.setText(list.get(position).getUsername());//用户名称
      if (!TextUtils.isEmpty(list.get(position).getLableId())) {
        caseViewHolder.label.setText(list.get(position).getLableId());//标签
        caseViewHolder.label.setVisibility(View.VISIBLE);
      } else {
        caseViewHolder.label.setVisibility(View.GONE);
      }

      caseViewHolder.praise_tv.setText(list.get(position).getLaud());//点赞数量
      String ifLaud = list.get(position).getIfLaud();//点赞是否
      // Only "0" and "1" set an icon. Any other value keeps the icon from this holder's previous
      // bind.
      if (ifLaud.equals("0")) {
        caseViewHolder.praise_iv.setImageResource(R.mipmap.iv_zan);//点赞
      } else if (ifLaud.equals("1")) {
        caseViewHolder.praise_iv.setImageResource(R.mipmap.iv_zaned);//点赞
      }
      caseViewHolder.comment_tv.setText(list.get(position).getComments());//评论数量

      caseViewHolder.heat_iv.setText(list.get(position).getFrequency());//热度

      caseViewHolder.collect_tv.setText(list.get(position).getCollections());//收藏数量
      String collection = list.get(position).getCollection();//收藏 是否收藏
      // Same pattern as the like icon: "0" and "1" pick the star drawable, and other values leave
      // it unchanged.
      if (collection.equals("0")) {
        caseViewHolder.collect_iv.setImageResource(R.mipmap.star_black);//未收藏
      } else if (collection.equals("1")) {
        caseViewHolder.collect_iv.setImageResource(R.mipmap.star_yellow);//已收藏
      }

      // The grid is shown only when the images string is non-empty, which is the same test that
      // decides whether stringList was refilled.
      if (TextUtils.isEmpty(images)) {//图片
        caseViewHolder.imgRlv.setVisibility(View.GONE);
      } else {
        caseViewHolder.imgRlv.setVisibility(View.VISIBLE);

      }
      // A new GridLayoutManager and SuccessfulImgsAdapter are built on every bind, so the grid
      // always draws the current contents of stringList.
      caseViewHolder.imgRlv.setLayoutManager(new GridLayoutManager(context, 3));

      SuccessfulImgsAdapter successfulImgsAdapter = new SuccessfulImgsAdapter(context, stringList);
      successfulImgsAdapter.setDatas(stringList);
      caseViewHolder.imgRlv.setAdapter(successfulImgsAdapter);
      // Turns off nested scrolling for the inner grid, so it does not take part in the outer
      // list's scrolling.
      caseViewHolder.imgRlv.setNestedScrollingEnabled(false);

      caseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onItemClickListener.onCaseItemClick(v, position);
        }
      });//成功案例监听，详情

    } else if (holder instanceof OrderViewHolder) {
      OrderViewHolder orderViewHolder = (OrderViewHolder) holder;

      // Distance is shown only when the row and the stored "lat" and "lng" all have values. The
      // stored "lat" and "lng" must then hold numbers, because Double.valueOf throws on an empty or non-numeric string.
      if (!TextUtils.isEmpty(list.get(position).getLongitude()) && !TextUtils.isEmpty(list.get(position).getLatitude())
              && !TextUtils.isEmpty(SharedPref.getInstance().getString("lat", "")) && !TextUtils.isEmpty(SharedPref.getInstance().getString("lng", ""))) {

        String lat = SharedPref.getInstance().getString("lat", "");//获取我的纬度
        String lng = SharedPref.getInstance().getString("lng", "");//获取我的经度
        String myLongitude = list.get(position).getLongitude();//经度
        String myLatitude = list.get(position).getLatitude();//纬度

        // The user's stored latitude and longitude come first, then the row's latitude and
        // longitude. The row's getLongitude value sits in the variable named myLongitude. The
        // double is shown unrounded between "距您" and "km".
        double myDistance = Utils.DistanceOfTwoPoints(Double.valueOf(lat), Double.valueOf(lng),//我的2个定位
                Double.valueOf(myLatitude), Double.valueOf(myLongitude));//对方2个经纬度

        orderViewHolder.distance.setText("距您" + myDistance + "km");  //距离
        orderViewHolder.distance.setVisibility(View.VISIBLE);
      } else {
        orderViewHolder.distance.setVisibility(View.GONE);
      }

      Utils.setTextColors(orderViewHolder.theme, context, textSearchs, list.get(position).getTheme());
      if (!TextUtils.isEmpty(list.get(position).getLableId())) {
        orderViewHolder.label.setText(list.get(position).getLableId());//标签
        orderViewHolder.label.setVisibility(View.VISIBLE);
      } else {
        orderViewHolder.label.setVisibility(View.GONE);
      }

      orderViewHolder.num.setText(list.get(position).getNum());//竞价人数
      // Start and end times are joined with a hyphen as the raw strings, with no formatting.
      orderViewHolder.time.setText(list.get(position).getStime() + "-" + list.get(position).getEtime());//发布、结束时间

      orderViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onItemClickListener.onOrderItemClick(v, position);
        }
      });//订单监听
    } else if (holder instanceof UserViewHolder) {//人脉

      UserViewHolder userViewHolder = (UserViewHolder) holder;
      // The user layout highlights the name with the keyword, not a theme like the other layouts.
      ImageLoader.loadCircular(context, list.get(position).getUserUrl(), userViewHolder.my_attention_head);//头像
      Utils.setTextColors(userViewHolder.my_attention_name, context, textSearchs, list.get(position).getName());
      userViewHolder.tv_my_fans.setText(list.get(position).getFollows());//粉丝
      userViewHolder.tv_my_level.setText(list.get(position).getLevel());//等级

      userViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onItemClickListener.onUserItemClick(v, position);
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Parses the row's type string into the view type. The string must be numeric or parseInt
    // throws, and onCreateViewHolder builds a holder only for the eight listed codes. For example,
    // "5" gives SIX and the item_search_bidding layout.
    return Integer.parseInt(list.get(position).getType());
  }

  /**
   * Holds the views of the item_lamplight layout for ONE rows, which onBindViewHolder fills
   * directly.
   */
  class EquipmentViewHolder extends RecyclerView.ViewHolder {
    private ImageView image;
    private TextView theme, price, address, tv_lamplight, tv_unit;

    public EquipmentViewHolder(View itemView) {
      super(itemView);
      image = (ImageView) itemView.findViewById(R.id.equipmentReuse_img);
      theme = (TextView) itemView.findViewById(R.id.equipmentReuse_theme);
      price = (TextView) itemView.findViewById(R.id.equipmentReuse_price);
      address = (TextView) itemView.findViewById(R.id.equipment_reuseAddress);
      tv_lamplight = itemView.findViewById(R.id.tv_lamplight);
      tv_unit = itemView.findViewById(R.id.tv_item_unit);
    }
  }

  /**
   * Serves TWO and THREE rows. Being static, it reads the static textSearchs but gets the row list
   * and context as bindView arguments. Each instance owns one Timer and one Handler for its
   * countdown.
   */
  private static class SkillViewHolder extends RecyclerView.ViewHolder {

    private ImageView group_seckill_img;
    private final ImageView status;
    private final TextView group_seckill_num;
    private final TextView group_seckill_title;
    private final TextView group_seckill_factory;
    private final TextView group_seckill_model;
    private final TextView group_seckill_numSurplus;
    private final TextView group_seckill_praise;
    private TextView group_seckill_originalPrice;
    private final TextView tv_xianjia;
    private final ProgressBar group_seckill_progressBar;
    private final TextView tv_times;
    private final TextView group_seckill_rengou;
    private final TextView tv_item_sums;
    private final TextView tv_item_sum;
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
     * Timer for the row currently bound to this holder. It is replaced on every bind, so each
     * holder has at most one running countdown.
     */
    private Timer mTimer;

    /**
     * Built with no Looper argument, so it uses the looper of the thread that constructs the
     * holder, which is the main thread in onCreateViewHolder. This is how messages from the timer
     * thread update tv_times on the UI thread. Code 100 is shared with the TimerTask below.
     */
    private Handler mHandler = new Handler() {
      public void handleMessage(Message msg) {
        switch (msg.what) {
          case 100:
            // msg.obj holds the boxed long interval computed in the TimerTask, and the cast
            // unboxes it for TimeUtil.longToStringTime.
            tv_times.setText(TimeUtil.longToStringTime((long) msg.obj));
            break;
        }
      }
    };


    /**
     * Must run on the main thread, since it touches views and replaces the timer. The row is read
     * once into countTimeInfo, which the timer task keeps reading on every tick.
     */
    public void bindView(List<MainSearchBean.DataBean.ResultBean> list, int position, Context context) {

      MainSearchBean.DataBean.ResultBean countTimeInfo = list.get(position);

      String images = countTimeInfo.getImages();

      if (!RxDataTool.isNullString(images)) {
        String[] split = images.split(",");
        for (int i = 0; i < split.length; i++) {
          if (i < 1) {
            String s = split[i];
            RequestOptions transform = new RequestOptions()
                    .transform(new RoundedCorners(20));
            Glide.with(context)
                    .load(s)
                    .apply(transform)
                    .into(group_seckill_img);

          }
        }
      }

      // Adds strike-through to the paint flags, so the original price shows crossed out.
      group_seckill_originalPrice.getPaint().setFlags(group_seckill_originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线

      // Both counts are shown as received. The same strings are parsed to integers further down.
      group_seckill_num.setText(countTimeInfo.getNums());
      group_seckill_numSurplus.setText(countTimeInfo.getNum());
      group_seckill_title.setText(countTimeInfo.getTheme());
      // Sets the title a second time with keyword highlighting, which replaces the plain theme
      // text set just above.
      Utils.setTextColors(group_seckill_title, context, textSearchs, countTimeInfo.getTheme());
      group_seckill_factory.setText(countTimeInfo.getFactory());
      group_seckill_model.setText(countTimeInfo.getModel());
      group_seckill_praise.setText(countTimeInfo.getPrice());
      // The strike-through price is built as "¥", then present, then unit.
      group_seckill_originalPrice.setText("¥" + countTimeInfo.getPresent() + countTimeInfo.getUnit());
      tv_xianjia.setText(countTimeInfo.getUnit());

      // Progress is the sold amount: the total nums minus the remaining num. For example, nums
      // "100" and num "30" give max 100 and progress 70. Both strings must parse as integers, or
      // NumberFormatException is thrown.
      int count = Integer.parseInt(countTimeInfo.getNums());
      int numSurplus = Integer.parseInt(countTimeInfo.getNum());
      int allNum = count - numSurplus;

      // max first, otherwise the progress is clamped to the previous max
      group_seckill_progressBar.setMax(Integer.parseInt(countTimeInfo.getNums()));
      group_seckill_progressBar.setProgress(allNum);

      // Removes every slash from the unit before it labels the two quantity views; for example,
      // "/kg" becomes "kg".
      String replace = countTimeInfo.getUnit().replaceAll("/", "");
      tv_item_sum.setText(replace);
      tv_item_sums.setText(replace);

      // A remaining count of exactly "0" shows the status view and switches the texts to the
      // dimmer colors and the button to the gray drawable. Any other value restores the normal
      // colors, which is needed because holders move between sold-out and in-stock rows.
      if (countTimeInfo.getNum().equals("0") ) {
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

      // For in-stock rows this check also sets the button label, and its background replaces the
      // one chosen above.
      if (countTimeInfo.getNum().equals("0") ) {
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


        // Uses the same uid check as onBindViewHolder, so "查看详情" goes with onSkillItemClick and
        // "立即认购" goes with onSkillRengou.
        if (countTimeInfo.getUid().equals(SharedPref.getInstance().getString("useId",""))) {
          group_seckill_rengou.setText("查看详情");
          group_seckill_rengou.setBackground(context.getResources().getDrawable(R.drawable.yellow_radius_change_two));
        } else {
          group_seckill_rengou.setText("立即认购");
          group_seckill_rengou.setBackground(context.getResources().getDrawable(R.drawable.red_radius_change_two));

        }
      }


      //根据结束时间建造对应的倒计时
      if (mTimer != null) {
        // Cancelling the old timer and removing queued code-100 messages stops a recycled holder
        // from showing the countdown of its previous row.
        mTimer.cancel();
      }
      mHandler.removeMessages(100);
      // A cancelled java.util.Timer cannot schedule new tasks, so each bind creates a new one.
      mTimer = new Timer();
      TimerTask mTimerTask = new TimerTask() {
        @Override
        public void run() {
          // 需要做的事:发送消息
          Message msg = Message.obtain();
          msg.what = 100;

          // Reads the end time from the captured row on every tick. An empty etime sends no
          // message, so tv_times keeps its previous text.
          String ending_time = countTimeInfo.getEtime();

          long ending;
          if (!TextUtils.isEmpty(ending_time)) {
            try {
              // Parsed with the yyyy-MM-dd HH:mm:ss pattern. If parsing fails, ending falls back
              // to 0 and a message is still sent.
              ending = Utils.stringToLong(ending_time, "yyyy-MM-dd HH:mm:ss");
            } catch (ParseException e) {
              e.printStackTrace();
              ending = 0;
            }
            // The interval is the end time minus TimeUtil.getWebsiteDatetime, computed on the
            // timer thread. Only the formatting step runs on the handler's thread.
            long interval = ending - TimeUtil.getWebsiteDatetime();
            msg.obj = interval;
            mHandler.sendMessage(msg);

          }

        }
      };

      // First run after 1 ms, then every 1000 ms, on the Timer's own background thread.
      mTimer.schedule(mTimerTask, 1, 1000);

    }
  }

  /**
   * Serves both FOR and FIVE rows, which share the item_information_successful layout.
   */
  class CaseViewHolder extends RecyclerView.ViewHolder {

    private TextView theme;
    private TextView description;
    private ImageView head;
    private TextView userName;
    private TextView label;
    private TextView stick;//置顶
    private TextView time;//时间
    private LinearLayout successful_praise;
    private LinearLayout successful_comment;
    private LinearLayout successful_collect;
    private TextView praise_tv;
    private ImageView praise_iv;//成功案例点赞
    private TextView comment_tv;
    private TextView heat_iv;
    private TextView collect_tv;
    private ImageView collect_iv;
    private NoTouchRecyclerView imgRlv;//图片
    private LinearLayout line_case_collect;

    public CaseViewHolder(View itemView) {
      super(itemView);
      theme = (TextView) itemView.findViewById(R.id.successCase_theme);
      description = (TextView) itemView.findViewById(R.id.successCase_description);
      head = (ImageView) itemView.findViewById(R.id.successCase_head);
      userName = (TextView) itemView.findViewById(R.id.successCase_userName);
      label = (TextView) itemView.findViewById(R.id.successCase_label);
      stick = (TextView) itemView.findViewById(R.id.tv_stick);
      time = (TextView) itemView.findViewById(R.id.tv_successCase_time);
      successful_praise = (LinearLayout) itemView.findViewById(R.id.successful_praise);
      successful_comment = (LinearLayout) itemView.findViewById(R.id.successful_comment);
      successful_collect = (LinearLayout) itemView.findViewById(R.id.successful_collect);
      praise_tv = (TextView) itemView.findViewById(R.id.successful_praise_tv);
      praise_iv = (ImageView) itemView.findViewById(R.id.successful_praise_iv);
      comment_tv = (TextView) itemView.findViewById(R.id.successful_comment_iv);
      heat_iv = (TextView) itemView.findViewById(R.id.successful_heat_iv);
      collect_tv = (TextView) itemView.findViewById(R.id.successful_collect_tv);
      collect_iv = (ImageView) itemView.findViewById(R.id.successful_collect_iv);

      // The image grid is a NoTouchRecyclerView; onBindViewHolder gives it a new layout manager
      // and adapter on every bind.
      imgRlv = (NoTouchRecyclerView) itemView.findViewById(R.id.successful_imgRlv);
      line_case_collect = (LinearLayout) itemView.findViewById(R.id.line_case_collect);
    }

  }

  /**
   * Serves SIX and SEVEN rows, which share the item_search_bidding layout.
   */
  class OrderViewHolder extends RecyclerView.ViewHolder {

    private TextView theme;//标题
    private TextView distance;//距离
    private TextView label;//标签
    private TextView num;//报名人数
    private TextView time;//时间

    public OrderViewHolder(View itemView) {
      super(itemView);
      theme = (TextView) itemView.findViewById(R.id.bidding_bid_theme);
      label = (TextView) itemView.findViewById(R.id.bidding_bid_label);
      distance = (TextView) itemView.findViewById(R.id.bidding_bid_distance);
      num = (TextView) itemView.findViewById(R.id.bidding_bid_num);
      time = (TextView) itemView.findViewById(R.id.bidding_bid_time);

    }

  }

  /**
   * Serves SHIYI rows with the item_my_fans layout.
   */
  class UserViewHolder extends RecyclerView.ViewHolder {

    private ImageView my_attention_head;
    private TextView my_attention_name;
    private TextView tv_my_level;//等级
    private TextView tv_my_fans;

    public UserViewHolder(View itemView) {
      super(itemView);
      my_attention_head = itemView.findViewById(R.id.my_attention_head);//头像
      my_attention_name = itemView.findViewById(R.id.my_attention_name);//姓名
      tv_my_level = itemView.findViewById(R.id.tv_my_level);
      tv_my_fans = itemView.findViewById(R.id.tv_my_fans);
    }
  }

  /**
   * Must be called before rows can be tapped, because the click listeners use this field directly.
   */
  public void setOnItemClickListener(MainSearchAdapter.OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Each callback gets the clicked view and the row's position at bind time. onSkillRengou fires
   * only from the button of another user's item with stock. onSkillItemClick fires from any skill
   * row and from the button on the user's own item.
   */
  public interface OnItemClickListener {
    void onEquipmentItemClick(View view, int position);

    void onSkillItemClick(View view, int position);

    void onSkillRengou(View view, int position);

    void onCaseItemClick(View view, int position);

    void onOrderItemClick(View view, int position);

    void onUserItemClick(View view, int position);

  }
}
