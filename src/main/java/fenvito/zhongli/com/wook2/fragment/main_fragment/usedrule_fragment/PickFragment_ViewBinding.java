/*
 * Binds the views of PickFragment's layout into the fragment's fields and routes clicks to its
 * onViewClicked. The constructor looks up each required view by id, assigns it to the target, and
 * attaches a debouncing click listener to five clickable views, keeping a reference to each.
 * unbind reverses this: it clears the target's view fields and detaches those listeners. It can
 * run only once per instance, after the constructor.
 */
package fenvito.zhongli.com.wook2.fragment.main_fragment.usedrule_fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import fenvito.zhongli.com.wook2.R;

public class PickFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets it to null, and a null value marks the binding as
   * already released.
   */
  private PickFragment target;

  /**
   * The clickable views are kept only so unbind can detach their listeners later.
   */
  private View imgGuessOneView;

  private View imgGuessTwoView;

  private View imgMoodsOneView;

  private View imgMoodsTwoView;

  private View tvHuanyihuanView;

  public PickFragment_ViewBinding(final PickFragment target, View source) {
    this.target = target;

    // Throws, naming the field in its message, when the id is missing from the layout or the view
    // has a different type.
    target.tabUsedRule = Utils.findRequiredViewAsType(source, R.id.tab_used_rule, "field 'tabUsedRule'", TabLayout.class);
    target.vpUsedRule = Utils.findRequiredViewAsType(source, R.id.vp_used_rule, "field 'vpUsedRule'", ViewPager.class);
    target.recSuperUsed = Utils.findRequiredViewAsType(source, R.id.rec_super_used, "field 'recSuperUsed'", RecyclerView.class);
    target.bannerUsedRule = Utils.findRequiredViewAsType(source, R.id.banner_used_rule, "field 'bannerUsedRule'", Banner.class);
    View view;
    // One lookup serves both the typed field and the click listener, so the description names both
    // uses for error messages.
    view = Utils.findRequiredView(source, R.id.img_guess_one, "field 'imgGuessOne' and method 'onViewClicked'");
    target.imgGuessOne = Utils.castView(view, R.id.img_guess_one, "field 'imgGuessOne'", ImageView.class);
    imgGuessOneView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so rapid
    // taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_guess_two, "field 'imgGuessTwo' and method 'onViewClicked'");
    target.imgGuessTwo = Utils.castView(view, R.id.img_guess_two, "field 'imgGuessTwo'", ImageView.class);
    imgGuessTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_moods_one, "field 'imgMoodsOne' and method 'onViewClicked'");
    target.imgMoodsOne = Utils.castView(view, R.id.img_moods_one, "field 'imgMoodsOne'", ImageView.class);
    imgMoodsOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_moods_two, "field 'imgMoodsTwo' and method 'onViewClicked'");
    target.imgMoodsTwo = Utils.castView(view, R.id.img_moods_two, "field 'imgMoodsTwo'", ImageView.class);
    imgMoodsTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.id_appbarlayout, "field 'appBarLayout'", AppBarLayout.class);
    // This view gets only a click listener and no field on the fragment, so unbind clears just the
    // local reference.
    view = Utils.findRequiredView(source, R.id.tv_huanyihuan, "method 'onViewClicked'");
    tvHuanyihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PickFragment target = this.target;
    // A second unbind call fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabUsedRule = null;
    target.vpUsedRule = null;
    target.recSuperUsed = null;
    target.bannerUsedRule = null;
    target.imgGuessOne = null;
    target.imgGuessTwo = null;
    target.imgMoodsOne = null;
    target.imgMoodsTwo = null;
    target.refreshLayout = null;
    target.appBarLayout = null;

    // Detaching each listener stops the view from keeping the fragment reachable through the
    // anonymous listener after unbinding.
    imgGuessOneView.setOnClickListener(null);
    imgGuessOneView = null;
    imgGuessTwoView.setOnClickListener(null);
    imgGuessTwoView = null;
    imgMoodsOneView.setOnClickListener(null);
    imgMoodsOneView = null;
    imgMoodsTwoView.setOnClickListener(null);
    imgMoodsTwoView = null;
    tvHuanyihuanView.setOnClickListener(null);
    tvHuanyihuanView = null;
  }
}
