package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for RongCloud's ParcelUtils, written from this project's callers: writes strings and
 * parcelables (null allowed) to a parcel and reads them back in the same order.
 */
public class ParcelUtils {

    private ParcelUtils() {
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Parcelable value) {
        out.writeParcelable(value, 0);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> type) {
        return in.readParcelable(type.getClassLoader());
    }
}
