/*
 * onCreate connects a ListView to an inner adapter over the messages list and starts two requests.
 * GetMyNewsAndServicePreImp fetches the unread counts and latest titles, and MessagePresenterImp
 * fetches the messages. Both answers arrive through setData, which tells them apart by type. A
 * MessageListBean replaces the list and toggles the no-data text, and a MyNewsAndServiceBean fills
 * the two summary lines. Tapping a row opens MessageDetailActivity with that message and a
 * noNotice flag.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.MessagePre;
import com.torvidor.tanchengbox.presenter.MyNewsAndServicePre;
import com.torvidor.tanchengbox.presenter.imp.GetMyNewsAndServicePreImp;
import com.torvidor.tanchengbox.presenter.imp.MessagePresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.MessageListBean;
import com.torvidor.tanchengbox.ui.bean.MyNewsAndServiceBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: the unread summary of messages and service answers on top, the pushed messages below;
 * a message opens MessageDetailActivity.
 */
public class MessageListActivity extends BaseActivity implements BaseView {

    TextView tvMsgSummary;
    TextView tvServiceSummary;
    ListView lvMessage;
    TextView tvNoData;
    /**
     * Shared by setData and the adapter. It is cleared and refilled in place, so the adapter
     * always reads the same list object.
     */
    private List<MessageListBean.InfoBean> messages = new ArrayList<>();
    private MessageAdapter mAdapter;
    private MessagePre messagePre;
    private MyNewsAndServicePre newsAndServicePre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ActivityHelp.getInstance().setToolbar(this, "消息中心", R.mipmap.back);
        tvMsgSummary = (TextView) findViewById(R.id.tv_msg_summary);
        tvServiceSummary = (TextView) findViewById(R.id.tv_service_summary);
        lvMessage = (ListView) findViewById(R.id.lv_message);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        mAdapter = new MessageAdapter();
        lvMessage.setAdapter(mAdapter);
        lvMessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes messages directly, because the adapter shows messages
                // in list order.
                startActivity(new Intent(MessageListActivity.this, MessageDetailActivity.class)
                        .putExtra("noNotice", true).putExtra("bean", messages.get(position)));
            }
        });
        newsAndServicePre = new GetMyNewsAndServicePreImp(this);
        // The two requests are independent, and setData handles their answers in either order.
        newsAndServicePre.getMyNewsAndService("");
        messagePre = new MessagePresenterImp(this);
        messagePre.MessageList();
    }

    @Override
    public void setData(Object data) {
        if (data instanceof MessageListBean) {
            messages.clear();
            messages.addAll(((MessageListBean) data).getInfo());
            tvNoData.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        } else if (data instanceof MyNewsAndServiceBean) {
            MyNewsAndServiceBean.InfoBean info = ((MyNewsAndServiceBean) data).getInfo();
            // nonNull turns a missing title or time into an empty string; 3 unread with neither
            // gives 消息(3未读) followed by two spaces.
            tvMsgSummary.setText("消息(" + info.getNotReadMsgNum() + "未读) " + nonNull(info.getMsgTitle()) + " " + nonNull(info.getMsgPushTime()));
            tvServiceSummary.setText("客服(" + info.getNotReadServiceNum() + "未读) " + nonNull(info.getServiceTitle()) + " " + nonNull(info.getServicePushTime()));
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * As an inner class it reads the activity's messages list directly; item ids are just
     * positions.
     */
    class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a row is inflated only when there is none to reuse, and both
            // texts are set on every call so no old values remain.
            if (convertView == null) {
                convertView = View.inflate(MessageListActivity.this, R.layout.item_message, null);
            }
            ((TextView) convertView.findViewById(R.id.tv_msg_title)).setText(messages.get(position).getTitle());
            ((TextView) convertView.findViewById(R.id.tv_msg_content)).setText(messages.get(position).getMsg());
            return convertView;
        }
    }
}
