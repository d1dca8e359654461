/*
 * Pairs an int logo value with a text name on top of BaseModel; both are set at construction and
 * can be changed later through the setters.
 */
package fenvito.zhongli.com.wook2.bean;

import cn.droidlover.xdroidmvp.net.bean.BaseModel;

public class SkillBean extends BaseModel {
    private int item_logo;
    private String item_name;

    /**
     * The only constructor, so callers must supply both values.
     */
    public SkillBean(int item_logo, String item_name) {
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
