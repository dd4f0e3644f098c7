/*
 * Robolectric tests of start-up. One resolves the launcher intent, builds Splash_Activiy and polls
 * in real time for the activity it starts, checking the delay, the target and that the splash
 * finishes, then builds MainActivity from that intent and logs its tabs, four home texts and the
 * latest toast. The other presses back during the splash and checks that nothing starts
 * afterwards.
 */
package com.garnelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a launcher does and prints what the main screen shows; the README's start
 * command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherSplashOpensMainScreenAfterItsWait() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher entry; a null result would make the next line throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash_Activiy.class.getName(), launch.getComponent().getClassName());
        // Timed before setup so the splash's own wait counts toward the two-second check below.
        long start = System.currentTimeMillis();
        Splash_Activiy splash = Robolectric.buildActivity(Splash_Activiy.class, launch).setup().get();
        System.out.println("Started " + launch.getComponent().getShortClassName() + ", waiting for its thread");
        Intent next = null;
        // Sleeps in wall-clock time rather than idling the looper; the ten-second cap ends the
        // loop, and if nothing started, next stays null and the component check fails.
        while (next == null && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        // Measured after the start was seen, so it holds only if the splash waited at least 2000
        // ms.
        assertTrue("the splash waits two seconds", System.currentTimeMillis() - start >= 2000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Reuses the started intent so MainActivity gets the same extras; idling runs posted work
        // before the views are read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(5, tabs.getTabCount());
        System.out.println("Main screen tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("  " + i + ": " + tabs.getTabAt(i).getText());
        }
        System.out.println("Home tab:");
        // Each value is printed under its resource entry name, for example timeday.
        for (int id : new int[]{R.id.timeday, R.id.paksh, R.id.weakname, R.id.rastiya}) {
            TextView view = main.findViewById(id);
            System.out.println("  " + main.getResources().getResourceEntryName(id) + ": " + view.getText());
        }
        System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backDuringTheSplashOpensNothing() throws Exception {
        // Built without the launcher intent; back through the dispatcher must finish the splash at
        // once.
        Splash_Activiy splash = Robolectric.buildActivity(Splash_Activiy.class).setup().get();
        splash.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(splash.isFinishing());
        // Sleeps past the two-second wait, so a null here shows that finishing early stopped the
        // start of the next screen.
        Thread.sleep(3000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
