package com.torvidor.tanchengbox.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.bean.WarnBean;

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

    private MainActivity main;

    @Before
    public void up() throws Exception {
        Stand.start();
        Stand.logIn();
        main = Stand.launch(MainActivity.class);
        Stand.settle(100);
    }

    @After
    public void down() {
        Stand.stop();
    }

    @Test
    public void findAStationOfACityAndOpenItOnTheMap() {
        Activity search = tile(10);
        ((TextView) search.findViewById(R.id.edt_content)).setText("城西");
        search.findViewById(R.id.txt_search).performClick();
        assertEquals("请选择城市", Stand.lastToast());

        Activity cities = open(search.findViewById(R.id.txt_city));
        ((ListView) cities.findViewById(R.id.list_city)).performItemClick(null, 0, 0);
        Intent asked = shadowOf(search).getNextStartedActivityForResult().intent;
        shadowOf(search).receiveResult(asked, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        search.findViewById(R.id.txt_search).performClick();
        ListView list = (ListView) search.findViewById(R.id.list_petrol);
        assertTrue(Stand.await(() -> list.getAdapter().getCount() == 1));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("中石化城西加油站", ((TextView) row.findViewById(R.id.txt_petrol_name)).getText().toString());

        Activity map = open(row.findViewById(R.id.layout_location));
        View marker = map.findViewById(R.id.txt_store_name);
        assertEquals("中石化城西加油站", ((TextView) marker).getText().toString());
        assertEquals("地址：南京市", ((TextView) map.findViewById(R.id.txt_store_address)).getText().toString());
    }

    @Test
    public void cardBalanceLookupLoadsTheUsersPage() {
        Activity balance = tile(8);
        WebView page = (WebView) balance.findViewById(R.id.web_content);
        assertEquals("http://wx.oilcard.example/oilcard/index.html?openId=" + Stand.USER, shadowOf(page).getLastLoadedUrl());
    }

    private Activity tile(int id) {
        GridView tiles = (GridView) main.findViewById(R.id.gv_no_scroll);
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            if (((WarnBean.MyEntity) tiles.getAdapter().getItem(i)).getId() == id) {
                Stand.nextStarted();
                tiles.performItemClick(null, i, i);
                return Stand.launch(Stand.awaitStarted());
            }
        }
        throw new AssertionError("no tile " + id);
    }

    private static Activity open(View v) {
        Stand.nextStarted();
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        return Stand.launch(Stand.awaitStarted());
    }
}
