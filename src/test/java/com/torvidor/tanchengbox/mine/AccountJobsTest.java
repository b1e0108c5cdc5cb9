/*
 * Runs account tasks from the mine tab against the tcserver stub, checking each result both on
 * screen and in the stub's stored user. Each test reaches its screens through Screens helpers that
 * log in, open the mine tab and follow taps. Toasts are checked with Screens.toast, which waits
 * for them rather than reading them once. The pay password is set in the mall's pay popup with an
 * SMS code read from the stub, then reset from account security. The head-image and log tests
 * write local files for the app to pick up.
 */
package com.torvidor.tanchengbox.mine;

import static com.torvidor.tanchengbox.mine.Screens.open;
import static com.torvidor.tanchengbox.mine.Screens.toast;
import static com.torvidor.tanchengbox.support.Stand.keys;
import static com.torvidor.tanchengbox.support.Stand.tap;
import static com.torvidor.tanchengbox.support.Stand.text;
import static com.torvidor.tanchengbox.support.Stand.type;
import static com.torvidor.tanchengbox.support.Stand.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.ConfirmMallPayActivity;
import com.torvidor.tanchengbox.ui.bean.GoodsStoreBean;
import com.torvidor.tanchengbox.utils.SP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import tcserver.TcServer;

/** J21 from the mine tab: login password, pay password, head image, settings and about. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AccountJobsTest {

    @Before
    public void up() throws Exception {
        // Only the stub is started here; each test logs in through Screens.mineTab().
        Stand.start();
    }

    @After
    public void down() {
        Stand.stop();
    }

    @Test
    public void changeLoginPasswordRefusesAWrongOldOne() {
        MainActivity main = Screens.mineTab();
        Activity info = open(main, R.id.llayout_coustomer_info);
        Activity security = open(info, R.id.ll_account_security);
        Activity first = open(security, R.id.llayout_login_pwd);
        Activity second = open(first, R.id.ll_change_pwd);
        // The old password 000000 is wrong, so the change is refused and 654321 stays typed in the
        // new field.
        type(second, R.id.et_old_phone, "000000");
        type(second, R.id.et_new_phone, "654321");
        tap(second, R.id.btn_true);
        assertTrue(toast("原密码输入错误"));
        // Only the old field is retyped, since the new field still holds 654321 from before.
        type(second, R.id.et_old_phone, Stand.PASSWORD);
        tap(second, R.id.btn_true);
        assertTrue(Stand.await(second::isFinishing));
        // The stub's user record must now hold the new password.
        assertEquals("654321", user().password);
    }

    /** The pay password is set in the mall's pay popup with the SMS code, checked there, then reset. */
    @Test
    public void setCheckAndResetPayPassword() {
        MainActivity mine = Screens.mineTab();
        // The mall payment below costs 30 of these 500 points.
        assertTrue(Stand.await(() -> "500".equals(SP.score(mine))));
        // The goods and store beans are built from JSON, so the pay screen can start straight from
        // its intent without going through the mall.
        GoodsStoreBean.InfoBean bean = new com.google.gson.Gson().fromJson(
                "{goodsList:[{id:1,goods_code:'G001',goods_name:'车用玻璃水 2L',score_price:30}],"
                        + "storeList:[{id:1,store_code:'S001',store_name:'城东加油站便利店',store_address:'南京市江宁区东山路1号'}]}",
                GoodsStoreBean.InfoBean.class);
        ConfirmMallPayActivity pay = Stand.launch(new Intent(RuntimeEnvironment.getApplication(), ConfirmMallPayActivity.class)
                .putExtra("goods", bean.getGoodsList().get(0)).putExtra("store", bean.getStoreList().get(0)).putExtra("num", 1));
        tap(pay, R.id.btn_pay);
        // Paying opens the popup in which the SMS code is requested.
        android.view.View pop = Screens.popup(R.id.tv_getcode);
        tap(pop.findViewById(R.id.tv_getcode));
        assertTrue(toast("短信验证码发送成功"));
        String code = TcServer.smsCode(Stand.PHONE);
        // A wrong code is made by changing only the first digit: 9 becomes 0 and any other digit
        // becomes 9, so 123456 gives 923456. The result therefore always differs from the real
        // code.
        keys(pop, (code.charAt(0) == '9' ? "0" : "9") + code.substring(1));
        tap(pop.findViewById(R.id.btn_pop_next));
        assertTrue(toast("验证码输入有误"));
        // Six taps on ibt_reduce come between the rejected code and keying the real one.
        for (int i = 0; i < 6; i++) {
            tap(pop.findViewById(R.id.ibt_reduce));
        }
        keys(pop, code);
        tap(pop.findViewById(R.id.btn_pop_next));
        // Once the code passes, the same popup takes the new pay password, and then asks for it
        // again to pay.
        keys(pop, "135790");
        tap(pop.findViewById(R.id.btn_set_pwd));
        assertTrue(toast("密码设置成功"));
        assertEquals("135790", user().payPassword);
        keys(pop, "135790");
        tap(pop.findViewById(R.id.btn_confirm));
        assertTrue(toast("下单成功"));
        // One item at 30 points leaves 500 - 30 = 470.
        assertEquals(500 - 30, user().score);
        Activity toPick = Stand.launch(new Intent(RuntimeEnvironment.getApplication(),
                com.torvidor.tanchengbox.module.home.shop.TorviDorMallActivity.class));
        // The list of orders not yet picked up must now hold this one order.
        android.support.v7.widget.RecyclerView orders = open(toPick, R.id.txt_not_get).findViewById(R.id.list_order);
        assertTrue(Stand.await(() -> orders.getAdapter().getItemCount() == 1));

        MainActivity main = Screens.mineTab();
        Activity security = open(open(main, R.id.llayout_coustomer_info), R.id.ll_account_security);
        Activity reset = open(security, R.id.llayout_pay_pwd);
        tap(reset, R.id.tv_getcode);
        assertTrue(toast("验证码已发送至您手机"));
        // The reset sends a fresh code, so it is read from the stub again rather than reused.
        type(reset, R.id.et_code, TcServer.smsCode(Stand.PHONE));
        type(reset, R.id.et_new_pwd, "246802");
        tap(reset, R.id.btn_reset);
        assertTrue(toast("密码重置成功"));
        assertEquals("246802", user().payPassword);
    }

    @Test
    public void uploadHeadImageShowsOnTheMineTab() throws Exception {
        MainActivity main = Screens.mineTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity info = open(main, R.id.llayout_coustomer_info);
        tap(info, R.id.selectHeadImage);
        // The album button starts a picker. Its result is delivered by hand with receiveResult,
        // first as cancelled and then with a photo.
        tap(Screens.popup(R.id.btn_album).findViewById(R.id.btn_album));
        Intent pick = Stand.awaitStarted();
        shadowOf(info).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(toast("获取照片失败"));

        // An 8 by 8 image is written to the cache so the app has a real, non-empty file to upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB),
                "png", photo);
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo.getPath()))));
        assertTrue(toast("头像修改成功"));
        String url = user().headImageUrl;
        assertTrue(url, url.startsWith(TcServer.url()));
        // The file name after the last slash of the url is the stub's key for the upload, and the
        // stored bytes must not be empty.
        assertTrue(TcServer.store().files.get(url.substring(url.lastIndexOf('/') + 1)).length > 0);

        MainActivity again = Screens.mineTab();
        // A fresh mine tab must have stored the same url in SP.
        assertEquals(url, SP.getHeadImageUrl(again));
    }

    @Test
    public void settingsCheckVersionAndUploadLogsAndAboutShowsTheVersion() throws Exception {
        MainActivity main = Screens.mineTab();
        Activity settings = open(main, R.id.toolbar_set);
        File logs = new File(Environment.getExternalStorageDirectory(), "tclog");
        // The log folder is emptied first, so the first upload finds no logs and only toasts.
        com.torvidor.tanchengbox.utils.FileUtil.deleteAllFiles(logs);
        tap(settings, R.id.llayout_upload_log);
        assertTrue(toast("暂无日志"));
        logs.mkdirs();
        // One log file with content lets the second upload send a file whose stored name starts
        // with log.
        try (FileOutputStream out = new FileOutputStream(new File(logs, "log-2026-12-14.txt"))) {
            out.write("crash".getBytes());
        }
        tap(settings, R.id.llayout_upload_log);
        assertTrue(Stand.await(() -> TcServer.store().files.keySet().stream().anyMatch(k -> k.startsWith("log"))));
        tap(settings, R.id.llayout_check_version);
        assertTrue(toast("此版本为最新版本"));
        assertEquals("SoftwareSettingActivity",
                open(settings, R.id.llayout_software_setting).getClass().getSimpleName());

        // About is opened from the mine tab itself, not from the settings screen.
        Activity about = open(main, R.id.llayout_personal_about_mine);
        assertEquals("版本号：V1.0", text(about, R.id.tv_version));
    }
}
