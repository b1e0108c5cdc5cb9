// Stand-in for LoopView (com.weigan:loopView, not served): a wheel of text items; dragging moves the
// wheel, releasing snaps to the nearest item and reports it to the OnItemSelectedListener.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private boolean loop = true;
    private int selected;
    private float dragOffset;
    private float lastY;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF333333);
        outerPaint.setColor(0xFFAFAFAF);
        setTextSize(16);
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        if (selected >= this.items.size()) {
            selected = Math.max(0, this.items.size() - 1);
        }
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setCurrentPosition(int position) {
        if (position >= 0 && (items.isEmpty() || position < items.size())) {
            selected = position;
            invalidate();
        }
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setOuterTextColor(int color) {
        outerPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    /** Index shown at the given distance from the centre, or -1 when it falls off a non-looping wheel. */
    private int indexAt(int distance) {
        int n = items.size();
        if (n == 0) {
            return -1;
        }
        int i = selected + distance;
        if (loop) {
            return ((i % n) + n) % n;
        }
        return i < 0 || i >= n ? -1 : i;
    }

    /**
     * Rows are drawn flat at one text size. There are no divider lines and no curved, shrinking
     * outer rows as in the library's LoopView.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int d = -VISIBLE_ITEMS / 2 - 1; d <= VISIBLE_ITEMS / 2 + 1; d++) {
            int i = indexAt(d);
            if (i < 0) {
                continue;
            }
            float y = cy + d * h + dragOffset - (centerPaint.descent() + centerPaint.ascent()) / 2;
            canvas.drawText(items.get(i), cx, y, d == 0 && dragOffset == 0 ? centerPaint : outerPaint);
        }
    }

    /**
     * Releasing the drag only snaps to the nearest row computed from the dragged distance. The
     * library's LoopView keeps scrolling with inertia after a fling and animates into place, but
     * this stub has no fling and jumps straight to the target.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = Math.round(-dragOffset / itemHeight());
                dragOffset = 0;
                moveBy(steps);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(int steps) {
        int n = items.size();
        if (n == 0) {
            invalidate();
            return;
        }
        int target = selected + steps;
        if (loop) {
            target = ((target % n) + n) % n;
        } else {
            target = Math.max(0, Math.min(n - 1, target));
        }
        selected = target;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(selected);
        }
    }
}
