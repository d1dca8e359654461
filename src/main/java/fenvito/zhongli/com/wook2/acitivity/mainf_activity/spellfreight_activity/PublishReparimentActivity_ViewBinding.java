/*
 * Fills the repair-publishing screen's view fields from a root view and attaches debounced click
 * handlers to five views: publish, mode, time, add and back. The one-argument constructor takes
 * the window's decor view as that root, so it only works after the activity has set its content
 * view. After that, the activity's fields hold live views until unbind runs. unbind clears those
 * fields, detaches every listener this class attached, and may run only once per binding.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of PublishReparimentActivity by id and sends their clicks to its click method.
 */
public class PublishReparimentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PublishReparimentActivity target;

  /**
   * The publish view, kept here only so unbind can remove its click listener.
   */
  private View viewSource;

  /**
   * The mode view, kept so unbind can detach its listener.
   */
  private View viewSource1;

  /**
   * The time view, kept so unbind can detach its listener.
   */
  private View viewSource2;

  /**
   * The add view, kept so unbind can detach its listener.
   */
  private View viewSource3;

  /**
   * The back view. The activity has no field for it, so this is the only reference to it and the
   * only way unbind can reach its listener.
   */
  private View viewSource4;

  /**
   * Binds against the whole window, so every id below must exist somewhere in the layout already
   * set on the activity.
   */
  public PublishReparimentActivity_ViewBinding(PublishReparimentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an error whose message names the field or method. A layout
   * missing any of these ids therefore stops the binding partway through.
   */
  public PublishReparimentActivity_ViewBinding(final PublishReparimentActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A clickable view is found once and then cast, so the activity field and the listener target
    // are the same View instance.
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
    viewSource = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on publish calls
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields like this one get no listener and need no entry in the viewSource fields.
    target.numberRl = Utils.findRequiredViewAsType(source, R.id.numberRl, "field 'numberRl'", LinearLayout.class);
    target.priceInfo = Utils.findRequiredViewAsType(source, R.id.priceInfo, "field 'priceInfo'", TextView.class);
    target.priceRl = Utils.findRequiredViewAsType(source, R.id.priceRl, "field 'priceRl'", RelativeLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mode, "field 'mode' and method 'onViewClicked'");
    target.mode = Utils.castView(view, R.id.mode, "field 'mode'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.descEt = Utils.findRequiredViewAsType(source, R.id.descEt, "field 'descEt'", EditText.class);
    // The layout id recycleview is stored in the field shareShareRlv; the id and the field name
    // differ.
    target.shareShareRlv = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'shareShareRlv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.nameAndPhone = Utils.findRequiredViewAsType(source, R.id.nameAndPhone, "field 'nameAndPhone'", TextView.class);
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.addressRl, "field 'addressRl'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", EditText.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.titles, "field 'titles'", EditText.class);
    // Back is looked up only for its click, so the activity gets no back field and unbind has
    // nothing to null for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishReparimentActivity target = this.target;
    // Throws on a second call, because the fields below have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.publish = null;
    target.numberRl = null;
    target.priceInfo = null;
    target.priceRl = null;
    target.type = null;
    target.mode = null;
    target.text = null;
    target.time = null;
    target.descEt = null;
    target.shareShareRlv = null;
    target.add = null;
    target.addressTv = null;
    target.nameAndPhone = null;
    target.addressRl = null;
    target.number = null;
    target.price = null;
    target.totalPriceTv = null;
    target.titles = null;

    // Detaching the listeners releases the anonymous classes, which hold a reference to the
    // activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
