package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Part of the MagicIndicator stand-in: where one title sits inside the navigator, handed to the
 * indicator so it can draw under the titles.
 */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int width() {
        return right - left;
    }

    public int centerX() {
        return left + width() / 2;
    }
}
