/*
 * Lists vehicles with abnormal oil changes, one recycled row per entity, showing plate, oil change
 * with a litre suffix, an optional address and the time. Each bind sets two click listeners that
 * capture the row's entity. The detail icon opens OilAnalyzeActivity with the plate. The location
 * icon opens WebActivity on a track-replay page covering a window around the event time.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.OilAnalyzeActivity;
import com.torvidor.tanchengbox.ui.activitys.WebActivity;
import com.torvidor.tanchengbox.ui.bean.OilErrorCarBean;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.util.List;

/**
 * Function 油量异常
 */

public class OilErrorAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * getCount reads this list's size directly, so it must be a non-null list.
     */
    List<OilErrorCarBean.InfoEntity.OilAbnormalVehiclesEntity> datas;

    public OilErrorAdapter(Context context, List<OilErrorCarBean.InfoEntity.OilAbnormalVehiclesEntity> data) {
        this.mContext = context;
        this.datas = data;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with the parent but without attaching lets the root layout params from the
            // row XML take effect, while the list adds the view itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_oil_error, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final OilErrorCarBean.InfoEntity.OilAbnormalVehiclesEntity entity = datas.get(position);
        // TextUtils.isEmpty treats null as empty. Writing "" in that case stops a recycled row
        // from showing the previous vehicle's plate.
        if (TextUtils.isEmpty(entity.getLpn())) {
            viewHolder.mTxtCarNum.setText("");
        } else {
            viewHolder.mTxtCarNum.setText(entity.getLpn());
        }

        // The oil change is turned into a string by concatenating "", passed through
        // StringUtils.m2, and shown with "L" appended.
        viewHolder.mTxtOilNum.setText(StringUtils.m2(entity.getOilChange() + "") + "L");
        // The address row is hidden when there is no position and made VISIBLE again otherwise,
        // because a recycled row may have been hidden before.
        if (TextUtils.isEmpty(entity.getPosition())) {
            viewHolder.mTxtAddress.setVisibility(View.GONE);
        } else {
            viewHolder.mTxtAddress.setVisibility(View.VISIBLE);
            viewHolder.mTxtAddress.setText(entity.getPosition());
        }
        if (TextUtils.isEmpty(entity.getTime())) {
            viewHolder.mTxtTime.setText("");
        } else {
            viewHolder.mTxtTime.setText(entity.getTime());
        }

        // Listeners are replaced on every bind and capture the final entity, so a recycled row
        // always acts on its current item.
        viewHolder.mDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OilAnalyzeActivity.class);
                intent.putExtra("lpn", entity.getLpn());
                mContext.startActivity(intent);
            }
        });
        viewHolder.mLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = entity.getTime();
                // The replay window comes from DateUtil.operationTime, applied with offsets of +60
                // and -60 using this pattern.
                String endTime = DateUtil.operationTime(time, "yyyy-MM-dd HH:mm:ss", 60);
                String startTime = DateUtil.operationTime(time, "yyyy-MM-dd HH:mm:ss", -60);
                String lpn = entity.getLpn();
                // If either bound is empty, or the plate is empty, the tap returns without opening
                // anything.
                if (TextUtils.isEmpty(endTime) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(lpn))
                    return;
                L.e("endTime", endTime);
                L.e("startTime", startTime);
                Intent intent = new Intent(mContext, WebActivity.class);
                // The query carries the plate, both window bounds and point=1. The activity also
                // gets "boo" set to true and the plate under "lpn".
                intent.putExtra("url", "http://replay.example/tc_vsmp/mapreplay/index.html" +
                        "?lpn=" + lpn + "&startTime=" + startTime + "&endTime=" + endTime + "&point=1");
                intent.putExtra("boo", true);
                intent.putExtra("lpn", lpn);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; its fields are filled by the ButterKnife
     * binder for this holder.
     */
    static class ViewHolder {

        TextView mTxtOilNum;
        ImageView mDetail;
        ImageView mLocation;
        TextView mTxtCarNum;
        TextView mTxtTime;
        TextView mTxtAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
