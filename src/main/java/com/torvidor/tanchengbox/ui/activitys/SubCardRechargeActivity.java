/*
 * Screen for applying to move money from a main oil card onto one sub card. onCreate reads the sub
 * card and main card number from the intent, shows the sub card's details, and asks a presenter
 * for the main card's distributable amount, which returns through setData. The confirm button
 * checks the entered amount against that stored amount before a second presenter sends the
 * application, whose reply also arrives in setData and closes the screen. The dismiss icon
 * collapses the explanation panel with a height animation driven through onAnimationUpdate.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetDistributeMoneyPre;
import com.torvidor.tanchengbox.presenter.SubCardRechargeApplyPre;
import com.torvidor.tanchengbox.presenter.imp.GetDistributeMoneyPreImp;
import com.torvidor.tanchengbox.presenter.imp.SubCardRechargeApplyPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.GetDistributeMoneyBean;
import com.torvidor.tanchengbox.ui.bean.GetSubOilCardBean;
import com.torvidor.tanchengbox.ui.bean.Parameter2;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SubCardRechargeActivity extends BaseActivity implements ValueAnimator.AnimatorUpdateListener, View.OnClickListener, BaseView {

    @Bind(R.id.img_dismiss)
    ImageView imgDismiss;
    @Bind(R.id.ll_explain)
    LinearLayout llExplain;
    @Bind(R.id.tv_card_number)
    TextView tvCardNumber;
    @Bind(R.id.tv_car_number)
    TextView tvCarNumber;
    @Bind(R.id.tv_card_balance)
    TextView tvCardBalance;
    @Bind(R.id.etext_recharge_money)
    EditText etextRechargeMoney;
    @Bind(R.id.tv_fenpei_money)
    TextView tvFenpeiMoney;
    @Bind(R.id.btn_con)
    Button btnCon;
    private ValueAnimator mAnimator;
    private ViewGroup.LayoutParams mLayoutParams;
    /**
     * Sub card from the intent; when it is null nothing is shown or requested, and confirm never
     * sends an application.
     */
    private GetSubOilCardBean.InfoEntity.SubOilCardListEntity mBean;
    private String mMainOilCardNo;
    private GetDistributeMoneyPre mGetDistributeMoneyPre;
    private SubCardRechargeApplyPre mSubCardRechargeApplyPre;
    /**
     * Created only in initView when mBean is present; setData needs it when the main card amount
     * arrives, which holds because that request is sent only from the same branch.
     */
    private DecimalFormat df;
    /**
     * Main card amount reply; null until the first presenter answers, and while null the confirm
     * button does nothing.
     */
    private GetDistributeMoneyBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_recharge_sub);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, getString(R.string.string_fenpei_apply), R.mipmap.back);
        Intent intent = getIntent();
        mBean = intent.getParcelableExtra("bean");
        mMainOilCardNo = intent.getStringExtra("mainOilCardNumber");
        initView();
        initEvent();
    }

    private void initView() {
        if (mBean != null) {
            String cardNumber = mBean.getOilCardNumber();
            String carNumber = mBean.getLpn();
            if (!TextUtils.isEmpty(cardNumber)) {
                tvCardNumber.setText(cardNumber);
            }
            if (!TextUtils.isEmpty(carNumber)) {
                tvCarNumber.setText(carNumber);
            }
            // Pattern "0.00" always prints two decimals, e.g. a remaining amount of 5 shows as "¥
            // 5.00".
            df = new DecimalFormat("0.00");
            tvCardBalance.setText("¥ " + df.format(mBean.getRemainAmount()));
            request(mMainOilCardNo);
        }
    }

    /**
     * Skips the call when the main card number is empty, so loading is shown only when a reply is
     * expected.
     */
    private void request(String mainOilCardNo) {
        if (!TextUtils.isEmpty(mainOilCardNo)) {
            mGetDistributeMoneyPre = new GetDistributeMoneyPreImp(this);
            mGetDistributeMoneyPre.getDistributeMoney(mainOilCardNo);
            showLoading();
        }
    }

    @Override
    protected void initEvent() {
        imgDismiss.setOnClickListener(this);
        btnCon.setOnClickListener(this);
    }

    /**
     * Shrinks the panel from its current height to 0 over 200 ms; a 300 px panel gets smaller
     * heights frame by frame until it is 0 high but still in the layout.
     */
    private void hide() {
        mLayoutParams = llExplain.getLayoutParams();
        mAnimator = ValueAnimator.ofInt(llExplain.getHeight(), 0);
        mAnimator.addUpdateListener(this);
        mAnimator.setDuration(200);
        mAnimator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        mLayoutParams.height = height;
        llExplain.setLayoutParams(mLayoutParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_dismiss:
                hide();
                break;
            case R.id.btn_con:
                // Empty input gets a prompt toast instead of being parsed.
                if (TextUtils.isEmpty(etextRechargeMoney.getText())) {
                    showToast(getApplicationContext(), "请输入充值金额", 3000);
                } else {
                    double rechargeMoney = Double.parseDouble(etextRechargeMoney.getText().toString());
                    if (rechargeMoney <= 0) {
                        showToast(getApplicationContext(), "金额需大于0", 3000);
                    } else {
                        double distributeMoney = Double.parseDouble(etextRechargeMoney.getText().toString());
                        // Accepted only when the main card amount covers it, equality included:
                        // with 100.00 available, 100 is sent and 100.01 gets the
                        // insufficient-balance toast.
                        if (bean != null) {
                            if (bean.getInfo().getRemainAmount() >= distributeMoney) {
                                rechargeRequest();
                            } else {
                                showToast(getApplicationContext(), "主卡余额不足", 3000);
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds a one-entry list pairing this sub card's number with the entered amount and sends it
     * against the main card number; the presenter is created on first use and reused on later
     * taps.
     */
    private void rechargeRequest() {
        if (mBean != null) {
            if (mSubCardRechargeApplyPre == null) {
                mSubCardRechargeApplyPre = new SubCardRechargeApplyPreImp(this);
            }
            List<Parameter2> list = new ArrayList<>();
            list.add(new Parameter2(mBean.getOilCardNumber(), Double.parseDouble(etextRechargeMoney.getText().toString())));
            mSubCardRechargeApplyPre.subCardRechargeApply(mMainOilCardNo, list, 0);
        }
    }

    @Override
    public void setData(Object object) {
        if (object instanceof GetDistributeMoneyBean) {
            bean = (GetDistributeMoneyBean) object;
            tvFenpeiMoney.setText("¥ " + df.format(bean.getInfo().getRemainAmount()));
            hideLoading();
        } else if (object instanceof Bean) {
            setResult(10);
            SP.put(this, "subIsRefresh", true);
            onBackPressed();
        } else if (object == null) {
            hideLoading();
        }
    }
}
