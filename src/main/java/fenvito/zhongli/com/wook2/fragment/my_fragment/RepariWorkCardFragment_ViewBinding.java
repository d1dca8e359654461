/*
 * Connects RepariWorkCardFragment's view fields to views found under a layout root and sends
 * clicks on edit, kefu and resumeRl to onViewClicked. The constructor does all lookups and
 * listener setup at once; unbind clears every field and listener and may run only once.
 */
package fenvito.zhongli.com.wook2.fragment.my_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fenvito.zhongli.com.wook2.R;

public class RepariWorkCardFragment_ViewBinding implements Unbinder {
    private RepariWorkCardFragment target;

    /**
     * Kept so unbind can detach the click listeners it attached.
     */
    private View editClickView;
    private View kefuClickView;
    private View resumeClickView;

    public RepariWorkCardFragment_ViewBinding(final RepariWorkCardFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
        target.scoreRl = Utils.findRequiredViewAsType(source, R.id.scoreRl, "field 'scoreRl'", LinearLayout.class);
        target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
        target.status1 = Utils.findRequiredViewAsType(source, R.id.status1, "field 'status1'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.lines = Utils.findRequiredViewAsType(source, R.id.lines, "field 'lines'", LinearLayout.class);
        target.methond = Utils.findRequiredViewAsType(source, R.id.methond, "field 'methond'", TextView.class);

        View view;
        // Clickable views are looked up once, cast for the field, and the raw view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
        target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);

        editClickView = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a double tap
        // starts a single action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.editRl = Utils.findRequiredViewAsType(source, R.id.editRl, "field 'editRl'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
        target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", TextView.class);

        kefuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.realRl = Utils.findRequiredViewAsType(source, R.id.realRl, "field 'realRl'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.resumeRl, "field 'resumeRl' and method 'onViewClicked'");
        target.resumeRl = Utils.castView(view, R.id.resumeRl, "field 'resumeRl'", RelativeLayout.class);

        resumeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Clearing target first makes a second call throw instead of clearing fields twice.
     */
    @Override
    public void unbind() {
        RepariWorkCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no views, so any code that touches these fields after
        // unbind gets null.
        target.images = null;
        target.score = null;
        target.scoreRl = null;
        target.userImg = null;
        target.status1 = null;
        target.name = null;
        target.image = null;
        target.status = null;
        target.lines = null;
        target.methond = null;
        target.edit = null;
        target.editRl = null;
        target.kefu = null;
        target.realRl = null;
        target.resumeRl = null;
        target.recycleview = null;
        target.text = null;
        target.emptyRl = null;
        target.refreshLayout = null;

        // The listeners capture target, so detaching them drops the views' references back to the
        // fragment.
        editClickView.setOnClickListener(null);
        editClickView = null;
        kefuClickView.setOnClickListener(null);
        kefuClickView = null;
        resumeClickView.setOnClickListener(null);
        resumeClickView = null;
    }
}
