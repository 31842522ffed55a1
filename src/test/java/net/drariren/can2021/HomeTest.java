/*
 * Checks the home screen without the backend. Setup asks for storage read permission, each menu
 * button starts its own screen, and the back key asks for confirmation before the screen finishes.
 */
package net.drariren.can2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void menuButtonsOpenTheirScreensAfterAskingForStorage() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The permission request is made during setup itself, before any button is pressed, so it
        // is the last one recorded.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(home).getLastRequestedPermission()
                .requestedPermissions[0]);

        int[] buttons = {R.id.btn_match, R.id.btn_today, R.id.btn_teams, R.id.btn_group, R.id.btn_venues,
                R.id.btn_result, R.id.btn_point_tbl, R.id.btn_top_plyr};
        Class<?>[] screens = {Match_Activity.class, TodayMatch_Activity.class, Team_List_Activity.class,
                Group_Activity.class, Ground_Activity.class, Result_Activity.class, Point_Table_Activity.class,
                Top_Player_Activity.class};
        // buttons and screens pair up by index, so both arrays must keep the same length and
        // order. getNextStartedActivity removes the intent it returns, so each pass sees only the
        // screen its own click started.
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(home.findViewById(buttons[i]).performClick());
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backAsksBeforeQuitting() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);

        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Voulez-vous vraiment quitter ?", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs what the click posted, so isFinishing reflects the button's
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isFinishing());

        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A second back press opens a fresh dialog, and its positive button is the one that
        // finishes home.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
