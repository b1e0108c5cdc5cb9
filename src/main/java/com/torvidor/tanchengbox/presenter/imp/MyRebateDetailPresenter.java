/*
 * Declares one presenter call that requests rebate detail by integer id.
 */
package com.torvidor.tanchengbox.presenter.imp;

public interface MyRebateDetailPresenter {
    void getRebateDetail(int id);
}
