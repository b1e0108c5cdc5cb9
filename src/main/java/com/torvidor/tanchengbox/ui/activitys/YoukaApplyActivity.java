/*
 * Runs an oil-card application form where each row opens a picker or an input screen and the
 * chosen values are shown in TextViews and kept in string fields. Pickers for plate number,
 * supplier and fuel grade share one popup list: a click sets type, fills data (directly for fuel
 * grades, or via a presenter callback into setData for cars and suppliers), and item later writes
 * data at the tapped position into the TextView that type selects. Free-text values come back from
 * InputSaveActivity through onActivityResult. Commit checks the required labels in order and
 * passes everything to the apply presenter; a String delivered to setData opens a second popup.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.CarListPresenter;
import com.torvidor.tanchengbox.presenter.OilCardApplyPresenter;
import com.torvidor.tanchengbox.presenter.OilPresenter;
import com.torvidor.tanchengbox.presenter.imp.CarListPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.OilCardApplyPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.OilPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.ChooseAdapter1;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AllOilCardInfoBean;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.ui.bean.Supplier;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the BaseView all three presenters report to and as the ChooseAdapter1 item callback,
 * so every presenter result arrives in setData and every list choice in item.
 */
public class YoukaApplyActivity extends BaseActivity implements View.OnClickListener, BaseView, ChooseAdapter1.onItemClicks {

    /**
     * These view fields are filled by the ViewBinder and must stay non-private for it.
     */
    LinearLayout llayoutYksqCarNo;
    LinearLayout llayoutYksqProvider;
    LinearLayout llayoutYksqPwdSetting;
    LinearLayout llayoutYksqReceiveTel;
    LinearLayout llayoutYksqLimit;
    LinearLayout llayoutYksqJiayouLiang;
    LinearLayout llayoutYksqJiayouMoney;
    LinearLayout llayoutYksqJiayouTime;
    TextView carNum;
    TextView supplierName;
    TextView pwd;
    TextView phone;
    TextView oilStyle;
    TextView num;
    TextView money;
    TextView second;
    Button commit;
    /**
     * popupWindow is rebuilt on each list choice; popupWindow1 holds the separate popup opened
     * from setData.
     */
    private PopupWindow popupWindow;
    private PopupWindow popupWindow1;
    private OilPresenter mPresenter;
    private CarListPresenter cPresenter;
    /**
     * Rows of whichever list is on screen; item indexes into it, so it must be the very list the
     * current popup was built from.
     */
    private List<String> data;
    /**
     * Picker selector read by item: 1 plate number, 2 supplier, 5 fuel grade; other values make a
     * tap only close the popup.
     */
    private int type;
    private OilCardApplyPresenter oPresenter;
    /**
     * Vehicles that already have a card; replaced in initData by the "car" extra.
     */
    private ArrayList<AllOilCardInfoBean.InfoEntity.OilCardAndVehicleLisEntity>  mCarData;
    /**
     * Raw values returned by the input screens; these, not the displayed text, are what gets
     * submitted.
     */
    private String pwds;
    private String phones;
    private String nums;
    private String moneys;
    private String seconds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youka_apply);
        // Binding must come before initEvent, which calls setOnClickListener on the bound fields.
        ButterKnife.bind(this);

        ActivityHelp.getInstance().setToolbar(this, R.string.youka_apply_title, R.mipmap.back);

        initData();

        initEvent();
    }

    private void initData() {
        data = new ArrayList<>();
        mCarData = new ArrayList<>();
        mPresenter = new OilPresenterImp(this);
        cPresenter = new CarListPresenterImp(this);
        oPresenter = new OilCardApplyPresenterImp(this);
        // Overwrites the empty list made above, so mCarData holds whatever the launching intent
        // passed under "car".
        mCarData = getIntent().getParcelableArrayListExtra("car");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        llayoutYksqCarNo.setOnClickListener(this);
        llayoutYksqJiayouLiang.setOnClickListener(this);
        llayoutYksqJiayouMoney.setOnClickListener(this);
        llayoutYksqReceiveTel.setOnClickListener(this);
        llayoutYksqJiayouTime.setOnClickListener(this);
        llayoutYksqProvider.setOnClickListener(this);
        llayoutYksqPwdSetting.setOnClickListener(this);
        llayoutYksqLimit.setOnClickListener(this);
        commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llayout_yksq_car_no:
                type = 1;
                // type is set before the request so that the later setData callback and item route
                // the chosen plate into carNum.
                cPresenter.getCarList("全部", true);
                break;
            case R.id.llayout_yksq_jiayou_liang:
                Intent intentOil = new Intent(this, InputSaveActivity.class);
                // All input screens share request code 11 and differ only in the "type" extra (14
                // to 18); onActivityResult tells replies apart by result code instead.
                intentOil.putExtra("type", 16);
                startActivityForResult(intentOil, 11);
                break;
            case R.id.llayout_yksq_jiayou_money:
                Intent intentMoney = new Intent(this, InputSaveActivity.class);
                intentMoney.putExtra("type", 17);
                startActivityForResult(intentMoney, 11);
                break;
            case R.id.llayout_yksq_jiayou_time:
                Intent intentTime = new Intent(this, InputSaveActivity.class);
                intentTime.putExtra("type", 18);
                startActivityForResult(intentTime, 11);
                break;
            case R.id.llayout_yksq_limit:
                type = 5;
                // The list is cleared and refilled each time so repeated taps do not stack
                // duplicate grade entries.
                data.clear();
                data.add("不限定");
                data.add("90#汽油");
                data.add("93#汽油");
                data.add("95#汽油");
                data.add("97#汽油");
                data.add("10#汽油");
                data.add("10#柴油");
                data.add("5#柴油");
                data.add("0#柴油");
                data.add("-5#柴油");
                initPopup(data);
                break;
            case R.id.llayout_yksq_provider:
                type = 2;
                // The supplier list arrives asynchronously in setData, which swaps it into data
                // before showing it.
                mPresenter.getSupplier();
                break;
            case R.id.llayout_yksq_pwd_setting:
                Intent intentPwd = new Intent(this, InputSaveActivity.class);
                intentPwd.putExtra("type", 14);
                startActivityForResult(intentPwd, 11);
                break;
            case R.id.llayout_yksq_receive_tel:
                Intent intentPhone = new Intent(this, InputSaveActivity.class);
                intentPhone.putExtra("type", 15);
                startActivityForResult(intentPhone, 11);
                break;
            case R.id.commit:
                // Each check treats a label still equal to its compared literal as unset and stops
                // at the first one, so a missing plate is reported before a missing supplier, then
                // password, then phone.
                if("请选择".equals(carNum.getText().toString())) {
                    T.showShort(this, "请选择车牌号");
                    return;
                } else if ("请选择".equals(supplierName.getText().toString())) {
                    T.showShort(this, "请选择供应商");
                    return;
                } else if ("请输入".equals(pwd.getText().toString())) {
                    T.showShort(this, "请输入密码");
                    return;
                } else if ("请输入".equals(phone.getText().toString())) {
                    T.showShort(this, "请输入接收手机号码");
                    return;
                } else if("不限定".equals(oilStyle.getText().toString())) {
                    // Plate and supplier are read from their TextViews, but password, phone,
                    // amount, money and time come from the string fields, which are null if their
                    // screen never returned.
                    oPresenter.oilCardApply(carNum.getText().toString(), supplierName.getText().toString(),
                            pwds, phones, "", nums, moneys, seconds);

                } else {
                    oPresenter.oilCardApply(carNum.getText().toString(), supplierName.getText().toString(),
                            pwds, phones, oilStyle.getText().toString(), nums, moneys, seconds);

                }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 11 is handled; the result code picks the field, e.g. 12 reads the "pwd"
        // extra into pwds and pwd, 16 reads "second". Any other code leaves the form unchanged.
        if (requestCode == 11 && resultCode == 12) {
            pwds = data.getStringExtra("pwd");
            pwd.setText(pwds);
            // The password label is masked after setting it, so the text stays intact for the
            // commit check but shows as dots.
            pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if (requestCode == 11 && resultCode == 13) {
            phones = data.getStringExtra("phone");
            phone.setText(phones);
        } else if (requestCode == 11 && resultCode == 14) {
            nums = data.getStringExtra("oil");
            num.setText(nums);
        } else if (requestCode == 11 && resultCode == 15) {
            moneys = data.getStringExtra("money");
            money.setText(moneys);
        } else if (requestCode == 11 && resultCode == 16) {
            seconds = data.getStringExtra("second");
            second.setText(seconds);
        }
    }

    @Override
    public void setData(Object object) {
        // Single entry point for all presenter results; the runtime type of object decides which
        // picker or popup follows.
        if (object == null) {
            T.showShort(this, "暂无信息");
            return;
        } else if (object instanceof Supplier) {
            Supplier supplier = (Supplier) object;
            if (supplier.getInfo() == null || supplier.getInfo().size() == 0) {
                T.showShort(this, "暂无开票信息");
            } else {
                // data now refers to the supplier list itself, so item's position maps directly
                // onto supplier names.
                data = supplier.getInfo();
                initPopup(supplier.getInfo());
            }
        } else if (object instanceof CarInfo) {
            CarInfo car = (CarInfo) object;
            if (car.getInfo() == null || car.getInfo().size() == 0) {
                T.showShort(this, "暂无车辆信息");
                return;
            } else {
                // Emptied first because data may still hold fuel grades or a supplier list from an
                // earlier picker.
                data.clear();
                // mark cars that already have an oil card, then offer only the rest
                for (int i = 0; i < car.getInfo().size(); i ++) {
                    // Plates are matched against each card's lpn with equals; the inner loop
                    // breaks at the first match, since one is enough to mark the car.
                    for (int j = 0; j < mCarData.size(); j ++) {
                        if (car.getInfo().get(i).getLicensePlateNumber().equals(mCarData.get(j).getLpn())) {
                            car.getInfo().get(i).setIsExist(true);
                            break;
                        }
                    }
                }
                // Only unmarked plates go into data; for example server cars A, B, C with mCarData
                // holding B yield a list of A and C.
                for (int i = 0; i < car.getInfo().size(); i ++) {
                    if (!car.getInfo().get(i).isExist()) {
                        data.add(car.getInfo().get(i).getLicensePlateNumber());
                    }
                }
                // Also covers the case where every car already has a card, which gives the same
                // message as an empty server list.
                if (data.size() == 0) {
                    T.showShort(this, "暂无车辆信息");
                } else {
                    initPopup(data);
                }
            }
        } else if (object instanceof String) {
            // Any String result opens the second popup; the string's content is not read.
            initPopup1();
        }
    }

    /**
     * Builds a full-screen list popup over the given rows; the parameter shadows the field, so
     * callers must keep the field pointing to the same list for item to index correctly.
     */
    private void initPopup(List<String> data){
        View popView = LayoutInflater.from(this).inflate(
                R.layout.popwindow_choose, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ListView listView = (ListView) popView.findViewById(R.id.lv_popwindow_choose);
        Button btns = (Button) popView.findViewById(R.id.btns);
        // The popup layout's button is hidden; a choice is made by tapping a row.
        btns.setVisibility(View.GONE);
        ChooseAdapter1 mAdapter = new ChooseAdapter1(this, data);
        listView.setAdapter(mAdapter);
        // Both the adapter's own callback and the ListView's row click lead to item, so either
        // path picks the same entry.
        mAdapter.setItemClick(this);
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        item(position);
                    }
                }
        );
        // A new window is never showing yet, so this call always shows it.
        pupPop(listView);
    }

    /**
     * Toggles: dismisses the window if shown, otherwise shows it at the top of the screen with
     * zero offsets; does nothing before the first initPopup.
     */
    public void pupPop(View v) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(v, Gravity.TOP, 0, 0);
            }
        }
    }

    @Override
    public void item(int position) {
        // Dismissed first so the popup closes even when type matches none of the branches below.
        popupWindow.dismiss();
        if (type == 1) {
            carNum.setText(data.get(position));
        } else if (type == 2) {
            supplierName.setText(data.get(position));
        } else if (type == 5) {
            oilStyle.setText(data.get(position));
        }
    }

    /**
     * Same toggle as pupPop, but for the popup opened from setData.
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

    /**
     * Full-screen popup with two exits: the close icon and the button.
     */
    private void initPopup1() {
        View popView = LayoutInflater.from(this).inflate(
                R.layout.popwindow_apply, null);
        popupWindow1 = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setFocusable(true);
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        Button button = (Button) popView.findViewById(R.id.applys);
        ImageView img = (ImageView) popView.findViewById(R.id.img_pop_close);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon runs the activity's back handling instead of only dismissing the
                // popup.
                onBackPressed();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button only dismisses the popup, leaving the form open.
                popupWindow1.dismiss();
            }
        });
        // The car row is passed as the anchor view; with TOP gravity and zero offsets the popup
        // sits at the top of the screen.
        pupPop1(llayoutYksqCarNo);
    }
}
