/*
 * Shows a list of sub oil cards, one row per card. Each row has a grouped card number, a balance
 * and a pending amount that are masked or revealed per card, and a checkbox. Row views are reused
 * through a holder kept in the view's tag. Clicks on the eye icon and on the checkbox are not
 * handled here; both only forward the row position and raw card number to listeners set from
 * outside, so what a click changes depends on those listeners. setAmountBalance lets a caller
 * store formatted amounts for the next redraw.
 */
package com.torvidor.tanchengbox.ui.adapters.oilcard;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.oilCard.SubOilCard;

import java.text.DecimalFormat;
import java.util.List;

public class SubCardListAdapter extends BaseAdapter {

    private List<SubOilCard> subCards;
    private Context mContext;
    private OnShowItemClickedListener onShowItemClickedListener;
    private OnShowItemClickedListener onCheckClickListener;

    public SubCardListAdapter(List<SubOilCard> subCards, Context mContext) {
        this.subCards = subCards;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is asked for.
        return subCards == null ? 0 : subCards.size();
    }

    @Override
    public Object getItem(int position) {
        return subCards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        SubOilCard subCard = subCards.get(position);

        ViewHolder viewHolder;
        if(convertView == null){
            // Inflating with a null parent drops the layout's root layout parameters; the holder
            // is kept in the view's tag so a recycled row skips the id lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sub_card_item_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final String cardNum = subCard.getOilCardNumber();
        final String card;

        // A 19-digit number is split 4-4-4-3-4, e.g. 1234567890123456789 becomes 1234 5678 9012
        // 345 6789; any other length is shown unchanged. The number must not be null, since
        // length() is called on it.
        if(cardNum.length() == 19){
            card = new StringBuilder(cardNum.substring(0,4)).append(" ")
                    .append(cardNum.substring(4,8)).append(" ")
                    .append(cardNum.substring(8,12)).append(" ")
                    .append(cardNum.substring(12,15)).append(" ")
                    .append(cardNum.substring(15,19)).toString();

        }else {
            card = cardNum;
        }

        viewHolder.txt_card_num.setText(card + "");

        // Both branches set text, color and icon, because a recycled row still carries the
        // previous card's state.
        if(!subCard.isShow()){
            viewHolder.txt_remain.setText("******");
            viewHolder.txt_wait_transfer.setText("******");
            viewHolder.txt_remain.setTextColor(Color.parseColor("#333333"));
            viewHolder.txt_wait_transfer.setTextColor(Color.parseColor("#333333"));
            viewHolder.img_see_remain.setImageResource(R.mipmap.buxianshi);
        }else{
            viewHolder.txt_remain.setText("¥ "+ subCard.getStrAmount());
            viewHolder.txt_wait_transfer.setText("¥ "+ subCard.getStrPreBalance());
            viewHolder.txt_remain.setTextColor(Color.parseColor("#EB142C"));
            viewHolder.txt_wait_transfer.setTextColor(Color.parseColor("#00C209"));
            viewHolder.img_see_remain.setImageResource(R.mipmap.xianshi);
        }

        viewHolder.chk_item.setChecked(subCard.isChecked());

        // Listeners are replaced on each bind, so the captured position and card number belong to
        // the card now shown in this recycled row.
        viewHolder.img_see_remain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onShowItemClickedListener != null){
                    onShowItemClickedListener.onItemClicked(position,cardNum);
                }
            }
        });

        viewHolder.chk_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCheckClickListener != null){
                    onCheckClickListener.onItemClicked(position,cardNum);
                }
            }
        });

        return convertView;
    }

    public void setOnShowItemClickedListener(OnShowItemClickedListener onShowItemClickedListener){
        this.onShowItemClickedListener = onShowItemClickedListener;
    }

    public void setOnCheckClickListener(OnShowItemClickedListener onCheckClickListener) {
        this.onCheckClickListener = onCheckClickListener;
    }

    public interface OnShowItemClickedListener{
        void onItemClicked(int position,String cardNumber);
    }

    /**
     * Stores both values as two-decimal strings, e.g. 3 becomes 3.00 and 1234.567 becomes 1234.57;
     * the row text only changes when getView next runs for that position.
     */
    public void setAmountBalance(int position,double amount,double preBalance){
        DecimalFormat df = new DecimalFormat("0.00");
        subCards.get(position).setStrAmount(df.format(amount));
        subCards.get(position).setStrPreBalance(df.format(preBalance));
    }

    class ViewHolder{

        TextView txt_card_num;
        TextView txt_remain;
        TextView txt_wait_transfer;
        ImageView img_see_remain;
        CheckBox chk_item;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }

    }
}
