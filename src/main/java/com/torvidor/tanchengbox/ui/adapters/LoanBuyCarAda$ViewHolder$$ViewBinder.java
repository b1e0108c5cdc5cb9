/*
 * Fills the eight view fields of a LoanBuyCarAda row holder from an inflated loan car row, and
 * nulls them again. bind finds each id in the source view, casts it to the field's type and stores
 * it. unbind clears every field the same way.
 */
package com.torvidor.tanchengbox.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class LoanBuyCarAda$ViewHolder$$ViewBinder<T extends LoanBuyCarAda.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a missing id fails at bind time, and the quoted field name is
     * used in the error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_tuangou_cheliang, "field 'tvTuangouCheliang'");
        target.tvTuangouCheliang = finder.castView(view, R.id.tv_tuangou_cheliang, "field 'tvTuangouCheliang'");
        view = finder.findRequiredView(source, R.id.tv_new_price, "field 'tvNewPrice'");
        target.tvNewPrice = finder.castView(view, R.id.tv_new_price, "field 'tvNewPrice'");
        view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
        target.tvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
        view = finder.findRequiredView(source, R.id.tv_people_num, "field 'tvPeopleNum'");
        target.tvPeopleNum = finder.castView(view, R.id.tv_people_num, "field 'tvPeopleNum'");
        view = finder.findRequiredView(source, R.id.tv_day_num, "field 'tvDayNum'");
        target.tvDayNum = finder.castView(view, R.id.tv_day_num, "field 'tvDayNum'");
        // btnApply is a TextView field, so the cast here only needs the view to be a TextView.
        view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply'");
        target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'");
        view = finder.findRequiredView(source, R.id.img_loan_buy, "field 'imgLoanBuy'");
        target.imgLoanBuy = finder.castView(view, R.id.img_loan_buy, "field 'imgLoanBuy'");
        // The id tv_loan_buy feeds the field tv_Loan_Description. The names differ, so keep this
        // pairing when renaming either one.
        view = finder.findRequiredView(source, R.id.tv_loan_buy, "field 'tv_Loan_Description'");
        target.tv_Loan_Description = finder.castView(view, R.id.tv_loan_buy, "field 'tv_Loan_Description'");
    }

    @Override
    public void unbind(T target) {
        target.tvTuangouCheliang = null;
        target.tvNewPrice = null;
        target.tvOldPrice = null;
        target.tvPeopleNum = null;
        target.tvDayNum = null;
        target.btnApply = null;
        target.imgLoanBuy = null;
        target.tv_Loan_Description = null;
    }
}
