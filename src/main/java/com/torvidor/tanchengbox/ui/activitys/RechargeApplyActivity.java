/*
 * Collects a recharge amount and submits a recharge application for the card number passed in,
 * while showing the current Tc balance. onCreate fills the card, plate and balance fields from the
 * launching Intent. Every onResume asks a balance presenter for the Tc balance, which comes back
 * through setData. Tapping the amount row opens InputDataActivity for a result, and its money
 * extra fills both amount fields. Committing sends the card number and that amount to the apply
 * presenter; a Bean arriving in setData then sets result code 3 and shows a confirmation popup.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.OilCardRehargeApplyPresenter;
import com.torvidor.tanchengbox.presenter.TcBalancePresenter;
import com.torvidor.tanchengbox.presenter.imp.OilCardRehargeApplyPresenterlImp;
import com.torvidor.tanchengbox.presenter.imp.TcBalancePresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.TcBalanceBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.T;

import java.text.DecimalFormat;

/**
 * 充值申请
 */
public class RechargeApplyActivity extends BaseActivity implements View.OnClickListener, BaseView {
    TextView txtRechargeApplyCardNumber;
    TextView txtRechargeApplyCarNumber;
    TextView txtRechargeApplyYue;
    TextView txtRechargeApplyMoney;
    TextView txtRechargeApplyShouldMoney;
    TextView txtRechargeApplyTcYue;
    Button btnRechargeApplyCommit;
    LinearLayout llayoutRechargeApplyMoney;
    Button btnRechargeApplyRecharge;

    /**
     * These card details come from the launching Intent, and any of them is null when its extra is
     * missing.
     */
    private String mRemainAmount;
    private String mLpn;
    private String mOilCardNumber;
    private OilCardRehargeApplyPresenter mOilCardRcgAplPresenter;
    private TcBalancePresenter mTcBalancePresenter;
    /**
     * Holds the latest balance reply. It stays null until the first fetch returns, and until then
     * the amount row passes no balance on.
     */
    private TcBalanceBean tcBalanceBean;
    /**
     * The amount text returned by the input screen. It is kept as a string and parsed to a float
     * only when submitting.
     */
    private String money;
    private PopupWindow popupWindow1;
    /**
     * The result code handed back to the caller once an application succeeds.
     */
    private final int OKCODE=3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_apply);
        // Views must be bound before initView and initEvent touch them, and initIntent must run
        // before initView reads its fields.
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this,R.string.recharge_apply_title,R.mipmap.back);
        initIntent();
        initView();
        initEvent();
    }

    private void initData() {
        mTcBalancePresenter = new TcBalancePresenterImp(this);
        mTcBalancePresenter.getTcBalance();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in onCreate refreshes the balance each time the screen comes
        // back to the front, for example after returning from RechargeActivity.
        initData();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        llayoutRechargeApplyMoney.setOnClickListener(this);
        btnRechargeApplyCommit.setOnClickListener(this);
        btnRechargeApplyRecharge.setOnClickListener(this);
    }

    private void initView() {
        // The card number and balance are shown only when the lpn extra is non-empty. With no lpn,
        // all three fields keep their layout text.
        if (!TextUtils.isEmpty(mLpn)) {
            txtRechargeApplyCarNumber.setText(mLpn);
            txtRechargeApplyCardNumber.setText(mOilCardNumber);
            txtRechargeApplyYue.setText(mRemainAmount);
        }
    }

    private void initIntent() {
        Intent intent = getIntent();
        mLpn = intent.getStringExtra("lpn");
        mOilCardNumber = intent.getStringExtra("oilCardNumber");
        mRemainAmount = intent.getStringExtra("remainAmount");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_recharge_apply_money:
                Intent intent = new Intent(RechargeApplyActivity.this, InputDataActivity.class);
                intent.putExtra("mark", 1);
                if (tcBalanceBean != null) {
                    intent.putExtra("amount", "" + tcBalanceBean.getInfo().getAmount());
                }
                // REQUESTCODE ties the reply to onActivityResult, which only accepts it together
                // with result code 2.
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.btn_recharge_apply_commit:
                // Nothing happens when no card number came in. With a card number but no amount
                // entered, the user gets a prompt instead.
                if (!TextUtils.isEmpty(mOilCardNumber)) {
                    if (TextUtils.isEmpty(money)) {
                        T.showShort(this, "请输入充值金额");
                        return;
                    }
                    // The presenter is created on the first submit and reused for later ones.
                    if (mOilCardRcgAplPresenter == null) {
                        mOilCardRcgAplPresenter = new OilCardRehargeApplyPresenterlImp(this);
                    }
                    // money must parse as a float; for example, "100" becomes 100.0f. setData is
                    // where a Bean reply is handled.
                    mOilCardRcgAplPresenter.oilCardRehargeApply(mOilCardNumber, Float.parseFloat(money));
                }
                break;
            case R.id.btn_recharge_apply_recharge:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 数据
     *
     * @param data
     */
    @Override
    public void setData(Object data) {
        // TcBalanceBean is tested before Bean, so even if it were a Bean subclass it would still
        // reach the balance branch.
        if (data instanceof TcBalanceBean) { // 余额
            tcBalanceBean = (TcBalanceBean) data;
            // The balance is shown with two fixed decimals: an amount of 12.5 shows as "¥12.50"
            // and 3 shows as "¥3.00".
            DecimalFormat df = new DecimalFormat("0.00");
            txtRechargeApplyTcYue.setText("¥" + df.format(tcBalanceBean.getInfo().getAmount()));
        }else if (data instanceof Bean) {
            // Any other Bean counts as a successful application: the caller gets result code 3,
            // and a confirmation popup is built and shown.
            setResult(OKCODE);
            initPopup1();
        }
    }

    /**
     * 弹出窗口 popup
     *
     * @param view
     */
    public void pupPop1(View view) {
        // Toggles the popup, and does nothing before initPopup1 has created one.
        if (popupWindow1 != null) {
            if (popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            } else {
                popupWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
            }
        }
    }

    private void initPopup1() {
        View contentView1 = LayoutInflater.from(this).inflate(R.layout.popwindow_apply, null);
        popupWindow1 = new PopupWindow(contentView1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setFocusable(true);
        popupWindow1.setOutsideTouchable(true);
        // An empty background drawable is set so that outside touches can dismiss the popup, which
        // PopupWindow needs on older platform versions.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        Button log = (Button) contentView1.findViewById(R.id.applys);
        ImageView img = (ImageView) contentView1.findViewById(R.id.img_pop_close);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon runs the activity's back handling rather than dismissing the
                // popup directly.
                onBackPressed();
            }
        });
        log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming clears both shown amounts before closing the popup.
                txtRechargeApplyMoney.setText("");
                txtRechargeApplyShouldMoney.setText("");
                popupWindow1.dismiss();
            }
        });
        // A freshly built popup is not showing yet, so this call shows it at the top.
        pupPop1(log);

    }

    private static final int REQUESTCODE = 1; //请求码
    private static final int RESULTCODE = 2;  //返回码

    //重写,接收从输入页面带回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so the input screen has to finish with result code 2 and a
        // "money" extra. Any other result, or a null Intent, leaves the amount unchanged.
        if (requestCode == REQUESTCODE && RESULTCODE == resultCode) {
            if (data != null) {
                money = data.getStringExtra("money");
                // The same amount fills both the entered and the payable field; for example, "50"
                // shows "¥50" in each.
                txtRechargeApplyMoney.setText("¥" + money);
                txtRechargeApplyShouldMoney.setText("¥" + money);
            }
        }
    }
}
