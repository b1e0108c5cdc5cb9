// Stand-in for the Baidu Map SDK (not served): a plain, non-drawing replacement holding only the
// members the project calls, so map screens run without the real SDK.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A plain grey panel (child 0) with a small logo label (child 1), as the real view has a logo child. */
public class MapView extends FrameLayout {

    private final BaiduMap map;
    private final View zoomControls;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        View panel = new View(context);
        panel.setBackgroundColor(Color.rgb(0xE8, 0xE8, 0xE8));
        addView(panel, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView logo = new TextView(context);
        logo.setText("map");
        addView(logo, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        zoomControls = new View(context);
        addView(zoomControls, 0, 0);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
