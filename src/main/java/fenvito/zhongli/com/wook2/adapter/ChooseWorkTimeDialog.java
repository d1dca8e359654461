/*
 * Bottom dialog collecting business hours from four fields, start and end hour and minute, plus an
 * all-day toggle. Each field shows a toast while its number is out of range, but nothing blocks
 * the input. On ok, the listener receives either the all-day button's text or the four fields
 * joined as hour:minute-hour:minute, and the dialog is dismissed.
 */
package fenvito.zhongli.com.wook2.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import fenvito.zhongli.com.wook2.R;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class ChooseWorkTimeDialog extends BaseBottomDialog {
    EditText startHour, startMin, endHour, endMin;
    TextView allDay, ok;
    /**
     * True while the all-day toggle is on; decides which text ok sends.
     */
    boolean isCheck = false;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_choose_work_time;
    }

    @Override
    public void bindView(View v) {
        startHour = v.findViewById(R.id.startHour);
        startMin = v.findViewById(R.id.startMin);
        endHour = v.findViewById(R.id.endHour);
        endMin = v.findViewById(R.id.endMin);
        allDay = v.findViewById(R.id.allDay);
        // Puts the cursor after any text already present in the start-hour field.
        startHour.setSelection(startHour.getText().toString().length());
        startHour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field's whole current text, and an empty field raises no warning. Only
                // values above 24 warn, so 24 itself passes.
                String s = startHour.getText().toString();
                if (!s.equals("")){
                    if (Integer.valueOf(s) > 24) {
                        Toast.makeText(getContext(), "请输入正确的时间", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        startMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Minutes of 60 or more trigger the warning. The value is kept as
                // typed.
                String s = startMin.getText().toString();
                if (!s.equals("")){
                    if (Integer.valueOf(s) >= 60) {
                        Toast.makeText(getContext(), "请输入正确的时间", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        endHour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the start hour: more than 24 warns, and the text stays.
                String s = endHour.getText().toString();
                if (!s.equals("")){
                    if (Integer.valueOf(s) > 24) {
                        Toast.makeText(getContext(), "请输入正确的时间", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        endMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule as the start minute: 60 or more warns.
                String s = endMin.getText().toString();
                if (!s.equals("")){
                    if (Integer.valueOf(s) >= 60) {
                        Toast.makeText(getContext(), "请输入正确的时间", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        v.findViewById(R.id.allDay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag and swaps the style: white text on the red background
                // when on, dark text on the gray shape when off.
                isCheck = !isCheck;
                if (isCheck) {
                    allDay.setTextColor(getResources().getColor(R.color.white));
                    allDay.setBackground(getResources().getDrawable(R.drawable.red_radius_change_five));
                } else {
                    allDay.setTextColor(getResources().getColor(R.color.black_33));
                    allDay.setBackground(getResources().getDrawable(R.drawable.shape_gray_circle_bg));
                }
            }
        });
        v.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the toggle on, the four fields are ignored.
                if (isCheck) {
                    onBtnClickListener.onBtnClickListener(allDay.getText().toString());
                } else {
                    // Joined without padding: start 8 and 30 with end 17 and 0 gives "8:30-17:0";
                    // empty fields leave empty parts, e.g. ":-:".
                    onBtnClickListener.onBtnClickListener(startHour.getText().toString() + ":" + startMin.getText().toString() + "-" + endHour.getText().toString() + ":" + endMin.getText().toString());
                }
                dismiss();
            }
        });
    }

    public interface OnBtnClickListener {
        void onBtnClickListener(String str);
    }

    private OnBtnClickListener onBtnClickListener;

    /**
     * Call this before ok is pressed, since ok calls the listener directly.
     */
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.onBtnClickListener = listener;
    }
}
