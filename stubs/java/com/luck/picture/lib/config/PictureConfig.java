package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's PictureConfig, written from this project's callers: the picker's
 * usual request code and the many-pictures selection mode.
 */
public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
