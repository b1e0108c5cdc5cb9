/*
 * Lists repair questions as numbered lines in a plain list view. getView reuses a recycled row
 * when one is passed in, reading its holder from the view tag. Otherwise it inflates a new row,
 * binds a holder and stores it as the tag. Either way, the text is rewritten for the current
 * position.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.RepairInfo;

import java.util.List;

public class RepairContentAdapter extends BaseAdapter {

    private List<RepairInfo.RepairEntity> repairEntities;
    private Context mContext;

    public RepairContentAdapter(List<RepairInfo.RepairEntity> repairEntities, Context mContext) {
        this.repairEntities = repairEntities;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return repairEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return repairEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RepairInfo.RepairEntity repairEntity = repairEntities.get(position);
        final ViewHolder viewHolder;
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.repair_content_item_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Numbering starts at 1: position 0 with question "A" shows "1.A".
        viewHolder.txtContent.setText((position + 1) + "." +repairEntity.getQuestion());
        return convertView;
    }

    public static class ViewHolder {
        TextView txtContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
