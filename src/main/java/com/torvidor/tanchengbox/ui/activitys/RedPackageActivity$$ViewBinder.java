/*
 * Binds RedPackageActivity's five display fields to the views with matching IDs and sets them back
 * to null on unbind. Each lookup is required, so a missing ID or a view of another type makes bind
 * fail with an error naming the field. The head image must be a CircleImageView and the close
 * control an ImageView.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RedPackageActivity$$ViewBinder<T extends com.torvidor.tanchengbox.ui.activitys.RedPackageActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.imv_head = ((CircleImageView)finder.castView((View)finder.findRequiredView(source, 
      R.id.imv_head, "field 'imv_head'"), R.id.imv_head, "field 'imv_head'"));
    target.tv_content = ((TextView)finder.castView((View)finder.findRequiredView(source, 
      R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'"));
    target.tv_money = ((TextView)finder.castView((View)finder.findRequiredView(source, 
      R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'"));
    target.tv_des = ((TextView)finder.castView((View)finder.findRequiredView(source, 
      R.id.tv_des, "field 'tv_des'"), R.id.tv_des, "field 'tv_des'"));
    target.imv_close = ((ImageView)finder.castView((View)finder.findRequiredView(source, 
      R.id.imv_close, "field 'imv_close'"), R.id.imv_close, "field 'imv_close'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Clearing the fields after unbind drops the target's references to the views.
    target.imv_head = null;
    target.tv_content = null;
    target.tv_money = null;
    target.tv_des = null;
    target.imv_close = null;
  }
}
