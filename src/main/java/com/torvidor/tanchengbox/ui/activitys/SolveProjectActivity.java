/*
 * Shows a question's solution text and lets the user say whether it solved the problem, sending
 * that answer through a presenter. The question arrives as a serializable intent extra. initView
 * fills the text and wires the radio group, and each change of selection goes to
 * UpdateSubmitRepairInfoPre. When the presenter hands a Bean back through setData, the activity
 * shows a toast chosen by the checked button, posts a closeQuestion MainEvent and finishes. It
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.UpdateSubmitRepairInfoPre;
import com.torvidor.tanchengbox.presenter.imp.UpdateSubmitRepairInfoPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.QuestionInfo;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

public class SolveProjectActivity extends BaseActivity implements BaseView {

    TextView txtContent;
    RadioButton rbNoSolve;
    RadioButton rbSolve;
    RadioGroup rgSolve;

    private QuestionInfo.QuestionEntity question;
    private UpdateSubmitRepairInfoPre mPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solve_project);
        // Binding has to come after setContentView so that the view fields are filled before
        // initView reads them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            question = (QuestionInfo.QuestionEntity) getIntent().getSerializableExtra("question");
        }
        initView();
    }

    private void initView() {
        mPre = new UpdateSubmitRepairInfoPreImp(this);
        ActivityHelp.getInstance().setToolbar(this, "解决方案", R.mipmap.back);
        txtContent.setText(question.getQuestionSolution());
        // A work status of 4 hides the whole choice, so the user cannot send an update for such a
        // question.
        if (question.getWork_status() == 4) {
            rgSolve.setVisibility(View.GONE);
        }
        rgSolve.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                               @Override
                                               public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                   boolean isSolve = false;
                                                   // Any checked id other than rb_no_solve counts as
                                                   // solved. Every change of selection sends an update,
                                                   // so switching from one button to the other sends a
                                                   // second request.
                                                   if (checkedId == R.id.rb_no_solve) {
                                                       isSolve = false;
                                                   } else {
                                                       isSolve = true;
                                                   }
                                                   mPre.updateSubmitRepairInfo(question.getId(), isSolve);
                                               }
                                           }
        );
    }

    @Override
    public void setData(Object result) {
        if (result instanceof Bean) {
            // The toast follows whichever button is checked at the moment the response arrives.
            if (rbSolve.isChecked()) {
                showToast("感谢支持");
            }
            if (rbNoSolve.isChecked()) {
                showToast("已反馈至服务人员");
            }
            // The closeQuestion message is broadcast to the other EventBus subscribers before this
            // screen closes itself.
            EventBus.getDefault().post(new MainEvent("closeQuestion"));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
