/*
 * The constructor looks up the recycle and close ids under source and stores the views in the
 * dialog's fields, and unbind clears them again.
 */
package fenvito.zhongli.com.wook2.utils;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of ResumePositionListDialog by id.
 */
public class ResumePositionListDialog_ViewBinding implements Unbinder {
  private ResumePositionListDialog target;

  public ResumePositionListDialog_ViewBinding(final ResumePositionListDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeTv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResumePositionListDialog target = this.target;
    // A second unbind fails fast because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.closeTv = null;
  }
}
