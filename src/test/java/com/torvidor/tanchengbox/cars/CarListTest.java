/*
 * Runs two car-list journeys against the server started and logged in before each test: adding two
 * cars and finding them in the list and in the map tab's car picker, and editing a car's driver
 * from its detail screen. Each journey builds the list screen from the home tile's Intent, reads
 * its rows through Cars.rows, and moves between screens by awaiting the Intent a click started and
 * launching it. Store checks read TcServer.store() for the test phone's cars.
 */
package com.torvidor.tanchengbox.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.carlist.CarManageActivity;
import com.torvidor.tanchengbox.module.location.root.CarInternetFragment;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.AddCarActivity;
import com.torvidor.tanchengbox.ui.activitys.CarDetailActivity;
import com.torvidor.tanchengbox.ui.activitys.ModifyCarDetailActivity;
import com.torvidor.tanchengbox.ui.bean.OnlyLpnBean;
import com.torvidor.tanchengbox.ui.fragments.CarManageAllFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import tcserver.Store;
import tcserver.TcServer;

/** J03: the car list from the home tile; adding cars, and a car's detail edited. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CarListTest {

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
    public void twoAddedCarsShowInTheListAndOnTheMapTab() {
        // The list is built from the Intent of home tile 2, as the home screen would start it.
        ActivityController<CarManageActivity> list = Robolectric.buildActivity(CarManageActivity.class, Stand.homeTile(2)).setup();
        ListView all = Stand.fragment(list.get(), CarManageAllFragment.class).getView().findViewById(R.id.lv_car);
        Stand.idleFor(400);
        // Three cars are there before any are added.
        assertTrue(Stand.await(() -> Cars.rows(all).size() == 3));

        for (String lpn : new String[]{"苏C11111", "苏C22222"}) {
            ((Toolbar) list.get().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_back_right, 0);
            // The menu action starts the add screen, and awaitStarted hands back that Intent.
            AddCarActivity add = Stand.launch(Stand.awaitStarted());
            add.findViewById(R.id.btn_save_car).performClick();
            // Saving with nothing typed is refused for the missing plate.
            assertEquals("请输入车牌号", Stand.lastToast());
            Stand.type(add, R.id.edt_car_lpn, lpn);
            Stand.type(add, R.id.edt_car_driver, "赵师傅");
            add.findViewById(R.id.btn_save_car).performClick();
            assertTrue(Stand.await(add::isFinishing));
        }
        // Pausing and resuming makes the list load again: 3 cars plus the 2 added give 5 rows.
        list.pause().resume();
        assertTrue(Stand.await(() -> Cars.rows(all).size() == 5));
        // The rows themselves are the failure message, so a miss shows what the list held.
        assertTrue(Cars.rows(all).toString(), Cars.rows(all).toString().contains("苏C22222"));

        // The map tab of a new main screen gets both new cars and puts them on the map (checked in its car picker).
        MainActivity main = Stand.launch(MainActivity.class);
        assertTrue(Stand.await(() -> main.findViewById(R.id.rb_main_location) != null));
        main.findViewById(R.id.rb_main_location).performClick();
        CarInternetFragment map = Stand.await(() -> Stand.fragment(main, CarInternetFragment.class) != null)
                ? Stand.fragment(main, CarInternetFragment.class) : null;
        // Lets the map tab's loading run before its car picker is opened.
        Stand.settle(500);
        map.getView().findViewById(R.id.manyChoose).performClick();
        PopupWindow pop = Stand.popup();
        ListView cars = pop.getContentView().findViewById(R.id.lv_popwindow_choose);
        // Only plates starting 苏C are counted: the three cars already there are 苏A12345, 苏A67890
        // and 苏B24680, so the count reaches 2 only if both added cars are in the picker and
        // checked.
        int onMap = 0;
        for (int i = 0; i < cars.getAdapter().getCount(); i++) {
            OnlyLpnBean.InfoEntity car = (OnlyLpnBean.InfoEntity) cars.getAdapter().getItem(i);
            if (car.getLicensePlateNumber().startsWith("苏C") && car.isChecked()) {
                onMap++;
            }
        }
        assertEquals(2, onMap);
    }

    @Test
    public void aCarsDetailIsEdited() {
        ActivityController<CarManageActivity> list = Robolectric.buildActivity(CarManageActivity.class, Stand.homeTile(2)).setup();
        ListView all = Stand.fragment(list.get(), CarManageAllFragment.class).getView().findViewById(R.id.lv_car);
        Stand.idleFor(400);
        assertTrue(Stand.await(() -> Cars.rows(all).size() == 3));
        // Row 0 is 苏A12345; its detail area starts the car detail screen with that plate as the
        // lpn extra.
        all.getAdapter().getView(0, null, all).findViewById(R.id.layout_detail).performClick();
        Intent toDetail = Stand.awaitStarted();
        assertEquals("苏A12345", toDetail.getStringExtra("lpn"));
        ActivityController<CarDetailActivity> detail = Robolectric.buildActivity(CarDetailActivity.class, toDetail).setup();
        // The driver name shows only after the detail loads, hence the wait.
        assertTrue(Stand.await(() -> "李师傅".equals(Stand.text(detail.get(), R.id.tv_driver_name))));

        detail.get().findViewById(R.id.toolbar_menu).performClick();
        ModifyCarDetailActivity edit = Stand.launch(Stand.awaitStarted());
        assertEquals("苏A12345", Stand.text(edit, R.id.edt_car_lpn));
        Stand.type(edit, R.id.edt_car_driver, "王师傅");
        // A three-digit phone is refused before anything is saved.
        Stand.type(edit, R.id.edt_car_driver_tel, "139");
        edit.findViewById(R.id.btn_save_car).performClick();
        assertEquals("手机号不正确", Stand.lastToast());
        Stand.type(edit, R.id.edt_car_driver_tel, "13900000999");
        edit.findViewById(R.id.btn_save_car).performClick();
        assertTrue(Stand.await(edit::isFinishing));
        // For each of the user's cars the phone must equal the new number exactly when the plate
        // is 苏A12345, so no other car changed; the plate is the message, naming a failing car.
        for (Store.Car car : TcServer.store().users.get(Stand.PHONE).cars) {
            assertEquals(car.lpn, car.lpn.equals("苏A12345"), "13900000999".equals(car.driverTelephone));
        }

        // The detail screen loads again on resume and shows the new driver.
        detail.pause().resume();
        assertTrue(Stand.await(() -> "王师傅".equals(Stand.text(detail.get(), R.id.tv_driver_name))));
    }
}
