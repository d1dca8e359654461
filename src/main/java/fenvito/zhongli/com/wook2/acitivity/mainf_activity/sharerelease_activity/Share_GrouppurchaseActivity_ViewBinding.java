/*
 * Finds the views of the group-purchase form in an inflated tree and writes fourteen of them into
 * the activity's fields. Taps on eleven of them, including the seven text inputs, go to the
 * activity's onViewClicked, which receives the tapped view to tell them apart. All lookups run in
 * the constructor in the order of the calls, so one missing or mistyped id stops binding with an
 * exception before any later field is set. unbind clears the activity fields, then removes each
 * listener from the view kept for it, and may run only once per binding.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.sharerelease_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of Share_GrouppurchaseActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class Share_GrouppurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means this binding has been
   * released.
   */
  private Share_GrouppurchaseActivity target;

  /**
   * These eleven fields exist only so unbind can reach the clickable views again. They are
   * declared in a different order from the binding calls, which does not matter because each one
   * is handled on its own.
   */
  private View view_back;
  private View view_share_grouppurchase_tv1;
  private View view_share_group_tv2;
  private View view_share_grouppurchase_fabu;
  private View view_share_grouppurchase_ed1;
  private View view_share_grouppurchase_ed2;
  private View view_share_grouppurchase_ed3;
  private View view_share_grouppurchase_ed4;
  private View view_share_grouppurchase_ed5;
  private View view_share_grouppurchase_ed6;
  private View view_share_grouppurchase_ed7;

  /**
   * Searches the window's decor view, which holds the form only once the activity has set its
   * content, so this constructor must run after that.
   */
  public Share_GrouppurchaseActivity_ViewBinding(Share_GrouppurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Share_GrouppurchaseActivity_ViewBinding(final Share_GrouppurchaseActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if R.id.back is absent from source, so a
    // layout without a back view cannot be bound.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // The debouncing listener ignores a tap that comes before an earlier tap has been released on
    // the main thread. Every such listener shares that block, so two quick taps on different views
    // also produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Each EditText from ed1 to ed7 gets a click listener, so a tap on any input reaches
    // onViewClicked with that input as the argument.
    view = Utils.findRequiredView(source, R.id.share_grouppurchase_ed1, "field 'shareGrouppurchaseEd1' and method 'onViewClicked'");
    // castView requires an EditText here; a layout that declares an unrelated view type for this
    // id throws at bind time.
    target.shareGrouppurchaseEd1 = Utils.castView(view, R.id.share_grouppurchase_ed1, "field 'shareGrouppurchaseEd1'", EditText.class);
    view_share_grouppurchase_ed1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_grouppurchase_ed2, "field 'shareGrouppurchaseEd2' and method 'onViewClicked'");
    target.shareGrouppurchaseEd2 = Utils.castView(view, R.id.share_grouppurchase_ed2, "field 'shareGrouppurchaseEd2'", EditText.class);
    view_share_grouppurchase_ed2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_grouppurchase_tv1, "field 'shareGrouppurchaseTv1' and method 'onViewClicked'");
    target.shareGrouppurchaseTv1 = Utils.castView(view, R.id.share_grouppurchase_tv1, "field 'shareGrouppurchaseTv1'", TextView.class);
    view_share_grouppurchase_tv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_grouppurchase_ed3, "field 'shareGrouppurchaseEd3' and method 'onViewClicked'");
    target.shareGrouppurchaseEd3 = Utils.castView(view, R.id.share_grouppurchase_ed3, "field 'shareGrouppurchaseEd3'", EditText.class);
    view_share_grouppurchase_ed3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_grouppurchase_ed4, "field 'shareGrouppurchaseEd4' and method 'onViewClicked'");
    target.shareGrouppurchaseEd4 = Utils.castView(view, R.id.share_grouppurchase_ed4, "field 'shareGrouppurchaseEd4'", EditText.class);
    view_share_grouppurchase_ed4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_grouppurchase_ed5, "field 'shareGrouppurchaseEd5' and method 'onViewClicked'");
    target.shareGrouppurchaseEd5 = Utils.castView(view, R.id.share_grouppurchase_ed5, "field 'shareGrouppurchaseEd5'", EditText.class);
    view_share_grouppurchase_ed5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_grouppurchase_ed6, "field 'shareGrouppurchaseEd6' and method 'onViewClicked'");
    target.shareGrouppurchaseEd6 = Utils.castView(view, R.id.share_grouppurchase_ed6, "field 'shareGrouppurchaseEd6'", EditText.class);
    view_share_grouppurchase_ed6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // share_rentout_ed7 is bound under that name as an EditText but gets no listener, so taps on
    // it never reach onViewClicked.
    target.share_rentout_ed7 = Utils.findRequiredViewAsType(source, R.id.share_rentout_ed7, "field 'share_rentout_ed7'", EditText.class);
    view = Utils.findRequiredView(source, R.id.share_group_tv2, "field 'share_group_tv2' and method 'onViewClicked'");
    target.share_group_tv2 = Utils.castView(view, R.id.share_group_tv2, "field 'share_group_tv2'", TextView.class);
    view_share_group_tv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_grouppurchase_ed7, "field 'shareGrouppurchaseEd7' and method 'onViewClicked'");
    target.shareGrouppurchaseEd7 = Utils.castView(view, R.id.share_grouppurchase_ed7, "field 'shareGrouppurchaseEd7'", EditText.class);
    view_share_grouppurchase_ed7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is only looked up and type-checked; nothing here sets an adapter or a
    // layout manager on it.
    target.shareGrouppurchaseRlv = Utils.findRequiredViewAsType(source, R.id.share_grouppurchase_rlv, "field 'shareGrouppurchaseRlv'", RecyclerView.class);
    // Bound last, so the submit view is wired only after every earlier lookup has succeeded.
    view = Utils.findRequiredView(source, R.id.share_grouppurchase_fabu, "field 'shareGrouppurchaseFabu' and method 'onViewClicked'");
    target.shareGrouppurchaseFabu = Utils.castView(view, R.id.share_grouppurchase_fabu, "field 'shareGrouppurchaseFabu'", TextView.class);
    view_share_grouppurchase_fabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Share_GrouppurchaseActivity target = this.target;
    // A second unbind throws here, because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so callbacks that run after unbind must not
    // use them.
    target.back = null;
    target.title = null;
    target.shareGrouppurchaseEd1 = null;
    target.shareGrouppurchaseEd2 = null;
    target.shareGrouppurchaseTv1 = null;
    target.shareGrouppurchaseEd3 = null;
    target.shareGrouppurchaseEd4 = null;
    target.shareGrouppurchaseEd5 = null;
    target.shareGrouppurchaseEd6 = null;
    target.share_rentout_ed7 = null;
    target.share_group_tv2 = null;
    target.shareGrouppurchaseEd7 = null;
    target.shareGrouppurchaseRlv = null;
    target.shareGrouppurchaseFabu = null;

    // Removing the listeners releases the anonymous listener objects that capture the activity,
    // and nulling each field releases the view itself.
    view_back.setOnClickListener(null);
    view_back = null;
    view_share_grouppurchase_tv1.setOnClickListener(null);
    view_share_grouppurchase_tv1 = null;
    view_share_group_tv2.setOnClickListener(null);
    view_share_group_tv2 = null;
    view_share_grouppurchase_fabu.setOnClickListener(null);
    view_share_grouppurchase_fabu = null;
    view_share_grouppurchase_ed1.setOnClickListener(null);
    view_share_grouppurchase_ed1 = null;
    view_share_grouppurchase_ed2.setOnClickListener(null);
    view_share_grouppurchase_ed2 = null;
    view_share_grouppurchase_ed3.setOnClickListener(null);
    view_share_grouppurchase_ed3 = null;
    view_share_grouppurchase_ed4.setOnClickListener(null);
    view_share_grouppurchase_ed4 = null;
    view_share_grouppurchase_ed5.setOnClickListener(null);
    view_share_grouppurchase_ed5 = null;
    view_share_grouppurchase_ed6.setOnClickListener(null);
    view_share_grouppurchase_ed6 = null;
    view_share_grouppurchase_ed7.setOnClickListener(null);
    view_share_grouppurchase_ed7 = null;
  }
}
