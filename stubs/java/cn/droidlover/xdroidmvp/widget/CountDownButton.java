package cn.droidlover.xdroidmvp.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stand-in for XDroidMvp's count-down button, written from this project's callers: the "send
 * code" button. start() disables it and shows the seconds left for a minute, then gives back its
 * own text and lets it be pressed again.
 */
public class CountDownButton extends AppCompatButton {
    private static final int SECONDS = 60;

    private CharSequence text;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        text = getText();
        setEnabled(false);
        new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(text);
                setEnabled(true);
            }
        }.start();
    }
}
