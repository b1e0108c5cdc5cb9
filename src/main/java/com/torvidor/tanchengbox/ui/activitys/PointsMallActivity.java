/*
 * Runs the points mall with two tabs held in the what field. "can" shows the user's total points
 * and a link to move points to the wallet; "has" shows the list of items already exchanged. Tab
 * rows and EventBus messages switch tabs and start the matching presenter request, and every
 * presenter answers through setData, which branches on the result type. The screen registers with
 * EventBus in onCreate and unregisters in onDestroy, so "voucher" messages reach it only while it
 * exists. Presenters are created on first use and then reused.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.MyAccountPresenter;
import com.torvidor.tanchengbox.presenter.SearchCanExchangeProductPre;
import com.torvidor.tanchengbox.presenter.SearchHasAuctionProductPre;
import com.torvidor.tanchengbox.presenter.imp.MyAccountPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.RemoveShowGoodsVoucherImp;
import com.torvidor.tanchengbox.presenter.imp.SearchHasAuctionProductPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.PointMallAda;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Account;
import com.torvidor.tanchengbox.ui.bean.AuctionHasListBeanNew;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.PointsMallHasListBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.ViewHolder;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PointsMallActivity extends BaseActivity implements BaseView, SwipeRefresh.OnRefreshListener {
    ListView lvPoint;
    SwipeRefresh swipeRefresh;
    LinearLayout llAuctionToWallet;
    TextView tvCan;
    LinearLayout llCan;
    View tvHas;
    LinearLayout llHas;
    TextView tvTotalPoint;
    LinearLayout llTotalPoint;
    FrameLayout flPoint;
    /**
     * Tab state, either "can" or "has"; click, refresh and resume behaviour all branch on it.
     */
    private String what = "can";
    /**
     * Stays empty until an Account result arrives, which keeps the wallet-transfer row inert until
     * then.
     */
    private String canAuction = "";
    /**
     * Copied from the account's change_control; only "1" lets the wallet-transfer screen open.
     */
    private String chang_Control = "";
    private MyAccountPresenter mAccountPresenter;
    private PointMallAda mPointMallAda;
    private int mRemoveNum;
    private PointMallAda ada;
    private SearchCanExchangeProductPre searchCanExchangeProductPre;
    private SearchHasAuctionProductPre searchHasAuctionProductPre;
    private List<AuctionHasListBeanNew.InfoBean.ListBean> mPointsMallHas;
    private RemoveShowGoodsVoucherImp mRemoveShowGoodsVoucher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_mall);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initEvent();
    }

    @Override
    protected void initEvent() {
        what = "can";
        ActivityHelp.getInstance().setToolbar(this, "积分商城", R.mipmap.back);
        lvPoint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Items respond to clicks only on the "has" tab; the chosen item's er id is passed
                // to the voucher screen as gv_Id.
                if (!what.equals("can")) {
                    PointsMallHasListBean.InfoBean bean = (PointsMallHasListBean.InfoBean) adapterView.getAdapter().getItem(i);
                    startActivity(new Intent(PointsMallActivity.this, HasVoucherActivity.class).putExtra("gv_Id", "" + bean.getEr_Id()));
                }
            }
        });
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the "can" tab the account, and with it the total, is fetched again each time the
        // screen comes back to the front; the "has" list is not reloaded here.
        if (what.equals("can")) {
            getAccountInfo();
        }
    }

    /**
     * 获取账户信息
     */
    private void getAccountInfo() {
        if (mAccountPresenter == null) {
            mAccountPresenter = new MyAccountPresenterImp(this);
        }
        mAccountPresenter.getAccountInfo();
    }

    @Override
    public void setData(Object t) {
        // Every result, including null, ends the pull-to-refresh spinner first, so a finished
        // "has" reload clears it.
        swipeRefresh.setRefreshing(false);
        if (t instanceof Account) {
            Account account = (Account) t;
            chang_Control = account.getInfo().getChange_control();
            // The score is kept as a string for the transfer screen's intent extra and is also
            // shown in the total view.
            canAuction = account.getInfo().getScore() + "";
            tvTotalPoint.setText(account.getInfo().getScore() + "");
        } else if (t instanceof AuctionHasListBeanNew) {
            mPointsMallHas = ((AuctionHasListBeanNew) t).getInfo().getList();
            if (mRemoveShowGoodsVoucher == null)
                mRemoveShowGoodsVoucher = new RemoveShowGoodsVoucherImp(this);

                // Each list result builds a fresh adapter over the new list instead of updating
                // the previous one.
                mPointMallAda = new PointMallAda(PointsMallActivity.this, mPointsMallHas) {
                    @Override
                    public void convert(ViewHolder vh, AuctionHasListBeanNew.InfoBean.ListBean bean, int position) {
                    }
                };
                lvPoint.setAdapter(mPointMallAda);
        } else if (t == null) {
            List<AuctionHasListBeanNew.InfoBean.ListBean> aucts = new ArrayList<>();
            PointMallAda emptyAda = new PointMallAda(PointsMallActivity.this, aucts) {
                @Override
                public void convert(ViewHolder vh, AuctionHasListBeanNew.InfoBean.ListBean bean, int position) {
                }
            };
            lvPoint.setAdapter(emptyAda);
        } else if (t instanceof Bean) {
            Bean bean = (Bean) t;
            // The removal happens only when the returned info matches the success text exactly;
            // any other text leaves the list as it is.
            if (bean.getInfo().toString().equals("删除成功")) {
                mPointsMallHas.remove(mRemoveNum);
                mPointMallAda.notifyDataSetChanged();
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_auction_to_wallet:
                // This row is ignored until the account has loaded. After that, the change_control
                // flag decides between opening the transfer screen with the score and showing a
                // toast.
                if (canAuction.equals("")) {
                    return;
                }
                if (chang_Control.equals("1")) {
                    startActivity(new Intent(PointsMallActivity.this, AuctionToWalletActivty.class).putExtra("canAuction", canAuction));
                } else {
                    showToast("积分兑换功能升级中");
                }
                break;
            case R.id.ll_can:
                // Both tab indicators are hidden first, then only the chosen tab's indicator and
                // panels are shown.
                hindView();
                what = "can";
                flPoint.setVisibility(View.VISIBLE);
                tvCan.setVisibility(View.VISIBLE);
                swipeRefresh.setVisibility(View.GONE);
                llAuctionToWallet.setVisibility(View.VISIBLE);
                getAccountInfo();
                break;
            case R.id.ll_has:
                hindView();
                what = "has";
                flPoint.setVisibility(View.GONE);
                tvHas.setVisibility(View.VISIBLE);
                llAuctionToWallet.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
                // 加载已兑换数据
                if (searchHasAuctionProductPre == null)
                    searchHasAuctionProductPre = new SearchHasAuctionProductPresenterImp(this);
                // A loading indicator is shown for the tab switch, whereas pull-to-refresh relies
                // on its own spinner.
                showLoading();
                searchHasAuctionProductPre.searchHasAuctionProductPre(SP.account(this));
                break;
        }
    }

    private void hindView() {
        tvCan.setVisibility(View.INVISIBLE);
        tvHas.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRefresh() {
        // Pulling to refresh does nothing on the "can" tab, where no list request is made.
        if (!what.equals("can")) {
            if (searchHasAuctionProductPre == null)
                searchHasAuctionProductPre = new SearchHasAuctionProductPresenterImp(this);
            searchHasAuctionProductPre.searchHasAuctionProductPre(SP.account(this));
        }
    }

    /**
     * 面额兑换成功通知页面跳转
     */
    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // After an exchange, switches to the "has" tab and reloads it with the same request the
        // tab row uses.
        if ("voucher".equals(event.msg)) {
            hindView();
            what = "has";
            flPoint.setVisibility(View.GONE);
            tvHas.setVisibility(View.VISIBLE);
            if (searchHasAuctionProductPre == null)
                searchHasAuctionProductPre = new SearchHasAuctionProductPresenterImp(this);
            searchHasAuctionProductPre.searchHasAuctionProductPre(SP.account(this));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
