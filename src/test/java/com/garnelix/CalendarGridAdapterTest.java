/*
 * Robolectric tests of CalendarGridAdapter on a bare host Activity. They check the cell count and
 * first date built for a month, the texts and colours each cell takes from rows inserted by
 * TestRows or lacks without one, blank cells outside the month, the highlight on today's cell,
 * that no database is left open, and what ShareImageListener and DismissDialogListener do on
 * click.
 */
package com.garnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.ui.CalendarGridAdapter;
import app.calendar.ui.DismissDialogListener;
import app.calendar.ui.ShareImageListener;
import stubs.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class CalendarGridAdapterTest {
    /**
     * A plain Activity rebuilt before each test, giving the adapter a Context and GridView
     * parents.
     */
    private Activity host;

    @Before
    public void start() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private static int textColor(View cell) {
        return ((TextView) cell.findViewById(R.id.dateText)).getCurrentTextColor();
    }

    private static long openDatabases() {
        // Calls SQLiteDatabase's hidden static getActiveDatabases by reflection and counts the
        // open ones, so a count taken before the adapter is built can be compared with one taken
        // after.
        ArrayList<SQLiteDatabase> active = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
        return active.stream().filter(SQLiteDatabase::isOpen).count();
    }

    private View cell(CalendarGridAdapter adapter, int position) {
        // A null convertView makes the adapter inflate a fresh cell; each call gets a new GridView
        // parent.
        return adapter.getView(position, null, new GridView(host));
    }

    @Test
    public void monthStartingOnSundayFillsCellsFromTheDatabase() {
        TestRows.insert(host, "1/9/2024");
        long openBefore = openDatabases();
        // September 2024 starts on a Sunday, so there are no leading days: (0 + 30 + 6) / 7 = 5
        // weeks, 35 cells, and cell 0 is the first.
        CalendarGridAdapter adapter = new CalendarGridAdapter(host, Calendar.SEPTEMBER, 2024);
        assertEquals(35, adapter.getCount());
        assertEquals("2024-09-01", new SimpleDateFormat("yyyy-MM-dd").format(adapter.dates.get(0)));

        // A day with a row shows the row's date string, while a day without one shows only its day
        // number, as cell 1 does.
        View sunday = cell(adapter, 0);
        assertEquals("1/9/2024", text(sunday, R.id.dateText));
        assertEquals("tithi 1/9/2024 paksha 1/9/2024 nationalDay 1/9/2024 yoga 1/9/2024",
                text(sunday, R.id.text1) + " " + text(sunday, R.id.newpaksh) + " "
                        + text(sunday, R.id.rastiyaday) + " " + text(sunday, R.id.text2));
        // The Sunday column's date text is red.
        assertEquals(Color.RED, textColor(sunday));

        // Passes the Sunday cell back as convertView, so this also checks that a recycled cell's
        // row text becomes dashes and its colour is reset.
        View monday = adapter.getView(1, sunday, new GridView(host));
        assertEquals("2", text(monday, R.id.dateText));
        assertEquals("- - - -", text(monday, R.id.text1) + " " + text(monday, R.id.newpaksh) + " "
                + text(monday, R.id.rastiyaday) + " " + text(monday, R.id.text2));
        assertEquals(Color.BLACK, textColor(monday));
        // Position 6 is the first Saturday, whose date is blue.
        assertEquals(Color.BLUE, textColor(cell(adapter, 6)));
        // Equal counts mean the adapter closed every database it opened while building and drawing
        // cells.
        assertEquals(openBefore, openDatabases());
    }

    @Test
    public void monthStartingMidweekBlanksTheOutsideDays() {
        // March 2024 starts on a Friday, with five leading days from 25 February: (5 + 31 + 6) / 7
        // = 6 weeks, 42 cells. The 25/2/2024 row exists but must not be shown.
        TestRows.insert(host, "25/2/2024", "1/3/2024");
        CalendarGridAdapter adapter = new CalendarGridAdapter(host, Calendar.MARCH, 2024);
        assertEquals(42, adapter.getCount());
        assertEquals("2024-02-25", new SimpleDateFormat("yyyy-MM-dd").format(adapter.dates.get(0)));

        View outside = cell(adapter, 0);
        // A leading day shows nothing at all, neither its day number nor any row or festival text.
        assertEquals("", text(outside, R.id.dateText) + text(outside, R.id.text1) + text(outside, R.id.newpaksh)
                + text(outside, R.id.rastiyaday) + text(outside, R.id.text2) + text(outside, R.id.festival));
        // Cell 5 is 1 March, the first in-month cell.
        assertEquals("1/3/2024", text(cell(adapter, 5), R.id.dateText));
        // Cell 41 is 6 April, a trailing day, which is blank too.
        assertEquals("", text(cell(adapter, 41), R.id.text1));
    }

    @Test
    public void todaysCellIsMarked() {
        Calendar today = Calendar.getInstance();
        CalendarGridAdapter adapter = new CalendarGridAdapter(host, today.get(Calendar.MONTH), today.get(Calendar.YEAR));
        // Finds the month's first day in the grid; this needs the adapter's dates to equal the
        // MonthCalendar instant exactly, midnight on the first.
        int first = adapter.dates.indexOf(adapter.calendar.calendar.getTime());
        // Adds today's one-based day of month minus one, so the 1st maps to the first index
        // itself.
        View todayCell = cell(adapter, first + today.get(Calendar.DATE) - 1);
        assertEquals(Color.RED, ((ColorDrawable) todayCell.getBackground()).getColor());
        assertEquals(Color.WHITE, textColor(todayCell));
        // Takes the first of the month, or the second when today is the first, so the compared
        // cell is never today's.
        View otherCell = cell(adapter, first + (today.get(Calendar.DATE) == 1 ? 1 : 0));
        assertEquals(Color.WHITE, ((ColorDrawable) otherCell.getBackground()).getColor());
    }

    @Test
    public void shareImageAndDismissDialogListeners() {
        // Registers MediaStoreStandIn under authority media so the shared image Uri points at it
        // and the files it receives can be checked.
        MediaStoreStandIn media = Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        CalendarGridAdapter adapter = new CalendarGridAdapter(host, Calendar.MARCH, 2024);
        LinearLayout layout = new LinearLayout(host);
        // The layout is never attached to a window, so it is given a 140 by 120 size; otherwise it
        // would be 0 by 0.
        layout.layout(0, 0, 140, 120);
        new ShareImageListener(adapter, layout).onClick(layout);
        // The listener starts a chooser on the host that wraps the real send intent under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The send intent names one fixed package, and its text ends with a newline and the app's
        // store link.
        assertEquals("com.whatsapp", send.getPackage());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nmarket://details?id=com.garnelix"));
        assertEquals("media", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // The provider must have received at least one non-empty file for the image.
        assertTrue(media.files.get(0).length() > 0);

        // Set directly because DismissDialogListener dismisses whatever dialog the adapter's field
        // holds.
        adapter.dialog = new Dialog(host);
        adapter.dialog.show();
        new DismissDialogListener(adapter).onClick(layout);
        assertFalse(adapter.dialog.isShowing());
    }
}
