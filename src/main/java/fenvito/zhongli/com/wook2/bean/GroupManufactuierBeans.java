/*
 * Stores an int logo value and a name string, both required by the only constructor and
 * replaceable through setters; unlike SkillBean and StageBean it does not extend BaseModel.
 */
package fenvito.zhongli.com.wook2.bean;

public class GroupManufactuierBeans  {
    /**
     * 图片
     */
    private int item_logo;
    /**
     * 文字
     */
    private String item_name;

    public GroupManufactuierBeans(int item_logo, String item_name) {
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
