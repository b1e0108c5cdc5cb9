/*
 * Fills JXImmePayActivity's WebView and back text by a required lookup of each resource id in the
 * source, cast to the field types. unbind sets both fields back to null.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class JXImmePayActivity$$ViewBinder<T extends JXImmePayActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.webWapPay=finder.castView((View)finder.findRequiredView(source,R.id.web_wap_pay,"field 'webWapPay'"),R.id.web_wap_pay,"field 'webWapPay'");
        target.txtBack=finder.castView((View)finder.findRequiredView(source,R.id.txt_back,"field 'txtBack'"),R.id.txt_back,"field 'txtBack'");
    }

    @Override
    public void unbind(T target) {
        target.webWapPay=null;
        target.txtBack=null;
    }
}
