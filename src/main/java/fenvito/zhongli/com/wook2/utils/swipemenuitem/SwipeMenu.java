/*
 * Holds one side's menu buttons in insertion order, the first at position 0, tagged with that
 * side's direction.
 */
package fenvito.zhongli.com.wook2.utils.swipemenuitem;

import java.util.ArrayList;
import java.util.List;

/**
 * 一侧的侧滑菜单，按添加顺序排列的按钮（第一个在最左边，位置为 0）。
 */
public class SwipeMenu {
    private final int direction;
    private final List<SwipeMenuItem> items = new ArrayList<>();

    /**
     * The constructor is package-private, so only code in this package creates menus.
     */
    SwipeMenu(int direction) {
        this.direction = direction;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    int getDirection() {
        return direction;
    }

    List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    boolean hasMenuItems() {
        return !items.isEmpty();
    }
}
