/*
 * Feeds a month grid. The constructor builds a list of whole weeks of dates, starting on the
 * Sunday on or before the 1st. getView binds each cell from the panchang database by its d/M/yyyy
 * key. Each cell is sized to split the parent into seven columns and weekCount() rows, coloured by
 * weekday, turned red when it is today and blanked when its date is outside the month.
 * DismissDialogListener reads the dialog field, and ShareImageListener reads context.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garnelix.R;

import calendar.MonthCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarGridAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<Date> dates;
    public MonthCalendar calendar;
    public Dialog dialog;
    public List<PanchangData> panchangList;
    public PanchangDatabaseHelper panchangLoader;

    public CalendarGridAdapter(Context context, int month, int year) {
        this.dates = new ArrayList<>();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        MonthCalendar monthCalendar = new MonthCalendar(month, year);
        this.calendar = monthCalendar;
        // The current time is saved here because the fill loop moves the shared calendar;
        // setTime(date) at the end puts it back, so the calendar is left as it was found.
        Date date = monthCalendar.calendar.getTime();
        int leadingDays;
        int cellCount;
        Date cellDate;
        int index;
        // Start on the Sunday of the first week and fill whole weeks
        cellCount = monthCalendar.weekCount() * 7;
        monthCalendar.calendar.set(Calendar.DATE, 1);
        // Example: if the 1st is a Wednesday, DAY_OF_WEEK is 4 and leadingDays is 3, so stepping
        // back three days lands on the Sunday before; a 5-week month then yields 35 dates.
        leadingDays = monthCalendar.calendar.get(Calendar.DAY_OF_WEEK) - 1;
        monthCalendar.calendar.add(Calendar.DATE, -leadingDays);
        ArrayList<Date> arrayList = new ArrayList<>();
        for (index = 0; index < cellCount; ++index) {
            cellDate = monthCalendar.calendar.getTime();
            arrayList.add(cellDate);
            monthCalendar.calendar.add(Calendar.DATE, 1);
        }
        monthCalendar.calendar.setTime(date);
        this.dates = arrayList;
    }

    @Override
    public int getCount() {
        // One cell per stored date, including the leading and trailing days of neighbouring
        // months.
        return this.dates.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // A new cell is inflated only when no recycled view is offered; its six TextViews are
            // cached in a ViewHolder tag so recycled cells skip the lookups.
            convertView = inflater.inflate(R.layout.item_calendar_grid, null);
            viewHolder = new ViewHolder();
            viewHolder.dateText = convertView.findViewById(R.id.dateText);
            viewHolder.subtitle = convertView.findViewById(R.id.text1);
            viewHolder.newPaksh = convertView.findViewById(R.id.newpaksh);
            viewHolder.festival = convertView.findViewById(R.id.festival);
            viewHolder.secondaryText = convertView.findViewById(R.id.text2);
            viewHolder.rashi = convertView.findViewById(R.id.rastiyaday);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Density is truncated to an int and used as a pixel gap. Example: width 1080 and density
        // 2.75 give size 2 and cells 1080/7 - 2 = 152 wide; height 900 with 5 weeks gives (900 -
        // 10) / 5 = 178 high.
        int size = (int) context.getResources().getDisplayMetrics().density;
        convertView.setLayoutParams(new AbsListView.LayoutParams(parent.getWidth() / 7 - size, (parent.getHeight() - (calendar.weekCount() * size)) / calendar.weekCount()));
        SimpleDateFormat dayFormat = new SimpleDateFormat("d", Locale.US);
        Date date = dates.get(position);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int color;
        // Sunday is red and Monday to Friday black; the default branch is reached only by Saturday
        // and gives blue. The today branch below overrides this with white.
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                color = Color.RED;
                break;
            default:
                color = Color.BLUE;
                break;
            case Calendar.MONDAY:
            case Calendar.TUESDAY:
            case Calendar.WEDNESDAY:
            case Calendar.THURSDAY:
            case Calendar.FRIDAY:
                color = Color.BLACK;
                break;
        }
        viewHolder.dateText.setTextColor(color);
        // The lookup key has no zero padding, so 5 March 2024 becomes "5/3/2024".
        SimpleDateFormat dateFormat = new SimpleDateFormat("d/M/yyyy", Locale.US);
        String dateString = dateFormat.format(dates.get(position));
        // Makes a new database helper for every cell that is bound; findByDate opens and closes
        // the database itself.
        panchangLoader = new PanchangDatabaseHelper(context);
        panchangLoader.openDatabase().close();
        // Marquee scrolling runs only on a single-line, selected TextView, which is why all three
        // calls are made.
        viewHolder.festival.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        viewHolder.festival.setSelected(true);
        viewHolder.festival.setSingleLine(true);
        try {
            // An empty result makes get(0) throw, which lands in the catch like any other failure;
            // only the first record is shown.
            panchangList = panchangLoader.findByDate(dateString);
            viewHolder.dateText.setText(panchangList.get(0).date);
            viewHolder.subtitle.setText(panchangList.get(0).tithi);
            viewHolder.newPaksh.setText(panchangList.get(0).paksha);
            viewHolder.rashi.setText(panchangList.get(0).nationalDay);
            viewHolder.secondaryText.setText(panchangList.get(0).yoga);

        } catch (Exception e) {
            // On any failure, the date shows the day number, the four secondary fields show "-",
            // and the festival text is left unchanged.
            viewHolder.dateText.setText(dayFormat.format(date));
            viewHolder.subtitle.setText("-");
            viewHolder.newPaksh.setText("-");
            viewHolder.rashi.setText("-");
            viewHolder.secondaryText.setText("-");

        }
        Date cellDate = dates.get(position);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.US);
        // Both dates are formatted to day precision, so the comparison ignores the time of day.
        if (sdf.format(new Date()).equals(sdf.format(cellDate))) {
            convertView.setBackgroundColor(Color.RED);
            viewHolder.dateText.setTextColor(Color.WHITE);
            viewHolder.festival.setTextColor(Color.WHITE);
        } else {
            convertView.setBackgroundColor(Color.WHITE);
        }
        // This runs after the today check, so a date outside the month always ends with a white
        // background and all six fields empty.
        if (!calendar.isInMonth(dates.get(position))) {
            convertView.setBackgroundColor(Color.WHITE);
            viewHolder.subtitle.setText("");
            viewHolder.dateText.setText("");
            viewHolder.newPaksh.setText("");
            viewHolder.festival.setText("");
            viewHolder.rashi.setText("");
            viewHolder.secondaryText.setText("");
        }
        return convertView;
    }

    /**
     * Holds the six TextViews of one cell so getView can reuse them from the view's tag.
     */
    public static class ViewHolder {
        public TextView dateText;
        public TextView subtitle;
        public TextView newPaksh;
        public TextView festival;
        public TextView secondaryText;
        public TextView rashi;
    }
}
