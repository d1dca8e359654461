package fenvito.zhongli.com.wook2.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.utils.component.SimpleComponent;

public class BottomNavigationBar extends LinearLayout implements IViews, View.OnClickListener {
    LinearLayout mainLl, infoLl, messageLl, mineLl;
    RelativeLayout conversionRl;
    ImageView mainIv, publishIv, myIv, infoIv, commIv;
    TextView tvMain, publishTv, infoTv, commTv, myTv, hintDot;
    LinearLayout publishRl;
    private OnNavigationBarClickListener mListener;//声明一个监听器对象


    public BottomNavigationBar(Context context) {
        super(context);
        init(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both receivers are registered before the layout is inflated, but their callbacks use the
     * views found in getViews(). Receivers registered without a handler run on the main thread, so
     * when this view is built on that thread no broadcast can arrive before init() returns.
     */
    private void init(Context context) {
        intMessageReciver(context);
        intStartReciver(context);
        LayoutInflater.from(context).inflate(R.layout.layout_navigation_bar, this);
        getViews();
        setViews();
        setListener();
    }

    private StartReceiver startReceiver;

    private void intStartReciver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.wumeixiu.start");
        startReceiver = new StartReceiver();
        context.registerReceiver(startReceiver, filter);
    }

    /**
     * On the "com.wumeixiu.start" broadcast, starts the step-by-step guide at the info tab.
     */
    public class StartReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Posting to infoLl moves the guide out of the broadcast callback and onto a later
            // pass of the view's message queue.
            infoLl.post(new Runnable() {
                @Override
                public void run() {
                    showGuideView(context, infoLl);
                }
            });
        }
    }

    /**
     * Guide step counter. 7 = info tab, 8 = publish, 9 = conversionRl, 10 = mine. It is only ever
     * increased, by one per finished step.
     */
    private int position = 7;

    /**
     * Shows one guide step highlighting the given view. Dismissing it or sliding the component
     * moves to the next step. Nothing follows once the counter passes 10.
     */
    public void showGuideView(Context context, View view) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPaddingRight(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // 7 -> 8 shows publish, 8 -> 9 shows conversionRl, 9 -> 10 shows mine. 10 -> 11
                // matches no branch and ends the chain.
                position = position + 1;
                if (position == 8) {
                    showGuideView(context, publishRl);
                } else if (position == 9) {
                    showGuideView(context, conversionRl);
                } else if (position == 10) {
                    showGuideView(context, mineLl);
                }
            }
        });
        //SimpleComponent就是我们自定义的说明文件
        SimpleComponent component = new SimpleComponent();
        // Tip layout per step: 7 gets "left", 8 (and any value above 10) gets "right", 9 and 10
        // get "".
        if (position == 10 || position == 9) {
            component.setType("", position);
        } else if (position != 7) {
            component.setType("right", position);
        } else {
            component.setType("left", position);
        }
        builder.addComponent(component);
        Guide guide = builder.createGuide();
        // The context must be an Activity, or this cast throws ClassCastException.
        guide.show((Activity) context);
        component.setOnSlidListener(new SimpleComponent.onSlidingViewClickListener() {

            @Override
            public void onItemClick() {
                // The guide is cleared and dismissed before the counter advances, so the next
                // step's guide replaces this one.
                guide.clear();
                guide.dismiss();
                position = position + 1;
                if (position == 8) {
                    showGuideView(context, publishRl);
                } else if (position == 9) {
                    showGuideView(context, conversionRl);
                } else if (position == 10) {
                    showGuideView(context, mineLl);
                }
            }
        });
    }

    /**
     * The count is written even when the dot is hidden. For example, 3 shows "3", while 0 or a
     * negative number hides the dot.
     */
    public void showDot(int unread) {
        hintDot.setText(unread + "");
        if (unread > 0) {
            hintDot.setVisibility(View.VISIBLE);
        } else {
            hintDot.setVisibility(View.GONE);
        }
    }

    private MessageStatusReceiver messageStatusReceiver;//声明一个了广播接收器对象

    /**
     * On the "com.wumeixiu.main" broadcast, the highlighted tab is updated from the "position"
     * extra. The click listener is not called.
     */
    private void intMessageReciver(Context context) {
        IntentFilter filter = new IntentFilter();//初始化一个IntentFilter
        filter.addAction("com.wumeixiu.main");//增加一个广播操作
        messageStatusReceiver = new MessageStatusReceiver();
        context.registerReceiver(messageStatusReceiver, filter);


    }

    @Override
    public void getViews() {
        tvMain = (TextView) findViewById(R.id.tv_main);
        mainIv = findViewById(R.id.mainIv);
        mainLl = findViewById(R.id.mainLl);
        infoIv = findViewById(R.id.infoIv);
        infoTv = findViewById(R.id.infoTv);
        infoLl = findViewById(R.id.infoLl);
        mainIv = findViewById(R.id.mainIv);
        publishIv = findViewById(R.id.publishIv);
        publishTv = findViewById(R.id.publishTv);
        publishRl = findViewById(R.id.publishRl);
        commIv = findViewById(R.id.commIv);
        commTv = findViewById(R.id.commTv);
        messageLl = findViewById(R.id.messageLl);
        myIv = findViewById(R.id.myIv);
        myTv = findViewById(R.id.myTv);
        mineLl = findViewById(R.id.mineLl);
        hintDot = findViewById(R.id.hintDot);
        conversionRl = findViewById(R.id.conversionRl);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {
        mainLl.setOnClickListener(this);
        infoLl.setOnClickListener(this);
        messageLl.setOnClickListener(this);
        mineLl.setOnClickListener(this);
        publishRl.setOnClickListener(this);
    }

    /**
     * Tab indexes passed to the listener: 0 main, 1 info, 2 publish, 3 message, 4 mine. Publish
     * has no selected look, so it leaves the current highlight unchanged.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mainLl:
                resetViews();
                mainIv.setImageResource(R.mipmap.main_select);
                tvMain.setTextColor(getResources().getColor(R.color.main_orange));
                addListerner(0);
                break;
            case R.id.infoLl:
                resetViews();
                infoIv.setImageResource(R.mipmap.information_select);
                infoTv.setTextColor(getResources().getColor(R.color.main_orange));
                addListerner(1);
                break;
            case R.id.publishRl:
                addListerner(2);
                break;
            case R.id.messageLl:
                resetViews();
                commIv.setImageResource(R.mipmap.social_select);
                commTv.setTextColor(getResources().getColor(R.color.main_orange));
                addListerner(3);
                break;
            case R.id.mineLl:
                resetViews();
                myIv.setImageResource(R.mipmap.my_select);
                myTv.setTextColor(getResources().getColor(R.color.main_orange));
                addListerner(4);
                break;
            default:
                break;
        }
    }

    /**
     * The listener is optional. Without one, a click still changes the highlight but reports
     * nothing.
     */
    private void addListerner(int position) {
        if (mListener != null) {
            mListener.onNavigationBarClick(position);//触发监听中的onNavigationBarClick方法
        }
    }

    /**
     * Puts the four selectable tabs back to black text and unselected icons. The publish tab is
     * left as it is.
     */
    private void resetViews() {
        tvMain.setTextColor(getResources().getColor(R.color.black_mainA));
        infoTv.setTextColor(getResources().getColor(R.color.black_mainA));
        commTv.setTextColor(getResources().getColor(R.color.black_mainA));
        myTv.setTextColor(getResources().getColor(R.color.black_mainA));
        mainIv.setImageResource(R.mipmap.main_unselect);
        infoIv.setImageResource(R.mipmap.information_unselect);
        commIv.setImageResource(R.mipmap.social_unselect);
        myIv.setImageResource(R.mipmap.my_unselect);
    }


    public void setOnNavigationBarClickListener(OnNavigationBarClickListener listener) {

        mListener = listener;
    }

    /**
     * 利用接口回调监听在Activity中的点击事件
     */
    public interface OnNavigationBarClickListener {
        void onNavigationBarClick(int position);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public class MessageStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 100 means the extra is missing. resetViews() still runs in that case, so a broadcast
            // without "position" clears every highlight. Index 2 or an unknown value does the
            // same.
            int index = intent.getIntExtra("position", 100);
            resetViews();
            if (index != 100) {
                if (index == 0) {
                    mainIv.setImageResource(R.mipmap.main_select);
                    tvMain.setTextColor(getResources().getColor(R.color.main_orange));
                } else if (index == 1) {
                    infoIv.setImageResource(R.mipmap.information_select);
                    infoTv.setTextColor(getResources().getColor(R.color.main_orange));
                } else if (index == 3) {
                    commIv.setImageResource(R.mipmap.social_select);
                    commTv.setTextColor(getResources().getColor(R.color.main_orange));
                } else if (index == 4) {
                    myIv.setImageResource(R.mipmap.my_select);
                    myTv.setTextColor(getResources().getColor(R.color.main_orange));
                }
            }

        }

    }


}
