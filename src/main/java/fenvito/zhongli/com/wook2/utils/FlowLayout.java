/*
 * Arranges children left to right and starts a new row when the next child, margins included,
 * would pass the width given by the parent. onMeasure splits children into rows, storing each
 * row's views in mAllViews and its height, the tallest child plus vertical margins, in
 * mLineHeight. onLayout only reads these two lists, so it relies on a preceding measure pass.
 * Children must carry MarginLayoutParams, which the two generate methods supply.
 */
package fenvito.zhongli.com.wook2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    //所有子view的集合
    private List<List<View>> mAllViews = new ArrayList<>();
    //每一行的高度集合
    private List<Integer> mLineHeight = new ArrayList<>();
    //TAG
    private String TAG = "TAG";


    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //测量View
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure can run more than once before a layout; without clearing, rows from earlier
        // passes would be laid out again.
        mAllViews.clear();
        mLineHeight.clear();
        //获取模式以及大小
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //记录流式布局的总宽高
        int flowWidth = 0;//由于流式布局的总高度是不定的，所以flowWidth与flowHeight只做中间变量使用
        int flowHeight = 0;
        //单行view的总宽，以及单行中最高子View的高度
        int lineViewWidth = 0;
        int lineViewHeight = 0;
        //获取该ViewGroup下子View的个数
        int viewCount = this.getChildCount();
        //记录每一行中View的集合
        List<View> lineViews = new ArrayList<>();
        for (int i = 0; i < viewCount; i++) {
            View childView = this.getChildAt(i);
            //测量子View
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            //计算childView的宽和高度
            LayoutParams params = childView.getLayoutParams();
            // The cast holds for children whose params came from generateLayoutParams or
            // generateDefaultLayoutParams.
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) params;

            int childViewWidth = childView.getMeasuredWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            int childViewHeight = childView.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            //每一行的高度取该行最高子View的高度

            if (lineViewWidth + childViewWidth > widthSize) {
                //如果该ChildView的宽度加上单行View的宽度过大时，将换行
                //将flowWidth的值取已有各行宽度中的最大一个
                flowWidth = Math.max(flowWidth, lineViewWidth);
                //记录当前行的所有View的集合
                mAllViews.add(lineViews);
                //记录每一行View高度的集合
                mLineHeight.add(lineViewHeight);
                //重新存储换行后的view的集合
                lineViews = new ArrayList<>();
                lineViews.add(childView);
                //流式布局的总高度
                flowHeight += lineViewHeight;
                lineViewWidth = childViewWidth;
                lineViewHeight = childViewHeight;
            } else {//如果不需要换行
                lineViews.add(childView);
                lineViewWidth = lineViewWidth + childViewWidth;
                lineViewHeight = Math.max(lineViewHeight, childViewHeight);
            }

            //如果是最后一个ChildView
            if (i == viewCount - 1) {
                flowWidth = Math.max(flowWidth, lineViewWidth);
                flowHeight += lineViewHeight;
            }
        }

        // The still-open last line is stored here with its tallest child's height. With no children
        // this adds one empty line of height 0, and the measured size is 0 unless EXACTLY.
        mLineHeight.add(lineViewHeight);
        mAllViews.add(lineViews);

        //根据模式设置自定义控件的宽高
        widthSize = (widthModel == MeasureSpec.EXACTLY) ? widthSize : flowWidth;
        heightSize = (heightModel == MeasureSpec.EXACTLY) ? heightSize : flowHeight;
        setMeasuredDimension(widthSize, heightSize);
    }

    //布置子View
    @Override
    protected void onLayout(boolean b, int l, int t, int r, int b1) {
        List<View> lineViews = new ArrayList<>();
        //流式布局总行数
        int mAllViewsCount = mAllViews.size();
        //记录上方的高度
        int currentTop = 0;
        //获取每一行的View，并布置每一行的View
        for (int i = 0; i < mAllViewsCount; i++) {
            lineViews = mAllViews.get(i);
            //获取每一行的高度
            int lineHeight = mLineHeight.get(i);
            // Positions start at this layout's own origin; padding is not added.
            int currentLeft = 0;
            for (int j = 0; j < lineViews.size(); j++) {
                View view = lineViews.get(j);
                //跳过不可见的View
                if (view.getVisibility() == View.GONE) {
                    // A GONE child is not positioned and takes no horizontal space in its row.
                    continue;
                }
                MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
                //计算childView到左上角的位置
                int left = currentLeft + params.leftMargin;
                int top = currentTop + params.topMargin;
                //对View的各个角的参数进行计算
                int right = left + view.getMeasuredWidth();
                int bottom = top + view.getMeasuredHeight();
                //对View进行布置
                view.layout(left, top, right, bottom);
                //重新计算childView的左上角的坐标
                currentLeft += view.getMeasuredWidth() + params.rightMargin + params.leftMargin;
            }
            //计算每一次换行的高度(流布局的Y轴坐标)
            currentTop += lineHeight;
        }
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        //返回默认的布局方式
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Used when a child is added without params; its margins are then zero.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
