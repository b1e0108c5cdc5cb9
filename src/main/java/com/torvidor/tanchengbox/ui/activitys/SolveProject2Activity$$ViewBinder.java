/*
 * Binds the toolbar, solution text and answer radio group of the solution screen into
 * SolveProject2Activity fields and nulls them on unbind. A missing view makes findRequiredView
 * fail with the quoted field name.
 */
package com.torvidor.tanchengbox.ui.activitys;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

public class SolveProject2Activity$$ViewBinder<T extends SolveProject2Activity> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.txtContent = finder.castView(finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'"), R.id.txt_content, "field 'txtContent'");
        target.rgSolve = finder.castView(finder.findRequiredView(source, R.id.rg_solve, "field 'rgSolve'"), R.id.rg_solve, "field 'rgSolve'");
    }

    @Override
    public void unbind(T target) {
        // Clears the three fields bind set.
        target.toolbar = null;
        target.txtContent = null;
        target.rgSolve = null;
    }
}
