package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Stand-in for MagicIndicator's LinePagerIndicator, written from this project's callers: a rounded
 * line near the bottom, under the current title, sliding with the pager. In MODE_EXACTLY the line
 * is lineWidth wide and centred under the title; otherwise it spans the title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mLineRect = new RectF();
    protected int mMode;
    protected float mLineWidth;
    /**
     * Width and height start at 0 here, unlike MagicIndicator's indicator, which has default
     * sizes, so the line stays invisible until they are set.
     */
    protected float mLineHeight;
    protected float mYOffset;
    protected float mRoundRadius;
    protected List<PositionData> mPositionDataList;
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        // The colour is fixed; MagicIndicator takes it from setColors, which this stub lacks.
        mPaint.setColor(0xFFFC5151);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int current = Math.min(mPosition, mPositionDataList.size() - 1);
        int next = Math.min(current + 1, mPositionDataList.size() - 1);
        PositionData from = mPositionDataList.get(current);
        PositionData to = mPositionDataList.get(next);
        float fromLeft;
        float fromRight;
        float toLeft;
        float toRight;
        if (mMode == MODE_EXACTLY) {
            fromLeft = from.centerX() - mLineWidth / 2;
            fromRight = from.centerX() + mLineWidth / 2;
            toLeft = to.centerX() - mLineWidth / 2;
            toRight = to.centerX() + mLineWidth / 2;
        } else {
            fromLeft = from.left;
            fromRight = from.right;
            toLeft = to.left;
            toRight = to.right;
        }
        mLineRect.left = fromLeft + (toLeft - fromLeft) * mPositionOffset;
        mLineRect.right = fromRight + (toRight - fromRight) * mPositionOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        mLineRect.top = mLineRect.bottom - mLineHeight;
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
