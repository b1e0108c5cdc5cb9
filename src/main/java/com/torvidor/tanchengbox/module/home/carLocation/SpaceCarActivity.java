/*
 * Shows an entry screen with two paths: the button opens ChooseMealActivity and the label opens
 * AddCarActivity. onCreate sets the layout, binds the views and registers with the default
 * EventBus before styling the screen. The styling sets the toolbar through ActivityHelp and
 * recolours the label's last four characters.
 */
package com.torvidor.tanchengbox.module.home.carLocation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.activitys.AddCarActivity;
import com.torvidor.tanchengbox.ui.activitys.ChooseMealActivity;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

public class SpaceCarActivity extends BaseActivity implements BaseView{
    @Bind(R.id.newsetupbutton)
    Button newsetupbutton;
    @Bind(R.id.addCarLabel)
    TextView addCarLabel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_car);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void setData(final Object object) {

    }

    @OnClick({R.id.newsetupbutton, R.id.addCarLabel})
    public void onViewClicked(View view) {
        // Both bound views share this handler. The view id picks the target activity, and any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.newsetupbutton:
                startActivity(new Intent(this, ChooseMealActivity.class));
                break;
            case R.id.addCarLabel:
                startActivity(new Intent(this, AddCarActivity.class));
                break;
        }
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "星路车联网", R.mipmap.back);
        // The span is built over the text the layout supplies, so the highlight follows that
        // string. For a ten-character label it covers indices 6 to 10.
        String text = addCarLabel.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        // 末尾4个字符高亮
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2690fD")), text.length() - 4, text.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        addCarLabel.setText(spannableString);
    }
}
