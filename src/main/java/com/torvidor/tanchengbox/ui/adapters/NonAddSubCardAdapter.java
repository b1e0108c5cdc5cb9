/*
 * Shows sub-cards as checkable rows, with each row's check state read from a caller-supplied map
 * keyed by sub-card number. initMap adds a false entry for every listed number not yet in the map,
 * and it must run before rows are drawn, because getView unboxes map.get(cardNo) and a missing key
 * throws. The card number is stored as the checkbox tag so code holding the checkbox can find
 * which map entry it belongs to.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.NonSubCardInfo;

import java.util.List;
import java.util.Map;

public class NonAddSubCardAdapter extends BaseAdapter {
    private Context mContext;
    private List<NonSubCardInfo.NonSubCard> subCardBeans;
    /**
     * Shared with the caller: initMap writes new keys into it and getView reads from it, so both
     * sides see the same selections.
     */
    private Map<String, Boolean> map;

    public NonAddSubCardAdapter(Context context, List<NonSubCardInfo.NonSubCard> subCardBeans, Map<String, Boolean> map) {
        mContext = context;
        this.subCardBeans = subCardBeans;
        this.map = map;
    }

    @Override
    public int getCount() {
        return subCardBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return subCardBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Existing entries are left untouched, so earlier selections survive; map {A=true} with cards
     * A and B becomes {A=true, B=false}. Each card is compared against every key, so the cost is
     * list size times map size.
     */
    public void initMap(){
        for (int i=0;i<subCardBeans.size();i++){
            boolean flag = false;
            for (String key : map.keySet()) {
                if(subCardBeans.get(i).getSub_card_no().equals(key)){
                    flag = true;
                }
            }
            if(!flag){
                map.put(subCardBeans.get(i).getSub_card_no(), false);
            }
        }
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NonSubCardInfo.NonSubCard nonSubCard = subCardBeans.get(position);
        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.add_sub_card_item_layout,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        String cardNo = nonSubCard.getSub_card_no();
        // Splits off the last four characters to render them bold, so "1234567890" gives "123456"
        // plain and "7890" bold; a number shorter than four characters makes substring throw.
        String cardNoOne = cardNo.substring(0,cardNo.length()-4);
        String cardNoTwo = cardNo.substring(cardNo.length()-4);
        holder.txtSubCardNum.setText(Html.fromHtml(cardNoOne + "<font><b><b>" + cardNoTwo + "</b></b></font>"));
        holder.chkItem.setTag(cardNo);
        // Unboxing needs an entry for cardNo, which initMap supplies for every listed card.
        holder.chkItem.setChecked(map.get(cardNo));
        return convertView;
    }

    public static class ViewHolder {
        public CheckBox chkItem;
        public TextView txtSubCardNum;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
