package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's PictureMimeType, written from this project's callers: which kind
 * of media the gallery offers.
 */
public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
