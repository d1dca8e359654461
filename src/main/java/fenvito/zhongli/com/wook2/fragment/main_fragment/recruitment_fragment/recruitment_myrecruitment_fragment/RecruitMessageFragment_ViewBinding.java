/*
 * Binds the single tv_my_block text view by id and clears it again on unbind. The lookup is
 * required, so a layout without that id fails at bind time.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.recruitment_fragment.recruitment_myrecruitment_fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class RecruitMessageFragment_ViewBinding implements Unbinder {
    private RecruitMessageFragment target;

    public RecruitMessageFragment_ViewBinding(RecruitMessageFragment target, View source) {
        this.target = target;

        target.tv_my_block = Utils.findRequiredViewAsType(source, R.id.tv_my_block, "field 'tv_my_block'", TextView.class);
    }

    @Override
    public void unbind() {
        RecruitMessageFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_my_block = null;
    }
}
