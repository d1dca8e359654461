/*
 * A six-box numeric password field that draws its own boxes and dots and never draws its text.
 * init fixes the input type, the length filter and the paints. Each setter stores a colour or size
 * and calls invalidate. onTextChanged reports the full text to the listener and also invalidates,
 * so onDraw always reflects the current length. With waitInput on, the box whose index equals the
 * text length, the next one to fill, takes checkedColor.
 */
package fenvito.zhongli.com.wook2.utils.paydialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付密码输入框：一排 6 个方格，只能输入数字，每输入一位在对应方格里画一个圆点。
 * 等待输入的下一个方格用高亮色描边。输入变化时把当前内容报给监听。
 */
public class PwdEditText extends AppCompatEditText {
    /**
     * 密码位数
     */
    private int textLength = 6;
    private int checkedColor = Color.parseColor("#FC5151");
    private int defaultColor = Color.parseColor("#D6D6D6");
    private int backColor = Color.WHITE;
    private int pwdColor = Color.BLACK;
    /**
     * 圆点半径（像素）
     */
    private int circle = 10;
    /**
     * waitInput is off by default, so no box is highlighted until setWaitInput(true) is called.
     */
    private boolean waitInput = false;
    private Paint borderPaint;
    private Paint fillPaint;
    private Paint pwdPaint;
    private OnTextChangeListener onTextChangeListener;

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter is built from textLength once, here. textLength has no setter, so the box
        // count and the input limit stay equal.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        pwdPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pwdPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 等待输入的方格的描边颜色
     */
    public void setcheckedColorColor(int checkedColor) {
        this.checkedColor = checkedColor;
        invalidate();
    }

    /**
     * 方格默认描边颜色
     */
    public void setdefaultColorColor(int defaultColor) {
        this.defaultColor = defaultColor;
        invalidate();
    }

    /**
     * 方格背景颜色
     */
    public void setBackColor(int backColor) {
        this.backColor = backColor;
        invalidate();
    }

    /**
     * 密码圆点的半径（像素）
     */
    public void setCircle(int circle) {
        this.circle = circle;
        invalidate();
    }

    /**
     * 是否高亮等待输入的方格
     */
    public void setWaitInput(boolean waitInput) {
        this.waitInput = waitInput;
        invalidate();
    }

    public int getTextLength() {
        return textLength;
    }

    public void clearText() {
        // setText goes through onTextChanged, so the listener receives "" and the dots disappear.
        setText("");
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the super constructor before the listener field exists.
        if (onTextChangeListener != null) {
            // The full current text is reported on every change, not just the changed part, so a
            // caller sees the complete six digits on the last change.
            onTextChangeListener.onTextChange(text.toString());
        }
        invalidate();
    }

    /**
     * The text itself is never drawn: only the boxes and one dot per typed digit.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (borderPaint == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        float boxWidth = (float) width / textLength;
        int length = getText() == null ? 0 : getText().length();
        fillPaint.setColor(backColor);
        canvas.drawRect(0, 0, width, height, fillPaint);
        for (int i = 0; i < textLength; i++) {
            RectF rect = new RectF(i * boxWidth + 1, 1, (i + 1) * boxWidth - 1, height - 1);
            // When length reaches 6, no index matches, so a full field has no highlighted box.
            // Example: width 360 gives a boxWidth of 60; with two digits typed and waitInput on,
            // box 2 (x 121 to 179) is outlined in checkedColor.
            borderPaint.setColor(waitInput && i == length ? checkedColor : defaultColor);
            canvas.drawRect(rect, borderPaint);
        }
        // pwdColor has no setter, so the dots stay black.
        pwdPaint.setColor(pwdColor);
        for (int i = 0; i < length; i++) {
            // circle is a radius in raw pixels, not scaled by density; with a boxWidth of 60, the
            // two dots sit at x 30 and x 90.
            canvas.drawCircle(i * boxWidth + boxWidth / 2, height / 2f, circle, pwdPaint);
        }
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
