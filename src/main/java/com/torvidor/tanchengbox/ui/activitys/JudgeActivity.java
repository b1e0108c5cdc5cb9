/*
 * Lets the user rate and comment on an order passed in the intent's "order" extra. The rating bar
 * listener turns the star value into a whole-number string and shows a matching label. The
 * toolbar's submit item calls confirmJudge, which rejects a missing rating and repeat taps within
 * two seconds, then sends the work order id, rating and comment text to the OrderEvaluationPre
 * presenter. setData thanks the user and closes the screen only when it receives an InfoBean.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.OrderEvaluationPre;
import com.torvidor.tanchengbox.presenter.imp.OrderEvaluationPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.OrderInfo;

public class JudgeActivity extends BaseActivity implements BaseView {


    Toolbar toolbar;
    EditText edtContent;
    RatingBar ratingBar;
    TextView txtRatingContent;
    TextView txtCarNum;
    TextView txtContent;
    TextView txtToolbarTitle;

    /**
     * Required: initView and confirmJudge dereference it without a null check, so a missing
     * "order" extra ends in a NullPointerException.
     */
    private OrderInfo.InfoBean.OrderEntity order;
    /**
     * Stays null until the rating bar first reports a change. confirmJudge uses that null as "not
     * rated yet".
     */
    private String evaluation;

    private OrderEvaluationPre evaluationPre;
    /**
     * Time of the last accepted submit. Starting at 0 lets the first submit through.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judge);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            order = getIntent().getParcelableExtra("order");
        }
        initView();
        initEvent();
    }

    private void initView() {

        txtToolbarTitle.setText("发表评价");
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.inflateMenu(R.menu.menu_txt);
        // The shared text menu is reused and its right item is retitled as the submit action.
        toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("提交");
        toolbar.getMenu().findItem(R.id.menu_back_right).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                confirmJudge();
                // Returning false leaves the click unconsumed; the submit work is already done in
                // confirmJudge.
                return false;
            }
        });

        txtCarNum.setText(order.getCarNo());
        txtContent.setText(order.getOrderPackageValue());

        // Created here so the presenter exists before any submit can reach confirmJudge.
        if (evaluationPre == null) {
            evaluationPre = new OrderEvaluationPreImp(this);
        }
    }

    @Override
    public void setData(Object obj) {
        // Anything other than an InfoBean is ignored and the screen stays open.
        if (obj instanceof InfoBean) {
            InfoBean bean = (InfoBean) obj;
            showToast("感谢您的点评");
            finish();
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is truncated, e.g. 3.5 becomes "3" and 0.5 becomes "0".
                evaluation = String.valueOf((int) rating);
                Log.e("evaluation", "" + evaluation);
                switch (evaluation) {
                    // A zero rating is pushed back up to one star and labelled as the lowest
                    // grade.
                    case "0":
                        ratingBar.setRating(1.0f);
                        txtRatingContent.setText("非常差");
                        break;
                    case "1":
                        txtRatingContent.setText("非常差");
                        break;
                    case "2":
                        txtRatingContent.setText("差");
                        break;
                    case "3":
                        txtRatingContent.setText("一般");
                        break;
                    case "4":
                        txtRatingContent.setText("好");
                        break;
                    case "5":
                        txtRatingContent.setText("非常好");
                        break;
                }
            }
        });
    }

    public void confirmJudge() {
        // Blocks submission until the user has touched the rating bar; the comment text may be
        // empty.
        if (TextUtils.isEmpty(evaluation)) {
            showToast("请评价");
            return;
        }

        long currentTime = System.currentTimeMillis();
        // A submit is accepted only if more than 2000 ms have passed since the last accepted one.
        // For example, taps at 5000 ms and 6500 ms give 1500, so the second tap is refused. The
        // time is recorded before the request, even if it later fails.
        if (currentTime - mLastClickTime > 2000) {
            mLastClickTime = currentTime;
        } else {
            showToast("不要重复点击");
            return;
        }

        // The work order id is turned into a string by concatenation and sent with the rating
        // string and the raw comment text.
        evaluationPre.evaluateOrder(order.getWork_order_id() + "", evaluation, edtContent.getText().toString());
    }
}
