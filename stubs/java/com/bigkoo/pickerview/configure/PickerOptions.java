package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's option holder: what a builder gathers and hands to the picker
 * it builds. Written from the builders' calls in this project.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Which of year, month, day, hour, minute, second the time picker shows. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};

    public int option1;
    public int option2;
    public int option3;

    public int layoutRes;
    public CustomListener customListener;
    public String titleText;
    public int bgColor = 0xFFFFFFFF;
    public int textColorCenter = 0xFF333333;
    public int contentTextSize = 16;
    public boolean cancelable = true;
    public boolean isDialog;
    public int gravity = Gravity.CENTER;
}
