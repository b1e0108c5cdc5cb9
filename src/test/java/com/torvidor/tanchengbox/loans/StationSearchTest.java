/*
 * Checks two home tiles against the stub server, which up() starts and logs into and down() stops.
 * The station search needs a city before it searches and hands a chosen station to a map screen.
 * The card balance page loads a WebView url that carries the user.
 */
package com.torvidor.tanchengbox.loans;

import static com.torvidor.tanchengbox.support.Stand.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.support.Stand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J23 from the home tiles: find a station of a city by name and open it on the map; look up a card balance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StationSearchTest {

    @Before
    public void up() throws Exception {
        Stand.start();
        Stand.logIn();
    }

    @After
    public void down() {
        Stand.stop();
    }

    @Test
    public void findAStationOfACityAndOpenItOnTheMap() {
        Activity search = Stand.launch(Stand.homeTile(10));
        ((TextView) search.findViewById(R.id.edt_content)).setText("城西");
        // Searching before a city is chosen is refused with a toast.
        search.findViewById(R.id.txt_search).performClick();
        assertEquals("请选择城市", Stand.lastToast());

        Activity cities = open(search.findViewById(R.id.txt_city));
        ((ListView) cities.findViewById(R.id.list_city)).performItemClick(null, 0, 0);
        // Robolectric does not deliver the city screen's result by itself. So the intent the
        // search started for a result is paired with the code and intent the city screen set, and
        // handed back through receiveResult.
        Intent asked = shadowOf(search).getNextStartedActivityForResult().intent;
        shadowOf(search).receiveResult(asked, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // With the first city chosen, the same search fills list_petrol with one station.
        search.findViewById(R.id.txt_search).performClick();
        ListView list = (ListView) search.findViewById(R.id.list_petrol);
        assertTrue(Stand.await(() -> list.getAdapter().getCount() == 1));
        // The row is built from the adapter directly so its views can be read and tapped.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("中石化城西加油站", ((TextView) row.findViewById(R.id.txt_petrol_name)).getText().toString());

        // Tapping the row's location area opens the map screen, which must show the same station
        // name and its address.
        Activity map = open(row.findViewById(R.id.layout_location));
        View marker = map.findViewById(R.id.txt_store_name);
        assertEquals("中石化城西加油站", ((TextView) marker).getText().toString());
        assertEquals("地址：南京市", ((TextView) map.findViewById(R.id.txt_store_address)).getText().toString());
    }

    @Test
    public void cardBalanceLookupLoadsTheUsersPage() {
        Activity balance = Stand.launch(Stand.homeTile(8));
        WebView page = (WebView) balance.findViewById(R.id.web_content);
        // The page url ends with the user's openId, taken from Stand.USER.
        assertEquals("http://wx.oilcard.example/oilcard/index.html?openId=" + Stand.USER, shadowOf(page).getLastLoadedUrl());
    }
}
