/*
 * Shows a framed preview. On the shutter button it takes one picture, crops it to the frame's
 * proportions and writes it as a JPEG in app-private storage, returning the path to the caller.
 * The preview camera held by CameraPlateHelper is released before this screen opens its own camera
 * for the shot. That camera is released in the picture callback, in the error path and in
 * onDestroy.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.custom.PlateSurfaceView;
import com.torvidor.tanchengbox.utils.CameraPlateHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Licence camera screen: a preview with a framing mask (PlateSurfaceView); the shot is cut to the
 * mask, saved as a JPEG and handed back with resultCode 0x113 and the file path as "image".
 */
@SuppressWarnings("deprecation")
public class PlateActivity extends BaseActivity implements View.OnClickListener {

    private PlateSurfaceView plateSurface;
    /**
     * Opened only for a shot and set back to null by releaseShotCamera.
     */
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate);
        plateSurface = (PlateSurfaceView) findViewById(R.id.plate_surface);
        ((TextView) findViewById(R.id.txt_plate_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.btn_take_photo).setOnClickListener(this);
        findViewById(R.id.btn_plate_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_plate_cancel:
                finish();
                break;
            case R.id.btn_take_photo:
                takePhoto();
                break;
        }
    }

    /**
     * The preview camera belongs to CameraPlateHelper, so it is released and the camera is opened
     * again here for the shot.
     */
    private void takePhoto() {
        // Read once at the tap and captured by the callback, so the crop uses the frame sizes from
        // that moment.
        final int[] mask = plateSurface.getMaskSize();
        CameraPlateHelper.getInstance(this).releaseCamera();
        try {
            camera = Camera.open();
            if (camera == null) {
                showToast("无法打开相机");
                return;
            }
            // A throwaway texture gives the camera a preview target, because takePicture needs a
            // running preview.
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.startPreview();
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera c) {
                    // Freed before decoding and saving, so the camera is released even when saving
                    // fails.
                    releaseShotCamera();
                    String path = save(data, mask);
                    if (path == null) {
                        showToast("拍照失败");
                        return;
                    }
                    // The caller reads result code 0x113 and the file path under "image".
                    setResult(0x113, new Intent().putExtra("image", path));
                    finish();
                }
            });
        } catch (IOException | RuntimeException e) {
            releaseShotCamera();
            showToast("无法打开相机");
        }
    }

    private void releaseShotCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * mask is {maskWidth, maskHeight, surfaceWidth, surfaceHeight}; the centre of the picture is
     * cut in the same proportions.
     */
    private String save(byte[] data, int[] mask) {
        // Null or undecodable bytes give null, which onPictureTaken reports as a failed shot.
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        // A portrait preview is shown turned by 90 degrees, the picture is not.
        if (mask[3] > mask[2] && bitmap.getWidth() > bitmap.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // Any zero size skips the crop and saves the whole picture. Example: a 1200x1600 picture
        // with a 600x400 mask on a 1080x1920 surface gives w = 1200*600/1080 = 666 and h =
        // 1600*400/1920 = 333. The cut then starts at x = (1200-666)/2 = 267 and y = (1600-333)/2
        // = 633.
        if (mask[0] > 0 && mask[1] > 0 && mask[2] > 0 && mask[3] > 0) {
            int w = bitmap.getWidth() * mask[0] / mask[2];
            int h = bitmap.getHeight() * mask[1] / mask[3];
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        }
        // The timestamp gives each shot its own file name under getFilesDir.
        File file = new File(getFilesDir(), "plate_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            // A write failure returns null, which the callback reports as a failed shot.
            return null;
        }
        return file.getAbsolutePath();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a shot camera still open if the screen closes before the picture callback runs.
        releaseShotCamera();
    }
}
