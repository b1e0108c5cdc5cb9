/*
 * Fills a ListView with discount entries, drawing each one from the same item_discount_all layout
 * in one of three forms chosen by the entry's preferential type string. getView picks the branch,
 * reuses or inflates the row and its ViewHolder, and writes the card number and company name. It
 * then switches the sections so only the one for that type is visible. For the fixed-station form
 * it also nests a StationListAdapter in the row's ListView and stretches that list for long
 * station names. The constructor stores the given list itself rather than a copy, and every method
 * reads from it.
 */
package com.torvidor.tanchengbox.ui.adapters.myRebate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dd.ShadowLayout;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.myRebate.PreferencesEnjoyedVo;
import com.torvidor.tanchengbox.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscountListAdapter extends BaseAdapter {
    ArrayList<PreferencesEnjoyedVo> data;//数据集合
    Context context;//上下文

    public DiscountListAdapter(Context context, ArrayList<PreferencesEnjoyedVo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; otherwise this is simply the list size.
        if (data == null) return 0;
        else return data.size() > 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PreferencesEnjoyedVo info = data.get(position);
        // All three branches inflate the same layout and build the same holder, so a recycled row
        // of any type can be reused for any other. Each branch must therefore reset the visibility
        // of every section, or a stale section from the previous type would stay on screen.
        if ("定站优惠".equals(info.getPreferentialType())) {
            ViewHolder holder;
            if (view == null) {
                //如果view为空,加载固定的布局item_discount_all
                view = LayoutInflater.from(context).inflate(R.layout.item_discount_all, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            //为定站优惠界面填充数据
            holder.tv_card1.setText(info.getCardNo());
            String compyName = info.getCompyName();
            // Names longer than 13 characters keep the first 13 plus an ellipsis; for example, a
            // 20-character name is shown as 14 characters.
            if (compyName.length() > 13) {
                compyName = compyName.substring(0, 13) + "…";
            }
            holder.tv_company_name1.setText(compyName);

            List<String> stations = info.getDesignatedStationList();
            if (stations != null && stations.size() > 0) {
                // 名称过长的站点会换行，需额外增加列表高度
                int len = 0;
                // Counts the stations longer than 18 characters; for example, stations of 10, 20
                // and 25 characters give len = 2.
                for (String sta : stations) {
                    if (sta.length() > 18) {
                        len++;
                    }
                }
                StationListAdapter adapter = new StationListAdapter(context, stations);
                holder.lv_fix_station.setAdapter(adapter);
                ViewUtil.setHeight(adapter, holder.lv_fix_station);
                // Adds 50 pixels per long station to the list height read back after
                // ViewUtil.setHeight, so len = 2 adds 100 to make room for the wrapped lines.
                if (len > 0) {
                    ViewGroup.LayoutParams lp = holder.lv_fix_station.getLayoutParams();
                    lp.height += len * 50;
                    holder.lv_fix_station.setLayoutParams(lp);
                }
            }
            holder.ll_discount_fix.setVisibility(View.VISIBLE);
            holder.ll_fix_station.setVisibility(View.VISIBLE);
            holder.tv_fix_relate.setVisibility(View.VISIBLE);
            holder.ll_discount_incre.setVisibility(View.GONE);
            holder.ll_discount_reach.setVisibility(View.GONE);
        } else if ("增量优惠".equals(info.getPreferentialType())) {
            ViewHolder holder;
            if (view == null) {
                //如果view为空,加载固定的布局item_discount_all
                view = LayoutInflater.from(context).inflate(R.layout.item_discount_all, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            String compyName = info.getCompyName();
            // The increment form cuts the company name at 10 characters instead of 13 and shows it
            // in tv_company; this form sets no card number.
            if (compyName.length() > 10) {
                compyName = compyName.substring(0, 10) + "…";
            }
            holder.tv_company.setText(compyName);
            holder.ll_discount_fix.setVisibility(View.GONE);
            holder.ll_fix_station.setVisibility(View.GONE);
            holder.tv_fix_relate.setVisibility(View.GONE);
            holder.ll_discount_incre.setVisibility(View.VISIBLE);
            holder.ll_discount_reach.setVisibility(View.GONE);
        } else if ("达标优惠".equals(info.getPreferentialType())) {
            ViewHolder holder;
            if (view == null) {
                //如果view为空,加载固定的布局item_discount_all
                view = LayoutInflater.from(context).inflate(R.layout.item_discount_all, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // The reach form writes the card number and company name to its own second pair of
            // views, without truncating the name.
            holder.tv_card2.setText(info.getCardNo());
            holder.tv_company_name2.setText(info.getCompyName());
            holder.ll_discount_fix.setVisibility(View.GONE);
            holder.ll_fix_station.setVisibility(View.GONE);
            holder.tv_fix_relate.setVisibility(View.GONE);
            holder.ll_discount_incre.setVisibility(View.GONE);
            holder.ll_discount_reach.setVisibility(View.VISIBLE);
        }
        return view;
    }


    /**
     * Keeps one row's views for reuse through the row's tag. The fields are package-visible so
     * that ButterKnife.bind, through the binder for this class, can assign them.
     */
    static class ViewHolder {
        TextView tv_card1;
        TextView tv_company_name1;
        ListView lv_fix_station;
        LinearLayout ll_discount_fix;
        ShadowLayout ll_fix_station;
        ImageView tv_fix_relate;
        TextView tv_company;
        LinearLayout ll_discount_incre;
        TextView tv_card2;
        TextView tv_company_name2;
        LinearLayout ll_discount_reach;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
