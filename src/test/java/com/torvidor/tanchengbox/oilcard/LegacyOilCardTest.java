/*
 * Drives two older oil-card screens through taps and then checks what the local server recorded.
 * Each test starts the server and logs in first. After the last tap it reads the server's stored
 * lists and waits for the entry to appear, because the submit completes asynchronously. Popups,
 * started screens and toasts are read back through the Stand helpers.
 */
package com.torvidor.tanchengbox.oilcard;

import static com.torvidor.tanchengbox.support.Stand.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.OilCardChangeActivity;
import com.torvidor.tanchengbox.ui.activitys.YoukaApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tcserver.OilCardMoreApi;
import tcserver.TcServer;

/** J10 legacy screens against the server stand-in: apply for an oil card, change a card's password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LegacyOilCardTest {

    @Before
    public void up() throws Exception {
        Stand.start();
        Stand.logIn();
    }

    @After
    public void down() {
        // Gives work started by the last step a short time to run before the server is stopped.
        Stand.settle(50);
        Stand.stop();
    }

    @Test
    public void applyForAnOilCard() {
        YoukaApplyActivity apply = Stand.launch(new Intent(RuntimeEnvironment.getApplication(), YoukaApplyActivity.class)
                .putParcelableArrayListExtra("car", new ArrayList<>()));
        // Submitting before a plate is chosen must be refused with the plate prompt.
        tap(apply, R.id.commit);
        assertEquals("请选择车牌号", Stand.lastToast());
        tap(apply, R.id.llayout_yksq_car_no);
        choose(OilUi.awaitPopup(null), "苏A67890");
        // Kept so that the next wait skips this car chooser and returns the provider chooser
        // instead.
        PopupWindow cars = Stand.popup();
        tap(apply, R.id.llayout_yksq_provider);
        choose(OilUi.awaitPopup(cars), "中国石化");
        tap(apply, R.id.llayout_yksq_pwd_setting);
        // nextStarted takes the password screen the tap just started, and its result is fed back
        // as if it returned under request code 12 with the chosen password.
        shadowOf(apply).receiveResult(Stand.nextStarted(), 12, new Intent().putExtra("pwd", "246810"));
        tap(apply, R.id.llayout_yksq_receive_tel);
        // The same is done for the receiving phone screen, under request code 13.
        shadowOf(apply).receiveResult(Stand.nextStarted(), 13, new Intent().putExtra("phone", "13900000101"));
        tap(apply, R.id.commit);

        // The test keeps a reference to the server's application list, so the wait below sees the
        // entry once the submit has been handled.
        List<Map<String, Object>> applied = OilCardMoreApi.state(TcServer.store()).applications;
        assertTrue(Stand.await(() -> applied.size() == 1));
        assertEquals("苏A67890", applied.get(0).get("lpn"));
        assertEquals("中国石化", applied.get(0).get("oilSupplyCom"));
        assertEquals("246810", applied.get(0).get("oilCardPwd"));
    }

    @Test
    public void changeAnOilCardsPassword() {
        OilCardChangeActivity change = Stand.launch(new Intent(RuntimeEnvironment.getApplication(), OilCardChangeActivity.class)
                .putExtra("lpn", "苏A12345").putExtra("oilCardNumber", OilUi.SUB1));
        // Runs the screen's pending start-up work before the password fields are filled.
        Stand.settle(50);
        ((TextView) change.findViewById(R.id.etext_change_pwd_before)).setText("111111");
        ((TextView) change.findViewById(R.id.etext_change_pwd_last)).setText("111111");
        tap(change, R.id.btn_change_pwd_apply);
        // An old password equal to the new one must be refused with a toast.
        assertEquals("变更前密码与变更后密码不能一致", Stand.lastToast());
        ((TextView) change.findViewById(R.id.etext_change_pwd_last)).setText("222222");
        tap(change, R.id.btn_change_pwd_apply);

        List<Map<String, Object>> changes = OilCardMoreApi.state(TcServer.store()).changes;
        assertTrue(Stand.await(() -> changes.size() == 1));
        assertEquals(OilUi.SUB1, changes.get(0).get("oilCardNumber"));
        // The app is expected to send "1" as the change choice for a password change.
        assertEquals("1", changes.get(0).get("changeChoice"));
        assertEquals("222222", changes.get(0).get("newPwd"));
    }

    /** Picks the row showing text in a chooser popup. */
    private static void choose(PopupWindow popup, String text) {
        // The chooser's list lives inside the popup's content view, not in the activity.
        ListView lv = popup.getContentView().findViewById(R.id.lv_popwindow_choose);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (text.equals(lv.getAdapter().getItem(i))) {
                // The click uses a freshly built row view and passes the position as the row id as
                // well.
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                return;
            }
        }
        // When no row matches, the test fails and lists every text the chooser offered.
        throw new AssertionError(text + " not offered: " + OilUi.screen(lv));
    }
}
