/*
 * Holds one item's icon as an int and its display name as a string. Both are set together in the
 * constructor and can be changed afterward through the setters.
 */
package fenvito.zhongli.com.wook2.bean;

public class Used_ReleBeans {
    private int item_logo;
    private  String item_name;


    public Used_ReleBeans(int item_logo, String item_name) {
        this.item_logo = item_logo;
        this.item_name = item_name;
    }

    public int getItem_logo() {
        return item_logo;
    }

    public void setItem_logo(int item_logo) {
        this.item_logo = item_logo;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }
}
