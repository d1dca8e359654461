/*
 * Holds one tab's title and its selected and unselected icon resource ids for the tab layout
 * library's CustomTabEntity interface. The getters return the fields and the setters replace them.
 * The title-only constructor leaves both icons at 0.
 */
package fenvito.zhongli.com.wook2.adapter;

import com.flyco.tablayout.listener.CustomTabEntity;

public
class TabEntity implements CustomTabEntity {

    private String tilte;
    private int selectIcon;
    private int unSelectIcon;

    public TabEntity(String tilte) {
        this.tilte = tilte;
    }

    public TabEntity(String tilte, int selectIcon, int unSelectIcon) {
        this.tilte = tilte;
        this.selectIcon = selectIcon;
        this.unSelectIcon = unSelectIcon;
    }

    @Override
    public String getTabTitle() {
        return tilte;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectIcon;
    }

    public void setTilte(String tilte) {
        this.tilte = tilte;
    }

    public void setSelectIcon(int selectIcon) {
        this.selectIcon = selectIcon;
    }

    public void setUnSelectIcon(int unSelectIcon) {
        this.unSelectIcon = unSelectIcon;
    }
}
