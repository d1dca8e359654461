/*
 * Offers a single payment choice in a popup from pop_pay. Tapping the line_pay row forwards the
 * tapped view to OnItemClickListener.onItemPay, and the cancel text only dismisses. The listener
 * is the only state kept, so onDismiss has nothing to reset.
 */
package fenvito.zhongli.com.wook2.utils.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import fenvito.zhongli.com.wook2.R;

public class PayPop extends ZPopupWindow implements PopupWindow.OnDismissListener{
    private View view;
    private Context context;
    private OnItemClickListener onItemClickListener;



    @Override
    public void onDismiss() {
    }

    public PayPop(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected View generateCustomView(Context context) {
        this.context = context;
        // With a null parent and attachToRoot false, the inflated root itself is returned and
        // becomes the popup content.
        view= LayoutInflater.from(context).inflate(R.layout.pop_pay,null,false);
        initView();
        return view;
    }

    private void initView() {
        LinearLayout linePa=(LinearLayout)view.findViewById(R.id.line_pay);
        TextView cancelView=(TextView)view.findViewById(R.id.tv_cancels);
        linePa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup stays open after this call, so closing it is left to the listener,
                // which must be set before the row is tapped.
                onItemClickListener.onItemPay(view);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemPay(View pay);
    }

}
