/*
 * Drives an expandable list with three fixed reminder groups, whose children come from the
 * matching index of a list of lists. A group row shows its title with the child count and swaps
 * the indicator image on expand or collapse. A child row casts the stored object to the entity
 * type for its group and shows its lpn, driver, date and remaining time. The outer list's order
 * must match groupTypes: index 0 holds annualInspect, 1 holds serviceEndDate and 2 holds
 * insuranceExpire entries.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.ExpireInfoBean;

import java.util.List;

public class ExpireAdapter extends BaseExpandableListAdapter {
    /**
     * The outer index is the group position, and each inner list holds Object entries whose
     * concrete type is fixed by that group. A null inner list counts as an empty group.
     */
    private List<List<Object>> mList;
    /**
     * The group count comes from this array, not from mList, so there are always three groups.
     */
    private String[] groupTypes = new String[]{"年检到期提醒", "服务期到期提醒", "保险到期提醒"};

    private Context mContext;

    public ExpireAdapter(Context context, List<List<Object>> list) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        return groupTypes.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty outer list, for example before any data arrives, makes every group report zero
        // children.
        if (mList.size() == 0) {
            return 0;
        }

        if (mList.get(groupPosition) != null) {
            return mList.get(groupPosition).size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTypes[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_myel_group, null);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // The title is the group name, five spaces, then the count, so a group with 3 reminders
        // ends in "     3".
        holder.tvTitle.setText(groupTypes[groupPosition] + "     " + getChildrenCount(groupPosition));
        // The image is set on every bind because a recycled group view keeps whatever image it
        // showed before.
        if (isExpanded) {
            holder.imgJiantou.setBackgroundResource(R.mipmap.icon_blak_down_jiantou);
        } else {
            holder.imgJiantou.setBackgroundResource(R.mipmap.icon_blak_right_jiantou);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_expire_child, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // The cast follows the group index, so an entry of another type in that inner list throws
        // ClassCastException.
        if (groupPosition == 0) {
            ExpireInfoBean.InfoEntity.annualInspect an = (ExpireInfoBean.InfoEntity.annualInspect) mList.get(groupPosition).get(childPosition);
            holder.tvLpn.setText(an.getLpn());
            holder.tvNum.setText("驾驶员：" + an.getDriver());
            holder.tvTime.setText(an.getAnnualInspectTime());
            // String.valueOf turns the remaining time into text, which avoids setText(int), since
            // that overload reads an int as a string resource id.
            holder.tvDay.setText(String.valueOf(an.getRemainTime()));
        } else if (groupPosition == 1) {
            ExpireInfoBean.InfoEntity.serviceEndDate an = (ExpireInfoBean.InfoEntity.serviceEndDate) mList.get(groupPosition).get(childPosition);
            holder.tvLpn.setText(an.getLpn());
            holder.tvNum.setText("驾驶员：" + an.getDriver());
            holder.tvTime.setText(an.getServiceEndDate());
            holder.tvDay.setText(String.valueOf(an.getRemainTime()));
        } else if (groupPosition == 2) {
            ExpireInfoBean.InfoEntity.insuranceExpire an = (ExpireInfoBean.InfoEntity.insuranceExpire) mList.get(groupPosition).get(childPosition);
            holder.tvLpn.setText(an.getLpn());
            holder.tvNum.setText("驾驶员：" + an.getDriver());
            holder.tvTime.setText(an.getInsuranceExpireTime());
            holder.tvDay.setText(String.valueOf(an.getRemainTime()));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child clicks to an OnChildClickListener.
        return true;
    }

    class GroupHolder {
        TextView tvTitle;
        ImageView imgJiantou;

        public GroupHolder(View view) {
            // Fills tvTitle and imgJiantou from the inflated group layout.
            ButterKnife.bind(this, view);
        }
    }

    class ChildHolder {
        TextView tvLpn;
        TextView tvNum;
        TextView tvTime;
        TextView tvDay;

        public ChildHolder(View view) {
            // Fills the four child TextViews, so item_expire_child must contain each of their ids.
            ButterKnife.bind(this, view);
        }
    }
}
