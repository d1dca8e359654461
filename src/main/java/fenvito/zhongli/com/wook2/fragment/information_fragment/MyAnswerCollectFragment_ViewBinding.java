/*
 * Looks up the collect screen's list, refresh layout and empty-state container by id when
 * constructed and writes them into its fields. Each lookup checks presence and type, so a
 * mismatched layout fails immediately. unbind() nulls the fields again so the fragment stops
 * holding the views.
 */
package fenvito.zhongli.com.wook2.fragment.information_fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fenvito.zhongli.com.wook2.R;

public class MyAnswerCollectFragment_ViewBinding implements Unbinder {
    private MyAnswerCollectFragment target;

    public MyAnswerCollectFragment_ViewBinding(final MyAnswerCollectFragment target, View source) {
        this.target = target;

        target.answerRecycler = Utils.findRequiredViewAsType(source, R.id.answer_recycler, "field 'answerRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyRl = Utils.findRequiredViewAsType(source, R.id.emptyRl, "field 'emptyRl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyAnswerCollectFragment target = this.target;
        // target is nulled just below, so calling unbind() a second time reaches this line and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.answerRecycler = null;
        target.refreshLayout = null;
        target.emptyRl = null;
    }
}
