/*
 * Lists score change records, one row per record, showing a source label, a signed score and a
 * modification time. Each row's label comes from the record's type code, and the sign and color of
 * the score come from its add-or-reduce flag. Row views are reused through a holder kept in the
 * view's tag.
 */
package com.torvidor.tanchengbox.ui.adapters.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.bean.LuckRecordBean;

import java.util.List;

public class ScoreChangeAdapter extends BaseAdapter {

    private List<LuckRecordBean.InfoBean.RecordBean> recordBeanList;
    private Context mContext;

    public ScoreChangeAdapter(List<LuckRecordBean.InfoBean.RecordBean> recordBeanList, Context mContext) {
        this.recordBeanList = recordBeanList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // The record list must not be null; it is read directly on each call.
        return recordBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return recordBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LuckRecordBean.InfoBean.RecordBean recordBean = recordBeanList.get(position);

        ViewHolder viewHolder;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.score_change_item_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        int type = recordBean.getType();
        int andOrReduce = recordBean.getAndOrReduce();
        // Starting from an empty label means a type code outside the cases below, such as 7 or 0,
        // shows a blank source rather than the previous row's text.
        String source = "";

        switch (type) {
            case 1:
                source = "客户充值";
                break;
            case 2:
                source = "返利积分";
                break;
            case 3:
                source = "注册送积分";
                break;
            case 4:
                source = "后台修改积分";
                break;
            case 5:
                source = "副卡返利积分";
                break;
            case 6:
                source = "抽奖活动积分";
                break;
            case 11:
                source = "兑换卷消费";
                break;
            case 12:
                source = "提取到石化钱包";
                break;
            case 13:
                source = "积分充油卡";
                break;
            case 14:
                source = "积分商城消费";
                break;
            case 15:
                source = "车联网产品支付";
                break;
        }

        viewHolder.txtSource.setText(source);

        // A flag of 1 shows a plus sign, e.g. score 20 becomes +20 in color_EB142C, and 0 shows a
        // minus sign in color_00C209; any other value sets neither text nor color, so a recycled
        // row keeps whatever its previous record left there.
        if(andOrReduce == 1){
            viewHolder.txtBill.setText("+" + recordBean.getScore());
            viewHolder.txtBill.setTextColor(mContext.getResources().getColor(R.color.color_EB142C));
        }else if(andOrReduce == 0){
            viewHolder.txtBill.setText("-" + recordBean.getScore());
            viewHolder.txtBill.setTextColor(mContext.getResources().getColor(R.color.color_00C209));
        }
        // The time string is shown as delivered, without any formatting.
        viewHolder.txtTime.setText(recordBean.getModifyTime());

        return convertView;
    }

    class ViewHolder{

        TextView txtSource;
        TextView txtBill;
        TextView txtTime;

        /**
         * ButterKnife.bind fills the fields through the matching ViewBinder, so field names must
         * stay in step with it.
         */
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
