/*
 * Configures a screen's toolbar through one shared, stateless instance. The string form of
 * setToolbar does the work: it makes R.id.toolbar the support action bar, writes the title into
 * R.id.toolbar_title when the layout has one or else into the toolbar's own title, and wires the
 * back icon. The resource-id overload and setToolbarRightLeft both route through it. A layout
 * without R.id.toolbar only gets the activity title, with no back icon.
 */
package com.torvidor.tanchengbox.utils;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;

/**
 * Sets up a screen's toolbar (R.id.toolbar, with its centred R.id.toolbar_title and optional right
 * button R.id.toolbar_menu): title, back icon that leaves the screen, and the right button.
 */
public class ActivityHelp {

    /**
     * Created lazily on the first getInstance call.
     */
    private static ActivityHelp instance;

    public static synchronized ActivityHelp getInstance() {
        if (instance == null) {
            instance = new ActivityHelp();
        }
        return instance;
    }

    public void setToolbar(AppCompatActivity activity, int titleRes, int navIcon) {
        setToolbar(activity, activity.getString(titleRes), navIcon);
    }

    public void setToolbar(final AppCompatActivity activity, String title, int navIcon) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        if (toolbar == null) {
            activity.setTitle(title);
            return;
        }
        TextView titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        // The toolbar's own title is emptied before the bar is installed, so only the text set
        // below shows.
        toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            // With a centred title view the built-in title is turned off, so the text does not
            // appear twice.
            actionBar.setDisplayShowTitleEnabled(titleView == null);
        }
        if (titleView != null) {
            titleView.setText(title);
        } else {
            toolbar.setTitle(title);
        }
        toolbar.setNavigationIcon(navIcon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so the screen's own back handling runs as it would
                // for the Back key.
                activity.onBackPressed();
            }
        });
    }

    /** As setToolbar, plus the right button (R.id.toolbar_menu) showing rightIcon and running rightListener. */
    public void setToolbarRightLeft(AppCompatActivity activity, int titleRes, int rightIcon,
                                    View.OnClickListener rightListener, int navIcon) {
        setToolbar(activity, titleRes, navIcon);
        // Looked up in the whole activity; a layout without R.id.toolbar_menu keeps just the title
        // and back icon.
        View right = activity.findViewById(R.id.toolbar_menu);
        if (right == null) {
            return;
        }
        // An ImageView gets the icon as its image; any other view gets it as its background.
        if (right instanceof ImageView) {
            ((ImageView) right).setImageResource(rightIcon);
        } else {
            right.setBackgroundResource(rightIcon);
        }
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(rightListener);
    }
}
