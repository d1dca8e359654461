package com.luck.picture.lib.engine;

/**
 * Stand-in for PictureSelector's image engine, written from this project's callers: the image
 * loader a screen hands to the picker. The stand-in picker uses the system's own picker, which
 * draws its own thumbnails, so it asks nothing of the engine.
 */
public interface ImageEngine {
}
