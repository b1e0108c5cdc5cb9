/*
 * Checks that the session cookie set by a login answer is sent on a later, unrelated call and is
 * dropped once the session is cleared. LocalApi serves both paths and records each request's
 * Cookie header in arrival order. Waiting on the shared counter after each call keeps the three
 * requests strictly one after another, so the recorded list lines up with the calls.
 */
package com.torvidor.tanchengbox.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torvidor.tanchengbox.model.imp.LoginModelImp;
import com.torvidor.tanchengbox.model.imp.VersionModelImp;

import com.torvidor.tanchengbox.support.Stand;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Callback;
import retrofit2.Response;

// A plain Application: these tests need only the network layer, not App's start-up.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiHeadersTest {

    @Test
    public void sessionCookieIsKeptForOtherCallsUntilClearSession() throws Exception {
        LocalApi api = new LocalApi();
        api.answer("loginSimple", "{\"result\":1}", "JSESSIONID=s1; Path=/");
        api.answer("checkVersion", "{\"result\":1}", null);
        // Both callbacks count, so each wait ends whether the call succeeds or fails, and the
        // final asserts then show what went wrong.
        final AtomicInteger answers = new AtomicInteger();
        Callback<String> callback = new Callback<String>() {
            @Override
            public void onResponse(Response<String> response) {
                answers.incrementAndGet();
            }

            @Override
            public void onFailure(Throwable t) {
                answers.incrementAndGet();
            }
        };
        try {
            LoginModelImp login = new LoginModelImp();
            // Clearing before logging in means the login request itself carries no cookie, which
            // gives the leading "" entry.
            login.clearSession();
            login.loginSimple("cGFyYW1z\n", callback);
            Stand.await(() -> answers.get() == 1);
            new VersionModelImp().checkVersion(callback);
            Stand.await(() -> answers.get() == 2);
            login.clearSession();
            new VersionModelImp().checkVersion(callback);
            Stand.await(() -> answers.get() == 3);
        } finally {
            // The server is stopped even when a call or a wait throws.
            api.stop();
        }
        assertEquals(3, answers.get());
        // No cookie on the login request, the "s1" session on the version check, and none after
        // clearSession.
        assertEquals(Arrays.asList("", "JSESSIONID=s1", ""), api.cookies);
    }
}
