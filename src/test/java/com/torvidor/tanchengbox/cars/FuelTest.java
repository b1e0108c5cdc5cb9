/*
 * Checks the fuel screens against the server started and logged in before each test: a car's oil
 * analysis and its abnormal-use chart, the low-fuel list with its tab counts, and a new alarm
 * threshold that changes that list. Screens are opened by Intent and followed through the Intent
 * each click starts. lows() reads the low-fuel tab's plates into one string, so each test compares
 * a whole list at once.
 */
package com.torvidor.tanchengbox.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ListView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.CarDetailActivity;
import com.torvidor.tanchengbox.ui.activitys.InputSaveActivity;
import com.torvidor.tanchengbox.ui.activitys.OilAnalyzeActivity;
import com.torvidor.tanchengbox.ui.activitys.OilWarmActivity;
import com.torvidor.tanchengbox.ui.activitys.OilWearChartActivity;
import com.torvidor.tanchengbox.ui.activitys.WarningSettingActivity;
import com.torvidor.tanchengbox.ui.fragments.OilErrorFragment;
import com.torvidor.tanchengbox.ui.fragments.OilLowFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J05: a car's oil analysis, the low-fuel cars, and an alarm threshold that changes which cars are low. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FuelTest {

    /**
     * Used as the context for the explicit Intents that open screens.
     */
    private final Application app = RuntimeEnvironment.getApplication();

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
    public void oilAnalysisOfACarFromItsDetail() {
        // The detail is opened for 苏A12345 directly by its lpn extra rather than from the car
        // list.
        CarDetailActivity detail = Stand.launch(new Intent(app, CarDetailActivity.class).putExtra("lpn", "苏A12345"));
        detail.findViewById(R.id.ll_youliang).performClick();
        OilAnalyzeActivity analysis = Stand.launch(Stand.awaitStarted());
        ListView fills = analysis.findViewById(R.id.oilAnalyzeList);
        // Waits until at least one fill row has loaded.
        assertTrue(Stand.await(() -> fills.getAdapter().getCount() > 0));
        assertEquals("苏A12345", Stand.text(analysis, R.id.lpndetail));
        // The first row must hold the first fill's time, passed through tcserver.Store.seeded as
        // the chart row below is; the row list is the failure message.
        assertTrue(Cars.rows(fills).toString(), Cars.rows(fills).get(0).contains(tcserver.Store.seeded("2026-12-08 10:20:00")));

        // The abnormal use (35 L at night) raised the fuel alarm; its row opens the consumption chart.
        assertEquals("有油量报警", Stand.text(analysis, R.id.analyze));
        analysis.findViewById(R.id.steal).performClick();
        OilWearChartActivity chart = Stand.launch(Stand.awaitStarted());
        ListView abnormal = chart.findViewById(R.id.oilAnalyzeList);
        // The one abnormal row is compared whole: its start and end, its place and its litres,
        // joined by Cars.rows.
        assertEquals(tcserver.Store.seeded("[2026-12-09 02:10:00 - 2026-12-09 02:40:00 | 江苏省南京市江宁区停车场 | 35.00L]"), Cars.rows(abnormal).toString());
    }

    @Test
    public void lowFuelCarsAreListed() {
        Activity warm = Stand.launch(new Intent(app, OilWarmActivity.class));
        Stand.idleFor(400);
        // Only one car is below the threshold in force before any is set.
        assertEquals("[苏A67890]", lows(warm));
        TabLayout tabs = warm.findViewById(R.id.tab);
        // The tab titles carry counts set once loading ends, so the second is awaited and the
        // first then read directly.
        assertTrue(Stand.await(() -> "油量异常(1)".equals(String.valueOf(tabs.getTabAt(1).getText()))));
        assertEquals("油量过低(1)", String.valueOf(tabs.getTabAt(0).getText()));
        // The abnormal-fuel tab's fragment is present as well.
        assertTrue(Stand.fragment((OilWarmActivity) warm, OilErrorFragment.class) != null);
    }

    @Test
    public void aFuelAlarmThresholdIsSet() {
        WarningSettingActivity settings = Stand.launch(new Intent(app, WarningSettingActivity.class));
        Stand.settle(300);
        settings.findViewById(R.id.llayout_warning_oil_yu).performClick();
        InputSaveActivity input = Stand.launch(Stand.awaitStarted());
        // An empty value is refused before saving.
        Stand.type(input, R.id.etext_input, "");
        input.findViewById(R.id.toolbar_compelet).performClick();
        assertEquals("请将信息填写完整", Stand.lastToast());
        Stand.type(input, R.id.etext_input, "50");
        input.findViewById(R.id.toolbar_compelet).performClick();
        assertTrue(Stand.await(input::isFinishing));
        // The success toast is checked once the input screen has finished.
        assertEquals("设置成功", Stand.lastToast());

        // Below 50 % of a tank: the 40 % car now counts as low too.
        Activity warm = Stand.launch(new Intent(app, OilWarmActivity.class));
        Stand.idleFor(400);
        // A new warning screen is launched so the list is loaded after the new threshold is
        // stored.
        assertEquals("[苏A67890, 苏B24680]", lows(warm));
    }

    /**
     * Joins the low-fuel tab's plates as "[a, b]", in adapter order.
     */
    private static String lows(Activity warm) {
        ListView list = Stand.fragment((OilWarmActivity) warm, OilLowFragment.class).getView().findViewById(R.id.lv_car);
        // The wait's result is not asserted, so an empty list gives "[]" and the caller's
        // assertEquals shows it.
        Stand.await(() -> list.getAdapter().getCount() > 0);
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            sb.append(i == 0 ? "" : ", ").append(((com.torvidor.tanchengbox.ui.bean.OilLowCarBean.InfoEntity.OilLowVehiclesEntity)
                    list.getAdapter().getItem(i)).getLpn());
        }
        return sb.append("]").toString();
    }
}
