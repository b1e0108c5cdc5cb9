/*
 * Binds the views of SubCardDetailActivity's layout to its fields by resource id and releases them
 * again. The bind method looks up each of eleven ids in the source, casts the view to the field's
 * declared type and assigns it. The unbind method nulls the same eleven fields so the activity
 * stops holding view references. Both methods must cover the same field set, so a field added to
 * one belongs in the other.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

/**
 * Generic over the activity type so that subclasses of SubCardDetailActivity can be bound too; it
 * writes the fields directly, which works because they are package-private and this class is in
 * the same package.
 */
public class SubCardDetailActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.SubCardDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls finds a view by id and then casts it to the field's type.
     * findRequiredView fails with the quoted field description if the id is absent, and castView
     * fails the same way if the view has the wrong class.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cardNum, "field 'cardNum'");
        target.cardNum = finder.castView(view, R.id.cardNum, "field 'cardNum'");
        view = finder.findRequiredView(source, R.id.carNum, "field 'carNum'");
        target.carNum = finder.castView(view, R.id.carNum, "field 'carNum'");
        view = finder.findRequiredView(source, R.id.lastMoney, "field 'lastMoney'");
        target.lastMoney = finder.castView(view, R.id.lastMoney, "field 'lastMoney'");
        view = finder.findRequiredView(source, R.id.lastTime, "field 'lastTime'");
        target.lastTime = finder.castView(view, R.id.lastTime, "field 'lastTime'");
        view = finder.findRequiredView(source, R.id.status, "field 'status'");
        target.status = finder.castView(view, R.id.status, "field 'status'");
        view = finder.findRequiredView(source, R.id.lv_add_oil_detail, "field 'lvAddOilDetail'");
        target.lvAddOilDetail = finder.castView(view, R.id.lv_add_oil_detail, "field 'lvAddOilDetail'");
        view = finder.findRequiredView(source, R.id.oil_analyze_sview, "field 'oilAnalyzeSview'");
        target.oilAnalyzeSview = finder.castView(view, R.id.oil_analyze_sview, "field 'oilAnalyzeSview'");
        view = finder.findRequiredView(source, R.id.btn_is_bind, "field 'btnIsBind'");
        target.btnIsBind = finder.castView(view, R.id.btn_is_bind, "field 'btnIsBind'");
        view = finder.findRequiredView(source, R.id.id_swipe_ly, "field 'idSwipeLy'");
        target.idSwipeLy = finder.castView(view, R.id.id_swipe_ly, "field 'idSwipeLy'");
        view = finder.findRequiredView(source, R.id.tv_holder, "field 'tvHolder'");
        target.tvHolder = finder.castView(view, R.id.tv_holder, "field 'tvHolder'");
        view = finder.findRequiredView(source, R.id.tv_link_way, "field 'tvLinkWay'");
        target.tvLinkWay = finder.castView(view, R.id.tv_link_way, "field 'tvLinkWay'");
    }

    /**
     * Clears exactly the fields bound above and does not touch the views themselves.
     */
    @Override public void unbind(T target) {
        target.cardNum = null;
        target.carNum = null;
        target.lastMoney = null;
        target.lastTime = null;
        target.status = null;
        target.lvAddOilDetail = null;
        target.oilAnalyzeSview = null;
        target.btnIsBind = null;
        target.idSwipeLy = null;
        target.tvHolder = null;
        target.tvLinkWay = null;
    }
}
