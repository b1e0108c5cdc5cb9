/*
 * Lists the user's loan car applications and lets each one be revoked. LoanBuyCarRecordPre loads
 * the list and RevokeApplyOrderPre sends a revoke, and both report to the one setData, which tells
 * results apart by type: a LoanBuyCarRecordBean replaces the rows, while another Bean triggers a
 * reload. The id to revoke passes through the mCancelId field, set when a row's text is tapped and
 * read when the confirmation dialog's positive button is pressed.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.LoanBuyCarRecordPre;
import com.torvidor.tanchengbox.presenter.RevokeApplyOrderPre;
import com.torvidor.tanchengbox.presenter.imp.LoanBuyCarRecordPreImp;
import com.torvidor.tanchengbox.presenter.imp.RevokeApplyOrderPreImp;
import com.torvidor.tanchengbox.ui.adapters.LoanBuyCarRecordAda;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.LoanBuyCarRecordBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款买车申请记录Act
 */
public class LoanBuyCarRecordAct extends BaseActivity implements BaseView {

    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    ListView lv;
    SwipeRefresh srl;
    ImageView imgNoData;
    //===================================================
    private List<LoanBuyCarRecordBean.InfoBean.BusinessOrderListBean> mData;
    private LoanBuyCarRecordAda mLoanBuyCarRecordAda;
    private LoanBuyCarRecordPre mLoanBuyCarRecordPre;
    private RevokeApplyOrderPre mRevokeApplyOrderPre;
    /**
     * Created on first use and then reused; because its positive button reads mCancelId at click
     * time, one builder serves every row.
     */
    AlertDialog.Builder dialog;
    /**
     * Id of the row most recently tapped for revoke; null until the first tap.
     */
    private String mCancelId;
    //===================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_loan_buy_car_record);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(LoanBuyCarRecordAct.this, "申请记录", R.mipmap.back);

        mLoanBuyCarRecordPre = new LoanBuyCarRecordPreImp(this);
        mRevokeApplyOrderPre = new RevokeApplyOrderPreImp(this);

        //延迟请求数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoanBuyCarRecordPre.loanBuyCarRecord();
                srl.setRefreshing(true);
            }
        }, 350);

        initView();
        initEvent();
    }

    @Override
    protected void initEvent() {
        //刷新
        srl.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mLoanBuyCarRecordPre.loanBuyCarRecord();
            }
        });

        mLoanBuyCarRecordAda.setOnTvClickListener(new LoanBuyCarRecordAda.OnTvClickListener() {
            @Override
            public void click(int position) {
                // The adapter item at the reported position is cast to the order row type to read
                // its id.
                LoanBuyCarRecordBean.InfoBean.BusinessOrderListBean bean=(LoanBuyCarRecordBean.InfoBean.BusinessOrderListBean) mLoanBuyCarRecordAda.getItem(position);
                showMyDialog(bean.getId());
                // Setting this after showMyDialog still works, because the dialog reads it only
                // when the positive button is pressed, after this method has finished.
                mCancelId=bean.getId();
            }
        });
    }

    /**
     * 显示撤销申请弹出框
     */
    private void showMyDialog(String cancelId) {
        if (dialog==null){
            dialog = new AlertDialog.Builder(LoanBuyCarRecordAct.this);
            dialog.setTitle("提示");
            dialog.setMessage("确定撤销申请？");
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Reads the field, not the cancelId argument, since this listener is built on
                    // the first call only and must use the id from the latest tap.
                    mRevokeApplyOrderPre.revokeApplyOrder(mCancelId);
                    dialog.dismiss();
                }
            });
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        // Each call builds and shows a new dialog from the kept builder.
        dialog.show();
    }

    private void initView() {
        mData = new ArrayList<>();
        mLoanBuyCarRecordAda = new LoanBuyCarRecordAda(this, mData);
        lv.setAdapter(mLoanBuyCarRecordAda);
    }

    @Override
    public void setData(Object object) {
        srl.setRefreshing(false);
        // Checked before Bean, so a record result is handled as rows even if that type is also a
        // Bean.
        if (object instanceof LoanBuyCarRecordBean) {
            LoanBuyCarRecordBean carBusinessApplyBean = (LoanBuyCarRecordBean) object;
            mData.clear();
            // With zero orders imgNoData is shown and mData stays empty; otherwise the image is
            // hidden and the orders are copied in order.
            if (carBusinessApplyBean.getInfo().getBusinessOrderList().size() == 0) {
                imgNoData.setVisibility(View.VISIBLE);
            } else {
                imgNoData.setVisibility(View.GONE);

                mData.addAll(carBusinessApplyBean.getInfo().getBusinessOrderList());
            }
            mLoanBuyCarRecordAda.notifyDataSetChanged();
        } else if (object instanceof Bean) {
            // Reloads the list; the spinner is turned back on because the first line of setData
            // turned it off.
            mLoanBuyCarRecordPre.loanBuyCarRecord();
            srl.setRefreshing(true);
        }
    }

}
