/*
 * Appends a filter to an EditText that strips disallowed characters from each insertion and keeps
 * the field's earlier filters.
 */
package com.torvidor.tanchengbox.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Input filter for user names: only letters, digits, Chinese characters and "_" may be typed
 * (no spaces, punctuation or emoji).
 */
public class InputFilterUtil {

    public static void setEtFilter(EditText editText) {
        InputFilter[] old = editText.getFilters();
        // The new filter is added after the existing ones, such as a length limit, instead of
        // replacing them.
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                boolean changed = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // isLetterOrDigit accepts Chinese characters. Emoji arrive as surrogate chars,
                    // which are neither letters nor digits, so they are dropped.
                    if (Character.isLetterOrDigit(c) || c == '_') {
                        kept.append(c);
                    } else {
                        changed = true;
                    }
                }
                // null leaves the edit untouched. Otherwise only the allowed characters are
                // inserted, so pasting "a b!" inserts "ab".
                return changed ? kept.toString() : null;
            }
        };
        editText.setFilters(filters);
    }
}
