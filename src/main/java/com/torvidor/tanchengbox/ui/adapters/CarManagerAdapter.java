/*
 * Fills a list of car rows from CarInfo.InfoEntity items. Each row shows the plate, nickname,
 * position, offline time, a fuel bar and a status image. getView reuses recycled rows through the
 * ViewHolder tag, then works out the fuel bar colour and level from the consume status, the
 * vehicle's oil capacity percent and a warning threshold read from SP. Along the way it sets
 * isWarm and isError flags on the entity, and those flags then choose the car image. The two click
 * areas open the location screen or the detail screen for that car.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.carLocation.CarLocationActivity;
import com.torvidor.tanchengbox.ui.activitys.CarDetailActivity;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.utils.SP;

import java.util.ArrayList;

public class CarManagerAdapter extends BaseAdapter {
    Context context;
    /**
     * The list is shared by reference with the caller and is also handed whole to the location
     * screen. getView mutates its entities when it sets the warm, error and enough flags.
     */
    ArrayList<CarInfo.InfoEntity> data;

    public CarManagerAdapter(Context context,ArrayList<CarInfo.InfoEntity> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        if (data==null)
            return 0;
        return data.size()>0?data.size():0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged. The list redraws only when
     * the caller asks it to.
     */
    public void setData(ArrayList<CarInfo.InfoEntity> data){
        this.data = data;
    }

    @Override
    public View getView(final int dataPosition, View convertView, ViewGroup parent) {
        // On a recycled row the holder comes from the view tag that was set when the row was first
        // inflated. Every text and listener below is reset each time, so nothing from the previous
        // item survives.
        ViewHolder holder = null;
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_car_manager,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CarInfo.InfoEntity entity = data.get(dataPosition);
        // An empty position clears the text explicitly, so a recycled row does not keep the
        // previous car's address.
        if (!TextUtils.isEmpty(entity.getPostion()))
        holder.address.setText(entity.getPostion());
        else
            holder.address.setText("");
        // The plate is wrapped in parentheses, for example "(ABC123)".
        holder.carNum.setText("("+entity.getLicensePlateNumber()+")");
        if (!TextUtils.isEmpty(entity.getOfflineTimeDesc()))
        holder.txtOffTime.setText("离线:"+entity.getOfflineTimeDesc());
        else
            holder.txtOffTime.setText("");

        // The Bundle carries the tapped entity under "car" and the whole list under "hahaha", both
        // as Parcelables. The location screen therefore receives every car, not just this one.
        holder.rlLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,CarLocationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("car",entity);
                bundle.putParcelableArrayList("hahaha",data);
                intent.putExtra("bundle",bundle);
                context.startActivity(intent);
            }
        });
        holder.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,CarDetailActivity.class);
                // The plate is read from data at tap time, so it reflects whatever list setData
                // has installed by then.
                intent.putExtra("lpn",data.get(dataPosition).getLicensePlateNumber());
                context.startActivity(intent);
            }
        });


            holder.carStyle.setText(entity.getLpnNickName());
        // The stored "OilCardMoney" threshold is compared with the card balance. A balance at or
        // below the threshold sets isEnough to true. With no balance, the entity keeps its earlier
        // isEnough value.
        String cardMoney = SP.getWarm(context,"OilCardMoney");
        if (!TextUtils.isEmpty(entity.getOilCardRemainAmount())){
            if (Double.valueOf(entity.getOilCardRemainAmount()) <=
                    Double.valueOf(cardMoney))
            entity.setIsEnough(true);
            else
                entity.setIsEnough(false);
        }
        // A missing "OilNum" threshold is treated as "0" percent.
        String isWarm = SP.getWarm(context,"OilNum");
        if (TextUtils.isEmpty(isWarm)){
            isWarm="0";
        }
        holder.carStyle.setText(entity.getLpnNickName());
        // Status "3" shows an empty bar. Status "2" shows a full red bar and marks the entity as
        // an error, which later forces the default image.
        if("3".equals(entity.getConsumeStatus())){
            holder.oilNum.setProgress(0);
        }else if ("2".equals(entity.getConsumeStatus())){
            holder.oilNum.setProgressColor(context.getResources().getColor(R.color.carRed));
            holder.oilNum.setProgress(100f);
            entity.setIsError(true);
        }else {
            // The threshold is a percent and the capacity is a fraction, hence the ×100. For
            // example, with threshold "20" and capacity 0.15, 20 ≥ 15 makes the car warm and draws
            // a red bar at 15.
            if (Double.valueOf(isWarm)>=(entity.getOilCapacityPercent()*100))
            {
                entity.setIsWarm(true);
                holder.oilNum.setProgressColor(context.getResources().getColor(R.color.carRed));
                // With a "0" threshold the warm branch is reached only when capacity×100 is 0 or
                // less. The bar is then drawn at 10 so a red sliver stays visible.
                if ("0".equals(isWarm)){
                    holder.oilNum.setProgress(10f);
                }else {
                    holder.oilNum.setProgress((float) (entity.getOilCapacityPercent()*100));
                }
            }
            else {
                // Below the threshold, capacities above 0.5 are green and the rest are yellow. For
                // example, 0.6 gives a green bar at 60 and 0.4 gives a yellow bar at 40.
                if (entity.getOilCapacityPercent()>0.5){
                    holder.oilNum.setProgressColor(context.getResources().getColor(R.color.carGreen));
                    holder.oilNum.setProgress((float) (entity.getOilCapacityPercent()*100f));
                }else if (entity.getOilCapacityPercent()<=0.5){
                    holder.oilNum.setProgressColor(context.getResources().getColor(R.color.carYellow));
                    holder.oilNum.setProgress((float) (entity.getOilCapacityPercent()*100f));
                }else if (entity.getOilCapacityPercent()==0){
                    holder.oilNum.setProgressColor(context.getResources().getColor(R.color.carRed));
                    holder.oilNum.setProgress(10f);
                    entity.setIsWarm(true);
                }
            }
        }

        // The image follows the status text only for cars with neither flag set. This adapter
        // never resets isWarm or isError to false, so once either is set on an entity it keeps
        // that entity on carmanager1 in later redraws.
        if (!entity.isWarm()&&!entity.isError()){
            if ("离线".equals(entity.getStatus())){
                holder.carImg.setImageResource(R.mipmap.carmanager2);
            }else if ("在线(行驶)".equals(entity.getStatus())){
                holder.carImg.setImageResource(R.mipmap.carmanager3);
            }else if ("不定位".equals(entity.getStatus())){
                holder.carImg.setImageResource(R.mipmap.carmanager4);
            }else if ("在线(停止)".equals(entity.getStatus())){
                holder.carImg.setImageResource(R.mipmap.carmanager5);
            }else {
                holder.carImg.setImageResource(R.mipmap.carmanager1);
            }
        }else {
            holder.carImg.setImageResource(R.mipmap.carmanager1);
        }



        return convertView;
    }

    /**
     * ButterKnife fills these fields from the row layout in the constructor. They hold that row's
     * views for as long as the row is recycled.
     */
    class ViewHolder{
        ImageView carImg;
        ImageView detail;
        ImageView location;
        TextView carStyle;
        TextView carNum;
        TextView address;
        RoundCornerProgressBar oilNum;
        RelativeLayout rlLocation;
        RelativeLayout rlInfo;
        TextView txtOffTime;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }

    }
}
