package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Stand-in for XDroidMvp's activity base, written from this project's callers. onCreate sets the
 * layout named by getLayoutId, binds its views through ButterKnife (the screen's hand-written
 * {@code *_ViewBinding}) and calls initData; getP() makes the presenter with newP on first use
 * and attaches this screen to it. onDestroy detaches the presenter and unbinds the views.
 * getRxPermissions asks for runtime permissions on behalf of this screen. getViewId names the view
 * the screens hand to ImmersionBar as their status-bar spacer: this stand-in brings no such view
 * (it has no resources of its own), so the id is View.NO_ID and findViewById gives null.
 */
public abstract class XActivity<P extends XPresent> extends AppCompatActivity implements IView<P> {
    protected Activity context;
    private P p;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    protected P getP() {
        if (p == null) {
            p = newP();
            if (p != null) {
                p.attachV(this);
            }
        }
        return p;
    }

    public RxPermissions getRxPermissions() {
        return new RxPermissions(this);
    }

    public int getViewId() {
        return View.NO_ID;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (p != null) {
            p.detachV();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
