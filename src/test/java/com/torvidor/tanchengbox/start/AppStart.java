/*
 * Walks the app from SplashActivity through register, the tabs, logout, a failed and a good login,
 * a password reset and a second start with a saved login, printing each screen reached instead of
 * asserting. next waits for the intent the app starts, launches it and prints it with
 * Screens.describe. say prints a step heading, and toast prints a toast only when the shown count
 * has grown since the last look. The fixed idle times cover the splash's 3 s and, with a saved
 * login, the further wait before MainActivity.
 */
package com.torvidor.tanchengbox.start;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tcserver.TcServer;

/**
 * The app's start, to follow by eye (not a check): the server stand-in runs on this machine, the
 * app is pointed at it, and SplashActivity is launched under Robolectric. Each screen reached is
 * printed (title, visible texts, fields, buttons) while a user registers, looks at the tabs, logs
 * out, fails and succeeds to log in, resets the password and starts the app again with the saved
 * login. Run: mvn -B -q test -Dtest=AppStart -DfailIfNoTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppStart {

    /**
     * Phone of the newly registered user, and the number whose SMS code is read back from
     * TcServer.
     */
    private static final String PHONE = "13912345678";

    @After
    public void down() {
        Stand.stop();
    }

    @Test
    public void tour() throws Exception {
        say("server stand-in at " + Stand.start() + " (the app's Appurl.BASE_URL points here)");

        Activity splash = Stand.launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class));
        show(splash);
        say("3 s later the splash moves on (no saved login yet)");
        // Just over the splash's 3 s, so the next screen has been started when next looks for it.
        Stand.idleFor(3100);
        Activity login = next();

        say("tap 注册 in \"若没有账号，请先注册！\"");
        // The register link is a clickable span inside the text, not a view of its own, so it is
        // tapped through Screens.tapLink.
        Screens.tapLink((TextView) login.findViewById(R.id.txt_go_register));
        Activity register = next();
        Stand.type(register, R.id.et_phone, PHONE);
        say("type phone " + PHONE + ", tap 获取验证码");
        register.findViewById(R.id.tv_getcode).performClick();
        // Waits for both the code in TcServer and the app's toast, so toast() below has something
        // new to print.
        Stand.await(() -> TcServer.smsCode(PHONE) != null && Stand.lastToast() != null);
        toast();
        String code = TcServer.smsCode(PHONE);
        say("the stand-in's SMS to " + PHONE + ": " + code);
        Stand.type(register, R.id.et_code, code);
        Stand.type(register, R.id.et_pwd, "abc123");
        Stand.type(register, R.id.et_company, "示例运输队");
        Stand.type(register, R.id.et_name, "zhang");
        show(register);
        say("tap 注册");
        register.findViewById(R.id.btn_regist).performClick();
        Activity main = next();
        tabs(main);

        say("on 我的, tap 退出登录 and confirm");
        main.findViewById(R.id.llayout_personal_login_out).performClick();
        // The logout confirmation is the latest dialog; it is printed before its positive button
        // is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        say(Screens.describe(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        login = next();

        say("log in with a wrong password");
        Stand.type(login, R.id.et_name, PHONE);
        Stand.type(login, R.id.et_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        Stand.await(() -> Stand.lastToast() != null && Stand.lastToast().startsWith("登录失败"));
        toast();

        say("tap 忘记密码");
        login.findViewById(R.id.txt_login_forget_pwd).performClick();
        Activity forget = next();
        Stand.type(forget, R.id.et_phone, PHONE);
        say("type phone, tap 获取验证码");
        forget.findViewById(R.id.tv_getcode).performClick();
        Stand.await(() -> "验证码已发送".equals(Stand.lastToast()));
        toast();
        Stand.type(forget, R.id.et_code, TcServer.smsCode(PHONE));
        show(forget);
        say("tap 下一步");
        forget.findViewById(R.id.btn_next).performClick();
        Activity reset = next();
        Stand.type(reset, R.id.et_phont, "new456");
        say("new password new456, tap the button");
        reset.findViewById(R.id.btn_true).performClick();
        // Reset ends by finishing its screen; the login activity from before is typed into below,
        // not a newly started one.
        Stand.await(reset::isFinishing);
        toast();

        say("back on the login screen: the new password, 记住密码 ticked");
        Stand.type(login, R.id.et_password, "new456");
        ((android.widget.CheckBox) login.findViewById(R.id.ckb_login_remeber_pwd)).setChecked(true);
        show(login);
        login.findViewById(R.id.btn_login).performClick();
        main = next();
        tabs(main);

        say("start the app again: the saved login goes through WelcomeActivity");
        // Second launch with the saved login: after the splash WelcomeActivity is started, and
        // about 1 s later MainActivity.
        Stand.launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class));
        Stand.idleFor(3100);
        next();
        Stand.idleFor(1100);
        main = next();

        say("log out and log in as the stand-in's fleet user " + Stand.USER + " (3 cars)");
        // The logout row is on 我的, so that tab is tapped first; earlier, tabs() had already ended
        // there.
        main.findViewById(R.id.rb_main_mine).performClick();
        Stand.settle(100);
        main.findViewById(R.id.llayout_personal_login_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        login = next();
        Stand.type(login, R.id.et_name, Stand.USER);
        Stand.type(login, R.id.et_password, Stand.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        tabs(next());
    }

    /** Waits for the screen the app starts, launches it and prints it. */
    private static Activity next() {
        Intent intent = Stand.awaitStarted();
        // No started screen fails the walk, and the message carries the last toast to show what
        // the app said instead.
        if (intent == null) {
            throw new AssertionError("no next screen; last toast: " + Stand.lastToast());
        }
        Activity a = Stand.launch(intent);
        Stand.settle(300);
        // The main screen fills its home texts only after loading, so printing waits until
        // bottomtitle1 is non-empty.
        if (a instanceof com.torvidor.tanchengbox.module.root.MainActivity) {
            Stand.await(() -> !((TextView) a.findViewById(R.id.bottomtitle1)).getText().toString().isEmpty());
        }
        show(a);
        return a;
    }

    /** Prints each tab of MainActivity, ending on 我的. */
    private static void tabs(Activity main) {
        // Location, card and mine in that order, so the walk leaves 我的 selected for the logout
        // that follows.
        int[] tabs = {R.id.rb_main_location, R.id.rb_main_card, R.id.rb_main_mine};
        for (int id : tabs) {
            say("tap the tab " + ((TextView) main.findViewById(id)).getText());
            main.findViewById(id).performClick();
            Stand.settle(300);
            show(main);
        }
    }

    private static void show(Activity a) {
        System.out.println(Screens.describe(a));
        toast();
    }

    /**
     * Shown-toast count at the last look; toast() prints only when ShadowToast's count has grown
     * past it, so one toast is never printed twice.
     */
    private static int toasts;

    /** Prints the latest toast if one was shown since the last look. */
    private static void toast() {
        // If several toasts came since the last look, only the latest is printed.
        int n = ShadowToast.shownToastCount();
        if (n > toasts) {
            System.out.println("  (toast: " + Stand.lastToast() + ")");
        }
        toasts = n;
    }

    private static void say(String s) {
        System.out.println("\n> " + s);
    }
}
