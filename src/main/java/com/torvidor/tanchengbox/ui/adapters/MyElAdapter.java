/*
 * Feeds an ExpandableListView of traffic-violation records split into three fixed groups. Group
 * titles come from the groupTypes array. Children come from the list of lists passed in, indexed
 * first by group position and then by child position. getChildView casts each child to the entity
 * type its group index expects and fills the same five text views. Callers must therefore put the
 * right entity type in each inner list at index 0, 1 and 2.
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
import com.torvidor.tanchengbox.ui.bean.GetAllVoilationsBean;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.util.List;

public class MyElAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * The outer list is indexed by group position; each inner list holds that group's entity
     * objects.
     */
    private List<List<Object>> mList;

    public MyElAdapter(Context context, List<List<Object>> dataList) {
        this.mList = dataList;
        this.mContext = context;
    }

    /**
     * The group count is always this array's length, three, whatever mList holds.
     */
    private String[] groupTypes = {"处理中违章", "已处理违章", "处理失败的违章"};

    @Override
    public int getGroupCount() {
        return groupTypes.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty outer list gives zero children for every group, and a null inner list gives
        // zero for that group only.
        return mList.size() == 0 ? 0 : mList.get(groupPosition) == null ? 0
                : mList.get(groupPosition).size();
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
        // Child ids are only unique within a group, since the group is not part of the value.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they remain stable only while the data is not reordered.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_myel_group, null);
            holder = new GroupHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.tvTitle.setText(groupTypes[groupPosition]);
        // The arrow points down while the group is expanded and right while it is collapsed; it is
        // set on each call because the view may be recycled.
        if (isExpanded) {
            holder.imgJiantou.setBackgroundResource(R.mipmap.icon_blak_down_jiantou);
        } else {
            holder.imgJiantou.setBackgroundResource(R.mipmap.icon_blak_right_jiantou);
        }
        return convertView;
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    class GroupHolder {
        TextView tvTitle;
        ImageView imgJiantou;

        public GroupHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_myel_child, null);
            holder = new ChildHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // Group index picks the entity class for the cast. Index 0 expects DealOverListEntity, 1
        // expects DealingListEntity and 2 expects DealFailListEntity; any other type in that inner
        // list throws ClassCastException.
        if (groupPosition == 0) {
            //已处理违章 实体类
            GetAllVoilationsBean.InfoEntity.DealOverListEntity mInfoEntity = (GetAllVoilationsBean.InfoEntity.DealOverListEntity) mList.get(groupPosition).get(childPosition);
            holder.tvLpn.setText(mInfoEntity.getLpn());
            holder.tvNum.setText("在线处理违章" + mInfoEntity.getCount());
            holder.tvStatus.setText("已处理违章");
            holder.tvTime.setText(mInfoEntity.getDealTime());
            // getMoney is turned into a string and passed through StringUtils.m2 before the yuan
            // sign and a space are added in front.
            holder.tvMoney.setText("¥ " + StringUtils.m2(mInfoEntity.getMoney() + ""));
        } else if (groupPosition == 1) {
            //处理中违章 实体类
            GetAllVoilationsBean.InfoEntity.DealingListEntity mInfoEntity = (GetAllVoilationsBean.InfoEntity.DealingListEntity) mList.get(groupPosition).get(childPosition);
            holder.tvLpn.setText(mInfoEntity.getLpn());
            holder.tvNum.setText("处理中违章" + mInfoEntity.getCount());
            holder.tvStatus.setText("已处理违章");
            // The time shown comes from a different getter in each group: deal time, submit time,
            // or failure time.
            holder.tvTime.setText(mInfoEntity.getSubmitTime());
            holder.tvMoney.setText("¥ " + StringUtils.m2(mInfoEntity.getMoney() + ""));
        } else if (groupPosition == 2) {
            //处理失败的违章 实体类
            GetAllVoilationsBean.InfoEntity.DealFailListEntity mInfoEntity = (GetAllVoilationsBean.InfoEntity.DealFailListEntity) mList.get(groupPosition).get(childPosition);
            holder.tvLpn.setText(mInfoEntity.getLpn());
            holder.tvNum.setText("处理中违章" + mInfoEntity.getCount());
            holder.tvStatus.setText("处理失败的违章");
            holder.tvTime.setText(mInfoEntity.getDealFailTime());
            holder.tvMoney.setText("¥ " + StringUtils.m2(mInfoEntity.getMoney() + ""));
        }

        return convertView;
    }

    class ChildHolder {
        TextView tvLpn;
        TextView tvNum;
        TextView tvTime;
        TextView tvStatus;
        TextView tvMoney;

        public ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // All children report as selectable, so the list can deliver child clicks for every row.
        return true;
    }
}
