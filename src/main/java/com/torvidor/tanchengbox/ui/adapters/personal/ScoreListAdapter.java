/*
 * Shows main oil cards as a single-choice list in which at most the row at index is checked. The
 * caller picks the row with setIndex, and the adapter only redraws from that value. Clicks on rows
 * are not handled here.
 */
package com.torvidor.tanchengbox.ui.adapters.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.util.List;

public class ScoreListAdapter extends BaseAdapter {

	private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> values;
	private Context context;
	/**
	 * -1 matches no position, so no row is checked until setIndex is called.
	 */
	private int index = -1;
	
	public ScoreListAdapter(List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> values, Context context){
		this.values = values;
		this.context = context;
	}
	
	/**
	 * Only records the choice; rows show it the next time getView runs for them, e.g. after the
	 * caller notifies the adapter.
	 */
	public void setIndex(int index) {
		this.index = index;
	}
	
	@Override
	public int getCount() {
		return values.size();
	}

	@Override
	public Object getItem(int position) {
		return values.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder ;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.single_choose_item_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
		// the first entry is shown as is, the others as spaced card numbers
		if(position != 0){
            viewHolder.chk_item.setText(StringUtils.setString4Blank2(values.get(position).getMainOilCardNumber()));
        }else{
            viewHolder.chk_item.setText(values.get(position).getMainOilCardNumber());
        }
		// Checked state is set in both branches because a recycled checkbox keeps the state of the
		// row it showed before.
		if(position == index){
			viewHolder.chk_item.setChecked(true);
		}else{
			viewHolder.chk_item.setChecked(false);
		}
		return convertView;
	}

    static class ViewHolder{
        CheckBox chk_item;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
