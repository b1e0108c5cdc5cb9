/*
 * Shows one vehicle's details, looked up by the "lpn" string extra of the starting intent, and
 * routes taps on its rows to related screens. onCreate inflates and binds the views and sets up
 * the toolbar. onResume asks a CarInfoPresenterImp for data each time the screen comes to the
 * front. The presenter answers through setData, which caches the CarDetail and oil card number and
 * fills the text fields. onClick reads that cached state, so the edit menu and pass-card row do
 * nothing until a CarDetail has arrived.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.CarInfoPresenter;
import com.torvidor.tanchengbox.presenter.imp.CarInfoPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarDetail;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.StringUtils;

public class CarDetailActivity extends BaseActivity implements View.OnClickListener,BaseView {


    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_menu)
    ImageView toolbarMenu;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_chejia_number)
    TextView tvChejiaNumber;
    @Bind(R.id.tv_fadongji_number)
    TextView tvFadongjiNumber;
    @Bind(R.id.tv_check_time)
    TextView tvCheckTime;
    @Bind(R.id.tv_care_time)
    TextView tvCareTime;
    @Bind(R.id.tv_service_time)
    TextView tvServiceTime;
    @Bind(R.id.txt_card_cost)
    TextView txtCardCost;
    @Bind(R.id.txt_total_cost)
    TextView txtTotalCost;
    @Bind(R.id.tv_driver_name)
    TextView tvDriverName;
    @Bind(R.id.tv_driver_tel)
    TextView tvDriverTel;
    @Bind(R.id.txt_remain_percent)
    TextView txtRemainPercent;
    @Bind(R.id.ll_driver_tel)
    LinearLayout llDriverTel;
    @Bind(R.id.ll_detail_type)
    LinearLayout llDetailType;
    @Bind(R.id.ll_chejia_number)
    LinearLayout llChejiaNumber;
    @Bind(R.id.ll_youliang)
    LinearLayout llYouliang;
    @Bind(R.id.ll_oil_card_balance)
    LinearLayout llOilCardBalance;
    @Bind(R.id.tv_pass_card_balance)
    TextView tvPassCardBalance;
    @Bind(R.id.tv_pass_card_remain)
    TextView tvPassCardRemain;
    @Bind(R.id.ll_pass_card)
    LinearLayout llPassCard;
    /**
     * Identifier taken from the "lpn" extra. When it is null or empty, no request is made and the
     * title keeps the layout's text.
     */
    private String mLpn;
    private CarInfoPresenter mCarInfoPresenter;
    /**
     * Set only by setData. It stays null until a CarDetail arrives, and until then a tap on the
     * oil card row shows a toast.
     */
    private String mOilCardNumber;
    /**
     * Pass card type read from SP in initView. It only picks the tvPassCardBalance label; the
     * pass-card click uses the type inside carDetail instead.
     */
    private String mType;
    /**
     * Latest CarDetail from the presenter, replaced on each response; null until the first one
     * arrives.
     */
    private CarDetail carDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail);
        // Binding must follow setContentView, because the generated binder searches the inflated
        // layout and throws if any view is missing.
        ButterKnife.bind(this);

        mLpn = getIntent().getStringExtra("lpn");

        // Clears the Toolbar's own title so the text shows only in the separate toolbarTitle view.
        toolbar.setTitle("");
        if(!TextUtils.isEmpty(mLpn)){
            toolbarTitle.setText(mLpn);
        }
        toolbarMenu.setImageResource(R.mipmap.icon_xiugai);
        toolbarMenu.setOnClickListener(this);
        setSupportActionBar(toolbar);
        // The navigation icon and its listener are set after the toolbar becomes the action bar.
        // Tapping the icon behaves like the back button.
        toolbar.setNavigationIcon(R.mipmap.back);
        //设置点击事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initView();
        initEvent();
    }

    /**
     * Chooses the pass card label from the stored type: "0", "1" and "2" each get their own text,
     * and any other value leaves the layout's text in place.
     */
    private void initView() {
        mType = SP.getPassCardType(this);
        if(mType.equals("0")){
            tvPassCardBalance.setText("暂无套餐");
        }else if(mType.equals("1")){
            tvPassCardBalance.setText("通行卡总额");
        }else if(mType.equals("2")){
            tvPassCardBalance.setText("通行卡消费");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate refreshes the data each time the screen comes
        // back, for example after returning from ModifyCarDetailActivity.
        request();

    }

    @Override
    protected void initEvent() {
        llDriverTel.setOnClickListener(this);
        llYouliang.setOnClickListener(this);
        llOilCardBalance.setOnClickListener(this);
        llPassCard.setOnClickListener(this);


    }

    private void request() {
        if(!TextUtils.isEmpty(mLpn)) {
            // A new presenter is built on every request, with this activity passed as the view
            // that receives setData.
            mCarInfoPresenter = new CarInfoPresenterImp(this);
            mCarInfoPresenter.getCarList(mLpn);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_menu:
                // Passes the info object of the last CarDetail to the edit screen under "bean".
                // Before any response arrives, the tap is ignored.
                if(carDetail != null) {
                    startActivity(new Intent(this, ModifyCarDetailActivity.class)
                            .putExtra("bean", carDetail.getInfo()));
                }
                break;
            case R.id.ll_driver_tel:
                // The number is read back from the displayed text rather than from carDetail.
                // Whatever setData wrote there, placeholder included, is what gets checked.
                String telephone = tvDriverTel.getText().toString();
                if(StringUtils.isMobileNo(telephone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + telephone));
                    // ACTION_DIAL only opens a dialer with the number filled in. The
                    // resolveActivity check skips the start when no app handles it, which avoids
                    // ActivityNotFoundException.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }else {
                    showToast("手机号不正确");
                }
                break;
            case R.id.ll_youliang:
                if(!TextUtils.isEmpty(mLpn)) {
                    startActivity(new Intent(this,OilAnalyzeActivity.class).putExtra("lpn",mLpn));
                }
                break;
            case R.id.ll_oil_card_balance:
                // mOilCardNumber comes from setData, so the detail screen opens only after a
                // response that carries a non-empty oil card number.
                if(!TextUtils.isEmpty(mOilCardNumber)) {
                    startActivity(new Intent(this, SubCardDetailActivity.class).putExtra("lpn", mLpn).putExtra("oilCardNumber", mOilCardNumber));
                }else{
                    showToast(getApplicationContext(),"暂未绑定油卡",3000);
                }
                break;
            case R.id.ll_pass_card:
                if(carDetail != null){
                    // Pass card types "1", "2" and "3" each open a different screen, with mLpn as
                    // its title; any other value does nothing.
                    String passCardType = carDetail.getInfo().getPassCardType();
                    if(passCardType.equals("1")){
                        startActivity(new Intent(this,ComboASingleInfoActivity.class).putExtra("title",mLpn));
                    }else if(passCardType.equals("2")) {
                        startActivity(new Intent(this, ComboAAllInfoActivity.class).putExtra("title",mLpn));
                    }else if (passCardType.equals("3")){
                        startActivity(new Intent(this, ComboBInfoActivity.class).putExtra("title",mLpn));
                    }
                }
        }
    }

    @Override
    public void setData(Object obj) {
        // Only CarDetail responses are handled; any other object from the presenter leaves the
        // screen as it was.
        if(obj instanceof CarDetail)
        {
            carDetail = (CarDetail) obj;
            mOilCardNumber = carDetail.getInfo().getOilCardNumber();
            String address = carDetail.getInfo().getPostion();
            String time = carDetail.getInfo().getTime();
            String vin = carDetail.getInfo().getVin();
            String engine = carDetail.getInfo().getEngine();
            String inspectTime = carDetail.getInfo().getInspectTime();
            String insuranceTime = carDetail.getInfo().getInsuranceTime();;
            String serviceTime = carDetail.getInfo().getServiceEndTime();;
            String oilcardLiter = carDetail.getInfo().getOilCapacityRemain()+"";
            // Scales the fraction to a percentage and builds the string by concatenation, so 0.5
            // shows as "50.0%"; no rounding or formatting is applied.
            String oilRemainPercent = carDetail.getInfo().getOilRemainPercent()*100.0+"%";
            String oilcardRemainAmount = carDetail.getInfo().getOilCardRemainAmount()+"";
            String driverName = carDetail.getInfo().getDriver();
            String driverTel = carDetail.getInfo().getDriverTelephone();
            String passCardRemain = carDetail.getInfo().getPassCardRemain();
            // TextUtils.isEmpty is true for both null and "", so either case shows the "暂无信息"
            // placeholder.
            if(!TextUtils.isEmpty(address)){
                tvAddress.setText(address);
            }else{
                tvAddress.setText("暂无信息");
            }
            if(!TextUtils.isEmpty(time)){
                tvTime.setText(time);
            }else{
                tvTime.setText("暂无信息");
            }
            if(!TextUtils.isEmpty(vin)){
                tvChejiaNumber.setText(vin);
            }else{
                tvChejiaNumber.setText("暂无信息");
            }
            if(!TextUtils.isEmpty(engine)){
                tvFadongjiNumber.setText(engine);
            }else{
                tvFadongjiNumber.setText("暂无信息");
            }
            if(!TextUtils.isEmpty(inspectTime)){
                tvCheckTime.setText(inspectTime);
            }else{
                tvCheckTime.setText("暂无信息");
            }
            if(!TextUtils.isEmpty(insuranceTime)){
                tvCareTime.setText(insuranceTime);
            }else{
                tvCareTime.setText("暂无信息");
            }
            if(!TextUtils.isEmpty(serviceTime)){
                tvServiceTime.setText(serviceTime);
            }else{
                tvServiceTime.setText("暂无信息");
            }
            // These four values get a unit or currency sign added and have no placeholder check,
            // unlike the text fields around them.
            txtCardCost.setText(oilcardLiter+"L");
            txtRemainPercent.setText(oilRemainPercent);
            txtTotalCost.setText("¥"+oilcardRemainAmount);
            tvPassCardRemain.setText("¥"+passCardRemain);
            if(!TextUtils.isEmpty(driverName)){
                tvDriverName.setText(driverName);
            }else{
                tvDriverName.setText("暂无信息");
            }
            if(!TextUtils.isEmpty(driverTel)){
                tvDriverTel.setText(driverTel);
            }else{
                tvDriverTel.setText("暂无信息");
            }
        }
    }
}
