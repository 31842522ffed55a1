/*
 * Follows the live score path from home. The feed list fills with one headline per row, and
 * tapping a row opens a web view on that row's page.
 */
package net.drariren.can2021;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LiveScoreTest extends BackendTest {

    @Test
    public void homeOpensTheFeedWhoseRowsOpenTheFullScore() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.btn_livescore).performClick();
        Activity live = follow(home, LiveScore_Activity.class);

        ListView list = loaded(live, R.id.lsv_score);
        assertEquals(Arrays.asList("Sénégal 1-0 Zimbabwe : Sadio Mané sur penalty (90e+7)",
                "Maroc 1-0 Ghana : Boufal libère les Lions de l'Atlas (83e)",
                "Cameroun 2-1 Burkina Faso : doublé d'Aboubakar"), column(list, R.id.text_score1));

        // Row 1 is the second headline; the address asserted next is the one the full-score screen
        // loads for it.
        Activity full = tapRow(live, list, 1, FullScore_Activity.class);
        assertEquals("http://www.cricinfo.com/ci/engine/match/737429.html?CMP=OTC-RSS",
                shadowOf((WebView) full.findViewById(R.id.webView1)).getLastLoadedUrl());
    }
}
