/*
 * Presenter bound to PhotoViewActivity that adds no requests or behavior beyond XPresent's own.
 */
package fenvito.zhongli.com.wook2.presenter.commission;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.PhotoViewActivity;

public class PPhotoViewA extends XPresent<PhotoViewActivity> {
}
