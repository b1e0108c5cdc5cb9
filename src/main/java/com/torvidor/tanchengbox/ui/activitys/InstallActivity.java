/*
 * Collects a vehicle's licence photos and owner details, then opens Install2Activity with a filled
 * CarInfo2.InfoBean. A photo taken in PlateActivity or picked from the album is compressed,
 * Base64-encoded and posted to a remote OCR service on a background thread. mHandler takes the
 * parsed face or back result back to the main thread and uploads the file through a presenter, and
 * the UploadInfo reply shows the image in setData. isFace decides which licence page each step of
 * that chain fills. setData also handles the record and existence checks for installType 1 and the
 * vehicle lookup for installType 4, and nextAction merges OCR data and form input into carInfo.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.IfExistInGlbByLpnPre;
import com.torvidor.tanchengbox.presenter.QueryVehicleInfoPre;
import com.torvidor.tanchengbox.presenter.UploadFileDeputyPre;
import com.torvidor.tanchengbox.presenter.UploadFilePre;
import com.torvidor.tanchengbox.presenter.WhetherVehiclehasRecordPre;
import com.torvidor.tanchengbox.presenter.imp.IfExistInGlbByLpnPreImp;
import com.torvidor.tanchengbox.presenter.imp.QueryVehicleInfoPreImp;
import com.torvidor.tanchengbox.presenter.imp.UploadFileDeputyPreImp;
import com.torvidor.tanchengbox.presenter.imp.UploadFilePreImp;
import com.torvidor.tanchengbox.presenter.imp.WhetherVehiclehasRecordPreImp;
import com.torvidor.tanchengbox.ui.adapters.ChooseLpnPopAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AliBackBean;
import com.torvidor.tanchengbox.ui.bean.AliFaceBean;
import com.torvidor.tanchengbox.ui.bean.CarInfo2;
import com.torvidor.tanchengbox.ui.bean.ExistInfo;
import com.torvidor.tanchengbox.ui.bean.HasRecordBean;
import com.torvidor.tanchengbox.ui.bean.ProvinceBean;
import com.torvidor.tanchengbox.ui.bean.ProvinceInfo;
import com.torvidor.tanchengbox.ui.bean.UploadInfo;
import com.torvidor.tanchengbox.utils.BitmapUtils;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.torvidor.tanchengbox.utils.FileUtil;
import com.torvidor.tanchengbox.utils.HttpUtils;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安装
 */

public class InstallActivity extends BaseActivity implements BaseView {
    /**
     * These view fields are not private because the ButterKnife binder in the same package assigns
     * them in bind and nulls them in unbind.
     */
    Toolbar toolbar;
    EditText edtName;
    EditText edtPhone;
    TextView txtNext;
    TextView toolbarTitle;
    ImageView mImgJiantou;
    TextView txtCardColor;
    TextView txt_car_place;
    RelativeLayout layoutFace;
    RelativeLayout layoutBack;
    ImageView imgFace;
    ImageView imgBack;
    EditText edtNum;
    TextView mTvLpnCity;
    /**
     * Arrow rotation for the plate-prefix picker. Its fillAfter flag is flipped before each start,
     * so the arrow alternates between staying turned and turning back.
     */
    private Animation mRotate;

    /**
     * Backing lists for the three address wheels. The wheel listeners clear and refill cities and
     * areas in place before handing them back to the wheels.
     */
    private List<String> provinces, cities, areas;

    private UploadFilePre uploadFilePre;

    /**
     * p is built once and reused by showPopup, while addressPopup is replaced on every
     * showAddressPopup call.
     */
    private PopupWindow p, addressPopup;
    private ChooseLpnPopAdapter adapter;
    private AliFaceBean faceBean;
    private AliBackBean backBean;
    private ProvinceInfo provinceBean;
    /**
     * true means the licence front page is being handled and false the back page. It is set by the
     * frame clicks and read later by getDriveInfo and setData.
     */
    private boolean isFace = true;
    /**
     * Read only for installType 4. It is sent to the vehicle lookup and written back as the record
     * id.
     */
    private int carId;
    private IfExistInGlbByLpnPre ifExistInGlbByLpnPre;
    private WhetherVehiclehasRecordPre whetherVehiclehasRecordPre;
    private QueryVehicleInfoPre queryVehicleInfoPre;
    /**
     * Record passed to the next screen. It is created fresh for types 1 and 2, replaced by the
     * server copy for type 4, and created lazily in setData when an upload result arrives first.
     */
    private CarInfo2.InfoBean carInfo;
    private UploadFileDeputyPre uploadFileDeputyPre;
    /**
     * path is the compressed image file and photo its Base64 text. time becomes the signTime
     * extra.
     */
    private String loadPic, path, photo, time, order_package, order_package_value;
    /**
     * Defaults to 1 when the intent has no installType extra.
     */
    private int installType;
    private String carNo;
    private double totalMoney;

    /**
     * ButterKnife.bind must come before initView, which touches toolbar and toolbarTitle. The
     * EventBus registration here is matched by the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mRotate = AnimationUtils.loadAnimation(this, R.anim.jiantou_retate);
        mRotate.setInterpolator(new LinearInterpolator());
        // The adapter must exist before setCarNum or showPopup run, because both read it.
        adapter = new ChooseLpnPopAdapter(this);
        initView();
    }

    /**
     * Sets up the toolbar, creates the presenters and reads the launch extras that decide which
     * flow the screen follows.
     */
    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle.setText("上传行驶证");


        // The null checks keep any presenter that already exists, so the presenters are created
        // only once per activity instance.
        if (uploadFilePre == null) {
            uploadFilePre = new UploadFilePreImp(this);
        }
        if (ifExistInGlbByLpnPre == null) {
            ifExistInGlbByLpnPre = new IfExistInGlbByLpnPreImp(this);
        }
        if (queryVehicleInfoPre == null) {
            queryVehicleInfoPre = new QueryVehicleInfoPreImp(this);
        }
        if (uploadFileDeputyPre == null) {
            uploadFileDeputyPre = new UploadFileDeputyPreImp(this);
        }
        if (whetherVehiclehasRecordPre == null) {
            whetherVehiclehasRecordPre = new WhetherVehiclehasRecordPreImp(this);
        }

        if (getIntent() != null) {
            installType = getIntent().getIntExtra("installType", 1);

            // Types 1 and 2 carry the plate and order data that nextAction forwards. carNo is
            // later compared with the typed plate for type 2.
            if (installType == 1 || installType == 2) {
                carNo = getIntent().getStringExtra("carNo");
                order_package = getIntent().getStringExtra("order_package");
                order_package_value = getIntent().getStringExtra("order_package_value");
                totalMoney = getIntent().getDoubleExtra("totalMoney", 0);
            }

            if (installType == 4) {
                // A missing carId extra falls back to 0.
                carId = getIntent().getIntExtra("carId", 0);
            }
        }


        if (installType == 4) {
            // Type 4 edits an existing vehicle. The reply comes back to setData as CarInfo2, or as
            // a failure string that disables Next.
            queryVehicleInfoPre.queryVehicleInfo(carId + "");
        }

        if (installType == 1 || installType == 2) {
            // For types other than 1, 2 and 4, carInfo stays null until setData receives an upload
            // result.
            carInfo = new CarInfo2.InfoBean();
        }

    }




    /**
     * Handles presenter results by their runtime type: upload results, record-check and
     * existence-check replies, the vehicle lookup, and plain status strings.
     */
    @Override
    public void setData(Object data) {
        if (data instanceof UploadInfo) {
            // 上传图片
            UploadInfo info = (UploadInfo) data;
            if (carInfo == null) {
                carInfo = new CarInfo2.InfoBean();
            }
            // The isFace value at reply time decides which image view and which licence field
            // receive the uploaded file path.
            if (isFace) {
                Glide.with(this).load(info.getInfo().getFilepath())
                        .into(imgFace);
                layoutFace.setVisibility(View.GONE);
                imgFace.setVisibility(View.VISIBLE);
                carInfo.setCarLicense(info.getInfo().getFilepath());
            } else {
                Glide.with(this).load(info.getInfo().getFilepath())
                        .into(imgBack);
                layoutBack.setVisibility(View.GONE);
                imgBack.setVisibility(View.VISIBLE);
                carInfo.setCarLicenseDeputy(info.getInfo().getFilepath());
            }
            // Whenever a face OCR result is held, its recognised plate overwrites the plate
            // fields, including after a back-page upload.
            if (faceBean != null) {
                setCarNum(faceBean.getPlate_num());
            }
            showToast("上传成功");
        } else if (data instanceof HasRecordBean) {
            HasRecordBean bean = (HasRecordBean) data;
            // A true info flag means the plate already has a record, so the popup is shown and the
            // flow stops. Otherwise the same plate string goes to the existence check, whose
            // ExistInfo reply continues below.
            if (bean.isInfo()) {
                showExistPopup();
            } else {
                ifExistInGlbByLpnPre.ifExistInGlbByLpn(mTvLpnCity.getText().toString() + edtNum.getText().toString().trim());
            }
        } else if (data instanceof ExistInfo) {
            ExistInfo info = (ExistInfo) data;
            // Any non-zero ifExist stops the flow, and only 0 proceeds to nextAction. This
            // completes the type 1 chain of record check, existence check and next screen.
            if (info.getInfo().getIfExist() != 0) {
                showToast("车辆已存在");
            } else {
                nextAction();
            }
        } else if (data instanceof CarInfo2) {
            // A successful lookup re-enables Next, which the failure-string branch below may have
            // disabled.
            txtNext.setEnabled(true);
            txtNext.setClickable(true);
            txtNext.setBackgroundResource(R.color.main_blue);
            carInfo = ((CarInfo2) data).getInfo();
            edtName.setText(carInfo.getConName());
            // Places the cursor after the loaded name.
            edtName.setSelection(carInfo.getConName().length());
            edtPhone.setText(carInfo.getCusTel());
            if (!TextUtils.isEmpty(carInfo.getCarLicense())) {
                //初始化图片
                Glide.with(this).load(carInfo.getCarLicense())
                        .into(imgFace);
                layoutFace.setVisibility(View.GONE);
                imgFace.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(carInfo.getCarLicenseDeputy())) {
                Glide.with(this).load(carInfo.getCarLicenseDeputy())
                        .into(imgBack);
                layoutBack.setVisibility(View.GONE);
                imgBack.setVisibility(View.VISIBLE);
            }
            String carNo = carInfo.getCarNo();
            setCarNum(carNo);

            txtCardColor.setText(carInfo.getCarColor());
            txt_car_place.setText(carInfo.getCarAffiliatingArea());
            // The stored licence date is reformatted as yyyyMMdd and later sent as signTime.
            time = DateUtil.timeBeanToStr(carInfo.getCarLicenseDate(), "yyyyMMdd");
            // Keeping carId as the record id lets the next screen refer to the same vehicle.
            // nextAction resets the id to 0 only for types 1 and 2.
            carInfo.setId(carId);
        } else if (data instanceof String) {
            String dataString = String.valueOf(data);
            // Only this exact message disables Next, and other strings are ignored.
            if (dataString.equals("获取车辆信息失败")) {
                txtNext.setEnabled(false);
                txtNext.setClickable(false);
                txtNext.setBackgroundResource(R.color.gray5);
            }
        }
    }


    /**
     * Every click bound in the ViewBinder ends up here and is told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                // Flipping fillAfter before starting makes the rotation alternate, and the popup's
                // dismiss listener flips it back.
                mRotate.setFillAfter(!mRotate.getFillAfter());
                mImgJiantou.startAnimation(mRotate);
                showPopup();
                break;
            case R.id.frame_license_face:
                // isFace is set before the permission step so that the picker, OCR and upload that
                // follow all target the front page.
                isFace = true;
                initPermission();
                break;
            case R.id.frame_license_back:
                isFace = false;
                initPermission();
                break;
            case R.id.txt_next:
                // The checks run in order and stop at the first failure with its own toast. The
                // phone check only needs at least 11 characters after trimming, so a 10-digit
                // entry is rejected while any 11-character text passes.
                if (TextUtils.isEmpty(carInfo.getCarLicense())) {
                    showToast("请上传行驶证正页照");
                    return;
                }
                if (TextUtils.isEmpty(carInfo.getCarLicenseDeputy())) {
                    showToast("请上传行驶证副页照");
                    return;
                }
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    showToast("请输入车主联系人姓名");
                    return;
                }
                if (edtPhone.getText().toString().trim().length() < 11) {
                    showToast("请输入正确的手机号码");
                    return;
                }

                if (TextUtils.isEmpty(edtNum.getText().toString())) {
                    showToast("请输入车牌号码");
                    return;
                }
                if (TextUtils.isEmpty(txtCardColor.getText().toString())) {
                    showToast("请选择车牌颜色");
                    return;
                }
                if (TextUtils.isEmpty(txt_car_place.getText().toString())) {
                    showToast("请选择车辆所属地区");
                    return;
                }
                // Type 1 goes through the two server checks before nextAction. Type 2 requires the
                // prefix plus the trimmed number to equal carNo: for example, carNo "粤B12345"
                // matches the prefix "粤" with the number "B12345". All other types go straight to
                // nextAction.
                if (installType == 1) {
                    whetherVehiclehasRecordPre.whetherHasRecord(mTvLpnCity.getText().toString() + edtNum.getText().toString().trim());
                } else if (installType == 2) {
                    if (!carNo.equals(mTvLpnCity.getText().toString() + edtNum.getText().toString().trim())) {
                        showToast("上传行驶证须与续费车牌一致");
                    } else {
                        nextAction();
                    }
                } else {
                    nextAction();
                }
                break;
            case R.id.txt_car_place:
                try {
                    // provinces.json is read and parsed again on every tap. Any failure is only
                    // logged and no picker appears.
                    String jsonStr = FileUtil.convertStreamToString(getAssets().open("provinces.json"));
                    Gson gson = new Gson();
                    provinceBean = gson.fromJson(jsonStr, ProvinceInfo.class);
                    showAddressPopup();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.txt_card_color:
                showColorPopup();

                break;
        }
    }

    /**
     * For types 1 and 2, fills carInfo from the OCR beans. For every type, it then applies the
     * form fields and starts Install2Activity.
     */
    private void nextAction() {
        if (installType == 1 || installType == 2) {

            // An id of 0 marks the vehicle as a new record, unlike type 4, which keeps carId.
            carInfo.setId(0);

            carInfo.setCarVin(faceBean.getVin());
            carInfo.setCarEngineNo(faceBean.getEngine_num());
            carInfo.setCarEngineModel(backBean.getEnergy_type());
            carInfo.setCarType(faceBean.getVehicle_type());
            // The three weight values share one rule. "1500KG" is lowercased to "1500kg" and
            // stripped to "1500", an empty value becomes "--", and anything else is kept
            // unchanged.
            if (backBean.getTraction_mass().toLowerCase().contains("kg"))
                carInfo.setCarTractionMass(backBean.getTraction_mass().toLowerCase().replaceAll("kg", ""));
            else if (TextUtils.isEmpty(backBean.getTraction_mass()))
                carInfo.setCarTractionMass("--");
            else
                carInfo.setCarTractionMass(backBean.getTraction_mass());
            if (backBean.getApproved_load().toLowerCase().contains("kg"))
                carInfo.setCarApprovedQuality(backBean.getApproved_load().toLowerCase().replaceAll("kg", ""));
            else if (TextUtils.isEmpty(backBean.getApproved_load()))
                carInfo.setCarApprovedQuality("--");
            else
                carInfo.setCarApprovedQuality(backBean.getApproved_load());
            if (backBean.getGross_mass().toLowerCase().contains("kg"))
                carInfo.setCarTotalQuality(backBean.getGross_mass().toLowerCase().replaceAll("kg", ""));

            else if (TextUtils.isEmpty(backBean.getGross_mass()))
                carInfo.setCarTotalQuality("--");

            else
                carInfo.setCarTotalQuality(backBean.getGross_mass());
            carInfo.setCusName(faceBean.getOwner());
            time = faceBean.getIssue_date();
            // Brand is the text before the first character for which StringUtils.isChinese is
            // false, and model is the rest. If that character is at index 2, characters 0 and 1
            // form the brand. If it is at index 0, the brand is empty. If no such character
            // exists, both stay empty.
            String car = faceBean.getModel();
            String carBrand = "", carModel = "";
            if (!TextUtils.isEmpty(car)) {
                for (int i = 0; i < car.length(); i++) {
                    if (!StringUtils.isChinese(car.charAt(i))) {
                        carBrand = car.substring(0, i);
                        carModel = car.substring(i, car.length());
                        break;
                    }
                }
            }
            carInfo.setCarBrand(carBrand);
            carInfo.setCarModel(carModel);
            // The overall dimension is split on capital X. With three or more parts, the third
            // loses its last two characters, so "5995X2100X2850mm" gives L 5995, W 2100 and H
            // 2850. Fewer parts blank all three, and an empty value leaves them untouched.
            if (!TextUtils.isEmpty(backBean.getOverall_dimension()))
                if (backBean.getOverall_dimension().split("X").length >= 3) {
                    carInfo.setCarMasterCartonL("" + backBean.getOverall_dimension().split("X")[0]);
                    carInfo.setCarMasterCartonW("" + backBean.getOverall_dimension().split("X")[1]);
                    carInfo.setCarMasterCartonH(backBean.getOverall_dimension().split("X")[2].substring(0,
                            backBean.getOverall_dimension().split("X")[2].length() - 2));
                } else {
                    carInfo.setCarMasterCartonL("");
                    carInfo.setCarMasterCartonW("");
                    carInfo.setCarMasterCartonH("");
                }
        }
        // These five form values are applied for every type and override whatever the OCR or the
        // server lookup put there.
        carInfo.setConName(edtName.getText().toString().trim());
        carInfo.setCusTel(edtPhone.getText().toString().trim());
        carInfo.setCarNo(mTvLpnCity.getText().toString() + edtNum.getText().toString());
        carInfo.setCarColor(txtCardColor.getText().toString());
        carInfo.setCarAffiliatingArea(txt_car_place.getText().toString());
        // signTime is the OCR issue date for types 1 and 2 and the reformatted server date for
        // type 4.
        startActivity(new Intent(this, Install2Activity.class)
                .putExtra("carInfo", carInfo)
                .putExtra("signTime", time)
                .putExtra("installType", installType)
                .putExtra("order_package", order_package)
                .putExtra("order_package_value", order_package_value)
                .putExtra("totalMoney", totalMoney)
        );
    }

    /**
     * Builds a three-wheel province, city and area picker from provinceBean. It starts on the
     * first province and that province's first city, so the JSON needs at least one province with
     * one city.
     */
    private void showAddressPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_year_month_day_popup_layout, null);
        addressPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView txt_cancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        TextView txt_confirm = (TextView) contentView.findViewById(R.id.txt_confirm);
        final LoopView provinceLoop = (LoopView) contentView.findViewById(R.id.loop_year);
        final LoopView cityLoop = (LoopView) contentView.findViewById(R.id.loop_month);
        final LoopView areaLoop = (LoopView) contentView.findViewById(R.id.loop_day);
        provinceLoop.setCenterTextColor(Color.parseColor("#333333"));
        provinceLoop.setOuterTextColor(Color.parseColor("#767777"));
        provinceLoop.setTextSize(16);
        provinceLoop.setNotLoop();
        provinceLoop.setCurrentPosition(0);
        cityLoop.setCenterTextColor(Color.parseColor("#333333"));
        cityLoop.setOuterTextColor(Color.parseColor("#767777"));
        cityLoop.setTextSize(16);
        cityLoop.setNotLoop();
        cityLoop.setCurrentPosition(0);
        areaLoop.setCenterTextColor(Color.parseColor("#333333"));
        areaLoop.setOuterTextColor(Color.parseColor("#767777"));
        areaLoop.setTextSize(16);
        areaLoop.setNotLoop();
        areaLoop.setCurrentPosition(0);
        // Fresh lists are made on every call, so the listeners below work on the lists of the
        // popup currently showing.
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        areas = new ArrayList<>();
        provinces.clear();
        cities.clear();
        areas.clear();
        for (int i = 0; i < provinceBean.getProvinces().size(); i++) {
            provinces.add(provinceBean.getProvinces().get(i).getName());
            provinceLoop.setCurrentPosition(0);
        }
        for (int i = 0; i < provinceBean.getProvinces().get(0).getCityList().size(); i++) {
            cities.add(provinceBean.getProvinces().get(0).getCityList().get(i).getName());
            cityLoop.setCurrentPosition(0);
        }
        for (int i = 0; i < provinceBean.getProvinces().get(0).getCityList().get(0).getCityList().size(); i++) {
            areas.add(provinceBean.getProvinces().get(0).getCityList().get(0).getCityList().get(i).getName());
            areaLoop.setCurrentPosition(0);
        }
        provinceLoop.setItems(provinces);
        cityLoop.setItems(cities);
        areaLoop.setItems(areas);
        // Choosing a province refills the cities and also refills the areas of that province's
        // first city, then resets both lower wheels to position 0.
        provinceLoop.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String province = provinces.get(index);
                cities.clear();
                areas.clear();
                for (int i = 0; i < provinceBean.getProvinces().get(index).getCityList().size(); i++) {
                    cities.add(provinceBean.getProvinces().get(index).getCityList().get(i).getName());
                }
                cityLoop.setItems(cities);
                cityLoop.setCurrentPosition(0);
                for (int i = 0; i < provinceBean.getProvinces().get(index).getCityList().get(0).getCityList().size(); i++) {
                    areas.add(provinceBean.getProvinces().get(index).getCityList().get(0).getCityList().get(i).getName());
                }
                areaLoop.setItems(areas);
                areaLoop.setCurrentPosition(0);
            }
        });
        // Choosing a city refills the areas using the province wheel's current selection together
        // with this city index.
        cityLoop.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                areas.clear();
                String city = cities.get(index);
                for (int i = 0; i < provinceBean.getProvinces().get(provinceLoop.getSelectedItem()).getCityList().get(index).getCityList().size(); i++) {
                    areas.add(provinceBean.getProvinces().get(provinceLoop.getSelectedItem()).getCityList().get(index).getCityList().get(i).getName());
                }
                areaLoop.setItems(areas);
            }
        });
        txt_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressPopup != null)
                    addressPopup.dismiss();
            }
        });
        // Joins the province, city and area names with no separator and writes the result into the
        // region field.
        txt_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_car_place.setText(provinceBean.getProvinces().get(provinceLoop.getSelectedItem()).getName()
                        + cities.get(cityLoop.getSelectedItem()) + areas.get(areaLoop.getSelectedItem()));
                if (addressPopup != null)
                    addressPopup.dismiss();
            }
        });

        // The popup is as large as the screen and is anchored below the toolbar.
        addressPopup.showAsDropDown(toolbar);
    }

    /**
     * Shows a one-wheel plate-colour picker in a new popup each time. Tapping the area around the
     * wheel closes it.
     */
    private void showColorPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.single_loop_layout, null);
        final PopupWindow c = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LoopView loopView = (LoopView) contentView.findViewById(R.id.loop);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.dismiss();
            }
        });
        // The empty listener makes taps on the wheel itself be consumed there, so they do not
        // reach the container's dismissing listener.
        loopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        loopView.setCenterTextColor(Color.parseColor("#2690fd"));
        loopView.setOuterTextColor(Color.parseColor("#767777"));
        loopView.setNotLoop();
        loopView.setCurrentPosition(0);
        final List<String> colors = new ArrayList<>();
        colors.clear();
        colors.add("黄色");
        colors.add("蓝色");
        colors.add("绿色");
        loopView.setItems(colors);
        // The colour text is set only when the wheel reports a selection, which also closes the
        // popup. Opening and closing without a selection leaves the field empty.
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                txtCardColor.setText(colors.get(index));
                c.dismiss();
            }
        });
        c.showAsDropDown(toolbar);

    }

    /**
     * The plate-prefix grid popup is built on first use and then reused. Focusable,
     * outside-touchable and a background drawable let taps outside it close it.
     */
    protected void showPopup() {
        if (p == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_choose_lpn, null);
            p = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            p.setFocusable(true);
            p.setOutsideTouchable(true);
            p.setBackgroundDrawable(new BitmapDrawable());
            /* 绑定popupwindow的控件 */
            GridView gridView = (GridView) contentView.findViewById(R.id.gv_popwindow);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Marks the chosen prefix in the adapter and writes it into the prefix field
                    // before closing.
                    adapter.changeStatus(i);
                    mTvLpnCity.setText((String) adapter.getItem(i));
                    p.dismiss();
                }
            });

            p.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Closing flips fillAfter again and replays the rotation, so the arrow turns
                    // back however the popup was closed.
                    mRotate.setFillAfter(!mRotate.getFillAfter());
                    mImgJiantou.startAnimation(mRotate);
                }
            });
        }
        setPopup(mImgJiantou);
    }

    /**
     * 设置popupwindow显示
     */
    private void setPopup(View view) {
        // Toggles the popup: a second tap while it is showing closes it.
        if (p != null) {
            if (p.isShowing()) {
                p.dismiss();
            } else {
                p.showAtLocation(view, Gravity.TOP, 0, 0);
            }
        }
    }


    /**
     * Only the camera permission is checked, but all three are requested together under code
     * 0x115. openImageChooserActivity runs right away only when camera access is already granted.
     */
    private void initPermission() {
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 0x115);
        } else {
            openImageChooserActivity();
        }
    }


    /**
     * Opens the photo picker for a single image with its camera button hidden. The request code
     * records the page: 0x120 for the front and 0x121 for the back, and onActivityResult handles
     * both the same way.
     */
    private void takePhoto() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(1);
        intent.setShowCamera(false); // 是否显示拍照
        if (isFace)
            startActivityForResult(intent, 0x120);
        else
            startActivityForResult(intent, 0x121);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, which is the camera entry because it is first in
        // the requested array.
        if (requestCode == 0x115) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImageChooserActivity();
            } else {
                showToast("用户拒绝拍照和读取本地相册");
            }
        }
    }

    private static final int FILE_CHOOSER_RESULT_CODE = 128;
    private static final int FILE_CAMERA_RESULT_CODE = 129;
    /**
     * Image path compressed for request codes 0x112 and 0x119. onActivityResult fills it from the
     * "image" extra of a 0x113 result.
     */
    private String cameraFielPath;

    private void takeCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断文内存卡是否可用
            File picDirectory = new File(Environment.getExternalStorageDirectory(),
                    Environment.DIRECTORY_PICTURES);
            if (!picDirectory.exists())
                picDirectory.getParentFile().mkdir();
            File picFile = new File(picDirectory.getAbsolutePath() + "/" + "IMG"
                    + System.currentTimeMillis() + ".jpg");
            /** 获取文件路径 */
            cameraFielPath = picFile.getAbsolutePath();
            if (Build.VERSION.SDK_INT >= 24) {
                ContentValues values = new ContentValues(1);
                values.put(MediaStore.Images.Media.DATA, cameraFielPath);
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values);
            } else {
                imageUri = Uri.fromFile(new File(cameraFielPath));
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(takePictureIntent, FILE_CAMERA_RESULT_CODE);
        }
    }

    /**
     * A result code of 0x113 is accepted as success and supplies the image path. Any other code
     * except RESULT_OK shows a failure toast and stops here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0x113) {
            cameraFielPath = data.getStringExtra("image");
        } else if (resultCode != Activity.RESULT_OK) {
            showToast("获取照片失败");
            return;
        }

        // PlateActivity requests use cameraFielPath, and picker requests use the first entry of
        // SELECTED_PHOTOS. Both paths go through BitmapUtils.compress.
        if (requestCode == 0x112 || requestCode == 0x119) {
            path = BitmapUtils.compress(cameraFielPath, this);
        } else if (requestCode == 0x120 || requestCode == 0x121) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            path = BitmapUtils.compress(photos.get(0), this);
        }

        // An empty path from compression stops the flow before any network work.
        if (TextUtils.isEmpty(path)) {
            showToast("获取照片失败");
            return;
        }


        File file = new File(path);
        try {
            FileInputStream inputFile = new FileInputStream(file);
            // The whole file is read into one buffer sized to its length and encoded as Base64
            // with default flags.
            byte[] buffer = new byte[(int) file.length()];
            inputFile.read(buffer);
            inputFile.close();
            photo = Base64.encodeToString(buffer, android.util.Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loading indicator goes up before the thread starts, because getDriveInfo makes a
        // blocking HTTP call that must not run on the main thread.
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                getDriveInfo(photo);
            }
        }).start();
    }

    /**
     * This Handler is created with the activity, so its messages are handled on the main thread.
     * What = 0 uploads path as the front page, 1 as the back page, and 3 reports an unclear image.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    uploadFilePre.uploadFile(path);
                    break;
                case 1:
                    uploadFileDeputyPre.uploadFile(path);
                    break;
                case 3:
                    //提示用户图片不清晰，请重新上传
                    hideLoading();
                    showToast("图片不清晰，请重新上传");
                    // Both OCR results are cleared, so both pages must be recognised again before
                    // nextAction can use them.
                    faceBean = null;
                    backBean = null;

                    break;
            }
        }
    };


    /**
     * Wraps a type and a value into one JSON object. It is used only by the old-format branch of
     * getDriveInfo.
     */
    public static JSONObject getParam(int dataType, String dataValue) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("dataType", dataType);
            obj.put("dataValue", dataValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Runs on the worker thread. It sends the Base64 photo to the OCR endpoint and stores the
     * parsed result in faceBean or backBean depending on isFace.
     */
    private void getDriveInfo(final String photo) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            if (isFace) {
                json.put("side", "face");
            } else {
                json.put("side", "back");
            }

            String method = "POST";
            String path = "/rest/160601/ocr/ocr_vehicle.json";
            Map<String, String> headers = new HashMap<String, String>();
            //最后在header中的格式(中间是英文空格)为Authorization:APPCODE
            headers.put("Authorization", "APPCODE " + "YOUR_APP_CODE");

            // With is_old_format false, only the else branch runs. The body is then {"image":
            // <base64>, "configure": "{\"side\":\"face\"}"}, where configure is a JSON string
            // rather than a nested object.
            Boolean is_old_format = false;//如果文档的输入中含有inputs字段，设置为True， 否则设置为False
            String content_params = json.toString();
            Map<String, String> querys = new HashMap<String, String>();
            org.json.JSONObject obj = new org.json.JSONObject();
            try {
                if (is_old_format) {
                    org.json.JSONObject request = new org.json.JSONObject();
                    int dataType = 50;
                    String dataValue = photo;
                    //如果有configure字段，那么请求中必须有configure字段，且inputs形式如下
                    request.put("image", getParam(dataType, dataValue));

                    if (content_params.length() > 0) {
                        request.put("configure", getParam(dataType, content_params));
                    }
                    obj.put("inputs", "[" + request + "]");//参数inputs，具体请参照文档中inputs字段说明

                } else {
                    obj.put("image", photo);//参数image，具体请参照文档中inputs字段说明
                    //content_params的内容为一个JSON Object
                    if (content_params.length() > 0) {
                        obj.put("configure", content_params);
                    }//参数configure，具体请参照文档中configure字段说明
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String bodys = obj.toString();


            try {
                HttpResponse response = HttpUtils.doPost("https://dm-53.data.aliyun.com", path, method, headers, querys, bodys);
                int stat = response.getStatusLine().getStatusCode();
                Log.e("stat", "" + stat);
                // Any non-200 status sends message 3, which hides the loading indicator and asks
                // for a new photo.
                if (stat != 200) {
                    mHandler.sendEmptyMessage(3);
                    return;
                }
                String resstr = EntityUtils.toString(response.getEntity());
                Log.e("identityResult", resstr);
                Gson gson = new Gson();
                // The bean is stored on this thread before the message is sent, so the main-thread
                // handler and setData see it when they run.
                if (isFace) {
                    faceBean = gson.fromJson(resstr, AliFaceBean.class);
                    mHandler.sendEmptyMessage(0);
                } else {
                    backBean = gson.fromJson(resstr, AliBackBean.class);
                    mHandler.sendEmptyMessage(1);
                }

                Log.e("resstr", resstr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen notice that the vehicle already has a record. It is closed only by its txt_order
     * button.
     */
    private void showExistPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.car_exist_popup_layout, null);
        final PopupWindow pw = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        pw.setContentView(contentView);
        contentView.findViewById(R.id.txt_order).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
        pw.showAsDropDown(toolbar);
    }

    /**
     * Offers three choices: cancel, shoot with PlateActivity (0x112 for the front, 0x119 for the
     * back, with a matching title), or pick from the album through takePhoto.
     */
    private void openImageChooserActivity() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.get_photo_layout, null);
        final PopupWindow pw = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        pw.setContentView(contentView);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_photo).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍摄上传行驶证
                if (isFace)
                    startActivityForResult(new Intent(InstallActivity.this, PlateActivity.class)
                            .putExtra("title", "请将行驶证“正页”置于框内"), 0x112);
                else
                    startActivityForResult(new Intent(InstallActivity.this, PlateActivity.class)
                            .putExtra("title", "请将行驶证“副页”置于框内"), 0x119);

                pw.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_album).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();

                pw.dismiss();
            }
        });
        pw.showAsDropDown(toolbar);

    }


    /**
     * Closes this screen when either of the two named events is posted on the bus.
     */
    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        if (event.msg.equals("closeInstallActivity") || event.msg.equals("paySuccess")) {

            finish();
        }
    }

    /**
     * Splits a plate into its first character, which goes into the prefix field, and the rest,
     * which goes into the number field. For "粤B12345" this gives "粤" and "B12345", with the cursor
     * at index 6. Null, empty or one-character values leave the fields as they are, and every
     * adapter entry equal to the prefix is marked.
     */
    private void setCarNum(String carNo) {
        if (!TextUtils.isEmpty(carNo) && carNo.length() > 1) {
            mTvLpnCity.setText(carNo.substring(0, 1));
            edtNum.setText(carNo.substring(1, carNo.length()));
            edtNum.setSelection(carNo.length() - 1);
            String[] lpns = adapter.getLpnCity();
            for (int i = 0; i < lpns.length; i++) {
                if (carNo.substring(0, 1).equals(lpns[i])) {
                    adapter.changeStatus(i);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
