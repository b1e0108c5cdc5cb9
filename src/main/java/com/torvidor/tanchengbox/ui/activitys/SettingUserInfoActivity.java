/*
 * Shows the signed-in user's stored profile and lets them replace their head image from the camera
 * or the photo album. Tapping the head row checks the camera permission, then opens a full-screen
 * popup with camera, album and cancel buttons. The chosen source returns through onActivityResult
 * as a file path, which is compressed and handed to an upload presenter. The presenter calls
 * setData with the server's reply, and the new image URL is saved and shown. cameraFielPath
 * carries the path between launching the camera and handling its result.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.Manifest;
import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.imp.UploadCustomerHeadImagePre;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.PostHeaderImageBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.BitmapUtils;
import com.torvidor.tanchengbox.utils.SP;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

public class SettingUserInfoActivity extends BaseActivity implements BaseView {
    /**
     * These views are assigned by the generated binder during ButterKnife.bind and are null before
     * it and after unbind.
     */
    LinearLayout selectHeadImage;
    CircleImageView imgHead;
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    RelativeLayout llAccountSecurity;
    TextView tvUsername;
    TextView tvUserPhone;
    TextView tvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_userinfo);
        // Binding must precede initEvent, which writes into tvName, tvUsername, tvUserPhone and
        // imgHead.
        ButterKnife.bind(this);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initEvent();
    }

    @Override
    protected void initEvent() {
        ActivityHelp.getInstance().setToolbar(this, "我的", R.mipmap.back);
        tvName.setText(SP.name(this));
        tvUsername.setText(SP.account(this));
        tvUserPhone.setText(SP.phone(this));
        // Both Glide caches are bypassed, so the image is fetched again each time instead of
        // showing an older copy. A failed load falls back to the default head icon.
        Glide.with(this)
                .load(SP.getHeadImageUrl(this))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.icon_my_head)
                .into(imgHead);
    }

    /**
     * Shared click handler for the two rows the binder wires; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectHeadImage:
                initPermission();
                break;
            case R.id.ll_account_security:
                startActivity(new Intent(this, AccountSecurityActivity.class));
                break;
        }
    }

    //动态申请照相和读写SD卡权限
    private void initPermission() {
        //权限请求组
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        // Only the camera permission decides the branch. The request uses code 277, which
        // onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {    //未授权
            ActivityCompat.requestPermissions(this, permissions, 277);
        } else {
            openImageChooserActivity();
        }
    }

    private void openImageChooserActivity() {
        // The popup is created at full screen size and is shown below the toolbar at the end of
        // this method.
        View menuView = LayoutInflater.from(this).inflate(R.layout.get_photo_layout, (ViewGroup) null);
        final PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setContentView(menuView);

        // Each button dismisses the popup; the camera and album buttons first launch their
        // activity.
        menuView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        menuView.findViewById(R.id.btn_photo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                takeCamera();
                popup.dismiss();
            }
        });
        menuView.findViewById(R.id.btn_album).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                takePhoto();
                popup.dismiss();
            }
        });
        popup.showAsDropDown(toolbar);
    }

    /**
     * Holds the path the camera writes to while the capture runs, then is replaced by the
     * compressed file path in onActivityResult.
     */
    private String cameraFielPath;

    private void takeCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When external storage is not mounted, no capture is started, although the popup still
        // closes.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File dir = new File(Environment
                    .getExternalStorageDirectory(), "Pictures");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Results in a path such as <external>/Pictures/IMG<current millis>.jpg, so each
            // capture gets a distinct name.
            cameraFielPath = dir.getAbsolutePath()
                    + "/IMG" + System.currentTimeMillis() + ".jpg";
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                //兼容版本处理，不使用file://形式的uri
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, cameraFielPath);
                uri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                uri = Uri.fromFile(new File(cameraFielPath));
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 279);
        }
    }

    /**
     * 从相册一次读取一张
     */
    private void takePhoto() {
        // The picker allows one photo and hides its own camera tile; the result arrives under
        // request code 278.
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(1);
        intent.setShowCamera(false);
        startActivityForResult(intent, 278);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 277) {
            // grantResults[0] is the CAMERA result, because CAMERA is first in the requested
            // array. The storage results are not inspected.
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
        // A cancelled or failed result from either source ends here with a failure toast and no
        // upload.
        if (Activity.RESULT_OK != resultCode) {
            showToast("获取照片失败");
            return;
        }
        if (requestCode == 278) {    //相册
            // The picker was limited to one photo, so only the first entry is read.
            List<String> photoList = data.getStringArrayListExtra("SELECTED_PHOTOS");
            cameraFielPath = BitmapUtils.compress(photoList.get(0), this);
        } else if (requestCode == 279) {
            // The capture path stored by takeCamera is compressed; the returned path overwrites it
            // and is checked for emptiness below.
            cameraFielPath = BitmapUtils.compress(cameraFielPath, this);
        }
        if (TextUtils.isEmpty(cameraFielPath)) {
            showToast("获取照片失败");
            return;
        }
        // A new presenter is created for each upload; its reply comes back through setData.
        new UploadCustomerHeadImagePre(this).updatePhoto(cameraFielPath);
    }

    @Override
    public void setData(Object object) {
        // Replies of any other type are ignored.
        if (object instanceof PostHeaderImageBean) {
            PostHeaderImageBean mData = (PostHeaderImageBean) object;
            // The URL is persisted so initEvent shows the new image the next time this screen
            // opens.
            SP.setHeadImageUrl(this, mData.getInfo().getHeadImageUrl());
            Glide.with(this)
                    .load(mData.getInfo().getHeadImageUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.icon_my_head)
                    .into(imgHead);
            showToast("头像修改成功");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, before unregistering, whether or not the image changed.
        EventBus.getDefault().post(new MainEvent("photo"));
        EventBus.getDefault().unregister(this);
    }
}
