/*
 * Presents two share targets in a popup from pop_share, plus a cancel text that dismisses. Each
 * target is a row that forwards its tapped view to its own OnItemClickListener method. Both rows
 * need the listener set before they are tapped, and neither row closes the popup itself.
 */
package fenvito.zhongli.com.wook2.utils.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import fenvito.zhongli.com.wook2.R;

public class SharePop extends ZPopupWindow implements PopupWindow.OnDismissListener{
    private View view;
    private Context context;
    private OnItemClickListener onItemClickListener;



    @Override
    public void onDismiss() {
    }

    public SharePop(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected View generateCustomView(Context context) {
        this.context = context;
        view= LayoutInflater.from(context).inflate(R.layout.pop_share,null,false);
        initView();
        return view;
    }

    private void initView() {
        LinearLayout linehaoyou=(LinearLayout)view.findViewById(R.id.line_haoyou);
        LinearLayout linepengyouquan=(LinearLayout)view.findViewById(R.id.line_pengyouquan);
        TextView cancelView=(TextView)view.findViewById(R.id.tv_cancels);
        linehaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row maps to exactly one interface method: line_haoyou to onItemHaoyou and
                // line_pengyouquan to onItemPengyouquan.
                onItemClickListener.onItemHaoyou(view);
            }
        });
        linepengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemPengyouquan(view);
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
    /**
     * Implementers must handle both targets, because the interface declares two abstract methods
     * and no defaults.
     */
    public interface OnItemClickListener {
        void onItemHaoyou(View view);
        void onItemPengyouquan(View view);
    }

}
