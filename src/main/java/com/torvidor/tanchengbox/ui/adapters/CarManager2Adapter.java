/*
 * Lists cars as item_car_manager2 rows in one of two modes fixed at construction. In the online
 * mode a row shows the address, and in the offline mode it shows the offline duration and an
 * offline icon. getView reuses rows through a holder kept in the row tag. It picks the car image
 * from the warning, error and status values. It also wires the info area to CarDetailActivity and
 * the repair text to RepairContentActivity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.CarDetailActivity;
import com.torvidor.tanchengbox.ui.activitys.RepairContentActivity;
import com.torvidor.tanchengbox.ui.bean.CarInfo;

import java.util.ArrayList;

public class CarManager2Adapter extends BaseAdapter {
    Context context;
    ArrayList<CarInfo.InfoEntity> data;
    /**
     * Fixed for the adapter's life, so every row it draws uses the same mode.
     */
    private boolean isOff;

    public CarManager2Adapter(Context context, ArrayList<CarInfo.InfoEntity> data, boolean isOff) {
        this.context = context;
        this.data = data;
        this.isOff = isOff;
    }

    @Override
    public int getCount() {
        // A null list means zero rows.
        if (data == null) {
            return 0;
        }
        return data.size() > 0 ? data.size() : 0;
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
     * Swaps the list reference only; the caller must call notifyDataSetChanged for the rows to
     * change.
     */
    public void setData(ArrayList<CarInfo.InfoEntity> data) {
        this.data = data;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_car_manager2, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CarInfo.InfoEntity entity = data.get(position);

        // imgStatus is set only in offline mode. Because isOff never changes, rows in an online
        // adapter keep the image from the layout.
        if (!isOff) {
            if (!TextUtils.isEmpty(entity.getPostion())) {
                holder.address.setText(entity.getPostion());
            } else {
                holder.address.setText("");
            }
        }else{
            // An empty duration leaves the text blank instead of showing the label alone.
            if (!TextUtils.isEmpty(entity.getOfflineTimeDesc())) {
                holder.address.setText("离线时长:"+entity.getOfflineTimeDesc());
            } else {
                holder.address.setText("");
            }
            holder.imgStatus.setImageResource(R.mipmap.off_line);
        }
        // The plate is wrapped in parentheses, so ABC123 shows as (ABC123).
        holder.carNum.setText("("+entity.getLicensePlateNumber()+")");
        holder.rlInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarDetailActivity.class);
                // Reads the list when clicked, so after setData this opens the car now at this
                // position.
                intent.putExtra("lpn", data.get(position).getLicensePlateNumber());
                context.startActivity(intent);
            }
        });
        holder.carStyle.setText(entity.getLpnNickName());
        // The bar is always filled to 100 in gray, whatever the car's data.
        holder.oilNum.setProgressColor(context.getResources().getColor(R.color.carGray));
        holder.oilNum.setProgress(100);
        // A warning or an error takes priority and shows carmanager2. Otherwise only the two exact
        // online statuses show carmanager3, and every other status shows carmanager2.
        if (entity.isWarm() || entity.isError()) {//是否报警或故障
            holder.carImg.setImageResource(R.mipmap.carmanager2);
        } else {
            if ("离线".equals(entity.getStatus())) {
                holder.carImg.setImageResource(R.mipmap.carmanager2);
            } else if ("在线(行驶)".equals(entity.getStatus())) {
                holder.carImg.setImageResource(R.mipmap.carmanager3);
            } else if ("不定位".equals(entity.getStatus())) {
                holder.carImg.setImageResource(R.mipmap.carmanager2);
            } else if ("在线(停止)".equals(entity.getStatus())) {
                holder.carImg.setImageResource(R.mipmap.carmanager3);
            } else {
                holder.carImg.setImageResource(R.mipmap.carmanager2);
            }
        }
        holder.txtRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plate is passed under car_num; the handler captures this row's entity when
                // getView runs.
                context.startActivity(new Intent(context, RepairContentActivity.class).putExtra("car_num", entity.getLicensePlateNumber()));
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView carImg;
        ImageView location;
        TextView carStyle;
        TextView carNum;
        TextView address;
        RoundCornerProgressBar oilNum;
        RelativeLayout rlInfo;

        TextView txtRepair;
        ImageView imgStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
