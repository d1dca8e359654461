package cn.droidlover.xdroidmvp.mvp;

/**
 * Stand-in for XDroidMvp's presenter base, written from this project's callers. The screen that
 * made the presenter attaches itself; getV() gives it back, or null once the screen is destroyed,
 * which the presenters check before handing a response on.
 */
public class XPresent<V extends IView> {
    private V v;

    public void attachV(V view) {
        v = view;
    }

    public void detachV() {
        v = null;
    }

    protected V getV() {
        return v;
    }
}
