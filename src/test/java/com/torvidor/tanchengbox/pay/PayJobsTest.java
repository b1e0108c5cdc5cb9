/*
 * Drives the pay screens under Robolectric against TcServer's store and XlpayGateway, checking
 * both what each screen shows and what the store records. Each test starts from a logged-in user
 * whose balance is 100 and whose main card holds 5000. UPPayAssistEx, PayTask and WxPayStandIn
 * each hold a static paid flag that the tests flip. With the flag off, a payment must leave its
 * charge at status -1 and credit nothing. With it on, the charge must reach status 1 and the
 * amount must be credited. Every activity opened through open is torn down in down, after which
 * the flags are reset and the gateway and Stand are stopped.
 */
package com.torvidor.tanchengbox.pay;

import static com.torvidor.tanchengbox.support.Stand.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.pelrimex.xlpay.sdk.UnionpayActivity;
import com.tencent.mm.WxPayStandIn;
import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.service.StatuService;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.ConsumeRecordActivity;
import com.torvidor.tanchengbox.ui.activitys.PayWayActivity;
import com.torvidor.tanchengbox.ui.activitys.RechargeActivity;
import com.torvidor.tanchengbox.ui.activitys.UnionPayOldActivity;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.wxapi.WXPayEntryActivity;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPPayCashierActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import tcserver.Store;
import tcserver.TcServer;
import tcserver.XlpayGateway;

/** Issue 6 / J22: balance recharge by UnionPay (xlpay gateway), PayWayActivity by balance, Alipay and WeChat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PayJobsTest {

    /**
     * Card number passed as the parameter of the Alipay and WeChat payments; its balance in
     * TcServer's store is what those tests check.
     */
    private static final String MAIN_CARD = "1000113200001000001";
    /**
     * Controllers opened by open, kept so down can pause, stop and destroy each one after the
     * test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void up() throws Exception {
        Stand.start();
        XlpayGateway.start(0);
        Stand.logIn();
    }

    @After
    public void down() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        // The paid flags are static, so each is reset here; otherwise a test that set one true
        // would make the next test's first payment succeed.
        UPPayAssistEx.setPaid(false);
        PayTask.setPaid(false);
        WxPayStandIn.setPaid(false);
        XlpayGateway.stop();
        Stand.stop();
    }

    @Test
    public void rechargeByUnionPayReportsUnpaidThenPaidAndTheNewBalanceShows() {
        // The records screen comes first: its balance text must reach 100.00, and its recharge
        // button starts RechargeActivity, whose intent is taken from Stand.nextStarted and opened.
        ActivityController<ConsumeRecordActivity> records = open(ConsumeRecordActivity.class, null);
        TextView balance = records.get().findViewById(R.id.txt_consume_yue_content);
        assertTrue(Stand.await(() -> "100.00".contentEquals(balance.getText())));
        records.get().findViewById(R.id.btn_consume_chongzhi).performClick();
        RechargeActivity recharge = open(RechargeActivity.class, Stand.nextStarted()).get();
        Stand.choosePayWay(recharge.findViewById(R.id.gv_pay_way), 4);
        ((TextView) recharge.findViewById(R.id.etext_recharge_money)).setText("50");

        // First round with UPPayAssistEx unpaid: the cashier answers, the dialog shows 支付取消, the
        // charge goes to status -1 and the user's amount stays 100.
        recharge.findViewById(R.id.btn_next).performClick();
        Store.Charge unpaid = payOnCashier(recharge);
        assertEquals("支付取消", dialogText());
        assertTrue(Stand.await(() -> Integer.valueOf(-1).equals(unpaid.status)));
        assertEquals(100.0, user().amount, 1e-9);

        // Second round on the same screen with the same 50: the charge reaches status 1, a popup
        // shows, and the balance becomes 100 + 50 = 150.
        UPPayAssistEx.setPaid(true);
        recharge.findViewById(R.id.btn_next).performClick();
        Store.Charge paid = payOnCashier(recharge);
        assertTrue(Stand.await(() -> Integer.valueOf(1).equals(paid.status)));
        assertTrue(Stand.popup().isShowing());
        // The records screen is cycled through pause and resume before 150.00 is awaited on it.
        records.pause().resume();
        assertTrue(Stand.await(() -> "150.00".contentEquals(balance.getText())));
    }

    @Test
    public void payByBalanceNeedsTheRightPayPassword() {
        user().payPassword = "123456";
        // 30 against a balance of 100: the wrong password leaves payments empty, the right one
        // records a serviceFeePayApply for the plate and leaves 100 − 30 = 70.
        PayWayActivity pay = payWay("30", "6", "4", "苏A12345", 6);
        pay.findViewById(R.id.btn_pay).performClick();
        // The same popup view takes both attempts, so the wrong first one must leave it usable for
        // the second.
        View popup = Stand.awaitPopup();
        typePassword(popup, "654321");
        assertTrue(Stand.await(() -> "支付密码错误，请重新输入".equals(Stand.lastToast())));
        assertTrue(TcServer.store().payments.isEmpty());

        typePassword(popup, "123456");
        assertTrue(Stand.await(() -> !TcServer.store().payments.isEmpty()));
        Map<String, Object> payment = TcServer.store().payments.get(0);
        assertEquals("serviceFeePayApply", payment.get("path"));
        assertEquals("苏A12345", payment.get("target"));
        assertEquals(70.0, user().amount, 1e-9);
    }

    @Test
    public void payByBalanceRefusesAnAmountAboveTheBalance() {
        user().payPassword = "123456";
        // 500 is above the balance of 100, so the tap ends in the toast, no payment is stored and
        // the amount stays 100.
        PayWayActivity pay = payWay("500", "6", "4", "苏A12345", 6);
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(Stand.await(() -> "余额不足，请选择其他支付方式".equals(Stand.lastToast())));
        assertTrue(TcServer.store().payments.isEmpty());
        assertEquals(100.0, user().amount, 1e-9);
    }

    @Test
    public void alipayRechargesTheMainCardOnlyWhenPaid() {
        // Alipay recharge of 100 to the main card; the order sent to PayTask carries total_fee
        // 100.60, while the card is credited exactly 100, 5000 → 5100.
        PayWayActivity pay = payWay("100", "1", "2", MAIN_CARD, 2);
        pay.findViewById(R.id.btn_pay).performClick();
        assertTrue(Stand.await(() -> "支付取消".equals(dialogText())));
        Store.Charge unpaid = lastCharge();
        // Pulls the number out of total_fee="…" in the order string that PayTask.lastOrder
        // returns.
        assertEquals("100.60", PayTask.lastOrder().replaceAll(".*total_fee=\"([0-9.]+)\".*", "$1"));
        assertTrue(Stand.await(() -> Integer.valueOf(-1).equals(unpaid.status)));
        assertEquals(5000.0, TcServer.store().cards.get(MAIN_CARD).balance, 1e-9);

        PayTask.setPaid(true);
        pay.findViewById(R.id.btn_pay).performClick();
        // lastCharge() != unpaid waits for the second tap's new charge, because the first charge
        // stays in the map at status -1.
        assertTrue(Stand.await(() -> lastCharge() != unpaid && Integer.valueOf(1).equals(lastCharge().status)));
        assertEquals(5100.0, TcServer.store().cards.get(MAIN_CARD).balance, 1e-9);
        assertEquals("1", lastCharge().type);
    }

    @Test
    public void weChatPaysOnlyWhenPaidAndAnswersThroughItsEntryScreen() {
        // WeChat pays 20; its order's total_fee is 2012 in fen, that is 20.12, the same 0.6% above
        // the amount as Alipay's 100.60 for 100, while the card gains only 20.
        PayWayActivity pay = payWay("20", "1", "2", MAIN_CARD, 3);
        pay.findViewById(R.id.btn_pay).performClick();
        // The outcome reaches the app only after WXPayEntryActivity is created from the intent the
        // app starts.
        answerFromWeChat();
        assertEquals("2012", WxPayStandIn.lastOrder().get("total_fee"));
        assertEquals("支付取消", dialogText());
        Store.Charge unpaid = lastCharge();
        assertTrue(Stand.await(() -> Integer.valueOf(-1).equals(unpaid.status)));

        WxPayStandIn.setPaid(true);
        pay.findViewById(R.id.btn_pay).performClick();
        answerFromWeChat();
        assertTrue(Stand.await(() -> lastCharge() != unpaid && Integer.valueOf(1).equals(lastCharge().status)));
        assertEquals(5020.0, TcServer.store().cards.get(MAIN_CARD).balance, 1e-9);
    }

    /** A result the closed pay screen left unreported is reported by StatuService, which then clears it. */
    @Test
    public void statuServiceReportsAStatusLeftUnreported() {
        // A charge of 40 at status 0, plus the SP keys transactionSeq and isSuccess = 1, make up a
        // result a pay screen saved but never reported.
        Store.Charge charge = new Store.Charge();
        charge.seq = "TS-LEFT";
        charge.account = Stand.PHONE;
        charge.amount = 40;
        charge.status = 0;
        TcServer.store().charges.put(charge.seq, charge);
        SP.put(RuntimeEnvironment.getApplication(), "transactionSeq", charge.seq);
        SP.put(RuntimeEnvironment.getApplication(), "isSuccess", 1);
        // One start command; the service must report the charge, remove transactionSeq from SP,
        // set the charge to 1 and credit 100 + 40 = 140.
        Robolectric.buildService(StatuService.class).create().startCommand(0, 1);
        assertTrue(Stand.await(() -> !SP.contains(RuntimeEnvironment.getApplication(), "transactionSeq")));
        assertEquals(Integer.valueOf(1), charge.status);
        assertEquals(140.0, user().amount, 1e-9);
    }

    /** The older UnionPay path: the order goes through the pay SDK's cashier screen; the answer comes as a MainEvent. */
    @Test
    public void oldUnionPayAnswersThroughTheSdkCashier() {
        // Events is registered before any screen opens so it can receive the MainEvent, and the
        // finally unregisters it so the default bus keeps no test object afterward.
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // merBillNo comes back below as the gateway order's order_id.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnionPayOldActivity.class)
                    .putExtra("money", "30.00").putExtra("merBillNo", "TS-OLD");
            UnionPayOldActivity old = open(UnionPayOldActivity.class, intent).get();
            // Three screens chained by results: UnionPayOldActivity starts UnionpayActivity for a
            // result, which starts UPPayCashierActivity for a result.
            Intent sdk = startedForResult(old, UnionpayActivity.class);
            UnionpayActivity cashierScreen = open(UnionpayActivity.class, sdk).get();
            Intent cashier = startedForResult(cashierScreen, UPPayCashierActivity.class);
            assertEquals("TS-OLD", XlpayGateway.orders().get(0).get("order_id"));
            // Results are handed back in reverse: the cashier's code and intent go to
            // UnionpayActivity, then that screen's result goes to UnionPayOldActivity, which must
            // post UPMPPayCancel and finish.
            Activity up = Robolectric.buildActivity(UPPayCashierActivity.class, cashier).create().get();
            shadowOf(cashierScreen).receiveResult(cashier, shadowOf(up).getResultCode(), shadowOf(up).getResultIntent());
            shadowOf(old).receiveResult(sdk, shadowOf(cashierScreen).getResultCode(), shadowOf(cashierScreen).getResultIntent());
            assertEquals(Arrays.asList("UPMPPayCancel"), events.got);
            assertTrue(old.isFinishing());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /**
     * EventBus finds the public onEventMainThread method by its name and delivers MainEvent posts
     * to it on the main thread; got keeps each msg in arrival order.
     */
    public static class Events {
        final List<String> got = new ArrayList<>();

        public void onEventMainThread(MainEvent event) {
            got.add(event.msg);
        }
    }

    /**
     * Uses a bare intent for cls when none is given; setup() runs the activity through create,
     * start and resume before it is returned, and the controller is recorded for down.
     */
    private <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls,
                intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), cls)).setup();
        opened.add(c);
        return c;
    }

    /** Opens PayWayActivity as its callers do and picks the pay way once the list has arrived. */
    private PayWayActivity payWay(String money, String type, String whatPay, String parameter, int way) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayWayActivity.class)
                .putExtra("money", money).putExtra("type", type).putExtra("whatPay", whatPay).putExtra("parameter", parameter);
        PayWayActivity pay = open(PayWayActivity.class, intent).get();
        Stand.choosePayWay(pay.findViewById(R.id.gv_pay_way), way);
        return pay;
    }

    /** The order reaches the gateway stand-in, the cashier opens with its number and answers to the screen. */
    private static Store.Charge payOnCashier(Activity screen) {
        Intent cashier = startedForResult(screen, UPPayCashierActivity.class);
        Map<String, String> order = XlpayGateway.orders().get(XlpayGateway.orders().size() - 1);
        assertEquals(order.get("BANK_TN_NO"), cashier.getStringExtra("tn"));
        assertEquals("50.00", order.get("total_amount"));
        Store.Charge charge = TcServer.store().charges.get(order.get("order_id"));
        assertNotNull(charge);
        Activity up = Robolectric.buildActivity(UPPayCashierActivity.class, cashier).create().get();
        shadowOf(screen).receiveResult(cashier, shadowOf(up).getResultCode(), shadowOf(up).getResultIntent());
        return charge;
    }

    /** Waits for the screen to start cls for a result; returns its intent. */
    private static Intent startedForResult(Activity screen, Class<?> cls) {
        Intent[] started = new Intent[1];
        assertTrue(Stand.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(cls.getName())) {
                started[0] = next.intent;
            }
            return started[0] != null;
        }));
        return started[0];
    }

    /**
     * The next started intent must name WXPayEntryActivity, and only creating that activity from
     * it carries the WeChat outcome back.
     */
    private void answerFromWeChat() {
        Intent entry = Stand.awaitStarted();
        assertNotNull(entry);
        assertEquals(WXPayEntryActivity.class.getName(), entry.getComponent().getClassName());
        Robolectric.buildActivity(WXPayEntryActivity.class, entry).create();
    }

    /**
     * Last value in the charges map's iteration order, or null when there are none; callers
     * compare it by reference to tell a new charge from an old one.
     */
    private static Store.Charge lastCharge() {
        Store.Charge last = null;
        for (Store.Charge c : TcServer.store().charges.values()) {
            last = c;
        }
        return last;
    }

    /**
     * Types the password into the popup with Stand.keys, then taps btn_confirm.
     */
    private static void typePassword(View popup, String password) {
        Stand.keys(popup, password);
        popup.findViewById(R.id.btn_confirm).performClick();
    }

    /**
     * Text of the latest dialog's android.R.id.message view, or null when no dialog was shown or
     * it has no such view.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView msg = d == null ? null : d.findViewById(android.R.id.message);
        return msg == null ? null : msg.getText().toString();
    }
}
