package fenvito.zhongli.com.wook2.acitivity.myf_activity;
public class MyTaskActivity extends android.app.Activity {}
