/*
 * Drives the bank, address, invoice, repair, repayment-card and old-invoice screens end to end,
 * with the server started through Stand and logged in before each test and stopped after it. A
 * test puts the data it needs straight into TcServer.store() or user(), works the screens through
 * Stand's open, tap, type and await, then checks both the screen text and what the store now
 * holds. Results between separately built screens are handed back with receiveResult, and list
 * screens are made to load again by cycling their controller from pause to resume. The private
 * helpers at the end lay out RecyclerView rows and fire the toolbar's right-hand action.
 */
package com.torvidor.tanchengbox.bank;

import static com.torvidor.tanchengbox.support.Stand.fragment;
import static com.torvidor.tanchengbox.support.Stand.open;
import static com.torvidor.tanchengbox.support.Stand.tap;
import static com.torvidor.tanchengbox.support.Stand.text;
import static com.torvidor.tanchengbox.support.Stand.type;
import static com.torvidor.tanchengbox.support.Stand.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.AddBankActivity;
import com.torvidor.tanchengbox.ui.activitys.AddressManageActivity;
import com.torvidor.tanchengbox.ui.activitys.BankListActivity;
import com.torvidor.tanchengbox.ui.activitys.InvoiceApplyActivity;
import com.torvidor.tanchengbox.ui.activitys.PersonalCompanyBankActivity;
import com.torvidor.tanchengbox.ui.activitys.ReceiptActivity;
import com.torvidor.tanchengbox.ui.activitys.RepairActivity;
import com.torvidor.tanchengbox.ui.fragments.NoReceiptOrderFragment;
import com.torvidor.tanchengbox.ui.fragments.ReceiptFragment;
import com.torvidor.tanchengbox.ui.fragments.RepairCarOnFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import tcserver.Store;
import tcserver.TcServer;

/** J12 bank cards, J13 addresses, J14 invoices, J16 repair: each driven from its first screen against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BankJobsTest {

    /**
     * Used only as the context for the explicit Intents that build screens.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void up() throws Exception {
        // The server is started before logging in, and each test then relies on user() for the
        // logged-in account's stored data.
        Stand.start();
        Stand.logIn();
    }

    @After
    public void down() {
        // Runs after every test, also after a failed assertion, so the server started in up is
        // stopped each time.
        Stand.stop();
    }

    /**
     * Bind a company bank account (an empty company name is refused first), see it and the company's
     * transfers on the 对公付款 screen, unbind it.
     */
    @Test
    public void bindAndUnbindBankCard() {
        // Built through a controller rather than Stand.launch because the test later takes this
        // same screen through pause, stop, restart, start and resume to make it load again.
        ActivityController<PersonalCompanyBankActivity> c = Robolectric.buildActivity(PersonalCompanyBankActivity.class,
                new Intent(app, PersonalCompanyBankActivity.class)).setup();
        PersonalCompanyBankActivity list = c.get();
        // With no card bound yet the empty-state view shows, and the list holds only its footer.
        assertTrue(Stand.await(() -> list.findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
        AdapterView<?> rows = list.findViewById(R.id.list_bank);
        // Row 0 is the footer only because the list has no cards yet; open is used for the screen
        // its click starts.
        Activity add = open(rows.getAdapter().getView(0, null, rows));  // the footer row: 添加
        // Typed with spaces; the store keeps 32001880000052500001, and the list row later shows
        // the number spaced again as typed.
        type(add, R.id.edt_account, "3200 1880 0000 5250 0001");
        tap(add.findViewById(R.id.btn_confirm));
        // The account is already filled, so this refusal is about the company name alone.
        assertEquals("请输入对应的企业名称", Stand.lastToast());
        type(add, R.id.edt_name, "江苏示例物流有限公司");
        tap(add.findViewById(R.id.btn_confirm));
        // Tapping txt_other in the popup completes the bind: the add screen is finishing and the
        // card is in the store right after.
        tap(Stand.awaitPopup().findViewById(R.id.txt_other));
        assertTrue(add.isFinishing());
        assertEquals("32001880000052500001", user().bankCards.get(0).get("cardNo"));

        Activity pay = Stand.launch(BankListActivity.class);
        AdapterView<?> accounts = pay.findViewById(R.id.list_bank);
        assertTrue(Stand.await(() -> accounts.getAdapter().getCount() == 1 + 1));  // the account and the footer
        View account = accounts.getAdapter().getView(0, null, accounts);
        assertEquals("企业名称：江苏示例物流有限公司", text(account, R.id.txt_bank_name));
        // Its result is dropped; it is called ahead of each click whose started Intent is then
        // awaited.
        Stand.nextStarted();
        accounts.performItemClick(account, 0, 0);
        Activity transfers = Stand.launch(Stand.awaitStarted());
        AdapterView<?> lines = transfers.findViewById(R.id.list_item);
        // The adapter may still be null until the transfers arrive, so it is null-checked inside
        // the wait.
        assertTrue(Stand.await(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 2));  // seed transfers

        // Takes the card list screen out of the foreground and back; its no_data view turning GONE
        // afterwards shows it loaded the new card on return.
        c.pause().stop().restart().start().resume();
        assertTrue(Stand.await(() -> list.findViewById(R.id.no_data).getVisibility() == View.GONE));
        // rows is the same AdapterView found before the cycle, since the activity was not
        // recreated, now backed by data holding the bound card.
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("银行账号：3200 1880 0000 5250 0001", text(row, R.id.txt_bank_account));
        tap(row.findViewById(R.id.txt_unbind_card));
        // Unbinding removes the card from the store at once, even though the toast speaks of
        // waiting for confirmation.
        tap(Stand.awaitPopup().findViewById(R.id.txt_confirm));
        assertTrue(Stand.await(() -> "操作成功,等待后台确认".equals(Stand.lastToast())));
        assertTrue(user().bankCards.isEmpty());
        assertTrue(Stand.await(() -> list.findViewById(R.id.no_data).getVisibility() == View.VISIBLE));
    }

    /** Add an address (the area is required when adding), edit its phone, delete it. */
    @Test
    public void addEditAndDeleteAddress() {
        // A controller again, so the list can be reloaded through row() after each change.
        ActivityController<AddressManageActivity> c = Robolectric.buildActivity(AddressManageActivity.class,
                new Intent(app, AddressManageActivity.class)).setup();
        AddressManageActivity list = c.get();
        Activity add = open(list.findViewById(R.id.toolbar_menu));
        type(add, R.id.edt_name, "王经理");
        type(add, R.id.edt_phone, "13900000001");
        type(add, R.id.edt_detail_address, "中山路1号");
        // Name, phone and detail are filled, so the refusal that follows comes from the missing
        // area alone.
        save(add);
        assertEquals("请选择所在地区", Stand.lastToast());
        tap(add.findViewById(R.id.layout_area));
        // Confirming the area popup unchanged gives the province, city and district placed before
        // the detail: 江苏省南京市玄武区 plus 中山路1号 is what the store holds.
        tap(Stand.awaitPopup().findViewById(R.id.txt_confirm));
        save(add);
        assertTrue(Stand.await(add::isFinishing));
        assertEquals("江苏省南京市玄武区中山路1号", user().addresses.get(0).get("address"));

        // row() reloads the list and waits for exactly one address.
        View row = row(c, 1);
        assertEquals("江苏省南京市玄武区中山路1号", text(row, R.id.txt_address));
        Activity edit = open(row.findViewById(R.id.txt_edit));
        // The edit screen opens already filled from the chosen address.
        assertEquals("王经理", text(edit.getWindow().getDecorView(), R.id.edt_name));
        type(edit, R.id.edt_phone, "13900000009");
        save(edit);
        assertTrue(Stand.await(edit::isFinishing));
        // Still one address: saving from the edit screen changes the stored entry in place rather
        // than adding one.
        assertEquals(1, user().addresses.size());
        assertEquals("13900000009", user().addresses.get(0).get("customerTel"));

        // row() is called again for a freshly bound row, since the earlier row view predates the
        // edit.
        tap(row(c, 1).findViewById(R.id.txt_delete));
        assertTrue(Stand.await(() -> "删除成功".equals(Stand.lastToast())));
        assertTrue(user().addresses.isEmpty());
        // The list is given time to settle after the delete, then waited on until its adapter is
        // empty, so the removal is checked on screen as well as in the store.
        Stand.idleFor(100);
        assertTrue(Stand.await(() -> ((RecyclerView) list.findViewById(R.id.list_address)).getAdapter().getItemCount() == 0));
    }

    /**
     * Invoice a paid order from the 新装 tab (applying before a company is chosen is refused), then see the
     * invoice on the 发票 tab and its detail.
     */
    @Test
    public void invoiceAnOrderAndSeeItsDetail() {
        // An order is put straight into the store for the logged-in account; the plate and price
        // are what the screens show later, 980 appearing as ¥ 980.00 on the apply screen and as
        // 开票金额：¥980.00 on the invoice list.
        Store.Order order = new Store.Order();
        order.id = 900001;
        order.orderNo = "TC900001";
        order.account = user().account;
        order.orderType = "1";
        order.packageValue = "北斗定位基础套餐";
        order.price = 980;
        order.status = 1;
        order.car.put("car_no", "苏A12345");
        TcServer.store().orders.put(order.orderNo, order);
        // A company for the chooser to list; applying needs one picked.
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("id", 900002);
        company.put("buyername", "江苏示例物流有限公司");
        company.put("taxnum", "91320000000000000X");
        user().invoiceCompanies.add(company);

        ActivityController<ReceiptActivity> c = Robolectric.buildActivity(ReceiptActivity.class,
                new Intent(app, ReceiptActivity.class)).setup();
        ((ViewPager) c.get().findViewById(R.id.view_receipt)).setCurrentItem(1);
        // Tab 1 holds the orders not yet invoiced; its fragment's view is looked up after the
        // pager has moved to it.
        View tab = fragment(c.get(), NoReceiptOrderFragment.class).getView();
        AdapterView<?> orders = tab.findViewById(R.id.list_install);
        // One order: the one put into the store above.
        assertTrue(Stand.await(() -> orders.getAdapter().getCount() == 1));
        View line = orders.getAdapter().getView(0, null, orders);
        assertEquals("苏A12345", text(line, R.id.txt_order_lpn));
        // The order is clicked before txt_go_receipt so that the apply screen opens for it, which
        // its amount then confirms.
        orders.performItemClick(line, 0, 0);
        Activity make = open(tab.findViewById(R.id.txt_go_receipt));
        assertEquals("¥ 980.00", text(make.getWindow().getDecorView(), R.id.txt_money));
        tap(make.findViewById(R.id.txt_apply));
        // No company chosen yet, so applying is refused before any confirm popup.
        assertEquals("请选择企业信息", Stand.lastToast());

        Stand.nextStarted();
        tap(make.findViewById(R.id.layout_company_info));
        // The Intent is kept so the chooser's result can be matched to it when handed back.
        Intent choose = Stand.awaitStarted();
        Activity companies = Stand.launch(choose);
        RecyclerView rows = companies.findViewById(R.id.list_company);
        // The chooser lists the one company; tapping its content picks it and finishes the chooser
        // with a result.
        tap(rowOf(rows, 1).findViewById(R.id.layout_content));
        assertTrue(companies.isFinishing());
        // Robolectric does not carry a finished screen's result back to the one that started it,
        // so the chooser's result code and Intent are passed to the apply screen by hand.
        shadowOf(make).receiveResult(choose, shadowOf(companies).getResultCode(), shadowOf(companies).getResultIntent());
        tap(make.findViewById(R.id.txt_apply));
        tap(Stand.awaitPopup().findViewById(R.id.txt_confirm));
        assertTrue(make.isFinishing());
        assertEquals(1, user().invoices.size());

        // Reloading the receipt screen before moving to tab 0 lets its invoice list fetch the new
        // invoice.
        c.pause().stop().restart().start().resume();
        ((ViewPager) c.get().findViewById(R.id.view_receipt)).setCurrentItem(0);
        Stand.idleFor(400);
        AdapterView<?> invoices = fragment(c.get(), ReceiptFragment.class).getView().findViewById(R.id.list_receipt);
        assertTrue(Stand.await(() -> invoices.getAdapter().getCount() == 1));
        View invoice = invoices.getAdapter().getView(0, null, invoices);
        assertEquals("开票金额：¥980.00", text(invoice, R.id.txt_money));
        Stand.nextStarted();
        invoices.performItemClick(invoice, 0, 0);
        Activity detail = Stand.launch(Stand.awaitStarted());
        Stand.idleFor(400);
        // Awaited because the download text fills in only once the detail has loaded.
        assertTrue(Stand.await(() -> "点击下载发票..".equals(text(detail.getWindow().getDecorView(), R.id.txt_download))));
        // The detail lists the invoiced order by its plate.
        assertEquals("苏A12345", text(rowOf(detail.findViewById(R.id.list_order), 1), R.id.txt_order_lpn));
    }

    /**
     * Apply for a repair of an online car from the repair screen (an empty description is refused first), pick
     * the on-site address, then see the request listed under 提交问题.
     */
    @Test
    public void applyForRepairAndSeeItListed() {
        // An address is put into the store so the address picker has one row to pick.
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("addressId", 900003);
        address.put("customerName", "李师傅");
        address.put("customerTel", "13900000101");
        address.put("address", "江苏省南京市玄武区中山路1号");
        user().addresses.add(address);

        RepairActivity repair = Stand.launch(RepairActivity.class);
        AdapterView<?> cars = fragment(repair, RepairCarOnFragment.class).getView().findViewById(R.id.lv_car);
        // Two cars are on the online tab.
        assertTrue(Stand.await(() -> cars.getAdapter().getCount() == 2));
        View car = cars.getAdapter().getView(0, null, cars);
        // The first car's repair view opens the fault list for that car; its plate is the one the
        // stored request carries later.
        Activity content = open(car.findViewById(R.id.txt_repair));
        Stand.idleFor(400);
        AdapterView<?> faults = content.findViewById(R.id.list_content);
        assertTrue(Stand.await(() -> faults.getAdapter().getCount() == 1 + 3 + 1));  // header, seed faults, 其它
        Stand.nextStarted();
        // With 1 + 3 + 1 = 5 rows, position 4 is the last one, 其它, which opens the description
        // screen.
        faults.performItemClick(faults.getAdapter().getView(4, null, faults), 4, 0);
        Activity depict = Stand.launch(Stand.awaitStarted());
        tap(depict.findViewById(R.id.btn_confirm));
        // The description is checked first, before any address is picked.
        assertEquals("问题描述不可为空", Stand.lastToast());
        type(depict, R.id.edt_content, "终端不定位了");

        Stand.nextStarted();
        tap(depict.findViewById(R.id.layout_address));
        Intent choose = Stand.awaitStarted();
        // The address screen is built with the Intent the description screen started, so it gets
        // the same extras; tapping a row then leaves a result.
        ActivityController<AddressManageActivity> pick = Robolectric.buildActivity(AddressManageActivity.class, choose).setup();
        Stand.idleFor(400);
        tap(rowOf(pick.get().findViewById(R.id.list_address), 1).findViewById(R.id.layout_content));
        // As with the company chooser, the result is handed back by hand, and the chosen address
        // shows on the description screen.
        shadowOf(depict).receiveResult(choose, shadowOf(pick.get()).getResultCode(), shadowOf(pick.get()).getResultIntent());
        assertEquals("江苏省南京市玄武区中山路1号", text(depict.getWindow().getDecorView(), R.id.txt_address));
        Stand.nextStarted();
        tap(depict.findViewById(R.id.btn_confirm));
        assertTrue(Stand.await(depict::isFinishing));
        // Submitting finishes the description screen and starts the repair apply screen.
        assertTrue(Stand.nextStarted().getComponent().getClassName().endsWith("RepairApplyActivity"));
        assertEquals("苏A12345", user().repairs.get(0).get("car_no"));

        Stand.nextStarted();
        // On the repair screen the toolbar's right action opens the list of submitted questions.
        save(repair);
        Activity questions = Stand.launch(Stand.awaitStarted());
        AdapterView<?> listed = questions.findViewById(R.id.list_question);
        // One request: the one just submitted.
        assertTrue(Stand.await(() -> listed.getAdapter().getCount() == 1));
        View row = listed.getAdapter().getView(0, null, listed);
        assertEquals("终端不定位了", text(row, R.id.txt_content));
        assertEquals("苏A12345", text(row, R.id.txt_car_num));
    }

    /** A JinXin repayment card: added (a bank must be picked first), listed under 银行卡管理, deleted there. */
    @Test
    public void addAndDeleteRepaymentCard() {
        Activity add = Stand.launch(new Intent(app, AddBankActivity.class).putExtra("loan_id", "L1"));
        tap(add.findViewById(R.id.btn_add));
        // Refused for the bank even though the card number is also empty, so the bank is checked
        // first.
        assertEquals("请选择银行", Stand.lastToast());
        tap(add.findViewById(R.id.ll_choose_bank));
        AdapterView<?> banks = Stand.awaitPopup().findViewById(R.id.lv_bank);
        // The first bank in the popup is 工商银行; it is stored with the code ICBC.
        banks.performItemClick(banks.getAdapter().getView(0, null, banks), 0, 0);
        assertEquals("工商银行", text(add.getWindow().getDecorView(), R.id.tv_choose_bank));
        type(add, R.id.et_bank_no, "6222020000005678");
        tap(add.findViewById(R.id.btn_add));
        // Adding goes through the server, so the store is polled until the card is there.
        assertTrue(Stand.await(() -> user().repayCards.size() == 1));
        assertEquals("ICBC", user().repayCards.get(0).get("bank_code"));

        Activity manage = open(add.findViewById(R.id.tv_bank_management));
        AdapterView<?> cards = manage.findViewById(R.id.lv_bank);
        // The adapter is set only once the cards load, so it is null-checked inside the wait.
        assertTrue(Stand.await(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1));
        View card = cards.getAdapter().getView(0, null, cards);
        assertEquals("工商银行", text(card, R.id.tv_name));
        tap(card.findViewById(R.id.tv_delete));
        assertTrue(Stand.await(() -> "删除银行卡成功".equals(Stand.lastToast())));
        assertTrue(user().repayCards.isEmpty());
        // Read without waiting: by the time the success toast shows, the row has left the adapter.
        assertEquals(0, cards.getAdapter().getCount());
    }

    /** The old invoice screen: what may still be invoiced is what was spent from the balance less what was invoiced. */
    @Test
    public void oldInvoiceScreenShowsWhatMayBeInvoiced() {
        // One money-log entry of 300.00 under item "2"; with nothing invoiced yet, all of it may
        // be invoiced.
        Map<String, Object> spent = new LinkedHashMap<>();
        spent.put("item", "2");
        spent.put("amount", "300.00");
        spent.put("time", "2000-01-01 08:00:00");
        user().moneyLog.add(spent);
        Activity invoice = Stand.launch(InvoiceApplyActivity.class);
        View v = invoice.getWindow().getDecorView();
        // 300.00 spent less 0.00 invoiced gives ￥300.00.
        assertTrue(Stand.await(() -> "￥300.00".equals(text(v, R.id.maxAmount))));
        assertEquals("￥0.00", text(v, R.id.consumeAmountLastMonth));
        assertEquals("￥0.00", text(v, R.id.amountAlreadyInvoice));
        // The add step receives the limit as a plain number, without the ￥ sign.
        Intent next = open(invoice.findViewById(R.id.btn_invoice_apply_add)).getIntent();
        assertEquals("300.00", next.getStringExtra("max"));
    }

    // ---- small steps ----

    /** Back on the list screen: waits for it to show n rows and returns the first, laid out. */
    private static View row(ActivityController<? extends Activity> c, int n) {
        // Cycling the screen to the background and back, then idling, lets it load its list again
        // before rowOf waits on the count.
        c.pause().stop().restart().start().resume();
        Stand.idleFor(400);
        return rowOf(c.get().findViewById(R.id.list_address), n);
    }

    /** Waits for the list to hold n rows and returns the first, laid out. */
    private static View rowOf(RecyclerView rv, int n) {
        // n is the row count to wait for, not the row to return: the row returned is always
        // position 0.
        assertTrue(Stand.await(() -> rv.getAdapter().getItemCount() == n));
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create and bind
        // holders; without a layout pass findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    /** The toolbar's 保存 / right-hand menu action. */
    private static void save(Activity a) {
        ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_back_right, 0);
        // Idling the main looper runs what the menu action posted, so a caller can read a toast or
        // a finish right after.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
