package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;

/**
 * Stand-in for XDroidMvp's view contract, written from this project's callers: what XActivity and
 * XFragment share and what an XPresent is attached to. A screen names its layout, fills itself in
 * initData and makes its presenter in newP.
 */
public interface IView<P> {
    int getLayoutId();

    void initData(Bundle savedInstanceState);

    P newP();
}
