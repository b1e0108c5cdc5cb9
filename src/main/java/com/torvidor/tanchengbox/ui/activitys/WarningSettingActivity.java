/*
 * Shows and edits four alarm limits: two balances in yuan, a remaining-oil percentage and a TouOil
 * amount in litres. On create it binds the views, registers the four rows as click targets and
 * calls getAlarmSet on a GetAlarmSetPresenterImp. A GetAlarmSetBean passed to setData is written
 * through SP.warm under four keys and then drawn by initData, which reads only those stored
 * values, so the writes must come first. Tapping a row opens InputSaveActivity with a type code,
 * and a return with result code 2 redraws the labels from storage.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetAlarmSettingPresenter;
import com.torvidor.tanchengbox.presenter.imp.GetAlarmSetPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetAlarmSetBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

public class WarningSettingActivity extends BaseActivity implements View.OnClickListener, BaseView{

    LinearLayout llayoutWarningYoukaYue;
    LinearLayout llayoutWarningOilYu;
    LinearLayout llayoutWarningTouyou;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    Toolbar toolbar;
    TextView oilCardMoney;
    TextView oilRemainLast;
    TextView oilWarm;
    private GetAlarmSettingPresenter mGetAlarmSettingPresenter;
    private final int REQUEST_CODE = 1;
    /**
     * A result with any other code, including a cancel (0), leaves the labels as they are.
     */
    private final int RESULT_CODE = 2;
    TextView tvPassCardBalance;
    LinearLayout llPassCardBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_setting);
        // Binding must come before initEvent, because initEvent calls setOnClickListener on the
        // bound row fields.
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, R.string.warning_setting_title, R.mipmap.back);
        initEvent();
        request();
    }

    private void request() {
        // The presenter receives this activity as its BaseView; setData is the BaseView method
        // that handles a GetAlarmSetBean.
        mGetAlarmSettingPresenter = new GetAlarmSetPresenterImp(this);
        mGetAlarmSettingPresenter.getAlarmSet();
    }

    /**
     * Redraws the four labels from the stored values. A non-empty value is shown as a limit, e.g.
     * "200" under OilCardMoney becomes 低于200元 in main_blue. An empty value shows 暂无数据, except
     * TouOil, which falls back to 高于0L and is never recoloured.
     */
    public void initData() {
        if (!TextUtils.isEmpty(SP.getWarm(this, "OilCardMoney"))){
            oilCardMoney.setText("低于" + SP.getWarm(this, "OilCardMoney") + "元");
            oilCardMoney.setTextColor(getResources().getColor(R.color.main_blue));
        } else {
            oilCardMoney.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(SP.getWarm(this, "OilNum"))){
            oilRemainLast.setTextColor(getResources().getColor(R.color.main_blue));
            oilRemainLast.setText("低于" + SP.getWarm(this, "OilNum") + "%");
        } else {
            oilRemainLast.setText("暂无数据");
        }
        if (!TextUtils.isEmpty(SP.getWarm(this, "TouOil"))){
            oilWarm.setText("高于" + SP.getWarm(this, "TouOil") + "L");
        } else {
            oilWarm.setText("高于0L");
        }
        // Unlike the other three keys, passCardRemain is read through SP.get with an empty-string
        // default and cast to String.
        if (!TextUtils.isEmpty((String)SP.get(this,"passCardRemain",""))){
            tvPassCardBalance.setTextColor(getResources().getColor(R.color.main_blue));
            tvPassCardBalance.setText("低于"+SP.get(this,"passCardRemain","")+"元");
        }else {
            tvPassCardBalance.setText("暂无数据");
        }

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        llayoutWarningYoukaYue.setOnClickListener(this);
        llayoutWarningOilYu.setOnClickListener(this);
        llayoutWarningTouyou.setOnClickListener(this);
        llPassCardBalance.setOnClickListener(this);
    }

    /**
     * Every row opens the same InputSaveActivity and only the type extra differs: 10, 11, 12 and
     * 100 for the four rows in order. A view with any other id builds the intent but starts
     * nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, InputSaveActivity.class);
        switch (v.getId()) {
            case R.id.llayout_warning_youka_yue:
                intent.putExtra("type", 10);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.llayout_warning_oil_yu:
                intent.putExtra("type", 11);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.llayout_warning_touyou:
                intent.putExtra("type", 12);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.ll_pass_card_balance:
                intent.putExtra("type",100);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a result from a different request or a cancelled edit skips
        // the redraw.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            initData();
        }
    }

    @Override
    public void setData(Object data) {
        // Data of any other type is ignored and the labels stay unchanged.
        if (data instanceof GetAlarmSetBean) {
            GetAlarmSetBean temp = (GetAlarmSetBean) data;
            // Each value becomes a string through + "", e.g. 200 is stored as "200".
            SP.warm(this, "OilCardMoney", temp.getInfo().getCardRemainAlarm() + "");
            SP.warm(this, "OilNum", temp.getInfo().getOiltankRemainAlarm() + "");
            SP.warm(this, "TouOil", temp.getInfo().getStealOilAlarm() + "");
            SP.warm(this,"passCardRemain",temp.getInfo().getPassCardRemain()+"");
            initData();
        }
    }


}
