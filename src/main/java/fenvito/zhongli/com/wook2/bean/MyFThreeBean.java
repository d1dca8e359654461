/*
 * Holds an int icon and a title. icon has no setter, so no method here moves it off its default 0.
 */
package fenvito.zhongli.com.wook2.bean;

public class MyFThreeBean {
    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
