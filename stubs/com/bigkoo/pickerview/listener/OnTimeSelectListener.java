// Stand-in for Android-PickerView 4.x (com.contrarywind / com.bigkoo.pickerview, not served): builders that
// make plain Android dialogs (date/time pickers, an item list) and hand the picked value to the listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
