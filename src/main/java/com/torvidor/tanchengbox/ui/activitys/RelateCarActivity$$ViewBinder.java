/*
 * Connects RelateCarActivity's nine view fields to the views in its layout and later clears them
 * again. bind looks up each id with findRequiredView, which fails with the quoted field
 * description when the layout has no view with that id. It then casts the found view to the
 * field's declared type. unbind sets the same nine fields back to null.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class RelateCarActivity$$ViewBinder<T extends RelateCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_dismiss, "field 'imgDismiss'");
    target.imgDismiss = finder.castView(view, R.id.img_dismiss, "field 'imgDismiss'");
    view = finder.findRequiredView(source, R.id.ll_explain, "field 'llExplain'");
    target.llExplain = finder.castView(view, R.id.ll_explain, "field 'llExplain'");
    view = finder.findRequiredView(source, R.id.txt_card_no, "field 'txtCardNo'");
    target.txtCardNo = finder.castView(view, R.id.txt_card_no, "field 'txtCardNo'");
    view = finder.findRequiredView(source, R.id.etext_holder, "field 'etextHolder'");
    target.etextHolder = finder.castView(view, R.id.etext_holder, "field 'etextHolder'");
    view = finder.findRequiredView(source, R.id.etext_link_way, "field 'etextLinkWay'");
    target.etextLinkWay = finder.castView(view, R.id.etext_link_way, "field 'etextLinkWay'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.etext_relate_car, "field 'etextRelateCar'");
    target.etextRelateCar = finder.castView(view, R.id.etext_relate_car, "field 'etextRelateCar'");
    view = finder.findRequiredView(source, R.id.img_jiantou, "field 'imgJiantou'");
    target.imgJiantou = finder.castView(view, R.id.img_jiantou, "field 'imgJiantou'");
    view = finder.findRequiredView(source, R.id.ll_relate_car, "field 'llRelateCar'");
    target.llRelateCar = finder.castView(view, R.id.ll_relate_car, "field 'llRelateCar'");
  }

  @Override
  public void unbind(T target) {
    target.imgDismiss = null;
    target.llExplain = null;
    target.txtCardNo = null;
    target.etextHolder = null;
    target.etextLinkWay = null;
    target.btnConfirm = null;
    target.etextRelateCar = null;
    target.imgJiantou = null;
    target.llRelateCar = null;
  }
}
