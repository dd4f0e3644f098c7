/*
 * Robolectric tests of MainActivity's tabs, navigation drawer, rating image and exit dialog, each
 * on a freshly built activity. They check the five fragments and titles in tab order, that the
 * menu button opens the drawer and a drawer item moves to its tab and closes it, that the rating
 * image toasts and opens the store intent, and what each exit-dialog button does.
 */
package com.garnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.GravityCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.calendar.ui.Calendar2024Fragment;
import app.calendar.ui.CalendarFragment;
import app.calendar.ui.FestivalFragment;
import app.calendar.ui.PanchangFragment;
import app.calendar.ui.RashifalFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Drawer and pager moves animate, so the looper is idled and both scrolls advanced a hundred
     * times until they settle.
     */
    private void settle() {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            activity.drawerLayout.computeScroll();
            MainActivity.viewPager.computeScroll();
        }
    }

    @Test
    public void tabsHoldTheFiveFragmentsInOrder() {
        // Tab order other tests rely on, for example tab 3 is FestivalFragment and tab 4 is
        // RashifalFragment.
        Class<?>[] expected = {PanchangFragment.class, CalendarFragment.class, Calendar2024Fragment.class,
                FestivalFragment.class, RashifalFragment.class};
        assertEquals(5, activity.tabLayout.getTabCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], activity.pagerAdapter.getItem(i).getClass());
            // Each tab's title must be pagerAdapter.titles at the same index.
            assertEquals(activity.pagerAdapter.titles.get(i), activity.tabLayout.getTabAt(i).getText());
        }
    }

    @Test
    public void menuOpensDrawerAndADrawerItemShowsItsTabAndClosesIt() {
        activity.menuButton.performClick();
        settle();
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The fourth drawer item's title is compared as escaped text ending in 2024.
        assertEquals("\ud83c\udfa1   \u0b2a\u0b30\u0b4d\u0b2c 2024", activity.navigationView.getMenu().getItem(3).getTitle().toString());

        MenuBuilder menu = (MenuBuilder) activity.navigationView.getMenu();
        // Performing the item through the menu runs the navigation listener as a tap would; item 3
        // must select tab 3.
        menu.performItemAction(menu.getItem(3), 0);
        settle();
        assertEquals(3, MainActivity.viewPager.getCurrentItem());
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void ratingImageOpensStoreLink() {
        activity.findViewById(R.id.ratingbar).performClick();
        assertEquals("Rate us 5 Star ", ShadowToast.getTextOfLatestToast());
        // filterEquals compares action and data, not extras, with PanchangTest.STORE.
        assertTrue(PanchangTest.STORE.filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    /**
     * Back does not finish at once but shows an AlertDialog, returned here once it is checked to
     * be showing.
     */
    private AlertDialog backDialog() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void click(AlertDialog dialog, int button) {
        // Idles after the click so work posted by the button's handler runs before the checks.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitDialogButtons() {
        // Each step opens a new dialog through backDialog; the negative button only dismisses it.
        AlertDialog dialog = backDialog();
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Neutral opens the store intent but leaves the activity open.
        click(backDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(PanchangTest.STORE.filterEquals(shadowOf(activity).getNextStartedActivity()));
        assertFalse(activity.isFinishing());

        click(backDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        // getNextStartedActivity consumes each intent, so null here shows the positive button
        // started nothing new.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
