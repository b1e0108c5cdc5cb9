/*
 * Backs a list of license-plate entries, each shown as the plate text beside a check box. The
 * checked state lives on the entry itself, not in the view. getView reuses rows through a tag-held
 * ViewHolder and copies the entry's flag into the box. It also installs two click handlers that
 * write the new state back to the entry and report it to the listener set with setItem. chooseAll
 * sets every entry's flag at once and redraws.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.OnlyLpnBean;

import java.util.List;

public class CheckBoxAdapter extends BaseAdapter {
    private List<OnlyLpnBean.InfoEntity> data;
    private Context context;
    /**
     * Optional. Both click handlers check it for null before calling it.
     */
    private onCarSelecterListener item;

    public CheckBoxAdapter(List<OnlyLpnBean.InfoEntity> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Returns the selection listener. The inherited position-based getItem(int) is a separate
     * overload.
     */
    public onCarSelecterListener getItem() {
        return item;
    }

    public void setItem(onCarSelecterListener item) {
        this.item = item;
    }

    public interface onCarSelecterListener {
        void onCarSelectChanged(OnlyLpnBean.InfoEntity item);
    }

    public void chooseAll(boolean ischeck) {
        // A null or empty list leaves nothing to change or redraw.
        if (data == null || data.size() == 0) {
            return;
        } else {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setChecked(ischeck);
            }
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        } else {
            // size() is never negative, so this returns the size. Only null data gives 0.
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so the handlers below capture this position's entry. Handlers are replaced on
        // every call, so a recycled row always acts on its current entry.
        final OnlyLpnBean.InfoEntity infoEntity = data.get(position);
        viewHolder.content.setText(infoEntity.getLicensePlateNumber());
        if (infoEntity.isChecked()) {
            viewHolder.choose.setChecked(true);
        } else {
            viewHolder.choose.setChecked(false);
        }
        // The row-wide click flips this box directly, so it keeps a reference to it.
        final CheckBox box = viewHolder.choose;
        viewHolder.choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled itself before onClick runs, so its state is the
                // user's new choice.
                CheckBox box = (CheckBox) v;
                infoEntity.setChecked(box.isChecked());
                if (item != null) {
                    item.onCarSelectChanged(infoEntity);
                }
            }
        });
        viewHolder.mains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row flips the entry's flag and sets the box to match,
                // the same result as tapping the box.
                if (infoEntity.isChecked()) {
                    box.setChecked(false);
                    infoEntity.setChecked(false);
                } else {
                    box.setChecked(true);
                    infoEntity.setChecked(true);
                }
                if (item != null) {
                    item.onCarSelectChanged(infoEntity);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.choose)
        CheckBox choose;
        @Bind(R.id.mains)
        LinearLayout mains;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
