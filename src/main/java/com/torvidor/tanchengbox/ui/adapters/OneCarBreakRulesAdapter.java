/*
 * Lists one car's violations and lets the user mark which ones to handle. Rows are recycled
 * through a ViewHolder kept in each view's tag, and each getView call rewrites the text and the
 * checkbox from the entry at that position. The checkbox writes its state back into the entry's
 * focused flag, so getData returns the same list with the user's choices in it. Click handlers are
 * attached only if a listener was set before the row was drawn.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.SearchViolationsBean;
import com.torvidor.tanchengbox.utils.T;

import java.util.ArrayList;

public class OneCarBreakRulesAdapter extends BaseAdapter {
    private ArrayList<SearchViolationsBean.InfoEntity> mList;
    private Context mContext;
    /**
     * Read inside getView; while it is null, rows get neither the location handler nor the
     * checkbox handler.
     */
    private OnBtnClickLitener onBtnClickLitener;

    public OneCarBreakRulesAdapter(Context context, ArrayList<SearchViolationsBean.InfoEntity> list) {
        this.mList = list;
        this.mContext = context;
    }

    /**
     * Returns the adapter's own list, not a copy, including any focus flags changed by checkbox
     * clicks.
     */
    public ArrayList<SearchViolationsBean.InfoEntity> getData(){
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_search_violations, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvBehavior.setText(mList.get(position).getBehavior());
        // Score and money get unit suffixes through plain string concatenation. The address is the
        // city name followed directly by the street address, with no separator.
        holder.tvScore.setText(mList.get(position).getScore() + "分");
        holder.tvMoney.setText(mList.get(position).getMoney() + "元");
        holder.tvAddress.setText(mList.get(position).getCity_name() + mList.get(position).getAddress());
        holder.tvTime.setText(mList.get(position).getTime());
        // Only statuses 0, 1 and 2 have a label; any other value leaves tvStatus with its earlier
        // text.
        if (mList.get(position).getStatus() == 0) {
            holder.tvStatus.setText("未处理");
        } else if (mList.get(position).getStatus() == 1) {
            holder.tvStatus.setText("处理中");
        } else if (mList.get(position).getStatus() == 2) {
            holder.tvStatus.setText("已处理");
        }
        // The check state comes from the entry, so a recycled checkbox shows this row's flag
        // rather than the last row's.
        holder.cbCanSubmit.setChecked(mList.get(position).isFocused());
        if (onBtnClickLitener != null) {
            holder.ibtnLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBtnClickLitener.onLocationClick(position);
                }
            });
            // A final copy lets the anonymous listener reach the holder; position is final for the
            // same reason.
            final ViewHolder finalHolder = holder;
            holder.cbCanSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By the time onClick runs, the box has already toggled. Checking keeps the
                    // mark only when can_submit is 0; otherwise the box is unchecked again and a
                    // short toast is shown. Unchecking always clears the flag.
                    if (finalHolder.cbCanSubmit.isChecked()) {
                        if (mList.get(position).getCan_submit() == 0) {
                            mList.get(position).setFocused(true);
                        } else {
                            finalHolder.cbCanSubmit.setChecked(false);
                            T.showShort(mContext, "此违章不可在线处理");
                        }
                    } else {
                        mList.get(position).setFocused(false);
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Call this before the list is drawn, or refresh the list afterwards, because getView checks
     * the field as it binds each row.
     */
    public void setOnBtnClickLitener(OnBtnClickLitener onBtnClickLitener) {
        this.onBtnClickLitener = onBtnClickLitener;
    }

    public interface OnBtnClickLitener {
        void onLocationClick(int position);
    }

    static
    class ViewHolder {
        @Bind(R.id.tv_behavior)
        TextView tvBehavior;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.ibtn_location)
        ImageButton ibtnLocation;
        @Bind(R.id.cb_canSubmit)
        CheckBox cbCanSubmit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
