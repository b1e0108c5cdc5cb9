/*
 * Lists bank card entries like BankListAdapter, but with an extra unbind control on each row.
 * getView rebinds the texts and a new click handler for each row, and a click hands that row's
 * position to the listener registered through setOnUnbindBankCard. The caller must register the
 * listener before any row is clicked, and must update the list itself after handling the request.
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

public class BankListAdapter2 extends BaseAdapter {
    private List<BankBean.BankEntity> bankEntities;
    private Context mContext;
    /**
     * Set only through setOnUnbindBankCard; the adapter itself never changes the list when an
     * unbind is requested.
     */
    private UnbindBankListener unbindBankListener;

    public BankListAdapter2(List<BankBean.BankEntity> bankEntities, Context context) {
        this.bankEntities = bankEntities;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not asked for rows.
        return bankEntities == null ? 0 : bankEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return bankEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BankBean.BankEntity entity = bankEntities.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Uses the second layout, which carries the unbind control that the holder binds.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bank_list_item_layout2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.txtBankAccount.setText("银行账号：" + StringUtils.setString4Blank(entity.getCardNo()));
        holder.txtBankName.setText("企业名称：" + entity.getHolderName());
        // A new handler is attached on each call so a recycled row reports its current position
        // instead of the one it was first built for.
        holder.txtUnbindCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives only the position, so it must read the entry from its own
                // copy of the list.
                unbindBankListener.unbindBankCard(position);
            }
        });
        return convertView;
    }

    class ViewHolder{
        @Bind(R.id.txt_bank_account)
        TextView txtBankAccount;
        @Bind(R.id.txt_bank_name)
        TextView txtBankName;
        @Bind(R.id.txt_unbind_card)
        TextView txtUnbindCard;
        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; only one listener is kept.
     */
    public void setOnUnbindBankCard(UnbindBankListener unbindBankCard){
        this.unbindBankListener = unbindBankCard;
    }
    /**
     * Callback for the unbind control, called with the clicked row's position.
     */
    public interface UnbindBankListener{
        void unbindBankCard(int position);
    }
}
