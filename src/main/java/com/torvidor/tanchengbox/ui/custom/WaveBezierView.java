/*
 * Draws a round gauge. Each onDraw clips the canvas to the largest centred circle, fills a
 * wave-topped shape from the liquid surface to the bottom, and then writes the label centred over
 * it, outside the clip. The setters change the colour, the label or the level, and each one
 * invalidates. While the view is shown and the level is above zero, onDraw advances the phase and
 * posts its own next frame, so the animation is a redraw loop that schedules itself.
 */
package com.torvidor.tanchengbox.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round fuel gauge: a liquid surface drawn with Bezier waves, filled up to the level set by
 * setWavePercent (0 to 9 tenths), with a label in the middle. The waves move while the view is shown.
 */
public class WaveBezierView extends View {

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    /**
     * level is in tenths of the height, 0 to 10. phase is a horizontal offset in px that grows
     * each frame and moves the waves sideways.
     */
    private int level;
    private String content = "";
    private float phase;

    public WaveBezierView(Context context) {
        this(context, null);
    }

    public WaveBezierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(Color.parseColor("#2690fd"));
        wavePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMainWaveColor(int color) {
        wavePaint.setColor(color);
        invalidate();
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        invalidate();
    }

    /** Fill level in tenths of the height, kept within 0..10. */
    public void setWavePercent(int percent) {
        level = Math.max(0, Math.min(10, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is zero, so there is nothing to draw.
        if (w == 0 || h == 0) {
            return;
        }
        clipPath.reset();
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        // The surface y is counted up from the bottom: with h = 200 and level 3 it lies at 200 -
        // 60 = 140.
        float surface = h - h * level / 10f;
        float waveLength = w;
        float amplitude = h / 20f;
        wavePath.reset();
        // start always lies in (-w, 0], so the first wave begins off the left edge. The loop runs
        // on past the right edge, so no gap opens as the phase moves.
        float start = -waveLength + phase % waveLength;
        wavePath.moveTo(start, surface);
        for (float x = start; x < w + waveLength; x += waveLength) {
            // Each pass draws one full wavelength: a crest h/20 above the surface at a quarter,
            // and a trough as far below it at three quarters.
            wavePath.quadTo(x + waveLength / 4, surface - amplitude, x + waveLength / 2, surface);
            wavePath.quadTo(x + waveLength * 3 / 4, surface + amplitude, x + waveLength, surface);
        }
        wavePath.lineTo(w + waveLength, h);
        wavePath.lineTo(start, h);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        // ascent is negative and descent positive, so subtracting half their sum puts the middle
        // of the text on the view's centre line.
        float textY = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(content, w / 2f, textY, textPaint);
        if (isShown() && level > 0) {
            // The phase moves w/60 per frame, so at the 32 ms delay a wave travels its own length
            // in 60 frames, about 1.9 s. When the view is hidden or the level is 0, the loop stops
            // until the next invalidate.
            phase += w / 60f;
            postInvalidateDelayed(32);
        }
    }
}
