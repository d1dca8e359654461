/*
 * Connects PublishAnswerActivity's fields to its layout by id and sends back-button and
 * publish-button clicks to onViewClicked through debouncing listeners, which ignore a click coming
 * too soon after another. The one-argument constructor looks up views under the activity window's
 * decor view, so the content view must already be set, or the required lookups throw. unbind sets
 * every bound field to null and detaches both click listeners. target is cleared first, so a
 * second call throws.
 */
package fenvito.zhongli.com.wook2.acitivity.informationf_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

public class PublishAnswerActivity_ViewBinding implements Unbinder {
  private PublishAnswerActivity target;

  /**
   * These views are kept only so their listeners can be removed on unbind.
   */
  private View backView;

  private View shareFabuView;

  public PublishAnswerActivity_ViewBinding(PublishAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishAnswerActivity_ViewBinding(final PublishAnswerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shareShareEd1 = Utils.findRequiredViewAsType(source, R.id.share_share_ed1, "field 'shareShareEd1'", EditText.class);
    target.shareShareEd2 = Utils.findRequiredViewAsType(source, R.id.share_share_ed2, "field 'shareShareEd2'", EditText.class);
    // The publish button is both stored as a field and wired to onViewClicked; if the id is
    // missing, findRequiredView throws with this description.
    view = Utils.findRequiredView(source, R.id.share_share_fabu, "field 'shareShareFabu' and method 'onViewClicked'");
    target.shareShareFabu = Utils.castView(view, R.id.share_share_fabu, "field 'shareShareFabu'", TextView.class);
    shareFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareShareRlv = Utils.findRequiredViewAsType(source, R.id.share_shareRlv, "field 'shareShareRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.shareShareEd1 = null;
    target.shareShareEd2 = null;
    target.shareShareFabu = null;
    target.shareShareRlv = null;

    // The listeners are detached so the views no longer call into the activity once bindings are
    // cleared.
    backView.setOnClickListener(null);
    backView = null;
    shareFabuView.setOnClickListener(null);
    shareFabuView = null;
  }
}
