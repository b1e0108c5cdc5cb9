/*
 * Presents the entries of the lpn_city string array as a pick list with one marked as chosen. The
 * constructor sizes isFocused to the array and marks position 9. changeStatus moves the mark by
 * clearing the old position, setting the new one and redrawing. getView colors the chosen row's
 * text and shows its marker image.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * 选择城市列表适配器
 */

public class ChooseLpnPopAdapter extends BaseAdapter{

    /**
     * Static, so the chosen position and isFocused are shared by all instances. Constructing a new
     * adapter replaces the array the others see.
     */
    private static int whichClick = -1;
    private static boolean isFocused[] = null;
    private Context mContext;
    private String[] lpnCity;

    public ChooseLpnPopAdapter(Context context) {
        mContext = context;
        lpnCity = mContext.getResources().getStringArray(R.array.lpn_city);
        isFocused = new boolean[lpnCity.length];
        for (int i = 0; i < lpnCity.length; i++) {
            if ( i == 9) {
                whichClick = 9;
                isFocused[i] = true;
            } else {
                isFocused[i] = false;
            }
        }
    }

    public String[] getLpnCity() {
        return lpnCity;
    }

    @Override
    public int getCount() {
        return lpnCity.length;
    }

    @Override
    public Object getItem(int i) {
        return lpnCity[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * 改变被点击的item文字颜色以及显示
     *
     * @param value 被点击item位置
     */
    public void changeStatus(int value) {
        //"-1"无状态居第一个
        isFocused[whichClick == -1 ? 0 : whichClick] = false;
        // The line above cleared the old position, or position 0 when none was chosen yet (-1).
        // For example, moving from 9 to 3 clears isFocused[9], stores 3 and sets isFocused[3].
        whichClick = value;
        isFocused[whichClick] = true;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated without a parent, so the layout params of the XML root are ignored.
            convertView = View.inflate(mContext, R.layout.item_pop_choose_lpn, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(lpnCity[i]);
        // Color and marker are both set on every bind, so a recycled row never keeps another row's
        // highlight.
        viewHolder.tvName.setTextColor(isFocused[i] ?
                mContext.getResources().getColor(R.color.pop_txt_color) :
                mContext.getResources().getColor(R.color.black));
        viewHolder.imgIsChoose.setVisibility(isFocused[i] ?
                View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.img_is_choose)
        ImageView imgIsChoose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
