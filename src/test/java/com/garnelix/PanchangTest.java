/*
 * Robolectric tests of the home tab's panchang card and of MainActivity3, the daily panchang
 * screen. TestRows rows hold each column's name, a space and the row's date, keyed as
 * day/month/year without leading zeros, while headers show dd-MM-yyyy. The tests check today's row
 * on both screens, the dashes and toast for a day without a row, the home cards, stepping days,
 * the restore button, the bounded date picker and the share and rate actions.
 */
package com.garnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.MediaStoreStandIn;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PanchangTest {
    /**
     * Shared with MainActivityTest and matched with filterEquals, so only action and data must
     * agree.
     */
    static final Intent STORE = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garnelix"));
    /**
     * Today's header text, computed when each test instance is created.
     */
    private final String todayHeader = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabShowsTodaysRow() {
        String today = TestRows.today();
        // Inserted into the application's database before MainActivity is built, so the home tab
        // finds today's row when it loads.
        TestRows.insert(RuntimeEnvironment.getApplication(), today);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(todayHeader, text(main, R.id.timeday));
        assertEquals("paksha " + today, text(main, R.id.paksh));
        // weakname joins monthName and weekday with a spaced colon.
        assertEquals("monthName " + today + " : weekday " + today, text(main, R.id.weakname));
        // rastiya joins nationalMonth and nationalDay with one space.
        assertEquals("nationalMonth " + today + " nationalDay " + today, text(main, R.id.rastiya));
    }

    @Test
    public void homeCardsSwitchTabsAndOpenScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(todayHeader, text(main, R.id.timeday));
        // With no rows the header still shows today, and a toast says no data was found.
        assertEquals("No Data Found..,", ShadowToast.getTextOfLatestToast());
        int[][] cards = {{R.id.cal2024, 1}, {R.id.cal2025, 2}, {R.id.tyohar, 3}, {R.id.rashifal, 4}};
        for (int[] card : cards) {
            // Resets to the home tab before each click so the check proves the card moved the
            // pager.
            MainActivity.viewPager.setCurrentItem(0, false);
            main.findViewById(card[0]).performClick();
            assertEquals(card[1], MainActivity.viewPager.getCurrentItem());
        }
        MainActivity.viewPager.setCurrentItem(0, false);
        main.findViewById(R.id.dainikpanchang).performClick();
        // The daily panchang card starts MainActivity3, and the rate card opens the store intent.
        assertEquals(MainActivity3.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.rateusnow).performClick();
        assertTrue(STORE.filterEquals(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void dailyPanchangStepsDaysAndRestoresToday() {
        String today = TestRows.today();
        TestRows.insert(RuntimeEnvironment.getApplication(), today, "31/12/2024", "1/1/2025");
        MainActivity3 activity = Robolectric.buildActivity(MainActivity3.class).setup().get();
        assertEquals("sunrise " + today, text(activity, R.id.sunrise));
        assertEquals("karana " + today, text(activity, R.id.karan));
        // Restore stays hidden while today is shown.
        assertEquals(View.GONE, activity.restoreButton.getVisibility());

        // Moves the screen's calendar to 1 January 2025 so previous crosses the year: one day back
        // is 31 December 2024, whose row is loaded.
        activity.calendar.set(2025, Calendar.JANUARY, 1);
        activity.prevButton.performClick();
        assertEquals("31-12-2024", text(activity, R.id.timeday));
        assertEquals("tithi 31/12/2024", text(activity, R.id.tithi));
        // Restore appears once the shown day differs from today.
        assertEquals(View.VISIBLE, activity.restoreButton.getVisibility());
        activity.nextButton.performClick();
        assertEquals("1/1/2025", text(activity, R.id.date));
        // monthname joins monthName and year; hindi_name joins nationalMonth, nationalDay and
        // paksha.
        assertEquals("monthName 1/1/2025 year 1/1/2025", text(activity, R.id.monthname));
        assertEquals("nationalMonth 1/1/2025 nationalDay 1/1/2025 paksha 1/1/2025", text(activity, R.id.hindi_name));
        // 2 January 2025 has no row, so all eight fields show dashes; the expected string ends
        // with the space appended after the last one.
        activity.nextButton.performClick();
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.tithi, R.id.nakshtra, R.id.yog, R.id.karan, R.id.date, R.id.rastiya, R.id.monthname, R.id.hindi_name}) {
            shown.append(text(activity, id)).append(' ');
        }
        assertEquals("-- -- -- -- -- -- -- -- ", shown.toString());

        // Restore reloads today's row and header and hides itself again.
        activity.restoreButton.performClick();
        assertEquals("moonset " + today, text(activity, R.id.moonset));
        assertEquals(todayHeader, text(activity, R.id.timeday));
        assertEquals(View.GONE, activity.restoreButton.getVisibility());
        // One step forward and one back land on today's row again.
        activity.nextButton.performClick();
        activity.prevButton.performClick();
        assertEquals("sunrise " + today, text(activity, R.id.sunrise));
    }

    @Test
    public void dailyPanchangDayWithoutRowShowsDashes() {
        MainActivity3 activity = Robolectric.buildActivity(MainActivity3.class).setup().get();
        // With no row both sun and paksha fields fall back to dashes while the header still shows
        // today.
        assertEquals("--", text(activity, R.id.sunrise));
        assertEquals("--", text(activity, R.id.paksh));
        assertEquals(todayHeader, text(activity, R.id.timeday));
        assertEquals("No Data Found..,", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void datePickerIsBoundedAndLoadsTheChosenDay() {
        TestRows.insert(RuntimeEnvironment.getApplication(), "5/3/2024");
        MainActivity3 activity = Robolectric.buildActivity(MainActivity3.class).setup().get();
        // Tapping the header text opens a DatePickerDialog.
        activity.timeDayText.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(dialog.getDatePicker().getMinDate());
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(dialog.getDatePicker().getMaxDate());
        // Calendar months are zero-based, so the range is 1 January 2024 to 31 December 2025.
        assertEquals("1-0-2024 31-11-2025", min.get(Calendar.DATE) + "-" + min.get(Calendar.MONTH) + "-" + min.get(Calendar.YEAR)
                + " " + max.get(Calendar.DATE) + "-" + max.get(Calendar.MONTH) + "-" + max.get(Calendar.YEAR));

        // Chooses 5 March 2024 and confirms; idling lets the dialog's callback load the day before
        // the checks.
        dialog.updateDate(2024, Calendar.MARCH, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The header has leading zeros, while the row it found is keyed 5/3/2024.
        assertEquals("05-03-2024", text(activity, R.id.timeday));
        assertEquals("yoga 5/3/2024", text(activity, R.id.yog));
        // Restore shows because the chosen day is not today.
        assertEquals(View.VISIBLE, activity.restoreButton.getVisibility());
    }

    @Test
    public void shareAndRateCard() {
        // Registers MediaStoreStandIn under authority media so the image written for sharing can
        // be checked.
        MediaStoreStandIn media = Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        MainActivity3 activity = Robolectric.buildActivity(MainActivity3.class).setup().get();
        // Sharing starts a chooser that wraps a PNG send intent to one fixed package, with text
        // ending in the store link and a stream Uri under authority media.
        activity.shareText.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("image/png", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("market://details?id=com.garnelix"));
        assertEquals("media", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertTrue(media.files.get(0).length() > 0);

        // The rate card on this screen opens the same store intent.
        activity.findViewById(R.id.rateusnow).performClick();
        assertTrue(STORE.filterEquals(shadowOf(activity).getNextStartedActivity()));
    }
}
