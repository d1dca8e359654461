package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's custom layout hook, written from this project's callers:
 * handed the picker's own layout once it is inflated, to wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
