/*
 * Wires the range-label screen's views into AccountLabel_RangeActivity with Butter Knife, and
 * later removes that wiring. The constructor looks up each required view by resource ID under a
 * root view and stores it in the activity's fields. Ten of those views also get a debouncing click
 * listener that forwards to the activity's single onViewClicked method. The same ten views are
 * kept in this object's own fields so that unbind can detach their listeners later. unbind may run
 * only once: it nulls the activity's view fields, removes the listeners and drops the stored view
 * references.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity.mysetting_acconut_activity.label_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class AccountLabel_RangeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it back to null, and that is how a second unbind call
     * is detected.
     */
    private AccountLabel_RangeActivity target;
    /**
     * The view fields below hold the clickable views so unbind can still reach them after the
     * activity's own fields have been nulled.
     */
    private View view1405;
    private View view153c;
    private View view1590;
    private View view1591;
    private View view16ea;
    private View view16eb;
    private View view1778;
    private View view179e;
    private View view17fb;
    private View view1da2;
    private View view1da3;

    /**
     * Searches the whole window's decor view, so it must run after the activity has set its
     * content view. Otherwise the first required lookup finds nothing and throws.
     */
    public AccountLabel_RangeActivity_ViewBinding(AccountLabel_RangeActivity accountLabel_RangeActivity) {
        this(accountLabel_RangeActivity, accountLabel_RangeActivity.getWindow().getDecorView());
    }

    /**
     * Takes any root view that contains every ID used below. Clickable views are bound and given
     * listeners first, then the lookup-only views follow.
     */
    public AccountLabel_RangeActivity_ViewBinding(final AccountLabel_RangeActivity accountLabel_RangeActivity, View view) {
        this.target = accountLabel_RangeActivity;
        // If the ID is absent, findRequiredView throws IllegalStateException, and the description
        // string appears only in that error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageView. The same view instance becomes
        // both the activity field and the click source stored in view153c.
        accountLabel_RangeActivity.back = Utils.castView(findRequiredView, R.id.back, "field 'back'", ImageView.class);
        this.view153c = findRequiredView;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself.
        // This keeps a double tap from running the handler twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // All ten listeners call this same method with the clicked view, so onViewClicked
                // has to tell the clicks apart by view ID.
                accountLabel_RangeActivity.onViewClicked(view2);
            }
        });
        // title has no click handler, so the lookup and the type check are done in a single call
        // and no reference is kept here.
        accountLabel_RangeActivity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.range_addLabel_black, "field 'rangeAddLabelBlack' and method 'onViewClicked'");
        accountLabel_RangeActivity.rangeAddLabelBlack = Utils.castView(findRequiredView2, R.id.range_addLabel_black, "field 'rangeAddLabelBlack'", TextView.class);
        this.view17fb = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accountLabel_RangeActivity.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.range_addLabel_gray, "field 'rangeAddLabelGray' and method 'onViewClicked'");
        accountLabel_RangeActivity.rangeAddLabelGray = Utils.castView(findRequiredView3, R.id.range_addLabel_gray, "field 'rangeAddLabelGray'", TextView.class);
        this.view1778 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accountLabel_RangeActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.range_choose_cancel1, "field 'rangeChooseCancel1' and method 'onViewClicked'");
        accountLabel_RangeActivity.rangeChooseCancel1 = Utils.castView(findRequiredView4, R.id.range_choose_cancel1, "field 'rangeChooseCancel1'", TextView.class);
        this.view1405 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accountLabel_RangeActivity.onViewClicked(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.range_choose_confirm1, "field 'rangeChooseConfirm1' and method 'onViewClicked'");
        accountLabel_RangeActivity.rangeChooseConfirm1 = Utils.castView(findRequiredView5, R.id.range_choose_confirm1, "field 'rangeChooseConfirm1'", TextView.class);
        this.view16eb = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accountLabel_RangeActivity.onViewClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.range_choose1, "field 'rangeChoose1' and method 'onViewClicked'");
        // rangeChoose1 is a LinearLayout, so a tap anywhere inside the layout counts as a click on
        // it.
        accountLabel_RangeActivity.rangeChoose1 = Utils.castView(findRequiredView6, R.id.range_choose1, "field 'rangeChoose1'", LinearLayout.class);
        this.view1590 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accountLabel_RangeActivity.onViewClicked(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.range_rubbish_black, "field 'rangeRubbishBlack' and method 'onViewClicked'");
        // rangeRubbishBlack is an ImageView, so the cast here differs from the TextView casts on
        // either side of it.
        accountLabel_RangeActivity.rangeRubbishBlack = Utils.castView(findRequiredView7, R.id.range_rubbish_black, "field 'rangeRubbishBlack'", ImageView.class);
        this.view179e = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accountLabel_RangeActivity.onViewClicked(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.range_choose_cancel2, "field 'rangeChooseCancel2' and method 'onViewClicked'");
        accountLabel_RangeActivity.rangeChooseCancel2 = Utils.castView(findRequiredView8, R.id.range_choose_cancel2, "field 'rangeChooseCancel2'", TextView.class);
        this.view1da2 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accountLabel_RangeActivity.onViewClicked(view2);
            }
        });
        View findRequiredView9 = Utils.findRequiredView(view, R.id.range_choose_confirm2, "field 'rangeChooseConfirm2' and method 'onViewClicked'");
        accountLabel_RangeActivity.rangeChooseConfirm2 = Utils.castView(findRequiredView9, R.id.range_choose_confirm2, "field 'rangeChooseConfirm2'", TextView.class);
        this.view1da3 = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accountLabel_RangeActivity.onViewClicked(view2);
            }
        });
        View findRequiredView10 = Utils.findRequiredView(view, R.id.range_choose2, "field 'rangeChoose2' and method 'onViewClicked'");
        // rangeChoose2 mirrors rangeChoose1 but gets its own stored reference, view1591. Both
        // layouts therefore lose their listeners separately in unbind.
        accountLabel_RangeActivity.rangeChoose2 = Utils.castView(findRequiredView10, R.id.range_choose2, "field 'rangeChoose2'", LinearLayout.class);
        this.view1591 = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                accountLabel_RangeActivity.onViewClicked(view2);
            }
        });
        // From here on, views are only looked up and cast. A missing ID still throws at this
        // point, even though the listeners above are already attached.
        accountLabel_RangeActivity.rangeTechnologyRlv1 = Utils.findRequiredViewAsType(view, R.id.range_technologyRlv1, "field 'rangeTechnologyRlv1'", RecyclerView.class);
        accountLabel_RangeActivity.rangeTechnology1 = Utils.findRequiredViewAsType(view, R.id.range_technology1, "field 'rangeTechnology1'", LinearLayout.class);
        accountLabel_RangeActivity.rangeLabourRlv1 = Utils.findRequiredViewAsType(view, R.id.range_labourRlv1, "field 'rangeLabourRlv1'", RecyclerView.class);
        accountLabel_RangeActivity.rangeLabour1 = Utils.findRequiredViewAsType(view, R.id.range_labour1, "field 'rangeLabour1'", LinearLayout.class);
        accountLabel_RangeActivity.rangeDeduceRlv1 = Utils.findRequiredViewAsType(view, R.id.range_deduceRlv1, "field 'rangeDeduceRlv1'", RecyclerView.class);
        accountLabel_RangeActivity.rangeDeduce1 = Utils.findRequiredViewAsType(view, R.id.range_deduce1, "field 'rangeDeduce1'", LinearLayout.class);
        // rangeView is kept as a plain View with no cast, so any widget type with that ID is
        // accepted.
        accountLabel_RangeActivity.rangeView = Utils.findRequiredView(view, R.id.range_view, "field 'rangeView'");
        accountLabel_RangeActivity.rangeTechnologyRlv2 = Utils.findRequiredViewAsType(view, R.id.range_technologyRlv2, "field 'rangeTechnologyRlv2'", RecyclerView.class);
        accountLabel_RangeActivity.rangeTechnology2 = Utils.findRequiredViewAsType(view, R.id.range_technology2, "field 'rangeTechnology2'", LinearLayout.class);
        accountLabel_RangeActivity.rangeLabourRlv2 = Utils.findRequiredViewAsType(view, R.id.range_labourRlv2, "field 'rangeLabourRlv2'", RecyclerView.class);
        accountLabel_RangeActivity.rangeLabour2 = Utils.findRequiredViewAsType(view, R.id.range_labour2, "field 'rangeLabour2'", LinearLayout.class);
        accountLabel_RangeActivity.rangeDeduceRLv2 = Utils.findRequiredViewAsType(view, R.id.range_deduceRLv2, "field 'rangeDeduceRLv2'", RecyclerView.class);
        accountLabel_RangeActivity.rangeDeduce2 = Utils.findRequiredViewAsType(view, R.id.range_deduce2, "field 'rangeDeduce2'", LinearLayout.class);
        // jishuTv, yanyiTv, laowuTv and repariTv are bound as TextViews with no listener.
        accountLabel_RangeActivity.jishuTv = Utils.findRequiredViewAsType(view, R.id.jishuTv, "field 'jishuTv'", TextView.class);
        accountLabel_RangeActivity.yanyiTv = Utils.findRequiredViewAsType(view, R.id.yanyiTv, "field 'yanyiTv'", TextView.class);
        accountLabel_RangeActivity.laowuTv = Utils.findRequiredViewAsType(view, R.id.laowuTv, "field 'laowuTv'", TextView.class);
        accountLabel_RangeActivity.repariTv = Utils.findRequiredViewAsType(view, R.id.repariTv, "field 'repariTv'", TextView.class);
        // Unlike the other pairs, the repair list and its layout are bound in the order 2 then 1.
        // Order does not matter because each lookup is independent.
        accountLabel_RangeActivity.rangeRepairRlv2 = Utils.findRequiredViewAsType(view, R.id.range_repairRlv2, "field 'rangeRepairRlv2'", RecyclerView.class);
        accountLabel_RangeActivity.rangeRepair2 = Utils.findRequiredViewAsType(view, R.id.range_repair2, "field 'rangeRepair2'", LinearLayout.class);
        accountLabel_RangeActivity.rangeRepairRlv1 = Utils.findRequiredViewAsType(view, R.id.range_repairRlv1, "field 'rangeRepairRlv1'", RecyclerView.class);
        accountLabel_RangeActivity.rangeRepair1 = Utils.findRequiredViewAsType(view, R.id.range_repair1, "field 'rangeRepair1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AccountLabel_RangeActivity target = this.target;
        // A second call finds target already null and fails fast instead of dereferencing cleared
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before any other work, so even if a later step throws, unbind cannot be
        // repeated.
        this.target = null;
        // After this point, activity code that reads these fields gets null. They should only be
        // used between binding and unbind.
        target.back = null;
        target.title = null;
        target.rangeAddLabelBlack = null;
        target.rangeAddLabelGray = null;
        target.rangeChooseCancel1 = null;
        target.rangeChooseConfirm1 = null;
        target.rangeChoose1 = null;
        target.rangeRubbishBlack = null;
        target.rangeChooseCancel2 = null;
        target.rangeChooseConfirm2 = null;
        target.rangeChoose2 = null;
        target.rangeTechnologyRlv1 = null;
        target.rangeTechnology1 = null;
        target.rangeLabourRlv1 = null;
        target.rangeLabour1 = null;
        target.rangeDeduceRlv1 = null;
        target.rangeDeduce1 = null;
        target.rangeView = null;
        target.rangeTechnologyRlv2 = null;
        target.rangeTechnology2 = null;
        target.rangeLabourRlv2 = null;
        target.rangeLabour2 = null;
        target.rangeDeduceRLv2 = null;
        target.rangeDeduce2 = null;
        target.jishuTv = null;
        target.yanyiTv = null;
        target.laowuTv = null;
        target.repariTv = null;
        target.rangeRepairRlv2 = null;
        target.rangeRepair2 = null;
        target.rangeRepairRlv1 = null;
        target.rangeRepair1 = null;
        // Each anonymous listener captures the activity. Setting it to null stops the view from
        // holding on to the activity after unbind.
        this.view153c.setOnClickListener(null);
        this.view153c = null;
        this.view17fb.setOnClickListener(null);
        this.view17fb = null;
        this.view1778.setOnClickListener(null);
        this.view1778 = null;
        this.view1405.setOnClickListener(null);
        this.view1405 = null;
        this.view16eb.setOnClickListener(null);
        this.view16eb = null;
        this.view1590.setOnClickListener(null);
        this.view1590 = null;
        this.view179e.setOnClickListener(null);
        this.view179e = null;
        this.view1da2.setOnClickListener(null);
        this.view1da2 = null;
        this.view1da3.setOnClickListener(null);
        this.view1da3 = null;
        this.view1591.setOnClickListener(null);
        this.view1591 = null;
    }
}
