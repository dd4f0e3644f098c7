/*
 * Robolectric tests of the festival tab, the sign tab and MainActivity2. They check that tab 3's
 * WebView was given HTML with a heading and a list item, that each of the twelve sign cards on tab
 * 4 starts MainActivity2 with its sign number and a data index, and that MainActivity2 shows the
 * twelfth sign's name and reading and closes on back.
 */
package com.garnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FestivalRashifalTest {

    @Test
    public void festivalTabShowsTheBundledPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = CalendarTabsTest.showTab(main, 3).findViewById(R.id.webview);
        // The page is loaded from a string with loadDataWithBaseURL, so its HTML is read back from
        // the shadow, not from a URL.
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h1>") && html.contains("<li>"));
    }

    @Test
    public void signCardsOpenTheirSignWithARotatingDataIndex() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = CalendarTabsTest.showTab(main, 4);
        // Sign card ids in order, so cards[s - 1] is sign s.
        int[] cards = {R.id.mesh, R.id.vishab, R.id.mithun, R.id.kark, R.id.singh, R.id.kanya,
                R.id.tula, R.id.vrichhik, R.id.dhanu, R.id.makar, R.id.kumbh, R.id.min};
        for (int sign = 1; sign <= 12; sign++) {
            tab.findViewById(cards[sign - 1]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(MainActivity2.class.getName(), intent.getComponent().getClassName());
            assertEquals(sign, intent.getIntExtra("key", 0));
            // data is sign % 4, cycling 1, 2, 3, 0: signs 4 and 12 both give 0, sign 5 gives 1.
            assertEquals(sign % 4, intent.getIntExtra("data", -1));
        }
    }

    @Test
    public void signScreenShowsThatSignsRashifal() {
        // Key 12 selects index 11 of both arrays; data is sent as a card would send it, though
        // MainActivity2 reads only key.
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class,
                new Intent().putExtra("key", 12).putExtra("data", 3)).setup().get();
        assertEquals("Meen", ((TextView) activity.findViewById(R.id.signname)).getText().toString());
        assertEquals("Placeholder reading for Meen.", ((TextView) activity.findViewById(R.id.rashifaltext)).getText().toString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
