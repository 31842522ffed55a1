package net.drariren.can2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.ApiServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests that reach the backend stand-in. It is started once per test JVM, from inside
 * a test (a server started before Robolectric sets up its TLS provider drops every connection),
 * with stubs/data.txt and an extra data file that a test may add rows to.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    static final Path EXTRA_DATA = Paths.get("target", "extra-data.txt");

    @Before
    public void startBackend() throws Exception {
        if (System.getProperty("backend.started") != null)
            return;
        Files.write(EXTRA_DATA, new byte[0]);
        ApiServer.start(Arrays.asList(Paths.get("stubs", "data.txt"), EXTRA_DATA));
        System.setProperty("backend.started", "true");
    }

    /** Runs the main looper until the condition holds: fetches and images load on other threads. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean())
                return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** The screen's list, once its fetched rows are in. */
    static ListView loaded(Activity screen, int listId) throws InterruptedException {
        ListView list = screen.findViewById(listId);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** The text of one view in each row, as the adapter binds it. */
    static List<String> column(ListView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Taps a view or a row as the user does, and builds the screen that this starts. */
    static <T extends Activity> T follow(Activity screen, Class<T> next) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    static <T extends Activity> T tapRow(Activity screen, ListView list, int position, Class<T> next) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return follow(screen, next);
    }
}
