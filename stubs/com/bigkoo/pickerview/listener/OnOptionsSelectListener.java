// Stand-in for Android-PickerView 4.x (com.contrarywind / com.bigkoo.pickerview, not served): builders that
// make plain Android dialogs (date/time pickers, an item list) and hand the picked value to the listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
