package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView, written from this project's callers: a
 * picker dialog of up to three wheels. With {@code setPicker} the second and third wheels list the
 * items under the first (and second) wheel's choice; with {@code setNPicker} the wheels are
 * independent. {@link #returnData()} hands the chosen positions to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linked) {
                    showLinked(newVal, 0, 0);
                }
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linked) {
                    showLinked(wheel1.getValue(), newVal, 0);
                }
            }
        });
        setPicker(null, null, null);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked = true;
        items1 = options1;
        items2 = options2;
        items3 = options3;
        showLinked(options.option1, options.option2, options.option3);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked = false;
        fill(wheel1, texts(options1), options.option1);
        fill(wheel2, texts(options2), options.option2);
        fill(wheel3, texts(options3), options.option3);
    }

    private void showLinked(int o1, int o2, int o3) {
        String[] first = texts(items1);
        fill(wheel1, first, o1);
        int chosen1 = wheel1.getVisibility() == View.VISIBLE ? wheel1.getValue() : 0;
        List<T> second = items2 != null && chosen1 < items2.size() ? items2.get(chosen1) : null;
        fill(wheel2, texts(second), o2);
        int chosen2 = wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0;
        List<T> third = null;
        if (items3 != null && chosen1 < items3.size() && items3.get(chosen1) != null
                && chosen2 < items3.get(chosen1).size()) {
            third = items3.get(chosen1).get(chosen2);
        }
        fill(wheel3, texts(third), o3);
    }

    private static <E> String[] texts(List<E> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    private static int chosen(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(chosen(wheel1), chosen(wheel2), chosen(wheel3), root);
        }
    }
}
