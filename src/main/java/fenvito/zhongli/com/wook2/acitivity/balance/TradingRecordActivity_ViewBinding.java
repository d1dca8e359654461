/*
 * Binds TradingRecordActivity's seven view fields and two click targets through ButterKnife, and
 * sends clicks on time and back to onViewClicked. unbind undoes all of it. Each lookup is
 * required, so a layout missing any of these ids fails at bind time instead of leaving a null
 * field to fail later.
 */
package fenvito.zhongli.com.wook2.acitivity.balance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class TradingRecordActivity_ViewBinding implements Unbinder {
    private TradingRecordActivity target;

    /**
     * Kept so that unbind can remove the time view's click listener.
     */
    private View view7f090965;
    /**
     * Kept for the back view's listener; back has no field of its own in the activity.
     */
    private View view7f0900f5;

    public TradingRecordActivity_ViewBinding(TradingRecordActivity target) {
        // Binds against the decor view, so the whole window is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public TradingRecordActivity_ViewBinding(final TradingRecordActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recTradingRecord = Utils.findRequiredViewAsType(source, R.id.rec_trading_record, "field 'recTradingRecord'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
        // The time view is both a field and the click target that opens the picker, so one lookup
        // serves both.
        view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
        target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        view7f090965 = view;
        // The debouncing listener ignores a repeat click posted before the first is handled, so a
        // double tap shows the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
        target.expenditure = Utils.findRequiredViewAsType(source, R.id.expenditure, "field 'expenditure'", TextView.class);
        // back is looked up only for its click; it gets no field.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f0900f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TradingRecordActivity target = this.target;
        // Target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views; any later access to
        // them through these fields gives a NullPointerException.
        target.title = null;
        target.recTradingRecord = null;
        target.refreshLayout = null;
        target.emptyRl = null;
        target.time = null;
        target.income = null;
        target.expenditure = null;

        view7f090965.setOnClickListener(null);
        view7f090965 = null;
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;
    }
}
