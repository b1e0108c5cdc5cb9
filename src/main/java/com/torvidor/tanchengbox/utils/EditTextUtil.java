package com.torvidor.tanchengbox.utils;

import android.widget.EditText;

/**
 * Keeps an amount field to at most two decimals and at most maxIntegerDigits digits before the point.
 * Called from afterTextChanged; it rewrites the text only when it breaks a rule.
 */
public class EditTextUtil {

    public static void keepTwoDecimals(EditText editText, int maxIntegerDigits) {
        String text = editText.getText().toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        String intPart = dot < 0 ? fixed : fixed.substring(0, dot);
        String decPart = dot < 0 ? null : fixed.substring(dot + 1);
        if (intPart.length() > 1 && intPart.startsWith("0")) {
            intPart = intPart.replaceFirst("^0+(?=\\d)", "");
        }
        if (intPart.length() > maxIntegerDigits) {
            intPart = intPart.substring(0, maxIntegerDigits);
        }
        if (decPart != null && decPart.length() > 2) {
            decPart = decPart.substring(0, 2);
        }
        fixed = decPart == null ? intPart : intPart + "." + decPart;
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }
}
