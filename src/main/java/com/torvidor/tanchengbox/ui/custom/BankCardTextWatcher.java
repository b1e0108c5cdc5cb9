package com.torvidor.tanchengbox.ui.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.torvidor.tanchengbox.utils.StringUtils;

/**
 * Shows a bank card number in groups of four ("6222 0212 3456 7890") while it is typed; the caller
 * strips the spaces before submitting.
 */
public class BankCardTextWatcher implements TextWatcher {

    private final EditText editText;
    private boolean formatting;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String text = s.toString();
        int cursor = editText.getSelectionEnd();
        int digitsBeforeCursor = 0;
        for (int i = 0; i < Math.min(cursor, text.length()); i++) {
            if (text.charAt(i) != ' ') {
                digitsBeforeCursor++;
            }
        }
        String formatted = StringUtils.setString4Blank(text);
        // the cursor stays after the same digit: one space precedes every full group of four before it
        int newCursor = digitsBeforeCursor == 0 ? 0 : digitsBeforeCursor + (digitsBeforeCursor - 1) / 4;
        if (!formatted.equals(text)) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
            editText.setSelection(Math.min(newCursor, formatted.length()));
        }
    }
}
