/*
 * A three-tab bottom bar that highlights the tapped tab and reports its index to one registered
 * listener. Construction runs init, which inflates the layout into this view, looks up the child
 * views, labels the first tab from the stored user type and attaches click handling. Each tap
 * first greys every tab through resetViews, then colours the tapped one and calls
 * onNavigationBarClick with 0, 1 or 2. showDot separately drives a count badge.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import fenvito.zhongli.com.wook2.R;

public class ResumeNavigationBar extends LinearLayout implements IViews, View.OnClickListener {
    TextView tvMain;

    ImageView mainIv;

    LinearLayout mainLl;

    ImageView infoIv;

    TextView infoTv;

    LinearLayout infoLl;

    ImageView homeIv;

    TextView homeTv;

    LinearLayout homeRl;

    TextView hintDot;
    private OnNavigationBarClickListener mListener;

    public ResumeNavigationBar(Context context) {
        super(context);
        init(context);
    }

    public ResumeNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Order matters: the inflate must come first so findViewById finds the children, and getViews
     * must fill the fields before setViews and setListener dereference them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_resume_navigation_bar, this);
        getViews();
        setViews();
        setListener();
    }

    @Override
    public void getViews() {
        tvMain = findViewById(R.id.tv_main);
        mainIv = findViewById(R.id.mainIv);
        mainLl = findViewById(R.id.mainLl);
        infoIv = findViewById(R.id.infoIv);
        infoTv = findViewById(R.id.infoTv);
        infoLl = findViewById(R.id.infoLl);
        mainIv = findViewById(R.id.mainIv);
        homeIv = findViewById(R.id.homeIv);
        homeTv = findViewById(R.id.homeTv);
        homeRl = findViewById(R.id.homeRl);
        hintDot = findViewById(R.id.hintDot);
    }

    @Override
    public void setViews() {
        // A stored userType of "0" gives the first tab the 招聘 label; any other value, including a
        // missing one read as "", gives 简历.
        if(SharedPref.getInstance().getString("userType", "").equals("0")){
            tvMain.setText("招聘");
        }else{
            tvMain.setText("简历");
        }
    }

    /**
     * The text is set even when the badge is hidden: showDot(3) shows "3", while showDot(0) or a
     * negative count sets the text but hides the badge with GONE so it takes no space.
     */
    public void showDot(int count) {
        hintDot.setText(count+"");
        if (count > 0)
            hintDot.setVisibility(View.VISIBLE);
        else
            hintDot.setVisibility(View.GONE);

    }

    @Override
    public void setListener() {
        mainLl.setOnClickListener(this);
        infoLl.setOnClickListener(this);
        homeRl.setOnClickListener(this);
    }

    /**
     * Selection is exclusive because every branch resets all three tabs before colouring its own.
     * Indices sent: mainLl 0, infoLl 1, homeRl 2.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mainLl:
                resetViews();
                mainIv.setImageResource(R.mipmap.resume_red);
                tvMain.setTextColor(getResources().getColor(R.color.purple_706));
                addListerner(0);
                break;
            case R.id.infoLl:
                resetViews();
                infoIv.setImageResource(R.mipmap.message_red);
                infoTv.setTextColor(getResources().getColor(R.color.purple_706));
                addListerner(1);
                break;

            case R.id.homeRl:
                resetViews();
                homeIv.setImageResource(R.mipmap.home_red);
                homeTv.setTextColor(getResources().getColor(R.color.purple_706));
                addListerner(2);
                break;

        }
    }

    /**
     * With no listener registered, taps still change the highlighting but nothing is notified.
     */
    private void addListerner(int index) {
        if (null != mListener) {
            mListener.onNavigationBarClick(index);
        }
    }

    private void resetViews() {
        tvMain.setTextColor(getResources().getColor(R.color.black_66));
        infoTv.setTextColor(getResources().getColor(R.color.black_66));
        homeTv.setTextColor(getResources().getColor(R.color.black_66));
        mainIv.setImageResource(R.mipmap.resume_black);
        infoIv.setImageResource(R.mipmap.message_black);
        homeIv.setImageResource(R.mipmap.home_black);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and passing null stops
     * notifications.
     */
    public void setOnNavigationBarClickListener(OnNavigationBarClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * index is 0 for the main tab, 1 for the info tab and 2 for the home tab, as sent by onClick.
     */
    public interface OnNavigationBarClickListener {
        void onNavigationBarClick(int index);
    }
}
