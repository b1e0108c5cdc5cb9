/*
 * Shows the online customer-service menu and routes each tapped row to a detail screen. onCreate
 * inflates the layout and binds the views, then starts a request for common questions and answers
 * through GetCommQuesAndAnswPreImp, which is given this activity as its BaseView. The result comes
 * back through setData and is kept in mCommonQuesAndAnswBean. onClick hands that stored bean,
 * together with a category tag, to MyServiceActivity, or opens OnlineAnswerActivity for the answer
 * row. The bean a row passes is whatever setData last stored when the tap happens.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.message.customer.OnlineAnswerActivity;
import com.torvidor.tanchengbox.presenter.GetCommonQuesAndAnswPre;
import com.torvidor.tanchengbox.presenter.imp.GetCommQuesAndAnswPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CommonQuesAndAnswBean;
import com.torvidor.tanchengbox.utils.ViewUtil;

public class OnlineServiceActivity extends BaseActivity implements BaseView,View.OnClickListener {
    TextView toolbarTitle;
    Toolbar toolbar;
    LinearLayout llLaw;
    LinearLayout llBreak;
    LinearLayout llLoan;
    LinearLayout llPassCard;
    LinearLayout llOilCard;
    LinearLayout llCarLocation;
    LinearLayout llAnswer;
    TextView tvLawQuestion;
    TextView tvWeizhangQuestion;
    TextView tvLoanQuestion;
    TextView tvPassCardQuestion;
    TextView tvOilCardQuestion;
    TextView tvCardLocationQuestion;

    private View view;
    private Context mContext;
    private Animation mButtonUpAnimation;
    private Animation mButtonDownAnimation;
    private GetCommonQuesAndAnswPre mGetCommonQuesAndAnswPre;
    /**
     * Stays null until setData receives a CommonQuesAndAnswBean.
     */
    private CommonQuesAndAnswBean mCommonQuesAndAnswBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_service);
        // Must follow setContentView so the binder can find the views; initToobar and initEvent
        // below both rely on the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        // The request is made before the toolbar and click listeners are set up; the presenter
        // reports back to this activity through setData.
        request();
        initToobar();
        initAnimation();
        initEvent();
    }

    @Override
    protected void initEvent() {
        // One listener, this activity, serves all seven rows, and onClick tells them apart by view
        // id.
        llLaw.setOnClickListener(this);
        llAnswer.setOnClickListener(this);
        llBreak.setOnClickListener(this);
        llCarLocation.setOnClickListener(this);
        llLoan.setOnClickListener(this);
        llOilCard.setOnClickListener(this);
        llPassCard.setOnClickListener(this);
    }

    /**
     * 设置动画
     */
    private void initAnimation() {
        mButtonUpAnimation = AnimationUtils.loadAnimation(this,
                R.anim.button_up);
        mButtonDownAnimation = AnimationUtils.loadAnimation(this,
                R.anim.button_down);
    }
    private void initToobar() {
        toolbar.setTitle("");
        toolbarTitle.setText("在线客服");
        // setSupportActionBar comes after the toolbar title is cleared, and the navigation icon
        // and its listener are set on the toolbar directly so the back arrow calls onBackPressed.
        setSupportActionBar(toolbar);
        //设置能够向上 返回
        toolbar.setNavigationIcon(R.mipmap.icon_blue_left_jiantou);
        //添加返回监听
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ViewUtil.zhuangtailan2(this, R.color.gray1);
    }
    @Override
    public void setData(Object obj) {
        // Anything that is not a CommonQuesAndAnswBean is ignored, and a later bean replaces an
        // earlier one.
        if(obj instanceof CommonQuesAndAnswBean){
            mCommonQuesAndAnswBean = (CommonQuesAndAnswBean) obj;

        }
    }
    public void request(){
        // A new presenter is created on every call, each holding this activity as its view.
        mGetCommonQuesAndAnswPre = new GetCommQuesAndAnswPreImp(this);
        mGetCommonQuesAndAnswPre.getCommonQuesAndAnsw();
    }

    @Override
    public void onClick(View v) {
        // Each row except ll_answer opens MyServiceActivity with the bean under "data" and a "tag"
        // naming the row; for example, ll_oil_card sends tag "oilCard". ll_answer opens
        // OnlineAnswerActivity with no extras. If setData has not yet stored a bean, "data"
        // carries null. Ids not listed here do nothing.
        if(v.getId()==R.id.ll_answer){
            startActivity(new Intent(mContext, OnlineAnswerActivity.class));
        }else if(v.getId()==R.id.ll_break){
            startActivity(new Intent(mContext, MyServiceActivity.class).putExtra("data",mCommonQuesAndAnswBean).putExtra("tag","break"));
        }else if(v.getId()==R.id.ll_car_location){
            startActivity(new Intent(mContext, MyServiceActivity.class).putExtra("data",mCommonQuesAndAnswBean).putExtra("tag","carLocation"));
        }else if(v.getId()==R.id.ll_law){
            startActivity(new Intent(mContext, MyServiceActivity.class).putExtra("data",mCommonQuesAndAnswBean).putExtra("tag","law"));
        }else if(v.getId()==R.id.ll_loan){
            startActivity(new Intent(mContext, MyServiceActivity.class).putExtra("data",mCommonQuesAndAnswBean).putExtra("tag","loan"));
        }else if(v.getId()==R.id.ll_oil_card){
            startActivity(new Intent(mContext, MyServiceActivity.class).putExtra("data",mCommonQuesAndAnswBean).putExtra("tag","oilCard"));
        }else if(v.getId()==R.id.ll_pass_card){
            startActivity(new Intent(mContext, MyServiceActivity.class).putExtra("data",mCommonQuesAndAnswBean).putExtra("tag","passCard"));

        }
    }

}
