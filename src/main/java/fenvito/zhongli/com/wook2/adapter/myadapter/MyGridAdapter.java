/*
 * Reuses ShareImageAdapter unchanged; the constructor only forwards the context and add-picture
 * listener, so all grid behaviour comes from the parent.
 */
package fenvito.zhongli.com.wook2.adapter.myadapter;

import android.content.Context;

/**
 * <MyGridAdapter>: <需求行里的图片九宫格，与发布页的图片格相同（ShareImageAdapter）>
 */
public class MyGridAdapter extends ShareImageAdapter {

    public MyGridAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }
}
