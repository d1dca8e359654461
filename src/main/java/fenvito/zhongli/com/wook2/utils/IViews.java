/*
 * Contract for screens that find, fill, then wire up their views.
 */
package fenvito.zhongli.com.wook2.utils;

public interface IViews {
    /**
     * 获取Views
     */
    void getViews();

    /**
     * 设置Views
     */
    void setViews();

    /**
     * 设置监听
     */
    void setListener();
}
