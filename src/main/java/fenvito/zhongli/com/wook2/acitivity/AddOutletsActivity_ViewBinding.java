/*
 * Binds AddOutletsActivity's views and clicks for ButterKnife. The constructor finds each
 * annotated view under the root, stores it in the activity's field, and gives each of the six
 * clickable views a debouncing listener that forwards to onViewClicked. It keeps references to
 * those six views so unbind can detach their listeners. unbind clears every field it set and works
 * once; a second call throws IllegalStateException.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class AddOutletsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AddOutletsActivity target;

    /**
     * Kept only so unbind can remove the listeners. These are the same views stored in the
     * activity's fields.
     */
    private View backClick;
    private View timeClick;
    private View worktimeClick;
    private View cityClick;
    private View detailAddressClick;
    private View submitClick;

    /**
     * For an activity the root is the window's decor view, so ids are looked up across the whole
     * window content.
     */
    public AddOutletsActivity_ViewBinding(AddOutletsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddOutletsActivity_ViewBinding(final AddOutletsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the layout lacks this id. A
        // layout change that drops the view therefore fails at bind time.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClick = view;
        // Clicks on each of these views reach onViewClicked, which switches on the view id. The
        // same listener shape repeats for every clickable view below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click binding are looked up and cast in a single call.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.titleRl = Utils.findRequiredViewAsType(source, R.id.titleRl, "field 'titleRl'", LinearLayout.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.timeTv, "field 'timeTv' and method 'onViewClicked'");
        target.timeTv = Utils.castView(view, R.id.timeTv, "field 'timeTv'", TextView.class);
        timeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.worktimeTv, "field 'worktimeTv' and method 'onViewClicked'");
        target.worktimeTv = Utils.castView(view, R.id.worktimeTv, "field 'worktimeTv'", TextView.class);
        worktimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cityTv, "field 'cityTv' and method 'onViewClicked'");
        target.cityTv = Utils.castView(view, R.id.cityTv, "field 'cityTv'", TextView.class);
        cityClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addressRl = Utils.findRequiredViewAsType(source, R.id.addressRl, "field 'addressRl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.detailAddressEt, "field 'detailAddressEt' and method 'onViewClicked'");
        target.detailAddressEt = Utils.castView(view, R.id.detailAddressEt, "field 'detailAddressEt'", TextView.class);
        detailAddressClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeNum = Utils.findRequiredViewAsType(source, R.id.homeNum, "field 'homeNum'", EditText.class);
        target.detailRl = Utils.findRequiredViewAsType(source, R.id.detailRl, "field 'detailRl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddOutletsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before anything else, so a second unbind finds null and throws.
        this.target = null;

        // Nulling the activity's fields drops its references to the view tree.
        target.back = null;
        target.title = null;
        target.titleRl = null;
        target.nameTv = null;
        target.timeTv = null;
        target.worktimeTv = null;
        target.phoneEt = null;
        target.cityTv = null;
        target.addressRl = null;
        target.detailAddressEt = null;
        target.homeNum = null;
        target.detailRl = null;
        target.submit = null;

        // Removing each listener drops that anonymous listener's reference to the activity.
        backClick.setOnClickListener(null);
        backClick = null;
        timeClick.setOnClickListener(null);
        timeClick = null;
        worktimeClick.setOnClickListener(null);
        worktimeClick = null;
        cityClick.setOnClickListener(null);
        cityClick = null;
        detailAddressClick.setOnClickListener(null);
        detailAddressClick = null;
        submitClick.setOnClickListener(null);
        submitClick = null;
    }
}
