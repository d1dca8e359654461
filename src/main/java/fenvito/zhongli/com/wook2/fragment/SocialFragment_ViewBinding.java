/*
 * ButterKnife binding for SocialFragment. It gives five entry rows debounced click listeners that
 * all forward to the same onViewClicked. It also assigns the two badge TextViews to the fragment's
 * fields. unbind removes the listeners and clears the references, and it can run only once.
 */
package fenvito.zhongli.com.wook2.fragment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

public class SocialFragment_ViewBinding implements Unbinder {
    private SocialFragment target;

    private View viewline_friend_circle;
    private View viewline_my_friend;
    private View viewline_my_group;
    private View viewline_friend_block;
    private View viewline_search_user;

    /**
     * The rows are looked up only to attach listeners; they are kept in local fields so unbind can
     * detach them, and none is stored on the fragment.
     */
    public SocialFragment_ViewBinding(final SocialFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the row id is not in the inflated layout; the method name in
        // the description shows up in that error.
        view = Utils.findRequiredView(source, R.id.line_friend_circle, "method 'onViewClicked'");
        viewline_friend_circle = view;
        // Each row gets its own debouncing listener, so a fast double tap opens the target screen
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_my_friend, "method 'onViewClicked'");
        viewline_my_friend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_my_group, "method 'onViewClicked'");
        viewline_my_group = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_friend_block, "method 'onViewClicked'");
        viewline_friend_block = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.line_search_user, "method 'onViewClicked'");
        viewline_search_user = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The badge views must exist with these ids and must be TextViews, or binding throws.
        target.tvCircleNum = Utils.findRequiredViewAsType(source, R.id.tv_circle_num, "field 'tvCircleNum'", TextView.class);
        target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    }

    @Override
    public void unbind() {
        SocialFragment target = this.target;
        // Guards against a second unbind: target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCircleNum = null;
        target.tvGroupNum = null;
        // Removing the click listeners drops the anonymous classes that hold the fragment.
        viewline_friend_circle.setOnClickListener(null);
        viewline_friend_circle = null;
        viewline_my_friend.setOnClickListener(null);
        viewline_my_friend = null;
        viewline_my_group.setOnClickListener(null);
        viewline_my_group = null;
        viewline_friend_block.setOnClickListener(null);
        viewline_friend_block = null;
        viewline_search_user.setOnClickListener(null);
        viewline_search_user = null;
    }
}
