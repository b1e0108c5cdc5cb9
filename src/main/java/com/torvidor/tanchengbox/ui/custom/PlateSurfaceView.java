/*
 * Stacks a camera preview surface under a semi-transparent mask that frames a rectangular scan
 * window. The inner surface writes its size into the outer width and height fields and drives the
 * shared CameraPlateHelper: it opens the camera on each surface change and releases it when the
 * surface is destroyed. The mask view reads those same fields plus maskWidth and maskHeight, which
 * are set through setMaskSize, and getMaskSize returns a snapshot of all four. The constructor
 * registers this view with the helper as soon as it is inflated.
 */
package com.torvidor.tanchengbox.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.torvidor.tanchengbox.utils.CameraPlateHelper;
import com.torvidor.tanchengbox.utils.WindowUtils;

public class PlateSurfaceView extends FrameLayout {

    private Context mContext;
    private MSurfaceView surfaceView;
    private MaskView imageView;
    /**
     * width and height hold the preview surface size and stay 0 until the first surfaceChanged;
     * the screen values are read once, in the constructor.
     */
    private int height, width,screenHeight,screenWidth;
    private int maskHeight,maskWidth;

    public PlateSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        surfaceView = new MSurfaceView(context);
        imageView = new MaskView(context);
        // Child order sets drawing order: the surface is added first, so the mask draws on top of
        // it; -1 means MATCH_PARENT in both directions.
        addView(surfaceView, -1, -1);
        addView(imageView, -1, -1);

        screenHeight= WindowUtils.getHeight(mContext);
        screenWidth=WindowUtils.getWidth(mContext);

        CameraPlateHelper.getInstance(mContext).setMaskSurfaceView(this);
    }

    /**
     * 设置Mask大小
     * @param width
     * @param height
     */
    public void setMaskSize(Integer width,Integer height){
        this.maskHeight=height;
        this.maskWidth=width;
    }

    /**
     * 得到Mask-Size
     * @return
     */
    public int[] getMaskSize(){
        // The array is filled when MaskSize is constructed, in the order maskWidth, maskHeight,
        // width, height, so later changes do not alter an array already returned.
        MaskSize maskSize=new MaskSize();
        return maskSize.size;
    }

    private class MSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

        private SurfaceHolder holder;

        public MSurfaceView(Context context) {
            super(context);
            holder = getHolder();
            // A transparent format and the push-buffer surface type prepare the holder for a
            // camera preview before the callback is registered.
            holder.setFormat(PixelFormat.TRANSPARENT);
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            holder.addCallback(this);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {

        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            PlateSurfaceView.this.width = width;
            PlateSurfaceView.this.height = height;
            // Runs on every size or format change, and each time hands the helper both the surface
            // size and the screen size.
            CameraPlateHelper.getInstance(mContext).openCamera(holder, format, PlateSurfaceView.this.width, PlateSurfaceView.this.height,screenWidth,screenHeight);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            CameraPlateHelper.getInstance(mContext).releaseCamera();
        }


    }

    private class MaskView extends View {
        private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG),colorPaint, rectPaint;
        private RectF rectFLine;

        public MaskView(Context context) {
            super(context);
            linePaint.setColor(Color.WHITE);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setAntiAlias(true);

            colorPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
            colorPaint.setColor(Color.parseColor("#268eff"));
            colorPaint.setStyle(Paint.Style.STROKE);
            colorPaint.setAntiAlias(true);
            colorPaint.setStrokeWidth(4);

            rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            rectPaint.setColor(Color.BLACK);
            rectPaint.setStyle(Paint.Style.FILL);
            rectPaint.setAlpha(180);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            //不显示,证明全屏识别
            if (maskHeight==0&&maskWidth==0){
                return;
            }
            // A mask that matches the surface in either dimension also leaves the preview
            // uncovered.
            if (maskHeight==height||maskWidth==width){
                return;
            }
            //上下、左右Margin
            int left=Math.abs((height-maskHeight)/2);
            // left is the vertical margin and right is the horizontal one; Math.abs keeps both
            // non-negative when the mask is larger than the surface. For a 1080x1920 surface and
            // an 800x400 mask, left = (1920-400)/2 = 760 and right = (1080-800)/2 = 140.
            int right=Math.abs((width-maskWidth)/2);

            Log.e("widthAndHeight",width+"+"+height+"+"+maskWidth+"+"+maskHeight+"+"+right+"+"+left);


            // The four bands shade everything outside the window. In the example above these are a
            // top strip across the full width down to y=760, a right band from x=940, a bottom
            // strip from y=1160 and a left band up to x=140.
            canvas.drawRect(0, 0, width, left, rectPaint);
            canvas.drawRect(width-right, left, width, maskHeight+left, rectPaint);
            canvas.drawRect(0, maskHeight+left, width, height, rectPaint);
            canvas.drawRect(0, left, right, maskHeight+left, rectPaint);

            float x1 = right;
            float y1 = left;
            float x2 = width - right;
            float y2 = left + maskHeight;
            rectFLine = new RectF(x1, y1, x2, y2);
            // A thin white outline marks the window edges, which run from (140,760) to (940,1160)
            // in the example.
            canvas.drawRect(rectFLine, linePaint);

            //左上
            canvas.drawLine(right,left,right+60,left,colorPaint);
            // Each corner gets two 60-pixel blue strokes that run inward along the window edges
            // and form bracket marks.
            canvas.drawLine(right,left,right,left+60,colorPaint);

            //右上
            canvas.drawLine(width-right,left,width-right-60,left,colorPaint);
            canvas.drawLine(width-right,left,width-right,left+60,colorPaint);

            //左下
            canvas.drawLine(right,left+maskHeight,right+60,left+maskHeight,colorPaint);
            canvas.drawLine(right,left+maskHeight,right,left+maskHeight-60,colorPaint);

            //右下
            canvas.drawLine(width-right,left+maskHeight,width-right-60,left+maskHeight,colorPaint);
            canvas.drawLine(width-right,left+maskHeight,width-right,left+maskHeight-60,colorPaint);

            super.onDraw(canvas);
        }
    }

    private class MaskSize{
        private int [] size={maskWidth,maskHeight,width,height};
    }
}
