/*
 * Binds delivery addresses into a RecyclerView list through BaseRecyclerViewAdapter, which
 * receives the list and the row layout. For each row, onBindData shows the address, name and
 * phone, and it wires three click targets (delete, edit and the row body) to three separately
 * settable listeners. Each listener receives the clicked view and the row position captured at
 * bind time. A listener left unset makes its click do nothing.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.AddressInfo;

import java.util.List;

public class AddressAdapter extends BaseRecyclerViewAdapter<AddressInfo.AddressBean> {

    private OnItemClickListener onItemClickListener;
    private OnItemClickListener deleteListener;
    private OnItemClickListener editListener;
    /**
     * This is the same list instance passed to the superclass, and onBindData reads rows from it
     * by position rather than from the bean argument.
     */
    private List<AddressInfo.AddressBean> data;
    private Context mContext;

    public AddressAdapter(Context context, List<AddressInfo.AddressBean> data) {
        super(context, data, R.layout.address_info_item_layout);
        this.data = data;
        this.mContext = context;
    }

    @Override
    protected void onBindData(RecyclerViewHolder viewHolder, AddressInfo.AddressBean bean, final int position) {
        final View view = viewHolder.getView(R.id.layout_action);
        // Keeps the row position reachable from the action area view itself through its tag.
        view.setTag(position);
        view.findViewById(R.id.txt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after binding still
                // applies.
                if (deleteListener != null) {
                    deleteListener.onItemClick(v, position);
                }
            }
        });
        view.findViewById(R.id.txt_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    editListener.onItemClick(v, position);
                }
            }
        });

        final View contentView = viewHolder.getView(R.id.layout_content);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticks this row's checkbox before notifying the listener; nothing here unchecks
                // other rows, so that is left to the listener or a later rebind.
                CheckBox checkBox = (CheckBox) contentView.findViewById(R.id.chk_item);
                checkBox.setChecked(true);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });

        TextView addressView = (TextView) viewHolder.getView(R.id.txt_address);
        addressView.setText(data.get(position).getAddress());
        TextView nameView = (TextView) viewHolder.getView(R.id.txt_name);
        nameView.setText(data.get(position).getCustomerName());
        TextView phoneView = (TextView) viewHolder.getView(R.id.txt_phone);
        phoneView.setText(data.get(position).getCustomerTel());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDeleteListener(OnItemClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setEditListener(OnItemClickListener editListener) {
        this.editListener = editListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

}
