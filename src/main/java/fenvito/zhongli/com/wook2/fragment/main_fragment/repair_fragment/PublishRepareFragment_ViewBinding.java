/*
 * Wires a PublishRepareFragment to its inflated layout by looking up each required view in source
 * by id and storing it in the fragment field it belongs to. Five views (type, mode, time, add,
 * publish) are also kept here and get a debounced click listener. That listener passes the clicked
 * view to the fragment's single onViewClicked handler. unbind reverses all of this by nulling
 * every fragment field and detaching the five listeners, and it may run only once per binding.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.repair_fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Holds the fragment and the five clickable views so unbind can reach them later. The fragment
 * fields are assigned directly, so they must not be private in PublishRepareFragment for this
 * class in the same package to compile.
 */
public class PublishRepareFragment_ViewBinding implements Unbinder {
    private PublishRepareFragment target;

    private View typeView;
    private View modeView;
    private View timeView;
    private View addView;
    private View publishView;

    /**
     * Each required lookup throws IllegalStateException naming the field if source lacks the id or
     * the view has another type. A layout change therefore fails here at bind time, not later as a
     * null field inside the fragment.
     */
    public PublishRepareFragment_ViewBinding(final PublishRepareFragment target, View source) {
        this.target = target;

        target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", EditText.class);
        View view;
        // Lookup and cast are split so the same raw View can be kept in typeView for unbind and
        // given the click listener. The description names both the field and the method so a
        // failure message points at both uses.
        view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
        target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
        typeView = view;
        // The debouncing listener drops a second click that arrives before it re-enables itself on
        // a later main-thread pass. A quick double tap on type therefore reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mode, "field 'mode' and method 'onViewClicked'");
        target.mode = Utils.castView(view, R.id.mode, "field 'mode'", TextView.class);
        modeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
        target.numberRl = Utils.findRequiredViewAsType(source, R.id.numberRl, "field 'numberRl'", LinearLayout.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
        target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
        target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.descEt = Utils.findRequiredViewAsType(source, R.id.descEt, "field 'descEt'", EditText.class);
        // The field shareShareRlv is bound to R.id.recycleview, not to an id of the same name, so
        // renaming either side must keep this pairing.
        target.shareShareRlv = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'shareShareRlv'", RecyclerView.class);
        target.priceRl = Utils.findRequiredViewAsType(source, R.id.priceRl, "field 'priceRl'", RelativeLayout.class);
        target.priceInfo = Utils.findRequiredViewAsType(source, R.id.priceInfo, "field 'priceInfo'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
        target.nameAndPhone = Utils.findRequiredViewAsType(source, R.id.nameAndPhone, "field 'nameAndPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.addressRl = Utils.findRequiredViewAsType(source, R.id.addressRl, "field 'addressRl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
        target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PublishRepareFragment target = this.target;
        // This guards against a second unbind. The first call nulls this.target, so any later call
        // throws instead of running against a fragment that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titles = null;
        target.type = null;
        target.mode = null;
        target.number = null;
        target.numberRl = null;
        target.price = null;
        target.totalPriceTv = null;
        target.time = null;
        target.descEt = null;
        target.shareShareRlv = null;
        target.priceRl = null;
        target.priceInfo = null;
        target.addressTv = null;
        target.nameAndPhone = null;
        target.add = null;
        target.text = null;
        target.addressRl = null;
        target.publish = null;

        // The anonymous listeners capture the fragment through the final target parameter.
        // Clearing them stops these views from keeping the fragment reachable after unbind.
        typeView.setOnClickListener(null);
        typeView = null;
        modeView.setOnClickListener(null);
        modeView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        addView.setOnClickListener(null);
        addView = null;
        publishView.setOnClickListener(null);
        publishView = null;
    }
}
