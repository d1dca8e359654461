package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout's tab model, written from this project's callers: a tab's title and
 * its icons (drawable ids, 0 for none) when selected and not.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
