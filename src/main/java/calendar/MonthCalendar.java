package calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * One month of one year. The month is zero-based, as in java.util.Calendar.
 */
public class MonthCalendar {
    /**
     * Set to the first day of the month; callers may move it and put it back.
     */
    public Calendar calendar;

    public MonthCalendar(int month, int year) {
        calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
    }

    /**
     * The number of Sunday-to-Saturday weeks that the month's days touch.
     */
    public int weekCount() {
        Calendar first = (Calendar) calendar.clone();
        first.set(Calendar.DATE, 1);
        int leadingDays = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        return (leadingDays + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
    }

    public boolean isInMonth(Date date) {
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return other.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && other.get(Calendar.MONTH) == calendar.get(Calendar.MONTH);
    }
}
