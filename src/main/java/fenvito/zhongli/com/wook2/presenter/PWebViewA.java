/*
 * Presenter bound to WebViewActivity via XPresent; it adds no requests.
 */
package fenvito.zhongli.com.wook2.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import fenvito.zhongli.com.wook2.acitivity.WebViewActivity;

public class PWebViewA extends XPresent<WebViewActivity> {
}
