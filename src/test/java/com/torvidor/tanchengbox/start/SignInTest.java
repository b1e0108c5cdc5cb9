/*
 * Walks the sign-in screens from SplashActivity against TcServer: registration with an SMS code,
 * logout, login errors, the account drop-down, a saved login through WelcomeActivity, a password
 * reset, and the update service's download and installer start. Stand is started before and
 * stopped after every test. next(cls) waits for the next started screen of that class, and
 * fromSplash reaches it by launching SplashActivity and idling past its 3 s. tab is also used by
 * HomeTabsTest to find a tab's visible fragment.
 */
package com.torvidor.tanchengbox.start;

import static com.torvidor.tanchengbox.support.Stand.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.location.space.LocationFragment;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.net.Appurl;
import com.torvidor.tanchengbox.service.UpdataService;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.ForgetPwdActivity;
import com.torvidor.tanchengbox.ui.activitys.Login2Activity;
import com.torvidor.tanchengbox.ui.activitys.RegisterActivity;
import com.torvidor.tanchengbox.ui.activitys.ResetPwdActivity;
import com.torvidor.tanchengbox.ui.activitys.SplashActivity;
import com.torvidor.tanchengbox.ui.activitys.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import tcserver.TcServer;

/** J01 from SplashActivity against the server stand-in: register, log out, log in, saved login, password reset, update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SignInTest {

    /**
     * Phone registered by the first test; the other tests log in as Stand.PHONE.
     */
    private static final String PHONE = "13912345678";

    @Before
    public void up() throws Exception {
        Stand.start();
    }

    @After
    public void down() {
        Stand.stop();
    }

    @Test
    public void registerLogOutAndLogInAgain() {
        Activity login = fromSplash(Login2Activity.class);
        Screens.tapLink((TextView) login.findViewById(R.id.txt_go_register));
        Activity reg = next(RegisterActivity.class);
        Stand.type(reg, R.id.et_phone, PHONE);
        reg.findViewById(R.id.tv_getcode).performClick();
        // The code is in TcServer once the app has asked for it, so it is read back and typed.
        assertTrue(Stand.await(() -> TcServer.smsCode(PHONE) != null));
        Stand.type(reg, R.id.et_code, TcServer.smsCode(PHONE));
        Stand.type(reg, R.id.et_pwd, "abc123");
        Stand.type(reg, R.id.et_company, "示例运输队");
        reg.findViewById(R.id.btn_regist).performClick();
        MainActivity main = next(MainActivity.class);
        // The company field ends up as the user's customerName in the store.
        assertEquals("示例运输队", TcServer.store().users.get(PHONE).customerName);
        // A new user has no car: the location tab is the add-a-car page.
        main.findViewById(R.id.rb_main_location).performClick();
        assertTrue(Stand.await(() -> tab(main, LocationFragment.class) != null));

        main.findViewById(R.id.rb_main_mine).performClick();
        Stand.settle(100);
        main.findViewById(R.id.llayout_personal_login_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        login = next(Login2Activity.class);
        assertTrue(main.isFinishing());

        // An empty account is refused with a toast; then abc12, one character short of the real
        // password, is refused too.
        Stand.type(login, R.id.et_name, "");
        login.findViewById(R.id.btn_login).performClick();
        toast("账号不能为空");
        Stand.type(login, R.id.et_name, PHONE);
        Stand.type(login, R.id.et_password, "abc12");
        login.findViewById(R.id.btn_login).performClick();
        toast("登录失败，原因是密码错误");
        // A failed login starts no screen.
        assertNull(Stand.nextStarted());
        Stand.type(login, R.id.et_password, "abc123");
        login.findViewById(R.id.btn_login).performClick();
        next(MainActivity.class);

        // The next login screen offers the account in its drop-down list.
        login = Stand.launch(Login2Activity.class);
        Stand.type(login, R.id.et_name, "");
        login.findViewById(R.id.ll_account).performClick();
        ListView accounts = (ListView) Stand.popup()
                .getContentView().findViewById(R.id.list_account);
        accounts.performItemClick(null, 0, 0);
        assertEquals(PHONE, ((TextView) login.findViewById(R.id.et_name)).getText().toString());
    }

    @Test
    public void savedLoginPassesWelcome() {
        Activity login = fromSplash(Login2Activity.class);
        Stand.type(login, R.id.et_name, Stand.PHONE);
        Stand.type(login, R.id.et_password, Stand.PASSWORD);
        ((CheckBox) login.findViewById(R.id.ckb_login_remeber_pwd)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        next(MainActivity.class);

        // The second start goes splash, then WelcomeActivity, then after about 1 s MainActivity.
        fromSplash(WelcomeActivity.class);
        Stand.idleFor(1100);
        next(MainActivity.class);
    }

    @Test
    public void resetPasswordThenLogIn() {
        Activity login = fromSplash(Login2Activity.class);
        login.findViewById(R.id.txt_login_forget_pwd).performClick();
        Activity forget = next(ForgetPwdActivity.class);
        Stand.type(forget, R.id.et_phone, Stand.PHONE);
        forget.findViewById(R.id.tv_getcode).performClick();
        toast("验证码已发送");
        // "0" is a wrong code and gets the toast; the real code is then read back from TcServer.
        Stand.type(forget, R.id.et_code, "0");
        forget.findViewById(R.id.btn_next).performClick();
        toast("验证码错误");
        Stand.type(forget, R.id.et_code, TcServer.smsCode(Stand.PHONE));
        forget.findViewById(R.id.btn_next).performClick();
        Activity reset = next(ResetPwdActivity.class);
        Stand.type(reset, R.id.et_phont, "new456");
        reset.findViewById(R.id.btn_true).performClick();
        // Reset finishes its screen, the new password is stored for Stand.PHONE, and the login
        // screen from the start of the test is used with it.
        assertTrue(Stand.await(reset::isFinishing));
        assertEquals("new456", TcServer.store().users.get(Stand.PHONE).password);

        Stand.type(login, R.id.et_name, Stand.PHONE);
        Stand.type(login, R.id.et_password, "new456");
        login.findViewById(R.id.btn_login).performClick();
        next(MainActivity.class);
    }

    @Test
    public void updateDownloadsTheApkAndOpensTheInstaller() throws Exception {
        // The bytes are placed in TcServer's files under the name the URL ends in, so the
        // service's download returns them.
        byte[] apk = "new version".getBytes("UTF-8");
        TcServer.store().files.put("tanchengbox.apk", apk);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UpdataService.class)
                .putExtra("url", Appurl.BASE_URL + "upload/tanchengbox.apk");
        Robolectric.buildService(UpdataService.class, start).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // The first non-null nextStarted result is kept in install[0], and the wait ends on it.
        assertTrue(Stand.await(() -> install[0] != null || (install[0] = Stand.nextStarted()) != null));
        // The installer intent is recognised by the apk MIME type, and the saved file in external
        // storage must match the served bytes exactly.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File saved = new File(Environment.getExternalStorageDirectory(), "tanchengbox.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    private static void toast(String expected) {
        // Waits, then asserts, so a timeout fails with the actual last toast in the message.
        Stand.await(() -> expected.equals(Stand.lastToast()));
        assertEquals(expected, Stand.lastToast());
    }

    /** Launches SplashActivity, lets its 3 s pass and returns the screen it opens. */
    private static <T extends Activity> T fromSplash(Class<T> expected) {
        Stand.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Stand.idleFor(3100);
        return next(expected);
    }

    /**
     * First fragment of cls among the support fragment manager's fragments that is also visible,
     * or null; the visibility check skips tabs created earlier but now hidden.
     */
    static Fragment tab(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isVisible()) {
                return f;
            }
        }
        return null;
    }
}
