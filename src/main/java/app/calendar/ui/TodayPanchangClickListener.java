/*
 * Returns MainActivity3 to today's panchang. It formats the current date twice, once as the key
 * passed to loadDay and once as the text shown in timeDayText. It then resets the activity's
 * calendar from the year, month and day strings given at construction and shows a toast.
 */
package app.calendar.ui;

import android.view.View;
import android.widget.Toast;

import com.garnelix.MainActivity3;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TodayPanchangClickListener implements View.OnClickListener {
    public final MainActivity3 activity;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat dayFormat;
    public final SimpleDateFormat yearFormat;
    public final SimpleDateFormat fullDateFormat;
    public final String year;
    public final String month;
    public final String day;

    public TodayPanchangClickListener(MainActivity3 activity, SimpleDateFormat dateFormat, SimpleDateFormat dayFormat, SimpleDateFormat yearFormat, SimpleDateFormat fullDateFormat, String year, String month, String day) {
        this.activity = activity;
        this.dateFormat = dateFormat;
        this.dayFormat = dayFormat;
        this.yearFormat = yearFormat;
        this.fullDateFormat = fullDateFormat;
        this.year = year;
        this.month = month;
        this.day = day;
    }
  
    @Override
    public final void onClick(View view) {
        activity.shortDate = dateFormat.format(new Date());
        dayFormat.format(new Date());
        yearFormat.format(new Date());
        activity.formattedDate = fullDateFormat.format(new Date());
        activity.timeDayText.setText(activity.formattedDate);
        activity.loadDay(activity.shortDate);
        // The strings must be numeric; month is one-based, so "02" becomes Calendar month 1.
        activity.calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        Toast.makeText(activity, "आज का पंचांग " + activity.shortDate, Toast.LENGTH_LONG).show();
        // The button hides only when fullDateFormat's output equals day, month and year joined by
        // hyphens. The constructor strings must therefore match that format, e.g. "07", "02" and
        // "2024" against "07-02-2024".
        activity.restoreButton.setVisibility(!activity.formattedDate.equals(day + "-" + month + "-" + year) ? View.VISIBLE : View.GONE);
    }
}
