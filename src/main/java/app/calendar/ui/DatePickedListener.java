/*
 * Applies a date chosen in the picker to MainActivity3. It stores the date in the activity's
 * calendar, records a dd-MM-yyyy display string and loads that day's panchang with a d/M/yyyy key.
 * It then shows a toast and shows the restore button only when the chosen date is not today.
 */
package app.calendar.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.garnelix.MainActivity3;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final MainActivity3 activity;

    public DatePickedListener(MainActivity3 activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based, as Calendar.set expects. For example, 7 February 2024
        // arrives as month 1 and becomes "07-02-2024" and the key "7/2/2024".
        activity.calendar.set(year, month, dayOfMonth);
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat keyFormat = new SimpleDateFormat("d/M/yyyy");
        SimpleDateFormat dayFormat = new SimpleDateFormat("d");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        activity.formattedDate = displayFormat.format(activity.calendar.getTime());
        dayFormat.format(activity.calendar.getTime());
        yearFormat.format(activity.calendar.getTime());
        activity.loadDay(keyFormat.format(activity.calendar.getTime()));
        String today = displayFormat.format(new Date());
        Toast.makeText(activity, "सिलेक्टेड पंचांग :- " + displayFormat.format(activity.calendar.getTime()), Toast.LENGTH_LONG).show();
        activity.restoreButton.setVisibility(!activity.formattedDate.equals(today) ? View.VISIBLE : View.GONE);
    }
}
