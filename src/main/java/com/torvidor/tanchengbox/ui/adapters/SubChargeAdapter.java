/*
 * Supplies an expandable list of sub-card recharge records grouped under a time header. Each
 * SubChargeRecordBean is a group showing its getTime text, and the entries of its getData list are
 * its children. Group rows keep a TeamHolder and child rows a MemberHolder in the recycled view's
 * tag, so view lookups happen only when a row is inflated. Ids are plain positions, hasStableIds
 * reports false, and children are not selectable.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.SubChargeRecordBean;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class SubChargeAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<SubChargeRecordBean> mContent;
    private LayoutInflater mInflater;

    /**
     * The raw List is stored as a list of SubChargeRecordBean without any check, so an element of
     * another type only fails with a ClassCastException when a group is read.
     */
    public SubChargeAdapter(Context context, List Listdata) {
        this.context = context;
        this.mContent = Listdata;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getGroupCount() {
        return mContent.size();
    }

    @Override
    public int getChildrenCount(int contentPos) {
        // A group whose getData returns null makes this throw.
        return mContent.get(contentPos).getData().size();
    }

    @Override
    public Object getGroup(int contentPos) {
        return mContent.get(contentPos);
    }

    @Override
    public Object getChild(int contentPos, int childPosition) {
        return mContent.get(contentPos).getData().get(childPosition);
    }

    @Override
    public long getGroupId(int contentPos) {
        return contentPos;
    }

    @Override
    public long getChildId(int contentPos, int childPosition) {
        // The child id is only unique within its group, which agrees with hasStableIds returning
        // false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int contentPos, boolean isExpanded, View convertView, ViewGroup parent) {
        TeamHolder mHoder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.sub_card_charge_record_header_layout, null);
            mHoder = new TeamHolder(convertView);
            convertView.setTag(mHoder);
        } else {
            mHoder = (TeamHolder) convertView.getTag();
        }
        mHoder.txt_time.setText(mContent.get(contentPos).getTime());
        return convertView;

    }

    @Override
    public View getChildView(int contentPos, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MemberHolder mHoder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.sub_card_charge_record_item_layout, null);
            mHoder = new MemberHolder(convertView);
            convertView.setTag(mHoder);
        } else {
            mHoder = (MemberHolder) convertView.getTag();
        }
        SubChargeRecordBean.ChargeRecordBean record = mContent.get(contentPos).getData().get(childPosition);

        // The last four characters of the formatted card number are set in bold through
        // Html.fromHtml; a result shorter than four characters makes substring throw.
        String cardNumStr=StringUtils.setString4Blank2(record.getSubCardNum());
        cardNumStr=cardNumStr.substring(0,cardNumStr.length()-4)+"<font><b><b>"+cardNumStr.substring(cardNumStr.length()-4)+"</b></b></font>";
        mHoder.txt_card_num.setText(Html.fromHtml(cardNumStr));
        // Both amounts use two decimals, so an actual pay of 100 and a received amount of 98.5
        // show as 支付金额：-100.00 and +98.50.
        DecimalFormat mDecimalFormat = new DecimalFormat("0.00");  //取2位小数
        mHoder.txt_pay_notice.setText("支付金额：-" + mDecimalFormat.format(record.getActualPay()));
        mHoder.txt_pay_money.setText("+" + mDecimalFormat.format(record.getReceiveMoney()));//实收金额
        // Drops the first five characters of the recharge time; a time shorter than five
        // characters throws.
        mHoder.txt_pay_time.setText(record.getRechargeTime().substring(5, record.getRechargeTime().length()));
        mHoder.txt_pay_type.setText(record.getPayWay());//充值类型
        // Only statuses 0, 1 and 2 set a label; any other value leaves the text the recycled view
        // last held.
        switch (record.getRechargeStatus()){
            case 0:
                mHoder.txt_pay_status.setText("待处理");
                break;
            case 1:
                mHoder.txt_pay_status.setText("处理中");
                break;
            case 2:
                mHoder.txt_pay_status.setText("充值成功");
                break;
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returns false for every child, so the list does not treat child rows as selectable.
        return false;
    }

    class TeamHolder {
        TextView txt_time;

        public TeamHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class MemberHolder {
        TextView txt_card_num;
        TextView txt_pay_notice;
        TextView txt_pay_money;
        TextView txt_pay_time;
        TextView txt_pay_type;
        TextView txt_pay_status;

        public MemberHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
