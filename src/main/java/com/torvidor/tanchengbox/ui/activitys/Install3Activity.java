/*
 * Collects three vehicle photos for a car record passed in through the Intent (registration front,
 * registration back and vehicle body), uploads each one, then submits a new vehicle order or
 * updates the vehicle info, depending on installType. Tapping a photo frame records the slot in
 * picType, checks the camera permission and opens a camera/album popup. The picked or captured
 * file is compressed in onActivityResult and uploaded. The upload result in setData writes the
 * returned URL into carInfo for that slot. Confirm validates carInfo and calls a presenter.
 * setData then opens the order confirmation or payment screen, or finishes the activity after an
 * update. The activity stays registered on EventBus from onCreate to onDestroy.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.UpdateVehicleInfoPre;
import com.torvidor.tanchengbox.presenter.UploadFilePre;
import com.torvidor.tanchengbox.presenter.VehicleOrderPre;
import com.torvidor.tanchengbox.presenter.imp.UpdateVehicleInfoPreImp;
import com.torvidor.tanchengbox.presenter.imp.UploadFilePreImp;
import com.torvidor.tanchengbox.presenter.imp.VehicleOrderPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarInfo2;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.TransactionSeqBean;
import com.torvidor.tanchengbox.ui.bean.UploadInfo;
import com.torvidor.tanchengbox.utils.BitmapUtils;
import com.torvidor.tanchengbox.utils.DateUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class Install3Activity extends BaseActivity implements BaseView{

    /**
     * Package-private so Install3Activity$$ViewBinder can assign them during ButterKnife.bind. Its
     * unbind sets them back to null.
     */
    Toolbar toolbar;
    ImageView imgFace;
    ImageView imgBack;
    ImageView img_car_head;
    RelativeLayout layoutFace;
    RelativeLayout layoutBack;
    RelativeLayout layoutHead;
    TextView txt_confirm;
    TextView toolbarTitle;

    private UpdateVehicleInfoPre updateVehicleInfoPre;
    private UploadFilePre uploadFilePre;
    private VehicleOrderPre vehicleOrderPre;
    /**
     * Read from the Intent. Each successful upload overwrites one of its picture URLs, and the
     * submit and update calls send all of its fields.
     */
    private CarInfo2.InfoBean carInfo;
    private String signTime;        // 保险起期
    /**
     * In this class only 1 and 2 reach showInfoToast and the order screens, and only 4 reaches
     * updateVehicleInfo. Any other value makes the confirm button do nothing after the click
     * guard.
     */
    private int installType = 1;    // 用于判断是安装还是修改 1为安装车牌跟盒子  2为安装盒子 4为修改信息
    private String order_package;        // 套餐类型id
    private String order_package_value;  // 套餐类型
    private double totalMoney;           // 总金额
    /**
     * setData reads this when an upload result arrives, so the result goes to the slot of the most
     * recent frame tap.
     */
    private int picType = 1;             // 上传图片的类型， 1:车辆登记证正面  2：车辆登记证反面   3：车辆图片
    /**
     * For the camera, first holds the path the camera app writes to. onActivityResult then
     * replaces it with the compressed file's path, and that path is uploaded.
     */
    private String cameraFielPath;
    /**
     * Starts at 0, so the first confirm tap always passes the 2000 ms guard.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install3);
        // Must run before initView, which dereferences toolbar and the image views that bind fills
        // in.
        ButterKnife.bind(this);
        // Needed so onEventMainThread receives MainEvent posts. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        if(getIntent() != null ){
            carInfo = getIntent().getParcelableExtra("carInfo");
            signTime = getIntent().getStringExtra("signTime");
            // Missing extras fall back to installType 1 and a totalMoney of 0.
            installType = getIntent().getIntExtra("installType", 1);
            order_package = getIntent().getStringExtra("order_package");
            order_package_value = getIntent().getStringExtra("order_package_value");
            totalMoney = getIntent().getDoubleExtra("totalMoney", 0);
        }

        initView();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        toolbarTitle.setText("登记信息");

        // Each presenter is created once and receives this activity as its BaseView.
        if(vehicleOrderPre == null){
            vehicleOrderPre = new VehicleOrderPreImp(this);
        }
        if(updateVehicleInfoPre == null){
            updateVehicleInfoPre = new UpdateVehicleInfoPreImp(this);
        }
        if(uploadFilePre == null){
            uploadFilePre = new UploadFilePreImp(this);
        }

        // For each picture that already has a URL, loads it and hides the placeholder layout. Any
        // exception, for example from a null carInfo, is printed and also skips every slot after
        // the one that threw.
        try {
            if(!TextUtils.isEmpty(carInfo.getCarRegistrationOne())){
                Glide.with(this).load(carInfo.getCarRegistrationOne()).into(imgFace);
                imgFace.setVisibility(View.VISIBLE);
                layoutFace.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(carInfo.getCarRegistrationTwo())){
                Glide.with(this).load(carInfo.getCarRegistrationTwo()).into(imgBack);
                imgBack.setVisibility(View.VISIBLE);
                layoutBack.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(carInfo.getCarHeadPic())){
                Glide.with(this).load(carInfo.getCarHeadPic()).into(img_car_head);
                img_car_head.setVisibility(View.VISIBLE);
                layoutHead.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes asynchronous results by their type: upload results fill a photo slot, an order number
     * moves on to ordering or payment, and an InfoBean closes the screen.
     */
    @Override
    public void setData(Object object) {
        if(object instanceof UploadInfo){
            UploadInfo uploadInfo = (UploadInfo) object;
            // For example, tapping frame_register_back sets picType to 2, so the returned filepath
            // is shown in imgBack and stored as carRegistrationTwo. A picType outside 1–3 matches
            // no case, but the success toast still appears.
            switch (picType){
                case 1:       // 车辆登记证正面
                    Glide.with(this).load(uploadInfo.getInfo().getFilepath()).into(imgFace);
                    imgFace.setVisibility(View.VISIBLE);
                    layoutFace.setVisibility(View.GONE);
                    // Storing the URL in carInfo is what later lets showInfoToast pass its checks
                    // and include the picture in the submission.
                    carInfo.setCarRegistrationOne(uploadInfo.getInfo().getFilepath());
                    break;
                case 2:       // 车辆登记证反面
                    Glide.with(this).load(uploadInfo.getInfo().getFilepath()).into(imgBack);
                    imgBack.setVisibility(View.VISIBLE);
                    layoutBack.setVisibility(View.GONE);
                    carInfo.setCarRegistrationTwo(uploadInfo.getInfo().getFilepath());
                    break;
                case 3:    // 车辆图片
                    Glide.with(this).load(uploadInfo.getInfo().getFilepath()).into(img_car_head);
                    img_car_head.setVisibility(View.VISIBLE);
                    layoutHead.setVisibility(View.GONE);
                    carInfo.setCarHeadPic(uploadInfo.getInfo().getFilepath());
                    break;
            }
            showToast("上传成功");
        } else if(object instanceof TransactionSeqBean){
            TransactionSeqBean seqBean = (TransactionSeqBean)object;
            String orderNo = seqBean.getInfo().getTransactionSeq();   // 申请订单后返回的订单编号
            // Type 1 goes to ConfirmOrderActivity. Type 2 goes straight to OrderPayActivity with
            // an empty agree_time and address_id 0. For other types the order number is not used.
            if(installType == 1){
                startActivity(new Intent(Install3Activity.this, ConfirmOrderActivity.class).putExtra("orderNo",orderNo)
                        .putExtra("carNo", carInfo.getCarNo())
                        .putExtra("packageContent", order_package_value)
                        .putExtra("totalMoney", totalMoney)
                        .putExtra("installType", installType)
                        .putExtra("isFromOrder", 0));
            } else if(installType == 2){
                startActivity(new Intent(Install3Activity.this, OrderPayActivity.class)
                        .putExtra("orderNo", orderNo)
                        .putExtra("agree_time", "")
                        .putExtra("address_id", 0)
                        .putExtra("pay_amount", totalMoney)
                        .putExtra("isFromOrder", 0));
            }
        } else if(object instanceof InfoBean){
            // Shows the server message, closes this screen and posts "closeInstallActivity" on
            // EventBus for any subscribers.
            showToast(((InfoBean)object).getInfo());
            finish();
            EventBus.getDefault().post(new MainEvent("closeInstallActivity"));
        }
    }

    /**
     * 选择图片
     */
    private void takePhoto() {
        // Allows a single photo and hides the picker's camera tile. Request code 278 is matched in
        // onActivityResult.
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(1);
        intent.setShowCamera(false);
        startActivityForResult(intent, 278);
    }

    /**
     * The three frames record their slot in picType and then go through the permission check. Only
     * txt_confirm submits.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 拍摄车辆头像
            case R.id.frame_head_img:
                picType = 3;
                initPermission();
                break;
            // 拍摄车辆登记证反面
            case R.id.frame_register_back:
                picType = 2;
                initPermission();
                break;
            // 拍摄车辆登记证正面
            case R.id.frame_register_face:
                picType = 1;
                initPermission();
                break;
            case R.id.txt_confirm:
                // Rejected taps do not update mLastClickTime. For example, taps at 10000 and 11500
                // ms are 1500 ms apart, so the second is refused. A tap at 12100 is 2100 ms after
                // the last accepted one and passes.
                long curTime = System.currentTimeMillis();
                if (curTime - mLastClickTime <= 2000) {
                    showToast("不要重复点击");
                    return;
                }
                mLastClickTime = curTime;
                // Types 1 and 2 validate the photos and submit an order. Type 4 sends the update
                // without checking the photos.
                if (installType == 1 || installType == 2) {
                    showInfoToast();
                } else if (installType == 4) {
                    // 修改信息
                    updateVehicleInfoPre.updateVehicleInfo(carInfo.getId() + "", carInfo.getCusTel(), carInfo.getCusName(),
                            carInfo.getCarNo(), carInfo.getCarColor(), carInfo.getCarVin(), carInfo.getCarLicense(),
                            carInfo.getCarEngineNo(), "", carInfo.getCarType(), carInfo.getCarBrand(), carInfo.getCarModel(),
                            "0", carInfo.getCarTotalQuality(), carInfo.getCarApprovedQuality(), carInfo.getCarTractionMass(),
                            carInfo.getCarMasterCartonL(), carInfo.getCarMasterCartonW(), carInfo.getCarMasterCartonH(), "0",
                            "0", "0", carInfo.getCarAffiliatingArea(), DateUtil.dateConvertion(signTime) + " 00:00:00", "",
                            carInfo.getCarRegistrationOne(), carInfo.getCarHeadPic(), carInfo.getConName(), carInfo.getCarLicenseDeputy(), carInfo.getCarRegistrationTwo());
                }
                break;
        }
    }

    /**
     * 初始化相机权限，针对6.0以上版本
     */
    private void initPermission() {
        // Only CAMERA is requested, even though the album option is also opened through this path.
        // Request code 277 is matched in onRequestPermissionsResult.
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        if (ContextCompat.checkSelfPermission(Install3Activity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {  // 获取相机权限
            ActivityCompat.requestPermissions(Install3Activity.this, permissions, 277);
        } else {
            openImageChooserActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 277) {
            // Only the first grant result is checked, because exactly one permission was
            // requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                openImageChooserActivity();
            else {
                showToast("用户拒绝拍照和读取本地相册");
            }
        }
    }

    // 展示提示信息,有两种情况 1是安装 2是安装盒子
    private void showInfoToast() {
        // Both sides of the registration must be present before the body photo is checked. The
        // first gap found shows its toast and stops the submission.
        if (TextUtils.isEmpty(carInfo.getCarRegistrationOne()) || TextUtils.isEmpty(carInfo.getCarRegistrationTwo())) {
            showToast("请上传完整的车辆登记证照片");
            return;
        }

        if (TextUtils.isEmpty(carInfo.getCarHeadPic())) {
            showToast("请上传车身照片");
            return;
        }

        // Sends installType as a string along with the package id and name. The date gets the same
        // " 00:00:00" suffix as in the update call.
        vehicleOrderPre.submitVehicleOrder(carInfo.getCusTel(), carInfo.getCusName(), carInfo.getCarNo(), carInfo.getCarColor(),
                carInfo.getCarVin(), carInfo.getCarLicense(), carInfo.getCarEngineNo(), "", carInfo.getCarType(),
                carInfo.getCarBrand(), carInfo.getCarModel(), "0", carInfo.getCarTotalQuality(),
                carInfo.getCarApprovedQuality(), carInfo.getCarTractionMass(), carInfo.getCarMasterCartonL(),
                carInfo.getCarMasterCartonW(), carInfo.getCarMasterCartonH(), "0", "0", "0", carInfo.getCarAffiliatingArea(),
                DateUtil.dateConvertion(signTime) + " 00:00:00", "", carInfo.getCarRegistrationOne(),
                carInfo.getCarHeadPic(), installType + "", order_package, order_package_value, carInfo.getConName(), carInfo.getCarLicenseDeputy(), carInfo.getCarRegistrationTwo());
    }

    /**
     * 获取图片
     */
    private void openImageChooserActivity() {
        // A full-screen popup shown below the toolbar. Each of its buttons dismisses it after
        // starting its action.
        View layoutView = LayoutInflater.from(this).inflate(R.layout.get_photo_layout, null);
        final PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setContentView(layoutView);
        layoutView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });

        layoutView.findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeCamera();
                popup.dismiss();
            }
        });

        layoutView.findViewById(R.id.btn_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto();
                popup.dismiss();
            }
        });
        popup.showAsDropDown(toolbar);
    }

    /**
     * 拍照
     */
    private void takeCamera(){
        // Does nothing, with no toast, when external storage is not mounted.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //调用照相机
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Environment.getExternalStorageDirectory(), "Pictures");
            if (!file.exists()) {
                file.mkdirs();
            }

            // For example, if the current time is 1234 ms the target is
            // ".../Pictures/IMG1234.jpg". The path is kept so onActivityResult can find the file.
            cameraFielPath = file.getAbsolutePath()+"/IMG"+System.currentTimeMillis()+".jpg";

            Uri imgUri;
            if(Build.VERSION.SDK_INT >= 24){
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, cameraFielPath);
                imgUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                imgUri = Uri.fromFile(new File(cameraFielPath));
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            startActivityForResult(intent, 279);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancel, shows the failure toast and uploads nothing.
        if(resultCode != RESULT_OK){
            showToast("获取照片失败");
            return;
        }

        // 278 compresses the first path returned by the picker. 279 compresses the file the camera
        // wrote at cameraFielPath.
        if(requestCode == 278){
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            cameraFielPath = BitmapUtils.compress(photos.get(0), this);
        } else if(requestCode == 279){
                cameraFielPath = BitmapUtils.compress(cameraFielPath, this);
        }

        // An empty path from compression stops here, so nothing is uploaded.
        if(TextUtils.isEmpty(cameraFielPath)){
            showToast("获取照片失败");
            return;
        }

        uploadFilePre.uploadFile(cameraFielPath);
    }

    /**
     * A "paySuccess" event closes this screen after the base class has handled the event.
     */
    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        switch (event.msg){
            case "paySuccess":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate, so a destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
