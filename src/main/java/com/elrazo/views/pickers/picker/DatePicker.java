/*
 * Lays out its dialog in show() from three NumberPickers whose ranges depend on each other. The
 * year wheel spans the range, and the month wheel narrows in the first and last year. The day
 * wheel follows the month's length and narrows in the range's first and last month. The selected*
 * fields hold the choice: setters only store values, show() clamps them, and wheel listeners
 * refresh the lower wheels when an upper one moves.
 */
package com.elrazo.views.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day wheels in a dialog, limited to a range of dates. "确定" hands the chosen date
 * to the OnYearMonthDayPickListener as zero-padded text ("2023", "03", "07"); "长期" calls its
 * onLongTimeSet instead.
 */
public class DatePicker {

    private final Activity activity;
    private final Dialog dialog;
    private final NumberPicker yearView, monthView, dayView;
    private final View line;
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2099, endMonth = 12, endDay = 31;
    /**
     * Start as today's date; Calendar months are 0-based, hence the +1 below. show() later clamps
     * them into the range.
     */
    private int selectedYear, selectedMonth, selectedDay;
    private boolean canLoop = true;
    private boolean weightEnable;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
        yearView = new NumberPicker(activity);
        monthView = new NumberPicker(activity);
        dayView = new NumberPicker(activity);
        line = new View(activity);
        line.setBackgroundColor(Color.LTGRAY);
        dialog = new Dialog(activity);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** The wheels are always shown as wheels; kept for the callers' settings. */
    public void setWheelModeEnable(boolean wheelModeEnable) {
    }

    /** Shares the width equally between the three wheels. */
    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    /** Colour of the line above the buttons. */
    public void setLineColor(int color) {
        line.setBackgroundColor(color);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    public void show() {
        // Clamping comes before setValue, and months before days, because each wheel's range
        // depends on the one above it.
        clampSelection();
        yearView.setMinValue(startYear);
        yearView.setMaxValue(endYear);
        yearView.setValue(selectedYear);
        refreshMonths();
        refreshDays();
        yearView.setWrapSelectorWheel(canLoop);
        // Moving the year can shift the month range at the start or end year, and a clamped month
        // can change the day count, so both refresh in that order.
        yearView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedYear = newVal;
            refreshMonths();
            refreshDays();
            // The index counts from the range start: with start year 2020, picking 2023 reports 3
            // and "2023".
            if (onWheelListener != null) onWheelListener.onYearWheeled(newVal - startYear, pad(newVal, 4));
        });
        monthView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedMonth = newVal;
            refreshDays();
            // The month index counts from the wheel's current minimum: when months run 3..12,
            // April reports 1 and "04".
            if (onWheelListener != null) onWheelListener.onMonthWheeled(newVal - picker.getMinValue(), pad(newVal, 2));
        });
        dayView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedDay = newVal;
            if (onWheelListener != null) onWheelListener.onDayWheeled(newVal - picker.getMinValue(), pad(newVal, 2));
        });

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        for (NumberPicker p : new NumberPicker[]{yearView, monthView, dayView}) {
            // With weight on, each wheel gets a third of the row's width; otherwise each wheel
            // takes its own width.
            LinearLayout.LayoutParams lp = weightEnable
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            wheels.addView(p, lp);
        }
        Button longTime = new Button(activity);
        longTime.setText("长期");
        longTime.setOnClickListener(v -> {
            dialog.dismiss();
            if (onDatePickListener != null) onDatePickListener.onLongTimeSet();
        });
        Button ok = new Button(activity);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (onDatePickListener != null) {
                // Reports the selected* fields, which the wheel listeners keep in step with the
                // wheels and the refresh methods keep in range.
                onDatePickListener.onDatePicked(pad(selectedYear, 4), pad(selectedMonth, 2), pad(selectedDay, 2));
            }
        });
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(longTime, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheels);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.show();
    }

    /** Keeps the chosen date inside the range. */
    private void clampSelection() {
        // Compares dates as yyyyMMdd numbers via key(), e.g. 2023-03-07 becomes 20230307. An
        // in-range date with a day too large for its month, such as 2023-02-31, passes here and is
        // cut to 28 by refreshDays.
        long start = key(startYear, startMonth, startDay), end = key(endYear, endMonth, endDay);
        long selected = key(selectedYear, selectedMonth, selectedDay);
        if (selected < start) setSelectedItem(startYear, startMonth, startDay);
        if (selected > end) setSelectedItem(endYear, endMonth, endDay);
    }

    private void refreshMonths() {
        // Months are limited only in the range's first and last year. With the range
        // 2020-03-15..2023-06-30, 2020 shows 3..12, 2023 shows 1..6, and other years show 1..12.
        int min = selectedYear == startYear ? startMonth : 1;
        int max = selectedYear == endYear ? endMonth : 12;
        monthView.setMinValue(min);
        monthView.setMaxValue(max);
        selectedMonth = Math.max(min, Math.min(max, selectedMonth));
        monthView.setValue(selectedMonth);
        monthView.setWrapSelectorWheel(canLoop);
    }

    private void refreshDays() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields. Setting day 1 keeps a large selectedDay from
        // rolling the date into the next month before the maximum is read.
        c.clear();
        c.set(selectedYear, selectedMonth - 1, 1);
        int min = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
        // The real month length, e.g. 29 for February 2024 and 28 for February 2023.
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // In the range's last month the end day caps the maximum. In its first month the start day
        // raises the minimum, e.g. 15..31 for March 2020 in the range above.
        if (selectedYear == endYear && selectedMonth == endMonth) max = Math.min(max, endDay);
        dayView.setMinValue(min);
        dayView.setMaxValue(max);
        selectedDay = Math.max(min, Math.min(max, selectedDay));
        dayView.setValue(selectedDay);
        dayView.setWrapSelectorWheel(canLoop);
    }

    private static long key(int y, int m, int d) {
        // Month and day take two digits each, so numeric order matches date order.
        return y * 10000L + m * 100L + d;
    }

    private static String pad(int value, int width) {
        // Zero-pads to the given width: pad(7, 2) is "07" and pad(2023, 4) is "2023".
        return String.format(Locale.CHINA, "%0" + width + "d", value);
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);

        void onLongTimeSet();
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
