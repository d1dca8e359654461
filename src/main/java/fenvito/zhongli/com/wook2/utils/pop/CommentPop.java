/*
 * Shows a comment popup from pop_comment with one EditText and a send button that hands the typed
 * text to an OnItemClickListener. showBottom displays the popup, then focuses the field and raises
 * the soft keyboard so typing can start at once. The keyboard code depends on the stored context,
 * which is set in both the constructor and generateCustomView.
 */
package fenvito.zhongli.com.wook2.utils.pop;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import fenvito.zhongli.com.wook2.R;

public class CommentPop extends ZPopupWindow implements PopupWindow.OnDismissListener{
    private View view;
    private Context context;
    private OnItemClickListener onItemClickListener;
    private EditText pop_ed;

    @Override
    public void onDismiss() {
    }

    public CommentPop(Context context) {
        super(context);
        // Kept for the InputMethodManager lookups in showBottom and showInput.
        this.context = context;
    }

    @Override
    public void showBottom() {
        super.showBottom();
        // Posting with zero delay defers focus and showSoftInput until the current message
        // finishes, so they run after super.showBottom has put the popup on screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pop_ed.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 makes a plain request, unlike the SHOW_IMPLICIT flag used by showInput.
                imm.showSoftInput(pop_ed, 0);
            }
        }, 0);
    }

    @Override
    protected View generateCustomView(Context context) {
        this.context = context;
        view= LayoutInflater.from(context).inflate(R.layout.pop_comment,null,false);
        initView();
        return view;
    }

    private void initView(){
        pop_ed=((EditText)view.findViewById(R.id.pop_comment));
        final TextView popsend=(TextView)view.findViewById(R.id.pop_send);

        popsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the raw text, empty string included. The field is cleared neither here nor
                // in onDismiss, so earlier text remains for the next showing.
                onItemClickListener.onItemFasong(view,pop_ed.getText().toString());
            }
        });
        edt();


    }
    public  EditText edt(){
        return pop_ed;
    }
    /**
     * Works on any EditText passed in, not only pop_ed, and relies on the stored context being
     * set.
     */
    public void showInput(EditText mEtComment){
        mEtComment.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEtComment, InputMethodManager.SHOW_IMPLICIT);
    }
    private void showSoft() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) pop_ed.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(pop_ed, 0);
            }
        }, 0);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemFasong(View view, String string);
    }

}
