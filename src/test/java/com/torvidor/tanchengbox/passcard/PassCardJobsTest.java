/*
 * Exercises the pass card screens under Robolectric: applying for a card, the combo A single-card
 * detail with statistics and a 500 recharge, the combo A unified recharge, and the combo B
 * repayment. Stand.start runs before each test and Stand.stop after it, and every test logs in,
 * then follows screens by launching the intent each one started. Every payment ends in
 * payByBalance. It gives the user a pay password and a balance in the store, pays through
 * PayWayActivity's balance way with the keypad, and returns the first recorded payment so the test
 * can check its path, target and amount.
 */
package com.torvidor.tanchengbox.passcard;

import static com.torvidor.tanchengbox.support.Stand.text;
import static com.torvidor.tanchengbox.support.Stand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.ApplyPassCardActivity;
import com.torvidor.tanchengbox.ui.activitys.ComboASingleInfoActivity;
import com.torvidor.tanchengbox.ui.activitys.ComboBRefundActivity;
import com.torvidor.tanchengbox.ui.activitys.ConsumeStatisticsActivity;
import com.torvidor.tanchengbox.ui.activitys.PassCardAllRechargeActivity;
import com.torvidor.tanchengbox.ui.activitys.PassCardComboAActivity;
import com.torvidor.tanchengbox.ui.activitys.PassCardComboBActivity;
import com.torvidor.tanchengbox.ui.activitys.PassCardOneRechargeActivity;
import com.torvidor.tanchengbox.ui.activitys.PassCardRefundDetailActivity;
import com.torvidor.tanchengbox.ui.activitys.PayWayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import tcserver.PassCardMoreApi;
import tcserver.Store;
import tcserver.TcServer;

/** Issue 9 / J11: applying for a pass card, combo A detail, statistics and recharges, combo B repayment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PassCardJobsTest {

    /** The seeded combo B customer (stubs/tcserver/seed.json). */
    private static final String B_PHONE = "13700000011";

    @Before
    public void up() throws Exception {
        Stand.start();
    }

    @After
    public void down() {
        Stand.stop();
    }

    @Test
    public void applyForAPassCard() {
        Stand.logIn();
        ApplyPassCardActivity apply = Stand.launch(ApplyPassCardActivity.class);
        // Only the phone is filled, so the first confirm must stop on the name toast.
        type(apply, R.id.et_phone_num, "13812345678");
        apply.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入姓名", Stand.lastToast());

        type(apply, R.id.et_name, "王五");
        type(apply, R.id.et_address, "南京市玄武区");
        type(apply, R.id.et_chepai, "苏A12345");
        apply.findViewById(R.id.btn_confirm).performClick();
        // The popup may show after the click returns, so it is awaited before its button is read.
        assertTrue(Stand.await(() -> Stand.popup() != null && Stand.popup().isShowing()));
        assertEquals("继续申请", ((TextView) Stand.popup().getContentView().findViewById(R.id.applys)).getText().toString());
        // Taking the continue-applying choice must finish the screen, and the application must
        // reach the server store with its type, name and plate.
        Stand.popup().getContentView().findViewById(R.id.applys).performClick();
        assertTrue(apply.isFinishing());
        Map<String, Object> stored = PassCardMoreApi.state(TcServer.store()).applications.get(0);
        assertEquals("pass", stored.get("type"));
        assertEquals("王五", stored.get("name"));
        assertEquals("苏A12345", stored.get("lpn"));
    }

    @Test
    public void comboACardDetailStatisticsAndRechargeThroughPayWay() {
        Stand.logIn();
        PassCardComboAActivity list = Stand.launch(PassCardComboAActivity.class);
        Stand.idleFor(400);
        TabLayout tabs = list.findViewById(R.id.tl);
        // Each tab title carries its card count; contentEquals is used because getText returns a
        // CharSequence.
        assertTrue(Stand.await(() -> "单卡结算(1)".contentEquals(tabs.getTabAt(0).getText())));
        assertEquals("统一结算(1)", tabs.getTabAt(1).getText().toString());
        ListView cards = (ListView) list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv);
        // The real row view from the adapter is passed, so the click reaches the list's item
        // listener.
        cards.performItemClick(cards.getAdapter().getView(0, null, cards), 0, 0);

        ComboASingleInfoActivity info = Stand.launch(Stand.nextStarted());
        Stand.idleFor(400);
        assertTrue(Stand.await(() -> "¥356.50".contentEquals(text(info, R.id.tv_balance))));
        info.findViewById(R.id.toolbar_menu).performClick();
        ConsumeStatisticsActivity stat = Stand.launch(Stand.nextStarted());
        Stand.idleFor(400);
        // the widest range (six months back) holds both seeded tolls of December 2026
        stat.findViewById(R.id.rbtn_three_month).performClick();
        // ¥107.50 is the sum of the two seeded tolls, and the list must hold exactly those two
        // rows.
        assertTrue(Stand.await(() -> "¥107.50".contentEquals(text(stat, R.id.tv_consume_statistics))));
        assertEquals(2, ((ListView) stat.findViewById(R.id.lv)).getAdapter().getCount());
        assertEquals("苏A12345", text(stat, R.id.tv_lpn));

        info.findViewById(R.id.btn_recharge).performClick();
        PassCardOneRechargeActivity recharge = Stand.launch(Stand.nextStarted());
        // 100 is under the minimum, so the click gives the 500-minimum toast and starts no screen,
        // which assertNull checks.
        type(recharge, R.id.etext_recharge_money, "100");
        recharge.findViewById(R.id.btn_next).performClick();
        assertEquals("金额需500起充", Stand.lastToast());
        assertNull(Stand.nextStarted());
        type(recharge, R.id.etext_recharge_money, "500");
        recharge.findViewById(R.id.btn_next).performClick();
        // The single-card recharge is posted under the card's plate, with the amount typed.
        Map<String, Object> paid = payByBalance(Stand.PHONE, Stand.nextStarted());
        assertEquals("singlePassCardChargeApply", paid.get("path"));
        assertEquals("苏A12345", paid.get("target"));
        // The amount is stored as a Double, so it is unboxed and compared with a tiny delta.
        assertEquals(500.0, (Double) paid.get("amount"), 1e-9);

        // the paid recharge now shows on the card as in progress
        ComboASingleInfoActivity again = Stand.launch(new Intent(RuntimeEnvironment.getApplication(),
                ComboASingleInfoActivity.class).putExtra("title", "苏A12345"));
        Stand.idleFor(400);
        // mBean is set only once the card detail has loaded, so it is awaited before its recharge
        // list is read.
        assertTrue(Stand.await(() -> again.mBean != null));
        assertEquals("500.00", again.mBean.getInfo().getAddMoneyList().get(0).getAddMoney());
        assertEquals(0, again.mBean.getInfo().getAddMoneyList().get(0).getStatus());
    }

    @Test
    public void unifiedSettlementRechargeNeedsAnAmount() {
        Stand.logIn();
        PassCardComboAActivity list = Stand.launch(PassCardComboAActivity.class);
        Stand.idleFor(400);
        // Fragment 1 is the unified-settlement tab, the second tab checked above.
        View all = list.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(Stand.await(() -> "¥800.00".contentEquals(text(all, R.id.tv_total_money))));
        assertEquals(1, ((ListView) all.findViewById(R.id.lv)).getAdapter().getCount());
        all.findViewById(R.id.tv_recharge).performClick();

        PassCardAllRechargeActivity recharge = Stand.launch(Stand.nextStarted());
        assertEquals("¥800.00", text(recharge, R.id.tv_card_balance));
        assertEquals("统一结算 持卡1张", text(recharge, R.id.tv_card_no));
        // With the amount empty the click must be refused with the enter-an-amount toast.
        recharge.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入充值金额", Stand.lastToast());
        type(recharge, R.id.etext_recharge_money, "300");
        recharge.findViewById(R.id.btn_next).performClick();
        Intent next = Stand.nextStarted();
        // type "4" here and type "5" for the combo B repayment tell the two payments apart when
        // they are given to PayWayActivity.
        assertEquals("4", next.getStringExtra("type"));
        Map<String, Object> paid = payByBalance(Stand.PHONE, next);
        assertEquals("unionPassCardChargeApply", paid.get("path"));
        // The unified recharge's target is the plate of the one unified card, 苏A67890.
        assertEquals("苏A67890", paid.get("target"));
    }

    @Test
    public void comboBRefundsAndRepayment() {
        // Combo B screens need the seeded combo B customer, so this test logs in as that customer
        // and not as the default user.
        Stand.logIn(B_PHONE, "123456");
        PassCardComboBActivity list = Stand.launch(PassCardComboBActivity.class);
        Stand.idleFor(400);
        assertTrue(Stand.await(() -> "持卡1张".contentEquals(text(list, R.id.tv_card_number))));
        // Total consume is matched with one decimal and total borrowed with two, as the screen
        // formats each.
        assertEquals("¥186.5", text(list, R.id.tv_total_consume));
        assertEquals("¥186.50", text(list, R.id.tv_total_borrow));

        list.findViewById(R.id.toolbar_menu).performClick();
        PassCardRefundDetailActivity refunds = Stand.launch(Stand.nextStarted());
        Stand.idleFor(400);
        ListView lv = refunds.findViewById(R.id.lv);
        assertTrue(Stand.await(() -> lv.getAdapter().getCount() == 1));
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("还款 ¥303.00", text(row, R.id.tv_return_money));

        list.findViewById(R.id.tv_refund).performClick();
        ComboBRefundActivity refund = Stand.launch(Stand.nextStarted());
        // ¥188.37 is the ¥186.50 borrowed plus the ¥1.87 fee shown beside it.
        assertTrue(Stand.await(() -> "¥188.37".contentEquals(text(refund, R.id.tv_month_refund))));
        assertEquals("¥1.87", text(refund, R.id.tv_poundage));
        assertTrue(refund.findViewById(R.id.btn_next).isEnabled());
        refund.findViewById(R.id.btn_next).performClick();
        Intent pay = Stand.nextStarted();
        assertEquals("5", pay.getStringExtra("type"));
        // The repayment is paid by B_PHONE, so payByBalance must fund that user and not the
        // default one.
        assertEquals("unionPassCardRefundApply", payByBalance(B_PHONE, pay).get("path"));

        // nothing is left to repay: the screen keeps its button off
        ComboBRefundActivity after = Stand.launch(ComboBRefundActivity.class);
        // After paying, the amount due is ¥0.00, and the button stays disabled.
        assertTrue(Stand.await(() -> "¥0.00".contentEquals(text(after, R.id.tv_month_refund))));
        assertFalse(after.findViewById(R.id.btn_next).isEnabled());
    }

    /** Pays the PayWayActivity intent from the balance with the pay password; returns the stand-in's payment. */
    private static Map<String, Object> payByBalance(String phone, Intent intent) {
        // The pay password and a balance of 2000 are set in the store before launch, so the keypad
        // entry below matches and every amount paid in these tests is covered.
        Store.User u = TcServer.store().users.get(phone);
        u.payPassword = "123456";
        u.amount = 2000;
        PayWayActivity pay = Stand.launch(intent);
        // Entry 6 of the pay-way grid is chosen by position; per the javadoc it is the balance
        // way.
        Stand.choosePayWay(pay.findViewById(R.id.gv_pay_way), 6);
        pay.findViewById(R.id.btn_pay).performClick();
        // Requiring tv_01 in the popup makes the wait pass only once the password keypad is
        // showing, not just any popup.
        assertTrue(Stand.await(() -> Stand.popup() != null && Stand.popup().isShowing()
                && Stand.popup().getContentView().findViewById(R.id.tv_01) != null));
        View keys = Stand.popup().getContentView();
        Stand.keys(keys, "123456");
        keys.findViewById(R.id.btn_confirm).performClick();
        // Waits for the server store to record a payment, which ends the pay request.
        assertTrue(Stand.await(() -> !TcServer.store().payments.isEmpty()));
        // Lets the pay screen handle the server's answer before the caller moves on.
        Stand.settle(100);
        // get(0) is this call's payment only because each test pays once; a second call in one
        // test would return the first payment again.
        return TcServer.store().payments.get(0);
    }
}
