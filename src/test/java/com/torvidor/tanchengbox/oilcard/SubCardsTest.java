/*
 * Walks the sub-card journeys against the local server: adding two sub cards and assigning money,
 * fast distribution to one card, authorising a recharge and cancelling it, and relating a card to
 * a car. Setup starts the server, logs in and stores the user's pay password, so the keypad popup
 * answered in payWith accepts it. Each test seeds its preconditions through OilUi and, after the
 * screens finish, checks balances and flags in TcServer.store().
 */
package com.torvidor.tanchengbox.oilcard;

import static com.torvidor.tanchengbox.oilcard.OilUi.MAIN;
import static com.torvidor.tanchengbox.oilcard.OilUi.SUB1;
import static com.torvidor.tanchengbox.oilcard.OilUi.SUB2;
import static com.torvidor.tanchengbox.oilcard.OilUi.screen;
import static com.torvidor.tanchengbox.oilcard.OilUi.shows;
import static com.torvidor.tanchengbox.support.Stand.next;
import static com.torvidor.tanchengbox.support.Stand.tap;
import static com.torvidor.tanchengbox.support.Stand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.subcardFast.distribute.DistributeActivity;
import com.torvidor.tanchengbox.module.home.subcardFast.distribute.DistributeRecordActivity;
import com.torvidor.tanchengbox.module.home.subcardFast.root.SubCardFastDistributeActivity;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.AboutSubChargeActivity;
import com.torvidor.tanchengbox.ui.activitys.AddSubCard2Activity;
import com.torvidor.tanchengbox.ui.activitys.AssignRecordActivity;
import com.torvidor.tanchengbox.ui.activitys.AuthorizeInfoActivity;
import com.torvidor.tanchengbox.ui.activitys.AuthorizeSubCardActivity;
import com.torvidor.tanchengbox.ui.activitys.DistributOrderActivity;
import com.torvidor.tanchengbox.ui.activitys.RelateCarActivity;
import com.torvidor.tanchengbox.ui.activitys.SubCardDetailActivity;
import com.torvidor.tanchengbox.ui.activitys.SubOilCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import tcserver.Store;
import tcserver.TcServer;

/** J08 sub cards against the server stand-in: add and assign, fast distribution, recharge authorisation, car relation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SubCardsTest {

    /**
     * Must match the password payWith types, because setup stores this value as the user's pay
     * password.
     */
    private static final String PAY_PASSWORD = "123456";

    @Before
    public void up() throws Exception {
        Stand.start();
        Stand.logIn();
        TcServer.store().users.get(Stand.PHONE).payPassword = PAY_PASSWORD;
    }

    @After
    public void down() {
        Stand.settle(50);
        Stand.stop();
    }

    @Test
    public void addTwoSubCardsAssignMoneyAndSeeTheRecord() {
        // With only the main card bound, the sub-card list starts empty.
        OilUi.bindMain();
        Store store = TcServer.store();
        SubOilCardActivity subs = Stand.launch(intent(SubOilCardActivity.class)
                .putExtra("oilCardNumber", MAIN).putExtra("amount", 5000.0));
        assertTrue(shows(subs, "当前主卡还没有副卡"));
        tap(subs, R.id.txt_add_sub_card);
        AddSubCard2Activity add = next(AddSubCard2Activity.class);
        // Waits until the found cards, up to SUB2, are listed before any row is clicked.
        assertTrue(shows(add, SUB2));
        ListView found = add.findViewById(R.id.lv);
        // Selects the first two found rows, which are expected to be SUB1 and SUB2.
        for (int i = 0; i < 2; i++) {
            found.performItemClick(found.getAdapter().getView(i, null, found), i, i);
        }
        tap(add, R.id.txt_confirm);
        // The done popup offers to go straight to assignment, which opens a new sub-card screen.
        tap(OilUi.awaitPopup(null).getContentView().findViewById(R.id.txt_sub_card_assign));
        assertTrue(store.cards.get(SUB1).added && store.cards.get(SUB2).added);

        SubOilCardActivity assign = next(SubOilCardActivity.class);
        assertTrue(shows(assign, "持卡：李师傅"));
        tap(assign, R.id.txt_confirm);
        // Confirming before any amount is entered must be refused.
        assertEquals("请输入金额", Stand.lastToast());
        ListView lv = assign.findViewById(R.id.lv);
        enterAmount(lv, 0, "100");
        enterAmount(lv, 1, "50");
        // Confirms with 100 assigned to the first row and 50 to the second.
        tap(assign, R.id.txt_confirm);

        DistributOrderActivity order = next(DistributOrderActivity.class);
        tap(order, R.id.btn_assign);
        payWith(OilUi.awaitPopup(null));
        assertTrue(Stand.await(() -> "分配成功".equals(Stand.lastToast())));
        // 5000 − 100 − 50 = 4850 is left on the main card, and each sub card gains its amount on
        // top of its seeded balance.
        assertEquals(4850.0, store.cards.get(MAIN).balance, 1e-9);
        assertEquals(400.0, store.cards.get(SUB1).balance, 1e-9);
        assertEquals(170.5, store.cards.get(SUB2).balance, 1e-9);

        // Launched directly with card type "2" to read SUB1's record, which totals the 100.00 just
        // assigned.
        AssignRecordActivity record = Stand.launch(intent(AssignRecordActivity.class)
                .putExtra("card_id", MAIN).putExtra("vice_card_id", SUB1).putExtra("card_type", "2"));
        assertTrue(shows(record, "分配总额：100.00"));
    }

    @Test
    public void fastDistributeToASubCard() {
        OilUi.addSubs();
        Store store = TcServer.store();
        SubCardFastDistributeActivity fast = Stand.launch(SubCardFastDistributeActivity.class);
        Stand.idleFor(400);
        tap(fast, R.id.tv_search);
        // Searching with an empty field must be refused with the card-number prompt.
        assertEquals("请输入卡号!", Stand.lastToast());
        // The six trailing digits are enough to find SUB2 as the single match.
        type(fast, R.id.ed_search, "000102");
        tap(fast, R.id.tv_search);
        ListView lv = fast.findViewById(R.id.lv_car);
        assertTrue(Stand.await(() -> lv.getAdapter().getCount() == 1));
        // The row shows the card's last four digits: substring(15) of the 19-digit number.
        assertTrue(screen(lv).contains(SUB2.substring(15)));
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.chk_item).performClick();
        tap(fast, R.id.tv_next_step);

        DistributeActivity give = next(DistributeActivity.class);
        assertTrue(shows(give, "¥5000.00"));
        type(give, R.id.et_recharge_money, "60");
        // Asks to distribute 60, which is then paid through the keypad popup.
        tap(give, R.id.tv_next_step);
        payWith(OilUi.awaitPopup(null));
        assertTrue(Stand.await(() -> "分配成功".equals(Stand.lastToast())));
        // 5000 − 60 = 4940 is left on the main card, and the 60 lands in SUB2's preBalance, not in
        // its balance.
        assertEquals(4940.0, store.cards.get(MAIN).balance, 1e-9);
        assertEquals(60.0, store.cards.get(SUB2).preBalance, 1e-9);

        DistributeRecordActivity records = Stand.launch(DistributeRecordActivity.class);
        assertTrue(shows(records, "-60.00"));
    }

    @Test
    public void authoriseASubCardRechargeAndCancelIt() {
        OilUi.addSubs();
        Store.Card sub = TcServer.store().cards.get(SUB1);
        AuthorizeSubCardActivity auth = Stand.launch(intent(AuthorizeSubCardActivity.class).putExtra("subCardNo", SUB1));
        tap(auth, R.id.txt_introduce);
        // The introduction link starts the about screen, and nextStarted consumes that intent.
        assertEquals(AboutSubChargeActivity.class.getName(), Stand.nextStarted().getComponent().getClassName());
        tap(auth, R.id.txt_authorize);
        assertEquals("请输入持有人手机号", Stand.lastToast());
        // Typing the holder's phone triggers a lookup, and the fleet name it returns appears on
        // screen.
        type(auth, R.id.edt_owner_phone, Stand.PHONE);
        assertTrue(Stand.await(() -> screen(auth).contains("演示车队")));
        type(auth, R.id.edt_money, "9500");
        type(auth, R.id.edt_limit_money, "500");
        ((android.widget.CheckBox) auth.findViewById(R.id.chk_agree)).setChecked(true);
        // With the phone, both amounts and the agreement set, authorising opens the info screen
        // and records the authorisation in the store.
        tap(auth, R.id.txt_authorize);
        AuthorizeInfoActivity info = next(AuthorizeInfoActivity.class);
        assertEquals(Stand.PHONE, sub.authorizedTo);
        // The stored 0.95 equals 9500 / (9500 + 500), taken from the two amounts typed above.
        assertEquals(0.95, sub.rechargeDiscount, 1e-9);
        assertTrue(shows(info, "演示车队"));

        tap(info, R.id.txt_remove_authorize);
        // Removing the authorisation asks for confirmation in a popup, and confirming clears
        // authorizedTo and finishes the screen.
        tap(OilUi.awaitPopup(null).getContentView().findViewById(R.id.txt_confirm));
        assertTrue(Stand.await(info::isFinishing));
        assertNull(sub.authorizedTo);
    }

    @Test
    public void relateASubCardToACar() {
        OilUi.addSubs();
        SubCardDetailActivity detail = Stand.launch(intent(SubCardDetailActivity.class).putExtra("oilCardNumber", SUB2));
        assertTrue(shows(detail, SUB2));
        tap(detail, R.id.btn_is_bind);
        RelateCarActivity relate = next(RelateCarActivity.class);
        tap(relate, R.id.ll_relate_car);
        PopupWindow cars = OilUi.awaitPopup(null);
        ListView lv = cars.getContentView().findViewById(R.id.lv_popwindow_choose);
        // The last row showing the plate is chosen, and the test relies on at least one such row,
        // since row stays -1 otherwise.
        int row = -1;
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (screen(lv.getAdapter().getView(i, null, lv)).contains("苏A67890")) {
                row = i;
            }
        }
        lv.performItemClick(lv.getAdapter().getView(row, null, lv), row, row);
        tap(relate, R.id.btn_confirm);
        // Cancelling the confirmation changes nothing.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Gives the cancelled confirmation time to run before checking that matchLpn is still "".
        Stand.settle(200);
        assertEquals("", TcServer.store().cards.get(SUB2).matchLpn);
        tap(relate, R.id.btn_confirm);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Stand.await(relate::isFinishing));
        assertEquals("苏A67890", TcServer.store().cards.get(SUB2).matchLpn);
        // The user's car at index 1 is expected to carry SUB2 after the relation.
        assertEquals(SUB2, TcServer.store().users.get(Stand.PHONE).cars.get(1).oilCardNumber);
    }

    /** Types an amount into a sub-card row, as a user who focused its field does. */
    private static void enterAmount(ListView lv, int row, String amount) {
        EditText edt = lv.getAdapter().getView(row, null, lv).findViewById(R.id.edt_num);
        // Runs the row's focus listener by hand before setting the text, because the row view is
        // built off-screen and never gains focus.
        edt.getOnFocusChangeListener().onFocusChange(edt, true);
        edt.setText(amount);
    }

    /** Enters the pay password on the keypad popup and confirms. */
    private static void payWith(PopupWindow pad) {
        View v = pad.getContentView();
        Stand.keys(v, PAY_PASSWORD);
        tap(v.findViewById(R.id.btn_confirm));
    }

    /**
     * Builds an intent for a screen class on the test application's context.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }
}
