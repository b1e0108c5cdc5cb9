/*
 * Shows company entries in a RecyclerView. Each row has the buyer name, the tax number, and edit
 * and delete actions. onCreateViewHolder inflates the row, and ButterKnife fills the ViewHolder
 * fields. onBindViewHolder then fills the text and attaches click handlers that capture the row
 * position. A content tap ticks the row checkbox and notifies an optional listener. Edit opens
 * CompanyInfoAddActivity, and delete removes the entry from the list and refreshes every row.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.CompanyInfoAddActivity;
import com.torvidor.tanchengbox.ui.bean.CompanyInfo;

import java.util.List;

public class CompanyInfoAdapter extends RecyclerView.Adapter<CompanyInfoAdapter.ViewHolder> {

    /**
     * Public and held by reference, so deletions made here change the same list the caller passed
     * in.
     */
    public List<CompanyInfo.CompanyBean> companyBeans;
    public onItemClickListener mOnItemClickListener;
    private Context mContext;

    public CompanyInfoAdapter(List<CompanyInfo.CompanyBean> companyBeans, Context context) {
        this.companyBeans = companyBeans;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return companyBeans.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params be resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.company_info_item_layout, parent, false);
        CompanyInfoAdapter.ViewHolder viewHolder = new CompanyInfoAdapter.ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The handlers below capture position, so they act on the index the row had when it was
        // last bound.
        final CompanyInfo.CompanyBean company = companyBeans.get(position);
        holder.txtName.setText(company.getBuyername());
        holder.txtTaxId.setText(company.getTaxnum());

        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.chkItem.setChecked(true);
                Log.e("contentclick", "clicked");
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClicked(view, position);

                }

            }
        });

        // Sends only the bean under companyinfo, with no isAdd extra, unlike CompanyInfo2Adapter.
        holder.txtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("editpressed", "edited");
                mContext.startActivity(new Intent(mContext, CompanyInfoAddActivity.class)
                        .putExtra("companyinfo", companyBeans.get(position)));
            }
        });

        // Removes by the captured index, then calls notifyDataSetChanged, which rebinds every
        // visible row so later rows pick up their shifted positions. For example, deleting index 1
        // of three entries makes the old index 2 rebind as 1.
        holder.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("deleted", "deleted");
                companyBeans.remove(position);
                notifyDataSetChanged();

            }
        });


    }

    public void setmOnItemClickListener(onItemClickListener onItemClickListener) {

        this.mOnItemClickListener = onItemClickListener;

    }

    /**
     * The callback receives the tapped content view and the bound position.
     */
    public interface onItemClickListener {

        void onItemClicked(View view, int Position);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.chk_item)
        CheckBox chkItem;
        @Bind(R.id.txt_name)
        TextView txtName;
        @Bind(R.id.txt_tax_id)
        TextView txtTaxId;
        @Bind(R.id.txt_edit)
        TextView txtEdit;
        @Bind(R.id.txt_delete)
        public TextView txtDelete;
        @Bind(R.id.layout_content)
        LinearLayout layoutContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
