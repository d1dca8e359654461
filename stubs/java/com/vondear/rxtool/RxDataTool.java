package com.vondear.rxtool;

/**
 * Stand-in for RxTool's RxDataTool (data checks), written from this project's callers: the
 * string checks they make before using a value.
 */
public class RxDataTool {

    private RxDataTool() {
    }

    /** True when the text is null or has no characters. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True when the string carries no value: null, only blanks, or the text "null" that an absent
     * value turns into once it has been concatenated or serialised.
     */
    public static boolean isNullString(String s) {
        return s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim());
    }
}
