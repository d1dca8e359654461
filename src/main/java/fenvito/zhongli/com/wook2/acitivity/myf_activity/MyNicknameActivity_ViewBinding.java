/*
 * Binds the nickname screen's back button, title, text field and save button, and routes both
 * clickable views to onViewClicked, where the view id decides the action. Construct it only after
 * the content view is set, and call unbind at most once.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of MyNicknameActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class MyNicknameActivity_ViewBinding implements Unbinder {
  private MyNicknameActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's fields are nulled.
   */
  private View view_back;
  private View view_tv_nickname_save;

  public MyNicknameActivity_ViewBinding(MyNicknameActivity target) {
    // Uses the decor view, so every required id must be in the activity's inflated layout or
    // construction throws.
    this(target, target.getWindow().getDecorView());
  }

  public MyNicknameActivity_ViewBinding(final MyNicknameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_nickname_save, "field 'tvNicknameSave' and method 'onViewClicked'");
    target.tvNicknameSave = Utils.castView(view, R.id.tv_nickname_save, "field 'tvNicknameSave'", TextView.class);
    view_tv_nickname_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyNicknameActivity target = this.target;
    // A null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.edtNickname = null;
    target.tvNicknameSave = null;

    // Clearing the listeners drops the captured activity reference from the views.
    view_back.setOnClickListener(null);
    view_back = null;
    view_tv_nickname_save.setOnClickListener(null);
    view_tv_nickname_save = null;
  }
}
