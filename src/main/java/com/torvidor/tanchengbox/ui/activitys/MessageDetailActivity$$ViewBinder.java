/*
 * Connects a MessageDetailActivity's view fields to the views of its inflated layout. bind looks
 * up each of nine ids in the given source, casts the found view to the field's declared type and
 * stores it on the target. unbind clears the same nine fields so the target no longer holds those
 * views. bind must run before the activity touches any of these fields.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.custom.ResizableImageView;

import uk.co.senab.photoview.PhotoView;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup is required: the quoted text names the field in the error raised when an id is
	 * absent from source, and castView takes its cast type from the field being assigned.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
		target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
		target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
		view = finder.findRequiredView(source, R.id.sv_txt, "field 'svTxt'");
		target.svTxt = finder.castView(view, R.id.sv_txt, "field 'svTxt'");
		view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
		target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
		view = finder.findRequiredView(source, R.id.img_content, "field 'imgContent'");
		target.imgContent = finder.castView(view, R.id.img_content, "field 'imgContent'");
		view = finder.findRequiredView(source, R.id.img_content2, "field 'imgContent2'");
		target.imgContent2 = finder.castView(view, R.id.img_content2, "field 'imgContent2'");
		view = finder.findRequiredView(source, R.id.wview, "field 'wView'");
		target.wView = finder.castView(view, R.id.wview, "field 'wView'");
	}

	/**
	 * Sets each field that bind assigned back to null, so the target's view fields must not be
	 * used afterwards.
	 */
	@Override public void unbind(T target) {
		target.toolbarTitle = null;
		target.toolbar = null;
		target.tvTitle = null;
		target.tvContent = null;
		target.svTxt = null;
		target.rlContent = null;
		target.imgContent = null;
		target.imgContent2 = null;
		target.wView = null;
	}
}
