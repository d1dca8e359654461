/*
 * A bottom-anchored, full-width dialog of fixed 160 dp height, built from dialog_bidding_demand,
 * with four TextViews exposed through getters. setType can relabel two of those views for repair
 * screens. The constructor does all inflation and lookup, so the getters and setType work as soon
 * as the object exists. Touching outside the dialog cancels it.
 */
package fenvito.zhongli.com.wook2.utils.diglog.main_fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.vondear.rxtool.RxImageTool;

import fenvito.zhongli.com.wook2.R;

public class Bidding_DemandDialog extends Dialog {

    private Context mContext;
    public Context getmContext() {
        return mContext;
    }
    //控件
    private TextView cancel;
    private TextView confirm;
    private TextView bid;
    private TextView issue;

    public TextView getCancel() {
        return cancel;
    }

    public TextView getConfirm() {
        return confirm;
    }

    public TextView getBid() {
        return bid;
    }

    public TextView getIssue() {
        return issue;
    }



    public Bidding_DemandDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public Bidding_DemandDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Set before setDialogContentView, which inflates the layout with this context.
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);

    }

    /**
     * 设置对话框布局
     */
    private void setDialogContentView() {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bidding_demand, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        // The height is fixed at 160 dp in pixels, so the window does not grow with its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, RxImageTool.dp2px(160));
        cancel = $(contentView, R.id.dialog_biddingDemand_cancel);
        confirm = $(contentView, R.id.dialog_biddingDemand_confirm);
        bid = $(contentView, R.id.dialog_biddingDemand_bid);
        issue = $(contentView, R.id.dialog_biddingDemand_Issue);

    }


    /**
     * 获取控件
     * @param parent 父view
     * @param resId  id
     * @param <T>   view
     * @return  view
     */
    protected <T extends View> T $(View parent, int resId) {
        if (parent == null) {
            return null;
        }
        return (T) parent.findViewById(resId);
    }

    /**
     * The comparison is case-sensitive. "repair" and "repairResume" each overwrite the bid and
     * issue labels with their own pair of texts. Null or any other value leaves the labels as
     * inflated or as last set.
     */
    public void setType(String type) {
        if (type != null) {
            if (type.equals("repair")) {
                bid.setText("上门维修");
                issue.setText("委托方邮寄");
            } else if (type.equals("repairResume")) {
                bid.setText("可接单");
                issue.setText("休息中");
            }
        }
    }
}
