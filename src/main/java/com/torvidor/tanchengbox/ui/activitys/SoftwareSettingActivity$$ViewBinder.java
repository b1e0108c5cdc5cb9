/*
 * Binds the two clickable rows of the software settings screen into SoftwareSettingActivity fields
 * and nulls them on unbind. A missing view makes findRequiredView fail with the quoted field name.
 */
package com.torvidor.tanchengbox.ui.activitys;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SoftwareSettingActivity$$ViewBinder<T extends SoftwareSettingActivity> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.llayoutSoftwareRefresh = finder.castView(finder.findRequiredView(source, R.id.llayout_software_refresh, "field 'llayoutSoftwareRefresh'"), R.id.llayout_software_refresh, "field 'llayoutSoftwareRefresh'");
        target.llayoutSoftwareTime = finder.castView(finder.findRequiredView(source, R.id.llayout_software_time, "field 'llayoutSoftwareTime'"), R.id.llayout_software_time, "field 'llayoutSoftwareTime'");
    }

    @Override
    public void unbind(T target) {
        // Clears both rows that bind set.
        target.llayoutSoftwareRefresh = null;
        target.llayoutSoftwareTime = null;
    }
}
