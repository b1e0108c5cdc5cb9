/*
 * Copies the four tab controls of the oil card screen from the inflated layout into the activity's
 * fields, and clears them again. bind looks up each id through the finder and casts the view to
 * the field's widget type; unbind sets the same four fields to null, so the target no longer holds
 * these views.
 */
package com.torvidor.tanchengbox.module.home.oilCard.root;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class OilCardActivity$$ViewBinder<T extends OilCardActivity> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView throws an exception naming the field when the id is absent, and
        // castView throws when the view has another type, so the layout must contain all four ids.
        target.rgroup_oil_card_activity_controller = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rgroup_oil_card_activity_controller, "field 'rgroup_oil_card_activity_controller'"), R.id.rgroup_oil_card_activity_controller, "field 'rgroup_oil_card_activity_controller'");
        target.rbutton_my_card_page = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbutton_my_card_page, "field 'rbutton_my_card_page'"), R.id.rbutton_my_card_page, "field 'rbutton_my_card_page'");
        target.rbutton_my_rebate_page = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbutton_my_rebate_page, "field 'rbutton_my_rebate_page'"), R.id.rbutton_my_rebate_page, "field 'rbutton_my_rebate_page'");
        target.rbutton_consume_analyse = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rbutton_consume_analyse, "field 'rbutton_consume_analyse'"), R.id.rbutton_consume_analyse, "field 'rbutton_consume_analyse'");
    }


    @Override
    public void unbind(T target)
    {
        target.rgroup_oil_card_activity_controller = null;
        target.rbutton_my_card_page = null;
        target.rbutton_my_rebate_page = null;
        target.rbutton_consume_analyse = null;
    }
}
