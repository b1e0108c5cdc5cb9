/*
 * Backs a home page grid or list of entries, each showing a name and an icon. The icon is picked
 * from a fixed local table by the entry's id. The caller can swap the list with setData. A null
 * list counts as empty, but getView and getItem index the list directly.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.WarnBean;

import java.util.List;

public class HomePageWarnAdapter extends BaseAdapter {

    /**
     * The table has eleven icon resources, indexed by entry id minus one. For example, id 1 maps
     * to the first entry and id 11 maps to the last.
     */
    private int[] img = new int[]{R.mipmap.cheliangdingwei, R.mipmap.cheliangliebiao, R.mipmap.guijihuifang,
                        R.mipmap.jifenshangcheng, R.mipmap.youkaguanli, R.mipmap.subcard_fast_distribute, R.mipmap.fukachongzhi,
                        R.mipmap.yuerchaxun, R.mipmap.duigongfukuan, R.mipmap.shihuayouzhan, R.mipmap.wodekefu};

    private List<WarnBean.MyEntity> data;
    private Context context;

    public HomePageWarnAdapter(Context context, List<WarnBean.MyEntity> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only the reference is replaced. The caller must notify the adapter afterward for the view to
     * refresh.
     */
    public void setData(List<WarnBean.MyEntity> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        } else {
            // A size is never negative, so this gives the same result as data.size().
            return data.size() > 0 ? data.size() : 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_warn, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(data.get(position).getName());
        // Ids must lie between 1 and 11. An id of 0 or 12 indexes outside the table and throws.
        Glide.with(context).load(img[data.get(position).getId()-1]).into(holder.img);
        return convertView;
    }

    static class ViewHolder {
        ImageView img;
        TextView tvMsg;
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
