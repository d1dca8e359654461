/*
 * Finds the views of the Share_SeckillActivity form in an inflated tree and writes fourteen of
 * them into the activity's fields. Taps on eleven of them, the seven inputs among them, go to the
 * activity's onViewClicked, which tells them apart by the view passed in. Every lookup happens in
 * the constructor and throws on a missing id or wrong type, so the form is either fully bound or
 * not bound at all. unbind must be called once to clear the fields and listeners; a second call
 * throws.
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
 * Implements Unbinder so the activity can release every binding through one unbind call; each
 * private View field below holds one clickable view for that purpose.
 */
public class Share_SeckillActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check at the start of unbind depends on that.
   */
  private Share_SeckillActivity target;

  private View view_back;
  private View view_share_seckill_ed1;
  private View view_share_seckill_ed2;
  private View view_share_seckill_tv1;
  private View view_share_seckill_ed3;
  private View view_share_seckill_ed4;
  private View view_share_seckill_ed5;
  private View view_share_seckill_ed6;
  private View view_share_seckill_tv2;
  private View view_share_seckill_ed7;
  private View view_share_seckill_fabu;

  /**
   * Uses the window's decor view as the search root, which holds the form only after the activity
   * has set its content view.
   */
  public Share_SeckillActivity_ViewBinding(Share_SeckillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Share_SeckillActivity_ViewBinding(final Share_SeckillActivity target, View source) {
    this.target = target;

    View view;
    // If R.id.back is missing, findRequiredView throws IllegalStateException with this
    // description, and binding stops before any later field is set.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // A debounced tap that arrives before an earlier one has been released on the main thread is
    // dropped. The block is shared with every other debouncing listener, so quick taps on two
    // views give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title only shows text, so it is bound without a listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The seven EditText inputs, ed1 to ed7, each get a listener, so a tap on any of them reaches
    // onViewClicked with that input as the argument.
    view = Utils.findRequiredView(source, R.id.share_seckill_ed1, "field 'shareSeckillEd1' and method 'onViewClicked'");
    target.shareSeckillEd1 = Utils.castView(view, R.id.share_seckill_ed1, "field 'shareSeckillEd1'", EditText.class);
    view_share_seckill_ed1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_seckill_ed2, "field 'shareSeckillEd2' and method 'onViewClicked'");
    target.shareSeckillEd2 = Utils.castView(view, R.id.share_seckill_ed2, "field 'shareSeckillEd2'", EditText.class);
    view_share_seckill_ed2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1 and tv2 must be TextViews; castView throws if the layout declares an unrelated type for
    // these ids.
    view = Utils.findRequiredView(source, R.id.share_seckill_tv1, "field 'shareSeckillTv1' and method 'onViewClicked'");
    target.shareSeckillTv1 = Utils.castView(view, R.id.share_seckill_tv1, "field 'shareSeckillTv1'", TextView.class);
    view_share_seckill_tv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_seckill_ed3, "field 'shareSeckillEd3' and method 'onViewClicked'");
    target.shareSeckillEd3 = Utils.castView(view, R.id.share_seckill_ed3, "field 'shareSeckillEd3'", EditText.class);
    view_share_seckill_ed3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_seckill_ed4, "field 'shareSeckillEd4' and method 'onViewClicked'");
    target.shareSeckillEd4 = Utils.castView(view, R.id.share_seckill_ed4, "field 'shareSeckillEd4'", EditText.class);
    view_share_seckill_ed4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_seckill_ed5, "field 'shareSeckillEd5' and method 'onViewClicked'");
    target.shareSeckillEd5 = Utils.castView(view, R.id.share_seckill_ed5, "field 'shareSeckillEd5'", EditText.class);
    view_share_seckill_ed5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_seckill_ed6, "field 'shareSeckillEd6' and method 'onViewClicked'");
    target.shareSeckillEd6 = Utils.castView(view, R.id.share_seckill_ed6, "field 'shareSeckillEd6'", EditText.class);
    view_share_seckill_ed6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // share_rentout_ed7 is found by that id and stored under that name; it must be an EditText and
    // gets no listener.
    target.share_rentout_ed7 = Utils.findRequiredViewAsType(source, R.id.share_rentout_ed7, "field 'share_rentout_ed7'", EditText.class);
    view = Utils.findRequiredView(source, R.id.share_seckill_tv2, "field 'shareSeckillTv2' and method 'onViewClicked'");
    target.shareSeckillTv2 = Utils.castView(view, R.id.share_seckill_tv2, "field 'shareSeckillTv2'", TextView.class);
    view_share_seckill_tv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_seckill_ed7, "field 'shareSeckillEd7' and method 'onViewClicked'");
    target.shareSeckillEd7 = Utils.castView(view, R.id.share_seckill_ed7, "field 'shareSeckillEd7'", EditText.class);
    view_share_seckill_ed7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is found by R.id.share_seckillRlv and only type-checked; no adapter or listener is
    // set on it here.
    target.shareSeckillRlv = Utils.findRequiredViewAsType(source, R.id.share_seckillRlv, "field 'shareSeckillRlv'", RecyclerView.class);
    // The submit view is wired last, after every other lookup has succeeded.
    view = Utils.findRequiredView(source, R.id.share_seckill_fabu, "field 'shareSeckillFabu' and method 'onViewClicked'");
    target.shareSeckillFabu = Utils.castView(view, R.id.share_seckill_fabu, "field 'shareSeckillFabu'", TextView.class);
    view_share_seckill_fabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Share_SeckillActivity target = this.target;
    // A second unbind throws here because the first one nulled this.target before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners; the two steps are independent, so this order carries no
    // dependency.
    target.back = null;
    target.title = null;
    target.shareSeckillEd1 = null;
    target.shareSeckillEd2 = null;
    target.shareSeckillTv1 = null;
    target.shareSeckillEd3 = null;
    target.shareSeckillEd4 = null;
    target.shareSeckillEd5 = null;
    target.shareSeckillEd6 = null;
    target.share_rentout_ed7 = null;
    target.shareSeckillTv2 = null;
    target.shareSeckillEd7 = null;
    target.shareSeckillRlv = null;
    target.shareSeckillFabu = null;

    // Removing the listener from each kept view drops the anonymous listener that captures the
    // activity, and the reference to the view itself is then dropped.
    view_back.setOnClickListener(null);
    view_back = null;
    view_share_seckill_ed1.setOnClickListener(null);
    view_share_seckill_ed1 = null;
    view_share_seckill_ed2.setOnClickListener(null);
    view_share_seckill_ed2 = null;
    view_share_seckill_tv1.setOnClickListener(null);
    view_share_seckill_tv1 = null;
    view_share_seckill_ed3.setOnClickListener(null);
    view_share_seckill_ed3 = null;
    view_share_seckill_ed4.setOnClickListener(null);
    view_share_seckill_ed4 = null;
    view_share_seckill_ed5.setOnClickListener(null);
    view_share_seckill_ed5 = null;
    view_share_seckill_ed6.setOnClickListener(null);
    view_share_seckill_ed6 = null;
    view_share_seckill_tv2.setOnClickListener(null);
    view_share_seckill_tv2 = null;
    view_share_seckill_ed7.setOnClickListener(null);
    view_share_seckill_ed7 = null;
    view_share_seckill_fabu.setOnClickListener(null);
    view_share_seckill_fabu = null;
  }
}
