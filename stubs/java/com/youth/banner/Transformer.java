package com.youth.banner;

/**
 * Stand-in for Banner's page animations, written from this project's callers: the only one they
 * use is Default, the pager's own sliding.
 */
public final class Transformer {
    public static final int Default = 0;

    private Transformer() {
    }
}
