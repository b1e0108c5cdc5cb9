/*
 * Binds company entries (buyer name and tax number) into rows of a BaseRecyclerViewAdapter built
 * on company_info_item_layout. Each row has three actions. Tapping the content ticks its checkbox
 * and reports the position to an optional item listener. The delete button reports the position to
 * an optional delete listener. The edit button opens CompanyInfoAddActivity with that row's bean.
 * The adapter keeps its own reference to the list, so handlers read the entry at the position
 * captured when the row was bound.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.CompanyInfoAddActivity;
import com.torvidor.tanchengbox.ui.bean.CompanyInfo;

import java.io.Serializable;
import java.util.List;

public class CompanyInfo2Adapter extends BaseRecyclerViewAdapter<CompanyInfo.CompanyBean> {

    /**
     * Two optional callbacks share one interface: one for content taps and one for delete taps.
     * Both are checked for null before they are called, so leaving either unset simply ignores
     * that tap.
     */
    private OnItemClickListener onItemClickListener,deleteListener;
    private Context mContext;
    private List<CompanyInfo.CompanyBean> data;

    public CompanyInfo2Adapter(Context context, List<CompanyInfo.CompanyBean> data) {
        super(context, data, R.layout.company_info_item_layout);
        this.data = data;
        this.mContext = context;
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, CompanyInfo.CompanyBean item, final int position) {

        // The action area is tagged with the row position. The same captured position is passed to
        // the delete listener and used to pick the bean for editing.
        View action = holder.getView(R.id.layout_action);
        action.setTag(position);
        action.findViewById(R.id.txt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null) {
                    deleteListener.onItemClick(view, position);
                }
            }
        });

        action.findViewById(R.id.txt_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add/edit screen with isAdd set to 0 and the row's bean passed under
                // companyinfo. The cast requires the bean class to implement Serializable.
                mContext.startActivity(new Intent(mContext, CompanyInfoAddActivity.class)
                        .putExtra("isAdd", 0)
                        .putExtra("companyinfo", (Serializable) data.get(position)));
            }
        });

        // Declared final so the click handler below can reach the checkbox inside this content
        // view.
        final View v = holder.getView(R.id.layout_content);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CheckBox) v.findViewById(R.id.chk_item)).setChecked(true);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });


        ((TextView) holder.getView(R.id.txt_name)).setText(data.get(position).getBuyername());
        ((TextView) holder.getView(R.id.txt_tax_id)).setText(data.get(position).getTaxnum());

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public void setDeleteListener(OnItemClickListener listener) {
        this.deleteListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
