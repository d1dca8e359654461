/*
 * Centered 300dp-wide dialog that inflates a layout with a title text, a list and a
 * pull-to-refresh container. It exposes those three views through getters, so the caller fills the
 * list and handles refresh itself. Both constructors lead to the two-argument one, which builds
 * the content during construction and lets a touch outside close the dialog.
 */
package fenvito.zhongli.com.wook2.utils.diglog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxImageTool;

import fenvito.zhongli.com.wook2.R;

public class BidListDialog extends Dialog {

    private Context mContext;
    private RecyclerView rec_bid_list;
    private TextView tv_bid_list;
    private SmartRefreshLayout refreshLayout_bid;

    public Context getmContext() {
        return mContext;
    }

    public TextView getTv_bid_list() {
        return tv_bid_list;
    }

    public RecyclerView getRec_bid_list() {
        return rec_bid_list;
    }

    public SmartRefreshLayout getRefreshLayout_bid() {
        return refreshLayout_bid;
    }

    public BidListDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public BidListDialog(Context context, int themeResId) {
        super(context, themeResId);
        // mContext must be set before setDialogContentView, which inflates the layout with it.
        mContext = context;
        setDialogContentView();
        this.setCanceledOnTouchOutside(true);
    }

    private void setDialogContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bid_list, null);

        this.setContentView(view);
        Window window = this.getWindow();
        // Gravity and size are applied after setContentView; the width is converted from dp to
        // pixels and the height follows the content.
        window.setGravity(Gravity.CENTER);
        window.setLayout(RxImageTool.dp2px(300), WindowManager.LayoutParams.WRAP_CONTENT);
        tv_bid_list =  $(view,R.id.tv_bid_list);
        rec_bid_list= $(view,R.id.rec_bid_list);
        refreshLayout_bid= $(view,R.id.refreshLayout);
    }

    /**
     * Looks up a child and casts it to whatever type the assignment expects. It returns null only
     * when the parent is null, and a mismatched type fails with ClassCastException at the
     * assignment.
     */
    protected <T extends View> T $(View parentView, int id) {
        if (parentView == null) {
            return null;
        }
        return (T) parentView.findViewById(id);
    }
}
