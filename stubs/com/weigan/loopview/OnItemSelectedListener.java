// Stand-in for LoopView (com.weigan:loopView, not served): a wheel of text items; dragging moves the
// wheel, releasing snaps to the nearest item and reports it to the OnItemSelectedListener.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
