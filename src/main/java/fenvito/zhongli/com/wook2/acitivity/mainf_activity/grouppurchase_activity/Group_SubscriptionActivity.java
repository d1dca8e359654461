/*
 * Shows a group-purchase item for the user to subscribe to and submits the chosen quantity as an
 * order. initData reads the stored user id and the intent's id and type, then asks the presenter
 * for the item's details. The presenter answers through getGroupSeckillReuseDetailsDatas, which
 * fills the views, caps the quantity picker at the remaining stock and starts a once-a-second
 * countdown. Tapping the subscribe button sends the picker's quantity together with genre, price
 * and unit, which only that details callback assigns, so the details must arrive before the button
 * is used. A successful reply finishes this screen and opens the success screen with the order
 * fields.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.grouppurchase_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.widget.NumberPickerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vondear.rxtool.RxDataTool;

import java.text.ParseException;
import java.util.Timer;
import java.util.TimerTask;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.bean.GroupSeckillReuseDetailsBean;
import fenvito.zhongli.com.wook2.bean.GroupSubscriptionBean;
import fenvito.zhongli.com.wook2.bean.mybean.IsLoginLabelBean;
import fenvito.zhongli.com.wook2.presenter.PGroupSubscriptionA;
import fenvito.zhongli.com.wook2.utils.TimeUtil;
import fenvito.zhongli.com.wook2.utils.Utils;

/**
 * XActivity wires this view to the presenter created by newP and inflates getLayoutId; the
 * presenter's results come back through the public get…Data(s) methods below.
 */
public class Group_SubscriptionActivity extends XActivity<PGroupSubscriptionA> {


    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.group_subscription_countdown)
    LinearLayout groupSubscriptionCountdown;
    @BindView(R.id.group_subscription_img)
    ImageView groupSubscriptionImg;
    @BindView(R.id.group_subscription_title)
    TextView groupSubscriptionTitle;
    @BindView(R.id.group_subscription_prise)
    TextView groupSubscriptionPrise;
    @BindView(R.id.group_subscription_originalPrice)
    TextView groupSubscriptionOriginalPrice;
    @BindView(R.id.group_subscription_factory)
    TextView groupSubscriptionFactory;
    @BindView(R.id.group_subscription_model)
    TextView groupSubscriptionModel;
    @BindView(R.id.good_number)
    NumberPickerView goodNumber;
    @BindView(R.id.group_subscription_num)
    TextView groupSubscriptionNum;
    @BindView(R.id.group_subscription_numSurplus)
    TextView groupSubscriptionNumSurplus;
    @BindView(R.id.group_subscription_rengou)
    TextView groupSubscriptionRengou;
    @BindView(R.id.tv_xianjia)
    TextView tvXianjia;
    @BindView(R.id.tv_yuanjia)
    TextView tvYuanjia;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_sums)
    TextView tvSums;
    @BindView(R.id.tv_groups_times)
    TextView tvGroupsTimes;
    /**
     * Item id from the intent; it is used both to load the details and to submit the subscription.
     */
    private String id;
    private String type;
    private String ifReal;
    private String useId;
    /**
     * genre, price and unit start as null and are set only by a successful details callback, then
     * read when the subscribe button is tapped.
     */
    private String genre, num, price,unit;
    /**
     * The loaded details, kept so they can be passed on to the success screen; this stays null if
     * details never arrived.
     */
    private GroupSeckillReuseDetailsBean.DataBean data;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to an empty string when no user id has been stored, and that empty value is
        // then sent to the presenter calls.
        useId = SharedPref.getInstance().getString("useId", "");

        // Made visible while details load; the details callback hides it whether or not the
        // request succeeded.
        line.setVisibility(View.VISIBLE);

        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        getP().getGroupSeckillReuseDetailsData(id,useId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, so the real-name flag is
        // re-fetched each time; the presenter replies through getIsRealname.
        getP().getIsRealname(useId);
    }

    @Override
    public PGroupSubscriptionA newP() {
        return new PGroupSubscriptionA();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group__subscription;
    }

    @OnClick({R.id.back, R.id.group_subscription_rengou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.group_subscription_rengou:
                // The quantity comes from the picker, whose maximum the details callback set to
                // the remaining stock.
                int i = goodNumber.getNumText();
                getP().getGroupSubscriptionData(useId,id,i+"",genre,"0",price,type,unit);

                break;
        }
    }


    /**
     * ifReal changes only on a successful reply; a failed reply leaves the previous value in
     * place.
     */
    public void getIsRealname(IsLoginLabelBean isLoginLabel) {
        if (isLoginLabel.isSuccess()) {
            IsLoginLabelBean.DataBean data = isLoginLabel.getData();
            ifReal = data.getIfReal();
        }
    }

    /**
     * On success the toast shows, finish is requested and the success screen is started; finish
     * only schedules the teardown, so startActivity still runs. On failure only the server message
     * is shown and the screen stays.
     */
    public void getGroupSubscriptionDatas(GroupSubscriptionBean groupSubscriptionBean) {
        if (groupSubscriptionBean.isSuccess()) {
            Toast.makeText(context, groupSubscriptionBean.getMsg(), Toast.LENGTH_SHORT).show();
            finish();
            Intent intent = new Intent(Group_SubscriptionActivity.this, Group_Subscription_SuccessActivity.class);
            intent.putExtra("type",groupSubscriptionBean.getData().getType());
            intent.putExtra("ordernum",groupSubscriptionBean.getData().getOrderNum());
            intent.putExtra("uid",groupSubscriptionBean.getData().getUid());
            intent.putExtra("name",groupSubscriptionBean.getData().getOrderName());
            intent.putExtra("imgUrl",groupSubscriptionBean.getCode());
            intent.putExtra("data",data);
            startActivity(intent);
        } else {
            Toast.makeText(context, groupSubscriptionBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The loading line is hidden before the success check, so a failed response also removes it.
     */
    public void getGroupSeckillReuseDetailsDatas(GroupSeckillReuseDetailsBean groupSeckillReusedetailsbean) {
        line.setVisibility(View.GONE);
        if (groupSeckillReusedetailsbean.isSuccess()) {
            if (groupSeckillReusedetailsbean.getData() != null){
                data = groupSeckillReusedetailsbean.getData();
                // Only the first comma-separated image is loaded, with 20-pixel rounded corners;
                // for "a.jpg,b.jpg" only a.jpg is shown.
                if (!TextUtils.isEmpty(data.getImages())) {
                    String images = data.getImages();
                    if (!RxDataTool.isNullString(images)) {
                        String[] split = images.split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (i < 1) {
                                String ss = split[i];
                                RequestOptions override = RequestOptions.bitmapTransform(new RoundedCorners(20));
                                Glide.with(context).load(ss).apply(override).into(groupSubscriptionImg);
                            }
                        }
                    }
                }

                String productsName = data.getTheme();
                String factory = data.getFactory();
                String model = data.getModel();
                genre = data.getGenre();
                num = data.getNum();
                // Integer.valueOf throws NumberFormatException if num is null or not an integer;
                // for "50" the picker allows at most 50.
                int i = Integer.valueOf(num);
                goodNumber.setMaxValue(i);
                String guige = data.getNums();
                price = data.getPrice();
                String oldprice = data.getPresent();
                unit=data.getUnit();

                // The unit is appended after 元 for both price labels, and with slashes removed for
                // the two quantity labels: a unit of "/kg" gives "元/kg" and "kg".
                tvXianjia.setText("元"+unit);
                tvYuanjia.setText("元"+unit);
                String replace = data.getUnit().replaceAll("/", "");
                tvSum.setText(replace);
                tvSums.setText(replace);


                groupSubscriptionTitle.setText(productsName);
                groupSubscriptionFactory.setText(factory);
                groupSubscriptionModel.setText(model);
                groupSubscriptionNum.setText(guige);
                groupSubscriptionNumSurplus.setText(num);
                groupSubscriptionPrise.setText(price);
                // setFlags replaces all existing paint flags with strike-through plus
                // anti-aliasing, so the original price is drawn crossed out.
                groupSubscriptionOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                groupSubscriptionOriginalPrice.setText(oldprice);

                // The countdown uses the holder class from Group_SeckillReuseDetailsActivity and
                // writes into tvGroupsTimes.
                Group_SeckillReuseDetailsActivity.CountTimeViewHolder countTimeViewHolder = new Group_SeckillReuseDetailsActivity.CountTimeViewHolder();
                countTimeViewHolder.times(data, tvGroupsTimes);
            }
        }
    }


    /**
     * Runs a countdown: a Timer thread computes the remaining time once per second and posts it to
     * a Handler, which updates the TextView on the handler's thread.
     */
    public static class CountTimeViewHolder {
        private Timer mTimer;

        @SuppressLint("HandlerLeak")
        private Handler mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // Only messages with what 100 are handled, and only the timer task sends them; any
                // other message is ignored.
                switch (msg.what) {
                    case 100:
                        Long aLong = (Long) msg.obj;
                        String timeText = TimeUtil.longToStringTime(aLong);
                        tvGroupTimes.setText(timeText);
                        break;
                }
            }
        };

        private TextView tvGroupTimes;

        public void times(GroupSeckillReuseDetailsBean.DataBean countTimeInfo, TextView groupTimes) {
            tvGroupTimes = groupTimes;
            mTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    message.what = 100;

                    // The end time is read again on each tick, so a change to etime in the bean
                    // takes effect on the next second.
                    String endTime = countTimeInfo.getEtime();

                    // An empty end time skips the tick, so no message is posted and the label
                    // keeps its last text.
                    if (TextUtils.isEmpty(endTime)) return;
                    long endTimeStamp = 0;
                    try {
                        // If parsing fails, endTimeStamp stays 0, so the posted value becomes 0
                        // minus the current time, which is negative.
                        endTimeStamp = Utils.stringToLong(endTime, "yyyy-MM-dd HH:mm:ss");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The remaining time is the end value minus the value from
                    // TimeUtil.getWebsiteDatetime; for example an end of 5000 and a current time
                    // of 2000 posts 3000.
                    message.obj = endTimeStamp - TimeUtil.getWebsiteDatetime();

                    mHandler.sendMessage(message);
                }
            };

            // The first tick runs after 1 ms and then every 1000 ms on the Timer's own background
            // thread, which is why the text update goes through the handler.
            mTimer.schedule(timerTask, 1, 1000);
        }
    }
}
