/*
 * Declares an empty public class with no fields or methods.
 */
package fenvito.zhongli.com.wook2.pay;

public class MyAliPayTool {
}
