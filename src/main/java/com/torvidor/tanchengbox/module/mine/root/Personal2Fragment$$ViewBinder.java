/*
 * Copies seventeen views from an inflated layout into a Personal2Fragment's fields and later
 * clears them. bind looks up each view by resource id, casts it to the type of the field it goes
 * into and assigns it. unbind sets those same seventeen fields back to null. The fragment calls
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so these two methods
 * run at those points.
 */
package com.torvidor.tanchengbox.module.mine.root;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Personal2Fragment$$ViewBinder<T extends Personal2Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is a required one: if the layout has no view with the id, findRequiredView throws
   * and names the field in its message, so binding stops at the first missing view. castView
   * infers its target type from the field being assigned, so a view of the wrong class fails
   * there.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_personal_jifen_num, "field 'txtPersonalJifenNum'");
    target.txtPersonalJifenNum = finder.castView(view, R.id.txt_personal_jifen_num, "field 'txtPersonalJifenNum'");
    view = finder.findRequiredView(source, R.id.myScore, "field 'myScore'");
    target.myScore = finder.castView(view, R.id.myScore, "field 'myScore'");
    view = finder.findRequiredView(source, R.id.myBalance, "field 'myBalance'");
    target.myBalance = finder.castView(view, R.id.myBalance, "field 'myBalance'");
    view = finder.findRequiredView(source, R.id.llayout_personal_about_mine, "field 'llayoutPersonalAboutMine'");
    target.llayoutPersonalAboutMine = finder.castView(view, R.id.llayout_personal_about_mine, "field 'llayoutPersonalAboutMine'");
    view = finder.findRequiredView(source, R.id.llayout_personal_login_out, "field 'llayoutPersonalLoginOut'");
    target.llayoutPersonalLoginOut = finder.castView(view, R.id.llayout_personal_login_out, "field 'llayoutPersonalLoginOut'");
    view = finder.findRequiredView(source, R.id.llayout_personal_cust_service, "field 'llayoutPersonalCustService'");
    target.llayoutPersonalCustService = finder.castView(view, R.id.llayout_personal_cust_service, "field 'llayoutPersonalCustService'");
    view = finder.findRequiredView(source, R.id.llayout_coustomer_info, "field 'llayoutCoustomerInfo'");
    target.llayoutCoustomerInfo = finder.castView(view, R.id.llayout_coustomer_info, "field 'llayoutCoustomerInfo'");
    // The field name and the id differ here: the toolbar_set view goes into titleTextView, and the
    // fragment's onClick matches it by R.id.toolbar_set, not by the field name.
    view = finder.findRequiredView(source, R.id.toolbar_set, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.toolbar_set, "field 'titleTextView'");
    view = finder.findRequiredView(source, R.id.accountName, "field 'accountName'");
    target.accountName = finder.castView(view, R.id.accountName, "field 'accountName'");
    view = finder.findRequiredView(source, R.id.customer_phone, "field 'customerPhone'");
    target.customerPhone = finder.castView(view, R.id.customer_phone, "field 'customerPhone'");
    view = finder.findRequiredView(source, R.id.remainMoney, "field 'remainMoney'");
    target.remainMoney = finder.castView(view, R.id.remainMoney, "field 'remainMoney'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.ll_shimingrenzheng, "field 'll_shimingrenzheng'");
    target.ll_shimingrenzheng = finder.castView(view, R.id.ll_shimingrenzheng, "field 'll_shimingrenzheng'");
    view = finder.findRequiredView(source, R.id.tv_shiming, "field 'tv_shiming'");
    target.tv_shiming = finder.castView(view, R.id.tv_shiming, "field 'tv_shiming'");
    // The field ll_companybank is filled from the llayout_company_bank id, and the click handler
    // switches on that id.
    view = finder.findRequiredView(source, R.id.llayout_company_bank, "field 'll_companybank'");
    target.ll_companybank = finder.castView(view, R.id.llayout_company_bank, "field 'll_companybank'");
  }

  /**
   * Clears exactly the fields bind set, in the same order. After this, any fragment code that
   * reads one of these fields gets null, so view updates must not run once the view is destroyed.
   */
  @Override public void unbind(T target) {
    target.txtPersonalJifenNum = null;
    target.myScore = null;
    target.myBalance = null;
    target.llayoutPersonalAboutMine = null;
    target.llayoutPersonalLoginOut = null;
    target.llayoutPersonalCustService = null;
    target.llayoutCoustomerInfo = null;
    target.titleTextView = null;
    target.accountName = null;
    target.customerPhone = null;
    target.remainMoney = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.imgHead = null;
    target.ll_shimingrenzheng = null;
    target.tv_shiming = null;
    target.ll_companybank = null;
  }
}
