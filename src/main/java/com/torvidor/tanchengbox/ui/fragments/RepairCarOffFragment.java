package com.torvidor.tanchengbox.ui.fragments;

/**
 * 维修--离线车辆: the same list for offline cars, showing how long each has been offline.
 */
public class RepairCarOffFragment extends RepairCarOnFragment {

    @Override
    protected String status() {
        return "离线";
    }
}
