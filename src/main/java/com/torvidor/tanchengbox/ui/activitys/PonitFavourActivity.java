/*
 * Shows the user's points and turns a typed point amount into a money value on the points-discount
 * screen. onCreate binds the views, reads the order amount from the "money" extra and attaches a
 * text watcher to the point input. Each onResume reuses or creates the account presenter and asks
 * it for account info. The presenter answers through setData, which saves the account, shows the
 * score and derives a cap on usable points from the order amount.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.MyAccountPresenter;
import com.torvidor.tanchengbox.presenter.imp.MyAccountPresenterImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Account;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

import java.text.DecimalFormat;

public class PonitFavourActivity extends BaseActivity implements BaseView {


    Toolbar toolbar;
    TextView txtPoints;
    EditText edtPoint;
    private String notice="积分不足";

    private MyAccountPresenter mMyAccountPresenter;
    /**
     * score is the saved point balance; max starts equal to it and is lowered in setData only when
     * the points cover more than the order.
     */
    private int score,max;
    /**
     * Order amount from the launching intent; stays 0 when the extra is missing.
     */
    private double money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ponit_favour);
        ButterKnife.bind(this);

       if (getIntent()!=null){
           money=getIntent().getDoubleExtra("money",0);
       }

        initView();
        initEvent();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "积分优惠", R.mipmap.back);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lazy creation keeps one presenter across repeated resumes, while the account is still
        // refreshed on every resume.
        if (mMyAccountPresenter==null){
            mMyAccountPresenter=new MyAccountPresenterImp(this);
        }
        mMyAccountPresenter.getAccountInfo();


    }


    TextView txtMoney;

    @Override
    protected void initEvent() {
        super.initEvent();

        edtPoint.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field blanks the money label instead of reaching parseDouble, which
                // would throw on an empty string.
                if (!TextUtils.isEmpty(editable)){
                    // 55 points are worth one unit of money
                    double c=Double.parseDouble(editable.toString())/55;
                    // Example: typing 110 gives 110/55 = 2.0, shown as 2.00; typing 100 gives
                    // 1.8181..., shown as 1.82.
                    DecimalFormat df = new DecimalFormat("0.00");
                    txtMoney.setText(df.format(c));
                }else {
                    txtMoney.setText("");
                }


            }
        });


    }

    @Override
    public void setData(Object dat) {
        if (dat instanceof Account){
            Account accountBean= (Account) dat;

                if (accountBean.getInfo()!=null) {
                    // Saving comes first because the score shown and parsed below is read back
                    // from SP, not from accountBean.
                    SP.saveAccount(this,accountBean);

                    txtPoints.setText(SP.score(this) + "积分");
                    score=Integer.parseInt(SP.score(this));
                    max=score;
                    // Integer division gives whole money units the points can pay, e.g. 120 points
                    // give 2.
                    int m=max/55;
                    // Only when the points pay for more than the whole order are the notice and
                    // max changed; otherwise max stays equal to score.
                    if (m>money){
                      notice="足够支付";
                        // The cast applies to money before the multiplication, so money 12.7
                        // becomes 12 and max becomes 12*55+1 = 661.
                        max=(int)money*55+1;
                    }

                }



        }
    }


}
