/*
 * Displays the progress of an application as a track of dots and lines, highlighted according to
 * an integer type extra. A confirm text closes the screen and a phone text dials the number it
 * shows. onCreate reads the extra before initView, which depends on it.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.ActivityHelp;

@SuppressWarnings("all")
public class ApplyStatusNewActivity extends BaseActivity implements View.OnClickListener {


    TextView toolbarTitle;
    Toolbar toolbar;
    TextView tvConfirm;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    AppBarLayout appBarLayout;
    ImageView imgDotAcceptance;
    ImageView imgLineAcceptance;
    ImageView imgDotNegotiation;
    ImageView imgLineNegotiation;
    ImageView imgDotExamine;
    TextView tvTel;
    LinearLayout activityApplyStatus;

    private int mType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_status_new);
        ButterKnife.bind(this);
        // An absent extra yields -1, which matches no case below and leaves the layout's default
        // images in place.
        mType = getIntent().getIntExtra("type", -1);
        initView();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "申请状态", R.mipmap.back);
        // Type 11 highlights the acceptance line and the negotiation dot. Type 12 also highlights
        // the negotiation line and the examine dot, so 12 lights more of the track than 11.
        switch (mType) {
            case 11:
                imgLineAcceptance.setImageResource(R.mipmap.line_blue);
                imgDotNegotiation.setImageResource(R.mipmap.point_blue);
                break;
            case 12:
                imgLineAcceptance.setImageResource(R.mipmap.line_blue);
                imgDotNegotiation.setImageResource(R.mipmap.point_blue);
                imgLineNegotiation.setImageResource(R.mipmap.line_blue);
                imgDotExamine.setImageResource(R.mipmap.point_blue);
                break;
        }
        tvTel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                finish();
                break;
            case R.id.tv_tel:
                // The number dialled is whatever tvTel displays, trimmed of surrounding spaces.
                String tell = tvTel.getText().toString().trim();
                callPhone(tell);
                break;
            default:
                break;
        }
    }


    public void callPhone(String phoneNum) {
        // ACTION_CALL places the call directly rather than opening the dialer, which requires the
        // CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL); // 用intent启动拨打电话
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
