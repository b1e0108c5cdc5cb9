/*
 * Covers the message list and the online question service against the tcserver stub, which is
 * started and logged into before each test. The first test opens the second of two messages and
 * checks that the opening intent carries noNotice. The second test asks a question under one of
 * the service topics and waits for the stub's answer to join the conversation.
 */
package com.torvidor.tanchengbox.mine;

import static com.torvidor.tanchengbox.mine.Screens.toast;
import static com.torvidor.tanchengbox.support.Stand.tap;
import static com.torvidor.tanchengbox.support.Stand.text;
import static com.torvidor.tanchengbox.support.Stand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.torvidor.tanchengbox.App;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.message.customer.OnlineAnswerActivity;
import com.torvidor.tanchengbox.support.Stand;
import com.torvidor.tanchengbox.ui.activitys.MessageListActivity;
import com.torvidor.tanchengbox.ui.activitys.OnlineService2Activity;
import com.torvidor.tanchengbox.ui.adapters.QueryQuestionBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J19 the message list and one message; J20 a question asked online and its answer in the conversation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MessageServiceJobsTest {

    @Before
    public void up() throws Exception {
        Stand.start();
        Stand.logIn();
    }

    @After
    public void down() {
        Stand.stop();
    }

    @Test
    public void messageListOpensAMessage() {
        Activity list = Stand.launch(MessageListActivity.class);
        ListView messages = (ListView) list.findViewById(R.id.lv_message);
        // The summary must report two unread messages, followed by the newest title.
        assertTrue(Stand.await(() -> messages.getAdapter().getCount() == 2
                && text(list, R.id.tv_msg_summary).startsWith("消息(2未读) 积分商城上新")));
        Stand.nextStarted();
        messages.performItemClick(null, 1, 1);
        // The intent is captured so its noNotice extra can be checked before the detail is
        // launched from it.
        Intent open = Stand.awaitStarted();
        assertTrue(open.getBooleanExtra("noNotice", false));
        Activity detail = Stand.launch(open);
        assertEquals("油卡充值到账提醒", text(detail, R.id.tv_title));
        assertEquals("您的主卡充值已到账，请及时分配到副卡。", text(detail, R.id.tv_content));
    }

    @Test
    public void questionAskedOnlineIsAnsweredInTheConversation() {
        Activity service = Stand.launch(OnlineService2Activity.class);
        ListView topics = (ListView) service.findViewById(R.id.lv_integration);
        Stand.nextStarted();
        topics.performItemClick(null, 6, 6);
        OnlineAnswerActivity chat = Stand.launch(Stand.awaitStarted());
        // An empty question is refused with a toast.
        tap(chat, R.id.btn_commit);
        assertTrue(toast("提问内容不能为空"));
        type(chat, R.id.et_content, "油卡余额怎么查");
        tap(chat, R.id.btn_commit);
        // The two awaits below are joined by ||, so the second one waits again only if the first
        // returns false, giving the polling screen a second window.
        ListView lv = (ListView) chat.findViewById(R.id.lv);
        // The screen polls the conversation every 5 s.
        assertTrue(Stand.await(() -> lv.getAdapter().getCount() >= 2)
                || Stand.await(() -> lv.getAdapter().getCount() >= 2));
        // The last row is the answer, and the row before it is the question just asked.
        int last = lv.getAdapter().getCount() - 1;
        assertEquals("油卡余额怎么查", ((QueryQuestionBean.InfoEntity) lv.getAdapter().getItem(last - 1)).getContent());
        assertTrue(((QueryQuestionBean.InfoEntity) lv.getAdapter().getItem(last)).getContent().startsWith("油卡问题"));
        // After one question, the stub's user keeps two entries in questions.
        assertEquals(2, tcserver.TcServer.store().users.get(Stand.PHONE).questions.size());
    }
}
