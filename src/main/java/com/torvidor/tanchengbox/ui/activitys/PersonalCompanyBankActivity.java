/*
 * Lists the user's bound bank cards, lets the user add a card through a list footer, and lets the
 * user unbind a card after confirming in a popup. A BankListPre loads the list and an
 * UnbindBankCardPre sends the unbind request, and both report back through setData. setData
 * refills the list, or after an unbind shows a toast and reloads. The list also reloads on
 * pull-to-refresh and in onRestart, so returning from the add-card screen shows new cards.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.BankListPre;
import com.torvidor.tanchengbox.presenter.UnbindBankCardPre;
import com.torvidor.tanchengbox.presenter.imp.BankListPreImp;
import com.torvidor.tanchengbox.presenter.imp.UnbindBankCardPreImp;
import com.torvidor.tanchengbox.ui.adapters.BankListAdapter2;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.BankBean;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单绑定明细
 */
public class PersonalCompanyBankActivity extends BaseActivity implements BaseView {
    Toolbar toolbar;
    SwipeRefresh swipeRefresh;
    ListView listBank;
    ImageView imgNodata;

    /**
     * Shared with mAdapter: setData only changes this list in place and then notifies the adapter,
     * so the adapter always sees the current cards.
     */
    private List<BankBean.BankEntity> bankEntities;
    private BankListAdapter2 mAdapter;
    private BankListPre bankListPre;
    private UnbindBankCardPre unbindBankCardPre;
    private PopupWindow mPopup;
    private String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_company_bank);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "账单绑定明细", R.mipmap.back);
        initView();
    }

    private void initView() {
        bankEntities = new ArrayList<>();
        mAdapter = new BankListAdapter2(bankEntities, this);
        listBank.setAdapter(mAdapter);

        // The inflated view is added as a list footer, so the add-card action sits after the last
        // card.
        View headerView = LayoutInflater.from(this).inflate(R.layout.add_bank_card_footer_layout, null);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCompanyBankActivity.this, AddBankCardActivity.class));
            }
        });
        listBank.addFooterView(headerView);

        if (bankListPre == null) {
            bankListPre = new BankListPreImp(this);
        }
        // The first load starts here. Later loads come from refresh, restart and a successful
        // unbind.
        bankListPre.getBankList();
        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                bankListPre.getBankList();
            }
        });
        mAdapter.setOnUnbindBankCard(new BankListAdapter2.UnbindBankListener() {
            @Override
            public void unbindBankCard(int position) {
                // The adapter passes the row index, which the popup keeps to pick the card number
                // when the user confirms.
                showPopup(position);
            }
        });

    }

    @Override
    public void setData(Object data) {
        if (data instanceof BankBean) {
            BankBean bankBean = (BankBean) data;
            // The list is cleared before the size check, so an empty result leaves no old cards
            // behind and shows the no-data image.
            bankEntities.clear();
            if (bankBean != null && bankBean.getInfo().size() > 0) {
                bankEntities.addAll(bankBean.getInfo());
                imgNodata.setVisibility(View.GONE);
            } else {
                imgNodata.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
            // Stopping the refresh spinner here ends a pull-to-refresh once the list arrives.
            swipeRefresh.setRefreshing(false);
        } else if (data instanceof Bean) {
            showToast("操作成功,等待后台确认");
            bankListPre.getBankList();
        }
    }

    /**
     * 弹框
     */
    private void showPopup(final int position) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.confirm_delete_bank_popup_layout, null);
        // The popup is sized to match the parent in both directions.
        mPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopup.setContentView(contentView);

        //取消
        contentView.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is cleared after dismissing, so the next showPopup builds a fresh
                // window.
                if (mPopup != null && mPopup.isShowing()) {
                    mPopup.dismiss();
                    mPopup = null;
                }
            }
        });

        // 确认
        contentView.findViewById(R.id.txt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopup != null && mPopup.isShowing()) {
                    mPopup.dismiss();
                    mPopup = null;
                }
                // The unbind presenter is created on the first confirmation and reused afterwards.
                if (unbindBankCardPre == null)
                    unbindBankCardPre = new UnbindBankCardPreImp(PersonalCompanyBankActivity.this);
                unbindBankCardPre.unbindCard(bankEntities.get(position).getCardNo());
            }
        });

        // Anchoring the popup to the toolbar places it below the toolbar.
        mPopup.showAsDropDown(toolbar);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading on restart picks up cards added in AddBankCardActivity while this screen was
        // stopped.
        bankListPre.getBankList();
    }

}
