/*
 * Passed to OnItemMenuClickListener to identify a tapped button by its menu direction and index,
 * and to close the open menu.
 */
package fenvito.zhongli.com.wook2.utils.swipemenuitem;

/**
 * 被点击的菜单按钮：所在菜单的方向、在菜单中的位置，以及关闭菜单。
 */
public class SwipeMenuBridge {
    private final SwipeRecyclerView recyclerView;
    private final int direction;
    private final int position;

    SwipeMenuBridge(SwipeRecyclerView recyclerView, int direction, int position) {
        this.recyclerView = recyclerView;
        this.direction = direction;
        this.position = position;
    }

    /**
     * 收起菜单，该行回到原位
     */
    public void closeMenu() {
        // Closing goes through the list that created this bridge, not through the row.
        recyclerView.closeOpenMenu();
    }

    /**
     * {@link SwipeRecyclerView#RIGHT_DIRECTION}（-1，右侧菜单）或 {@link SwipeRecyclerView#LEFT_DIRECTION}（1）
     */
    public int getDirection() {
        return direction;
    }

    /**
     * 按钮在菜单中的位置，从 0 开始
     */
    public int getPosition() {
        return position;
    }
}
