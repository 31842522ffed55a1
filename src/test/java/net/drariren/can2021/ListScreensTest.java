/*
 * Drives each list screen against the backend started by BackendTest. A screen is set up, its
 * fetched rows are awaited with loaded, and single columns are read through the adapter to check
 * counts, order and text; then rows or views are tapped to follow the screen they start. Two tests
 * change the extra data file and restore it in finally, because the backend and that file are
 * shared by every later test in the JVM.
 */
package net.drariren.can2021;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class ListScreensTest extends BackendTest {

    @Test
    public void allMatchesShowManOfTheMatchOrDash() throws Exception {
        Activity matches = Robolectric.setupActivity(Match_Activity.class);
        ListView list = loaded(matches, R.id.list_match);
        // Nine matches in all; the last one, index 8, is the row whose result column shows a dash.
        assertEquals(9, list.getAdapter().getCount());
        assertEquals("Cameroun", column(list, R.id.txt_team1).get(0));
        assertEquals("Stade d'Olembé, Yaoundé", column(list, R.id.txt_tm_ground).get(0));
        List<String> results = column(list, R.id.txt_result);
        assertEquals("Vincent Aboubakar", results.get(0));
        assertEquals("-", results.get(8));
        // Back leaves only this screen: the test JVM goes on.
        matches.onBackPressed();
        assertTrue(matches.isFinishing());
    }

    @Test
    public void todaysMatchesAreThoseOfTheDeviceDate() throws Exception {
        // Built from the device clock in month/day/year order, so the row added below is dated on
        // whatever day the test runs.
        String today = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
        // One header line, then one row holding ids for the teams and the ground. The screen is
        // expected to show team names for ids 5 and 9, so the lookup from id to name is checked
        // too.
        Files.write(BackendTest.EXTRA_DATA, ("[matches] id|team1|team2|ground|date|time\n10|5|9|3|" + today + "|20:00\n")
                .getBytes(StandardCharsets.UTF_8));
        try {
            Activity todays = Robolectric.setupActivity(TodayMatch_Activity.class);
            ListView list = loaded(todays, R.id.list_today_match);
            // A single expected row means no other match in the data may fall on the current date.
            assertEquals(Arrays.asList("Sénégal"), column(list, R.id.txt_team1));
            assertEquals(Arrays.asList("Maroc"), column(list, R.id.txt_team2));
            assertEquals(Arrays.asList(today), column(list, R.id.txt_date));
            todays.findViewById(R.id.image_back).performClick();
            assertTrue(todays.isFinishing());
        } finally {
            // Emptied, not deleted: without the file the backend answers with an error, which
            // failedFetchClosesTheScreen relies on.
            Files.write(BackendTest.EXTRA_DATA, new byte[0]);
        }
    }

    @Test
    public void teamsOpenTheirPlayers() throws Exception {
        Activity teams = Robolectric.setupActivity(Team_List_Activity.class);
        ListView list = loaded(teams, R.id.list_team);
        assertEquals("Sénégal", column(list, R.id.text_team_name).get(4));

        // tapRow clicks the row and builds the next screen from the intent it started, so whatever
        // the team list puts in that intent decides which players are fetched.
        ListView players = loaded(tapRow(teams, list, 4, Team_player_List.class), R.id.list_team_plyer);
        assertEquals(Arrays.asList("Sadio Mané", "Édouard Mendy", "Kalidou Koulibaly"), column(players, R.id.txt_Pl_name));
        assertEquals(Arrays.asList("Sénégal", "Sénégal", "Sénégal"), column(players, R.id.txt_tm_name));
        assertEquals(Arrays.asList("Attaquant", "Gardien", "Défenseur"), column(players, R.id.txt_role));
    }

    @Test
    public void groupsOpenTheirTeamsThenPlayers() throws Exception {
        Activity groups = Robolectric.setupActivity(Group_Activity.class);
        ListView list = loaded(groups, R.id.list_group);
        assertEquals(Arrays.asList("Groupe A", "Groupe B", "Groupe C"), column(list, R.id.text_group_name));

        // Row 2 is the third group. Its four teams come in the order checked below, and row 3 of
        // them leads to a two-player list.
        Activity teams = tapRow(groups, list, 2, Group_team_List.class);
        ListView teamList = loaded(teams, R.id.list_group_team);
        assertEquals(Arrays.asList("Maroc", "Ghana", "Comores", "Gabon"), column(teamList, R.id.text_team_name));

        ListView players = loaded(tapRow(teams, teamList, 3, Group_Team_Player_list.class), R.id.list_grup_tm_plyr);
        assertEquals(Arrays.asList("Pierre-Emerick Aubameyang", "Jim Allevinah"), column(players, R.id.txt_Pl_name));
    }

    @Test
    public void venuesShowNameAndCountry() throws Exception {
        ListView list = loaded(Robolectric.setupActivity(Ground_Activity.class), R.id.list_ground);
        // Six venues. Row 2 is read for both name and country to check that the two columns stay
        // matched within a row.
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("Stade de Japoma, Douala", column(list, R.id.txt_ground_name).get(2));
        assertEquals("Cameroun", column(list, R.id.txt_ground_country).get(2));
    }

    @Test
    public void resultsShowTheirMatches() throws Exception {
        Activity results = Robolectric.setupActivity(Result_Activity.class);
        // The results screen uses the same list_match id as the match list, so its layout must
        // keep that id.
        ListView list = loaded(results, R.id.list_match);
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("Maroc", column(list, R.id.txt_team1).get(4));
        assertEquals("Sofiane Boufal", column(list, R.id.txt_result).get(4));
        results.findViewById(R.id.image_back).performClick();
        assertTrue(results.isFinishing());
    }

    @Test
    public void matchResultsShowWinnerAndDraw() throws Exception {
        ListView list = loaded(Robolectric.setupActivity(MatchResult_Activity.class), R.id.list_matchresult);
        assertEquals("Cameroun", column(list, R.id.matchresult_tm1).get(0));
        assertEquals("Burkina Faso", column(list, R.id.matchresult_tm2).get(0));
        assertEquals("Cap-Vert", column(list, R.id.matchresult_win).get(1));
        // Row 6 is a draw, so its winner column holds the fixed draw text instead of a team.
        assertEquals("Match nul", column(list, R.id.matchresult_win).get(6));
        assertEquals("Naby Keïta", column(list, R.id.matchresult_mom).get(3));
        assertEquals("01/17/2022", column(list, R.id.matchresult_date).get(6));
    }

    @Test
    public void topPlayersMenuOpensTopScorersAndTopTeams() throws Exception {
        Activity menu = Robolectric.setupActivity(Top_Player_Activity.class);
        // The menu's text views start screens, and follow reads the menu's next started intent, so
        // each click must be followed before the next one.
        menu.findViewById(R.id.txt_bat).performClick();
        Activity topScorers = follow(menu, TopBatsman_Activity.class);
        ListView scorers = loaded(topScorers, R.id.list_topbatsman);
        // A scorer row joins the name and the goal count in one text, with the count in
        // parentheses.
        assertEquals("Vincent Aboubakar (8 buts)", column(scorers, R.id.txt_topbatsman_name).get(0));
        assertEquals("Malawi", column(scorers, R.id.txt_top_batsman_tm).get(3));
        topScorers.findViewById(R.id.image_back).performClick();
        assertTrue(topScorers.isFinishing());

        menu.findViewById(R.id.txt_tm).performClick();
        ListView teams = loaded(follow(menu, TopTeam_List_Activity.class), R.id.list_topteam);
        assertEquals(Arrays.asList("Sénégal", "Cameroun", "Maroc"), column(teams, R.id.text_topteam));
    }

    @Test
    public void topBowlersShowTheirTeams() throws Exception {
        ListView list = loaded(Robolectric.setupActivity(TopBowler_Activity.class), R.id.list_topbowler);
        assertEquals(Arrays.asList("Édouard Mendy", "Yassine Bounou", "André Onana"),
                column(list, R.id.txt_topbowler_name));
        assertEquals("Maroc", column(list, R.id.txt_topbowler_tm).get(1));
    }

    @Test
    public void flagImagesReachTheirRowsOnly() throws Exception {
        ListView list = loaded(Robolectric.setupActivity(Team_List_Activity.class), R.id.list_team);
        // A row bound for Cameroun, then recycled for Burkina Faso before either image is in.
        ImageView flag = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list)
                .findViewById(R.id.image_flag);
        // Null right after binding, because no image has arrived yet for either binding.
        assertNull(flag.getDrawable());
        waitFor(() -> flag.getDrawable() != null);
        // The pause and the second idle give the image of the first binding time to land too, so
        // only the image left at the end is asserted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = ((BitmapDrawable) flag.getDrawable()).getBitmap();
        // The width and the corner pixel identify which flag file was decoded, so a mix-up between
        // the two rows fails here.
        assertEquals(16, bitmap.getWidth());
        assertEquals(0xFFEF2B2D, bitmap.getPixel(0, 0));
    }

    @Test
    public void offlineShowsAlertAndFetchesNothing() {
        List<Runnable> tasks = new ArrayList<>();
        // AsyncTasks are collected instead of run, so an empty list later proves the screen queued
        // no fetch.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setDefaultNetworkActive(false);

        Activity venues = Robolectric.setupActivity(Ground_Activity.class);
        assertEquals("Problème Internet!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.fail, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getIconId());
        assertTrue(tasks.isEmpty());
        // No adapter is set, so loaded would time out here; the assertion checks the adapter
        // directly instead.
        assertNull(((ListView) venues.findViewById(R.id.list_ground)).getAdapter());
    }

    @Test
    public void failedFetchClosesTheScreen() throws Exception {
        // Without its data the stand-in answers 500, as a backend whose database is down.
        Files.move(BackendTest.EXTRA_DATA, Paths.get("target", "extra-data.away"));
        try {
            Activity venues = Robolectric.setupActivity(Ground_Activity.class);
            // The screen closes itself after the failed fetch; waitFor keeps idling the main
            // looper until it does, for up to ten seconds.
            waitFor(venues::isFinishing);
            assertEquals("Impossible de récupérer les données!!!", ShadowToast.getTextOfLatestToast());
        } finally {
            Files.move(Paths.get("target", "extra-data.away"), BackendTest.EXTRA_DATA);
        }
    }
}
