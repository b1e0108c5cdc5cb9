/*
 * Displays one question and its answer from a help list chosen by the launching intent, with a
 * button that opens the online answer screen. onCreate lays out and binds the views and sets the
 * toolbar. initView then reads the intent extras and fills the two text views, and initEvent wires
 * the button. When an extra is missing, initView finishes the activity, but initEvent still runs
 * on the bound view.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.message.customer.OnlineAnswerActivity;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.bean.CommonQuesAndAnswBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

public class MyServiceDetailActivity extends BaseActivity {

    /**
     * Package-private, not private, so the binder class in the same package can assign these
     * fields.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_question)
    TextView tvQuestion;
    @Bind(R.id.tv_step)
    TextView tvStep;
    @Bind(R.id.tv_sweet_hint)
    TextView tvSweetHint;
    @Bind(R.id.ll_sweet_hint)
    LinearLayout llSweetHint;
    @Bind(R.id.tv_answer)
    TextView tvAnswer;
    /**
     * The fields below hold the intent extras: the parcelled data set, the category tag and the
     * index into that category's list.
     */
    private CommonQuesAndAnswBean mCommonQuesAndAnswBean;
    private String mTag;
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_service_detail);
        // Binding must follow setContentView, since the binder looks the ids up in the views just
        // inflated.
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "我的客服", R.mipmap.back);
        initView();
        initEvent();
    }

    @Override
    protected void initEvent() {
        tvAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyServiceDetailActivity.this, OnlineAnswerActivity.class));
            }
        });
    }

    private void initView() {
        Intent intent = getIntent();
        mCommonQuesAndAnswBean = intent.getParcelableExtra("data");
        mTag = intent.getStringExtra("tag");
        // -1 is the absent sentinel; it, a null bean or an empty tag each make the screen close
        // without showing anything.
        mPosition = intent.getIntExtra("position", -1);
        if (mCommonQuesAndAnswBean == null || TextUtils.isEmpty(mTag) || mPosition == -1) {
            finish();
        } else {
            // The tag string is first turned into an index from 0 to 5. An unrecognized tag keeps
            // -1, which matches no case below, so both text views keep their layout contents.
            int tagPosition = -1;
            switch (mTag) {
                case "break":
                    tagPosition = 0;
                    break;
                case "carLocation":
                    tagPosition = 1;
                    break;
                case "law":
                    tagPosition = 2;
                    break;
                case "loan":
                    tagPosition = 3;
                    break;
                case "oilCard":
                    tagPosition = 4;
                    break;
                case "passCard":
                    tagPosition = 5;
                    break;
            }
            // Each case reads the same position from a different list. For example, tag "law" with
            // position 2 shows getLawList().get(2)'s question in tvQuestion and its answer in
            // tvStep. The position must be within that list's size.
            switch (tagPosition) {
                case 0:
                    tvQuestion.setText(mCommonQuesAndAnswBean.getInfo().getViolationQuestionList().get(mPosition).getQuestion());
                    tvStep.setText(mCommonQuesAndAnswBean.getInfo().getViolationQuestionList().get(mPosition).getAnswer());
                    break;
                case 1:
                    tvQuestion.setText(mCommonQuesAndAnswBean.getInfo().getVehicleLocationList().get(mPosition).getQuestion());
                    tvStep.setText(mCommonQuesAndAnswBean.getInfo().getVehicleLocationList().get(mPosition).getAnswer());
                    break;
                case 2:
                    tvQuestion.setText(mCommonQuesAndAnswBean.getInfo().getLawList().get(mPosition).getQuestion());
                    tvStep.setText(mCommonQuesAndAnswBean.getInfo().getLawList().get(mPosition).getAnswer());
                    break;
                case 3:
                    tvQuestion.setText(mCommonQuesAndAnswBean.getInfo().getLoanList().get(mPosition).getQuestion());
                    tvStep.setText(mCommonQuesAndAnswBean.getInfo().getLoanList().get(mPosition).getAnswer());
                    break;
                case 4:
                    tvQuestion.setText(mCommonQuesAndAnswBean.getInfo().getOilCardQuestionList().get(mPosition).getQuestion());
                    tvStep.setText(mCommonQuesAndAnswBean.getInfo().getOilCardQuestionList().get(mPosition).getAnswer());
                    break;
                case 5:
                    tvQuestion.setText(mCommonQuesAndAnswBean.getInfo().getPassCardQuestionList().get(mPosition).getQuestion());
                    tvStep.setText(mCommonQuesAndAnswBean.getInfo().getPassCardQuestionList().get(mPosition).getAnswer());
                    break;
            }
        }

    }
}
