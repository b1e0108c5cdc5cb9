/*
 * Checks the rebate tab of the oil-card page and the screens it opens, using rebate records the
 * server seeds for the main card bound in setup. The first test taps through the tab, the
 * unpaid-fee list, the discount list and the policy page. The second opens the fee-payment screen
 * directly with transfer extras and checks that a selection not matching the transfer amount is
 * refused.
 */
package com.torvidor.tanchengbox.oilcard;

import static com.torvidor.tanchengbox.oilcard.OilUi.screen;
import static com.torvidor.tanchengbox.oilcard.OilUi.shows;
import static com.torvidor.tanchengbox.support.Stand.next;
import static com.torvidor.tanchengbox.support.Stand.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.myRebate.discount.CustomerDiscountActivity;
import com.torvidor.tanchengbox.module.home.oilCard.myRebate.notPay.HisNotPayDetailActivity;
import com.torvidor.tanchengbox.module.home.oilCard.myRebate.policy.RebatePolicyH5Activity;
import com.torvidor.tanchengbox.module.home.oilCard.myRebate.serviceFee.ServiceFeeDistributeActivity;
import com.torvidor.tanchengbox.module.home.oilCard.root.OilCardActivity;
import com.torvidor.tanchengbox.support.Stand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J09 against the server stand-in (rebate records from its seed, for the bound main card): the month's
 * rebate, the enjoyed discounts and the unpaid service fees.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RebatesTest {

    @Before
    public void up() throws Exception {
        Stand.start();
        Stand.logIn();
        // The seeded rebate records belong to the main card, so the card is bound before each
        // test.
        OilUi.bindMain();
    }

    @After
    public void down() {
        Stand.settle(50);
        Stand.stop();
    }

    @Test
    public void seeTheMonthsRebateAndTheDiscounts() {
        OilCardActivity oil = Stand.launch(OilCardActivity.class);
        Stand.idleFor(400);
        // Switches to the rebate tab, whose load is what shows waits for below.
        tap(oil, R.id.rbutton_my_rebate_page);
        // Last month's rebate and fee; an older fee is still unpaid.
        assertTrue(shows(oil, "¥256.5"));
        assertTrue(screen(oil).contains("¥25.65"));
        // The unpaid-fee total is read straight from its field as "21", while the unpaid list
        // below shows the same fee as "21.0".
        assertEquals("21", ((android.widget.TextView) oil.findViewById(R.id.txt_service_fee_not_pay)).getText().toString());

        // Taps keep going to the oil page, and next picks up each screen it starts.
        tap(oil, R.id.txt_his_not_pay_detail);
        HisNotPayDetailActivity unpaid = next(HisNotPayDetailActivity.class);
        assertTrue(shows(unpaid, "21.0"));

        tap(oil, R.id.rebatePolicy);
        CustomerDiscountActivity discounts = next(CustomerDiscountActivity.class);
        assertTrue(shows(discounts, "中石化城东加油站"));
        tap(discounts, R.id.tv_discount_policy);
        RebatePolicyH5Activity policy = next(RebatePolicyH5Activity.class);
        // The policy screen is expected to load a web page whose URL ends with the rebate-policy
        // path.
        assertTrue(org.robolectric.Shadows.shadowOf((android.webkit.WebView) policy.findViewById(R.id.web_content))
                .getLastLoadedUrl().endsWith("oilCard/rebatePolicy"));
    }

    @Test
    public void unpaidServiceFeesMustMatchTheTransfer() {
        // The extras describe a transfer of 1500 with its serial number, its date from
        // Store.seeded and the company name.
        ServiceFeeDistributeActivity pay = Stand.launch(new Intent(RuntimeEnvironment.getApplication(),
                ServiceFeeDistributeActivity.class).putExtra("distributes", "1500").putExtra("serial_no", "TR20261205002")
                .putExtra("tr_acdt", tcserver.Store.seeded("2026-12-05")).putExtra("companyName", OilUi.COMPANY));
        assertTrue(shows(pay, "25.65"));
        assertTrue(screen(pay).contains("21.0"));
        ListView lv = pay.findViewById(R.id.list_item);
        // Selects the first fee row, whose amount is not 1500, so the confirm below must be
        // refused.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        tap(pay, R.id.txt_confirm);
        assertEquals("对公付款金额需与已选服务费金额之和一致，请重新选择！", Stand.lastToast());
    }
}
