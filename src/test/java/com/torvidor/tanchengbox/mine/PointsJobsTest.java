/*
 * Checks points against the tcserver stub: spending in the mall and on a voucher, the records that
 * follow, and a red packet's cash bonus. The first test starts from 500 points, spends 100 on a
 * voucher, and expects 400 both on screen and in the stored user. The second test points the stub
 * at a temporary seed copy through Store.SEED_PROPERTY before starting it. down() clears that
 * property and stops the stub after either test.
 */
package com.torvidor.tanchengbox.mine;

import static com.torvidor.tanchengbox.mine.Screens.open;
import static com.torvidor.tanchengbox.mine.Screens.toast;
import static com.torvidor.tanchengbox.support.Stand.tap;
import static com.torvidor.tanchengbox.support.Stand.text;
import static com.torvidor.tanchengbox.support.Stand.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.GivePointsActivity;
import com.torvidor.tanchengbox.ui.activitys.PointGoodDetailActivity;
import com.torvidor.tanchengbox.ui.custom.RedPackageDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import tcserver.Store;

/** J18: the points balance and records, the points mall and a voucher bought with points, the red packet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PointsJobsTest {

    @After
    public void down() {
        // Cleared before stopping, so the temporary seed path does not stay among the JVM's
        // properties for later tests.
        System.clearProperty(Store.SEED_PROPERTY);
        Stand.stop();
    }

    @Test
    public void mallAndVoucherChangeThePointsAndTheirRecords() throws Exception {
        Stand.start();
        MainActivity main = Screens.mineTab();
        Activity score = open(main, R.id.myScore);
        assertEquals("500", text(score, R.id.accountName));
        Activity mall = open(score, R.id.shopImageView);
        AdapterView<?> goods = (AdapterView<?>) mall.findViewById(R.id.grid_goods);
        // The mall lists five goods and two stores, and row 1 is the 4L oil, passed on as a
        // serializable extra.
        assertTrue(Stand.await(() -> goods.getAdapter().getCount() == 5));
        assertEquals(2, ((ListView) mall.findViewById(R.id.list_store)).getAdapter().getCount());
        Stand.nextStarted();
        goods.performItemClick(null, 1, 1);
        assertEquals("机油 4L", ((com.torvidor.tanchengbox.ui.bean.GoodsStoreBean.InfoBean.GoodsList)
                Stand.awaitStarted().getSerializableExtra("goods")).getGoods_name());

        // The voucher screen (reached by its intent): one voucher of 100 points.
        Activity detail = Stand.launch(new Intent(RuntimeEnvironment.getApplication(), PointGoodDetailActivity.class)
                .putExtra("gv_Id", "1"));
        assertTrue(Stand.await(() -> "100".equals(text(detail, R.id.tv_point))));
        // One voucher is the least allowed, so lowering the count is refused.
        tap(detail, R.id.ll_jian);
        assertTrue(toast("不能再少了"));
        Activity voucher = open(detail, R.id.btn_duihuan);
        // Child 0 of ll_vouchers is the single voucher bought, and its barcode starts with GV.
        View row = ((android.view.ViewGroup) voucher.findViewById(R.id.ll_vouchers)).getChildAt(0);
        assertTrue(text(row.findViewById(R.id.tv_barcode)).startsWith("券号：GV"));
        assertEquals("凭券号与验证码在合作门店抵扣洗车费用，有效期30天。", text(voucher, R.id.tv_use_info));
        // One voucher at 100 points gives 500 - 100 = 400.
        assertEquals(400, user().score);

        // The records now hold the spending; the "获取" filter leaves none.
        Activity again = open(Screens.mineTab(), R.id.myScore);
        assertEquals("400", text(again, R.id.accountName));
        ListView records = (ListView) again.findViewById(R.id.list_bill);
        Stand.idleFor(400);
        assertTrue(Stand.await(() -> records.getAdapter().getCount() == 1));
        View first = records.getAdapter().getView(0, null, records);
        assertEquals("兑换卷消费", text(first.findViewById(R.id.txt_source)));
        // The only record is the spending, shown as -100.
        assertEquals("-100", text(first.findViewById(R.id.txt_bill)));
        tap(again, R.id.score_type_choice);
        ListView typeList = (ListView) Screens.popup(R.id.list_team).findViewById(R.id.list_team);
        // Item 1 of the type popup is the 获取 filter; since only spending exists, the list empties
        // and no_data shows.
        typeList.performItemClick(null, 1, 1);
        assertTrue(Stand.await(() -> records.getAdapter().getCount() == 0
                && again.findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
    }

    /** With the luck switch on "金额" (a seed copy), the red packet after a payment pays a bonus to the balance. */
    @Test
    public void redPacketPaysABonusToTheBalance() throws Exception {
        File seed = File.createTempFile("seed", ".json");
        String json = new String(Files.readAllBytes(new File("stubs/tcserver/seed.json").toPath()), StandardCharsets.UTF_8);
        // Only the luck switch's type changes, from 积分 to 金额; the rest of seed.json is kept as it
        // is.
        Files.write(seed.toPath(), json.replace("\"type\": \"积分\"", "\"type\": \"金额\"").getBytes(StandardCharsets.UTF_8));
        // Set before Stand.start(), so the stub started next is given the copy.
        System.setProperty(Store.SEED_PROPERTY, seed.getPath());
        Stand.start();
        Stand.logIn();
        double before = user().amount;
        GivePointsActivity paid = Stand.launch(new Intent(RuntimeEnvironment.getApplication(), GivePointsActivity.class)
                .putExtra("paymoney", "200").putExtra("payWay", "6").putExtra("cardno", ""));
        // A one-element array lets the lambda keep the dialog it finds, because a lambda cannot
        // assign a local variable.
        RedPackageDialog[] dialog = new RedPackageDialog[1];
        // The dialog is a fragment tagged GivePointsActivity. It counts only once its view exists,
        // because the open button is taken from that view.
        assertTrue(Stand.await(() -> (dialog[0] = (RedPackageDialog) paid.getSupportFragmentManager()
                .findFragmentByTag("GivePointsActivity")) != null && dialog[0].getView() != null));
        Stand.nextStarted();
        tap(dialog[0].getView().findViewById(R.id.imv_open));
        Activity result = Stand.launch(Stand.awaitStarted());
        assertEquals("恭喜获得云行红包", text(result, R.id.tv_content));
        String money = text(result, R.id.tv_money);
        assertTrue(money, money.endsWith("元奖励"));
        // The bonus is read off the text, so 1.25元奖励 gives 1.25.
        double bonus = Double.parseDouble(money.replace("元奖励", ""));
        assertTrue(bonus > 0);
        // The whole bonus goes to the balance, which must equal before plus bonus within 0.001.
        assertEquals(before + bonus, user().amount, 0.001);
    }
}
