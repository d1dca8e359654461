package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Stand-in for XDroidMvp's fragment base, written from this project's callers. The view is
 * inflated from getLayoutId and bound through ButterKnife (the fragment's hand-written
 * {@code *_ViewBinding}); initData runs once the view exists. {@code context} is the host
 * activity. getP() makes the presenter with newP on first use and attaches this fragment to it;
 * destroying the view unbinds it and detaches the presenter, and a new view attaches it again.
 * getRxPermissions asks for runtime permissions on behalf of the host activity.
 */
public abstract class XFragment<P extends XPresent> extends Fragment implements IView<P> {
    protected Activity context;
    private P p;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        if (ctx instanceof Activity) {
            context = (Activity) ctx;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (p != null) {
            p.attachV(this);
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
        return new RxPermissions(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (p != null) {
            p.detachV();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
