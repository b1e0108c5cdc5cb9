/*
 * Connects the online-service layout to the activity's view fields. bind looks up each view by
 * resource id in source through the ButterKnife Finder, casts it to the field's declared type and
 * assigns it to target; unbind sets the same fifteen fields back to null. bind needs the layout to
 * be in place already, which the activity ensures by calling ButterKnife.bind right after
 * setContentView, and the fields hold views only between bind and unbind.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

/**
 * The type parameter lets this binder fill any subclass of OnlineServiceActivity, since it only
 * touches fields declared on that class.
 */
public class OnlineServiceActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.OnlineServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the whole bind when the id is absent from the layout, and the quoted
    // field text is what the failure message names; castView then gives the found view the field's
    // type.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ll_law, "field 'llLaw'");
    target.llLaw = finder.castView(view, R.id.ll_law, "field 'llLaw'");
    view = finder.findRequiredView(source, R.id.ll_break, "field 'llBreak'");
    target.llBreak = finder.castView(view, R.id.ll_break, "field 'llBreak'");
    view = finder.findRequiredView(source, R.id.ll_loan, "field 'llLoan'");
    target.llLoan = finder.castView(view, R.id.ll_loan, "field 'llLoan'");
    view = finder.findRequiredView(source, R.id.ll_pass_card, "field 'llPassCard'");
    target.llPassCard = finder.castView(view, R.id.ll_pass_card, "field 'llPassCard'");
    view = finder.findRequiredView(source, R.id.ll_oil_card, "field 'llOilCard'");
    target.llOilCard = finder.castView(view, R.id.ll_oil_card, "field 'llOilCard'");
    view = finder.findRequiredView(source, R.id.ll_car_location, "field 'llCarLocation'");
    target.llCarLocation = finder.castView(view, R.id.ll_car_location, "field 'llCarLocation'");
    // Seven row layouts are bound but only six question text views follow; llAnswer has no text
    // view field of its own.
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'llAnswer'");
    target.llAnswer = finder.castView(view, R.id.ll_answer, "field 'llAnswer'");
    view = finder.findRequiredView(source, R.id.tv_law_question, "field 'tvLawQuestion'");
    target.tvLawQuestion = finder.castView(view, R.id.tv_law_question, "field 'tvLawQuestion'");
    view = finder.findRequiredView(source, R.id.tv_weizhang_question, "field 'tvWeizhangQuestion'");
    target.tvWeizhangQuestion = finder.castView(view, R.id.tv_weizhang_question, "field 'tvWeizhangQuestion'");
    view = finder.findRequiredView(source, R.id.tv_loan_question, "field 'tvLoanQuestion'");
    target.tvLoanQuestion = finder.castView(view, R.id.tv_loan_question, "field 'tvLoanQuestion'");
    view = finder.findRequiredView(source, R.id.tv_pass_card_question, "field 'tvPassCardQuestion'");
    target.tvPassCardQuestion = finder.castView(view, R.id.tv_pass_card_question, "field 'tvPassCardQuestion'");
    view = finder.findRequiredView(source, R.id.tv_oil_card_question, "field 'tvOilCardQuestion'");
    target.tvOilCardQuestion = finder.castView(view, R.id.tv_oil_card_question, "field 'tvOilCardQuestion'");
    view = finder.findRequiredView(source, R.id.tv_card_location_question, "field 'tvCardLocationQuestion'");
    target.tvCardLocationQuestion = finder.castView(view, R.id.tv_card_location_question, "field 'tvCardLocationQuestion'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order, so the activity stops referring to the
    // old views; reading a field after this gives null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.llLaw = null;
    target.llBreak = null;
    target.llLoan = null;
    target.llPassCard = null;
    target.llOilCard = null;
    target.llCarLocation = null;
    target.llAnswer = null;
    target.tvLawQuestion = null;
    target.tvWeizhangQuestion = null;
    target.tvLoanQuestion = null;
    target.tvPassCardQuestion = null;
    target.tvOilCardQuestion = null;
    target.tvCardLocationQuestion = null;
  }
}
