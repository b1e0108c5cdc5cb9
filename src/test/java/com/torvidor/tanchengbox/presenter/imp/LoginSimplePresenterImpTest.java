/*
 * Checks LoginSimplePresenterImp against answers queued on LocalApi: a result of 1 must reach the
 * view as a User through setData, and a result of 0 must reach it as an ErrorBean through setData
 * too. Each view callback appends to shown, so the order and type of the entries tell which
 * callback ran.
 */
package com.torvidor.tanchengbox.presenter.imp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torvidor.tanchengbox.net.LocalApi;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ErrorBean;
import com.torvidor.tanchengbox.ui.bean.User;

import com.torvidor.tanchengbox.support.Stand;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A plain Application: these tests need only the network layer, not App's start-up.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginSimplePresenterImpTest {

    /**
     * Thread-safe list, so callbacks on another thread can add while the test polls its size.
     */
    private final List<Object> shown = new CopyOnWriteArrayList<>();

    private final BaseView<Object> view = new BaseView<Object>() {
        @Override
        public void setData(Object data) {
            shown.add(data);
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showError(String message) {
            shown.add(message);
        }

        @Override
        public void showReturnError() {
            // A fixed String marker, so a return error would land in shown and fail the casts
            // below.
            shown.add("returnError");
        }
    };

    @Test
    public void base64AnswerBecomesUserOnResultOneAndErrorBeanOnResultZero() throws Exception {
        LocalApi api = new LocalApi();
        try {
            LoginSimplePresenterImp presenter = new LoginSimplePresenterImp(view);
            // Each answer is queued just before the call that should get it, and waiting for the
            // count to grow keeps the two replies in order.
            api.answer("loginSimple", "{\"result\":1,\"info\":{\"userName\":\"alice\",\"userAccount\":\"13800000000\"}}", null);
            presenter.loginSimple("alice", "secret", "1", "1.0", "test");
            Stand.await(() -> shown.size() == 1);
            api.answer("loginSimple", "{\"result\":0,\"info\":{\"result\":\"wrong password\"}}", null);
            presenter.loginSimple("alice", "guess", "1", "1.0", "test");
            Stand.await(() -> shown.size() == 2);
        } finally {
            api.stop();
        }
        assertEquals("alice", ((User) shown.get(0)).getInfo().getUserName());
        assertEquals("wrong password", ((ErrorBean) shown.get(1)).getInfo().getResult());
    }
}
