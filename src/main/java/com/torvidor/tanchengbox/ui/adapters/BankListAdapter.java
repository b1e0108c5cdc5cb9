/*
 * Lists bank card entries, showing the card number and holder name on each row. Rows are inflated
 * from bank_list_item_layout once and then recycled, with the ButterKnife-bound ViewHolder stored
 * in the view's tag. The card number is passed through StringUtils.setString4Blank before display.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.BankBean;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.util.List;

public class BankListAdapter extends BaseAdapter {
    /**
     * May be null, in which case getCount reports an empty list and no rows are requested.
     */
    private List<BankBean.BankEntity> bankEntities;
    private Context mContext;

    public BankListAdapter(List<BankBean.BankEntity> bankEntities, Context context) {
        this.bankEntities = bankEntities;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return bankEntities == null ? 0 : bankEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return bankEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankBean.BankEntity entity = bankEntities.get(position);
        ViewHolder holder;
        // Only a fresh row is inflated and bound; later calls reuse the holder found in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bank_list_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are rewritten each time, so recycled rows show the current entry.
        holder.txtBankAccount.setText("银行账号：" + StringUtils.setString4Blank(entity.getCardNo()));
        holder.txtBankName.setText("企业名称：" + entity.getHolderName());

        return convertView;
    }

    class ViewHolder{
        @Bind(R.id.txt_bank_account)
        TextView txtBankAccount;
        @Bind(R.id.txt_bank_name)
        TextView txtBankName;
        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
