/*
 * Binds the views of the AddSubCard2Activity layout to that activity's fields and connects the
 * confirm button's click to it, as a ButterKnife ViewBinder. bind looks up each view by id in
 * source, casts it to the field's type and assigns it to target. unbind clears those same fields
 * again. bind must run before the activity reads any of these fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class AddSubCard2Activity$$ViewBinder<T extends AddSubCard2Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted description in its message, if the layout lacks the
    // id, so every id below must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.txt_card_no, "field 'txtCardNo'");
    target.txtCardNo = finder.castView(view, R.id.txt_card_no, "field 'txtCardNo'");
    view = finder.findRequiredView(source, R.id.lv, "field 'listSubCard'");
    target.listSubCard = finder.castView(view, R.id.lv, "field 'listSubCard'");
    view = finder.findRequiredView(source, R.id.img_no_data, "field 'imgNoData'");
    target.imgNoData = finder.castView(view, R.id.img_no_data, "field 'imgNoData'");
    view = finder.findRequiredView(source, R.id.txt_no_content, "field 'txtNoContent'");
    target.txtNoContent = finder.castView(view, R.id.txt_no_content, "field 'txtNoContent'");
    view = finder.findRequiredView(source, R.id.sview, "field 'sView'");
    target.sView = finder.castView(view, R.id.sview, "field 'sView'");
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = finder.castView(view, R.id.srl, "field 'srl'");
    view = finder.findRequiredView(source, R.id.edt_parameter, "field 'edtParameter'");
    target.edtParameter = finder.castView(view, R.id.edt_parameter, "field 'edtParameter'");
    // The description names both the field and the method because this one view is stored in a
    // field and also gets a click listener.
    view = finder.findRequiredView(source, R.id.txt_confirm, "field 'txtConfirm' and method 'onViewClicked'");
    target.txtConfirm = finder.castView(view, R.id.txt_confirm, "field 'txtConfirm'");
    // DebouncingOnClickListener collapses clicks that arrive together into one call, so a quick
    // double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls each field that bind assigned. The click listener stays attached to the view itself.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.txtCardNo = null;
    target.listSubCard = null;
    target.imgNoData = null;
    target.txtNoContent = null;
    target.sView = null;
    target.srl = null;
    target.edtParameter = null;
    target.txtConfirm = null;
  }
}
