/*
 * Looks up the home page activity's views under a layout root, stores them in the activity's
 * fields and wires seven of them to the activity's single onViewClicked method, which tells them
 * apart by the clicked view. The constructor must run after the activity's layout is set, because
 * every lookup is required and fails if the view is absent. Each clickable view is also kept in a
 * private field so that unbind can later detach its listener and drop the reference. unbind may
 * run only once per binding.
 */
package fenvito.zhongli.com.wook2.acitivity.myf_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fenvito.zhongli.com.wook2.R;

/**
 * Binds the views of MyHomePageActivity and sends its clicks to the annotated method; unbind undoes it.
 */
public class MyHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MyHomePageActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can still reach them to
   * remove listeners after those fields are cleared.
   */
  private View view_back;
  private View view_share;
  private View view_my_homePage_changeBg;
  private View view_my_homepage_head;
  private View view_my_homePage_name;
  private View view_tv_head_attention;
  private View view_conversionRl;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public MyHomePageActivity_ViewBinding(MyHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHomePageActivity_ViewBinding(final MyHomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, and this text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, and fails with a
    // similar message otherwise.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view_back = view;
    // The debouncing listener drops rapid repeat clicks. The anonymous class captures target,
    // which is why target is final and why unbind clears these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and type-checked in one call and get no private
    // field, since unbind only needs to null them on the activity.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myBackgroud = Utils.findRequiredViewAsType(source, R.id.my_backgroud, "field 'myBackgroud'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_homePage_changeBg, "field 'myHomePageChangeBg' and method 'onViewClicked'");
    target.myHomePageChangeBg = Utils.castView(view, R.id.my_homePage_changeBg, "field 'myHomePageChangeBg'", TextView.class);
    view_my_homePage_changeBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_homepage_head, "field 'myHomepageHead' and method 'onViewClicked'");
    target.myHomepageHead = Utils.castView(view, R.id.my_homepage_head, "field 'myHomepageHead'", ImageView.class);
    view_my_homepage_head = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_homePage_name, "field 'myHomePageName' and method 'onViewClicked'");
    target.myHomePageName = Utils.castView(view, R.id.my_homePage_name, "field 'myHomePageName'", TextView.class);
    view_my_homePage_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyLevel = Utils.findRequiredViewAsType(source, R.id.tv_my_level, "field 'tvMyLevel'", TextView.class);
    target.tvMyFans = Utils.findRequiredViewAsType(source, R.id.tv_my_fans, "field 'tvMyFans'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_head_attention, "field 'tvHeadAttention' and method 'onViewClicked'");
    target.tvHeadAttention = Utils.castView(view, R.id.tv_head_attention, "field 'tvHeadAttention'", TextView.class);
    view_tv_head_attention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conversionRl, "field 'conversionRl' and method 'onViewClicked'");
    target.conversionRl = Utils.castView(view, R.id.conversionRl, "field 'conversionRl'", LinearLayout.class);
    view_conversionRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabMyHomepage = Utils.findRequiredViewAsType(source, R.id.tab_my_homepage, "field 'tabMyHomepage'", TabLayout.class);
    target.vpMyHomepage = Utils.findRequiredViewAsType(source, R.id.vp_my_homepage, "field 'vpMyHomepage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field makes a second call fail fast with the exception
    // below instead of running on a cleared binding.
    MyHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds views of a layout that is
    // being torn down.
    target.back = null;
    target.title = null;
    target.share = null;
    target.myBackgroud = null;
    target.myHomePageChangeBg = null;
    target.myHomepageHead = null;
    target.myHomePageName = null;
    target.tvMyLevel = null;
    target.tvMyFans = null;
    target.bottom = null;
    target.tvHeadAttention = null;
    target.conversionRl = null;
    target.tabMyHomepage = null;
    target.vpMyHomepage = null;

    // Removing each listener breaks the view-to-activity reference held through the captured
    // target. These fields are non-null here because the constructor set all of them.
    view_back.setOnClickListener(null);
    view_back = null;
    view_share.setOnClickListener(null);
    view_share = null;
    view_my_homePage_changeBg.setOnClickListener(null);
    view_my_homePage_changeBg = null;
    view_my_homepage_head.setOnClickListener(null);
    view_my_homepage_head = null;
    view_my_homePage_name.setOnClickListener(null);
    view_my_homePage_name = null;
    view_tv_head_attention.setOnClickListener(null);
    view_tv_head_attention = null;
    view_conversionRl.setOnClickListener(null);
    view_conversionRl = null;
  }
}
