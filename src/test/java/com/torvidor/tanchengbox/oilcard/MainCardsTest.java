/*
 * Exercises the main oil-card screens against the local server: binding a card, its bill list, the
 * recharge entry and the first company-authorisation step. Setup starts the server and logs in.
 * Each test then seeds cards or rows directly in TcServer.store(), where an earlier journey would
 * have created them, launches a screen and waits for its delayed first load with OilUi.shows.
 * Results are checked both on screen and in the store.
 */
package com.torvidor.tanchengbox.oilcard;

import static com.torvidor.tanchengbox.oilcard.OilUi.COMPANY;
import static com.torvidor.tanchengbox.oilcard.OilUi.MAIN;
import static com.torvidor.tanchengbox.oilcard.OilUi.SUB1;
import static com.torvidor.tanchengbox.oilcard.OilUi.screen;
import static com.torvidor.tanchengbox.oilcard.OilUi.shows;
import static com.torvidor.tanchengbox.support.Stand.next;
import static com.torvidor.tanchengbox.support.Stand.tap;
import static com.torvidor.tanchengbox.support.Stand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.bill.MainCardDetailActivity;
import com.torvidor.tanchengbox.module.home.oilCard.root.OilCardActivity;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.BindOilCardAct;
import com.torvidor.tanchengbox.ui.activitys.FuelOilActivity;
import com.torvidor.tanchengbox.ui.activitys.OrgAuth2Activity;
import com.torvidor.tanchengbox.ui.activitys.OrgAuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import tcserver.Store;
import tcserver.TcServer;

/** J07 main cards against the server stand-in: bind and list, bills, the recharge entry, e-sign step 1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MainCardsTest {

    @Before
    public void up() throws Exception {
        Stand.start();
        Stand.logIn();
    }

    @After
    public void down() {
        Stand.settle(50);
        Stand.stop();
    }

    @Test
    public void bindMainCardAndSeeItListedWithItsBalance() {
        Stand.launch(OilCardActivity.class);
        // Runs the page's delayed start-up so that it finds no bound card and opens the bind
        // screen.
        Stand.idleFor(400);
        // No card yet: the card page sends the user to bind one.
        BindOilCardAct bind = next(BindOilCardAct.class);
        // Binding with an empty card number must be refused with the card-number prompt.
        tap(bind, R.id.btn_bind);
        assertEquals("请输入中石化油卡主卡卡号", Stand.lastToast());
        type(bind, R.id.et_card_num, MAIN);
        type(bind, R.id.et_name, COMPANY);
        tap(bind, R.id.btn_bind);
        // Confirms the binding popup, after which the bind screen is expected to finish and the
        // store to record the user as the card's owner.
        tap(OilUi.awaitPopup(null).getContentView().findViewById(R.id.txt_confirm));
        assertTrue(Stand.await(bind::isFinishing));
        assertEquals(Stand.PHONE, TcServer.store().cards.get(MAIN).owner);

        // A fresh launch reloads the card list, which now shows the bound card's balance and
        // company.
        OilCardActivity again = Stand.launch(OilCardActivity.class);
        assertTrue(shows(again, "¥ 5000.00"));
        assertTrue(screen(again).contains(COMPANY));
    }

    @Test
    public void seeTheBillsOfAMainCard() {
        // Bills need the card bound and its sub cards added, the state an earlier journey leaves.
        OilUi.addSubs();
        Store.Card main = TcServer.store().cards.get(MAIN);
        // One recharge of 300.0 is expected to show as the income line "+ 300.00".
        main.charges.add(row("lpn", "", "topupAmount", 300.0, "oilCardNumber", MAIN, "achieveApplyTime", "2026-12-01 09:00:00",
                "achieveFinishTime", "2026-12-01 09:01:00", "status", "充值成功", "month", "2026-12", "info", "对公转账"));
        // 80.0 distributed to SUB1 is expected to show as "-80.00", and it is checked with its own
        // wait.
        main.distributions.add(row("mainCardNo", MAIN, "oilCardNumber", SUB1, "amount", 80.0,
                "dic_value_cl", "分配成功", "apply_time", "2026-12-02 10:00:00"));
        MainCardDetailActivity bills = Stand.launch(new Intent(RuntimeEnvironment.getApplication(), MainCardDetailActivity.class)
                .putExtra("oilCardNumber", MAIN).putExtra("amount", 5000.0));
        assertTrue(shows(bills, "+ 300.00"));
        assertTrue(Stand.await(() -> screen(bills).contains("-80.00")));
    }

    @Test
    public void rechargeEntryListsMainCardsAndOpensTheirRecharges() {
        // Only the main card needs binding here, and its charge list feeds the recharge records.
        OilUi.bindMain();
        TcServer.store().cards.get(MAIN).charges.add(row("lpn", "", "topupAmount", 300.0, "oilCardNumber", MAIN,
                "achieveApplyTime", "2026-12-01 09:00:00", "achieveFinishTime", "2026-12-01 09:01:00",
                "status", "充值成功", "month", "2026-12", "info", ""));
        FuelOilActivity entry = Stand.launch(FuelOilActivity.class);
        assertTrue(shows(entry, "¥ 5000.00"));
        android.widget.ListView lv = entry.findViewById(R.id.lv);
        // Tapping the first row's record link opens the detail screen from the ui.activitys
        // package, a different class from the one launched in the bills test.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_recharge_record).performClick();
        com.torvidor.tanchengbox.ui.activitys.MainCardDetailActivity records =
                next(com.torvidor.tanchengbox.ui.activitys.MainCardDetailActivity.class);
        assertTrue(shows(records, "+300.00"));
        // The record row is also expected to show its normal-status text.
        assertTrue(Stand.await(() -> screen(records).contains("正常")));
    }

    @Test
    public void companyAuthorisationLeadsToSigning() throws Exception {
        // A second card number, whose store entry is read at the end of the test.
        String card = "1000113200002000001";
        BindOilCardAct bind = Stand.launch(BindOilCardAct.class);
        type(bind, R.id.et_card_num, card);
        type(bind, R.id.et_name, "无锡示例运输有限公司");
        tap(bind, R.id.btn_bind);
        android.widget.PopupWindow done = OilUi.awaitPopup(null);
        tap(done.getContentView().findViewById(R.id.txt_confirm));
        // The company is not authorised yet: the sign popup offers step 1.
        tap(OilUi.awaitPopup(done).getContentView().findViewById(R.id.txt_sign));
        OrgAuthActivity auth = next(OrgAuthActivity.class);
        WebView web = auth.findViewById(R.id.web_content);
        // Waits until the provider page has been loaded into the web view.
        assertTrue(Stand.await(() -> shadowOf(web).getLastLoadedUrl() != null));

        tap(auth, R.id.btn_next);
        // Pressing next before the provider page has been visited must be refused with the
        // not-yet-authorised toast.
        assertTrue(Stand.await(() -> "企业认证尚未完成，请完成认证后再进行下一步".equals(Stand.lastToast())));
        // The user completes the provider's page.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            // Reading one byte is enough to make the request reach the server, and the test
            // depends on that request for the next press to go through.
            in.read();
        }
        tap(auth, R.id.btn_next);
        // The signing screen is expected to start with this card number, and the store then marks
        // the card's identity as "2".
        Intent sign = Stand.awaitStarted();
        assertEquals(OrgAuth2Activity.class.getName(), sign.getComponent().getClassName());
        assertEquals(card, sign.getStringExtra("card_id"));
        assertEquals("2", TcServer.store().cards.get(card).identity);
    }

    /**
     * Builds a map from alternating keys and values. Keys must be Strings, an odd count throws
     * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
     */
    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
