/*
 * Shows a form for adding a bank card to a loan: the user picks a bank from a popup list, types a
 * card number and submits both, together with the loan id from the launching intent. Bank names
 * and codes live in two parallel arrays, which are wrapped once into BankNameBean items for the
 * list adapter. The chosen list index sets both the displayed name and the code that is sent.
 * Submission goes through a lazily created presenter, and setData handles a Bean result by storing
 * a refresh flag and showing a success popup. The activity also listens on EventBus and goes back
 * when a "paySuccess" event arrives.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.AddJinxinRepayPresenter;
import com.torvidor.tanchengbox.presenter.imp.AddJinxinRepayPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.BankChooseAda;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.BankNameBean;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AddBankActivity extends BaseActivity implements BaseView {
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    TextView tvChooseBank;
    LinearLayout llChooseBank;
    EditText etBankNo;
    AppBarLayout appBarLayout;
    Button btnAdd;
    /**
     * Created on the first submission that passes validation, then reused for later submissions.
     */
    private AddJinxinRepayPresenter presenter;
    /**
     * A new window is assigned on each tap of the bank row; the item and close handlers dismiss
     * whichever window is current.
     */
    private PopupWindow pwdPopup;
    private List<BankNameBean> been = new ArrayList<>();
    /**
     * names and codes are parallel arrays of 19 entries each, and index i in one matches index i
     * in the other: index 2 pairs 中国银行 with BOC. An edit to one array must be mirrored in the
     * other.
     */
    private String[] names = new String[]{"工商银行", "农业银行", "中国银行", "建设银行", "招商银行", "浦发银行", "广发银行", "交通银行", "邮政储蓄银行", "中信银行", "民生银行", "光大银行", "华夏银行", "兴业银行", "上海银行", "上海农商银行", "平安银行", "北京银行", "北京农商银行"};
    private String[] codes = new String[]{"ICBC", "ABC", "BOC", "CCB", "CMB", "SPDB", "GDB", "COMM", "PSBC", "CITIC", "CMBC", "CEB", "HXB", "CIB", "BOS", "SHRCB", "SZPAB", "BCCB", "BJRCB"};
    private BankChooseAda ada;
    /**
     * Code of the chosen bank; it stays null until an item is picked, and submission refuses to
     * proceed while it is null or empty.
     */
    private String bankNo;
    /**
     * Read from the launching intent's "loan_id" extra, so it is null if the intent lacks that
     * extra, and it is passed to the presenter unchecked.
     */
    private String loan_id;
    TextView tvBankManagement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so event delivery to this activity stops
        // once it is destroyed.
        EventBus.getDefault().register(this);
        initEvent();
    }

    @Override
    protected void initEvent() {
        ActivityHelp.getInstance().setToolbar(this, "添加银行卡", R.mipmap.back);
        initData();
    }

    private void initData() {
        loan_id = getIntent().getStringExtra("loan_id");
        // Builds one bean per array index, in array order, so each list position equals the index
        // into names and codes that the item click handler uses.
        for (int i = 0; i < names.length; i++) {
            BankNameBean bean = new BankNameBean();
            bean.setBankName(names[i]);
            bean.setBankCode(codes[i]);
            been.add(bean);
        }
        ada = new BankChooseAda(this, been);
    }

    @Override
    public void setData(Object data) {
        if (data instanceof Bean) {
            // Stores true under the "mainIsRefresh" key, then shows the inherited success popup
            // with the continue label.
            SP.put(this, "mainIsRefresh", true);
            showSucPopup(true, true, "继续申请");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_bank:
                // A fresh popup is inflated on each tap, but it reuses the single adapter built in
                // initData.
                View popupView = LayoutInflater.from(this).inflate(R.layout.window_choose_bank, null);
                pwdPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                pwdPopup.setAnimationStyle(R.style.popWindow_animation);
                pwdPopup.setFocusable(true);
                pwdPopup.setOutsideTouchable(false);
                // A non-null background is what lets a focusable PopupWindow close on the back key
                // on older Android versions.
                pwdPopup.setBackgroundDrawable(new BitmapDrawable());
                ListView lv_bank = (ListView) popupView.findViewById(R.id.lv_bank);
                lv_bank.setAdapter(ada);
                lv_bank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position indexes the arrays directly: position 2 sets bankNo to BOC and
                        // shows 中国银行.
                        bankNo = codes[position];
                        tvChooseBank.setText(names[position]);
                        pwdPopup.dismiss();
                    }
                });
                ImageView iv_dismiss = (ImageView) popupView.findViewById(R.id.iv_dismiss);
                iv_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pwdPopup.dismiss();
                    }
                });
                // The tapped view only supplies the window token; the popup fills the screen from
                // the top.
                pwdPopup.showAtLocation(view, Gravity.TOP, 0, 0);
                break;
            case R.id.btn_add:
                // Checks run in order, first that a bank was chosen, then that the card number is
                // not blank. The first failure shows a toast and returns before the presenter is
                // created or anything is submitted.
                if (bankNo == null || bankNo.equals("")) {
                    showToast("请选择银行");
                    return;
                }
                if (etBankNo.getText().toString().trim().equals("")) {
                    showToast("请输入银行卡号");
                    return;
                }
                if (presenter == null) {
                    presenter = new AddJinxinRepayPresenterImp(this);
                }
                // The card number is trimmed at both ends before it is sent, but spaces inside it
                // are kept.
                presenter.addJinxinRepay(etBankNo.getText().toString().trim(), loan_id, bankNo);
                break;
            case R.id.tv_bank_management:
                startActivity(new Intent(this, BankManagementActivity.class));
                break;
        }
    }

    @Override
    public void onEventMainThread(MainEvent msg) {
        // The literal comes first, so a null message string compares false instead of throwing;
        // any other message is ignored.
        if ("paySuccess".equals(msg.msg)) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
