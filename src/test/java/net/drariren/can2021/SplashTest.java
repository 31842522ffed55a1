/*
 * Starts the app the way the launcher does, then checks that the splash screen waits at least 1900
 * ms before it opens home and finishes itself.
 */
package net.drariren.can2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Also the app's start (see README): the backend stand-in is up, as for the other screens. */
public class SplashTest extends BackendTest {

    @Test
    public void launcherShowsSplashThenOpensHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so the test follows whatever activity is
        // declared as launcher rather than naming the splash class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Taken before setup, so the measured wait includes building the splash.
        long start = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());

        Intent next = null;
        // Polls every 50 ms for up to ten seconds, idling the main looper each time so that
        // whatever the splash posts can run.
        while (next == null && System.currentTimeMillis() - start < 10_000) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertTrue(System.currentTimeMillis() - start >= 1900);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertNotNull(home.findViewById(R.id.btn_match));
    }
}
