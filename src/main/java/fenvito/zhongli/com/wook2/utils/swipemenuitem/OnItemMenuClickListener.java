package fenvito.zhongli.com.wook2.utils.swipemenuitem;

/**
 * 侧滑菜单按钮点击
 */
public interface OnItemMenuClickListener {
    /**
     * @param menuBridge 被点的按钮（方向、在菜单里的位置，可关闭菜单）
     * @param position   该行在列表中的位置
     */
    void onItemClick(SwipeMenuBridge menuBridge, int position);
}
