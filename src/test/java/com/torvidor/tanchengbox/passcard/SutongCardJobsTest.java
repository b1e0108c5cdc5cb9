/*
 * Tests reading and loading a Sutong stored-value card through a simulated Bluetooth OBU reader,
 * ObuSim. Before each test, up starts the server and logs in. It also enables the Robolectric
 * Bluetooth adapter, binds BlueToothService so the screens reach it, and builds the reader holding
 * the seeded card. Afterwards, down powers that reader off before stopping the server. The first
 * test reads the balance with a wrong card and then the right one, loads the pending top-up, and
 * checks the list, card and detail pages; the second opens the load screen with no reader powered
 * on.
 */
package com.torvidor.tanchengbox.passcard;

import static com.torvidor.tanchengbox.support.Stand.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.lannovio.bluetooth.manage.BlueToothService;
import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.QuancunActivity;
import com.torvidor.tanchengbox.ui.activitys.SuCardManageActivity;
import com.torvidor.tanchengbox.ui.activitys.SutongCardDetailActivity;
import com.torvidor.tanchengbox.ui.activitys.WriteCardActivity;
import com.torvidor.tanchengbox.ui.bean.SutongCardListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import obusim.ObuCard;
import obusim.ObuEsam;
import obusim.ObuSim;

/**
 * Issue 9 / J11: the Sutong stored-value card read and written through the OBU stand-in. The seeded
 * card 3201180000004321 (苏B24680) has a write error and a paid top-up of 50.00 waiting to be loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SutongCardJobsTest {

    private static final String CARD = "3201180000004321";
    /**
     * Built in up but powered on only by the test that needs it; down always powers it off.
     */
    private ObuSim obu;

    @Before
    public void up() throws Exception {
        Stand.start();
        Stand.logIn();
        Application app = RuntimeEnvironment.getApplication();
        // Enables the shadow adapter so the screens find Bluetooth turned on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The service is created by Robolectric and its binder registered, so a bindService call
        // for BlueToothService receives this instance.
        BlueToothService service = Robolectric.setupService(BlueToothService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BlueToothService.class), service.onBind(null));
        // The card's number is "3201" followed by CARD, and its balance of 13550 is in hundredths:
        // 135.50, the figure the list shows after a read.
        obu = new ObuSim("LANNOVIO-OBU01", "00:11:22:33:44:55",
                new ObuCard("3201" + CARD, 13550, "苏B24680", "123456"), new ObuEsam("FM15160"));
    }

    @After
    public void down() {
        obu.powerOff();
        Stand.stop();
    }

    @Test
    public void readTheBalanceThenWriteThePendingTransfer() {
        // first another card is in the reader: the screen refuses its balance
        ObuSim other = new ObuSim("LANNOVIO-OBU02", "00:11:22:33:44:66",
                new ObuCard("32010000000000009999", 500, "苏B11111", "123456"), new ObuEsam("FM15160"));
        // A second reader with a different card is powered on first, so the screen's card-number
        // check must refuse it.
        other.powerOn();
        SuCardManageActivity manage = Stand.launch(SuCardManageActivity.class);
        Stand.idleFor(400);
        ListView cards = manage.findViewById(R.id.lv);
        // Two cards are listed; row 1 is the seeded card used throughout.
        assertTrue(Stand.await(() -> cards.getAdapter().getCount() == 2));
        assertEquals("写卡有误", text(row(cards, 1), R.id.tv_status));
        cards.performItemClick(row(cards, 1), 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // awaitLong is used because the read includes a Bluetooth scan.
        assertTrue(awaitLong(() -> "读取的卡号和当前卡号不符，请检查！".equals(Stand.lastToast())));
        // After the refused read the list still shows the old balance of 120.00.
        assertEquals("120.00", card(cards, 1).getRemain());
        // tapping again only once the screen has let go of the reader (its loading dialog closes)
        assertTrue(awaitLong(SutongCardJobsTest::noDialogShowing));
        // The wrong reader is powered off, so the next scan can find only the seeded card's
        // reader.
        other.powerOff();

        obu.powerOn();
        cards.performItemClick(row(cards, 1), 1, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(awaitLong(() -> "更新余额成功".equals(Stand.lastToast())));
        Stand.idleFor(400);
        // 135.50 is the card's 13550 read from the reader; the 50.00 top-up still waits to be
        // loaded.
        assertTrue(Stand.await(() -> "135.50".equals(card(cards, 1).getRemain())));
        assertEquals("待圈存", text(row(cards, 1), R.id.tv_status));
        assertEquals("￥50.00", text(row(cards, 1), R.id.tv_money));

        row(cards, 1).findViewById(R.id.iv_chongzhi).performClick();
        QuancunActivity quancun = Stand.launch(Stand.nextStarted());
        assertTrue(Stand.await(() -> "￥50.00".equals(text(quancun.findViewById(android.R.id.content), R.id.tv_money))));
        View next = quancun.findViewById(R.id.btn_next);
        // The next button is enabled only once the reader is ready, which can take a scan, hence
        // awaitLong.
        assertTrue(awaitLong(next::isEnabled));
        next.performClick();
        WriteCardActivity write = Stand.launch(Stand.nextStarted());
        assertTrue(awaitLong(() -> "更新余额成功！".equals(text(write.findViewById(android.R.id.content), R.id.tv))));
        assertEquals("￥185.5", text(write.findViewById(android.R.id.content), R.id.tv_balance));
        // 13550 + 5000 = 18550, the 135.50 read earlier plus the 50.00 loaded; the screen shows it
        // as ￥185.5.
        assertEquals(18550, obu.getCard().getBalance());

        SuCardManageActivity after = Stand.launch(SuCardManageActivity.class);
        Stand.idleFor(400);
        ListView list = after.findViewById(R.id.lv);
        assertTrue(Stand.await(() -> list.getAdapter().getCount() == 2 && "185.50".equals(card(list, 1).getRemain())));
        // isNeedLoad is "0" once the top-up is loaded; the second test sees "1" while it is still
        // pending.
        assertEquals("0", card(list, 1).getIsNeedLoad());
        assertEquals("余额", text(row(list, 1), R.id.tv_status));

        // the card's page: balance, its tolls and its top-ups, the one just written now loaded
        list.performItemClick(row(list, 1), 1, 1);
        SutongCardDetailActivity detail = Stand.launch(Stand.nextStarted());
        assertEquals("￥185.50", text(detail.findViewById(android.R.id.content), R.id.tv_balance));
        // Fragment 0 lists the card's tolls and fragment 1 its top-ups.
        ListView consumes = (ListView) detail.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv_integration);
        ListView recharges = (ListView) detail.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.lv_integration);
        assertTrue(Stand.await(() -> consumes.getAdapter().getCount() == 1 && recharges.getAdapter().getCount() == 2));
        assertEquals("消费金额：￥35.00", text(row(consumes, 0), R.id.tv_money));
        assertEquals("已圈存", text(row(recharges, 0), R.id.tv_quancun));
        assertEquals("充值金额：￥50.00", text(row(recharges, 0), R.id.tv_recharge_money));
    }

    @Test
    public void aTransferWithNoObuInRangeEndsInTheScreensError() {
        // Launched straight with the card number while no reader is powered on, so the scan finds
        // nothing.
        QuancunActivity quancun = Stand.launch(new Intent(RuntimeEnvironment.getApplication(), QuancunActivity.class)
                .putExtra("cardNum", CARD));
        assertTrue(awaitLong(() -> "暂无可用设备".equals(Stand.lastToast())));
        assertFalse(quancun.findViewById(R.id.btn_next).isEnabled());
        // Closed before the list is opened, so only the list screen is left to read.
        quancun.finish();

        SuCardManageActivity manage = Stand.launch(SuCardManageActivity.class);
        Stand.idleFor(400);
        ListView cards = manage.findViewById(R.id.lv);
        assertTrue(Stand.await(() -> cards.getAdapter().getCount() == 2));
        // With no reader found, the top-up is still pending and the balance unchanged.
        assertEquals("1", card(cards, 1).getIsNeedLoad());
        assertEquals("120.00", card(cards, 1).getRemain());
    }

    /** Waits up to about 15 s: a Bluetooth scan alone takes 5 s. */
    private static boolean awaitLong(BooleanSupplier done) {
        // Up to three Stand.await calls in a row, stopping at the first true; the javadoc's 15 s
        // implies about 5 s per await.
        return Stand.await(done) || Stand.await(done) || Stand.await(done);
    }

    private static boolean noDialogShowing() {
        // ShadowDialog lists every dialog shown so far, closed ones included, so each is checked
        // with isShowing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a fresh, detached row view with getView at position i.
     */
    private static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i, null, lv);
    }

    private static SutongCardListBean.InfoEntity card(ListView lv, int i) {
        // The adapter's items are cast straight to SutongCardListBean.InfoEntity, so this list's
        // adapter must hold that type.
        return (SutongCardListBean.InfoEntity) lv.getAdapter().getItem(i);
    }
}
