package app.calendar.ui;

import android.view.View;
import android.widget.Toast;

import com.garnelix.MainActivity3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * Switches the screen back to the panchang for the current date.
 */
public final class TodayPanchangClickListener implements View.OnClickListener {
    public final MainActivity3 activity;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat dayFormat;
    public final SimpleDateFormat yearFormat;
    public final SimpleDateFormat fullDateFormat;
    public final String year;
    public final String month;
    public final String day;

    /**
     * The year, month and day strings are captured when the listener is built, so they do not
     * follow the clock afterwards.
     */
    public TodayPanchangClickListener(MainActivity3 activity3, SimpleDateFormat dateFormat, SimpleDateFormat dayFormat, SimpleDateFormat yearFormat, SimpleDateFormat fullDateFormat, String year, String month, String day) {
        this.activity = activity3;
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
        MainActivity3 mainActivity3 = this.activity;
        SimpleDateFormat format1 = this.dateFormat;
        SimpleDateFormat formatType = this.dayFormat;
        SimpleDateFormat yearFormat = this.yearFormat;
        SimpleDateFormat fullDateFormat = this.fullDateFormat;
        String year = this.year;
        String month = this.month;
        String day = this.day;
        int i = MainActivity3.INITIAL_VALUE;
        Objects.requireNonNull(mainActivity3);
        mainActivity3.shortDate = format1.format(new Date());
        formatType.format(new Date());
        yearFormat.format(new Date());
        mainActivity3.formattedDate = fullDateFormat.format(new Date());
        mainActivity3.timeDayText.setText(mainActivity3.formattedDate);
        // Loads today's day using the key produced by the date format passed in at construction.
        mainActivity3.loadDay(mainActivity3.shortDate);
        // The month string is one-based, hence the − 1; a non-numeric string throws
        // NumberFormatException.
        mainActivity3.calendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
        Toast.makeText(mainActivity3, "आज का पंचांग " + mainActivity3.shortDate, Toast.LENGTH_LONG).show();
        // The button stays visible unless formattedDate equals "day-month-year" built from the
        // stored strings; for example, "05", "03" and "2024" match only "05-03-2024".
        mainActivity3.restoreButton.setVisibility(!mainActivity3.formattedDate.equals(day + "-" + month + "-" + year) ? View.VISIBLE : View.GONE);
    }
}
