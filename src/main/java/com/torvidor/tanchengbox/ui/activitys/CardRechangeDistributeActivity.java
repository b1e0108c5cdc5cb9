/*
 * Screen for splitting a received recharge amount across cards, in oil card mode (chargeType 0) or
 * Sutong card mode (any other value). The intent supplies the total and the transaction data. A
 * presenter loads the card list and hands it back through setData, which fills the lists shown by
 * CompanyRechangeAdapter; the same map is given to the adapter and is read on confirm. Oil mode
 * pages with refresh and load-more, while Sutong mode only refreshes. Confirm sums the entered
 * amounts and then warns, shows a popup with the remainder, or opens the order screen once the
 * total is used exactly.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.GetAllMainCardPre;
import com.torvidor.tanchengbox.presenter.GetMySTPassCardsPre;
import com.torvidor.tanchengbox.presenter.imp.GetAllMainOilCardPreImp;
import com.torvidor.tanchengbox.presenter.imp.GetMySTCardsPreImp;
import com.torvidor.tanchengbox.ui.adapters.CompanyRechangeAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;
import com.torvidor.tanchengbox.ui.bean.Parameter2;
import com.torvidor.tanchengbox.ui.bean.SutongCardListBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.torvidor.tanchengbox.utils.ViewUtil;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CardRechangeDistributeActivity extends BaseActivity implements BaseView {

    /**
     * Values for mCurrent, telling setData whether a reply replaces the oil card list or appends
     * to it.
     */
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Static, so it is shared by every instance of this activity rather than held per screen.
     */
    private static int mCurrent = 0;
    TextView txtTotalAmount;
    EditText edtSearch;
    SwipeRefresh srl;
    MyListView lvCard;
    TextView txtRemainMoney;
    ImageView imgNoData;
    ScrollView sView;
    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mData;
    /**
     * Filtered copies rebuilt on each search edit; the unfiltered lists stay in mData and mSuData.
     */
    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mSearchData = new ArrayList<>();
    private List<SutongCardListBean.InfoEntity> mSuData = new ArrayList<>();
    private List<SutongCardListBean.InfoEntity> mSuSearchData = new ArrayList<>();

    private CompanyRechangeAdapter mAdapter;
    private GetAllMainCardPre mGetAllMainCardPre;

    private PopupWindow mPopup;
    /**
     * Passed to the adapter in initView and read in onViewClicked on confirm; each non-empty value
     * other than "0" is parsed as an amount for its key.
     */
    private Map<String,String> map = new HashMap<>();
    private double totalAmount;
    DecimalFormat df = new DecimalFormat("0.00");
    private int chargeType;//充值类型
    private String serial_no;//流水
    private String tr_acdt;//交易日期
    /**
     * Zero-based page for oil card requests; rechargeFlag turns false once a page comes back empty
     * and stops further load requests.
     */
    private int mRechargePage = 0;
    private String companyName;
    private String distributes;//充值金额
    private boolean rechargeFlag = true;
    private GetMySTPassCardsPre mGetMySTPassCardsPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_rechange_distribute);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            chargeType = getIntent().getIntExtra("chargeType", 0);
            serial_no = getIntent().getStringExtra("serial_no");
            tr_acdt = getIntent().getStringExtra("tr_acdt");
            distributes = getIntent().getStringExtra("distributes");
            // distributes must be present and numeric: Double.parseDouble throws on null or
            // unparsable text, so onCreate would fail here.
            totalAmount = Double.parseDouble(distributes);
            companyName = getIntent().getStringExtra("companyName");
        }

        if (chargeType == 0) {
            ActivityHelp.getInstance().setToolbar(this, "油卡金额分配页", R.mipmap.back);
            edtSearch.setHint("请输入主卡卡号");
        } else {
            ActivityHelp.getInstance().setToolbar(this, "苏通卡金额分配页", R.mipmap.back);
            edtSearch.setHint("请输入卡号");
        }

        initView();
        initEvent();
    }

    private void initView() {
        mData = new ArrayList<>();
        mSuData = new ArrayList<>();

        // totalAmount is passed by value here, so it has to be parsed from the intent before
        // initView runs.
        mAdapter = new CompanyRechangeAdapter(this, map, totalAmount, txtRemainMoney);
        lvCard.setAdapter(mAdapter);
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        txtTotalAmount.setText(decimalFormat.format(totalAmount) + "元");
        txtRemainMoney.setText("剩余金额：" + "¥"+decimalFormat.format(totalAmount));

        if (mGetAllMainCardPre == null) {
            mGetAllMainCardPre = new GetAllMainOilCardPreImp(this);
        }

        // The first request runs 350 ms later on the main thread, together with showing the
        // refresh spinner; setData turns the spinner off again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
                setRefreshing(srl, true);
            }
        }, 350);

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Oil mode gets both pull-to-refresh and load-more through SvSwipeRefreshHelper; Sutong
        // mode only sets a refresh listener, which matches request ignoring the page in that mode.
        if (chargeType == 0) {
            SvSwipeRefreshHelper.get(CardRechangeDistributeActivity.this).create(srl, sView, new SvSwipeRefreshHelper.OnSwipeRefreshListener() {

                @Override
                public void onRefresh() {
                    refreshList();

                }

                @Override
                public void onLoad() {
                    load();
                }
            }, R.color.main_blue);
        } else {
            srl.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshList();
                }
            });
        }

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters by substring of the card number: typing "12" keeps every card whose
                // number contains "12" anywhere. Empty text restores the full list; if the full
                // list is empty, the adapter is left as it is.
                if (chargeType == 0) {
                    mSearchData.clear();
                    if (s.length() > 0) {
                        String search = s.toString();
                        if (mData == null || mData.size() == 0) {
                            return;
                        } else {
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getMainOilCardNumber().contains(search)) {
                                    mSearchData.add(mData.get(i));
                                }
                            }
                            mAdapter.setData(mSearchData);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {

                        mAdapter.setData(mData);
                        mAdapter.notifyDataSetChanged();

                    }
                } else {
                    // Same filter for Sutong cards, fed through setData2 instead of setData.
                    mSuSearchData.clear();
                    if (s.length() > 0) {
                        String search = s.toString();
                        if (mSuData == null || mSuData.size() == 0) {
                            return;
                        } else {
                            for (int i = 0; i < mSuData.size(); i++) {
                                if (mSuData.get(i).getSt_card_num().contains(search)) {
                                    mSuSearchData.add(mSuData.get(i));
                                }
                            }
                            mAdapter.setData2(mSuSearchData);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mAdapter.setData2(mSuData);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * Resets paging to page 0 and re-enables loading before asking for data, so a refresh after
     * the end was reached can page again.
     */
    public void refreshList() {
        mCurrent = REFRESH;
        mRechargePage = 0;
        rechargeFlag = true;
        request(mRechargePage);
    }

    /**
     * Example: pages 0 and 1 return cards, page 2 returns none and setData clears rechargeFlag;
     * the next pull then only stops the spinner and shows the done toast, with no request.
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

    /**
     * Oil mode asks for one page filtered by company name; Sutong mode creates its presenter on
     * first use and fetches the whole list, so page is not used there.
     */
    private void request(int page) {
        if (chargeType == 0) {
            mGetAllMainCardPre.getAllMainCard(page, companyName);
        } else {
            if (mGetMySTPassCardsPre == null) {
                mGetMySTPassCardsPre = new GetMySTCardsPreImp(this);
            }
            mGetMySTPassCardsPre.getMySTPassCards();
        }
    }

    @Override
    public void setData(Object bean) {
        // A null reply only stops the spinner and keeps the current list.
        if (bean == null) {
            setRefreshing(srl, false);
            return;
        }
        if (bean instanceof GetAllMainOilCardBean) {
            GetAllMainOilCardBean mBean = (GetAllMainOilCardBean) bean;
            switch (mCurrent) {
                case REFRESH:
                    // An empty first page shows the no-data image and stops load-more; a non-empty
                    // one replaces mData and hands it to the adapter.
                    if (mBean.getInfo().getMainOilCardList().size() != 0) {
                        imgNoData.setVisibility(View.GONE);
                        mData.clear();
                        mData.addAll(mBean.getInfo().getMainOilCardList());
                        mAdapter.setData(mData);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        imgNoData.setVisibility(View.VISIBLE);
                        rechargeFlag = false;
                    }
                    break;
                case LOAD:
                    // Appends the page to mData and notifies the adapter; an empty page ends
                    // paging with a done toast.
                    if (mBean.getInfo().getMainOilCardList().size() != 0) {
                        mData.addAll(mBean.getInfo().getMainOilCardList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        rechargeFlag = false;
                        showToast(this, "加载完成", 3000);
                    }
                    break;
            }
            setRefreshing(srl, false);
        } else if (bean instanceof SutongCardListBean) {
            SutongCardListBean mBean = (SutongCardListBean) bean;
            if (mBean.getInfo() == null || mBean.getInfo().size() == 0) {
                // Switches only between VISIBLE and INVISIBLE; a view found GONE is left as it is.
                if (imgNoData.getVisibility() == View.INVISIBLE) {
                    imgNoData.setVisibility(View.VISIBLE);
                }
            } else {
                if (imgNoData.getVisibility() == View.VISIBLE) {
                    imgNoData.setVisibility(View.INVISIBLE);
                }
                // Each Sutong reply replaces the whole list, since this mode has no paging.
                mSuData.clear();
                mSuData.addAll(mBean.getInfo());
                mAdapter.setData2(mSuData);
                mAdapter.notifyDataSetChanged();
            }
            setRefreshing(srl, false);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_clear:
                // Resets the remaining-money text to the full total, then empties the edt_num
                // field in the view that ViewUtil.getViewByPosition returns for each adapter
                // position.
                txtRemainMoney.setText("剩余金额：" + "¥"+df.format(totalAmount));
                for (int i = 0;i<mAdapter.getCount(); i++) {
                    View v = ViewUtil.getViewByPosition(i,lvCard);
                    EditText edtNum = (EditText) v.findViewById(R.id.edt_num);
                    edtNum.setText("");
                }
                break;
            case R.id.txt_confirm:
                Log.e("map",map.toString());
                double distributedAmount = 0;
                List<Parameter2> data = new ArrayList();
                data.clear();

                Set<String> set = map.keySet();
                for (String key:set){
                    String value = map.get(key);
                    // Amounts come from the shared map, not from the row views; an empty value or
                    // exactly "0" is skipped, while "0.00" is parsed and added as zero.
                    if (!TextUtils.isEmpty(value) && !value.equals("0")){
                        distributedAmount += Double.parseDouble(value);
                        if (chargeType == 0) {
                            data.add(new Parameter2(key,Double.parseDouble(value)));
                        } else {
                            data.add(new Parameter2(key, Double.parseDouble(value)));
                        }
                    }
                }
                // rounded to cents so that floating-point sums of amounts compare exactly
                double notDistributedAmount = Math.round((totalAmount - distributedAmount) * 100) / 100.0;
                // Example: total 50 and map {A:"20", B:"10"} give a distributed sum of 30 and a
                // remainder of 20.0, so the popup shows 20.00. Entries of 30 and 25 give a
                // remainder of -5.0 and the balance toast. Only a remainder of exactly 0.0
                // continues.
                if (notDistributedAmount < 0) {
                    showToast("余额不足");
                    return;
                } else if (notDistributedAmount > 0) {
                    showPopup(notDistributedAmount);
                    return;
                } else {
                    // Passes the amounts as a Parcelable Parameter2 list, together with the
                    // transaction data. oilCardNumber takes the first entry, and which entry that
                    // is depends on HashMap iteration order. isDistribution is 0 in oil mode and
                    // -1 in Sutong mode.
                    if (data.size() > 0) {
                        Intent intent = new Intent(this,DistributOrderActivity.class);
                        intent.putParcelableArrayListExtra("parameter", (ArrayList<? extends Parcelable>) data);
                        intent.putExtra("oilCardNumber",data.get(0).getCardNo());
                        intent.putExtra("mAmount",totalAmount);
                        intent.putExtra("serial_no",serial_no);
                        intent.putExtra("tr_acdt",tr_acdt);
                        if (chargeType == 0) {
                            intent.putExtra("isDistribution", 0);
                        } else {
                            intent.putExtra("isDistribution", -1);
                        }
                        startActivity(intent);
                    } else {
                        showToast("请输入金额");
                    }
                }
                break;
        }
    }

    /**
     * Builds a new full-screen popup on each call and anchors it below the total amount text.
     */
    private void showPopup(double notDistributedAmount) {
        View popview = LayoutInflater.from(this).inflate(R.layout.amount_not_assign_popup_layout, null);
        mPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopup.setContentView(popview);

        View ll_content = popview.findViewById(R.id.ll_content);
        TextView txtNotice = (TextView) popview.findViewById(R.id.txt_notice);
        txtNotice.setText("    您好！此次操作还有"+df.format(notDistributedAmount)+"元金额没有分配，请分配完成后，再次提交。");

        // Tapping outside ll_content dismisses the popup; the empty listener on ll_content
        // consumes taps inside it so they do not reach this one.
        popview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopup.dismiss();
            }
        });
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        View txtDial = popview.findViewById(R.id.txt_dial);
        // Opens the dialer with the number filled in rather than placing the call.
        txtDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent call = new Intent();
                call.setAction(Intent.ACTION_DIAL);
                call.setData(Uri.parse("tel:"+"400 0000000"));
                startActivity(call);
            }
        });
        View txtOk = popview.findViewById(R.id.txt_ok);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopup.dismiss();
            }
        });
        mPopup.showAsDropDown(txtTotalAmount);
    }
    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // The activity registers with EventBus in onCreate; the "successCloseApply" message closes
        // this screen.
        if (event.msg.equals("successCloseApply")) {
            finish();
        }
    }
}
