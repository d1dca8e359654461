package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView, written from this project's callers: a date
 * (and time) picker dialog with one wheel per field the builder's type shows, kept inside the
 * builder's range. {@link #returnData()} hands the chosen date to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar start;
    private final Calendar end;
    /** The date the wheels show; fields without a wheel keep the start date's value. */
    private final Calendar current;
    private final NumberPicker[] fieldWheels = new NumberPicker[6];
    private final int[] minimum = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = copy(options.startDate, 1900, 0, 1, 0, 0, 0);
        end = copy(options.endDate, 2100, 11, 31, 23, 59, 59);
        current = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clamp();
        for (int i = 0; i < 6; i++) {
            if (options.type != null && i < options.type.length && options.type[i]) {
                final int field = i;
                fieldWheels[i] = addWheel();
                fieldWheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        readWheel(field);
                        clamp();
                        refresh();
                    }
                });
            }
        }
        refresh();
    }

    private static Calendar copy(Calendar given, int y, int m, int d, int h, int min, int s) {
        if (given != null) {
            return (Calendar) given.clone();
        }
        Calendar c = Calendar.getInstance();
        c.set(y, m, d, h, min, s);
        return c;
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private void readWheel(int i) {
        int value = minimum[i] + fieldWheels[i].getValue();
        if (i == 0 || i == 1) {
            // Keep the day inside the newly chosen month.
            Calendar probe = (Calendar) current.clone();
            probe.set(Calendar.DAY_OF_MONTH, 1);
            probe.set(FIELDS[i], value);
            int day = Math.min(current.get(Calendar.DAY_OF_MONTH), probe.getActualMaximum(Calendar.DAY_OF_MONTH));
            probe.set(Calendar.DAY_OF_MONTH, day);
            current.setTimeInMillis(probe.getTimeInMillis());
        } else {
            current.set(FIELDS[i], value);
        }
    }

    /** Sets each wheel's items to the values allowed by the range, given the fields before it. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int low = atStart ? start.get(field) : current.getActualMinimum(field);
            int high = atEnd ? end.get(field) : current.getActualMaximum(field);
            if (i == 0) {
                low = start.get(field);
                high = end.get(field);
            }
            int value = current.get(field);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            minimum[i] = low;
            if (fieldWheels[i] == null) {
                continue;
            }
            String[] items = new String[Math.max(0, high - low + 1)];
            for (int k = 0; k < items.length; k++) {
                int shown = field == Calendar.MONTH ? low + k + 1 : low + k;
                String text = i >= 3 && shown < 10 ? "0" + shown : String.valueOf(shown);
                items[k] = label(text, options.labels == null ? null : options.labels[i]);
            }
            fill(fieldWheels[i], items, value - low);
        }
    }

    @Override
    public void returnData() {
        for (int i = 0; i < 6; i++) {
            if (fieldWheels[i] != null) {
                readWheel(i);
            }
        }
        clamp();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), root);
        }
    }
}
