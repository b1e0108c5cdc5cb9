/*
 * Drives two order flows through real activities under Robolectric, reading and seeding
 * TcServer.store() directly to check what each screen sent. The first test takes a new install
 * from ChooseMealActivity through Install2Activity, Install3Activity and ConfirmOrderActivity to
 * OrderPayActivity. It then checks MyOrderActivity's unpaid tab, pays, and checks the paid tab.
 * The second test renews the first listed car from RenewActivity and checks that its expiry moves
 * from 2027-06-30 to 2028-06-30. Screens are chained by handing the intent captured with
 * Stand.awaitStarted to Stand.launch, and the helpers at the end answer photo picks, pay through
 * the Alipay way and flatten list rows into text.
 */
package com.torvidor.tanchengbox.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.AddressManageActivity;
import com.torvidor.tanchengbox.ui.activitys.ChooseMealActivity;
import com.torvidor.tanchengbox.ui.activitys.ConfirmOrderActivity;
import com.torvidor.tanchengbox.ui.activitys.Install2Activity;
import com.torvidor.tanchengbox.ui.activitys.Install3Activity;
import com.torvidor.tanchengbox.ui.activitys.MyOrderActivity;
import com.torvidor.tanchengbox.ui.activitys.OrderDetail3Activity;
import com.torvidor.tanchengbox.ui.activitys.OrderPayActivity;
import com.torvidor.tanchengbox.ui.activitys.RenewActivity;
import com.torvidor.tanchengbox.ui.bean.CarInfo2;
import com.torvidor.tanchengbox.ui.fragments.NoPayOrderFragment;
import com.torvidor.tanchengbox.ui.fragments.PaidOrderFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tcserver.TcServer;

/**
 * J15: a device installation ordered from the meal choice, its on-site address and time confirmed, listed
 * in my orders unpaid, paid (the Alipay stand-in set to paid by the test) and then listed as paid; a car's
 * service renewed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DeviceOrderTest {

    /**
     * Runs after each test. PayTask.setPaid(false) undoes the paid answer that payByAlipay
     * switches on, so no later test inherits it. Stand.stop pairs with the Stand.start that each
     * test calls itself.
     */
    @After
    public void down() {
        PayTask.setPaid(false);
        Stand.stop();
    }

    @Test
    public void installOrderIsUnpaidThenPaid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Stand.start();
        Stand.logIn();
        // installType 1 marks a new install here; the renew test instead sees installType 2 arrive
        // from the meal screen.
        ChooseMealActivity meal = Stand.launch(new Intent(app, ChooseMealActivity.class).putExtra("installType", 1));
        // The meal list fills asynchronously, so the test waits for rows before confirming.
        // Confirming with no row tapped must then send order_package "1".
        assertTrue(Stand.await(() -> ((ListView) meal.findViewById(R.id.list_service)).getAdapter().getCount() > 1));
        meal.findViewById(R.id.txt_confirm).performClick();
        Intent install = Stand.awaitStarted();
        assertEquals("1", install.getStringExtra("order_package"));

        // The licence photos are read by an outside OCR service: the car info they give is handed on as InstallActivity does.
        CarInfo2.InfoBean car = new CarInfo2.InfoBean();
        car.setCarNo("苏D33333");
        car.setConName("钱先生");
        car.setCusTel("13900000333");
        car.setCarLicense("http://127.0.0.1/face.jpg");
        car.setCarLicenseDeputy("http://127.0.0.1/back.jpg");
        car.setCusName("钱先生");
        // The install intent is copied and retargeted with setClass, so its extras such as
        // order_package travel on; carInfo and signTime are added as the OCR step would add them.
        Install2Activity form = Stand.launch(new Intent(install).setClass(app, Install2Activity.class)
                .putExtra("carInfo", car).putExtra("signTime", "20200101"));
        ((TextView) form.findViewById(R.id.edt_owner)).setText("");
        // With the owner field emptied, the first click must stop on the missing-owner toast and
        // start nothing.
        form.findViewById(R.id.txt_next).performClick();
        assertEquals("请输入车主名称", Stand.lastToast());
        // ids and values are parallel arrays: values[i] is typed into view ids[i], so both must
        // keep the same length and order.
        int[] ids = {R.id.edt_owner, R.id.edt_car_type, R.id.edt_car_band, R.id.edt_car_model, R.id.edt_che_jia,
                R.id.edt_fa_dong_ji, R.id.edt_weight, R.id.edt_load_weight, R.id.edt_drag_weight,
                R.id.edt_outline_length, R.id.edt_outline_width, R.id.edt_outline_height};
        String[] values = {"钱先生", "重型半挂牵引车", "解放", "J6P", "LFV0000000000333", "E0333", "25000", "0", "40000",
                "6000", "2500", "3000"};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) form.findViewById(ids[i])).setText(values[i]);
        }
        Stand.settle(20); // ButterKnife takes the next click only after the looper ran
        form.findViewById(R.id.txt_next).performClick();

        // The second txt_next click starts the photo screen. addPhotos answers its three picks
        // before txt_confirm submits the order.
        Intent toPhotos = Stand.awaitStarted();
        Install3Activity photos = Stand.launch(toPhotos);
        addPhotos(photos);
        photos.findViewById(R.id.txt_confirm).performClick();
        Intent confirm = Stand.awaitStarted();
        // The order number travels in the confirm intent, and the store must already hold that
        // order with the OCR plate, so the order is created on submit.
        String orderNo = confirm.getStringExtra("orderNo");
        assertEquals("苏D33333", TcServer.store().orders.get(orderNo).car.get("car_no"));

        // The on-site address: one saved before (addresses are added in AddressManageActivity, J13) is picked.
        Map<String, Object> saved = new HashMap<>();
        // The map carries the fields the store keeps for an address. The id 900015 is checked
        // again after payment as the order's addressId.
        saved.put("addressId", 900015);
        saved.put("customerName", "钱先生");
        saved.put("customerTel", "13900000333");
        saved.put("address", "江苏省常州市天宁区延陵路3号");
        // Added straight to the logged-in user's store record, so the address list screen must
        // show exactly this one row.
        TcServer.store().users.get(Stand.PHONE).addresses.add(saved);
        ConfirmOrderActivity check = Stand.launch(confirm);
        // Confirming before an address is picked must give the pick-an-address toast.
        check.findViewById(R.id.txt_confirm).performClick();
        assertEquals("请选择上门安装地址", Stand.lastToast());
        // Lets the looper run so the next click is taken, as before the second txt_next click.
        Stand.settle(20);
        check.findViewById(R.id.layout_address).performClick();
        Intent choose = Stand.awaitStarted();
        AddressManageActivity pick = Stand.launch(choose);
        Stand.idleFor(400);
        RecyclerView addresses = pick.findViewById(R.id.list_address);
        assertTrue(Stand.await(() -> addresses.getAdapter().getItemCount() == 1));
        row(addresses, 0).findViewById(R.id.layout_content).performClick();
        // The pick screen's result code and intent are read from its shadow and handed to
        // ConfirmOrderActivity by hand, as the answer to the choose request; only then does it
        // show the address.
        shadowOf(check).receiveResult(choose, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("江苏省常州市天宁区延陵路3号", ((TextView) check.findViewById(R.id.txt_address)).getText().toString());
        check.findViewById(R.id.layout_install_time).performClick();
        // The install-time popup is confirmed with whatever value it presets; no time is chosen.
        Stand.popup().getContentView().findViewById(R.id.txt_confirm).performClick();
        Stand.settle(20);
        check.findViewById(R.id.txt_confirm).performClick();
        Intent toPay = Stand.awaitStarted();
        // Checked by class-name suffix, since only the target screen matters here and not its
        // package.
        assertTrue(toPay.getComponent().getClassName().endsWith("OrderPayActivity"));

        // setup runs create, start and resume, so this fresh MyOrderActivity fetches its orders
        // after the new order exists.
        ActivityController<MyOrderActivity> orders = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(app, MyOrderActivity.class)).setup();
        Stand.idleFor(400);
        ListView unpaid = list(orders.get(), NoPayOrderFragment.class);
        assertTrue(Stand.await(() -> rows(unpaid).contains("苏D33333")));
        // The rows' text is the failure message, so a miss shows what the list held. The
        // surrounding spaces come from texts, which ends each label with one, so this matches a
        // whole label.
        assertTrue(rows(unpaid), rows(unpaid).contains(" 支付 "));
        // A null view is enough for performItemClick; the detail opened from the first row is then
        // checked to be this order.
        unpaid.performItemClick(null, 0, 0);
        OrderDetail3Activity detail = Stand.launch(Stand.awaitStarted());
        assertEquals("订单编号：" + orderNo, ((TextView) detail.findViewById(R.id.txt_order_id)).getText().toString());
        // The detail's pay button must start a screen for the same order number. Only that intent
        // is checked; the payment itself goes through toPay.
        detail.findViewById(R.id.btn_go_pay).performClick();
        assertEquals(orderNo, Stand.awaitStarted().getStringExtra("orderNo"));

        payByAlipay(toPay, orderNo);
        // The address picked on the confirm screen must be stored on the paid order.
        assertEquals(900015, TcServer.store().orders.get(orderNo).addressId);

        // A second MyOrderActivity is built rather than reusing the first, whose lists were loaded
        // before payment.
        ActivityController<MyOrderActivity> again = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(app, MyOrderActivity.class)).setup();
        Stand.idleFor(400);
        ListView paid = list(again.get(), PaidOrderFragment.class);
        assertTrue(Stand.await(() -> rows(paid).contains("苏D33333")));
    }

    @Test
    public void aCarsServiceIsRenewed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Stand.start();
        Stand.logIn();
        RenewActivity renew = Stand.launch(new Intent(app, RenewActivity.class));
        Stand.idleFor(400);
        // RenewActivity's list lives in its first fragment, reached through the fragment manager.
        RecyclerView cars = renew.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list_renew);
        assertTrue(Stand.await(() -> cars.getAdapter().getItemCount() == 3));
        // Row 0 must be car 苏A12345 with its current expiry, the same row checked again after
        // renewing.
        assertTrue(texts(row(cars, 0)).contains(tcserver.Store.seeded("苏A12345 到期时间至 2027-06-30")));
        row(cars, 0).findViewById(R.id.txt_go_renew).performClick();
        ChooseMealActivity meal = Stand.launch(Stand.awaitStarted());
        // Here any non-empty meal list is enough before confirming.
        assertTrue(Stand.await(() -> ((ListView) meal.findViewById(R.id.list_service)).getAdapter().getCount() > 0));
        meal.findViewById(R.id.txt_confirm).performClick();
        Intent install = Stand.awaitStarted();
        // The renewal carries the car's plate and installType 2 from RenewActivity through the
        // meal screen.
        assertEquals("苏A12345", install.getStringExtra("carNo"));
        assertEquals(2, install.getIntExtra("installType", 0));

        // As for a new install, the licence pages read by the outside OCR service give the car info.
        CarInfo2.InfoBean car = new CarInfo2.InfoBean();
        car.setCarNo("苏A12345");
        car.setCusName("演示车队");
        car.setCusTel("13800000000");
        // The car form is not filled for a renewal: the intent goes straight to the photo screen,
        // with the OCR info added.
        Install3Activity photos = Stand.launch(new Intent(install).setClass(app, Install3Activity.class)
                .putExtra("carInfo", car).putExtra("signTime", "20200101"));
        // Confirming before any photo must be refused with the registration-photo toast.
        photos.findViewById(R.id.txt_confirm).performClick();
        assertEquals("请上传完整的车辆登记证照片", Stand.lastToast());
        addPhotos(photos);
        Stand.settle(2100); // the screen takes one tap per two seconds
        photos.findViewById(R.id.txt_confirm).performClick();
        Intent toPay = Stand.awaitStarted();
        // The last toast is the failure message, so a refused submit reports why.
        assertTrue(Stand.lastToast(), toPay != null);
        String orderNo = toPay.getStringExtra("orderNo");
        // pay_amount is a double extra, so it is compared with a small delta; 0 is the default if
        // the extra is missing.
        assertEquals(360.0, toPay.getDoubleExtra("pay_amount", 0), 0.001);
        payByAlipay(toPay, orderNo);

        // A new RenewActivity is launched so the list is fetched again after payment.
        RenewActivity after = Stand.launch(new Intent(app, RenewActivity.class));
        Stand.idleFor(400);
        RecyclerView renewed = after.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list_renew);
        assertTrue(Stand.await(() -> renewed.getAdapter().getItemCount() == 3));
        // The same row now reads a year later: 2027-06-30 became 2028-06-30.
        assertTrue(texts(row(renewed, 0)).contains(tcserver.Store.seeded("苏A12345 到期时间至 2028-06-30")));
    }

    /** Picks a photo from the album for the registration pages and the car body; each is uploaded. */
    private static void addPhotos(Install3Activity photos) throws Exception {
        // Shared by both tests; each call writes a fresh photo file and answers the three picks in
        // order.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        File jpg = new File(app.getCacheDir(), "photo.jpg");
        // A real 8×8 JPEG is written to the cache, so the pick result names a file that exists and
        // can be read for upload.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        // The two registration pages and the car body frame are answered in the same way, in this
        // order.
        for (int frame : new int[]{R.id.frame_register_face, R.id.frame_register_back, R.id.frame_head_img}) {
            // Lets the looper settle so the frame click is taken after the previous upload.
            Stand.settle(20);
            photos.findViewById(frame).performClick();
            Stand.popup().getContentView().findViewById(R.id.btn_album).performClick();
            // Returns the album request the popup just started, so exactly that request is
            // answered.
            Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
            ArrayList<String> chosen = new ArrayList<>();
            chosen.add(jpg.getAbsolutePath());
            // The picked file goes back as a one-path list under SELECTED_PHOTOS.
            shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", chosen));
            // Each upload must finish with its success toast before the next frame is tapped.
            assertTrue(Stand.await(() -> "上传成功".equals(Stand.lastToast())));
            // Clears the toasts, so the next frame's wait cannot pass on this frame's success
            // toast.
            org.robolectric.shadows.ShadowToast.reset();
        }
        // Drains the remaining started intents, so the caller's next awaitStarted sees the screen
        // that txt_confirm starts and not a leftover pick.
        while (Stand.nextStarted() != null) {
            // the photo picks, answered above
        }
    }

    /** Pays the order with Alipay (the stand-in set to answer paid) after the preset points way is refused. */
    private static void payByAlipay(Intent toPay, String orderNo) {
        OrderPayActivity pay = Stand.launch(toPay);
        ListView ways = pay.findViewById(R.id.list_pay);
        // More than two ways must load, so row 2, clicked below, exists.
        assertTrue(Stand.await(() -> ways.getAdapter().getCount() > 2));
        pay.findViewById(R.id.txt_go_buy).performClick(); // points, the preset way: 500 points do not pay the order
        assertEquals("积分不足", Stand.lastToast());
        // The way is chosen by position; per the javadoc row 2 is Alipay, so this index follows
        // the list's order.
        ways.performItemClick(null, 2, 2);
        Stand.settle(20);
        // Set only after the points attempt, so the refused points payment is not affected.
        PayTask.setPaid(true);
        pay.findViewById(R.id.txt_go_buy).performClick();
        // Waits until the order's status leaves 0, which here marks the payment recorded by the
        // server store.
        assertTrue(Stand.await(() -> TcServer.store().orders.get(orderNo).status != 0));
    }

    /**
     * Finds the first ListView inside the given tab fragment of MyOrderActivity.
     */
    private static ListView list(MyOrderActivity a, Class<? extends android.support.v4.app.Fragment> tab) {
        return findList(Stand.fragment(a, tab).getView());
    }

    /**
     * Depth-first search over the view tree, in child order; returns null when the tree holds no
     * ListView.
     */
    private static ListView findList(android.view.View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** Row i of a RecyclerView, created and bound as the list does. */
    @SuppressWarnings("unchecked")
    private static android.view.View row(RecyclerView list, int i) {
        // A fresh holder is created and bound for position i outside the list's own layout, so
        // rows can be read even if none were laid out. The view returned is not attached to the
        // list.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return h.itemView;
    }

    /**
     * Joins every row's text, one row per line, building each row view fresh with getView. With no
     * adapter yet it returns an empty string, so a polling await simply tries again.
     */
    private static String rows(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            sb.append(texts(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return sb.toString();
    }

    /**
     * Joins the text of every TextView in the tree depth-first, each followed by a space; buttons
     * count as TextViews, and other leaf views add nothing.
     */
    private static String texts(android.view.View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + " ";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
