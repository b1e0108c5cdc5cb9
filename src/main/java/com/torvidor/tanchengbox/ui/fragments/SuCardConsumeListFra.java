/*
 * Lists the toll charges of one card inside SutongCardDetailActivity. onAttach keeps the host, and
 * its cardNum is passed to the presenter when the view is built, with the spinner shown, and again
 * on pull-to-refresh. Answers come to setData, which ignores them once the view is gone, refills
 * the shared row list and toggles the empty image. ConsumeAdapter draws each row from that same
 * list.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetStCardConsumeListPre;
import com.torvidor.tanchengbox.presenter.imp.GetStCardConsumePreImp;
import com.torvidor.tanchengbox.ui.activitys.SutongCardDetailActivity;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetStCardConsumeBean;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * Consume tab of SutongCardDetailActivity: the tolls paid with the card the host shows (its
 * cardNum), loaded when the view is made and again on pull-to-refresh.
 */
public class SuCardConsumeListFra extends BaseFragment implements BaseView {

    private ListView lv;
    private SwipeRefresh swipeRefresh;
    private ImageView noData;
    private SutongCardDetailActivity mActivity;
    private GetStCardConsumeListPre mPre;
    /**
     * Created in onCreateView and handed to the adapter; after that it is only cleared and
     * refilled.
     */
    private List<GetStCardConsumeBean.InfoEntity.StCardConsumeListEntity> mData;
    private ConsumeAdapter mAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a SutongCardDetailActivity; its cardNum names the card to list.
        mActivity = (SutongCardDetailActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_all_list, null);
        // The shared list layout's app bar is hidden in this tab.
        view.findViewById(R.id.app_bar_layout).setVisibility(View.GONE);
        lv = (ListView) view.findViewById(R.id.lv_integration);
        swipeRefresh = (SwipeRefresh) view.findViewById(R.id.swipeRefresh);
        noData = (ImageView) view.findViewById(R.id.no_data);
        noData.setVisibility(View.GONE);
        mData = new ArrayList<>();
        mAdapter = new ConsumeAdapter(getActivity(), mData);
        lv.setAdapter(mAdapter);
        mPre = new GetStCardConsumePreImp(this);
        // initEvent is called here after the views are found, because it uses swipeRefresh.
        initEvent();
        setRefreshing(swipeRefresh, true);
        mPre.getStCardConsumeList(mActivity.cardNum);
        return view;
    }

    @Override
    protected void initEvent() {
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The empty image is hidden before each request; setData shows it again if no rows
                // come back.
                noData.setVisibility(View.GONE);
                mPre.getStCardConsumeList(mActivity.cardNum);
            }
        });
    }

    /**
     * The presenter sends null after an error, which only stops the spinner and leaves the rows.
     */
    @Override
    public void setData(Object data) {
        // lv is set to null in onDestroyView, so an answer that arrives after the view is gone
        // returns before it touches the old views.
        if (lv == null) {
            return;
        }
        setRefreshing(swipeRefresh, false);
        if (data instanceof GetStCardConsumeBean) {
            GetStCardConsumeBean bean = (GetStCardConsumeBean) data;
            mData.clear();
            // A missing info or list gives an empty row list and the empty image.
            if (bean.getInfo() != null && bean.getInfo().getStCardConsumeList() != null) {
                mData.addAll(bean.getInfo().getStCardConsumeList());
            }
            noData.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as destroyed for setData.
        lv = null;
    }

    /** One row per toll: where and when the car passed, the amount and the card balance after it. */
    private static class ConsumeAdapter extends BaseAdapter {
        private Context mContext;
        /**
         * The same list object as mData, so notifyDataSetChanged picks up each refill.
         */
        private List<GetStCardConsumeBean.InfoEntity.StCardConsumeListEntity> mList;

        ConsumeAdapter(Context context, List<GetStCardConsumeBean.InfoEntity.StCardConsumeListEntity> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and only new ones are inflated. Every field is set again
            // each time, so no text from an earlier row is left behind.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_su_card_consume, null);
            }
            GetStCardConsumeBean.InfoEntity.StCardConsumeListEntity item = mList.get(position);
            ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getPassEndTime());
            ((TextView) convertView.findViewById(R.id.tv_address)).setText(item.getPassAddress());
            ((TextView) convertView.findViewById(R.id.tv_money)).setText("消费金额：￥" + item.getConsumeAmount());
            ((TextView) convertView.findViewById(R.id.tv_remain)).setText("余额：￥" + item.getRemain());
            return convertView;
        }
    }
}
