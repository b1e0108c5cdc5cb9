/*
 * Attaches every view of a rebate list row to the matching field of RebateListAdapter.ViewHolder,
 * and detaches them again. bind looks up each view by resource id in the source it is given, casts
 * it to the field's type and stores it on the target, so the holder is ready for getView once
 * ButterKnife.bind returns. unbind clears the same fields. Both methods cover the same set of
 * fields, so a field added to the holder needs a line in each.
 */
package com.torvidor.tanchengbox.ui.adapters.myRebate;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * Generic over the holder type so ButterKnife can apply it to RebateListAdapter.ViewHolder. It
 * writes the holder's fields directly, which works only because those fields are package-private
 * and this class sits in the same package.
 */
public class RebateListAdapter$ViewHolder$$ViewBinder<T extends RebateListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the inflated row view passed in by the holder's constructor, and the finder
   * resolves every id against it. Every lookup is required, so a layout that lacks any of these
   * ids stops binding at the first gap, before any later field is set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; it only carries the found view into the
    // cast that follows.
    View view;
    // The quoted text names the field in the exception raised when the id is absent from the
    // layout, so it should stay in step with the field it describes.
    view = finder.findRequiredView(source, R.id.txt_discount_name, "field 'txt_discount_name'");
    target.txt_discount_name = finder.castView(view, R.id.txt_discount_name, "field 'txt_discount_name'");
    view = finder.findRequiredView(source, R.id.txt_card_no, "field 'txt_card_no'");
    target.txt_card_no = finder.castView(view, R.id.txt_card_no, "field 'txt_card_no'");
    view = finder.findRequiredView(source, R.id.txt_rebate_money, "field 'txt_rebate_money'");
    target.txt_rebate_money = finder.castView(view, R.id.txt_rebate_money, "field 'txt_rebate_money'");
    view = finder.findRequiredView(source, R.id.txt_service_fee, "field 'txt_service_fee'");
    target.txt_service_fee = finder.castView(view, R.id.txt_service_fee, "field 'txt_service_fee'");
    view = finder.findRequiredView(source, R.id.txt_inner_rate, "field 'txt_inner_rate'");
    target.txt_inner_rate = finder.castView(view, R.id.txt_inner_rate, "field 'txt_inner_rate'");
    view = finder.findRequiredView(source, R.id.img_some_question_blue, "field 'img_some_question_blue'");
    target.img_some_question_blue = finder.castView(view, R.id.img_some_question_blue, "field 'img_some_question_blue'");
    view = finder.findRequiredView(source, R.id.txt_rate_desc, "field 'txt_rate_desc'");
    target.txt_rate_desc = finder.castView(view, R.id.txt_rate_desc, "field 'txt_rate_desc'");
    view = finder.findRequiredView(source, R.id.txt_pay_fee, "field 'txt_pay_fee'");
    target.txt_pay_fee = finder.castView(view, R.id.txt_pay_fee, "field 'txt_pay_fee'");
    // The field txt_not_pay is filled from the view with id txt_pay_month, and the message names
    // txt_not_pay. getView writes the pay status text and its colour into this view.
    view = finder.findRequiredView(source, R.id.txt_pay_month, "field 'txt_not_pay'");
    target.txt_not_pay = finder.castView(view, R.id.txt_pay_month, "field 'txt_not_pay'");
    view = finder.findRequiredView(source, R.id.img_pay_fee, "field 'img_pay_fee'");
    target.img_pay_fee = finder.castView(view, R.id.img_pay_fee, "field 'img_pay_fee'");
    // These four containers hold a row's expand and collapse state: getView shows either the open
    // link or the detail panel for the row's rebate type.
    view = finder.findRequiredView(source, R.id.ll_rebate_detail_open, "field 'll_rebate_detail_open'");
    target.ll_rebate_detail_open = finder.castView(view, R.id.ll_rebate_detail_open, "field 'll_rebate_detail_open'");
    view = finder.findRequiredView(source, R.id.ll_rebate_fix_detail, "field 'll_rebate_fix_detail'");
    target.ll_rebate_fix_detail = finder.castView(view, R.id.ll_rebate_fix_detail, "field 'll_rebate_fix_detail'");
    view = finder.findRequiredView(source, R.id.ll_rebate_incre_detail, "field 'll_rebate_incre_detail'");
    target.ll_rebate_incre_detail = finder.castView(view, R.id.ll_rebate_incre_detail, "field 'll_rebate_incre_detail'");
    view = finder.findRequiredView(source, R.id.ll_rebate_reach_detail, "field 'll_rebate_reach_detail'");
    target.ll_rebate_reach_detail = finder.castView(view, R.id.ll_rebate_reach_detail, "field 'll_rebate_reach_detail'");
    // getView's click handlers use the three close links to hide their detail panel and bring back
    // the open link.
    view = finder.findRequiredView(source, R.id.tv_close_fix_detail, "field 'tv_close_fix_detail'");
    target.tv_close_fix_detail = finder.castView(view, R.id.tv_close_fix_detail, "field 'tv_close_fix_detail'");
    view = finder.findRequiredView(source, R.id.tv_close_incre_detail, "field 'tv_close_incre_detail'");
    target.tv_close_incre_detail = finder.castView(view, R.id.tv_close_incre_detail, "field 'tv_close_incre_detail'");
    view = finder.findRequiredView(source, R.id.tv_close_reach_detail, "field 'tv_close_reach_detail'");
    target.tv_close_reach_detail = finder.castView(view, R.id.tv_close_reach_detail, "field 'tv_close_reach_detail'");
    // The views from here through iv_isGetRedEnvelopeStr1 belong to the fixed-station detail
    // panel. The two image views open explanation popups when tapped.
    view = finder.findRequiredView(source, R.id.tv_fixLitter, "field 'tv_fixLitter'");
    target.tv_fixLitter = finder.castView(view, R.id.tv_fixLitter, "field 'tv_fixLitter'");
    view = finder.findRequiredView(source, R.id.tv_baseLitter1, "field 'tv_baseLitter1'");
    target.tv_baseLitter1 = finder.castView(view, R.id.tv_baseLitter1, "field 'tv_baseLitter1'");
    view = finder.findRequiredView(source, R.id.tv_fixAmt, "field 'tv_fixAmt'");
    target.tv_fixAmt = finder.castView(view, R.id.tv_fixAmt, "field 'tv_fixAmt'");
    view = finder.findRequiredView(source, R.id.tv_prefeAmt1, "field 'tv_prefeAmt1'");
    target.tv_prefeAmt1 = finder.castView(view, R.id.tv_prefeAmt1, "field 'tv_prefeAmt1'");
    view = finder.findRequiredView(source, R.id.tv_rebatePercent, "field 'tv_rebatePercent'");
    target.tv_rebatePercent = finder.castView(view, R.id.tv_rebatePercent, "field 'tv_rebatePercent'");
    view = finder.findRequiredView(source, R.id.tv_isGetRedEnvelopeStr1, "field 'tv_isGetRedEnvelopeStr1'");
    target.tv_isGetRedEnvelopeStr1 = finder.castView(view, R.id.tv_isGetRedEnvelopeStr1, "field 'tv_isGetRedEnvelopeStr1'");
    view = finder.findRequiredView(source, R.id.iv_baseLitter1, "field 'iv_baseLitter1'");
    target.iv_baseLitter1 = finder.castView(view, R.id.iv_baseLitter1, "field 'iv_baseLitter1'");
    view = finder.findRequiredView(source, R.id.iv_isGetRedEnvelopeStr1, "field 'iv_isGetRedEnvelopeStr1'");
    target.iv_isGetRedEnvelopeStr1 = finder.castView(view, R.id.iv_isGetRedEnvelopeStr1, "field 'iv_isGetRedEnvelopeStr1'");
    // The views from here through iv_baseConsRate2 belong to the incremental detail panel,
    // including the nested list of per-card rebate amounts.
    view = finder.findRequiredView(source, R.id.tv_jsConsLitter, "field 'tv_jsConsLitter'");
    target.tv_jsConsLitter = finder.castView(view, R.id.tv_jsConsLitter, "field 'tv_jsConsLitter'");
    view = finder.findRequiredView(source, R.id.tv_baseLitter2, "field 'tv_baseLitter2'");
    target.tv_baseLitter2 = finder.castView(view, R.id.tv_baseLitter2, "field 'tv_baseLitter2'");
    view = finder.findRequiredView(source, R.id.tv_jsConsAmt, "field 'tv_jsConsAmt'");
    target.tv_jsConsAmt = finder.castView(view, R.id.tv_jsConsAmt, "field 'tv_jsConsAmt'");
    view = finder.findRequiredView(source, R.id.tv_prefeAmt2, "field 'tv_prefeAmt2'");
    target.tv_prefeAmt2 = finder.castView(view, R.id.tv_prefeAmt2, "field 'tv_prefeAmt2'");
    view = finder.findRequiredView(source, R.id.tv_jsConsRate, "field 'tv_jsConsRate'");
    target.tv_jsConsRate = finder.castView(view, R.id.tv_jsConsRate, "field 'tv_jsConsRate'");
    view = finder.findRequiredView(source, R.id.tv_baseConsRate, "field 'tv_baseConsRate'");
    target.tv_baseConsRate = finder.castView(view, R.id.tv_baseConsRate, "field 'tv_baseConsRate'");
    view = finder.findRequiredView(source, R.id.tv_isGetRedEnvelopeStr2, "field 'tv_isGetRedEnvelopeStr2'");
    target.tv_isGetRedEnvelopeStr2 = finder.castView(view, R.id.tv_isGetRedEnvelopeStr2, "field 'tv_isGetRedEnvelopeStr2'");
    // Cast to ListView. getView gives it a fresh adapter and recomputes its height when card data
    // exists.
    view = finder.findRequiredView(source, R.id.list_rebateAmtDtJsonArr, "field 'list_rebateAmtDtJsonArr'");
    target.list_rebateAmtDtJsonArr = finder.castView(view, R.id.list_rebateAmtDtJsonArr, "field 'list_rebateAmtDtJsonArr'");
    view = finder.findRequiredView(source, R.id.iv_baseLitter2, "field 'iv_baseLitter2'");
    target.iv_baseLitter2 = finder.castView(view, R.id.iv_baseLitter2, "field 'iv_baseLitter2'");
    view = finder.findRequiredView(source, R.id.iv_isGetRedEnvelopeStr2, "field 'iv_isGetRedEnvelopeStr2'");
    target.iv_isGetRedEnvelopeStr2 = finder.castView(view, R.id.iv_isGetRedEnvelopeStr2, "field 'iv_isGetRedEnvelopeStr2'");
    view = finder.findRequiredView(source, R.id.iv_baseConsRate2, "field 'iv_baseConsRate2'");
    target.iv_baseConsRate2 = finder.castView(view, R.id.iv_baseConsRate2, "field 'iv_baseConsRate2'");
    // The last five views belong to the reach-standard detail panel.
    view = finder.findRequiredView(source, R.id.tv_jiangsuCyL, "field 'tv_jiangsuCyL'");
    target.tv_jiangsuCyL = finder.castView(view, R.id.tv_jiangsuCyL, "field 'tv_jiangsuCyL'");
    view = finder.findRequiredView(source, R.id.tv_jiangsuCyAmount, "field 'tv_jiangsuCyAmount'");
    target.tv_jiangsuCyAmount = finder.castView(view, R.id.tv_jiangsuCyAmount, "field 'tv_jiangsuCyAmount'");
    view = finder.findRequiredView(source, R.id.tv_prefeAmt3, "field 'tv_prefeAmt3'");
    target.tv_prefeAmt3 = finder.castView(view, R.id.tv_prefeAmt3, "field 'tv_prefeAmt3'");
    view = finder.findRequiredView(source, R.id.tv_isGetRedEnvelopeStr3, "field 'tv_isGetRedEnvelopeStr3'");
    target.tv_isGetRedEnvelopeStr3 = finder.castView(view, R.id.tv_isGetRedEnvelopeStr3, "field 'tv_isGetRedEnvelopeStr3'");
    view = finder.findRequiredView(source, R.id.iv_isGetRedEnvelopeStr3, "field 'iv_isGetRedEnvelopeStr3'");
    target.iv_isGetRedEnvelopeStr3 = finder.castView(view, R.id.iv_isGetRedEnvelopeStr3, "field 'iv_isGetRedEnvelopeStr3'");
  }

  /**
   * Clears every field that bind set, in the same order, so the holder no longer keeps the row's
   * views reachable after unbinding. It does not touch the views themselves or their click
   * listeners.
   */
  @Override public void unbind(T target) {
    target.txt_discount_name = null;
    target.txt_card_no = null;
    target.txt_rebate_money = null;
    target.txt_service_fee = null;
    target.txt_inner_rate = null;
    target.img_some_question_blue = null;
    target.txt_rate_desc = null;
    target.txt_pay_fee = null;
    target.txt_not_pay = null;
    target.img_pay_fee = null;
    target.ll_rebate_detail_open = null;
    target.ll_rebate_fix_detail = null;
    target.ll_rebate_incre_detail = null;
    target.ll_rebate_reach_detail = null;
    target.tv_close_fix_detail = null;
    target.tv_close_incre_detail = null;
    target.tv_close_reach_detail = null;
    target.tv_fixLitter = null;
    target.tv_baseLitter1 = null;
    target.tv_fixAmt = null;
    target.tv_prefeAmt1 = null;
    target.tv_rebatePercent = null;
    target.tv_isGetRedEnvelopeStr1 = null;
    target.iv_baseLitter1 = null;
    target.iv_isGetRedEnvelopeStr1 = null;
    target.tv_jsConsLitter = null;
    target.tv_baseLitter2 = null;
    target.tv_jsConsAmt = null;
    target.tv_prefeAmt2 = null;
    target.tv_jsConsRate = null;
    target.tv_baseConsRate = null;
    target.tv_isGetRedEnvelopeStr2 = null;
    target.list_rebateAmtDtJsonArr = null;
    target.iv_baseLitter2 = null;
    target.iv_isGetRedEnvelopeStr2 = null;
    target.iv_baseConsRate2 = null;
    target.tv_jiangsuCyL = null;
    target.tv_jiangsuCyAmount = null;
    target.tv_prefeAmt3 = null;
    target.tv_isGetRedEnvelopeStr3 = null;
    target.iv_isGetRedEnvelopeStr3 = null;
  }
}
