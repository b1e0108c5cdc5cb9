/*
 * Shows the details of one vehicle and lets the user edit its driver name and nickname. onCreate
 * binds the views, and then initData reads the vehicle from the launching intent and calls
 * getCarList with its licence plate number. The activity is the BaseView handed to both
 * presenters. setData either fills the screen from a CarDetail or, for a String, opens a
 * confirmation popup. initView attaches the text watchers only after the pre-fill, so only user
 * edits enable save.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.CarInfoPresenter;
import com.torvidor.tanchengbox.presenter.ModifyCarInfoPresenter;
import com.torvidor.tanchengbox.presenter.imp.CarInfoPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.ModifyCarInfoPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarDetail;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.T;

import java.text.DecimalFormat;

/**
 * 车 辆 信 息
 */
public class CarInfoActivity extends BaseActivity implements View.OnClickListener, BaseView, TextWatcher {

    /**
     * These fields are package-visible and unannotated. CarInfoActivity$$ViewBinder writes them
     * directly during ButterKnife.bind and nulls them on unbind, so they are null until onCreate
     * binds.
     */
    TextView txtCarInfoWeizhi;
    LinearLayout llayoutCarInfoWeizhi;
    TextView txtCarInfoYue;
    LinearLayout llayoutCarInfoYoukaYue;
    TextView txtCarInfoOilYu;
    LinearLayout llayoutCarInfoOilYu;
    TextView txtCarInfoTime;
    LinearLayout llayoutCarInfoTime;
    TextView txtCarInfoToutouNum;
    LinearLayout llayoutCarInfoTouyou;
    TextView txtCarInfoYoukaJyNum;
    LinearLayout llayoutCarInfoYoukaJyNum;
    TextView txtCarInfoYouganJyNum;
    LinearLayout llayoutCarInfoYouganJyNum;
    TextView txtCarInfoChaosuNum;
    LinearLayout llayoutCarInfoChaosu;
    TextView txtCarInfoChaoshiNum;
    LinearLayout llayoutCarInfoTingche;
    EditText etextCarInfoDiver;
    EditText etextCarInfoCarName;
    Button save;


    /**
     * Holds the vehicle from the "carInfo" intent extra. Only its licence plate number is read,
     * both for the presenter call and for the extras of the screens it launches.
     */
    private CarInfo.InfoEntity info;
    private CarInfoPresenter mPresenter;
    private ModifyCarInfoPresenter cPresenter;
    private PopupWindow popupWindow1;
    /**
     * Set from the CarDetail in setData. It stays null until a detail with info arrives, and is
     * passed as-is to SubCardDetailActivity.
     */
    private String oilCardNumber;
    TextView likeTouyou;
    TextView likeJiayou;
    TextView likYouGan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind looks up views, and both must come before
        // initData and initEvent, which use the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_info);
        ActivityHelp.getInstance().setToolbar(this, R.string.car_info_title, R.mipmap.back);
        ButterKnife.bind(this);
        initData();
        initEvent();
    }

    public void initData() {
        mPresenter = new CarInfoPresenterImp(this);
        cPresenter = new ModifyCarInfoPresenterImp(this);
        // Precondition: the launching intent must carry a parcelable under "carInfo". If it is
        // missing, info is null and the next line throws.
        info = getIntent().getParcelableExtra("carInfo");
        mPresenter.getCarList(info.getLicensePlateNumber());
    }

    @Override
    public void initEvent() {
        llayoutCarInfoYoukaYue.setOnClickListener(this);
        llayoutCarInfoYouganJyNum.setOnClickListener(this);
        llayoutCarInfoYoukaJyNum.setOnClickListener(this);
        llayoutCarInfoTouyou.setOnClickListener(this);
        save.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_car_info_youka_yue:
                Intent di = new Intent(this, SubCardDetailActivity.class);
                // oilCardNumber is still null here if no CarDetail with info has arrived yet, and
                // the extra is then null.
                di.putExtra("oilCardNumber", oilCardNumber);
                di.putExtra("lpn", info.getLicensePlateNumber());
                startActivity(di);
                break;
            case R.id.llayout_car_info_youka_jy_num:
            case R.id.llayout_car_info_yougan_jy_num:
                break;
            case R.id.llayout_car_info_touyou://偷兑油
                Intent g = new Intent(this, OilAnalyzeActivity.class);
                g.putExtra("lpn", info.getLicensePlateNumber());
                startActivity(g);
                break;
            case R.id.save:
                // Both text fields must be non-empty. The first empty one is reported, and the
                // method returns before the second check.
                if (TextUtils.isEmpty(etextCarInfoDiver.getText().toString())) {
                    T.showShort(this, "请输入驾驶员姓名");
                    return;
                }
                if (TextUtils.isEmpty(etextCarInfoCarName.getText().toString())) {
                    T.showShort(this, "请输入车辆别称");
                    return;
                }
                break;
        }
    }

    @Override
    public void setData(Object data) {
        // Dispatches on the runtime type of data: a CarDetail fills the screen, a String only
        // triggers the popup, and any other type is ignored.
        if (data instanceof CarDetail) {
            CarDetail de = (CarDetail) data;
            if (de.getInfo() != null) {
                oilCardNumber = de.getInfo().getOilCardNumber();
                initView(de.getInfo());
            } else {
                T.showShort(this, "暂无此车辆信息");
            }
        } else if (data instanceof String) {
            initPopup1();
        }
    }

    /**
     * Toggles the popup. It dismisses the popup if it is showing, otherwise shows it full-screen
     * at the top of v's window. It does nothing until initPopup1 has created it.
     */
    public void pupPop1(View v) {
        if (popupWindow1 != null) {
            if (popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            } else {
                popupWindow1.showAtLocation(v, Gravity.TOP, 0, 0);
            }
        }
    }

    private void initPopup1() {
        // Each call builds a new PopupWindow and replaces any earlier one held in popupWindow1.
        View popup_login = LayoutInflater.from(this).inflate(R.layout.popwindow_apply, null);
        popupWindow1 = new PopupWindow(popup_login, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow1.setFocusable(true);
        popupWindow1.setOutsideTouchable(true);
        // PopupWindow needs a non-null background to dismiss on outside touches on older Android
        // versions. Together with the focusable and outside-touchable settings, this lets taps
        // outside close the popup.
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        Button btn_chongzhi_buyyoka = (Button) popup_login.findViewById(R.id.applys);
        btn_chongzhi_buyyoka.setText("确定");
        ImageView clone = (ImageView) popup_login.findViewById(R.id.img_pop_close);
        clone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });
        // Confirming leaves the screen through onBackPressed, while the close icon only dismisses
        // the popup.
        btn_chongzhi_buyyoka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        pupPop1(btn_chongzhi_buyyoka);
    }

    public void initView(CarDetail.InfoEntity entity) {
        //位置
        if (!TextUtils.isEmpty(entity.getPostion())) {
            txtCarInfoWeizhi.setText(entity.getPostion());
        } else {
            txtCarInfoWeizhi.setText("暂无数据");
        }
        //余额
        DecimalFormat dcMax = new DecimalFormat("######0.00");
        // The pattern "######0.00" prints at least one integer digit and exactly two decimals, so
        // 12.5 becomes "12.50" and 0.456 becomes "0.46". The same formatter is reused for the
        // litre amount.
        txtCarInfoYue.setText("￥" + dcMax.format(entity.getOilCardRemainAmount()));
        //油量
        txtCarInfoOilYu.setText(dcMax.format(entity.getOilCapacityRemain()) + "L");
        //消耗时间
        txtCarInfoTime.setText(entity.getConsumeOilTimeInfo());
        //偷兑油
        if (entity.getStealOilAlarmTimes() == 0) {
            // Only a zero steal-alarm count recolours the three counts and their labels to
            // main_blue. With a non-zero count they keep their layout colour. The counts are
            // written below in either case.
            txtCarInfoToutouNum.setTextColor(getResources().getColor(R.color.main_blue));
            txtCarInfoYoukaJyNum.setTextColor(getResources().getColor(R.color.main_blue));
            txtCarInfoYouganJyNum.setTextColor(getResources().getColor(R.color.main_blue));
            likeJiayou.setTextColor(getResources().getColor(R.color.main_blue));
            likeTouyou.setTextColor(getResources().getColor(R.color.main_blue));
            likYouGan.setTextColor(getResources().getColor(R.color.main_blue));
        }
        txtCarInfoToutouNum.setText(entity.getStealOilAlarmTimes() + "次");
        txtCarInfoYoukaJyNum.setText(entity.getAddOilTimesByCard() + "次");
        txtCarInfoYouganJyNum.setText(entity.getAddOilTimesBySense() + "次");
        //超速
        if (entity.getOverSpeedRecord() < 0) {
            // A negative record count shows the placeholder text instead of a number. Zero and
            // above print as the number followed by 次, so 3 becomes "3次". The overtime-stop count
            // below follows the same rule.
            txtCarInfoChaosuNum.setText("暂无数据");
        } else {
            txtCarInfoChaosuNum.setText(entity.getOverSpeedRecord() + "次");
        }
        //超时停车
        if (entity.getOverTimeStopRecord() < 0) {
            txtCarInfoChaoshiNum.setText("暂无数据");
        } else {
            txtCarInfoChaoshiNum.setText(entity.getOverTimeStopRecord() + "次");
        }
        if (!TextUtils.isEmpty(entity.getDriver())) {
            etextCarInfoDiver.setText(entity.getDriver());
            etextCarInfoDiver.setSelection(entity.getDriver().length());
        }
        if (!TextUtils.isEmpty(entity.getLpnNickName())) {
            etextCarInfoCarName.setText(entity.getLpnNickName());
        }
        // The watchers are attached after the pre-fill so that setting the loaded values does not
        // fire onTextChanged and enable save. Only later edits do.
        etextCarInfoDiver.addTextChangedListener(this);
        etextCarInfoCarName.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any change to either field, including clearing it, makes save focusable, clickable and
        // enabled, with the blue selector background.
        save.setFocusable(true);
        save.setClickable(true);
        save.setEnabled(true);
        save.setBackgroundResource(R.drawable.btn_blue_zhi_selector);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
