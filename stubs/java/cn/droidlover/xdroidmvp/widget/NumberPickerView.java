package cn.droidlover.xdroidmvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for XDroidMvp's quantity picker, written from this project's callers: a "-" button,
 * the number and a "+" button. The number starts at 1 and stays between 1 and the maximum given
 * by setMaxValue; getNumText() reads it.
 */
public class NumberPickerView extends LinearLayout {
    private final TextView minus;
    private final TextView number;
    private final TextView plus;
    private int value = 1;
    private int maxValue = Integer.MAX_VALUE;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minus = cell(context, "-");
        number = cell(context, "1");
        plus = cell(context, "+");
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show(value - 1);
            }
        });
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show(value + 1);
            }
        });
    }

    private TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinWidth((int) (32 * context.getResources().getDisplayMetrics().density));
        addView(view);
        return view;
    }

    private void show(int v) {
        value = Math.max(1, Math.min(v, maxValue));
        number.setText(String.valueOf(value));
        minus.setEnabled(value > 1);
        plus.setEnabled(value < maxValue);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        show(value);
    }

    public int getNumText() {
        return value;
    }
}
