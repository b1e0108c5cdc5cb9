/*
 * Binds the seven views BindOilCardAct uses: the toolbar with its title and two menu images, the
 * card number and name inputs, and the bind button. Each one is looked up by id in the source and
 * cast to its field's type, and unbind sets them back to null. The activity calls ButterKnife.bind
 * right after setting act_bind_oil_card as its content.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class BindOilCardAct$$ViewBinder<T extends BindOilCardAct> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so all seven ids must be present in the layout; a missing or
        // mismatched view stops binding with the quoted field name in the error.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_menu, "field 'toolbarMenu'");
        target.toolbarMenu = finder.castView(view, R.id.toolbar_menu, "field 'toolbarMenu'");
        view = finder.findRequiredView(source, R.id.toolbar_menu2, "field 'toolbarMenu2'");
        target.toolbarMenu2 = finder.castView(view, R.id.toolbar_menu2, "field 'toolbarMenu2'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.et_card_num, "field 'etCardNum'");
        target.etCardNum = finder.castView(view, R.id.et_card_num, "field 'etCardNum'");
        view = finder.findRequiredView(source, R.id.btn_bind, "field 'btnBind'");
        target.btnBind = finder.castView(view, R.id.btn_bind, "field 'btnBind'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    }

    /**
     * Clears every reference that bind set, so the views are released once the activity unbinds.
     */
    @Override public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbarMenu2 = null;
        target.toolbar = null;
        target.etCardNum = null;
        target.btnBind = null;
        target.etName = null;
    }
}
