/*
 * Feeds a list of car entries into a list widget, one car_item_layout row per entry, showing
 * plate, status badge, time or speed, address, remark and a fuel wave gauge. getView reuses rows
 * through a holder kept in each row's tag and attaches click handlers. The remark text or icon
 * opens an edit dialog whose confirm button calls changeRemark, the location area opens
 * CarLocationActivity, and the detail area opens CarDetailActivity. changeRemark edits the cached
 * entry and passes the change to an UpdateRemarkPresenterImp that holds this adapter as its
 * BaseView. The rows redraw when that view's setData(Object) is called.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.carLocation.CarLocationActivity;
import com.torvidor.tanchengbox.presenter.UpdateRemarkPre;
import com.torvidor.tanchengbox.presenter.imp.UpdateRemarkPresenterImp;
import com.torvidor.tanchengbox.ui.activitys.CarDetailActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.ui.custom.WaveBezierView;

import java.util.ArrayList;

public class CarListAdapter extends BaseAdapter implements BaseView{
    Context context;
    ArrayList<CarInfo.InfoEntity> data;
    /**
     * Row whose remark dialog was opened last; the click handler sets it and changeRemark reads it
     * later, so it ties the dialog's confirm to the right entry.
     */
    int tempPosition;
    View tempConvertView;
    ViewGroup tempView;
    ViewHolder tempHolder;
    String hint = "";

    /**
     * Built with this adapter as its view, so the presenter's callbacks arrive in the BaseView
     * methods at the end of the class.
     */
    private UpdateRemarkPre upDatePresenter;

    public CarListAdapter(Context context, ArrayList<CarInfo.InfoEntity> data) {
        this.context = context;
        this.data = data;
        upDatePresenter = new UpdateRemarkPresenterImp(this);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the widget draws nothing instead of failing.
        if (data == null) {
            return 0;
        }
        return data.size()>0? data.size(): 0;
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
     * Replaces the list reference only; the caller has to call notifyDataSetChanged before the
     * rows change.
     */
    public void setData(ArrayList<CarInfo.InfoEntity> data) {
        this.data = data;
    }

    /**
     * @function 改变备注名
     * @param hint
     */
    public void changeRemark(String hint, String lp) {
        // Uses tempPosition rather than a parameter, so this must run after a remark click has set
        // it. The entry is edited in place before the presenter call and does not wait for the
        // presenter, but the rows show it only on the next redraw.
        CarInfo.InfoEntity item = data.get(tempPosition);
        item.setLpnNickName(hint);
        data.set(tempPosition, item);
        upDatePresenter.updateRemark(lp, hint);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The parent is kept so the remark dialog can inflate its content against it later.
        tempView = parent;
        // A row is inflated only when no recycled view is passed in; its holder rides in the tag,
        // so later calls skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.car_item_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        tempConvertView = convertView;
        tempHolder = holder;
        final CarInfo.InfoEntity entity = data.get(position);
        holder.carNum.setText(entity.getLicensePlateNumber());
        // Status is matched by substring here. Text containing 离线 (offline) shows the offline
        // duration, and text containing 行驶 (driving) shows speed; a speed of 40 gives 速度：40 Km/h.
        // Every other status shows the parked time.
        if (entity.getStatus().contains("离线")) {
            holder.txtOffTime.setText("离线：" + entity.getOfflineTimeDesc());
        } else if (entity.getStatus().contains("行驶")) {
            holder.txtOffTime.setText("速度：" + entity.getSpeed() + " Km/h");
        } else {
            holder.txtOffTime.setText("停车：" + entity.getStopTimeDesc());
        }
        // An empty nickname shows the 添加备注 (add remark) prompt; this expects a non-null nickname.
        if (entity.getLpnNickName().length() == 0) {
            holder.remark.setText("添加备注");
        } else {
            holder.remark.setText(entity.getLpnNickName());
        }
        if (!TextUtils.isEmpty(entity.getPostion())) {
            holder.address.setText(entity.getPostion());
        } else {
            holder.address.setText("未知");
        }

        // The remark text and the remark icon open the same dialog. Each handler captures this
        // row's position and entity when getView runs, so a recycled row gets fresh handlers on
        // every bind.
        holder.remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempPosition = position;
                View dialogView = LayoutInflater.from(context).inflate(R.layout.editbox_layout, tempView, false);
                final EditText edit = (EditText) dialogView.findViewById(R.id.editText1);
                // The edit box is prefilled with the current nickname, so confirming without edits
                // keeps it.
                if(entity.getLpnNickName().length() != 0){
                    edit.setText(entity.getLpnNickName());
                }else {
                    edit.setText("");
                }

                new AlertDialog.Builder(context)
                        .setTitle("备注")
                        .setView(dialogView)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String hint = edit.getText().toString();
                                changeRemark(hint,entity.getLicensePlateNumber());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();
            }
        });

        // Same dialog and confirm path as the remark text above.
        holder.remarkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tempPosition = position;
                View dialogView = LayoutInflater.from(context).inflate(R.layout.editbox_layout, tempView, false);
                final EditText edit = (EditText) dialogView.findViewById(R.id.editText1);
                if(entity.getLpnNickName().length() != 0){
                    edit.setText(entity.getLpnNickName());
                }else {
                    edit.setText("");
                }

                new AlertDialog.Builder(context)
                        .setTitle("备注")
                        .setView(dialogView)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String hint = edit.getText().toString();
                                changeRemark(hint,entity.getLicensePlateNumber());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create()
                        .show();

            }
        });

        holder.layoutLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A zero in either coordinate is treated as no position, and only a toast is
                // shown.
                if (entity.getLongitude() == 0 || entity.getLatitude() == 0) {
                    Toast.makeText(context, "无法获取位置信息", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(context, CarLocationActivity.class);
                    //传递需要跳转的界面需要的data
                    Bundle bundle = new Bundle();
                    // The keys wang, car and hahaha must match what the receiving screen reads.
                    // The whole list goes along with the chosen car.
                    bundle.putString("wang", "wang");
                    bundle.putParcelable("car",entity);
                    bundle.putParcelableArrayList("hahaha",data);
                    intent.putExtra("bundle",bundle);
                    context.startActivity(intent);

                }
            }
        });

        holder.layoutDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CarDetailActivity.class);
                // Reads the list at click time instead of the captured entity, so after setData
                // this gives the plate at this position in the new list.
                intent.putExtra("lpn", data.get(position).getLicensePlateNumber());
                context.startActivity(intent);
            }
        });

        // A consume status of "3" hides the gauge; any other value shows it.
        if (entity.getConsumeStatus().equals("3")) {
            holder.waveOil.setVisibility(View.GONE);
        } else {
            holder.waveOil.setVisibility(View.VISIBLE);
        }
        // Above 0.2 the gauge uses the blue outline and 燃油余量 (fuel remaining). At 0.2 or less, for
        // example 0.15, it switches to the other outline and 油量过低 (fuel too low).
        if (entity.getOilCapacityPercent() > 0.2) {
            holder.waveOil.setMainWaveColor(Color.parseColor("#2690fd"));
            holder.waveOil.setBackgroundResource(R.drawable.bg_white_stroke_oval_blue_line);
            holder.waveOil.setContent("燃油余量");
        } else {
            holder.waveOil.setMainWaveColor(Color.parseColor("#ffb019"));
            holder.waveOil.setBackgroundResource(R.drawable.bg_white_stroke_oval_ffb019_line);
            holder.waveOil.setContent("油量过低");
        }
        // The cast applies before the multiplication, so the percent is rounded to a whole number
        // first. For example, 0.3 rounds to 0 and gives 0, while 0.8 rounds to 1, gives 10 and is
        // capped to 9.
        int waveColor = (int) Math.round(entity.getOilCapacityPercent()) * 10 <= 9 ? ((int) Math.round(entity.getOilCapacityPercent()) * 10) : 9;
        holder.waveOil.setWavePercent(waveColor);

        // The badge needs an exact match of one of four status strings. Any other status, null
        // included, is shown as offline.
        if ("离线".equals(entity.getStatus())) {
            holder.txtCarStatus.setBackgroundResource(R.drawable.bg_b5b5b5_radius_4_shape);
            holder.txtCarStatus.setText("离线");
        } else if ("在线(行驶)".equals(entity.getStatus())) {
            holder.txtCarStatus.setBackgroundResource(R.drawable.bg_light_green_radius_4_shape);
            holder.txtCarStatus.setText("行驶");

        } else if ("不定位".equals(entity.getStatus())) {
            holder.txtCarStatus.setBackgroundResource(R.drawable.bg_light_yellow_radius_4_shape);
            holder.txtCarStatus.setText("无信号");

        } else if ("在线(停止)".equals(entity.getStatus())) {
            holder.txtCarStatus.setBackgroundResource(R.drawable.bg_blue_radius_4_shape);
            holder.txtCarStatus.setText("停止");

        } else {
            holder.txtCarStatus.setBackgroundResource(R.drawable.bg_b5b5b5_radius_4_shape);
            holder.txtCarStatus.setText("离线");

        }

        return convertView;
    }




    /**
     * Fields stay package-visible so the binder can assign them; ButterKnife.bind fills all nine,
     * or throws if one is missing from the row.
     */
    class ViewHolder {
        TextView txtCarStatus;
        TextView txtOffTime;
        TextView address;
        RelativeLayout layoutDetail;
        RelativeLayout layoutLocation;
        TextView carNum;
        TextView remark;
        ImageView remarkImage;
        WaveBezierView waveOil;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The loading and error callbacks do nothing here, so a failed remark update shows no message
     * and the locally changed remark stays.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String value) {

    }

    @Override
    public void showReturnError() {

    }

    /**
     * The value is ignored; the call only redraws all rows from the current list, which then shows
     * a remark set by changeRemark.
     */
    @Override
    public void setData(Object value) {
        notifyDataSetChanged();
    }


}
