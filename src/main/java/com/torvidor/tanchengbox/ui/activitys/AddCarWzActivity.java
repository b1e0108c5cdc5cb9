/*
 * Lets the user enter or edit a car's plate, engine number, frame number and car type, then saves
 * them through SaveCarBaseDataPreImp. onCreate reads a plate, an existing car list and an isModify
 * flag from the intent. In modify mode it asks GetCarBaseDataPresenterImp for the stored data,
 * which comes back through setData and fills the form. Tapping the photo row checks permissions
 * and offers camera or album; onActivityResult Base64-encodes the chosen image and sends it to an
 * OCR call that fills the engine and frame fields. request validates the form and either saves at
 * once or first confirms an overwrite, and a Bean in setData opens a dialog leading to
 * OneCarBreakRulesActivity.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.Manifest;
import android.app.ActionBar;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.net.FaceApi;
import com.torvidor.tanchengbox.presenter.GetCarBaseDataPre;
import com.torvidor.tanchengbox.presenter.SaveCarBaseDataPre;
import com.torvidor.tanchengbox.presenter.imp.GetCarBaseDataPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.SaveCarBaseDataPreImp;
import com.torvidor.tanchengbox.ui.adapters.ChooseLpnPopAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CarBaseDataBean;
import com.torvidor.tanchengbox.ui.bean.CarShiBieBean;
import com.torvidor.tanchengbox.ui.bean.GetAllVoilationsBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.BitmapUtils;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: 新车违章
 */
public class AddCarWzActivity extends BaseActivity implements View.OnClickListener, BaseView {

    /**
     * REQUEST_CAMERA tags the permission request and its answer. The other two codes tag the
     * camera and album activities, so onActivityResult can tell which result arrived.
     */
    private static final int REQUEST_CAMERA = 277;
    private static final int REQUEST_PICK_IMAGE = 278;
    private static final int REQUEST_CAMERA_CODE = 279;

    /**
     * Assigned by the ViewBinder during ButterKnife.bind in onCreate; they are package-private so
     * the binder can write them.
     */
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    RadioButton rbtnCarBig;
    RadioButton rbtnCarSmall;
    RadioGroup rgroupCarType;
    ImageView imgJiantou;
    LinearLayout llCity;
    EditText etInputLpn;
    TextView tvCityName;
    LinearLayout llCheckCity;
    EditText etFadongjiNumber;
    View view;
    EditText etChejiaNumber;
    Button btnConfirm;
    TextView tvLpnCity;
    LinearLayout llPhoto;

    /**
     * These four are set by request and read again by the overwrite dialog and the success dialog,
     * so they always hold the last values request computed.
     */
    private String fadongjiNumber;
    private String chejiaNumber;
    private String carType;
    private String mLpn;
    private OptionsPickerView pvOptions;//城市选择器
    /**
     * Set by takeCamera before the camera starts, so the result handler knows where the photo was
     * written; it is then replaced by the compressed file's path.
     */
    private String cameraFielPath;
    private SaveCarBaseDataPre mSaveCarBaseDataPre;
    private GetCarBaseDataPre mGetCarBaseDataPre;
    private String photo;
    private HashMap<String, String> map = new HashMap<>();
    /**
     * Built once in showPopup and reused; setPopup toggles it between shown and dismissed.
     */
    private PopupWindow p;
    private Animation mRotate;
    /**
     * Replaced in onCreate by the "list" extra, which can be null; request checks for null before
     * scanning it.
     */
    private ArrayList<GetAllVoilationsBean.InfoEntity.NotDealListEntity> mList = new ArrayList<GetAllVoilationsBean.InfoEntity.NotDealListEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car_wz);
        // Must run right after setContentView, because the lines below read view fields that only
        // binding assigns.
        ButterKnife.bind(this);
        mRotate = AnimationUtils.loadAnimation(this, R.anim.jiantou_retate);
        // The linear interpolator keeps the arrow rotating at a steady speed.
        LinearInterpolator lin = new LinearInterpolator();
        mRotate.setInterpolator(lin);
        //获取传过来的数据
        Intent intent = getIntent();
        String lpn = intent.getStringExtra("lpn");
        mList = intent.getParcelableArrayListExtra("list");
        boolean flag = intent.getBooleanExtra("isModify", false);
        // For a passed plate "A12345", the first character "A" goes to tvLpnCity and "12345" to
        // etInputLpn. The field is then disabled, and since llCity gets no listener the prefix
        // cannot be changed either.
        if (!TextUtils.isEmpty(lpn)) {
            tvLpnCity.setText(lpn.charAt(0) + "");
            etInputLpn.setText(lpn.substring(1));
            etInputLpn.setEnabled(false);
        } else {
            llCity.setOnClickListener(this);
        }

        // With isModify true, the stored data for lpn is requested; the answer arrives in setData
        // as a CarBaseDataBean.
        if (flag) {
            ActivityHelp.getInstance().setToolbar(this, getString(R.string.string_modify_car), R.mipmap.back);
            mGetCarBaseDataPre = new GetCarBaseDataPresenterImp(this);
            mGetCarBaseDataPre.GetCarBaseDatas(lpn);
        } else {
            ActivityHelp.getInstance().setToolbar(this, getString(R.string.string_add_car), R.mipmap.back);
        }

        initEvent();
        initCity();
    }

    @Override
    protected void initEvent() {
        llCheckCity.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        llPhoto.setOnClickListener(this);
    }

    /**
     * 显示或隐藏popupwindow
     *
     * @param parent
     */
    private void setPopup(View parent) {
        // Does nothing while p is null. Otherwise it dismisses a showing window or shows a hidden
        // one at the top of the parent's window.
        if (p != null) {
            if (p.isShowing()) {
                p.dismiss();
            } else {
                p.showAtLocation(parent, Gravity.TOP, 0, 0);
            }
        }

    }


    /**
     * 显示车牌省份选择弹窗
     */
    protected void showPopup() {

        // The first call inflates the grid and sets the listeners; later calls skip straight to
        // the toggle.
        if (p == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_choose_lpn, null);
            // 设置PopupWindow的View
            p = new PopupWindow(contentView,
                    ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            // 设置PopupWindow弹出窗体可点击
            p.setFocusable(true);
            // Outside touches are enabled together with a background drawable, so a tap outside
            // the window dismisses it.
            p.setOutsideTouchable(true);
            p.setBackgroundDrawable(new BitmapDrawable());
            GridView gv = (GridView) contentView.findViewById(R.id.gv_popwindow);
            final ChooseLpnPopAdapter adapter = new ChooseLpnPopAdapter(this);
            gv.setAdapter(adapter);
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Marks the chosen item, copies its text into the plate prefix and dismisses
                    // the window, which fires the dismiss listener below.
                    adapter.changeStatus(position);
                    tvLpnCity.setText((String) adapter.getItem(position));
                    p.dismiss();
                }
            });
//设置popupwindow取消监听
            p.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Each dismissal flips fillAfter and replays the rotation, pairing with the
                    // same flip in onClick's ll_city case so the arrow's state stays in step with
                    // the window.
                    mRotate.setFillAfter(!mRotate.getFillAfter());
                    imgJiantou.startAnimation(mRotate);
                }
            });
        }
        setPopup(imgJiantou);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including a cancel, shows a toast and returns before cameraFielPath
        // is read.
        if (resultCode != RESULT_OK) {
            showToast("获取照片失败");
            return;
        }

        switch (requestCode) {
            case REQUEST_CAMERA_CODE://拍照
                // The camera wrote its image to the path chosen in takeCamera; compress returns
                // the path that is read below.
                cameraFielPath = BitmapUtils.compress(cameraFielPath, this);
                break;
            case REQUEST_PICK_IMAGE://相册
                // The picker was limited to one photo in takePhoto, so the first entry of
                // "SELECTED_PHOTOS" is the chosen image.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                cameraFielPath = BitmapUtils.compress(photos.get(0), this);
                break;
            // Any other request code leaves cameraFielPath as it was.
            default:
                break;
        }

        if (TextUtils.isEmpty(cameraFielPath)) {//压缩失败或者获取失败
            showToast("获取照片失败");
            return;
        }
        File file = new File(cameraFielPath);
        FileInputStream inputFile = null;
        // The buffer is sized to the file's length and filled by a single read call.
        int size = (int) file.length();
        byte[] buffer = new byte[size];
        try {
            inputFile = new FileInputStream(file);
            // 将FileInputStream的字节读入byte[]中
            inputFile.read(buffer);
            // 关闭输入流
            inputFile.close();
            //获取到Base64编码的字符串
            photo = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (Exception e) {
            // On an exception only the stack trace is printed; photo keeps its previous value, and
            // the request below is still sent.
            e.printStackTrace();
        }
        // The loading indicator stays up until one of the two callbacks hides it.
        showLoading();
        // Sends the Base64 image plus two credential arguments; the response body is a JSON string
        // that Gson parses into CarShiBieBean.
        FaceApi.getInstance().Service.ocrvehiclelicense(
                photo, "YOUR_API_KEY", "YOUR_API_SECRET")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Response<String> response) {
                        hideLoading();
                        CarShiBieBean carShiBieBean = new Gson().fromJson(response.body(), CarShiBieBean.class);
                        // An empty card list means nothing was recognised. Otherwise the first
                        // card's engine number and VIN fill the two fields, which the user can
                        // still edit.
                        if (carShiBieBean.getCards().size() == 0) {
                            showToast("无法识别该行驶证");
                        } else {
                            etFadongjiNumber.setText(carShiBieBean.getCards().get(0).getEngine_no());
                            etChejiaNumber.setText(carShiBieBean.getCards().get(0).getVin());
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        hideLoading();
                        showToast("网络异常");
                    }
                })

        ;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_city:
                // The arrow flips and rotates first, then showPopup creates the window if needed
                // and toggles it.
                mRotate.setFillAfter(!mRotate.getFillAfter());
                imgJiantou.startAnimation(mRotate);
                showPopup();
                break;
            case R.id.ll_check_city:
                // The soft keyboard is hidden, when active, before the picker is shown.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                pvOptions.show(); //弹出城市选择器
                break;
            case R.id.btn_confirm://添加车辆
                request();
                break;
            case R.id.ll_photo:
                // The photo row always goes through the permission check before any chooser opens.
                initPermission();
                break;
        }
    }


    /**
     * 在调用相机之前，申请权限
     */
    private void initPermission() {
        // Only the camera permission (first entry) is checked. If it is missing, all three are
        // requested and the answer arrives in onRequestPermissionsResult; otherwise the chooser
        // opens at once.
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CAMERA);
        } else {
            openImageChooserActivity();
        }
    }

    /**
     * 弹出popwindow，让用户选择拍照或者识别本地相册
     */
    private void openImageChooserActivity() {
        // A new popup is built on each call. Cancel only dismisses it, while the camera and album
        // buttons start their activity first and then dismiss it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.get_photo_layout, null);
        // 设置PopupWindow的View
        final PopupWindow popupWindow = new PopupWindow(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(contentView);
        View btnCancle = contentView.findViewById(R.id.btn_cancel);
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        View btnCamera = contentView.findViewById(R.id.btn_photo);
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeCamera();
                popupWindow.dismiss();
            }
        });
        View btnPhoto = contentView.findViewById(R.id.btn_album);
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(toolbar);
    }

    /**
     * 打开相机拍照，生成图片保存在本地
     */
    private void takeCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When external storage is not mounted, nothing is launched and no path is set.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            //generate image's file
            cameraFielPath = dir.getAbsolutePath() + "/IMG" + System.currentTimeMillis() + ".jpg";
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {//适配7.0及以上
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, cameraFielPath);
                uri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                uri = Uri.fromFile(new File(cameraFielPath));
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The result comes back under REQUEST_CAMERA_CODE, with the image at cameraFielPath.
            startActivityForResult(intent, REQUEST_CAMERA_CODE);
        }
    }

    /**
     * 打开本地相册
     */
    private void takePhoto() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        // Allows exactly one photo and hides the picker's camera tile; the result comes back under
        // REQUEST_PICK_IMAGE.
        intent.setPhotoCount(1);
        intent.setShowCamera(false);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled, and its first grant result alone decides whether the
        // chooser opens.
        switch (requestCode) {
            case REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImageChooserActivity();
                } else {
                    showToast("用户拒绝拍照和读取本地相册");
                }
                break;
            }
        }
    }


    /**
     * 添加车辆
     */
    private void request() {
        // Created on the first confirm and kept, so the overwrite dialog can reuse it.
        if (mSaveCarBaseDataPre == null) {
            mSaveCarBaseDataPre = new SaveCarBaseDataPreImp(this);
        }
        //车型
        if (rbtnCarBig.isChecked()) {
            carType = "1";
        } else if (rbtnCarSmall.isChecked()) {
            carType = "2";
        }
        // The plate is the prefix plus the typed rest, uppercased; for example "A" + "b1234" gives
        // "AB1234". The engine and frame numbers are uppercased as well.
        mLpn = (tvLpnCity.getText().toString() + etInputLpn.getText().toString()).toUpperCase();
        fadongjiNumber = etFadongjiNumber.getText().toString().toUpperCase();
        chejiaNumber = etChejiaNumber.getText().toString().toUpperCase();
        L.e("lpn", mLpn);
        L.e("fadongjiNumber", fadongjiNumber);
        L.e("chejiaNumber", chejiaNumber);
        // The checks run in order and the first failure shows a 3000 ms toast and stops. They are:
        // any empty value, the plate format via StringUtils.isLpn, a frame number of exactly 17
        // characters, then special characters in either number. A 16-character frame number passes
        // the first two checks and fails the third.
        if (TextUtils.isEmpty(mLpn) || TextUtils.isEmpty(fadongjiNumber) || TextUtils.isEmpty(chejiaNumber) || TextUtils.isEmpty(carType)) {
            showToast(getApplicationContext(), "信息不能为空", 3000);
        } else if (!StringUtils.isLpn(mLpn)) {
            showToast(getApplicationContext(), "车牌号格式不对！请认真填写！", 3000);
        } else if (chejiaNumber.length() != 17) {
            showToast(getApplicationContext(), "车架号长度需17位", 3000);
        } else if (StringUtils.includeSpecial(chejiaNumber) || StringUtils.includeSpecial(fadongjiNumber)) {
            showToast(getApplicationContext(), "车架号或者发动机号格式不正确", 3000);
        } else {
            L.e("carType", carType);

            // Scans mList for the same plate. A match leads to an overwrite prompt; otherwise the
            // data is saved directly.
            boolean flag = false;//车牌是否已经添加过
            if (mList != null && mList.size() != 0) {
                for (int i = 0; i < mList.size(); i++) {
                    if (mLpn.equals(mList.get(i).getLpn())) {
                        flag = true;
                        break;
                    }
                }
            }
            if (flag) {
                showMyDialog2();
            } else {
                mSaveCarBaseDataPre.saveCarBaseData(mLpn, fadongjiNumber, chejiaNumber, carType);
            }

        }
    }

    /**
     * Asks before overwriting. The positive button saves the fields request just computed, and the
     * negative button only closes the dialog.
     */
    private void showMyDialog2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您已添加过此车牌,是否覆盖？");
        builder.setPositiveButton("覆盖", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSaveCarBaseDataPre.saveCarBaseData(mLpn, fadongjiNumber, chejiaNumber, carType);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void setData(Object object) {
        // A Bean comes back from the save call and opens the success dialog. A CarBaseDataBean
        // comes from the fetch and fills the form. Vehicle types 1 and 2 match request's "1" and
        // "2" mapping, and any other value leaves both radio buttons unchanged.
        if (object instanceof Bean) {
            showMyDialog();
        } else if (object instanceof CarBaseDataBean) {
            CarBaseDataBean.InfoEntity info = ((CarBaseDataBean) object).getInfo();
            etFadongjiNumber.setText(info.getMotorNum());
            etChejiaNumber.setText(info.getFrameNum());
            if (info.getVehicleType() == 1) {
                rbtnCarBig.setChecked(true);
            } else if (info.getVehicleType() == 2) {
                rbtnCarSmall.setChecked(true);
            }
        }
    }

    /**
     * 显示dialog
     */
    private void showMyDialog() {
        // The dialog has only a positive button. It opens OneCarBreakRulesActivity with type "2",
        // the saved plate and mList, then onBackPressed closes this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("操作成功，您可以免费查询一次违章");
        builder.setPositiveButton("立即前去", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(AddCarWzActivity.this, OneCarBreakRulesActivity.class)
                        .putExtra("type", "2").putExtra("lpn", mLpn).putExtra("list", mList));
                onBackPressed();
            }
        });
        builder.create().show();

    }

    private void initCity() {

    }

}
