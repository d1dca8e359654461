package com.youth.banner;

/**
 * Stand-in for Banner's constants, written from this project's callers: where the page dots sit.
 * The callers pass CENTER, or 6 for it.
 */
public final class BannerConfig {
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
