package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for RxPermissions' Permission, written from this project's callers: the answer for
 * one requested permission.
 */
public class Permission {
    public final boolean granted;

    public Permission(boolean granted) {
        this.granted = granted;
    }
}
