/*
 * Resolves PublishRepariResumeActivity's 17 view fields from its layout and hooks ten of the views
 * to onViewClicked, including plain text views such as name, cityTv, statusTv and state. Clickable
 * views are fetched as plain views, cast into their fields, and also kept in numbered viewSource
 * fields so unbind can take their listeners off. Views without clicks are fetched and type-checked
 * in one call. Any missing id or mismatched type throws with the quoted description, and unbind
 * can run only once.
 */
package fenvito.zhongli.com.wook2.acitivity.mainf_activity.spellfreight_activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of PublishRepariResumeActivity by id and sends their clicks to its click method.
 */
public class PublishRepariResumeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; that is the guard against a second unbind.
   */
  private PublishRepariResumeActivity target;

  /**
   * Numbered in binding order: back, then 1 image, 2 Line, 3 name, 4 rz, 5 cityTv, 6 statusTv, 7
   * addWorkTv, 8 publishTv, 9 state.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  /**
   * Uses the decor view as root, so the content view must exist before binding.
   */
  public PublishRepariResumeActivity_ViewBinding(PublishRepariResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishRepariResumeActivity_ViewBinding(final PublishRepariResumeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewSource = view;
    // Every listener forwards the clicked view to the same onViewClicked, so that method has to
    // distinguish the ten views by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // image is an ImageView bound for both its field and clicks, held in viewSource1.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view under this id must be a LinearLayout or the cast check throws.
    view = Utils.findRequiredView(source, R.id.Line, "field 'Line' and method 'onViewClicked'");
    target.Line = Utils.castView(view, R.id.Line, "field 'Line'", LinearLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // name is a TextView, yet it receives clicks like the buttons.
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rz, "field 'rz' and method 'onViewClicked'");
    target.rz = Utils.castView(view, R.id.rz, "field 'rz'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title, sexTv and ageTv are display-only and get no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.ageTv, "field 'ageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cityTv, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.cityTv, "field 'cityTv'", TextView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // statusTv is a TextView that takes clicks; it sits in viewSource6.
    view = Utils.findRequiredView(source, R.id.statusTv, "field 'statusTv' and method 'onViewClicked'");
    target.statusTv = Utils.castView(view, R.id.statusTv, "field 'statusTv'", TextView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two EditText fields, phoneTv and myselfEt, are bound for input only; no listener is
    // attached to them here.
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", EditText.class);
    // recycle is typed as the AndroidX RecyclerView.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addWorkTv, "field 'addWorkTv' and method 'onViewClicked'");
    target.addWorkTv = Utils.castView(view, R.id.addWorkTv, "field 'addWorkTv'", TextView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myselfEt = Utils.findRequiredViewAsType(source, R.id.myselfEt, "field 'myselfEt'", EditText.class);
    // publishTv gets the same forwarding listener as the rest; it is held in viewSource8.
    view = Utils.findRequiredView(source, R.id.publishTv, "field 'publishTv' and method 'onViewClicked'");
    target.publishTv = Utils.castView(view, R.id.publishTv, "field 'publishTv'", TextView.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // state is the last clickable view and the only one bound after publishTv.
    view = Utils.findRequiredView(source, R.id.state, "field 'state' and method 'onViewClicked'");
    target.state = Utils.castView(view, R.id.state, "field 'state'", TextView.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // unRealTv, the last binding, is display-only.
    target.unRealTv = Utils.findRequiredViewAsType(source, R.id.unRealTv, "field 'unRealTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishRepariResumeActivity target = this.target;
    // A second call throws here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 17 fields are nulled before listeners are removed; after this the activity holds no
    // bound views.
    target.back = null;
    target.image = null;
    target.Line = null;
    target.name = null;
    target.rz = null;
    target.title = null;
    target.sexTv = null;
    target.ageTv = null;
    target.cityTv = null;
    target.statusTv = null;
    target.phoneTv = null;
    target.recycle = null;
    target.addWorkTv = null;
    target.myselfEt = null;
    target.publishTv = null;
    target.state = null;
    target.unRealTv = null;

    // Each of the ten listeners is detached and its holder cleared, following the numbering set in
    // the constructor.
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
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
  }
}
