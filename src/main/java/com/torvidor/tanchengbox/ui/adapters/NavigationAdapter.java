/*
 * Lists the given map app names, one text row each, for the user to pick one to navigate with. A
 * row view is inflated only when none is recycled and its text is replaced on each bind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;

import java.util.List;

/**
 * Lists the names of the installed map apps a car or store can be navigated to with.
 */
public class NavigationAdapter extends BaseAdapter {

    private List<String> appName;
    private Context context;

    public NavigationAdapter(List<String> appName, Context context) {
        this.appName = appName;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null name list yields zero rows rather than failing, so getItem and getView are not
        // reached until names exist.
        return appName == null ? 0 : appName.size();
    }

    @Override
    public Object getItem(int position) {
        return appName.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with the parent for its layout params but not attached; the list view adds
            // the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_navigation_app, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_navi_app_name)).setText(appName.get(position));
        return convertView;
    }
}
