/*
 * Single-method callback interface that hands its implementer a String code.
 */
package fenvito.zhongli.com.wook2.utils.interfaces;

public interface ListenerDynamic {
    void listener(String code);
}
