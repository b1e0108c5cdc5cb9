/*
 * Shows a list of vehicles low on fuel, one row per entry, with plate, fuel amount, a fuel-level
 * bar and an address when one is known. getView recycles rows: the first inflation builds a
 * ViewHolder, which ButterKnife binds and which is stored as the view's tag, and later calls read
 * it back from the tag. The detail and location icons start other activities for that row's
 * vehicle. The adapter keeps the caller's list by reference, so it shows whatever that list holds
 * when the ListView next asks.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.carLocation.CarLocationActivity;
import com.torvidor.tanchengbox.ui.activitys.OilAnalyzeActivity;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.ui.bean.OilLowCarBean;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.util.List;

public class OilLowAdapter extends BaseAdapter {


    private Context mContext;
    /**
     * Assigned as passed in, not copied here; getCount and getView index straight into it, so it
     * must be non-null.
     */
    private List<OilLowCarBean.InfoEntity.OilLowVehiclesEntity> datas;


    public OilLowAdapter(Context mContext, List<OilLowCarBean.InfoEntity.OilLowVehiclesEntity> datas) {
        this.mContext = mContext;
        this.datas = datas;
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
        // Ids are plain positions, so an item's id changes when entries before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_oil_low, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final OilLowCarBean.InfoEntity.OilLowVehiclesEntity entity = datas.get(position);
        // A null or empty plate is written as an empty string, so a recycled row never keeps an
        // older plate.
        if (TextUtils.isEmpty(entity.getLpn())) {
            holder.mCarNum.setText("");
        } else {
            holder.mCarNum.setText(entity.getLpn());
        }
        // The amount is turned into a string, formatted by StringUtils.m2, and given an L suffix.
        holder.mTxtOilNum.setText(StringUtils.m2(entity.getOillAmount() + "") + "L");
        // oilPercent is scaled by 100 before the float cast, so a value of 0.25 sets the bar's
        // progress to 25.0.
        holder.mOilNum.setProgress((float) (entity.getOilPercent() * 100.0));
        // Visibility is set in both branches because a recycled row may arrive with the address
        // either hidden or shown.
        if (TextUtils.isEmpty(entity.getPosition())){
            holder.mTxtAddress.setVisibility(View.GONE);
        }else {
            holder.mTxtAddress.setVisibility(View.VISIBLE);
            holder.mTxtAddress.setText(entity.getPosition());
        }

        // Both screens receive only the plate: the analysis under the "lpn" extra, the location as
        // a car holding just the plate in the "bundle" extra.
        holder.mDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OilAnalyzeActivity.class);
                intent.putExtra("lpn", entity.getLpn());
                mContext.startActivity(intent);
            }
        });

        // Like the detail listener, this one is replaced on every call and captures this
        // position's entity, so a recycled row never sends the previous vehicle's plate.
        holder.mLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CarLocationActivity.class);
                CarInfo.InfoEntity car = new CarInfo.InfoEntity();
                car.setLicensePlateNumber(entity.getLpn());
                Bundle bundle = new Bundle();
                bundle.putParcelable("car", car);
                intent.putExtra("bundle", bundle);
                mContext.startActivity(intent);

            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.txt_oil_num)
        TextView mTxtOilNum;
        @Bind(R.id.detail)
        ImageView mDetail;
        @Bind(R.id.location)
        ImageView mLocation;
        @Bind(R.id.carStyle)
        TextView mCarStyle;
        @Bind(R.id.carNum)
        TextView mCarNum;
        @Bind(R.id.oilNum)
        RoundCornerProgressBar mOilNum;
        @Bind(R.id.txt_address)
        TextView mTxtAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
