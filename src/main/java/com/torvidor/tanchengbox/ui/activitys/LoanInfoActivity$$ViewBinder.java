/*
 * Connects the six form and text fields of LoanInfoActivity to views in its layout and clears them
 * again. bind finds each view by resource ID through the finder, failing with the quoted field
 * description if one is missing, then casts it to the field's type; unbind nulls all six.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class LoanInfoActivity$$ViewBinder<T extends LoanInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups need the activity's content view to be set before ButterKnife.bind is called.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etext_loan_name, "field 'etextLoanName'");
    target.etextLoanName = finder.castView(view, R.id.etext_loan_name, "field 'etextLoanName'");
    view = finder.findRequiredView(source, R.id.etext_loan_tel, "field 'etextLoanTel'");
    target.etextLoanTel = finder.castView(view, R.id.etext_loan_tel, "field 'etextLoanTel'");
    view = finder.findRequiredView(source, R.id.etext_loan_company, "field 'etextLoanCompany'");
    target.etextLoanCompany = finder.castView(view, R.id.etext_loan_company, "field 'etextLoanCompany'");
    view = finder.findRequiredView(source, R.id.etext_loan_company_info, "field 'etextLoanCompanyInfo'");
    target.etextLoanCompanyInfo = finder.castView(view, R.id.etext_loan_company_info, "field 'etextLoanCompanyInfo'");
    view = finder.findRequiredView(source, R.id.commits, "field 'commits'");
    target.commits = finder.castView(view, R.id.commits, "field 'commits'");
    view = finder.findRequiredView(source, R.id.txt_loan_info_content, "field 'txtLoanInfoContent'");
    target.txtLoanInfoContent = finder.castView(view, R.id.txt_loan_info_content, "field 'txtLoanInfoContent'");
  }

  /**
   * Clears the same six fields that bind sets, in the same order.
   */
  @Override public void unbind(T target) {
    target.etextLoanName = null;
    target.etextLoanTel = null;
    target.etextLoanCompany = null;
    target.etextLoanCompanyInfo = null;
    target.commits = null;
    target.txtLoanInfoContent = null;
  }
}
