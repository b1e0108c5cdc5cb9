/*
 * Starts the app under Robolectric with App as the application and checks what its onCreate leaves
 * behind: L.isDebug and T.isShow set, CrashHandlerUtil installed as the thread's default handler,
 * a push account bind that answers at once, and no user logged in.
 */
package com.torvidor.tanchengbox;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.torvidor.tanchengbox.utils.CrashHandlerUtil;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.T;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** App.onCreate runs with the stand-ins (Bugly, Baidu stat and map, push) and sets up the app's helpers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppStartTest {

    @Test
    public void onCreateRunsWithStandIns() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertTrue(L.isDebug);
        assertTrue(T.isShow);
        assertSame(CrashHandlerUtil.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // A one-element array lets the anonymous callback record success, since a local it
        // captures must be effectively final.
        final boolean[] ok = {false};
        PushServiceFactory.getCloudPushService().bindAccount("13800000000", new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                ok[0] = true;
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
        // Checked right after bindAccount returns, so the test passes only if onSuccess ran inside
        // that call.
        assertTrue(ok[0]);
        assertFalse(App.isLogin);
    }
}
