/*
 * Feeds an expandable list with one fixed group of violation-handling orders whose child rows come
 * from a list of lists. Group titles live in groupTypes, while children are looked up as
 * mList.get(group).get(child), so the outer list index has to line up with the group index.
 * getGroupView and getChildView inflate a row only when no recycled view is passed, keep a holder
 * in the view's tag, and refill it on each call. Child items in group 0 are cast to
 * OrderListBean.InfoEntity, so the list has to carry that type there.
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
import com.torvidor.tanchengbox.ui.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseExpandableListAdapter {

    private List<List<Object>> mList;
    private Context mContext;

    /**
     * Its length fixes the group count, and getChildrenCount reads mList.get(i) for each group
     * once mList is non-empty, so each title here needs a matching inner list.
     */
    private String[] groupTypes = new String[]{"违章在线处理订单"};

    public OrderListAdapter(Context context, List<List<Object>> list) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getGroupCount() {
        return groupTypes.length;
    }

    @Override
    public int getChildrenCount(int i) {
        // An empty outer list or a null inner list counts as zero children; with mList holding one
        // inner list of three orders, group 0 reports 3.
        if (mList.size() != 0 && mList.get(i) != null) {
            return mList.get(i).size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        return groupTypes[i];
    }

    @Override
    public Object getChild(int i, int i1) {
        return mList.get(i).get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions; hasStableIds returning true tells the list view that these ids
        // stay with the same item.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        GroupHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_myel_group, null);
            holder = new GroupHolder(view);
            view.setTag(holder);
        } else {
            holder = (GroupHolder) view.getTag();
        }

        // The title is the group name, five spaces, then its child count, so three orders show the
        // name followed by "     3".
        holder.tvTitle.setText(groupTypes[i] + "     " + getChildrenCount(i));
        // 是否展开判断
        if (isExpanded) {
            // The arrow is set for both states on every call, since a recycled view may still show
            // the other state.
            holder.imgJiantou.setBackgroundResource(R.mipmap.icon_blak_down_jiantou);
        } else {
            holder.imgJiantou.setBackgroundResource(R.mipmap.icon_blak_right_jiantou);
        }
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_expire_child, null);
            holder = new ChildHolder(view);
            view.setTag(holder);
        } else {
            holder = (ChildHolder) view.getTag();
        }

        // Only group 0 is filled: its status code picks the label shown in tvHaiyou, and the tvDay
        // and tvTian views of the shared child layout are hidden for these rows.
        if (i == 0) {
            //违章信息
            OrderListBean.InfoEntity bean = (OrderListBean.InfoEntity) mList.get(i).get(i1);
            holder.tvLpn.setText(bean.getVehicleNum());
            holder.tvNum.setText("订单号：" + bean.getOrderId());
            holder.tvTime.setText(bean.getOrderTime());
            holder.tvDay.setVisibility(View.INVISIBLE);
            holder.tvTian.setVisibility(View.INVISIBLE);
            switch (bean.getStatus()) {
                case 2:
                    holder.tvHaiyou.setText("待支付");
                    break;
                case 3:
                    holder.tvHaiyou.setText("已支付");
                    break;
                case 4:
                    holder.tvHaiyou.setText("未完善证件信息");
                    break;
                case 5:
                    holder.tvHaiyou.setText("待审核");
                    break;
                case 6:
                    holder.tvHaiyou.setText("审核失败");
                    break;
                case 7:
                    holder.tvHaiyou.setText("审核通过");
                    break;
                case 10:
                    holder.tvHaiyou.setText("处理中");
                    break;
                case 11:
                    holder.tvHaiyou.setText("处理失败");
                    break;
                case 12:
                    holder.tvHaiyou.setText("处理成功");
                    break;
                case 13:
                    holder.tvHaiyou.setText("待退款");
                    break;
                case 14:
                    holder.tvHaiyou.setText("已退款");
                    break;
                case 20:
                    holder.tvHaiyou.setText("已关闭");
                    break;
            }

        }


        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }


    class GroupHolder {

        TextView tvTitle;
        ImageView imgJiantou;

        public GroupHolder(View v) {
            ButterKnife.bind(GroupHolder.this, v);
        }
    }

    class ChildHolder {

        TextView tvLpn;
        TextView tvNum;
        TextView tvTime;
        TextView tvHaiyou;
        TextView tvDay;
        TextView tvTian;

        public ChildHolder(View v) {
            ButterKnife.bind(ChildHolder.this, v);
        }
    }

}
