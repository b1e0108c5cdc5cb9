/*
 * Connects CardManageFragment's toolbar, title and three card buttons to the views of a layout,
 * and clears those references again. ButterKnife.bind in the fragment's onCreateView leads to
 * bind, which looks up each id in the source view, and ButterKnife.unbind in onDestroyView leads
 * to unbind.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class CardManageFragment$$ViewBinder<T extends CardManageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text if the id is absent, and castView fails
    // the same way if the view is not of the cast type, so a layout missing any of these five ids
    // stops binding.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.btn_pass_card_manage, "field 'btnPassCardManage'");
    target.btnPassCardManage = (Button) finder.castView(view, R.id.btn_pass_card_manage, "field 'btnPassCardManage'");
    view = finder.findRequiredView(source, R.id.btn_oil_card_manage, "field 'btnOilCardManage'");
    target.btnOilCardManage = (Button) finder.castView(view, R.id.btn_oil_card_manage, "field 'btnOilCardManage'");
    view = finder.findRequiredView(source, R.id.btn_sutong_card, "field 'mBtnSutongCard'");
    target.mBtnSutongCard = (Button) finder.castView(view, R.id.btn_sutong_card, "field 'mBtnSutongCard'");
  }

  @Override
  public void unbind(T target) {
    // After this the fragment holds none of its old views, and every field stays null until the
    // next bind.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.btnPassCardManage = null;
    target.btnOilCardManage = null;
    target.mBtnSutongCard = null;
  }
}
