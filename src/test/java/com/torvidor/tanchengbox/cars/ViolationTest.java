/*
 * Drives the traffic-violation flow against the stub server that Stand starts. After login, the
 * violations screen's fragment must list exactly one car, and tapping it opens that car's screen
 * with two violations. Those violation beans are then handed by intent to the order screen. The
 * order screen is checked for its fee split and for refusing to go on without a driver name. The
 * test starts the stub and logs in itself, and down() stops the stub afterwards.
 */
package com.torvidor.tanchengbox.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.CarBreakRulesActivity;
import com.torvidor.tanchengbox.ui.activitys.CommitOrderActivity;
import com.torvidor.tanchengbox.ui.activitys.OneCarBreakRulesActivity;
import com.torvidor.tanchengbox.ui.bean.SearchViolationsBean;
import com.torvidor.tanchengbox.ui.fragments.CheckBreakRulesFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** J06: the cars with violations, one car's violations, and the fee for paying them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ViolationTest {

    @After
    public void down() {
        // JUnit runs this after the test whatever its outcome, so the stub started inside the test
        // is always stopped.
        Stand.stop();
    }

    @Test
    public void violationsOfACarAndTheirFee() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Stand.start();
        Stand.logIn();
        CarBreakRulesActivity rules = Stand.launch(new Intent(app, CarBreakRulesActivity.class));
        Stand.idleFor(400);
        // The list belongs to CheckBreakRulesFragment inside the activity, so it is reached
        // through the fragment's view rather than the activity's.
        ListView cars = Stand.fragment(rules, CheckBreakRulesFragment.class).getView().findViewById(R.id.lv_consume_record);
        assertTrue(Stand.await(() -> cars.getAdapter().getCount() == 1));
        // The row text is passed as the failure message, so a mismatch shows what the row held in
        // place of the plate.
        assertTrue(Cars.rows(cars).get(0), Cars.rows(cars).get(0).contains("苏A12345"));
        cars.performItemClick(null, 0, 0);

        // Under Robolectric the tap only records a started intent; Stand.awaitStarted() hands it
        // back and Stand.launch builds the car's screen from it.
        OneCarBreakRulesActivity car = Stand.launch(Stand.awaitStarted());
        ListView list = car.findViewById(R.id.lv);
        assertTrue(Stand.await(() -> list.getAdapter().getCount() == 2));
        ArrayList<SearchViolationsBean.InfoEntity> chosen = new ArrayList<>();
        // Every row's item is collected, so both violations go on to the order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            chosen.add((SearchViolationsBean.InfoEntity) list.getAdapter().getItem(i));
        }
        assertEquals("机动车违反禁止标线指示", chosen.get(0).getBehavior());

        // The chosen violations go on to the order screen, which asks the fee for them.
        CommitOrderActivity order = Stand.launch(new Intent(app, CommitOrderActivity.class)
                .putParcelableArrayListExtra("list", chosen).putExtra("lpn", "苏A12345").putExtra("orderId", "WZ1"));
        // The total is the fine plus the service fee: 350 + 40 = 390, which the two checks below
        // confirm part by part.
        assertTrue(Stand.await(() -> Stand.text(order, R.id.tv_money).startsWith("¥ 390")));
        assertTrue(Stand.text(order, R.id.tv_fine).startsWith("¥ 350"));
        assertTrue(Stand.text(order, R.id.tv_service_fee).startsWith("¥ 40"));
        order.findViewById(R.id.ll_upload_travel).performClick();
        assertEquals("请先填写驾驶员姓名", Stand.lastToast());
    }
}
