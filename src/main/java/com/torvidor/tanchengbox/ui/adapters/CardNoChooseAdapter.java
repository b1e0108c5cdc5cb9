/*
 * Shows main oil cards as a single-choice list. Each row shows a card number and a chosen or
 * unchosen marker. Selection lives in choose, a Boolean list kept parallel to been by index.
 * setChoose rebuilds it by matching a card number, and restoreChoose with setChooseTrue move the
 * mark by index. getChooseBrand reads back the first marked card.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;

import java.util.ArrayList;
import java.util.List;

public class CardNoChooseAdapter extends BaseAdapter{
    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> been = new ArrayList<>();
    /**
     * Starts empty and is sized only by setChoose. Until setChoose has run for the current been,
     * getView and setChooseTrue index past its end.
     */
    private List<Boolean> choose = new ArrayList<>();
    private Context context;
    public CardNoChooseAdapter(Context context , List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> been){
        this.context = context;
        this.been = been;
    }

    /**
     * Rebuilds one flag per card. Every card whose number equals brandName is marked, so duplicate
     * numbers mark several rows. A name that matches nothing leaves all rows false.
     */
    public void setChoose(String brandName){
        choose.clear();
        for (int i=0;i<been.size();i++){
            if (brandName.equals(been.get(i).getMainOilCardNumber())){
                choose.add(true);
            }else {
                choose.add(false);
            }
        }
    }

    /**
     * Clears every mark but keeps the list's length. It is typically paired with setChooseTrue to
     * move a single selection.
     */
    public void restoreChoose(){
        for(int i=0;i<choose.size();i++){
            choose.set(i,false);
        }
    }

    /**
     * index must be below choose.size(). The row redraws only after the list is notified.
     */
    public void setChooseTrue(int index){
        choose.set(index,true);
    }

    @Override
    public int getCount() {
        return been.size();
    }

    @Override
    public Object getItem(int position) {
        return been.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_brand,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        if (choose.get(position)){
            holder.ivChoose.setImageResource(R.mipmap.ic_bank_choose);
        }else {
            holder.ivChoose.setImageResource(R.mipmap.ic_bank_unchoose);
        }

        holder.tvBrandName.setText(been.get(position).getMainOilCardNumber());

        return convertView;
    }

    static class ViewHolder {
        TextView tvBrandName;
        ImageView ivChoose;
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * 获取选中的品牌
     */
    public String getChooseBrand() {
        // Returns the number of the first marked card in list order, or "" when nothing is marked
        // or choose is empty.
        for (int i = 0; i < choose.size(); i++) {
            if (choose.get(i)) {
                return been.get(i).getMainOilCardNumber();
            }
        }
        return "";
    }
}
