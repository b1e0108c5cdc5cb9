/*
 * Connects HomePageFragment's annotated view fields to the views of its inflated layout, then
 * releases them. bind looks up each id in source through the ButterKnife Finder, casts the found
 * view to the field's declared type and stores it on target. unbind sets the same fields back to
 * null. The fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in
 * onDestroyView, so these fields are non-null only between those two calls.
 */
package com.torvidor.tanchengbox.module.home.root;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.CustomViewPager;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

// Generated code from Butter Knife. Do not modify!
public class HomePageFragment$$ViewBinder<T extends com.torvidor.tanchengbox.module.home.root.HomePageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. findRequiredView throws, with the quoted field description in its
   * message, when source has no view with that id, so a layout missing any of these ids cannot be
   * bound at all. The single local view is reused for each lookup. castView takes its target type
   * from the field it is assigned to, so a mismatch between the layout's view type and the field's
   * type also fails here, at bind time, rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.vp_home, "field 'vpHome'");
    target.vpHome = finder.castView(view, R.id.vp_home, "field 'vpHome'");
    view = finder.findRequiredView(source, R.id.img_dot1, "field 'imgDot1'");
    target.imgDot1 = finder.castView(view, R.id.img_dot1, "field 'imgDot1'");
    view = finder.findRequiredView(source, R.id.img_dot2, "field 'imgDot2'");
    target.imgDot2 = finder.castView(view, R.id.img_dot2, "field 'imgDot2'");
    view = finder.findRequiredView(source, R.id.ll_dot, "field 'llDot'");
    target.llDot = finder.castView(view, R.id.ll_dot, "field 'llDot'");
    // From here on, id and field names differ: swipeRefresh becomes swipeRefreshLayout,
    // llayout_home_content1 becomes xinzhuangLayout, and so on. The pairing follows the @Bind
    // annotations on the fragment, so renaming either side means changing both the annotation and
    // the matching lines here.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.llayout_home_content1, "field 'xinzhuangLayout'");
    target.xinzhuangLayout = finder.castView(view, R.id.llayout_home_content1, "field 'xinzhuangLayout'");
    view = finder.findRequiredView(source, R.id.llayout_home_content2, "field 'xufeiLayout'");
    target.xufeiLayout = finder.castView(view, R.id.llayout_home_content2, "field 'xufeiLayout'");
    view = finder.findRequiredView(source, R.id.llayout_home_content3, "field 'guzhangLayout'");
    target.guzhangLayout = finder.castView(view, R.id.llayout_home_content3, "field 'guzhangLayout'");
    view = finder.findRequiredView(source, R.id.llayout_home_content4, "field 'fapiaoLayout'");
    target.fapiaoLayout = finder.castView(view, R.id.llayout_home_content4, "field 'fapiaoLayout'");
    view = finder.findRequiredView(source, R.id.llayout_home_more, "field 'moreView'");
    target.moreView = finder.castView(view, R.id.llayout_home_more, "field 'moreView'");
    view = finder.findRequiredView(source, R.id.bottomimage1, "field 'bottomimage1'");
    target.bottomimage1 = finder.castView(view, R.id.bottomimage1, "field 'bottomimage1'");
    view = finder.findRequiredView(source, R.id.bottomtitle1, "field 'bottomtitle1'");
    target.bottomtitle1 = finder.castView(view, R.id.bottomtitle1, "field 'bottomtitle1'");
    view = finder.findRequiredView(source, R.id.bottomdetail1, "field 'bottomdetail1'");
    target.bottomdetail1 = finder.castView(view, R.id.bottomdetail1, "field 'bottomdetail1'");
    view = finder.findRequiredView(source, R.id.bottomimage2, "field 'bottomimage2'");
    target.bottomimage2 = finder.castView(view, R.id.bottomimage2, "field 'bottomimage2'");
    view = finder.findRequiredView(source, R.id.bottomtitle2, "field 'bottomtitle2'");
    target.bottomtitle2 = finder.castView(view, R.id.bottomtitle2, "field 'bottomtitle2'");
    view = finder.findRequiredView(source, R.id.bottomdetail2, "field 'bottomdetail2'");
    target.bottomdetail2 = finder.castView(view, R.id.bottomdetail2, "field 'bottomdetail2'");
    view = finder.findRequiredView(source, R.id.bottomimage3, "field 'bottomimage3'");
    target.bottomimage3 = finder.castView(view, R.id.bottomimage3, "field 'bottomimage3'");
    view = finder.findRequiredView(source, R.id.bottomtitle3, "field 'bottomtitle3'");
    target.bottomtitle3 = finder.castView(view, R.id.bottomtitle3, "field 'bottomtitle3'");
    view = finder.findRequiredView(source, R.id.bottomdetail3, "field 'bottomdetail3'");
    target.bottomdetail3 = finder.castView(view, R.id.bottomdetail3, "field 'bottomdetail3'");
    view = finder.findRequiredView(source, R.id.bottomimage4, "field 'bottomimage4'");
    target.bottomimage4 = finder.castView(view, R.id.bottomimage4, "field 'bottomimage4'");
    view = finder.findRequiredView(source, R.id.bottomtitle4, "field 'bottomtitle4'");
    target.bottomtitle4 = finder.castView(view, R.id.bottomtitle4, "field 'bottomtitle4'");
    view = finder.findRequiredView(source, R.id.bottomdetail4, "field 'bottomdetail4'");
    target.bottomdetail4 = finder.castView(view, R.id.bottomdetail4, "field 'bottomdetail4'");
    // The four subcontent containers are bound last. The fragment registers itself as their click
    // listener and maps each one by position to an entry of its goods list.
    view = finder.findRequiredView(source, R.id.llayout_home_subcontent1, "field 'bottomLayout1'");
    target.bottomLayout1 = finder.castView(view, R.id.llayout_home_subcontent1, "field 'bottomLayout1'");
    view = finder.findRequiredView(source, R.id.llayout_home_subcontent2, "field 'bottomLayout2'");
    target.bottomLayout2 = finder.castView(view, R.id.llayout_home_subcontent2, "field 'bottomLayout2'");
    view = finder.findRequiredView(source, R.id.llayout_home_subcontent3, "field 'bottomLayout3'");
    target.bottomLayout3 = finder.castView(view, R.id.llayout_home_subcontent3, "field 'bottomLayout3'");
    view = finder.findRequiredView(source, R.id.llayout_home_subcontent4, "field 'bottomLayout4'");
    target.bottomLayout4 = finder.castView(view, R.id.llayout_home_subcontent4, "field 'bottomLayout4'");
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order, so the fragment keeps no view
   * references after its view is destroyed. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.toolbarTitle = null;
    target.appBarLayout = null;
    target.convenientBanner = null;
    target.vpHome = null;
    target.imgDot1 = null;
    target.imgDot2 = null;
    target.llDot = null;
    target.swipeRefreshLayout = null;
    target.xinzhuangLayout = null;
    target.xufeiLayout = null;
    target.guzhangLayout = null;
    target.fapiaoLayout = null;
    target.moreView = null;
    target.bottomimage1 = null;
    target.bottomtitle1 = null;
    target.bottomdetail1 = null;
    target.bottomimage2 = null;
    target.bottomtitle2 = null;
    target.bottomdetail2 = null;
    target.bottomimage3 = null;
    target.bottomtitle3 = null;
    target.bottomdetail3 = null;
    target.bottomimage4 = null;
    target.bottomtitle4 = null;
    target.bottomdetail4 = null;
    target.bottomLayout1 = null;
    target.bottomLayout2 = null;
    target.bottomLayout3 = null;
    target.bottomLayout4 = null;
  }
}
