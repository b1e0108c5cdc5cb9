/*
 * Turns a view tree into lines of text so a test can print what a screen shows, and taps link
 * spans in a TextView. collect walks visible views depth-first, writing each TextView as one line
 * by its kind and expanding adapter views from their adapters. describe adds a header for an
 * activity or dialog and puts each line on its own indented row.
 */
package com.torvidor.tanchengbox.start;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Reads a screen as a person sees it (visible texts, fields, buttons) and taps text links. */
final class Screens {

    private Screens() {
    }

    /** The visible texts of a view tree, in order: "[按钮]", "{field: text/hint}", "[x] box", plain text. */
    static List<String> texts(View root) {
        // The list is empty when root itself is not visible.
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static String describe(Activity a) {
        // Header is "=== ClassName (title) ===", with the title part left out when it is null or
        // empty.
        StringBuilder sb = new StringBuilder("=== " + a.getClass().getSimpleName());
        CharSequence title = a.getTitle();
        if (title != null && title.length() > 0) {
            sb.append(" (").append(title).append(')');
        }
        sb.append(" ===");
        for (String t : texts(a.getWindow().getDecorView())) {
            sb.append("\n  ").append(t);
        }
        return sb.toString();
    }

    static String describe(Dialog d) {
        StringBuilder sb = new StringBuilder("--- dialog ---");
        for (String t : texts(d.getWindow().getDecorView())) {
            sb.append("\n  ").append(t);
        }
        return sb.toString();
    }

    private static void collect(View v, List<String> out) {
        // INVISIBLE and GONE both hide the whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            String text = tv.getText().toString().trim();
            if (v instanceof EditText) {
                CharSequence hint = tv.getHint();
                out.add("{" + name(v) + ": " + (text.isEmpty() && hint != null ? "(" + hint + ")" : text) + "}");
            } else if (v instanceof CompoundButton) {
                out.add((((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + text);
            } else if (v instanceof Button) {
                out.add("[" + text + "]");
            } else if (!text.isEmpty()) {
                out.add(text);
            }
            return;
        }
        // Each adapter item is built fresh with getView(i, null, list), so every item is listed,
        // not only the rows on screen, as "* cell | cell"; the AdapterView's own children are not
        // walked.
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            if (list.getAdapter() != null) {
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    View row = list.getAdapter().getView(i, null, list);
                    List<String> cells = new ArrayList<>();
                    collect(row, cells);
                    out.add("* " + String.join(" | ", cells));
                }
            }
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private static String name(View v) {
        try {
            // Falls back to "field" for a view with no id or an id whose resource entry name
            // cannot be looked up.
            return v.getId() == View.NO_ID ? "field" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "field";
        }
    }

    /** Taps the (first) link span inside a TextView, as a finger on the underlined words would. */
    static void tapLink(TextView tv) {
        // Throws ClassCastException if the text is not Spanned, and ArrayIndexOutOfBoundsException
        // if it holds no ClickableSpan.
        ClickableSpan[] spans = ((Spanned) tv.getText()).getSpans(0, tv.getText().length(), ClickableSpan.class);
        spans[0].onClick(tv);
    }
}
