/*
 * Robolectric tests of the two calendar tabs and the month viewer. They click each of the twelve
 * month cards on tabs 1 and 2 and check the started class, key and imgdata, then build
 * ViewCalendarActivity or Viewcalendar2024 directly and drive its next, previous and back
 * controls, checking the page index, the position and month shown, and where its images come from.
 */
package com.garnelix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calendar.ui.CalendarFragment;
import app.calendar.ui.ImagePagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class CalendarTabsTest {
    /**
     * Card ids in month order, so CARDS[m - 1] is month m on both calendar tabs.
     */
    private static final int[] CARDS = {R.id.jan, R.id.feb, R.id.mar, R.id.apr, R.id.may, R.id.jun,
            R.id.july, R.id.aug, R.id.sep, R.id.oct, R.id.nov, R.id.dec};

    static View showTab(MainActivity main, int tab) {
        // Jumps the static pager without animation and idles the looper so the tab's view exists
        // before it is returned; FestivalRashifalTest reuses this.
        MainActivity.viewPager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        return main.pagerAdapter.getItem(tab).getView();
    }

    @Test
    public void calendar2024CardsOpenViewerWithImageListAndMonth() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = showTab(main, 1);
        // The tab's own fragment supplies the list its cards must pass on.
        String[] images = ((CalendarFragment) main.pagerAdapter.getItem(1)).imageUrls;
        for (int month = 1; month <= 12; month++) {
            tab.findViewById(CARDS[month - 1]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(ViewCalendarActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(month, intent.getIntExtra("key", 0));
            // Compared element by element, so the viewer gets the same URLs in the same order.
            assertArrayEquals(images, intent.getStringArrayExtra("imgdata"));
        }
    }

    @Test
    public void calendar2025CardsOpenThe2025ViewerWithMonthOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = showTab(main, 2);
        for (int month = 1; month <= 12; month++) {
            tab.findViewById(CARDS[month - 1]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Viewcalendar2024.class.getName(), intent.getComponent().getClassName());
            assertEquals(month, intent.getIntExtra("key", 0));
            // Tab 2's cards send no imgdata, because Viewcalendar2024 adds its own list.
            assertNull(intent.getStringArrayExtra("imgdata"));
        }
    }

    private static ViewCalendarActivity viewer(Class<? extends ViewCalendarActivity> type, int key, String[] images) {
        // With null images the intent carries only key, as a tab 2 card sends it.
        Intent intent = new Intent().putExtra("key", key);
        if (images != null) {
            intent.putExtra("imgdata", images);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void settle(ViewCalendarActivity activity) {
        // Button paging scrolls smoothly, so the looper is idled and computeScroll called a
        // hundred times to let the pager reach its target before it is read.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            activity.pager.computeScroll();
        }
    }

    private static String shown(ViewCalendarActivity activity) {
        // Joins position and month text, for example 3/12 March.
        return ((TextView) activity.findViewById(R.id.textposition)).getText() + " "
                + ((TextView) activity.findViewById(R.id.time_update)).getText();
    }

    @Test
    public void viewerPagesThroughMonthsAndCloses() {
        ViewCalendarActivity activity = viewer(ViewCalendarActivity.class, 3, new CalendarFragment().imageUrls);
        // FLAG_SECURE must be set on the viewer window.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        // Key 3 is one-based, so the pager starts at index 2.
        assertEquals(2, activity.pager.getCurrentItem());
        assertEquals("3/12 March", shown(activity));
        // Only child 0 is checked; its WebView must have loaded a bundled asset URL.
        WebView page = activity.pager.getChildAt(0).findViewById(R.id.touchimage);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("file:///android_asset/"));

        activity.nextButton.performClick();
        settle(activity);
        assertEquals(3, activity.pager.getCurrentItem());
        assertEquals("4/12 April", shown(activity));
        // Two presses before one settle move back two pages, from April to February.
        activity.prevButton.performClick();
        activity.prevButton.performClick();
        settle(activity);
        assertEquals("2/12 February", shown(activity));

        // The on-screen back button finishes the viewer.
        activity.backButtonView.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewerClampsAtBothEndsAndBackKeyCloses() {
        ViewCalendarActivity first = viewer(ViewCalendarActivity.class, 1, new CalendarFragment().imageUrls);
        // Previous on the first page stays on January.
        first.prevButton.performClick();
        settle(first);
        assertEquals("1/12 January", shown(first));
        // The system back key also finishes the viewer.
        first.onBackPressed();
        assertTrue(first.isFinishing());

        ViewCalendarActivity last = viewer(ViewCalendarActivity.class, 12, new CalendarFragment().imageUrls);
        // Next on the last page stays on December and does not close the viewer.
        last.nextButton.performClick();
        settle(last);
        assertEquals("12/12 December", shown(last));
        assertFalse(last.isFinishing());
    }

    @Test
    public void viewer2025ShowsItsOwnImages() throws Exception {
        // Built with no imgdata, so the pages come from Viewcalendar2024's own list.
        ViewCalendarActivity activity = viewer(Viewcalendar2024.class, 5, null);
        assertEquals(4, activity.pager.getCurrentItem());
        assertEquals("5/12 May", shown(activity));
        // The adapter's urls field shows which list the pager is actually using.
        String[] images2025 = ((ImagePagerAdapter) activity.pager.getAdapter()).urls;
        String[] images2024 = new CalendarFragment().imageUrls;
        for (int i = 0; i < 12; i++) {
            // Each month's URL must differ from the CalendarFragment URL at the same index.
            assertFalse(images2025[i].equals(images2024[i]));
            for (String url : new String[]{images2025[i], images2024[i]}) {
                // Strips the asset-URL prefix to get the asset path; open throws if an asset is
                // missing, so every image in both lists must be bundled.
                activity.getAssets().open(url.substring("file:///android_asset/".length())).close();
            }
        }
    }
}
