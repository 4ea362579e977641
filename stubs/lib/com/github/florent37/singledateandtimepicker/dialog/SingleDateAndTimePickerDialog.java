/*
 * Stand-in for SingleDateAndTimePicker, which is not served here: the Builder shows the
 * framework's date picker and then its time picker, starting at the default date and allowing no
 * date before the minimum (a time before it on that day is moved up to it), and hands the chosen
 * moment to the Listener. The bottom-sheet and curved looks of the library are not drawn.
 */
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Unlike the library, which picks date and time in one view, display() opens the framework's date
 * dialog and then its time dialog, so dismissing either ends the choice without any call to the
 * Listener.
 */
public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    public static class Builder {
        private final Context context;
        private Date minDate;
        private Date defaultDate;
        private Integer mainColor;
        private Integer titleTextColor;
        private String title;
        private Listener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bottomSheet() {
            return this;
        }

        public Builder curved() {
            return this;
        }

        public Builder minDateRange(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder defaultDate(Date defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public Builder mainColor(int color) {
            this.mainColor = color;
            return this;
        }

        public Builder titleTextColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public void display() {
            final Calendar chosen = Calendar.getInstance();
            if (defaultDate != null) {
                chosen.setTime(defaultDate);
            }
            if (minDate != null && chosen.getTime().before(minDate)) {
                chosen.setTime(minDate);
            }
            DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, day) -> {
                chosen.set(year, month, day);
                showTimePicker(chosen);
            }, chosen.get(Calendar.YEAR), chosen.get(Calendar.MONTH), chosen.get(Calendar.DAY_OF_MONTH));
            if (minDate != null) {
                dateDialog.getDatePicker().setMinDate(minDate.getTime());
            }
            show(dateDialog);
        }

        private void showTimePicker(final Calendar chosen) {
            TimePickerDialog timeDialog = new TimePickerDialog(context, (view, hour, minute) -> {
                chosen.set(Calendar.HOUR_OF_DAY, hour);
                chosen.set(Calendar.MINUTE, minute);
                chosen.set(Calendar.SECOND, 0);
                chosen.set(Calendar.MILLISECOND, 0);
                Date date = chosen.getTime();
                if (minDate != null && date.before(minDate)) {
                    date = minDate;
                }
                if (listener != null) {
                    listener.onDateSelected(date);
                }
            }, chosen.get(Calendar.HOUR_OF_DAY), chosen.get(Calendar.MINUTE), DateFormat.is24HourFormat(context));
            show(timeDialog);
        }

        /** Shows the dialog with the title, in the title colour, and its buttons in the main colour. */
        private void show(AlertDialog dialog) {
            if (title != null) {
                TextView titleView = new TextView(context);
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                        context.getResources().getDisplayMetrics());
                titleView.setPadding(padding, padding, padding, 0);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleView.setText(title);
                if (titleTextColor != null) {
                    titleView.setTextColor(titleTextColor);
                }
                dialog.setCustomTitle(titleView);
            }
            dialog.show();
            if (mainColor != null) {
                for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                    Button button = dialog.getButton(which);
                    if (button != null) {
                        button.setTextColor(mainColor);
                    }
                }
            }
        }
    }
}
