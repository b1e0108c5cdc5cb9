/*
 * Builds a fragment screen with a toolbar, a setup button and an add-car label. It installs the
 * toolbar as MainActivity's action bar and colors the last four characters of the label. Taps on
 * the button or the label open the plan selection or add-car screens.
 */
package com.torvidor.tanchengbox.module.location.space;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.ui.activitys.AddCarActivity;
import com.torvidor.tanchengbox.ui.activitys.ChooseMealActivity;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.DensityUtil;

public class LocationFragment extends BaseFragment implements View.OnClickListener, BaseView {


    TextView toolbarTitle;
    Toolbar toolbar;
    Button newsetupbutton;
    TextView addCarLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location, null);
        // Binding must come before initToolbar and the label styling, which both use the bound
        // fields.
        ButterKnife.bind(this, view);
        initToolbar();
        initEvent();
        String s = addCarLabel.getText().toString();
        SpannableString spanableInfo = new SpannableString(s);
        // Only the last four characters are colored, so for a 10-character label the span covers 6
        // to 10. The label text must have at least four characters, or setSpan rejects the
        // negative start.
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#2690fD")), s.length() - 4, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        addCarLabel.setText(spanableInfo);
        // The fragment is its own click listener, and onClick tells the two views apart by id.
        newsetupbutton.setOnClickListener(this);
        addCarLabel.setOnClickListener(this);
        return view;
    }

    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newsetupbutton:
                startActivity(new Intent(getActivity(), ChooseMealActivity.class));
                break;
            case R.id.addCarLabel:
                startActivity(new Intent(getActivity(), AddCarActivity.class));
                break;
        }
    }

    /**
     * Requires the host activity to be MainActivity, since the toolbar becomes its support action
     * bar.
     */
    private void initToolbar() {
        toolbar.setTitle("");
        toolbarTitle.setText(getString(R.string.car_location_title));
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        int currentapiVersion = Build.VERSION.SDK_INT;
        // On API 19 and up the toolbar gets 25 dp of top padding and a height of 25 + 56 = 81 dp;
        // older versions get only the 56 dp bar height.
        if (currentapiVersion >= 19) {
            ViewGroup.LayoutParams Params = toolbar.getLayoutParams();
            toolbar.setPadding(0, DensityUtil.dip2px(getActivity(), 25), 0, 0);
            Params.height = DensityUtil.dip2px(getActivity(), 25 + 56);
            toolbar.setLayoutParams(Params);
        } else {
            ViewGroup.LayoutParams Params = toolbar.getLayoutParams();
            Params.height = DensityUtil.dip2px(getActivity(), 56);
            toolbar.setLayoutParams(Params);
        }
    }

    @Override
    public void setData(Object data) {

    }
}
