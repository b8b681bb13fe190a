/*
 * Robolectric tests drive splash_page through its two-second wait before opening appActivity,
 * being destroyed during that wait, and the offline screen whose button retries. The main looper
 * is advanced by hand, so delayed work runs only when a test calls idleMainLooper.
 */
package com.melrora.paras.brilliantmakers;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class splash_pageTest {
    /**
     * Advancing 1900 ms must start nothing, then the next 100 ms reaches 2000 ms, when appActivity
     * opens and splash finishes; callers must pass a splash whose wait has just begun.
     */
    static void opensAppAfterTwoSeconds(splash_page splash) {
        idleMainLooper(1900, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleMainLooper(100, MILLISECONDS);
        assertEquals(".appActivity", shadowOf(splash).getNextStartedActivity().getComponent().getShortClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void online() {
        opensAppAfterTwoSeconds(Robolectric.setupActivity(splash_page.class));
    }

    @Test
    public void closedDuringDelay() {
        // Destroyed before the looper reaches 2000 ms, so the pending launch must not start
        // anything.
        splash_page splash = Robolectric.buildActivity(splash_page.class).setup().destroy().get();
        idleMainLooper(2000, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineThenTryAgain() {
        // The current network is saved so it can be restored before the retry click.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        splash_page splash = Robolectric.setupActivity(splash_page.class);
        assertEquals("OOPs ...  No Internet Connection", splash.txt1.getText().toString());
        assertTrue(splash.bt1.isShown());
        shadowOf(manager).setActiveNetworkInfo(network);
        // The click rechecks the restored network and restarts the wait from zero.
        splash.bt1.performClick();
        assertEquals("Please wait...", splash.txt1.getText().toString());
        assertFalse(splash.bt1.isShown());
        opensAppAfterTwoSeconds(splash);
    }
}
