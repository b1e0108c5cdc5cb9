/*
 * Binds the views of a ChooseWarnActivity layout to its fields through ButterKnife. bind looks up
 * each required view by id, casts it to the field's declared type (seven CheckBoxes, an
 * ImageButton and a Button) and assigns it. unbind sets those same nine fields back to null so the
 * activity stops referencing its views. Each id and field here must stay in step with the
 * activity's @Bind annotations, and the quoted string passed with each lookup names the field when
 * a lookup fails.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ChooseWarnActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.ChooseWarnActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: a missing id or a view of the wrong type stops binding at that
   * field, so all nine views must be present in source.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_youliang, "field 'cbYouliang'");
    target.cbYouliang = (CheckBox) finder.castView(view, R.id.cb_youliang, "field 'cbYouliang'");
    view = finder.findRequiredView(source, R.id.cb_yue_buzu, "field 'cbYueBuzu'");
    target.cbYueBuzu = (CheckBox) finder.castView(view, R.id.cb_yue_buzu, "field 'cbYueBuzu'");
    view = finder.findRequiredView(source, R.id.cb_weizhang, "field 'cbWeizhang'");
    target.cbWeizhang = (CheckBox) finder.castView(view, R.id.cb_weizhang, "field 'cbWeizhang'");
    view = finder.findRequiredView(source, R.id.cb_zaixian, "field 'cbZaixian'");
    target.cbZaixian = (CheckBox) finder.castView(view, R.id.cb_zaixian, "field 'cbZaixian'");
    view = finder.findRequiredView(source, R.id.cb_dingdan, "field 'cbDingdan'");
    target.cbDingdan = (CheckBox) finder.castView(view, R.id.cb_dingdan, "field 'cbDingdan'");
    view = finder.findRequiredView(source, R.id.cb_daoqi, "field 'cbDaoqi'");
    target.cbDaoqi = (CheckBox) finder.castView(view, R.id.cb_daoqi, "field 'cbDaoqi'");
    view = finder.findRequiredView(source, R.id.cb_lixian, "field 'cbLixian'");
    target.cbLixian = (CheckBox) finder.castView(view, R.id.cb_lixian, "field 'cbLixian'");
    view = finder.findRequiredView(source, R.id.imgbtn_back, "field 'imgbtnBack'");
    target.imgbtnBack = (ImageButton) finder.castView(view, R.id.imgbtn_back, "field 'imgbtnBack'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  /**
   * Clears every field set in bind, so the activity must not touch these views after unbinding.
   */
  @Override public void unbind(T target) {
    target.cbYouliang = null;
    target.cbYueBuzu = null;
    target.cbWeizhang = null;
    target.cbZaixian = null;
    target.cbDingdan = null;
    target.cbDaoqi = null;
    target.cbLixian = null;
    target.imgbtnBack = null;
    target.btnConfirm = null;
  }
}
