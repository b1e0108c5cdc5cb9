/*
 * Connects a CarInfoActivity to the views in its layout through ButterKnife's ViewBinder contract.
 * bind looks up each view by resource id in the given source and stores it, cast to the field's
 * declared type, in a package-visible field of the activity. unbind clears the same 24 fields.
 * CarInfoActivity calls ButterKnife.bind(this) after setContentView, so the layout is already
 * inflated when bind runs. Every listener setup and display update in the activity relies on these
 * fields being filled first.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * The type parameter lets this binder serve CarInfoActivity or any subclass, because every field
 * it writes is declared on CarInfoActivity.
 */
public class CarInfoActivity$$ViewBinder<T extends CarInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup. Each pair of lines first calls findRequiredView,
    // which throws an exception naming the quoted field if the id is absent from the source. It
    // then calls castView, which throws the same way if the view is not of the field's type. A
    // layout missing any of these ids therefore stops binding at that id.
    View view;
    // In this run each text view is followed by the row layout that holds it. The activity fills
    // the text views and sets click listeners on four of the rows.
    view = finder.findRequiredView(source, R.id.txt_car_info_weizhi, "field 'txtCarInfoWeizhi'");
    target.txtCarInfoWeizhi = finder.castView(view, R.id.txt_car_info_weizhi, "field 'txtCarInfoWeizhi'");
    view = finder.findRequiredView(source, R.id.llayout_car_info_weizhi, "field 'llayoutCarInfoWeizhi'");
    target.llayoutCarInfoWeizhi = finder.castView(view, R.id.llayout_car_info_weizhi, "field 'llayoutCarInfoWeizhi'");
    view = finder.findRequiredView(source, R.id.txt_car_info_yue, "field 'txtCarInfoYue'");
    target.txtCarInfoYue = finder.castView(view, R.id.txt_car_info_yue, "field 'txtCarInfoYue'");
    view = finder.findRequiredView(source, R.id.llayout_car_info_youka_yue, "field 'llayoutCarInfoYoukaYue'");
    target.llayoutCarInfoYoukaYue = finder.castView(view, R.id.llayout_car_info_youka_yue, "field 'llayoutCarInfoYoukaYue'");
    view = finder.findRequiredView(source, R.id.txt_car_info_oil_yu, "field 'txtCarInfoOilYu'");
    target.txtCarInfoOilYu = finder.castView(view, R.id.txt_car_info_oil_yu, "field 'txtCarInfoOilYu'");
    view = finder.findRequiredView(source, R.id.llayout_car_info_oil_yu, "field 'llayoutCarInfoOilYu'");
    target.llayoutCarInfoOilYu = finder.castView(view, R.id.llayout_car_info_oil_yu, "field 'llayoutCarInfoOilYu'");
    view = finder.findRequiredView(source, R.id.txt_car_info_time, "field 'txtCarInfoTime'");
    target.txtCarInfoTime = finder.castView(view, R.id.txt_car_info_time, "field 'txtCarInfoTime'");
    view = finder.findRequiredView(source, R.id.llayout_car_info_time, "field 'llayoutCarInfoTime'");
    target.llayoutCarInfoTime = finder.castView(view, R.id.llayout_car_info_time, "field 'llayoutCarInfoTime'");
    view = finder.findRequiredView(source, R.id.txt_car_info_toutou_num, "field 'txtCarInfoToutouNum'");
    target.txtCarInfoToutouNum = finder.castView(view, R.id.txt_car_info_toutou_num, "field 'txtCarInfoToutouNum'");
    view = finder.findRequiredView(source, R.id.llayout_car_info_touyou, "field 'llayoutCarInfoTouyou'");
    target.llayoutCarInfoTouyou = finder.castView(view, R.id.llayout_car_info_touyou, "field 'llayoutCarInfoTouyou'");
    view = finder.findRequiredView(source, R.id.txt_car_info_youka_jy_num, "field 'txtCarInfoYoukaJyNum'");
    target.txtCarInfoYoukaJyNum = finder.castView(view, R.id.txt_car_info_youka_jy_num, "field 'txtCarInfoYoukaJyNum'");
    view = finder.findRequiredView(source, R.id.llayout_car_info_youka_jy_num, "field 'llayoutCarInfoYoukaJyNum'");
    target.llayoutCarInfoYoukaJyNum = finder.castView(view, R.id.llayout_car_info_youka_jy_num, "field 'llayoutCarInfoYoukaJyNum'");
    view = finder.findRequiredView(source, R.id.txt_car_info_yougan_jy_num, "field 'txtCarInfoYouganJyNum'");
    target.txtCarInfoYouganJyNum = finder.castView(view, R.id.txt_car_info_yougan_jy_num, "field 'txtCarInfoYouganJyNum'");
    view = finder.findRequiredView(source, R.id.llayout_car_info_yougan_jy_num, "field 'llayoutCarInfoYouganJyNum'");
    target.llayoutCarInfoYouganJyNum = finder.castView(view, R.id.llayout_car_info_yougan_jy_num, "field 'llayoutCarInfoYouganJyNum'");
    view = finder.findRequiredView(source, R.id.txt_car_info_chaosu_num, "field 'txtCarInfoChaosuNum'");
    target.txtCarInfoChaosuNum = finder.castView(view, R.id.txt_car_info_chaosu_num, "field 'txtCarInfoChaosuNum'");
    view = finder.findRequiredView(source, R.id.llayout_car_info_chaosu, "field 'llayoutCarInfoChaosu'");
    target.llayoutCarInfoChaosu = finder.castView(view, R.id.llayout_car_info_chaosu, "field 'llayoutCarInfoChaosu'");
    view = finder.findRequiredView(source, R.id.txt_car_info_chaoshi_num, "field 'txtCarInfoChaoshiNum'");
    target.txtCarInfoChaoshiNum = finder.castView(view, R.id.txt_car_info_chaoshi_num, "field 'txtCarInfoChaoshiNum'");
    view = finder.findRequiredView(source, R.id.llayout_car_info_tingche, "field 'llayoutCarInfoTingche'");
    target.llayoutCarInfoTingche = finder.castView(view, R.id.llayout_car_info_tingche, "field 'llayoutCarInfoTingche'");
    // These are the two editable fields for the driver name and the vehicle nickname. The activity
    // pre-fills them from the loaded details and watches them for edits.
    view = finder.findRequiredView(source, R.id.etext_car_info_diver, "field 'etextCarInfoDiver'");
    target.etextCarInfoDiver = finder.castView(view, R.id.etext_car_info_diver, "field 'etextCarInfoDiver'");
    view = finder.findRequiredView(source, R.id.etext_car_info_car_name, "field 'etextCarInfoCarName'");
    target.etextCarInfoCarName = finder.castView(view, R.id.etext_car_info_car_name, "field 'etextCarInfoCarName'");
    // This is the save button, which the activity enables once either editable field changes.
    view = finder.findRequiredView(source, R.id.save, "field 'save'");
    target.save = finder.castView(view, R.id.save, "field 'save'");
    // These three labels are recoloured by the activity, together with their counts, when the
    // steal-alarm count is zero.
    view = finder.findRequiredView(source, R.id.likeTouyou, "field 'likeTouyou'");
    target.likeTouyou = finder.castView(view, R.id.likeTouyou, "field 'likeTouyou'");
    view = finder.findRequiredView(source, R.id.likeJiayou, "field 'likeJiayou'");
    target.likeJiayou = finder.castView(view, R.id.likeJiayou, "field 'likeJiayou'");
    view = finder.findRequiredView(source, R.id.likYouGan, "field 'likYouGan'");
    target.likYouGan = finder.castView(view, R.id.likYouGan, "field 'likYouGan'");
  }

  /**
   * Drops every reference that bind stored, in the same order, so the activity holds no views
   * after unbinding. Listeners that the activity attached to those views are not touched.
   */
  @Override
  public void unbind(T target) {
    target.txtCarInfoWeizhi = null;
    target.llayoutCarInfoWeizhi = null;
    target.txtCarInfoYue = null;
    target.llayoutCarInfoYoukaYue = null;
    target.txtCarInfoOilYu = null;
    target.llayoutCarInfoOilYu = null;
    target.txtCarInfoTime = null;
    target.llayoutCarInfoTime = null;
    target.txtCarInfoToutouNum = null;
    target.llayoutCarInfoTouyou = null;
    target.txtCarInfoYoukaJyNum = null;
    target.llayoutCarInfoYoukaJyNum = null;
    target.txtCarInfoYouganJyNum = null;
    target.llayoutCarInfoYouganJyNum = null;
    target.txtCarInfoChaosuNum = null;
    target.llayoutCarInfoChaosu = null;
    target.txtCarInfoChaoshiNum = null;
    target.llayoutCarInfoTingche = null;
    target.etextCarInfoDiver = null;
    target.etextCarInfoCarName = null;
    target.save = null;
    target.likeTouyou = null;
    target.likeJiayou = null;
    target.likYouGan = null;
  }
}
