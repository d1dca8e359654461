package fenvito.zhongli.com.wook2.utils.swipemenuitem;

/**
 * 为某一行创建侧滑菜单。每次开始侧滑一行时调用。
 */
public interface SwipeMenuCreator {
    /**
     * @param leftMenu  左侧菜单
     * @param rightMenu 右侧菜单（向左滑出）
     * @param position  该行在列表中的位置
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
