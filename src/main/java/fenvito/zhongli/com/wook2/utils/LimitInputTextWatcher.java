/*
 * Removes every character outside the common CJK ideograph range from the EditText after each
 * edit, and rewrites the field only when something was removed.
 */
package fenvito.zhongli.com.wook2.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 限制输入框只能输入中文（用于“单位”输入框，如 台、套、个）。
 * 输入或粘贴的其他字符会被立即去掉，光标移到末尾。
 */
public class LimitInputTextWatcher implements TextWatcher {
    /**
     * 非中文字符
     */
    private static final String REGEX = "[^\\u4E00-\\u9FA5]";
    private EditText et;

    public LimitInputTextWatcher(EditText et) {
        this.et = et;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        // For the input "3台a" the result is "台"; a string of only ideographs comes back unchanged
        // and skips the rewrite.
        String inputStr = str.replaceAll(REGEX, "");
        if (!str.equals(inputStr)) {
            // Setting the text calls this watcher again; the second pass finds nothing to remove.
            et.setText(inputStr);
            // Places the cursor after the last kept character instead of where setText leaves it.
            et.setSelection(inputStr.length());
        }
    }
}
