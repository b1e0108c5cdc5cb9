/*
 * Binds the ten views of the points-mall screen onto PointsMallActivity fields and sends clicks
 * from four container rows to its onViewClicked. ButterKnife.bind finds this class by name and
 * calls bind once after the layout is set; unbind clears every field it set.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

public class PointsMallActivity$$ViewBinder<T extends PointsMallActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the quoted field, if the id is absent from the inflated layout,
    // so all ten ids are required.
    view = finder.findRequiredView(source, R.id.lv_point, "field 'lvPoint'");
    target.lvPoint = finder.castView(view, R.id.lv_point, "field 'lvPoint'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
    // The wallet-transfer row, the two tab rows and the total-points row share one handler that
    // switches on the view id. The debouncing listener drops a repeat click that lands before the
    // first is processed.
    view = finder.findRequiredView(source, R.id.ll_auction_to_wallet, "field 'llAuctionToWallet' and method 'onViewClicked'");
    target.llAuctionToWallet = finder.castView(view, R.id.ll_auction_to_wallet, "field 'llAuctionToWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_can, "field 'tvCan'");
    target.tvCan = finder.castView(view, R.id.tv_can, "field 'tvCan'");
    view = finder.findRequiredView(source, R.id.ll_can, "field 'llCan' and method 'onViewClicked'");
    target.llCan = finder.castView(view, R.id.ll_can, "field 'llCan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_has, "field 'tvHas'");
    // No cast is needed here because the tvHas field is declared as a plain View, so any view type
    // under that id is accepted.
    target.tvHas = view;
    view = finder.findRequiredView(source, R.id.ll_has, "field 'llHas' and method 'onViewClicked'");
    target.llHas = finder.castView(view, R.id.ll_has, "field 'llHas'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_point, "field 'tvTotalPoint'");
    target.tvTotalPoint = finder.castView(view, R.id.tv_total_point, "field 'tvTotalPoint'");
    view = finder.findRequiredView(source, R.id.ll_total_point, "field 'llTotalPoint' and method 'onViewClicked'");
    target.llTotalPoint = finder.castView(view, R.id.ll_total_point, "field 'llTotalPoint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flPoint gets no listener; the activity only changes its visibility.
    view = finder.findRequiredView(source, R.id.fl_point, "field 'flPoint'");
    target.flPoint = finder.castView(view, R.id.fl_point, "field 'flPoint'");
  }

  @Override public void unbind(T target) {
    target.lvPoint = null;
    target.swipeRefresh = null;
    target.llAuctionToWallet = null;
    target.tvCan = null;
    target.llCan = null;
    target.tvHas = null;
    target.llHas = null;
    target.tvTotalPoint = null;
    target.llTotalPoint = null;
    target.flPoint = null;
  }
}
