package com.previewlibrary.enitity;

/**
 * Stand-in for the preview library's picture entry, written from this project's callers: what the
 * preview screen needs of each picture, its address.
 */
public interface IThumbViewInfo {
    String getUrl();
}
