/*
 * Exercises the small-treasury loan flow against the tcserver stub, reading and changing its Store
 * directly where the screens cannot. The main test applies for 2000 and lifts the order number
 * from the signing page's url. It then signs through the loan notes and the sign page's web
 * client, and repays 2015 from the user's balance with the pay password. The other tests check the
 * credit limit, cancelling a loan that awaits signing, and raising the credit from the large-loan
 * page. The treasury header is adapter row 0 of lv_huankuan, and the controller is paused and
 * resumed so the page rereads its data after each step.
 */
package com.torvidor.tanchengbox.loans;

import static com.torvidor.tanchengbox.support.Stand.open;
import static com.torvidor.tanchengbox.support.Stand.tap;
import static com.torvidor.tanchengbox.support.Stand.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.ApplyLoanActivity;
import com.torvidor.tanchengbox.ui.activitys.LoanNotesActivity;
import com.torvidor.tanchengbox.ui.activitys.TCSmallTreasuryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import tcserver.LoanApi;
import tcserver.Store;
import tcserver.TcServer;

/**
 * J17 from the small treasury (started by intent): apply for a loan, find it among the loans to
 * sign, sign it, then repay it from the balance; the treasury page follows each step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SmallTreasuryLoanTest {

    @After
    public void down() {
        Stand.stop();
    }

    @Test
    public void applySignAndRepayFromTheTreasury() throws Exception {
        Stand.start();
        Stand.logIn();
        // The Store's user record is changed in place before any screen loads: a balance of 4000
        // to repay from and a known pay password to key later.
        Store.User user = TcServer.store().users.get(Stand.PHONE);
        user.amount = 4000;
        user.payPassword = "246810";
        ActivityController<TCSmallTreasuryActivity> home = Robolectric.buildActivity(TCSmallTreasuryActivity.class).setup();
        Activity treasury = home.get();
        // Row 0 of the list adapter is the header holding the balance, counts and apply button; it
        // is fetched once, and its views are read again after each reload.
        View head = ((ListView) treasury.findViewById(R.id.lv_huankuan)).getAdapter().getView(0, null, null);
        assertTrue(Stand.await(() -> "50000.00".equals(text(head.findViewById(R.id.tv_available_balance)))));

        // Apply: an amount that is no multiple of 1000 is refused by the screen, 2000 goes on to signing.
        Activity apply = open(head.findViewById(R.id.btn_apply_loan));
        assertTrue(Stand.await(() -> "30天".equals(text(apply.findViewById(R.id.tv_repay_deadline)))));
        ((TextView) apply.findViewById(R.id.et_loan_amount)).setText("1500");
        tap(apply.findViewById(R.id.tv_commit));
        // 1500 is not a multiple of 1000, so the screen refuses it with this toast.
        assertEquals("借款金额需为1000的整数倍", Stand.lastToast());
        ((TextView) apply.findViewById(R.id.et_loan_amount)).setText("2000");
        // Within this file, each Stand.awaitStarted() follows a Stand.nextStarted() call placed
        // before the tap that starts the screen.
        Stand.nextStarted();
        tap(apply.findViewById(R.id.tv_commit));
        String url = Stand.awaitStarted().getStringExtra("url");
        // The order number sits between order_no= and &docid in the signing url; for
        // ?order_no=A1&docid=D2 this yields A1. The stub needs it below to mark the contract
        // signed.
        String orderNo = url.split("order_no=")[1].split("&docid")[0];

        // The loans to sign list it; its contract is signed from its detail.
        Activity notes = Stand.launch(LoanNotesActivity.class);
        ListView toSign = (ListView) notes.findViewById(R.id.lv_loan);
        assertTrue(Stand.await(() -> toSign.getAdapter().getCount() == 1));
        Stand.nextStarted();
        toSign.performItemClick(null, 0, 0);
        Activity detail = Stand.launch(Stand.awaitStarted());
        assertTrue(Stand.await(() -> "￥2000.00".equals(text(detail.findViewById(R.id.tv_loan_amount)))));
        Activity sign = open(detail.findViewById(R.id.tv_sign));
        // The order is marked signed in the stub before the callback load below, so whatever the
        // app reads after the callback already reflects the signature.
        LoanApi.signed(orderNo); // the e-sign provider's notice
        WebView page = (WebView) sign.findViewById(R.id.wview);
        // A shadowed WebView fetches nothing itself, so the page's client is called directly with
        // the callback url; the dialog this brings up is then closed with its negative button.
        shadowOf(page).getWebViewClient().onLoadResource(page, "http://sign.example/tc_vsmp/signdocCallback");
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // Closing that dialog must finish both the sign page and the loan detail behind it.
        assertTrue(sign.isFinishing() && detail.isFinishing());

        // Back on the treasury: the loan is due; its reminder leads to the repayment.
        home.pause().resume();
        ListView due = (ListView) treasury.findViewById(R.id.lv_huankuan);
        assertTrue(Stand.await(() -> due.getAdapter().getCount() == 2
                && "小金库余额(元)：2000.0".equals(text(head.findViewById(R.id.tv_user_money)))));
        assertEquals("1笔待还款", text(head.findViewById(R.id.tv_wait_number)));
        Stand.nextStarted();
        // Position 1 is the due loan, because position 0 is the header.
        due.performItemClick(null, 1, 1);
        Activity bill = Stand.launch(Stand.awaitStarted());
        // The bill for the 2000 loan totals 2015.00, which is 15 above the principal; this total
        // is what the balance pays.
        assertTrue(Stand.await(() -> "2015.00".equals(text(bill.findViewById(R.id.tv_total_sum)))));
        tap(bill.findViewById(R.id.tv_repay));
        Stand.nextStarted();
        // The positive button of the confirm dialog starts the repay screen captured below.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Activity repay = Stand.launch(Stand.awaitStarted());
        ((TextView) repay.findViewById(R.id.et_remark)).setText("还款");
        Activity pay = open(repay.findViewById(R.id.tv_repay));
        Stand.choosePayWay((GridView) pay.findViewById(R.id.gv_pay_way), 6); // the balance
        tap(pay.findViewById(R.id.btn_pay));
        View pwd = Stand.awaitPopup();
        Stand.keys(pwd, user.payPassword);
        tap(pwd.findViewById(R.id.btn_confirm));
        // The payment counts as done once the balance drops, and the balance must then be 4000 -
        // 2015 = 1985.
        assertTrue(Stand.await(() -> user.amount < 4000));
        assertEquals(4000 - 2015, user.amount, 0.001);

        home.pause().resume();
        assertTrue(Stand.await(() -> "0笔待还款".equals(text(head.findViewById(R.id.tv_wait_number)))));
        // The newest money-log entry records the repayment of 2015.00.
        assertEquals("2015.00", user.moneyLog.get(0).get("amount"));
    }

    @Test
    public void aLoanOverTheCreditIsRefusedAndOneToSignCanBeCancelled() throws Exception {
        Stand.start();
        Stand.logIn();
        Activity apply = Stand.launch(ApplyLoanActivity.class);
        // The hint carries the credit limit of 50000.00. 60000 exceeds it, while 5000 fits and is
        // also a multiple of 1000.
        assertTrue(Stand.await(() -> "本次最多50000.00元".equals(((TextView) apply.findViewById(R.id.et_loan_amount)).getHint().toString())));
        ((TextView) apply.findViewById(R.id.et_loan_amount)).setText("60000");
        tap(apply.findViewById(R.id.tv_commit));
        assertTrue(Stand.await(() -> "借款金额大于授信金额".equals(Stand.lastToast())));
        ((TextView) apply.findViewById(R.id.et_loan_amount)).setText("5000");
        tap(apply.findViewById(R.id.tv_commit));
        // A successful application finishes the screen, and the new loan then waits among the
        // loans to sign.
        assertTrue(Stand.await(() -> apply.isFinishing()));

        // Built through a controller rather than Stand.launch, so the notes can be paused and
        // resumed to reload after the cancel.
        ActivityController<LoanNotesActivity> notes = Robolectric.buildActivity(LoanNotesActivity.class).setup();
        ListView toSign = (ListView) notes.get().findViewById(R.id.lv_loan);
        assertTrue(Stand.await(() -> toSign.getAdapter().getCount() == 1));
        Stand.nextStarted();
        toSign.performItemClick(null, 0, 0);
        Activity detail = Stand.launch(Stand.awaitStarted());
        assertTrue(Stand.await(() -> "￥5000.00".equals(text(detail.findViewById(R.id.tv_after_loan_amount)))));
        tap(detail.findViewById(R.id.tv_cancle));
        assertTrue(Stand.await(detail::isFinishing));
        notes.pause().resume();
        // Cancelling from the detail removes the loan, so the reloaded list is empty.
        assertTrue(Stand.await(() -> toSign.getAdapter().getCount() == 0));
    }

    @Test
    public void theLargeLoanPageRaisesTheCredit() throws Exception {
        Stand.start();
        Stand.logIn();
        ActivityController<TCSmallTreasuryActivity> home = Robolectric.buildActivity(TCSmallTreasuryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TCSmallTreasuryActivity.class).putExtra("loanSide", 3)).setup();
        View head = ((ListView) home.get().findViewById(R.id.lv_huankuan)).getAdapter().getView(0, null, null);
        assertTrue(Stand.await(() -> "总贷款额度(元)：50000.00".equals(text(head.findViewById(R.id.tv_total_amount)))));
        // On this page the apply button brings up a dialog reporting a raised credit instead of an
        // application screen. The total then goes from 50000.00 to 60000.00, a rise of 10000.
        tap(head.findViewById(R.id.btn_apply_loan));
        assertTrue(Stand.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals("增加授信额度成功", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        home.pause().resume();
        assertTrue(Stand.await(() -> "总贷款额度(元)：60000.00".equals(text(head.findViewById(R.id.tv_total_amount)))));
    }
}
