/*
 * Fills the account drop-down of the login page with one text row per saved account, showing its
 * name. A row view is inflated only when none is recycled; the name view is looked up again on
 * each bind.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.LoginAccount;

import java.util.List;

/**
 * 登录页多账号下拉列表: one row per saved account name.
 */
public class LoginAccountAdapter extends BaseAdapter {

    private List<LoginAccount.Account> mList;
    private Context mContext;

    public LoginAccountAdapter(List<LoginAccount.Account> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list never asks getItem or getView for a
        // position while no accounts are set.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent with false takes the parent's layout params without
            // attaching, since the list adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_login_account, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_account_name)).setText(mList.get(position).getName());
        return convertView;
    }
}
