/*
 * Binds cars that have no card link into a popup list, one row each with its plate number and
 * driver. A click listener set again on every bind passes the row's current position to the
 * listener the owner set. The list is held by reference, so a position matches the owner's list.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GetNotRelateCarBean;

import java.util.List;

/**
 * 关联车辆弹窗列表: one row per car not yet tied to a card (plate and driver); a tap reports its
 * position through onItemClicks.
 */
public class ChooseRelatePopAdapter extends BaseAdapter {

    public interface onItemClicks {
        void item(int position);
    }

    private Context mContext;
    private List<GetNotRelateCarBean.InfoEntity> mData;
    /**
     * Stays null until setItemClick and is checked on every click, so early clicks do nothing.
     */
    private onItemClicks mItemClick;

    public ChooseRelatePopAdapter(Context context, List<GetNotRelateCarBean.InfoEntity> data) {
        mContext = context;
        mData = data;
    }

    public void setItemClick(onItemClicks itemClick) {
        mItemClick = itemClick;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // attachToRoot false keeps item_choose_relate_car's params without adding the row to
            // the parent.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_relate_car, parent, false);
        }
        GetNotRelateCarBean.InfoEntity bean = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_relate_lpn)).setText(bean.getLicensePlateNumber());
        ((TextView) convertView.findViewById(R.id.tv_relate_driver)).setText(bean.getDriver());
        // The whole row takes the click, and the listener is replaced on each bind so a reused row
        // reports its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClick != null) {
                    mItemClick.item(position);
                }
            }
        });
        return convertView;
    }
}
