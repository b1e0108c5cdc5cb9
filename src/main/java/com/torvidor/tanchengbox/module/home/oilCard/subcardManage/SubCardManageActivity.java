/*
 * Shows the sub-cards of the main fuel card passed in the intent as a list, with a filter box in
 * the list header, swipe-to-refresh, per-row balance toggles and a delete action. Three presenters
 * report back through setData: a page of sub-cards, one card's balance, or a delete result string.
 * mCurrent records whether the latest list request was a refresh or a load, so setData either
 * replaces or appends. rechargeFlag stops paging once an empty page arrives. Every onResume posts
 * a refresh, and a successful delete broadcasts an event and refreshes again.
 */
package com.torvidor.tanchengbox.module.home.oilCard.subcardManage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.DeleteSubCardPre;
import com.torvidor.tanchengbox.presenter.GetSubCardBalancePre;
import com.torvidor.tanchengbox.presenter.GetSubOilCardPre;
import com.torvidor.tanchengbox.presenter.imp.DeleteSubCardPreImp;
import com.torvidor.tanchengbox.presenter.imp.GetSubCardBalancePreImp;
import com.torvidor.tanchengbox.presenter.imp.GetSubOilCardPreImp;
import com.torvidor.tanchengbox.ui.activitys.AddSubCard2Activity;
import com.torvidor.tanchengbox.ui.adapters.SubCardAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetSubOilCardBean;
import com.torvidor.tanchengbox.ui.bean.RemainBalanceInfo;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SubCardManageActivity extends BaseActivity implements BaseView {

    Toolbar toolbar;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    SwipeRefresh refreshLayout;
    ListView listSubCard;
    ImageView imgNoData;
    /**
     * cardNo and amount come from the intent, with amount defaulting to 0. Both are forwarded when
     * the add-sub-card screen is opened.
     */
    private String cardNo;
    private double amount;
    private GetSubOilCardPre mGetSubOilCardPre;
    /**
     * mData is the list the adapter shows and the one server pages are written into. mSearchData
     * is a reused filtered subset of it.
     */
    private List<GetSubOilCardBean.InfoEntity.SubOilCardListEntity> mData;
    private SubCardAdapter mAdapter;
    private GetSubCardBalancePre getSubCardBalancePre;
    private DeleteSubCardPre deleteSubCardPre;
    /**
     * mCurrent is static, so one value is shared by every instance of this activity. It holds
     * REFRESH or LOAD for the most recent list request.
     */
    private static int mCurrent = 0;
    //刷新
    private final static int REFRESH = 0;
    //加载
    private final static int LOAD = 1;
    private EditText edtParameter;
    private List<GetSubOilCardBean.InfoEntity.SubOilCardListEntity> mSearchData = new ArrayList<>();
    /**
     * mRechargePage is the zero-based page index sent to the server. rechargeFlag turns false once
     * a page comes back empty.
     */
    private int mRechargePage = 0;
    private boolean rechargeFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_card_manage);
        ButterKnife.bind(this);
        // If the intent has no cardNo, cardNo stays null and request() then sends nothing.
        if (getIntent() != null) {
            cardNo = getIntent().getStringExtra("cardNo");
            amount = getIntent().getDoubleExtra("amount", 0);
        }
        initToolbar();
        initView();
        initEvent();
    }

    private void initView() {

        refreshLayout.setColorSchemeResources(R.color.main_blue,
                R.color.blue_choose, R.color.colorPrimary);

        View view = View.inflate(this, R.layout.sub_card_manage_header_layout, null);
        TextView txtCardNo = (TextView) view.findViewById(R.id.txt_card_no);
        // The last four characters of the formatted number are wrapped in bold tags. For a string
        // ending in 5678, only 5678 is rendered bold by Html.fromHtml.
        String oilCard2 = StringUtils.setString4Blank2(cardNo);
        txtCardNo.setText(Html.fromHtml(oilCard2.substring(0, oilCard2.length() - 4)
                + "<font><b><b>" + oilCard2.substring(oilCard2.length() - 4) + "</b></b></font>"));
        edtParameter = (EditText) view.findViewById(R.id.edt_parameter);
        // The header is added before setAdapter, which older ListView versions require.
        listSubCard.addHeaderView(view);
        mData = new ArrayList<>();
        mAdapter = new SubCardAdapter(this, mData, cardNo);
        listSubCard.setAdapter(mAdapter);

        edtParameter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is rebuilt from scratch on each edit by plain substring match. Typing
                // 12 keeps every entry whose number contains 12, and clearing the box points the
                // adapter back at mData.
                mSearchData.clear();
                if (s.length() > 0) {
                    String parameter = s.toString();
                    // With no loaded cards the method returns early, and the adapter keeps
                    // whichever list it was showing.
                    if (mData == null || mData.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getOilCardNumber().contains(parameter)) {
                            mSearchData.add(mData.get(i));
                        }
                    }
                    mAdapter.setData(mSearchData);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.setData(mData);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // A pull-down gesture restarts paging from page 0 through refreshList.
        refreshLayout.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Tapping a row flips its isShow flag between 0 and 1. A balance request is sent only when
        // showing, and only if either stored amount string is still empty, so later taps reuse the
        // cached values.
        mAdapter.setOnShowItemClickedListener(new SubCardAdapter.OnShowItemClickedListener() {
            @Override
            public void onItemClicked(int position, String subCardNo) {
                GetSubOilCardBean.InfoEntity.SubOilCardListEntity sub = mData.get(position);
                // Only the last tapped position is kept. The next balance reply is written to that
                // row.
                finalPosition = position;
                if (sub.getIsShow() == 0) {
                    if (TextUtils.isEmpty(sub.getStrAmount())
                            || TextUtils.isEmpty(sub.getStrPreBalance())) {
                        //显示金额
                        requestRemain(subCardNo);
                    }
                    sub.setIsShow(1);
                    mAdapter.notifyDataSetChanged();
                } else {
                    sub.setIsShow(0);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // The delete callback reuses the same listener type but needs only the sub-card number,
        // which it hands to a confirmation popup.
        mAdapter.setOnDeleteSubCardListener(new SubCardAdapter.OnShowItemClickedListener() {
            @Override
            public void onItemClicked(int position, String subCardNo) {
                showDeletePupop(subCardNo);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh is posted to the main thread's queue, so it runs after onResume returns.
        // Every return to this screen, including coming back from the add screen, reloads from
        // page 0.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        });

    }

    private void initToolbar() {
        // The toolbar's own title is emptied so only the custom title TextView shows text.
        toolbar.setTitle("");
        toolbarTitle.setText("副卡管理");
        toolbar.setNavigationIcon(R.mipmap.back);
        setSupportActionBar(toolbar);

        // 导航按钮
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The second menu icon is hidden. The first opens the add-sub-card screen with cardNo,
        // amount and an empty content extra.
        toolbarMenu2.setVisibility(View.GONE);

        toolbarMenu.setImageResource(R.mipmap.zhukayemian_tianjiayouka);
        toolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SubCardManageActivity.this,
                        AddSubCard2Activity.class)
                        .putExtra("cardNo", cardNo)
                        .putExtra("amount", amount)
                        .putExtra("content", ""));
            }
        });

    }

    /**
     * Resets to the first page and re-enables paging before requesting, so setData in REFRESH mode
     * replaces the whole list.
     */
    public void refreshList() {
        mCurrent = REFRESH;
        //页码重置为0，加载下一页时递增
        mRechargePage = 0;
        //重新允许加载更多
        rechargeFlag = true;
        request(mRechargePage);
    }

    /**
     * Once paging has been stopped, this only ends the spinner and shows a toast. Otherwise it
     * moves to the next page and requests it, and setData appends the result.
     */
    private void load() {
        mCurrent = LOAD;
        if (!rechargeFlag) {
            setRefreshing(refreshLayout, false);
            showToast(this, "加载完成", 3000);
            return;
        }
        mRechargePage++;
        request(mRechargePage);
    }

    //得到副卡数据
    private void request(int page) {
        // Nothing is sent while cardNo is empty. The presenter is created once, on first use, then
        // reused, and the page number is sent as a string.
        if (!TextUtils.isEmpty(cardNo)) {
            if (mGetSubOilCardPre == null) {
                mGetSubOilCardPre = new GetSubOilCardPreImp(this);
            }
            mGetSubOilCardPre.getSubOilCard(cardNo, page+"");
            Log.e("getSubCount","getCount"+page);
        }
    }

    //获取每张卡的余额
    private void requestRemain(String cardNo) {
        // Created on first use and reused for every later balance request. Its reply reaches
        // setData as a RemainBalanceInfo.
        if (getSubCardBalancePre == null) {
            getSubCardBalancePre =
                    new GetSubCardBalancePreImp(this);
        }
        getSubCardBalancePre.getSubCardBalance(cardNo);
    }

    private void deleteSubCard(String subCard) {
        if (deleteSubCardPre == null) {
            deleteSubCardPre = new DeleteSubCardPreImp(this);
        }
        deleteSubCardPre.deleteSubCard(subCard);
    }

    /**
     * The popup is as large as its parent and anchored below the toolbar. Confirm sends the delete
     * and then dismisses; cancel only dismisses.
     */
    private void showDeletePupop(String subCard) {
        View view = LayoutInflater.from(this).inflate(R.layout.scan_leave_popup_layout, null);
        final PopupWindow popupWindow = new PopupWindow(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        TextView tvTitle = (TextView) view.findViewById(R.id.txt_title);
        TextView tvComfirm = (TextView) view.findViewById(R.id.txt_content);
        tvTitle.setText("提示");
        tvComfirm.setText("是否删除副卡");
        view.findViewById(R.id.txt_leave_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSubCard(subCard);
                popupWindow.dismiss();
            }
        });

        view.findViewById(R.id.txt_leave_concel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(toolbar);
    }

    private int finalPosition;

    @Override
    public void setData(Object data) {
        // A null result only stops the refresh spinner.
        if (data == null) {
            setRefreshing(refreshLayout, false);
            return;
        }
        if (data instanceof GetSubOilCardBean) {
            GetSubOilCardBean bean = (GetSubOilCardBean) data;
            switch (mCurrent) {
                case REFRESH:
                    mData.clear();

                    // If a refresh returns 0 cards, the list is emptied, the no-data image is
                    // shown and rechargeFlag goes false, so a later load only shows the completion
                    // toast.
                    if (bean.getInfo().getSubOilCardList().size() != 0) {
                        imgNoData.setVisibility(View.GONE);
                        mData.addAll(bean.getInfo().getSubOilCardList());
                    } else {
                        //如果集合为0，加载更多不再执行
                        imgNoData.setVisibility(View.VISIBLE);
                        rechargeFlag = false;
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                case LOAD:
                    // A non-empty page is appended after the existing rows. An empty page ends
                    // paging for good until the next refreshList.
                    if (bean.getInfo().getSubOilCardList().size() != 0) {
                        mData.addAll(bean.getInfo().getSubOilCardList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        //如果集合为0，加载更多不再执行
                        rechargeFlag = false;
                        showToast(this, "加载完成", 3000);
                    }
                    break;
            }

            // The spinner is stopped after both refresh and load results.
            setRefreshing(refreshLayout, false);
        } else if (data instanceof RemainBalanceInfo) {
            RemainBalanceInfo bean = (RemainBalanceInfo) data;
            // The balance is stored on the row at finalPosition, the last row tapped, and the list
            // is redrawn to show it.
            mAdapter.setAmountBalance(finalPosition, bean.getInfo().getRemainAmount()
                    , bean.getInfo().getPreBalance());
            mAdapter.notifyDataSetChanged();
        } else if (data instanceof String) {
            // Only this exact success text triggers a response; any other string is ignored. The
            // event lets other subscribers refresh their card data, and then this list reloads
            // from page 0.
            if (String.valueOf(data).equals("副卡删除成功")) {
                showToast(String.valueOf(data));
                EventBus.getDefault().post(new MainEvent("refreshOilCard"));
                refreshList();
            }
        }
    }
}
