/*
 * Keeps one back camera open behind the plate-scanner surface. openCamera takes the surface's
 * format and size: it first resizes the mask, then opens the camera on the first call or stops the
 * running preview on later ones. It then sets the preview size, continuous focus and orientation,
 * and starts the preview on the holder. releaseCamera stops and frees the camera and clears the
 * field, so the next openCamera opens a fresh one.
 */
package com.torvidor.tanchengbox.utils;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.torvidor.tanchengbox.ui.custom.PlateSurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * Runs the back camera behind the plate scanner's PlateSurfaceView: opens it on the surface with
 * the preview size closest to the surface's shape, and sets the scan mask (a plate-shaped box,
 * 4/5 of the surface width, 1/3 as high).
 */
@SuppressWarnings("deprecation")
public class CameraPlateHelper {

    private static CameraPlateHelper instance;
    /**
     * Non-null only between a successful open and releaseCamera.
     */
    private Camera camera;
    private PlateSurfaceView maskSurfaceView;

    private CameraPlateHelper() {
    }

    public static synchronized CameraPlateHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CameraPlateHelper();
        }
        return instance;
    }

    public void setMaskSurfaceView(PlateSurfaceView view) {
        this.maskSurfaceView = view;
    }

    public void openCamera(SurfaceHolder holder, int format, int width, int height, int screenWidth, int screenHeight) {
        if (maskSurfaceView != null) {
            // The mask is 4/5 of the surface width and a third of that high; for a 1080 px wide
            // surface it is 864 × 288.
            int maskWidth = width * 4 / 5;
            maskSurfaceView.setMaskSize(maskWidth, maskWidth / 3);
        }
        // A repeat call reuses the open camera, stopping its preview first so the parameters can
        // be changed.
        if (camera != null) {
            camera.stopPreview();
        } else {
            try {
                // A camera that cannot be opened is logged and the method returns, leaving the
                // field null.
                camera = Camera.open();
            } catch (RuntimeException e) {
                L.e("CameraPlateHelper", "camera unavailable: " + e.getMessage());
                return;
            }
            if (camera == null) {
                return;
            }
        }
        try {
            Camera.Parameters params = camera.getParameters();
            // The surface's sides are passed long side first, matching the landscape orientation
            // of camera preview sizes.
            Camera.Size size = closest(params.getSupportedPreviewSizes(), Math.max(width, height), Math.min(width, height));
            if (size != null) {
                params.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(params);
            // On a portrait screen the preview is turned 90° so it stands upright.
            if (screenHeight > screenWidth) {
                camera.setDisplayOrientation(90);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            L.e("CameraPlateHelper", "preview failed: " + e.getMessage());
        }
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Scores each size by its aspect-ratio gap times 10000 plus the gap between its height and the
     * surface's short side, so shape dominates and height breaks ties. For a 1920×1080 surface,
     * 1920×1080 scores 0, 1280×720 scores 360 and 640×480 scores about 5044. It returns null with
     * no sizes or a zero short side, and the preview size is then left unchanged.
     */
    private static Camera.Size closest(List<Camera.Size> sizes, int longSide, int shortSide) {
        if (sizes == null || sizes.isEmpty() || shortSide == 0) {
            return null;
        }
        double target = (double) longSide / shortSide;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size s : sizes) {
            double diff = Math.abs((double) s.width / s.height - target) * 10000 + Math.abs(s.height - shortSide);
            // With a strict comparison, the first of several equal scores wins.
            if (diff < bestDiff) {
                bestDiff = diff;
                best = s;
            }
        }
        return best;
    }
}
