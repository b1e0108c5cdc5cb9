/*
 * Shows one row per fuel station with its name, its city, any planned closing date, and a location
 * link. The data list arrives through setData after construction and must be set before the view
 * asks for a count, since getCount reads it directly. Tapping the location opens
 * StoreLocationActivity with the station's coordinates, name and city. Recycled rows carry their
 * ViewHolder in the view's tag.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.StoreLocationActivity;
import com.torvidor.tanchengbox.ui.bean.PetrolStateBean;

import java.util.List;

public class PetrolStatusAdapter extends BaseAdapter{
	private List<PetrolStateBean.PetrolBean> petrolLists;
	private Context mContext;
	private double longitude,latitude;
	public PetrolStatusAdapter(Context context) {
		mContext = context;
	}
	/**
	 * Stores the caller's list by reference. Calling it again swaps the list the next layout
	 * reads.
	 */
	public void setData(List<PetrolStateBean.PetrolBean> list){
		this.petrolLists = list;
	}
	@Override
	public int getCount() {
		return petrolLists.size();
	}

	public void setLatLon(double longitude,double latitude){
		this.longitude = longitude;
		this.latitude = latitude;
	}
	@Override
	public Object getItem(int position) {
		return petrolLists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The bean is final so the click listener below can capture this row's station.
		final PetrolStateBean.PetrolBean bean = petrolLists.get(position);
		ViewHolder holder;
		if (null == convertView) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.petrol_item_layout, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		// Read back from the tag in both cases. For a freshly inflated row, this is the holder
		// just stored.
		holder = (ViewHolder) convertView.getTag();
		holder.txtPetrolName.setText(bean.getStationName());
		// The link shows only when both coordinate strings are non-empty, because the click parses
		// them with Double.parseDouble.
		if (!TextUtils.isEmpty(bean.getLatitude()) && !TextUtils.isEmpty(bean.getLongitude())) {
			holder.layoutLocation.setVisibility(View.VISIBLE);
			// A new listener is set on every bind, so a recycled row opens the station now at this
			// position rather than its earlier one.
			holder.layoutLocation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mContext.startActivity(new Intent(mContext, StoreLocationActivity.class)
							.putExtra("longitude", Double.parseDouble(bean.getLongitude()))
							.putExtra("latitude", Double.parseDouble(bean.getLatitude()))
							.putExtra("store_name", bean.getStationName())
							.putExtra("store_address", bean.getCity()));
				}
			});
		}else{
			// INVISIBLE rather than GONE keeps the row's layout the same whether or not the link
			// is shown.
			holder.layoutLocation.setVisibility(View.INVISIBLE);
		}
		holder.txtAddress.setText(bean.getCity());
		// An empty or null closing date clears the text, so a recycled row does not keep another
		// station's date.
		if(!TextUtils.isEmpty(bean.getStopBusinessDate())){
			holder.txtStatus.setText("此站点预计开始停业时间：" + bean.getStopBusinessDate());
		}else{
			holder.txtStatus.setText("");
		}
		// The extra label follows the station name. It stays hidden but still takes up space when
		// the name is empty or null.
		if(TextUtils.isEmpty(bean.getStationName())){
			holder.txtZSH.setVisibility(View.INVISIBLE);
		}else{
			holder.txtZSH.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	
	static class ViewHolder{
		TextView txtPetrolName;
		TextView txtAddress;
		TextView txtStatus;
		LinearLayout layoutLocation;
		TextView txtZSH;

		public ViewHolder(View itemView) {
			ButterKnife.bind(this,itemView);
		}
		
	}
}
