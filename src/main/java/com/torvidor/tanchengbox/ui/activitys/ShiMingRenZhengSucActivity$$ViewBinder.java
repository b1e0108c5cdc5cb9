/*
 * Binds and releases the six views of the real-name certification result screen. bind looks up
 * each id in the source through the Finder and stores the view in the activity's package-visible
 * field; a missing view makes findRequiredView fail, with the quoted field name in the message.
 * unbind nulls the same fields, so the activity stops referencing its views after teardown.
 */
package com.torvidor.tanchengbox.ui.activitys;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class ShiMingRenZhengSucActivity$$ViewBinder<T extends ShiMingRenZhengSucActivity> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every field assigned here must be declared in ShiMingRenZhengSucActivity without private
        // access, since this class writes to it directly.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.et_name = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
        target.et_card = finder.castView(finder.findRequiredView(source, R.id.et_card, "field 'et_card'"), R.id.et_card, "field 'et_card'");
        target.et_bank = finder.castView(finder.findRequiredView(source, R.id.et_bank, "field 'et_bank'"), R.id.et_bank, "field 'et_bank'");
        target.et_phone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
        target.tv_bank = finder.castView(finder.findRequiredView(source, R.id.tv_bank, "field 'tv_bank'"), R.id.tv_bank, "field 'tv_bank'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind filled.
        target.toolbar = null;
        target.et_name = null;
        target.et_card = null;
        target.et_bank = null;
        target.et_phone = null;
        target.tv_bank = null;
    }
}
