/*
 * Shows car brands as rows with a name and a chosen or unchosen marker, driven by a selection list
 * parallel to the brand list, and reports the chosen brand's name. Both lists are the caller's
 * own, shared without copying, so flag changes made through the caller's list appear on the next
 * redraw.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.CarBrandInfoBean;

import java.util.ArrayList;
import java.util.List;

public class BrandChooseAdapter extends BaseAdapter {

    private List<CarBrandInfoBean.InfoBean> been = new ArrayList<>();
    private List<Boolean> choose = new ArrayList<>();

    private Context context;

    public BrandChooseAdapter(Context context, List<CarBrandInfoBean.InfoBean> been, List<Boolean> choose) {

        this.context = context;
        this.been = been;
        this.choose = choose;
    }

    @Override
    public int getCount() {
        return been.size();
    }

    @Override
    public Object getItem(int position) {
        return been.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Row recycling: inflate and bind a holder only when no view is passed in, otherwise reuse
        // the holder kept in the view's tag.
        ViewHolder holder = null;
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_brand, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        if (choose.get(position)) {

            holder.ivChoose.setImageResource(R.mipmap.ic_bank_choose);
        } else {

            holder.ivChoose.setImageResource(R.mipmap.ic_bank_unchoose);
        }

        holder.tvBrandName.setText(been.get(position).getCarBrandName());

        return convertView;
    }

    // 获取当前选择的品牌车
    public String getChooseBrand() {

        // Scans the flags in order and returns the name of the first selected brand, so with flags
        // [false, true, true] it returns the name at index 1; with no flag set, or empty lists, it
        // returns an empty string.
        for (int i = 0; i < choose.size(); i++) {

            if (choose.get(i)) {

                return been.get(i).getCarBrandName();
            }
        }
        return "";
    }

    static class ViewHolder {
        @Bind(R.id.iv_choose)
        ImageView ivChoose;
        @Bind(R.id.tv_brand_name)
        TextView tvBrandName;

        ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
