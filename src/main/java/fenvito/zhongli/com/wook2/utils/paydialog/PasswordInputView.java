/*
 * An EditText that hides its own text and instead paints six boxes, with one dot per entered
 * digit. init limits input to six digits, hides the cursor and the long-press menu, and drops the
 * default background. Each text change invalidates the view, so onDraw repaints the dots from the
 * current text length.
 */
package fenvito.zhongli.com.wook2.utils.paydialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 设置支付密码的输入框：6 位数字，画成 6 个方格，已输入的位用圆点表示。
 * 输入的完整密码用 getText() 取得。
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int PASSWORD_LENGTH = 6;
    private Paint borderPaint;
    private Paint pointPaint;
    private Paint backPaint;

    public PasswordInputView(Context context) {
        super(context);
        init();
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter drops any digit past the sixth, so onDraw never has more than six dots
        // to paint.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        // Without the default background, onDraw's white rectangle and boxes are the only visuals.
        setBackground(null);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.parseColor("#D6D6D6"));
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.BLACK);
        backPaint = new Paint();
        backPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paints are created in init; until then there is nothing to draw with.
        if (borderPaint == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Example: width 600 and height 90 give a boxWidth of 100. Box 2 spans x 201 to 299,
        // keeping 1 px clear of each neighbour. Its dot is centred at (250, 45) with radius
        // min(100, 90) / 6 = 15.
        float boxWidth = (float) width / PASSWORD_LENGTH;
        // super.onDraw is never called, so the digits themselves never appear.
        canvas.drawRect(0, 0, width, height, backPaint);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            canvas.drawRect(i * boxWidth + 1, 1, (i + 1) * boxWidth - 1, height - 1, borderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        float radius = Math.min(boxWidth, height) / 6f;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(i * boxWidth + boxWidth / 2, height / 2f, radius, pointPaint);
        }
    }
}
