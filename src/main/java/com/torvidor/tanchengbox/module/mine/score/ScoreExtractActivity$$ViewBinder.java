/*
 * Connects ScoreExtractActivity's layout to its fields. bind looks up each required view by id in
 * the source and casts it into the matching target field. It also attaches debounced click
 * listeners to the card-change area and the main button, and both listeners forward to the
 * activity's onViewClicked. unbind clears the same seven fields that bind filled.
 */
package com.torvidor.tanchengbox.module.mine.score;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvidor.tanchengbox.R;

public class ScoreExtractActivity$$ViewBinder<T extends ScoreExtractActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so every id used
    // here must exist in the layout that was bound.
    view = finder.findRequiredView(source, R.id.cardNumLabel, "field 'cardNumLabel'");
    target.cardNumLabel = finder.castView(view, R.id.cardNumLabel, "field 'cardNumLabel'");
    view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");
    target.nameLabel = finder.castView(view, R.id.nameLabel, "field 'nameLabel'");
    view = finder.findRequiredView(source, R.id.jifenLabel, "field 'jifenLabel'");
    target.jifenLabel = finder.castView(view, R.id.jifenLabel, "field 'jifenLabel'");
    view = finder.findRequiredView(source, R.id.jifenTextField, "field 'jifenTextField'");
    target.jifenTextField = finder.castView(view, R.id.jifenTextField, "field 'jifenTextField'");
    view = finder.findRequiredView(source, R.id.realMoneyLabel, "field 'realMoneyLabel'");
    target.realMoneyLabel = finder.castView(view, R.id.realMoneyLabel, "field 'realMoneyLabel'");
    view = finder.findRequiredView(source, R.id.llayout_changeCard, "field 'changeCard' and method 'onViewClicked'");
    target.changeCard = finder.castView(view, R.id.llayout_changeCard, "field 'changeCard'");
    // Both listeners hand the clicked view to the same method, and onViewClicked tells them apart
    // by view id. The debouncing base class drops rapid repeat clicks, so one tap on the main
    // button starts one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.mainButton, "field 'mainButton' and method 'onViewClicked'");
    target.mainButton = finder.castView(view, R.id.mainButton, "field 'mainButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the activity's references to the views once it is unbound.
    target.cardNumLabel = null;
    target.nameLabel = null;
    target.jifenLabel = null;
    target.jifenTextField = null;
    target.realMoneyLabel = null;
    target.changeCard = null;
    target.mainButton = null;
  }
}
