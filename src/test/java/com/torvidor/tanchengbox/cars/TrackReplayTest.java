/*
 * Walks the track replay journey: the query screen from home tile 3 refuses to go on without a
 * car, a plate is picked from its popup, and going on starts the web screen with a replay URL
 * built from the plate and the two shown times. The server is started inside the test and stopped
 * in down after it.
 */
package com.torvidor.tanchengbox.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.PathQueryActivity;
import com.torvidor.tanchengbox.ui.activitys.WebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J04: track replay from the home tile: pick a plate and the time range, the replay page opens with them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TrackReplayTest {

    /**
     * Runs even when a step fails, so the server started in the test is always stopped.
     */
    @After
    public void down() {
        Stand.stop();
    }

    @Test
    public void replayPageOpensWithPlateAndTimes() throws Exception {
        Stand.start();
        Stand.logIn();
        PathQueryActivity query = Stand.launch(Stand.homeTile(3));
        query.findViewById(R.id.btn_next).performClick();
        assertEquals("请选择车辆", Stand.lastToast());

        query.findViewById(R.id.ll_lpn).performClick();
        assertTrue(Stand.await(() -> Stand.popup() != null));
        ListView plates = Stand.popup().getContentView().findViewById(R.id.lv_popwindow_choose);
        assertEquals("[苏A12345, 苏A67890, 苏B24680]", Cars.rows(plates).toString());
        // Position 1 is 苏A67890; no row view is passed, so the position alone picks the plate.
        plates.performItemClick(null, 1, 1);
        // The times are whatever the screen shows by default; they are read back so the URL can be
        // checked without fixing them.
        String start = Stand.text(query, R.id.tv_start_time);
        String end = Stand.text(query, R.id.tv_end_time);
        query.findViewById(R.id.btn_next).performClick();

        Intent replay = Stand.awaitStarted();
        assertTrue(replay.getStringExtra("url").endsWith("/mapreplay/index.html?lpn=苏A67890&startTime=" + start + "&endTime=" + end));
        WebActivity page = Stand.launch(replay);
        assertEquals("苏A67890", Stand.text(page, R.id.toolbar_title));
        // The web view loaded exactly the URL the Intent carried.
        assertEquals(replay.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.wview)).getLastLoadedUrl());
    }
}
