/*
 * Binds the fragment's views from its inflated layout and routes clicks on the address, phone and
 * "good at" views to onViewClicked through listeners that ignore rapid repeat taps. The
 * constructor fills the fragment's fields, and unbind releases them and detaches the listeners.
 * unbind may run only once per binding.
 */
package fenvito.zhongli.com.wook2.fragment.my_fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class MyHomePage_DataFragment_ViewBinding implements Unbinder {

    private MyHomePage_DataFragment target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    private View tvDataAddressView;
    private View edtDataGoodView;
    private View edtDataPhoneView;

    public MyHomePage_DataFragment_ViewBinding(final MyHomePage_DataFragment target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws if the id is missing from the layout; the text names the
        // field and method for that error.
        view = Utils.findRequiredView(source, R.id.tv_data_address, "field 'tvDataAddress' and method 'onViewClicked'");
        target.tvDataAddress = Utils.castView(view, R.id.tv_data_address, "field 'tvDataAddress'", TextView.class);
        tvDataAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_data_good, "field 'edtDataGood' and method 'onViewClicked'");
        target.edtDataGood = Utils.castView(view, R.id.edt_data_good, "field 'edtDataGood'", EditText.class);
        edtDataGoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_data_phone, "field 'edtDataPhone' and method 'onViewClicked'");
        target.edtDataPhone = Utils.castView(view, R.id.edt_data_phone, "field 'edtDataPhone'", EditText.class);
        edtDataPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views only get their fields set and have no click handler.
        target.recData = Utils.findRequiredViewAsType(source, R.id.rec_data, "field 'recData'", RecyclerView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
        target.companyRl = Utils.findRequiredViewAsType(source, R.id.companyRl, "field 'companyRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyHomePage_DataFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDataAddress = null;
        target.edtDataGood = null;
        target.edtDataPhone = null;
        target.recData = null;
        target.companyName = null;
        target.companyRl = null;

        // Removing the listeners stops the views from calling back into a fragment whose fields
        // are now null.
        tvDataAddressView.setOnClickListener(null);
        tvDataAddressView = null;
        edtDataGoodView.setOnClickListener(null);
        edtDataGoodView = null;
        edtDataPhoneView.setOnClickListener(null);
        edtDataPhoneView = null;
    }
}
