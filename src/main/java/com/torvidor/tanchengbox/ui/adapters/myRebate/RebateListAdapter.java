/*
 * Fills a list with one row per rebate record and lays out the same row three ways, chosen by the
 * record's preferential type. getView reuses rows through a ViewHolder kept as the row's tag. It
 * fills the shared header (name, amounts, rate, pay status), then the detail panel for that type,
 * and wires click handlers. These expand or collapse the panel, open the payment screen for an
 * unpaid service fee, or show a help popup. The popup is anchored to the parent recorded in
 * tempView by getView, so it needs at least one row to have been built. New data goes in through
 * setData(ArrayList) and is redrawn through setData(Object).
 */
package com.torvidor.tanchengbox.ui.adapters.myRebate;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.PayWayActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.myRebate.MyRebateInfo;
import com.torvidor.tanchengbox.ui.bean.myRebate.RebateCardInfo;
import com.torvidor.tanchengbox.ui.bean.myRebate.RebateInfoIncrementalDiscounts;
import com.torvidor.tanchengbox.ui.bean.myRebate.RebateInfoReachStandard;
import com.torvidor.tanchengbox.utils.ViewUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both a list adapter and a BaseView so a presenter can push data into it. Among the
 * BaseView methods, only setData(Object) does any work here.
 */
public class RebateListAdapter extends BaseAdapter implements BaseView {
    Context context;
    /**
     * Backing list; it may be null, in which case getCount reports zero rows. setData(ArrayList)
     * replaces it as a whole.
     */
    ArrayList<MyRebateInfo.InfoBean.RebateInfo> data;
    /**
     * Parent of the most recently built row. Each type branch of getView sets it, and
     * showQuestionPopup uses it only as the popup anchor.
     */
    ViewGroup tempView;

    /**
     * Optional callback, called only when a row's detail panel is opened, never when it is closed.
     */
    private OnItemClickedListener onItemClickedListener;

    public RebateListAdapter(Context context, ArrayList<MyRebateInfo.InfoBean.RebateInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero; otherwise the list size is used, so a list
        // of 3 records gives 3 rows.
        return data == null ? 0 : data.size() > 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for positions outside the list; the list view only asks
        // for positions below getCount.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the record when
        // the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The click handlers below capture this entity and this position, so they act on the
        // record that was shown when the row was last bound.
        final MyRebateInfo.InfoBean.RebateInfo entity = data.get(position);
        // Logs whether the row is new or recycled; for a recycled row it also logs the tag, which
        // holds its ViewHolder.
        if (convertView == null){
            Log.e("view","position = "+position+" convertView = null");
        }else{
            Log.e("view","position = "+position+" convertView ="+convertView.getTag());
        }
        // All three branches inflate the same layout and keep a ViewHolder in the tag. A record
        // whose type matches none of the three strings gets no binding, and convertView is
        // returned exactly as it was passed in.
        if ("定站优惠".equals(entity.getPreferentialType())) {
            tempView = parent;
            ViewHolder viewHolder;
            // 复用convertView
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.myrebate_item_layout, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                // On reuse, the other two types' panels are hidden. The open link is shown only
                // while this type's fixed-station panel is hidden, so the link and the panel are
                // never visible together.
                viewHolder = (ViewHolder) convertView.getTag();
                viewHolder.ll_rebate_incre_detail.setVisibility(View.GONE);
                viewHolder.ll_rebate_reach_detail.setVisibility(View.GONE);
                if (viewHolder.ll_rebate_fix_detail.getVisibility() == View.GONE) {
                    viewHolder.ll_rebate_detail_open.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll_rebate_detail_open.setVisibility(View.GONE);
                }
            }

            entity.getCardNo();
            // The card number must have at least four characters, because the last four are split
            // off below.
            String cardNo = entity.getCardNo();
            // A 19-character number is grouped 4-4-4-3-4; for example, 1234567890123456789 becomes
            // 1234 5678 9012 345 6789. Numbers of any other length are shown as they are.
            if (cardNo.length() == 19) {
                String formattedCardNo = cardNo.substring(0, 4) + " " + cardNo.substring(4, 8) + " " + cardNo.substring(8, 12) + " " + cardNo.substring(12, 15) + " " + cardNo.substring(15, 19);
                cardNo = formattedCardNo;
            }
            // Splits off the last four characters so Html.fromHtml can render them bold. With the
            // example above, the prefix is "1234 5678 9012 345 " (trailing space kept) and the
            // suffix is "6789".
            String cardNoPrefix = cardNo.substring(0, cardNo.length() - 4);
            String cardNoSuffix = cardNo.substring(cardNo.length() - 4);
            viewHolder.txt_card_no.setText(Html.fromHtml(cardNoPrefix + "<font><b><b>" + cardNoSuffix + "</b></b></font>"));

            // 设置金钱格式
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            // Allows up to two decimals and no grouping separators, so 1234.567 prints as 1234.57
            // and 5.0 prints as 5. The decimal mark follows the default locale.
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setGroupingUsed(false);

            viewHolder.txt_rebate_money.setText(numberFormat.format(entity.getRebateAmount()) + "");
            viewHolder.txt_service_fee.setText(numberFormat.format(entity.getServiceCharge()) + "");

            viewHolder.txt_inner_rate.setText(entity.getDieselOilIncrement() + "");
            // The help icon beside the rate is hidden for this type; only the incremental branch
            // shows it and gives it a listener.
            viewHolder.img_some_question_blue.setVisibility(View.GONE);
            viewHolder.txt_rate_desc.setText("定站柴油增量");
            viewHolder.txt_discount_name.setText("定站优惠");

            // Each help icon in the fixed-station panel opens a full-screen popup with a fixed
            // title, explanation and confirm label.
            viewHolder.iv_baseLitter1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showQuestionPopup("基准量","2020年下半年省内月平均柴油消费升数","我知道了");

                }
            });
            viewHolder.iv_isGetRedEnvelopeStr1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showQuestionPopup("是否享受活动红包","若当月已享受中石化活动红包，则不享受坦程返利","我知道了");

                }
            });

            // 设置定站返利详情数值
            if(entity.getSetStation()!=null){
                // Each detail value is converted with toString, so a null field inside the detail
                // object throws. When the detail object itself is null, none of these views is
                // written.
                viewHolder.tv_fixLitter.setText(entity.getSetStation().getFixLitter().toString());
                viewHolder.tv_baseLitter1.setText(entity.getSetStation().getBaseLitter().toString());
                viewHolder.tv_fixAmt.setText(entity.getSetStation().getFixAmt().toString());
                viewHolder.tv_prefeAmt1.setText(entity.getSetStation().getPrefeAmt().toString());
                // These two getter results are used as text directly, without toString.
                viewHolder.tv_rebatePercent.setText(entity.getSetStation().getRebatePercent());
                viewHolder.tv_isGetRedEnvelopeStr1.setText(entity.getSetStation().getIsGetRedEnvelopeStr());
            }

            // 判断服务费是否大于0，大于0才需要付
            if (entity.getServiceCharge() > 0 && "未支付".equals(entity.getPayStatus())) {
                // 判断是否上一个月需要支付
                if ("上一月".equals(entity.getLastMonthOrHis())){
                    // The pay button and icon appear only when the fee is positive, the status
                    // equals "未支付" and the record is marked "上一月". That case alone uses
                    // color_E47521; every other case hides them and uses gray_666. The status text
                    // is written in every case.
                    viewHolder.img_pay_fee.setVisibility(View.VISIBLE);
                    viewHolder.txt_pay_fee.setVisibility(View.VISIBLE);
                    viewHolder.txt_not_pay.setText(entity.getPayStatus());
                    viewHolder.txt_not_pay.setTextColor(context.getResources().getColor(R.color.color_E47521));
                } else {
                    viewHolder.img_pay_fee.setVisibility(View.GONE);
                    viewHolder.txt_pay_fee.setVisibility(View.GONE);
                    viewHolder.txt_not_pay.setText(entity.getPayStatus());
                    viewHolder.txt_not_pay.setTextColor(context.getResources().getColor(R.color.gray_666));
                }
            } else {
                viewHolder.img_pay_fee.setVisibility(View.GONE);
                viewHolder.txt_pay_fee.setVisibility(View.GONE);
                viewHolder.txt_not_pay.setText(entity.getPayStatus());
                viewHolder.txt_not_pay.setTextColor(context.getResources().getColor(R.color.gray_666));
            }
            // 跳转到服务费的订单支付界面
            viewHolder.txt_pay_fee.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The payment screen gets the fee as text plus a parameter made of the id and
                    // the fee. With id 7 and fee 12.5 it receives money "12.5" and parameter
                    // "7-12.5". The type and whatPay values are the same fixed strings in all
                    // three branches.
                    int id = entity.getId();
                    double money =entity.getServiceCharge();
                    Intent intent = new Intent(context,PayWayActivity.class);
                    intent.putExtra("money",money +"");
                    intent.putExtra("type","11");
                    intent.putExtra("whatPay","7");
                    intent.putExtra("parameter", id+"-"+money);
                    context.startActivity(intent);
                }
            });
            // A final copy lets the anonymous listeners reach the holder; it is the same holder
            // object, which stays with this row view across recycling.
            final ViewHolder viewHolder1 = viewHolder;
            viewHolder.ll_rebate_detail_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is told the row position and record id before the panel
                    // expands.
                    if(onItemClickedListener!=null){
                        onItemClickedListener.onItemClicked(position,entity.getId());
                    }
                    viewHolder1.ll_rebate_detail_open.setVisibility(View.GONE);
                    viewHolder1.ll_rebate_fix_detail.setVisibility(View.VISIBLE);
                }
            });

            viewHolder.tv_close_fix_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collapsing reverses the open handler and does not call the listener.
                    viewHolder1.ll_rebate_detail_open.setVisibility(View.VISIBLE);
                    viewHolder1.ll_rebate_fix_detail.setVisibility(View.GONE);
                }
            });
        } else if ("增量优惠".equals(entity.getPreferentialType())) {
            // Same reuse pattern as the fixed-station branch, except that the incremental panel
            // decides whether the open link shows.
            tempView = parent;
            ViewHolder viewHolder;
            // 复用convertView
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.myrebate_item_layout, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                viewHolder.ll_rebate_fix_detail.setVisibility(View.GONE);
                viewHolder.ll_rebate_reach_detail.setVisibility(View.GONE);
                if (viewHolder.ll_rebate_incre_detail.getVisibility() == View.GONE) {
                    viewHolder.ll_rebate_detail_open.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll_rebate_detail_open.setVisibility(View.GONE);
                }
            }

            // Incremental rows show the company name where the other types show the card number,
            // so no length rule applies here.
            String compyName = entity.getCompyName();
            viewHolder.txt_card_no.setText(compyName);

            // 设置金钱格式
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setGroupingUsed(false);

            viewHolder.txt_rebate_money.setText(numberFormat.format(entity.getRebateAmount()) + "");
            viewHolder.txt_service_fee.setText(numberFormat.format(entity.getServiceCharge()) + "");

            viewHolder.txt_inner_rate.setText(entity.getConsumptionShareIncreases() + "");
            // Only this branch shows the help icon next to the rate and attaches a popup to it.
            // The other branches hide the icon, so a listener left from here cannot be tapped
            // there.
            viewHolder.img_some_question_blue.setVisibility(View.VISIBLE);
            viewHolder.txt_rate_desc.setText("省内占比增量");
            viewHolder.txt_discount_name.setText("增量优惠");

            // Explains the in-province share increase shown in txt_inner_rate.
            viewHolder.img_some_question_blue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showQuestionPopup("省内占比增量","当月省内柴油消费占比减去2020年下半年省内月平均柴油消费占比","我知道了");

                }
            });

            viewHolder.iv_baseLitter2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showQuestionPopup("基准量","2020年下半年省内月平均柴油消费升数","我知道了");

                }
            });

            viewHolder.iv_isGetRedEnvelopeStr2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showQuestionPopup("是否享受活动红包","若当月已享受中石化活动红包，则不享受坦程返利","我知道了");

                }
            });
            viewHolder.iv_baseConsRate2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showQuestionPopup("基准占比","2020年下半年省内月平均柴油消费占比","我知道了");

                }
            });
            // 设置增量返利详情数值
            if(entity.getIncrementalDiscounts()!=null){
                // Unlike the fixed-station panel, every value here, including the rate strings,
                // goes through toString, so any null field inside the detail object throws.
                RebateInfoIncrementalDiscounts incrementalDiscounts=entity.getIncrementalDiscounts();
                viewHolder.tv_jsConsLitter.setText(incrementalDiscounts.getJsConsLitter().toString());
                viewHolder.tv_baseLitter2.setText(incrementalDiscounts.getBaseLitter().toString());
                viewHolder.tv_jsConsAmt.setText(incrementalDiscounts.getJsConsAmt().toString());
                viewHolder.tv_prefeAmt2.setText(incrementalDiscounts.getPrefeAmt().toString());
                viewHolder.tv_jsConsRate.setText(incrementalDiscounts.getJsConsRateStr().toString());
                viewHolder.tv_baseConsRate.setText(incrementalDiscounts.getBaseConsRateStr().toString());
                viewHolder.tv_isGetRedEnvelopeStr2.setText(incrementalDiscounts.getIsGetRedEnvelopeStr().toString());

                // The nested card list is filled only when there is at least one card; with null
                // or empty data the list keeps the adapter it already has.
                List<RebateCardInfo> dt_JsonArr = incrementalDiscounts.getRebateAmtDtJsonArr();
                // 设置卡已返额度
                if (dt_JsonArr != null && dt_JsonArr.size() > 0) {
                    // A fresh adapter is created every time the row is bound with card data.
                    RebateCardListAdapter cardListAdapter = new RebateCardListAdapter(context, dt_JsonArr);
                    viewHolder.list_rebateAmtDtJsonArr.setAdapter(cardListAdapter);

                    // 重新计算listview的高度
                    ViewUtil.setHeight(cardListAdapter,viewHolder.list_rebateAmtDtJsonArr);
                    // 设置卡已返额度距离左右留边
                    ViewGroup.LayoutParams lp =viewHolder.list_rebateAmtDtJsonArr.getLayoutParams();
                    ((ViewGroup.MarginLayoutParams) lp).setMargins(35, 0, 35, 0);
                    // The 35 insets on the left and right are pixel values. The cast needs the
                    // list's parent to supply MarginLayoutParams, or it throws ClassCastException.
                    viewHolder.list_rebateAmtDtJsonArr.setLayoutParams(lp);
                }
            }

            // 判断服务费是否大于0，大于0才需要付
            if (entity.getServiceCharge() > 0 && "未支付".equals(entity.getPayStatus())) {
                // 判断是否上一个月需要支付
                if ("上一月".equals(entity.getLastMonthOrHis())){
                    // Same three-way pay rule as in the fixed-station branch.
                    viewHolder.img_pay_fee.setVisibility(View.VISIBLE);
                    viewHolder.txt_pay_fee.setVisibility(View.VISIBLE);
                    viewHolder.txt_not_pay.setText(entity.getPayStatus());
                    viewHolder.txt_not_pay.setTextColor(context.getResources().getColor(R.color.color_E47521));
                } else {
                    viewHolder.img_pay_fee.setVisibility(View.GONE);
                    viewHolder.txt_pay_fee.setVisibility(View.GONE);
                    viewHolder.txt_not_pay.setText(entity.getPayStatus());
                    viewHolder.txt_not_pay.setTextColor(context.getResources().getColor(R.color.gray_666));
                }
            } else {
                viewHolder.img_pay_fee.setVisibility(View.GONE);
                viewHolder.txt_pay_fee.setVisibility(View.GONE);
                viewHolder.txt_not_pay.setText(entity.getPayStatus());
                viewHolder.txt_not_pay.setTextColor(context.getResources().getColor(R.color.gray_666));
            }
            // 跳转到服务费的订单支付界面
            viewHolder.txt_pay_fee.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    int id = entity.getId();
                    double money =entity.getServiceCharge();
                    Intent intent = new Intent(context,PayWayActivity.class);
                    intent.putExtra("money",money +"");
                    intent.putExtra("type","11");
                    intent.putExtra("whatPay","7");
                    intent.putExtra("parameter", id+"-"+money);
                    context.startActivity(intent);
                }
            });

            // Holder captured for the incremental panel's open and close handlers.
            final ViewHolder viewHolder2 = viewHolder;
            viewHolder.ll_rebate_detail_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickedListener!=null){
                        onItemClickedListener.onItemClicked(position,entity.getId());
                    }
                    // Opening here expands the incremental panel rather than the fixed-station
                    // one.
                    viewHolder2.ll_rebate_detail_open.setVisibility(View.GONE);
                    viewHolder2.ll_rebate_incre_detail.setVisibility(View.VISIBLE);
                }
            });

            viewHolder.tv_close_incre_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder2.ll_rebate_detail_open.setVisibility(View.VISIBLE);
                    viewHolder2.ll_rebate_incre_detail.setVisibility(View.GONE);
                }
            });

        } else if ("达标优惠".equals(entity.getPreferentialType())) {
            // Same reuse pattern again; here the reach-standard panel decides whether the open
            // link shows.
            tempView = parent;
            ViewHolder viewHolder;
            // 复用convertView
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.myrebate_item_layout, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
                viewHolder.ll_rebate_fix_detail.setVisibility(View.GONE);
                viewHolder.ll_rebate_incre_detail.setVisibility(View.GONE);
                if (viewHolder.ll_rebate_reach_detail.getVisibility() == View.GONE) {
                    viewHolder.ll_rebate_detail_open.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll_rebate_detail_open.setVisibility(View.GONE);
                }
            }

            entity.getCardNo();
            String cardNo = entity.getCardNo();
            // Same 19-character grouping as the fixed-station branch; a number shorter than four
            // characters throws at the split below.
            if (cardNo.length() == 19) {
                String formattedCardNo = cardNo.substring(0, 4) + " " + cardNo.substring(4, 8) + " " + cardNo.substring(8, 12) + " " + cardNo.substring(12, 15) + " " + cardNo.substring(15, 19);
                cardNo = formattedCardNo;
            }
            String cardNoPrefix = cardNo.substring(0, cardNo.length() - 4);
            String cardNoSuffix = cardNo.substring(cardNo.length() - 4);
            viewHolder.txt_card_no.setText(Html.fromHtml(cardNoPrefix + "<font><b><b>" + cardNoSuffix + "</b></b></font>"));

            // 设置金钱格式
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setGroupingUsed(false);

            viewHolder.txt_rebate_money.setText(numberFormat.format(entity.getRebateAmount()) + "");
            viewHolder.txt_service_fee.setText(numberFormat.format(entity.getServiceCharge()) + "");

            // The rate shown is the in-province spending share, and this branch has no help icon
            // for it.
            viewHolder.txt_inner_rate.setText(entity.getJsAmountPercent() + "");
            viewHolder.img_some_question_blue.setVisibility(View.GONE);
            viewHolder.txt_rate_desc.setText("省内消费占比");
            viewHolder.txt_discount_name.setText("达标优惠");
            // 设置达标返利详情数值
            if(entity.getReachStandard()!=null){
                RebateInfoReachStandard reachStandard = entity.getReachStandard();
                // All four values go through toString, so a null field inside the detail object
                // throws.
                viewHolder.tv_jiangsuCyL.setText(reachStandard.getJiangsuCyL().toString());
                viewHolder.tv_jiangsuCyAmount.setText(reachStandard.getJiangsuCyAmount().toString());
                viewHolder.tv_prefeAmt3.setText(reachStandard.getPrefeAmt().toString());
                viewHolder.tv_isGetRedEnvelopeStr3.setText(reachStandard.getIsGetRedEnvelopeStr().toString());
            }
            // This is the only popup trigger in the reach-standard panel.
            viewHolder.iv_isGetRedEnvelopeStr3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showQuestionPopup("是否享受活动红包","若当月已享受中石化活动红包，则不享受坦程返利","我知道了");

                }
            });
            // 判断服务费是否大于0，大于0才需要付
            if (entity.getServiceCharge() > 0 && "未支付".equals(entity.getPayStatus())) {
                // 判断是否上一个月需要支付
                if ("上一月".equals(entity.getLastMonthOrHis())){
                    viewHolder.img_pay_fee.setVisibility(View.VISIBLE);
                    viewHolder.txt_pay_fee.setVisibility(View.VISIBLE);
                    viewHolder.txt_not_pay.setText(entity.getPayStatus());
                    viewHolder.txt_not_pay.setTextColor(context.getResources().getColor(R.color.color_E47521));
                } else {
                    viewHolder.img_pay_fee.setVisibility(View.GONE);
                    viewHolder.txt_pay_fee.setVisibility(View.GONE);
                    viewHolder.txt_not_pay.setText(entity.getPayStatus());
                    viewHolder.txt_not_pay.setTextColor(context.getResources().getColor(R.color.gray_666));
                }
            } else {
                viewHolder.img_pay_fee.setVisibility(View.GONE);
                viewHolder.txt_pay_fee.setVisibility(View.GONE);
                viewHolder.txt_not_pay.setText(entity.getPayStatus());
                viewHolder.txt_not_pay.setTextColor(context.getResources().getColor(R.color.gray_666));
            }

            // 跳转到服务费的订单支付界面
            viewHolder.txt_pay_fee.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Builds the same payment Intent as the other two branches.
                    int id = entity.getId();
                    double money =entity.getServiceCharge();
                    Intent intent = new Intent(context,PayWayActivity.class);
                    intent.putExtra("money",money +"");
                    intent.putExtra("type","11");
                    intent.putExtra("whatPay","7");
                    intent.putExtra("parameter", id+"-"+money);
                    context.startActivity(intent);
                }
            });

            final ViewHolder viewHolder3 = viewHolder;
            viewHolder.ll_rebate_detail_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onItemClickedListener!=null){
                        onItemClickedListener.onItemClicked(position,entity.getId());
                    }
                    // Opening here expands the reach-standard panel.
                    viewHolder3.ll_rebate_detail_open.setVisibility(View.GONE);
                    viewHolder3.ll_rebate_reach_detail.setVisibility(View.VISIBLE);

                }
            });

            viewHolder.tv_close_reach_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolder3.ll_rebate_detail_open.setVisibility(View.VISIBLE);
                    viewHolder3.ll_rebate_reach_detail.setVisibility(View.GONE);
                }
            });
        }

        // Returns the row view, which was inflated here if none was passed in.
        return convertView;
    }

    // 设置item的点击事件响应
    public interface OnItemClickedListener{
        /**
         * Receives the row position and the record id when a row's detail panel is opened.
         */
        void onItemClicked(int position, int id);
    }

    /**
     * Replaces any earlier listener. Passing null stops notifications, because each open handler
     * checks for null.
     */
    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener){
        this.onItemClickedListener=onItemClickedListener;

    }

    /**
     * The loading and error callbacks from BaseView do nothing here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(Object obj) {
        // The argument is ignored; this only redraws the rows from the current list.
        notifyDataSetChanged();
    }

    /**
     * Swaps the backing list without redrawing. It must be followed by notifyDataSetChanged or
     * setData(Object) before the list shows the new rows.
     */
    public void setData(  ArrayList<MyRebateInfo.InfoBean.RebateInfo> data){
        this.data=data;
    }
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showReturnError() {

    }

    /**
     * Holds one row's views, filled by ButterKnife.bind through the generated binder. The fields
     * are package-private so the binder can assign them. One holder is created for each inflated
     * row and kept in that row's tag.
     */
    class ViewHolder {

        @Bind(R.id.txt_discount_name)
        TextView txt_discount_name;
        @Bind(R.id.txt_card_no)
        TextView txt_card_no;
        @Bind(R.id.txt_rebate_money)
        TextView txt_rebate_money;
        @Bind(R.id.txt_service_fee)
        TextView txt_service_fee;
        @Bind(R.id.txt_inner_rate)
        TextView txt_inner_rate;
        @Bind(R.id.img_some_question_blue)
        ImageView img_some_question_blue;
        @Bind(R.id.txt_rate_desc)
        TextView txt_rate_desc;
        @Bind(R.id.txt_pay_fee)
        TextView txt_pay_fee;
        /**
         * Bound to the view with id txt_pay_month; getView uses it to show the pay status.
         */
        @Bind(R.id.txt_pay_month)
        TextView txt_not_pay;
        @Bind(R.id.img_pay_fee)
        ImageView img_pay_fee;
        @Bind(R.id.ll_rebate_detail_open)
        LinearLayout ll_rebate_detail_open;
        @Bind(R.id.ll_rebate_fix_detail)
        LinearLayout ll_rebate_fix_detail;
        @Bind(R.id.ll_rebate_incre_detail)
        LinearLayout ll_rebate_incre_detail;
        @Bind(R.id.ll_rebate_reach_detail)
        LinearLayout ll_rebate_reach_detail;
        @Bind(R.id.tv_close_fix_detail)
        TextView tv_close_fix_detail;
        @Bind(R.id.tv_close_incre_detail)
        TextView tv_close_incre_detail;
        @Bind(R.id.tv_close_reach_detail)
        TextView tv_close_reach_detail;
        // 定站返利
        @Bind(R.id.tv_fixLitter)
        TextView tv_fixLitter;
        @Bind(R.id.tv_baseLitter1)
        TextView tv_baseLitter1;
        @Bind(R.id.tv_fixAmt)
        TextView tv_fixAmt;
        @Bind(R.id.tv_prefeAmt1)
        TextView tv_prefeAmt1;
        @Bind(R.id.tv_rebatePercent)
        TextView tv_rebatePercent;
        @Bind(R.id.tv_isGetRedEnvelopeStr1)
        TextView tv_isGetRedEnvelopeStr1;
        @Bind(R.id.iv_baseLitter1)
        ImageView iv_baseLitter1;
        @Bind(R.id.iv_isGetRedEnvelopeStr1)
        ImageView iv_isGetRedEnvelopeStr1;
        // 增量返利
        @Bind(R.id.tv_jsConsLitter)
        TextView tv_jsConsLitter;
        @Bind(R.id.tv_baseLitter2)
        TextView tv_baseLitter2;
        @Bind(R.id.tv_jsConsAmt)
        TextView tv_jsConsAmt;
        @Bind(R.id.tv_prefeAmt2)
        TextView tv_prefeAmt2;
        @Bind(R.id.tv_jsConsRate)
        TextView tv_jsConsRate;
        @Bind(R.id.tv_baseConsRate)
        TextView tv_baseConsRate;
        @Bind(R.id.tv_isGetRedEnvelopeStr2)
        TextView tv_isGetRedEnvelopeStr2;
        @Bind(R.id.list_rebateAmtDtJsonArr)
        ListView list_rebateAmtDtJsonArr;
        @Bind(R.id.iv_baseLitter2)
        ImageView iv_baseLitter2;
        @Bind(R.id.iv_isGetRedEnvelopeStr2)
        ImageView iv_isGetRedEnvelopeStr2;
        @Bind(R.id.iv_baseConsRate2)
        ImageView iv_baseConsRate2;
        // 达标返利
        @Bind(R.id.tv_jiangsuCyL)
        TextView tv_jiangsuCyL;
        @Bind(R.id.tv_jiangsuCyAmount)
        TextView tv_jiangsuCyAmount;
        @Bind(R.id.tv_prefeAmt3)
        TextView tv_prefeAmt3;
        @Bind(R.id.tv_isGetRedEnvelopeStr3)
        TextView tv_isGetRedEnvelopeStr3;
        @Bind(R.id.iv_isGetRedEnvelopeStr3)
        ImageView iv_isGetRedEnvelopeStr3;

        ViewHolder(View v) {
            // Binds every annotated field to a view inside v; if any id is missing, the
            // constructor fails.
            ButterKnife.bind(this, v);
        }

    }

    // 问号提示框
    private  void showQuestionPopup(String name,String desc,String buttonName){

        // Inflated without a parent, so the root layout parameters from the popup layout are not
        // applied. The window's size is set below instead.
        View mPop = LayoutInflater.from(context).inflate(R.layout.question_popup_layout, null);
        TextView txt_title = (TextView) mPop.findViewById(R.id.txt_title);
        TextView txt_content= (TextView) mPop.findViewById(R.id.txt_content);
        TextView txt_confirm= (TextView) mPop.findViewById(R.id.txt_confirm);
        txt_title.setText(name);
        txt_content.setText(desc);
        txt_confirm.setText(buttonName);

        // The window fills the full width and height.
        final PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Shown below tempView, the parent of the last bound row, so this relies on getView having
        // run first.
        popup.setContentView(mPop);

        // 设置PopupWindow的View点击事件
        txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirm label is the only control wired here to close the popup.
                popup.dismiss();
            }
        });

        // 设置popupWindow显示的模式
        popup.showAsDropDown(tempView);
    }
}
