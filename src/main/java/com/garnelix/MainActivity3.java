/*
 * Shows the panchang for one day at a time, starting from the current date. A Calendar field holds
 * the date on screen. The prev and next buttons move it by one day, rebuild its "d/M/yyyy" lookup
 * key and its "dd-MM-yyyy" display text, and call loadDay. loadDay reads the rows for that key
 * from PanchangDatabaseHelper and copies the first row into the text views. The restore button is
 * labelled with today's day number and is visible only while another date is shown. Taps on
 * rating, share and the date text are handled by separate listener objects.
 */
package com.garnelix;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.calendar.ui.MainActivityClickListener;
import app.calendar.ui.PanchangData;
import app.calendar.ui.PanchangDatabaseHelper;
import app.calendar.ui.ShareCalendarListener;
import app.calendar.ui.TodayPanchangClickListener;

public class MainActivity3 extends AppCompatActivity {

    public TextView rashiText;
    public TextView karanText;
    public ImageButton nextButton;
    public ImageButton prevButton;
    public TextView moonRashi;
    public TextView sunRashi;
    /**
     * The date currently displayed. It starts at the moment the activity is created, and the prev
     * and next handlers move it by whole days.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * The "dd-MM-yyyy" form of calendar. It is shown in timeDayText and compared with today's date
     * to decide whether the restore button is visible.
     */
    public String formattedDate;
    public TextView yogText;
    public TextView restoreButton;
    public TextView timeDayText;
    public TextView tithiText;
    public TextView dateText;
    public PanchangDatabaseHelper dataSource;
    public TextView moonsetText;
    public TextView sunsetText;
    public TextView moonriseText;
    public TextView sunriseText;
    public TextView pakshText;
    public TextView monthName;
    public TextView nakshatraText;
    /**
     * Rows returned by the latest lookup. Only index 0 is ever read.
     */
    public List<PanchangData> panchangList;
    /**
     * The "d/M/yyyy" form of calendar, without leading zeros, passed to findByDate as the lookup
     * key. For example, 5 March 2024 gives "5/3/2024", while formattedDate is "05-03-2024".
     */
    public String shortDate;
    public TextView hindiName;
    public TextView weekdayText;
    public TextView shareText;
    public LinearLayout panelLayout;
    public int savedYear;
    public int savedDay;
    public int savedMonth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.garnelix.R.layout.activity_main3);

        this.timeDayText = (TextView) this.findViewById(com.garnelix.R.id.timeday);
        this.pakshText = (TextView) this.findViewById(com.garnelix.R.id.paksh);
        this.weekdayText = (TextView) this.findViewById(com.garnelix.R.id.weakname);
        this.shareText = (TextView) this.findViewById(com.garnelix.R.id.sharetext);
        this.rashiText = (TextView) this.findViewById(com.garnelix.R.id.rastiya);
        this.panelLayout = (LinearLayout) this.findViewById(com.garnelix.R.id.linearpan);
        this.sunriseText = (TextView) this.findViewById(com.garnelix.R.id.sunrise);
        this.sunsetText = (TextView) this.findViewById(com.garnelix.R.id.sunset);
        this.tithiText = (TextView) this.findViewById(com.garnelix.R.id.tithi);
        this.nakshatraText = (TextView) this.findViewById(com.garnelix.R.id.nakshtra);
        this.yogText = (TextView) this.findViewById(com.garnelix.R.id.yog);
        this.karanText = (TextView) this.findViewById(com.garnelix.R.id.karan);
        this.dateText = (TextView) this.findViewById(com.garnelix.R.id.date);
        this.monthName = (TextView) this.findViewById(com.garnelix.R.id.monthname);
        this.hindiName = (TextView) this.findViewById(com.garnelix.R.id.hindi_name);
        this.prevButton = (ImageButton) this.findViewById(com.garnelix.R.id.prev);
        this.nextButton = (ImageButton) this.findViewById(com.garnelix.R.id.nextbutton);
        this.moonriseText = (TextView) this.findViewById(com.garnelix.R.id.monnrise);
        this.moonsetText = (TextView) this.findViewById(com.garnelix.R.id.moonset);
        this.sunRashi = (TextView) this.findViewById(com.garnelix.R.id.sunrashi);
        this.moonRashi = (TextView) this.findViewById(com.garnelix.R.id.moonrashi);
        this.restoreButton = (TextView) this.findViewById(com.garnelix.R.id.restore);
        // Both formats render the same date, one as the database key and one as display text. They
        // use the device's default locale and time zone.
        SimpleDateFormat shortFormat = new SimpleDateFormat("d/M/yyyy");
        SimpleDateFormat fullFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat dayFormat = new SimpleDateFormat("d");
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        SimpleDateFormat todayDayFormat = new SimpleDateFormat("dd");
        SimpleDateFormat todayMonthFormat = new SimpleDateFormat("MM");
        SimpleDateFormat todayYearFormat = new SimpleDateFormat("yyyy");
        // Today's day, month and year are captured as zero-padded strings once, when onCreate
        // runs, and are not refreshed afterwards.
        String todayDay = todayDayFormat.format(new Date());
        String todayMonth = todayMonthFormat.format(new Date());
        String todayYear = todayYearFormat.format(new Date());
        dayFormat.format(this.calendar.getTime());
        yearFormat.format(this.calendar.getTime());
        this.shortDate = shortFormat.format(this.calendar.getTime());
        this.formattedDate = fullFormat.format(this.calendar.getTime());
        // The database must be copied from the assets before the first loadDay, because loadDay
        // queries it straight away. The handle that openDatabase returns is not needed.
        this.dataSource = new PanchangDatabaseHelper(this);
        this.dataSource.openDatabase().close();
        this.loadDay(this.shortDate);

        ((CardView) this.findViewById(com.garnelix.R.id.rateusnow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store address is the appUrl string resource followed by the package name.
                // The toast is shown before the view intent is started.
                Uri uri = Uri.parse(MainActivity3.this.getString(com.garnelix.R.string.appUrl) + MainActivity3.this.getPackageName());
                Intent rateApp = new Intent(Intent.ACTION_VIEW, uri);
                Toast.makeText(MainActivity3.this, "Rate us 5 Star ", Toast.LENGTH_SHORT).show();
                MainActivity3.this.startActivity(rateApp);
            }
        });
        // The listener receives the same format objects and today's parts that the prev and next
        // handlers use.
        this.restoreButton.setOnClickListener(new TodayPanchangClickListener(this, shortFormat, dayFormat, yearFormat, fullFormat, todayYear, todayMonth, todayDay));
        // the restore button is only shown while a day other than today is displayed
        this.restoreButton.setVisibility(this.formattedDate.equals(todayDay + "-" + todayMonth + "-" + todayYear) ? View.GONE : View.VISIBLE);
        // The label is today's two-digit day, for example "07".
        this.restoreButton.setText(todayDay);
        // timeDayText shows formattedDate. Its tap uses the one-argument constructor of
        // MainActivityClickListener, unlike the two-argument use on the home screen.
        this.timeDayText.setOnClickListener(new MainActivityClickListener(this));
        this.shareText.setOnClickListener(new ShareCalendarListener(this));
        this.prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // add rolls over months and years. For example, 1 March 2024 minus one day gives
                // 29 February 2024, which becomes the key "29/2/2024".
                MainActivity3.this.calendar.add(Calendar.DATE, -1);
                MainActivity3.this.shortDate = shortFormat.format(MainActivity3.this.calendar.getTime());
                dayFormat.format(MainActivity3.this.calendar.getTime());
                yearFormat.format(MainActivity3.this.calendar.getTime());
                MainActivity3.this.formattedDate = fullFormat.format(MainActivity3.this.calendar.getTime());
                MainActivity3.this.loadDay(MainActivity3.this.shortDate);
                MainActivity3.this.restoreButton.setVisibility(MainActivity3.this.formattedDate.equals(todayDay + "-" + todayMonth + "-" + todayYear) ? View.GONE : View.VISIBLE);
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the prev handler one day forward. For example, 31 December 2024 becomes
                // 1 January 2025 and the key "1/1/2025".
                MainActivity3.this.calendar.add(Calendar.DATE, 1);
                MainActivity3.this.shortDate = shortFormat.format(MainActivity3.this.calendar.getTime());
                dayFormat.format(MainActivity3.this.calendar.getTime());
                yearFormat.format(MainActivity3.this.calendar.getTime());
                MainActivity3.this.formattedDate = fullFormat.format(MainActivity3.this.calendar.getTime());
                MainActivity3.this.loadDay(MainActivity3.this.shortDate);
                MainActivity3.this.restoreButton.setVisibility(MainActivity3.this.formattedDate.equals(todayDay + "-" + todayMonth + "-" + todayYear) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Fills the screen in two independent blocks that both look up the same key: sun, moon and
     * panchang fields first, then the date and month fields. In either block, any exception, such
     * as an empty result that makes get(0) throw, sets that block's fields to "--".
     */
    public final void loadDay(String date) {
        try {
            this.panchangList = this.dataSource.findByDate(date);
            this.sunriseText.setText((this.panchangList.get(0)).sunrise);
            this.sunsetText.setText((this.panchangList.get(0)).sunset);
            this.moonriseText.setText((this.panchangList.get(0)).moonrise);
            this.moonsetText.setText((this.panchangList.get(0)).moonset);
            this.sunRashi.setText((this.panchangList.get(0)).sunRashi);
            this.moonRashi.setText((this.panchangList.get(0)).moonRashi);
            this.tithiText.setText((this.panchangList.get(0)).tithi);
            this.nakshatraText.setText((this.panchangList.get(0)).nakshatra);
            this.yogText.setText((this.panchangList.get(0)).yoga);
            this.karanText.setText((this.panchangList.get(0)).karana);
        } catch (Exception e) {
            this.sunriseText.setText("--");
            this.sunsetText.setText("--");
            this.moonriseText.setText("--");
            this.moonsetText.setText("--");
            this.sunRashi.setText("--");
            this.moonRashi.setText("--");
            this.tithiText.setText("--");
            this.nakshatraText.setText("--");
            this.yogText.setText("--");
            this.karanText.setText("--");
        }

        try {
            // Only this block sets timeDayText and shows the "No Data Found" toast. The date text
            // therefore always updates, even when the day has no row.
            this.panchangList = this.dataSource.findByDate(date);
            this.timeDayText.setText(this.formattedDate);
            this.dateText.setText((this.panchangList.get(0)).date);
            this.pakshText.setText((this.panchangList.get(0)).paksha);
            // Combines two columns with a separator, as in monthName + " : " + weekday. The lines
            // below join columns with single spaces in the same way, and hindiName adds paksha
            // after the national day.
            this.weekdayText.setText((this.panchangList.get(0)).monthName + " : " + (this.panchangList.get(0)).weekday);
            this.rashiText.setText((this.panchangList.get(0)).nationalMonth + " " + (this.panchangList.get(0)).nationalDay);
            this.monthName.setText((this.panchangList.get(0)).monthName + " " + (this.panchangList.get(0)).year);
            this.hindiName.setText((this.panchangList.get(0)).nationalMonth + " " + (this.panchangList.get(0)).nationalDay + " " + (this.panchangList.get(0)).paksha);
        } catch (Exception e) {
            this.timeDayText.setText(this.formattedDate);
            this.pakshText.setText("--");
            this.weekdayText.setText("--");
            this.dateText.setText("--");
            this.rashiText.setText("--");
            this.monthName.setText("--");
            this.hindiName.setText("--");
            Toast.makeText(this, "No Data Found..,", Toast.LENGTH_SHORT).show();
        }
    }
}
