/*
 * Looks up the six views of a company row by resource id and assigns them to the
 * CompanyInfoAdapter.ViewHolder fields. unbind clears them again.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class CompanyInfoAdapter$ViewHolder$$ViewBinder<T extends CompanyInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups follow the holder's field order, and each one requires its id to exist in source.
   * castView converts each found view to its field's declared type: CheckBox for chkItem,
   * LinearLayout for layoutContent, and TextView for the name, tax id, edit and delete fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chk_item, "field 'chkItem'");
    target.chkItem = finder.castView(view, R.id.chk_item, "field 'chkItem'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.txt_tax_id, "field 'txtTaxId'");
    target.txtTaxId = finder.castView(view, R.id.txt_tax_id, "field 'txtTaxId'");
    view = finder.findRequiredView(source, R.id.txt_edit, "field 'txtEdit'");
    target.txtEdit = finder.castView(view, R.id.txt_edit, "field 'txtEdit'");
    view = finder.findRequiredView(source, R.id.txt_delete, "field 'txtDelete'");
    target.txtDelete = finder.castView(view, R.id.txt_delete, "field 'txtDelete'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
  }

  /**
   * Setting every field to null drops the holder's references to the row views, so they can be
   * released even if the holder itself is still referenced.
   */
  @Override public void unbind(T target) {
    target.chkItem = null;
    target.txtName = null;
    target.txtTaxId = null;
    target.txtEdit = null;
    target.txtDelete = null;
    target.layoutContent = null;
  }
}
