package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout's tab listener, written from this project's callers: told when a
 * tab is tapped, whether it was another tab (select) or the current one (reselect).
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
