/*
 * Shows a centered, fixed-width notice dialog with a message view (telePhone) and a button label
 * (affirm). Its only built-in action is the delete icon, which dismisses it. The caller gets the
 * remaining views through getters and attaches their listeners. setDatas and setData fill the
 * text, and setType switches the dialog into a notice mode.
 */
package fenvito.zhongli.com.wook2.utils.diglog.Information_fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxtool.RxImageTool;

import fenvito.zhongli.com.wook2.R;

public class Information_LatestHeadDialog extends Dialog {

    private TextView cancel;
    private Context mContext;
    private TextView affirm;
    private TextView telePhone;
    private TextView kefu;
    private ImageView delete;

    private LinearLayout btnRl;


    public TextView getTelePhone() {
        return telePhone;
    }

    public Context getmContext() {
        return mContext;
    }

    public TextView getCancel() {
        return cancel;
    }

    /**
     * Returns the view that setType makes visible, for the caller to attach its own listener.
     */
    public TextView kefu( ) {
        return kefu;
    }


    public TextView getAffirm() {
        return affirm;
    }


    public Information_LatestHeadDialog(Context context) {
        this(context, R.style.bottomPayDialog);
    }

    public Information_LatestHeadDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setDialogContentView();
        setCanceledOnTouchOutside(true);
    }


    private void setDialogContentView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_information_latesthead, null);
        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // dp2px turns 300 dp into pixels for the screen density, so the dialog keeps the same
        // physical width on every screen; its height wraps the content.
        window.setLayout(RxImageTool.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel = ($(view, R.id.information_latestHeadDialog_cancel));
        delete = ($(view, R.id.delete));
        affirm = ($(view, R.id.information_latestHeadDialog_affirm));
        telePhone = ($(view, R.id.information_latestHeadDialog_telePhone));
        // btnRl is the button row that setType hides.
        btnRl = view.findViewById(R.id.btnRl);
        kefu = $(view, R.id.kefu);

        // If the layout has no R.id.delete view, delete is null and this line throws during
        // construction.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }

    /**
     * A null view gives null; a view of the wrong type throws ClassCastException where the result
     * is assigned.
     */
    protected <T extends View> T $(View view, int id) {
        if (view == null)
            return null;
        return (T) view.findViewById(id);
    }

    /**
     * Sets plain text. setData below differs only in parsing number as HTML.
     */
    public void setDatas(String number, String state) {
        telePhone.setText(number);
        affirm.setText(state);
    }

    public void setData(String number , String state){
        // Html.fromHtml renders markup such as a font tag as styled text instead of showing the
        // tags literally.
        telePhone.setText(Html.fromHtml(number));
        affirm.setText(state);
    }

    public void setType(String type ){
        // Any non-null value, including an empty string, triggers the switch. Nothing in this
        // class restores the hidden button row afterwards.
        if(type != null){
            telePhone.setText("您还未认证维修人员，认证后才可接单");
            btnRl.setVisibility(View.GONE);
            kefu.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
        }
    }
}
