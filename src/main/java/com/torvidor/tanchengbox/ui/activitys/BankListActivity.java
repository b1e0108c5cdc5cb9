/*
 * Shows a refreshable list of bank accounts loaded by a presenter and lets the user pick one, add
 * a new card or open a popup of fixed payment details to copy. onCreate binds the views, sets up
 * the toolbar and then the list. initView creates the presenter and asks for the list. The
 * presenter calls back into setData, which refills the list the adapter shares and stops the
 * refresh spinner. The list is requested again on pull-to-refresh and whenever the activity
 * restarts.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.BankListPre;
import com.torvidor.tanchengbox.presenter.imp.BankListPreImp;
import com.torvidor.tanchengbox.ui.adapters.BankListAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.BankBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity implements BaseView {
    Toolbar toolbar;
    ImageView toolbarMenu;
    SwipeRefresh swipeRefresh;
    ListView listBank;
    ImageView imgNodata;

    private BankListAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so setData changes it in place rather than
     * replacing it.
     */
    private List<BankBean.BankEntity> bankEntities;
    /**
     * Created once in initView and reused by the refresh listener and by onRestart.
     */
    private BankListPre bankListPre;

    ClipboardManager myClipboard;//复制剪切板

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        // Must run before initToolbar and initView, because both use the bound view fields.
        ButterKnife.bind(this);

        initToolbar();
        initView();
    }

    private void initToolbar() {
        ActivityHelp.getInstance().setToolbar(this, "对公付款银行账号选择", R.mipmap.back);

        // The toolbar's menu icon is hidden by default in the shared layout; here it is shown and
        // opens AddBankCardActivity.
        toolbarMenu.setVisibility(View.VISIBLE);
        toolbarMenu.setImageResource(R.mipmap.zhukayemian_tianjiayouka);
        toolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankListActivity.this.startActivity(new Intent(BankListActivity.this, AddBankCardActivity.class));
            }
        });
    }

    private void initView() {
        swipeRefresh.setColorSchemeResources(R.color.main_blue,
                R.color.blue_choose,
                R.color.colorPrimary);

        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        bankEntities = new ArrayList<>();
        // Built over the empty list first; rows appear only after setData fills it and calls
        // notifyDataSetChanged.
        mAdapter = new BankListAdapter(bankEntities, this);
        listBank.setAdapter(mAdapter);

        if (bankListPre == null) {
            bankListPre = new BankListPreImp(this);
        }

        // The first load; the result arrives later through setData.
        bankListPre.getBankList();

        swipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                bankListPre.getBankList();
            }
        });

        listBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes bankEntities directly, and the chosen account's card
                // number and holder name go to BankItemChooseActivity under the keys opp_acno and
                // opp_name.
                startActivity(new Intent(BankListActivity.this, BankItemChooseActivity.class)
                        .putExtra("opp_acno", bankEntities.get(position).getCardNo())
                        .putExtra("opp_name", bankEntities.get(position).getHolderName()));
            }
        });

        // Added as a footer under the list, so it stays visible even when the list is empty;
        // tapping it opens the payment-details popup.
        View view = LayoutInflater.from(this).inflate(R.layout.check_company_account_footer_layout, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoPopup();
            }
        });
        listBank.addFooterView(view);
    }

    @Override
    public void setData(Object obj) {
        // Results of any other type are ignored, and in that case the refresh spinner is left as
        // it is.
        if (obj instanceof BankBean) {
            BankBean bankBean = (BankBean) obj;
            // Cleared before the size check, so a result with no entries leaves an empty list with
            // the no-data image shown.
            bankEntities.clear();
            if (bankBean != null && bankBean.getInfo().size() > 0) {
                bankEntities.addAll(bankBean.getInfo());
                imgNodata.setVisibility(View.GONE);
            } else {
                imgNodata.setVisibility(View.VISIBLE);
            }

            mAdapter.notifyDataSetChanged();
            // The spinner is stopped in both branches, whether or not there was data.
            setRefreshing(swipeRefresh, false);
        }
    }

    public void showInfoPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.check_company_account_popup_layout, null);
        // A new popup is built on each call, and its views are created again each time.
        final PopupWindow pop = new PopupWindow(-1, -1);//ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        pop.setContentView(view);

        // The confirm text is the only control inside the popup that closes it.
        view.findViewById(R.id.txt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });

        view.findViewById(R.id.txt_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of the three copy handlers replaces the primary clip with fixed text
                // labelled "text" and then shows a toast confirming which field was copied.
                ClipData myClip = ClipData.newPlainText("text", "00000000000000000");
                myClipboard.setPrimaryClip(myClip);
                showToast("复制帐号成功");
            }
        });
        view.findViewById(R.id.txt_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipData myClip = ClipData.newPlainText("text", "示例贸易集团");
                myClipboard.setPrimaryClip(myClip);
                showToast("复制名称成功");
            }
        });
        view.findViewById(R.id.txt_bank_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipData myClip = ClipData.newPlainText("text", "江苏银行无锡太湖新城支行");
                myClipboard.setPrimaryClip(myClip);
                showToast("复制开户行成功");
            }
        });

        // Anchored below the toolbar.
        pop.showAsDropDown(toolbar);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the user comes back to this stopped activity, for example after adding a
        // card, so the list shows the latest data.
        bankListPre.getBankList();
    }
}
