/*
 * Lets the user split a main oil card's amount across its sub cards before confirming. onCreate
 * reads the main card number and amount from the intent, initView creates the three presenters and
 * the list adapter, and initEvent then attaches listeners to them. Every presenter answers through
 * setData, which tells the replies apart by class: sub-card pages fill mData, the distribution
 * reply stores the remaining amount, and a balance reply updates one row. The confirm button turns
 * the entries of the map shared with the adapter into parameters for DistributOrderActivity.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetDistributeMoneyPre;
import com.torvidor.tanchengbox.presenter.GetSubCardBalancePre;
import com.torvidor.tanchengbox.presenter.GetSubOilCardPre;
import com.torvidor.tanchengbox.presenter.imp.GetDistributeMoneyPreImp;
import com.torvidor.tanchengbox.presenter.imp.GetSubCardBalancePreImp;
import com.torvidor.tanchengbox.presenter.imp.GetSubOilCardPreImp;
import com.torvidor.tanchengbox.ui.adapters.GetSubOilCardAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetDistributeMoneyBean;
import com.torvidor.tanchengbox.ui.bean.GetSubOilCardBean;
import com.torvidor.tanchengbox.ui.bean.Parameter2;
import com.torvidor.tanchengbox.ui.bean.RemainBalanceInfo;
import com.torvidor.tanchengbox.utils.ViewUtil;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SubOilCardActivity extends BaseActivity implements BaseView, View.OnClickListener {

    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    TextView tvMainCardNum;
    TextView tvMainCardBalance;
    EditText etextSearch;
    ListView lv;
    SwipeRefresh srl;
    ImageView imgNoData;
    TextView txtAssignedMoney;
    TextView txtClear;
    TextView txtConfirm;
    LinearLayout layoutNoCard;
    TextView txtAddSubCard;
    TextView txtNotice;
    private GetSubOilCardPre mGetSubOilCardPre;
    private GetDistributeMoneyPre mGetDistributeMoneyPre;
    private GetSubCardBalancePre getSubCardBalancePre;
    /**
     * REFRESH and LOAD tell setData whether a page replaces mData or is appended to it.
     */
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Static, so one mode is shared by every instance of this activity. refreshList and load set
     * it just before each request.
     */
    private static int mCurrent = REFRESH;
    private static final int size = 10;
    private String mMainOilCardNo;
    /**
     * Only mFenpeiMoney is initialised to -1 here. mAmount starts at 0 and is then read from the
     * "amount" extra, which defaults to -1 when absent.
     */
    private double mAmount, mFenpeiMoney = -1;
    private GetSubOilCardAdapter mGetSubOilCardAdapter;
    /**
     * Full list of loaded sub cards; the search box filters it into mSearchData without changing
     * it.
     */
    private List<GetSubOilCardBean.InfoEntity.SubOilCardListEntity> mData;
    private List<GetSubOilCardBean.InfoEntity.SubOilCardListEntity> mSearchData = new ArrayList<>();
    private GetSubOilCardBean bean;
    private boolean isFirst = true;
    public static List<GetSubOilCardBean.InfoEntity.SubOilCardListEntity> fenPeiList = new ArrayList<>();
    /**
     * onActivityResult builds the popup only for request 1 answered with result 2.
     */
    private final int REQUEST_CODE = 1, RESULT_CODE = 2;
    private PopupWindow popupWindow1;
    private DecimalFormat df;
    /**
     * Row of the last sub card whose balance was requested. The RemainBalanceInfo reply is written
     * to this row, so a second click before that reply arrives redirects it.
     */
    private int finalPosition;
    /**
     * Keys are sub card numbers and values are amount strings, as the confirm branch of onClick
     * reads them. The same instance is handed to the adapter, and the clear button empties it.
     */
    private Map<String, String> map = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_mng_sub);
        ButterKnife.bind(this);
        toolbar.setTitle("");
        toolbarTitle.setText("预分配");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubOilCardActivity.this.onBackPressed();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            mMainOilCardNo = intent.getStringExtra("oilCardNumber");
            mAmount = intent.getDoubleExtra("amount", -1);
        }

        // initView must come first: initEvent registers a listener on the adapter that initView
        // creates and relies on its presenters.
        initView();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the search text fires afterTextChanged with an empty string, which puts the
        // unfiltered mData back on the adapter.
        etextSearch.setText("");
        // Waits 350 ms, then starts a page-0 reload and the distribution-money request. Both
        // replies come back through setData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
                mGetDistributeMoneyPre.getDistributeMoney(mMainOilCardNo);
                setRefreshing(srl, true);
            }
        }, 350);


    }

    @Override
    protected void initEvent() {
        srl.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The filter is dropped first so that the reloaded page is shown unfiltered.
                etextSearch.setText("");
                refreshList();
            }
        });

        etextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on a substring of the card number. Typing "12" keeps a card "0012345"
                // and drops "0034567". While mData is empty, typed text leaves the list as it is.
                mSearchData.clear();
                if (s.length() > 0) {
                    String content = s.toString();
                    if (mData != null && mData.size() != 0) {
                        for (int i = 0; i < mData.size(); i++) {
                            if (mData.get(i).getOilCardNumber().contains(content)) {
                                mSearchData.add(mData.get(i));
                            }

                        }

                        mGetSubOilCardAdapter.setData(mSearchData);
                        mGetSubOilCardAdapter.notifyDataSetChanged();
                        if (mSearchData.size() == 0) {
                            layoutNoCard.setVisibility(View.VISIBLE);
                            txtNotice.setText("您查询的副卡还没添加，快去添加副卡吧～");
                        } else {
                            layoutNoCard.setVisibility(View.GONE);
                        }
                    }

                } else {
                    mGetSubOilCardAdapter.setData(mData);
                    mGetSubOilCardAdapter.notifyDataSetChanged();
                    // Relies on mData being non-null, which holds once initView has run.
                    if (mData.size() == 0) {
                        layoutNoCard.setVisibility(View.VISIBLE);
                        txtNotice.setText("当前主卡还没有副卡，快去添加副卡吧～");
                    } else {
                        layoutNoCard.setVisibility(View.GONE);
                    }
                }
            }


        });

        txtClear.setOnClickListener(this);
        txtConfirm.setOnClickListener(this);
        txtAddSubCard.setOnClickListener(this);
        // A row click records its position and asks for that sub card's balance; the reply reaches
        // setData as RemainBalanceInfo.
        mGetSubOilCardAdapter.setOnCheckItemClickListner(new GetSubOilCardAdapter.OnCheckItemClickListner() {
            @Override
            public void onItemClicked(int position, String subOilCardNumber) {
                finalPosition = position;
                getSubCardBalancePre.getSubCardBalance(subOilCardNumber);
            }
        });
    }

    private void initView() {
        if (mGetSubOilCardPre == null) {
            mGetSubOilCardPre = new GetSubOilCardPreImp(this);
        }

        if (mGetDistributeMoneyPre == null) {
            mGetDistributeMoneyPre = new GetDistributeMoneyPreImp(this);
        }
        if (getSubCardBalancePre == null) {
            getSubCardBalancePre = new GetSubCardBalancePreImp(this);
        }

        // The number is shown plainly at first; setData later redraws it with its last four
        // characters bolded.
        tvMainCardNum.setText(mMainOilCardNo);
        srl.setColorSchemeResources(R.color.main_blue, R.color.blue_choose, R.color.colorPrimary);
        df = new DecimalFormat("0.00");
        // The "0.00" pattern always prints two decimals, so an amount of 1234.5 shows as "¥
        // 1234.50".
        tvMainCardBalance.setText("¥ " + df.format(mAmount));
        mData = new ArrayList<>();
        mGetSubOilCardAdapter = new GetSubOilCardAdapter(this, mData, tvMainCardBalance, txtAssignedMoney, txtConfirm, mAmount, map);
        lv.setAdapter(mGetSubOilCardAdapter);


    }


    /**
     * Zero-based page index sent to the sub-card presenter. rechargeFlag turns false once a page
     * comes back empty, which stops load from asking for more.
     */
    private int mRechargePage = 0;
    private boolean rechargeFlag = true;

    /**
     * Starts over from page 0 in REFRESH mode, so setData replaces mData with the result.
     */
    public void refreshList() {
        mCurrent = REFRESH;
        mRechargePage = 0;
        rechargeFlag = true;
        request(mRechargePage);
    }

    private void request(int page) {
        // The page is sent as a string, e.g. page 2 becomes "2".
        mGetSubOilCardPre.getSubOilCard(mMainOilCardNo, page + "");
    }

    /**
     * While more pages may exist, this requests the next one in LOAD mode. Otherwise it only stops
     * the spinner and reports completion.
     */
    private void load() {
        mCurrent = LOAD;
        if (rechargeFlag) {
            mRechargePage++;
            request(mRechargePage);
        } else {
            setRefreshing(srl, false);
            showToast(this, "加载完成", 3000);
        }
    }

    @Override
    public void setData(Object data) {
        // A null result only stops the refresh indicator.
        if (data == null) {
            setRefreshing(srl, false);
            return;
        }
        if (data instanceof GetSubOilCardBean) {
            bean = (GetSubOilCardBean) data;
            // REFRESH replaces the list contents with the page, while LOAD appends the page to
            // mData and notifies the adapter.
            switch (mCurrent) {
                case REFRESH:
                    if (bean.getInfo().getSubOilCardList().size() != 0) {
                        layoutNoCard.setVisibility(View.GONE);
                        mData.clear();
                        mData.addAll(bean.getInfo().getSubOilCardList());
                        mGetSubOilCardAdapter.setData(mData);
                        mGetSubOilCardAdapter.notifyDataSetChanged();
                    } else {
                        layoutNoCard.setVisibility(View.VISIBLE);
                        // An empty page in REFRESH mode marks the end, so later load calls stop
                        // without sending a request.
                        rechargeFlag = false;
                        txtNotice.setText("当前主卡还没有副卡，快去添加副卡吧～");
                    }
                    break;
                case LOAD:
                    if (bean.getInfo().getSubOilCardList().size() != 0) {
                        mData.addAll(bean.getInfo().getSubOilCardList());
                        mGetSubOilCardAdapter.notifyDataSetChanged();
                    } else {
                        rechargeFlag = false;
                        showToast(this, "加载完成", 3000);
                    }
                    break;
            }
            // Runs after either mode, so the spinner stops whether or not the page had rows.
            setRefreshing(srl, false);
        } else if (data instanceof GetDistributeMoneyBean) {
            GetDistributeMoneyBean dBean = (GetDistributeMoneyBean) data;
            if (!TextUtils.isEmpty(mMainOilCardNo)) {
                // Splits off the last four characters so they can be bolded, so the number needs
                // at least four. For example, "ABCDEFGH" becomes "ABCD" followed by a bold "EFGH".
                String back = mMainOilCardNo.substring(0, mMainOilCardNo.length() - 4);
                String last = mMainOilCardNo.substring(mMainOilCardNo.length() - 4);
                tvMainCardNum.setText(Html.fromHtml(back + "<font><b><b>" + last + "</b></b></font>"));
            }
            // mFenpeiMoney stays -1 until this reply arrives.
            mFenpeiMoney = dBean.getInfo().getRemainAmount();
        } else if (data instanceof RemainBalanceInfo) {
            RemainBalanceInfo bean = (RemainBalanceInfo) data;
            // Applies the fetched balance to the row that the item click stored in finalPosition.
            mGetSubOilCardAdapter.setAmount(finalPosition, bean.getInfo().getRemainAmount());
            mGetSubOilCardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the popup at the top of the given view's window, or hides it if it is already showing.
     * It does nothing until initPopup1 has built it.
     */
    public void pupPop1(View view) {
        if (popupWindow1 == null) {
            return;
        }
        if (popupWindow1.isShowing()) {
            popupWindow1.dismiss();
        } else {
            popupWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
        }
    }

    /**
     * Builds the full-screen popup only once, with its apply button hidden and the close icon
     * dismissing it. Focusable, outside-touchable and a background drawable together let a touch
     * outside close it.
     */
    private void initPopup1() {
        if (popupWindow1 == null) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.popwindow_apply, null);
            popupWindow1 = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow1.setFocusable(true);
            popupWindow1.setOutsideTouchable(true);
            popupWindow1.setBackgroundDrawable(new BitmapDrawable());
            Button applys = (Button) view1.findViewById(R.id.applys);
            applys.setVisibility(View.INVISIBLE);
            ImageView imgPopClose = (ImageView) view1.findViewById(R.id.img_pop_close);
            imgPopClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow1.dismiss();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == RESULT_CODE) {
                    initPopup1();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_clear:
                // Resets the display to the full main-card amount and zero assigned, then empties
                // the amount field of each row.
                tvMainCardBalance.setText("¥ " + df.format(mAmount));
                txtAssignedMoney.setText("已分配金额：¥0.00");
                for (int i = 0; i < mGetSubOilCardAdapter.getCount(); i++) {
                    // Each row view is fetched from lv by position through ViewUtil, for every
                    // index up to the adapter's count.
                    View v = ViewUtil.getViewByPosition(i, lv);
                    EditText etNum = (EditText) v.findViewById(R.id.edt_num);
                    etNum.setText("");
                }
                // Emptying the shared map drops every amount, so confirm finds nothing to send
                // until new values are entered.
                map.clear();
                break;
            case R.id.txt_confirm:
                Log.e("map", map.toString());
                ArrayList<Parameter2> userJsonParameters = new ArrayList<>();
                userJsonParameters.clear();
                Iterator<String> iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    String oliCardNo = iterator.next();
                    String money = map.get(oliCardNo);
                    // Skips blank values and the exact string "0"; any other value must parse as a
                    // number, or parseDouble throws. For example, {A="50", B="0", C=""} yields one
                    // Parameter2 for A with 50.0.
                    if (!TextUtils.isEmpty(money) && !money.equals("0")) {
                        userJsonParameters.add(new Parameter2(oliCardNo, Double.parseDouble(money)));
                    }
                }
                // With no usable entry the user is asked for an amount instead of the order screen
                // opening.
                if (userJsonParameters.size() > 0) {
                    Intent intent = new Intent(this, DistributOrderActivity.class);
                    // DistributOrderActivity receives the list, the main card number, the amount
                    // under "mAmount" and isDistribution set to 1.
                    intent.putParcelableArrayListExtra("parameter", userJsonParameters);
                    intent.putExtra("oilCardNumber", mMainOilCardNo);
                    intent.putExtra("mAmount", mAmount);
                    intent.putExtra("isDistribution", 1);
                    startActivity(intent);

                } else {
                    showToast("请输入金额");
                }

                break;
            case R.id.txt_add_sub_card:
                // Passes the current search text as "content", along with the main card number and
                // the amount.
                startActivity(new Intent(this, AddSubCard2Activity.class)
                        .putExtra("cardNo", mMainOilCardNo)
                        .putExtra("amount", mAmount)
                        .putExtra("content", etextSearch.getText().toString())
                );
                break;
        }
    }
}
