/*
 * Lets the user pick a use time for a long-distance freight order and then confirm the order.
 * initData sets up a picker that writes the chosen time into the time text. Tapping that text
 * opens the picker. Confirm checks that a time has been chosen, closes this screen and opens the
 * order-success screen with the time passed as a "time" string extra.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.vondear.rxtool.view.RxToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import fenvito.zhongli.com.wook2.R;
import fenvito.zhongli.com.wook2.presenter.PSpellUseCarFreightOrderTimeA;

/**
 * 拼车运费_长途货运_选择用车时间，确认后下单成功
 */
public class Spell_UseCar_Freight_OrderTimeActivity extends XActivity<PSpellUseCarFreightOrderTimeA> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ordertime_time)
    TextView ordertimeTime;
    @BindView(R.id.ordertime_affirm)
    TextView ordertimeAffirm;

    /**
     * Built once in initData and shown each time the time text is tapped.
     */
    private TimePickerView timePicker;

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText("用车时间");
        // The six flags turn on year, month, day, hour and minute and turn off seconds, matching
        // the minute-precision format written on selection.
        timePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A picked moment is written as year-month-day hour:minute with no seconds; the
                // same string is later passed on as the "time" extra.
                ordertimeTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_usecar_freight_ordertime;
    }

    @Override
    public PSpellUseCarFreightOrderTimeA newP() {
        return new PSpellUseCarFreightOrderTimeA();
    }

    @OnClick({R.id.back, R.id.ordertime_time, R.id.ordertime_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Router.pop(context);
                break;
            case R.id.ordertime_time:
                // Tapping the time text only opens the picker; the text changes only once a time
                // is selected.
                timePicker.show();
                break;
            // The field's text is the only record of the chosen time, so an empty text means
            // nothing has been picked yet, and a toast asks for one.
            case R.id.ordertime_affirm:
                /* 提交订单*/
                if (ordertimeTime.getText().toString().isEmpty()) {
                    RxToast.showToast("请选择用车时间");
                } else {
                    // Closing this screen first means that going back from the success screen
                    // skips the time picker.
                    Router.pop(context);
                    Router.newIntent(context).putString("time", ordertimeTime.getText().toString())
                            .to(Spell_UseCar_OrderSucceedActivity.class).launch();
                }
                break;
        }
    }
}
