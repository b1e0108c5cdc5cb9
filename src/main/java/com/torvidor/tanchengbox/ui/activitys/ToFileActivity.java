/*
 * Shows the filing details of one card and lets the user upload three photos: the front and
 * reverse of an identity card and the reverse of an oil card. The card number and company name
 * arrive as intent extras and are passed to three presenters, which report back through setData;
 * the type of the delivered object decides which part of the screen is updated. Tapping a photo
 * records which one was chosen, asks for camera permission if needed, and offers camera or album
 * in a popup. onActivityResult then compresses the result and uploads it, and a successful upload
 * triggers a fresh card-info request.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetOneCardInfoPre;
import com.torvidor.tanchengbox.presenter.OilCardUploadImagePre;
import com.torvidor.tanchengbox.presenter.QueryIdentityPre;
import com.torvidor.tanchengbox.presenter.imp.GetOneCardInfoPreImp;
import com.torvidor.tanchengbox.presenter.imp.OilCardUploadImagePreImp;
import com.torvidor.tanchengbox.presenter.imp.QueryIdentityPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CardInfo2;
import com.torvidor.tanchengbox.ui.bean.InfoBean3;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.BitmapUtils;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

//备案信息
public class ToFileActivity extends BaseActivity implements BaseView {
    /**
     * These are package-private and never assigned here because the view binder fills them during
     * ButterKnife.bind and clears them on unbind.
     */
    Toolbar toolbar;
    TextView txtCompanyName;
    TextView txtStatus;
    TextView txtSignStatus;
    TextView txtGoSign;
    ImageView imgIdFront;
    ImageView imgIdReverse;
    ImageView imgOilReverse;

    /**
     * Both come from the launching intent and stay null if the extras are missing. They are sent
     * with every presenter request and forwarded to the authorization screens.
     */
    private String companyName;
    private String mainCardNo;
    /**
     * Holds the last status result from setData; while it is null, a click on the sign button is
     * ignored.
     */
    private Bean bean;

    private GetOneCardInfoPre getOneCardInfoPre;
    private QueryIdentityPre queryIdentityPre;
    private OilCardUploadImagePre oilCardUploadImagePre;
    /**
     * Holds the camera output path between takeCamera and onActivityResult, and is then
     * overwritten with the path of the compressed file that is uploaded.
     */
    private String cameraFielPath;
    //图片种类（身份证正面，身份证反面，油卡反面）
    private int pictureType;

    /**
     * When true, onResume requests the card info again. Photo taps clear it so that returning from
     * the picker or camera does not reload, because the upload result triggers its own reload.
     * Only the sign button sets it back, so until then later resumes do not refresh.
     */
    private boolean resume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_file);
        // Must run before initView, which writes into the bound text view and toolbar.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            companyName = getIntent().getStringExtra("companyName");
            mainCardNo = getIntent().getStringExtra("mainCardNo");
        }
        initView();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "备案信息", R.mipmap.back);
        txtCompanyName.setText(companyName);
        // Presenters are created once and given this activity as their view, so their results come
        // back through setData.
        if (getOneCardInfoPre == null)
            getOneCardInfoPre = new GetOneCardInfoPreImp(this);
        if (queryIdentityPre == null)
            queryIdentityPre = new QueryIdentityPreImp(this);
        if (oilCardUploadImagePre == null)
            oilCardUploadImagePre = new OilCardUploadImagePreImp(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (resume) {
            // This also runs on first display, since onResume follows onCreate while resume is
            // still true.
            getOneCardInfoPre.getCardInfo(mainCardNo, companyName);
        }
    }

    @Override
    public void setData(Object info) {
        // Card info sets the filing status from the has-record flag, then starts the identity
        // query and shows the three stored images.
        if (info instanceof CardInfo2) {
            CardInfo2 cardInfo2 = (CardInfo2) info;
            // Only the exact string 是 counts as filed; any other string shows the not-filed text
            // in red.
            if (cardInfo2.getInfo().getCardinfo().getIf_has_record().equals("是")) {
                txtStatus.setText("已备案");
                txtStatus.setTextColor(Color.parseColor("#2690fd"));
            } else {
                txtStatus.setText("未备案");
                txtStatus.setTextColor(Color.parseColor("#e83121"));
            }
            queryIdentityPre.queryIdentity(mainCardNo, companyName);
            CardInfo2.InfoBean.CompanyIdentityInfo companyIdentityInfo = cardInfo2.getInfo().getCompanyIdentityInfo();

            // With no URL, the placeholder picture becomes the background and the image is
            // cleared. With a URL, the background is removed so the placeholder does not show
            // behind the loaded photo. Memory and disk caching are both off, so each load fetches
            // the URL again.
            if (TextUtils.isEmpty(companyIdentityInfo.getCardUrl())) {
                imgOilReverse.setBackgroundResource(R.mipmap.oil_card_reverse);
                Glide.with(this)
                        .load("").skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgOilReverse);
            } else {
                imgOilReverse.setBackgroundResource(0);
                Glide.with(this)
                        .load(companyIdentityInfo.getCardUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgOilReverse);
            }
            // The identity card front and, below it, the reverse use the same placeholder-or-URL
            // handling.
            if (TextUtils.isEmpty(companyIdentityInfo.getIdentityCardUrl1())) {
                imgIdFront.setBackgroundResource(R.mipmap.id_card_front);
                Glide.with(this)
                        .load("").skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgIdFront);
            } else {
                imgIdFront.setBackgroundResource(0);
                Glide.with(this)
                        .load(companyIdentityInfo.getIdentityCardUrl1()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgIdFront);
            }
            if (TextUtils.isEmpty(companyIdentityInfo.getIdentityCardUrl2())) {
                imgIdReverse.setBackgroundResource(R.mipmap.id_card_reverse);
                Glide.with(this)
                        .load("").skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgIdReverse);
            } else {
                imgIdReverse.setBackgroundResource(0);
                Glide.with(this)
                        .load(companyIdentityInfo.getIdentityCardUrl2()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imgIdReverse);
            }
        } else if (info instanceof InfoBean3) {
            // The upload succeeded, so the card info is reloaded to show the new photo URL.
            InfoBean3 infoBean3 = (InfoBean3) info;
            showToast("图片上传成功");
            getOneCardInfoPre.getCardInfo(mainCardNo, companyName);
        } else if (info instanceof Bean) {
            this.bean = (Bean) info;
            //0 未认证（去认证）	1已认证	2认证中（认证预览）	3认证失败（去认证）
            if (String.valueOf(bean.getInfo()).equals("1")) {
                txtSignStatus.setText("已签署");
                txtGoSign.setVisibility(View.GONE);
                txtSignStatus.setTextColor(Color.parseColor("#2690fd"));
            } else {
                txtSignStatus.setText("未完成签署");
                txtGoSign.setVisibility(View.VISIBLE);
                txtSignStatus.setTextColor(Color.parseColor("#e83121"));
            }
        }
    }

    private void initPermission() {
        // Only the camera permission decides whether to prompt. When it is missing, all three
        // permissions are requested together under request code 277, and the answer continues in
        // onRequestPermissionsResult.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (ContextCompat.checkSelfPermission(this, perms[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, perms, 277);
        } else {
            openImageChooserActivity();
        }
    }

    private void openImageChooserActivity() {
        // A full-screen popup, shown below the toolbar, offers camera, album and cancel buttons;
        // each button dismisses it.
        View inflate = LayoutInflater.from(this).inflate(R.layout.get_photo_layout, null);
        final PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setContentView(inflate);

        inflate.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        inflate.findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeCamera();
                popup.dismiss();
            }
        });

        inflate.findViewById(R.id.btn_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
                popup.dismiss();
            }
        });
        popup.showAsDropDown(toolbar);
    }

    private void takePhoto() {
        PhotoPickerIntent pickIntent = new PhotoPickerIntent(this);
        // Allows a single selection with no in-picker camera; the chosen path returns to
        // onActivityResult under request code 278.
        pickIntent.setPhotoCount(1);
        pickIntent.setShowCamera(false);
        startActivityForResult(pickIntent, 278);
    }

    private void takeCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If external storage is not mounted, nothing is launched and no picture is taken.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Environment.getExternalStorageDirectory(), "Pictures");
            boolean isExists = file.exists();
            if (!isExists) {
                file.mkdirs();
            }
            // Uses a timestamped name in the Pictures folder. The path is kept in the field
            // because onActivityResult reads it from there, not from the result intent.
            cameraFielPath = file.getAbsolutePath() + "/IMG" + System.currentTimeMillis() + ".jpg";
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.MediaColumns.DATA, cameraFielPath);
                uri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                uri = Uri.fromFile(new File(cameraFielPath));
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 279);
        }
    }


    /**
     * Reached through the binder's listeners. The three photo views set pictureType (1 identity
     * front, 2 identity reverse, 0 oil card reverse), which is later sent with the upload.
     */
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_id_front:
                resume = false;
                pictureType = 1;
                initPermission();
                break;
            case R.id.img_id_reverse:
                resume = false;
                pictureType = 2;
                initPermission();
                break;
            case R.id.img_oil_reverse:
                resume = false;
                pictureType = 0;
                initPermission();
                break;
            case R.id.txt_go_sign:
                // No status has arrived yet, so there is nothing to decide on.
                if (bean == null) return;
                // Returning from an authorization screen should reload the card info.
                resume = true;
                String s = String.valueOf(bean.getInfo());
                // Status 1 matches neither branch and starts nothing.
                if (s.equals("0") || s.equals("3")) {
                    startActivity(new Intent(ToFileActivity.this, OrgAuthActivity.class)
                            .putExtra("card_id", mainCardNo).putExtra("companyName", companyName));
                } else if (s.equals("2")) {
                    startActivity(new Intent(ToFileActivity.this, OrgAuth2Activity.class)
                            .putExtra("card_id", mainCardNo).putExtra("companyName", companyName));
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 277) {
            // Only the first result is checked, which is the camera permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImageChooserActivity();
            } else {
                showToast("用户拒绝拍照和读取本地相册");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled picker or camera ends with a failure toast and no
        // upload.
        if (resultCode != -1) {
            showToast("获取照片失败");
            return;
        }
        if (requestCode == 278) {
            // The picker was limited to one photo, so the first entry is the selection.
            ArrayList<String> picture = data.getStringArrayListExtra("SELECTED_PHOTOS");
            cameraFielPath = BitmapUtils.compress(picture.get(0), ToFileActivity.this);
        } else if (requestCode == 279) {
            // For the camera, this compresses the file written at the path that takeCamera saved.
            cameraFielPath = BitmapUtils.compress(cameraFielPath, ToFileActivity.this);
        }
        // compress counts as failed when it yields an empty path.
        if (TextUtils.isEmpty(cameraFielPath)) {
            showToast("获取照片失败");
            return;
        }

        // pictureType still holds the value set by the tap that started this flow.
        oilCardUploadImagePre.uploadImage(cameraFielPath, mainCardNo, companyName, pictureType);
    }
}
