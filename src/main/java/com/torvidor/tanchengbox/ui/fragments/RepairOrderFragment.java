package com.torvidor.tanchengbox.ui.fragments;

/**
 * 开发票--维修 tab: repair orders without an invoice; same list as the renewal tab.
 */
public class RepairOrderFragment extends RenewOrderFragment {

    @Override
    protected int businessType() {
        return 3;
    }
}
