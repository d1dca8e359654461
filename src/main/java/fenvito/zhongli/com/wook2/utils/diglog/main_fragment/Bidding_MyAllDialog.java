/*
 * A centered dialog of fixed 268 x 326 dp, built from dailog_bidding_myall, exposing an amount
 * TextView and a RecyclerView through getters. Nothing here configures the list. After
 * construction, callers fill in the amount and give the RecyclerView its layout manager and
 * adapter.
 */
package fenvito.zhongli.com.wook2.utils.diglog.main_fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vondear.rxtool.RxImageTool;

import fenvito.zhongli.com.wook2.R;

public class Bidding_MyAllDialog extends Dialog {


    private Context mContext;
    public Context getmContext() {
        return mContext;
    }
    //控件
    private TextView amount;
    private RecyclerView biddingMyAllRlv;

    public TextView getAmount() {
        return amount;
    }

    public RecyclerView getBiddingMyAllRlv() {
        return biddingMyAllRlv;
    }


    public Bidding_MyAllDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public Bidding_MyAllDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The inflater in setDialogContentView needs this context, so it is set first.
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);

    }

    /**
     * 设置对话框布局
     */
    private void setDialogContentView() {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dailog_bidding_myall, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        // Both dimensions are fixed, so a long list scrolls inside the RecyclerView instead of
        // enlarging the window.
        window.setLayout(RxImageTool.dp2px(268), RxImageTool.dp2px(326));
        amount = $(contentView, R.id.dialog_biddingMyAll_amount);
        biddingMyAllRlv = $(contentView, R.id.dialog_biddingMyAll_rlv);

    }


    /**
     * 获取控件
     * @param parent 父view
     * @param resId  id
     * @param <T>   view
     * @return  view
     */
    protected <T extends View> T $(View parent, int resId) {
        // A null parent yields null. Otherwise the found view is cast, unchecked, to the type the
        // caller assigns it to.
        if (parent == null) {
            return null;
        }
        return (T) parent.findViewById(resId);
    }
}
