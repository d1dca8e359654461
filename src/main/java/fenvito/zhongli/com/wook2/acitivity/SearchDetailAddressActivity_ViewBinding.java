/*
 * Binds the title, the result list and the keyword field of SearchDetailAddressActivity, and sends
 * clicks on the back view to its onClick. The constructor takes the views from the given root, or
 * from the activity window's decor view in the one-argument form. unbind nulls the three fields
 * and detaches the click listener, and it works only once.
 */
package fenvito.zhongli.com.wook2.acitivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class SearchDetailAddressActivity_ViewBinding implements Unbinder {
  private SearchDetailAddressActivity target;

  /**
   * Holds the back view, which has no field on the target, so this is the only reference unbind
   * can use to remove its listener.
   */
  private View viewSource;

  public SearchDetailAddressActivity_ViewBinding(SearchDetailAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchDetailAddressActivity_ViewBinding(final SearchDetailAddressActivity target,
                                                 View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mLocateRecycler = Utils.findRequiredViewAsType(source, R.id.locate_recycler, "field 'mLocateRecycler'", RecyclerView.class);
    target.et_keyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
    // Back is looked up only for its click method, so the view is not cast or assigned to the
    // target.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDetailAddressActivity target = this.target;
    // The early null check makes a second unbind throw rather than touch views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mLocateRecycler = null;
    target.et_keyword = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
