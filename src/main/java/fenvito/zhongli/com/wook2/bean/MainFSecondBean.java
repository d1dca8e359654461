/*
 * Plain holder of a title and an int icon. It does not extend BaseModel, and icon reads 0 until
 * setIcon is called.
 */
package fenvito.zhongli.com.wook2.bean;

public class MainFSecondBean {
    private String title;
    private int icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
