/*
 * Shows the screen after a payment: the amount, a readable payment-method label and, depending on
 * a switch response, either a red-package dialog or a points panel. onCreate reads the extras
 * written by start, builds presenters and requests the switch. setData branches on the type of
 * object it gets, and the points branch triggers a further luck-score request. The back key and
 * the done button both end in onBack, where toRelease decides whether the locked score is
 * released.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.model.imp.PaySuccessPresenterImp;
import com.torvidor.tanchengbox.presenter.GetLuckScorePre;
import com.torvidor.tanchengbox.presenter.PaySuccessPresenter;
import com.torvidor.tanchengbox.presenter.ReleaseLockScorePre;
import com.torvidor.tanchengbox.presenter.UpdateLuckScorePre;
import com.torvidor.tanchengbox.presenter.imp.GetLuckScorePreImp;
import com.torvidor.tanchengbox.presenter.imp.ReleaseLockScorePreImp;
import com.torvidor.tanchengbox.presenter.imp.UpdateLuckScorePreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.LuckScoreBean;
import com.torvidor.tanchengbox.ui.bean.PaySuccessBean;
import com.torvidor.tanchengbox.ui.custom.RedPackageDialog;

import de.greenrobot.event.EventBus;

import java.util.List;

public class GivePointsActivity extends BaseActivity implements BaseView{

    private static final String TAG = GivePointsActivity.class.getSimpleName();
    RelativeLayout llScratch;
    TextView txtMoney;
    TextView txtPayType;
    LinearLayout llJifen;

    private PaySuccessPresenter paySuccessPresenter;
    private String paymoney;
    private String payWay;
    private String cardno;
    private boolean scratched = false;
    /**
     * Stays "0" unless a LuckScoreBean with result 1 supplies a bonus; this is the value passed to
     * the release call.
     */
    private String luckScore = "0";
    private List<String> images;
    private UpdateLuckScorePre updateLuckScorePre;
    private GetLuckScorePre getLuckScorePre;
    private ReleaseLockScorePre releaseLockScorePre;
    /**
     * Starts true and is only ever set to false: by a LuckScoreBean with result 0, an InfoBean
     * with result 1, or when the red-package dialog is shown.
     */
    private boolean toRelease = true;

    /**
     * Passes all three values as strings under the keys onCreate reads; paymoney must parse as a
     * double.
     */
    public static void start(Context context, String paymoney, String payWay, String cardno) {
        Intent intent = new Intent(context, GivePointsActivity.class);
        intent.putExtra("paymoney",paymoney);
        intent.putExtra("payWay",payWay);
        intent.putExtra("cardno",cardno);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_points);
        ButterKnife.bind(this);
        setAndroidNativeLightStatusBar(this,true);
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            // Normalises the amount through double parsing, so "100" becomes "100.0" and "12.5"
            // stays "12.5". This text is both shown and sent to the presenters.
            paymoney = Double.parseDouble(getIntent().getStringExtra("paymoney")) + "";
            payWay = getIntent().getStringExtra("payWay");
            cardno = getIntent().getStringExtra("cardno");
        }
        initData();
        initBanner();
        initScratch();
    }

    private void initData() {
        if (paySuccessPresenter == null) {
            paySuccessPresenter = new PaySuccessPresenterImp(this);
        }
        // setData handles the PaySuccessBean that decides which reward UI appears.
        paySuccessPresenter.getLuckSwitch();

        txtMoney.setText("¥ " + paymoney);
        // Replaces the numeric code with its display label; a code outside 1 to 9 is shown
        // unchanged, e.g. "10" stays "10".
        if (payWay.equals("1")) {
            payWay = "环迅支付";
        } else if (payWay.equals("2")) {
            payWay = "支付宝支付";
        } else if (payWay.equals("3")) {
            payWay = "微信支付";
        } else if (payWay.equals("4")) {
            payWay = "信联支付";
        } else if (payWay.equals("5")) {
            payWay = "快捷通支付";
        } else if (payWay.equals("6")) {
            payWay = "坦程余额支付";
        } else if (payWay.equals("7")) {
            payWay = "坦程白条支付";
        }else if (payWay.equals("8")) {
            payWay = "微信扫码支付";
        }else if (payWay.equals("9")) {
            payWay = "对公转账";
        }
        txtPayType.setText(payWay);
        if (updateLuckScorePre == null) {
            updateLuckScorePre = new UpdateLuckScorePreImp(this);
        }
    }

    @Override
    public void setData(Object data) {
        if (data instanceof LuckScoreBean) {
            LuckScoreBean luckData = (LuckScoreBean) data;
            // Result 0 clears toRelease so nothing is released on exit. Result 1 keeps the flag
            // and records the bonus that onBack will release. Other results change nothing.
            switch (luckData.getResult()) {
                case 0:
                    toRelease = false;
                    break;
                case 1:
                    luckScore = luckData.getInfo().getBonus() + "";
                    break;
            }
        }else if(data instanceof InfoBean){
                InfoBean luckData = (InfoBean)data;
                // The mapping is inverted compared with LuckScoreBean: result 1 clears toRelease,
                // and result 0 leaves it unchanged.
                switch (luckData.getResult()) {
                    case 0:
                        break;
                    case 1:
                        toRelease = false;
                        break;
                }

        }else if(data instanceof PaySuccessBean){
                PaySuccessBean paySuccessBean = (PaySuccessBean)data;
                // Nothing happens unless info is present and its status equals the literal 开; the
                // type then picks between the two reward paths.
                if (paySuccessBean.getInfo() != null && paySuccessBean.getInfo().getStatus().equals("开")) {
                    if(paySuccessBean.getInfo().getType().equals("金额")){
                        // Cash path: the dialog gets the amount and card number, the points panel
                        // is hidden, and no score will be released on exit.
                        new RedPackageDialog().showRedPackageDialog(TAG,getSupportFragmentManager(),paymoney ,cardno);
                        llJifen.setVisibility(View.INVISIBLE);
                        toRelease = false;
                    }else{
                        llJifen.setVisibility(View.VISIBLE);
                        // Points path: shows the panel and asks for the luck score of this amount.
                        // The presenter is created lazily, so repeated responses reuse one
                        // instance.
                        if (getLuckScorePre == null) {
                            getLuckScorePre = new GetLuckScorePreImp(this);
                        }
                        getLuckScorePre.getLuckScore(paymoney);
                    }
                }
        }
    }

    private void initPopup(){
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initScratch(){
    }
    /**
     * With dark true, the layout extends under the status bar and the bar's icons are drawn dark.
     * With false, the light-bar flag is dropped and the layout is kept stable.
     */
    private static void setAndroidNativeLightStatusBar(final Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onBackPressed() {
        if (scratched) {
            onBack();
        } else {
            onBack();
        }
    }

    public void OnViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.txt_done) {
            if (scratched) {
                onBack();
            } else {
                onBack();
            }
        }
    }

    private void initBanner() {
    }
    private void releaseLockScore(){
        if(releaseLockScorePre == null){
            releaseLockScorePre = new ReleaseLockScorePreImp(this);
        }
        releaseLockScorePre.releaseLockScore(luckScore);
    }

    /**
     * Common exit: releases the locked score only while toRelease is still true, then finishes and
     * posts a MainEvent carrying "successCloseApply".
     */
    private void onBack(){
        /**如果用户获取了奖励但是没有领取奖励，那么就释放奖励金**/
        if(toRelease){
            releaseLockScore();
        }
        finish();
        EventBus.getDefault().post(new MainEvent("successCloseApply"));
    }

}
