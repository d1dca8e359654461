/*
 * An empty class with no fields or methods.
 */
package fenvito.zhongli.com.wook2.bean;


public class TestBean {
}
