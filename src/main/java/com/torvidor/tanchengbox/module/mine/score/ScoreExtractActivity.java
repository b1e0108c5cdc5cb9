/*
 * Lets the user turn points into cash on a chosen card, guarded by a six-digit payment password.
 * onCreate binds the views and requests the card list. setData receives every presenter result and
 * dispatches by bean type, so the flow runs: card list, password-exists check, password check,
 * conversion, then a result popup that closes the screen. Typed digits live in the shared pwds
 * list, which onClick fills and notifyPwds redraws as either password masks or SMS code text.
 * cardNo and companyName hold the current card selection, which is sent with the conversion
 * request.
 */
package com.torvidor.tanchengbox.module.mine.score;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.CheckPayPwdIsExistPre;
import com.torvidor.tanchengbox.presenter.GetAllMainCardPre;
import com.torvidor.tanchengbox.presenter.ScoreToMoneyPre;
import com.torvidor.tanchengbox.presenter.imp.CheckIsRightPayPswPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.CheckPayPwdIsExistPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetAllMainOilCardPreImp;
import com.torvidor.tanchengbox.presenter.imp.GetResetPayPwdCodePresenterImp;
import com.torvidor.tanchengbox.presenter.imp.ScoreToMoneyPreImp;
import com.torvidor.tanchengbox.presenter.imp.SetPayPwdPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.PayWayAda;
import com.torvidor.tanchengbox.ui.adapters.personal.ScoreListAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CheckPayPwdIsRightBean;
import com.torvidor.tanchengbox.ui.bean.GetAllMainOilCardBean;
import com.torvidor.tanchengbox.ui.bean.GetPayWayBean;
import com.torvidor.tanchengbox.ui.bean.PayPwdIsExistBean;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.ui.custom.ScoreResultView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DensityUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.ViewUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ScoreExtractActivity extends BaseActivity implements View.OnClickListener, BaseView {


    /**
     * These fields are package-private so the binder in this package can assign them. They stay
     * null until ButterKnife.bind runs in onCreate.
     */
    TextView cardNumLabel;
    TextView nameLabel;
    TextView jifenLabel;
    EditText jifenTextField;
    TextView realMoneyLabel;
    ConstraintLayout changeCard;
    Button mainButton;

    private PopupWindow mPopWindow;
    private double rate;

    private GetPayWayBean bean;
    private String payWay = "";
    private String whatPay;

    private ScoreResultView resultView;
    private ScoreToMoneyPre scoreToMoneyPre;
    private CheckPayPwdIsExistPre checkPayPwdIsExistPre;
    private PopupWindow pwdPopup;
    private ImageButton ib1, ib2, ib3, ib4, ib5, ib6;
    private Button btnConfirm, btnPopNext, btnSetPwd;
    private LinearLayout llCode, llPwd;
    private TextView tvTitle, tvGetCode, tvCode;
    /**
     * Compared with the typed code on the next-step button using TextUtils.equals. Because the
     * typed text is never null, a null phoneCode never matches.
     */
    private String phoneCode;
    /**
     * Keypad digits, oldest first. onClick keeps the list at most six long. It is created together
     * with the password popup, so it is null until showInputPwdPop first runs.
     */
    private ArrayList<String> pwds;
    private String smsCode;
    private PayWayAda ada;
    private ListView lvBankChoose;

    private GetAllMainCardPre mGetAllMainCardPre;
    private String companyName = "";
    private String cardNo = "";
    /**
     * Label of the placeholder row kept at index 0 of mData. Item clicks compare against this
     * label so that choosing the row changes nothing.
     */
    private String allCards = "选择油卡";
    /**
     * Rows shown by mAdapter. setData refills this same list in place, so the adapter created in
     * initData keeps seeing the updates.
     */
    private List<GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity> mData = new ArrayList<>();
    private ScoreListAdapter mAdapter;
    private TextView tvBank;
    private ImageView ivDis;
    private String loan_id;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_extract);
        // Binding must come before initEvent and initData, because both touch the bound views. The
        // bus registration here is paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initEvent();
        initData();
    }

    private void initData() {
        // The balance shown here is later parsed back as the upper limit for extraction, both
        // while typing and on submit.
        jifenLabel.setText(SP.score(this));
        mData = new ArrayList<>();
        mAdapter = new ScoreListAdapter(mData, this);
        // An existing presenter is reused. It is created with this activity as its view and
        // reports back through setData.
        if (mGetAllMainCardPre == null) {
            mGetAllMainCardPre = new GetAllMainOilCardPreImp(this);
        }
        // Passes 0 and an empty string to the card request. The answer arrives in setData as a
        // GetAllMainOilCardBean.
        request(0);
    }

    private void request(int i) {
        mGetAllMainCardPre.getAllMainCard(i, "");
    }

    /**
     * Single callback for every presenter. The branches are tested in order, and the first bean
     * type that matches decides the next step.
     */
    @Override
    public void setData(Object obj) {
        if (obj instanceof GetAllMainOilCardBean) {
            GetAllMainOilCardBean bean = (GetAllMainOilCardBean) obj;
            mData.clear();
            // A synthetic entry that carries only the allCards label goes first, so real cards
            // start at index 1.
            GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity all = new GetAllMainOilCardBean.InfoEntity.MainOilCardListEntity();
            all.setMainOilCardNumber(allCards);
            mData.add(all);
            mData.addAll(bean.getInfo().getMainOilCardList());
            mAdapter.notifyDataSetChanged();
            // 第一张真实油卡作为默认选择
            if (mData.size() > 1) {
                companyName = mData.get(1).getCard_match_name().toString();
                cardNo = mData.get(1).getMainOilCardNumber().toString();
                cardNumLabel.setText(cardNo);
                nameLabel.setText(companyName);
            }
        } else if (obj instanceof PayPwdIsExistBean) {//校验支付密码是否存在
            PayPwdIsExistBean bean = (PayPwdIsExistBean) obj;
            // Any value other than "0" counts as an existing password. jifenLabel only supplies
            // the window for showAtLocation, since the popup fills the screen from the top.
            if ("0".equals(bean.getInfo().getIsExistPayPsw())) {//支付密码不存在
                showInputPwdPop(jifenLabel, false);
            } else {//支付密码已存在
                showInputPwdPop(jifenLabel, true);
            }
        } else if (obj instanceof CheckPayPwdIsRightBean) {
            CheckPayPwdIsRightBean checkPayPwdIsRightBean = (CheckPayPwdIsRightBean) obj;
            // Values other than "0" or "1" show no toast and leave the popup open.
            if ("0".equals(checkPayPwdIsRightBean.getInfo().getIsRightSmsCode())) {//密码不正确。
                showToast("支付密码错误，请重新输入");
            } else if ("1".equals(checkPayPwdIsRightBean.getInfo().getIsRightSmsCode())) {//密码正确
                // The popup closes before conversion. The request carries the selected cardNo and
                // the raw text of the points field, not the computed money.
                pwdPopup.dismiss();
                if (scoreToMoneyPre == null) {
                    scoreToMoneyPre = new ScoreToMoneyPreImp(this);
                }
                scoreToMoneyPre.mainFunc(cardNo, jifenTextField.getText().toString());
            }
        } else if (obj instanceof Bean) {
            Bean bean = (Bean) obj;
            // Only result "1" counts as success. Every other value, including null, shows the
            // failure popup.
            if ("1".equals(bean.getResult())) {
                showResultPopup(true);
            } else {
                showResultPopup(false);
            }
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ActivityHelp.getInstance().setToolbar(ScoreExtractActivity.this, "积分提取", R.mipmap.back);
        jifenTextField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                System.out.println(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the preview on every edit. Empty text shows zero, and an amount above
                // the balance only toasts, leaving the previous preview in place. Otherwise money
                // is points divided by 50, formatted to two decimals: 125 points shows ￥2.50 and 1
                // point shows ￥0.02.
                String test = jifenTextField.getText().toString();
                String score = jifenLabel.getText().toString();
                if (test.equals("")) {
                    realMoneyLabel.setText("￥0.00");
                } else if (Double.valueOf(test) > Double.valueOf(score)) {
                    showToast("积分余额不足，请重新输入");
                } else {
                    double dou = Double.valueOf(jifenTextField.getText().toString());
                    realMoneyLabel.setText("￥" + String.format("%.2f", dou / 50));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the registration in onCreate, so the bus stops holding this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by the binder for the card-change area and the main button. Other ids fall through
     * the switch and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayout_changeCard:
                showSubCardPopup();
                break;
            case R.id.mainButton:
                if (jifenTextField.getText().toString().length() == 0) {
                    showToast("请输入需要提取的积分");
                } else {
                    // An amount equal to the balance is allowed. Submitting only starts the
                    // password-exists check; the actual conversion waits until setData sees a
                    // correct password.
                    if (Double.valueOf(jifenTextField.getText().toString()) <= Double.valueOf(jifenLabel.getText().toString())) {
                        if (checkPayPwdIsExistPre == null) {
                            checkPayPwdIsExistPre = new CheckPayPwdIsExistPresenterImp(this);
                        }
                        // The stored account from SP identifies whose password existence is
                        // checked, and the answer returns as a PayPwdIsExistBean.
                        checkPayPwdIsExistPre.checkIsExistPayPsw(SP.account(this));
                    } else {
                        showToast("积分余额不足，请重新输入");
                    }
                }
                break;
        }
    }

    /**
     * 显示支付密码弹窗
     *
     * @param v           附着的View
     * @param isExistPwd  状态 true：存在   false:不存在
     */
    private void showInputPwdPop(View v, boolean isExistPwd) {
        // The popup, its views and the pwds list are built once. The isExistPwd layout switch sits
        // inside this block, so only the first call's flag changes the layout, and later calls
        // reuse it. When no password exists, the inflated default visibility is left as it is.
        if (pwdPopup == null) {
            pwds = new ArrayList<>();
            View view = LayoutInflater.from(this).inflate(R.layout.pop_input_pay_pwd, null);
            // -1 is MATCH_PARENT for both width and height, so the popup covers the whole window.
            pwdPopup = new PopupWindow(view, -1, -1);
            pwdPopup.setAnimationStyle(R.style.popWindow_animation);
            pwdPopup.setFocusable(true);
            pwdPopup.setOutsideTouchable(false);
            pwdPopup.setBackgroundDrawable(new BitmapDrawable());
            FrameLayout flPayPwd = (FrameLayout) view.findViewById(R.id.fl_pay_pwd);
            // Tapping the outer frame closes the popup. The empty listener on ll_content consumes
            // taps inside the panel, so they do not reach the frame and close it.
            flPayPwd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pwdPopup.dismiss();
                }
            });
            LinearLayout flContent = (LinearLayout) view.findViewById(R.id.ll_content);
            flContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            ib1 = (ImageButton) view.findViewById(R.id.ib1);
            ib2 = (ImageButton) view.findViewById(R.id.ib2);
            ib3 = (ImageButton) view.findViewById(R.id.ib3);
            ib4 = (ImageButton) view.findViewById(R.id.ib4);
            ib5 = (ImageButton) view.findViewById(R.id.ib5);
            ib6 = (ImageButton) view.findViewById(R.id.ib6);
            btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnPopNext = (Button) view.findViewById(R.id.btn_pop_next);
            btnSetPwd = (Button) view.findViewById(R.id.btn_set_pwd);
            llCode = (LinearLayout) view.findViewById(R.id.ll_code);
            llPwd = (LinearLayout) view.findViewById(R.id.ll_pwd);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvGetCode = (TextView) view.findViewById(R.id.tv_getcode);
            tvCode = (TextView) view.findViewById(R.id.tv_code);
            TextView tv_00 = (TextView) view.findViewById(R.id.tv_00);
            TextView tv_01 = (TextView) view.findViewById(R.id.tv_01);
            TextView tv_02 = (TextView) view.findViewById(R.id.tv_02);
            TextView tv_03 = (TextView) view.findViewById(R.id.tv_03);
            TextView tv_04 = (TextView) view.findViewById(R.id.tv_04);
            TextView tv_05 = (TextView) view.findViewById(R.id.tv_05);
            TextView tv_06 = (TextView) view.findViewById(R.id.tv_06);
            TextView tv_07 = (TextView) view.findViewById(R.id.tv_07);
            TextView tv_08 = (TextView) view.findViewById(R.id.tv_08);
            TextView tv_09 = (TextView) view.findViewById(R.id.tv_09);
            ImageButton ibtReduce = (ImageButton) view.findViewById(R.id.ibt_reduce);// 删除上一个值
            // Every digit key, the delete key, the three buttons and the get-code text route to
            // this activity's onClick, which switches on view id.
            tv_00.setOnClickListener(this);
            tv_01.setOnClickListener(this);
            tv_02.setOnClickListener(this);
            tv_03.setOnClickListener(this);
            tv_04.setOnClickListener(this);
            tv_05.setOnClickListener(this);
            tv_06.setOnClickListener(this);
            tv_07.setOnClickListener(this);
            tv_08.setOnClickListener(this);
            tv_09.setOnClickListener(this);
            ibtReduce.setOnClickListener(this);
            btnConfirm.setOnClickListener(this);
            btnPopNext.setOnClickListener(this);
            btnSetPwd.setOnClickListener(this);
            tvGetCode.setOnClickListener(this);
            if (isExistPwd) {
                //表示已设置支付密码,验证支付密码
                llCode.setVisibility(View.GONE);
                llPwd.setVisibility(View.VISIBLE);
                btnPopNext.setVisibility(View.GONE);
                btnSetPwd.setVisibility(View.GONE);
                btnConfirm.setVisibility(View.VISIBLE);
                tvTitle.setText("请输入支付密码");
            }
        }
        // Acts as a toggle: a call while the popup is showing closes it instead of reopening it.
        // Digits in pwds are not cleared when it closes.
        if (pwdPopup != null) {
            if (pwdPopup.isShowing()) {
                pwdPopup.dismiss();
            } else {
                pwdPopup.showAtLocation(v, Gravity.TOP, 0, 0);
            }
        }
    }

    /**
     * 验证码和支付密码更新
     */
    private void notifyPwds() {
        // The password row's visibility decides the mode. In password mode the first pwds.size()
        // masks show; for example, 3 digits show ib1 to ib3. Otherwise the digits are joined into
        // tvCode as plain text.
        if (llPwd.getVisibility() == View.VISIBLE) {//支付密码
            // All masks are hidden first, so deleting a digit also hides the mask that was last
            // shown.
            ib1.setVisibility(View.INVISIBLE);
            ib2.setVisibility(View.INVISIBLE);
            ib3.setVisibility(View.INVISIBLE);
            ib4.setVisibility(View.INVISIBLE);
            ib5.setVisibility(View.INVISIBLE);
            ib6.setVisibility(View.INVISIBLE);
            if (pwds.size() == 1) {
                ib1.setVisibility(View.VISIBLE);
            } else if (pwds.size() == 2) {
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
            } else if (pwds.size() == 3) {
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
                ib3.setVisibility(View.VISIBLE);
            } else if (pwds.size() == 4) {
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
                ib3.setVisibility(View.VISIBLE);
                ib4.setVisibility(View.VISIBLE);
            } else if (pwds.size() == 5) {
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
                ib3.setVisibility(View.VISIBLE);
                ib4.setVisibility(View.VISIBLE);
                ib5.setVisibility(View.VISIBLE);
            } else if (pwds.size() == 6) {
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
                ib3.setVisibility(View.VISIBLE);
                ib4.setVisibility(View.VISIBLE);
                ib5.setVisibility(View.VISIBLE);
                ib6.setVisibility(View.VISIBLE);
            }
        } else {//验证码
            // An empty list clears the code text.
            if (pwds.size() != 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < pwds.size(); i++) {
                    sb.append(pwds.get(i));
                }
                tvCode.setText(sb.toString());
            } else {
                tvCode.setText("");
            }
        }
    }

    /**
     * Shared keypad handler. Each digit key appends only while fewer than six digits are held, so
     * a seventh press adds nothing, though the display is still refreshed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_00:// 0
                if (pwds.size() < 6) {
                    pwds.add("0");
                }
                notifyPwds();
                break;
            case R.id.tv_01:// 1
                if (pwds.size() < 6) {
                    pwds.add("1");
                }
                notifyPwds();
                break;
            case R.id.tv_02:// 2
                if (pwds.size() < 6) {
                    pwds.add("2");
                }
                notifyPwds();
                break;
            case R.id.tv_03:// 3
                if (pwds.size() < 6) {
                    pwds.add("3");
                }
                notifyPwds();
                break;
            case R.id.tv_04:// 4
                if (pwds.size() < 6) {
                    pwds.add("4");
                }
                notifyPwds();
                break;
            case R.id.tv_05:// 5
                if (pwds.size() < 6) {
                    pwds.add("5");
                }
                notifyPwds();
                break;
            case R.id.tv_06:// 6
                if (pwds.size() < 6) {
                    pwds.add("6");
                }
                notifyPwds();
                break;
            case R.id.tv_07:// 7
                if (pwds.size() < 6) {
                    pwds.add("7");
                }
                notifyPwds();
                break;
            case R.id.tv_08:// 8
                if (pwds.size() < 6) {
                    pwds.add("8");
                }
                notifyPwds();
                break;
            case R.id.tv_09:// 9
                if (pwds.size() < 6) {
                    pwds.add("9");
                }
                notifyPwds();
                break;
            // Each tap creates a new presenter and sends it the stored account from SP.
            case R.id.tv_getcode:// 获取验证码
                //发送短信验证码
                new GetResetPayPwdCodePresenterImp(this).getResetPayPwdCode(SP.account(this));
                break;
            case R.id.ibt_reduce:// 删除上一个
                // Pressing delete on an empty list only refreshes the display.
                if (pwds.size() > 0) {
                    pwds.remove(pwds.size() - 1);
                }
                notifyPwds();
                break;
            case R.id.btn_confirm://确定按钮：验证支付密码
                // The password is checked only at exactly six digits. The keys are joined in
                // order, so 1,2,3,4,5,6 give 123456, and the result returns to setData as a
                // CheckPayPwdIsRightBean.
                if (pwds.size() == 6) {
                    StringBuilder sb1 = new StringBuilder();
                    for (int i = 0; i < pwds.size(); i++) {
                        sb1.append(pwds.get(i));
                    }
                    CheckIsRightPayPswPresenterImp checkPresenter = new CheckIsRightPayPswPresenterImp(this);
                    checkPresenter.checkPayPwdIsRight(sb1.toString());
                } else {
                    showToast("请输入6位支付密码");
                }
                break;
            case R.id.btn_pop_next://下一步 设置密码 - 输入验证码
                // On a match, the popup swaps the code row for the password row and the
                // set-password button. pwds is cleared so the next six digits form the new
                // password.
                if (pwds.size() == 0) {
                    showToast("请输入短信验证码");
                } else {
                    if (TextUtils.equals(tvCode.getText().toString().trim(), phoneCode)) {
                        llCode.setVisibility(View.GONE);
                        llPwd.setVisibility(View.VISIBLE);
                        btnPopNext.setVisibility(View.GONE);
                        btnSetPwd.setVisibility(View.VISIBLE);
                        tvCode.setText("请输入支付密码");
                        smsCode = tvCode.getText().toString();
                        pwds.clear();
                    } else {
                        showToast("验证码输入有误");
                    }
                }
                break;
            case R.id.btn_set_pwd://设置密码
                // Uses the same six-digit rule as the confirm button, and sends the joined digits
                // to the set-password presenter.
                if (pwds.size() == 6) {
                    StringBuilder sb2 = new StringBuilder();
                    for (int i = 0; i < pwds.size(); i++) {
                        sb2.append(pwds.get(i));
                    }
                    SetPayPwdPresenterImp setPresenter = new SetPayPwdPresenterImp(this);
                    setPresenter.setPayPwd(sb2.toString());
                } else {
                    showToast("请输入6位支付密码");
                }
                break;
        }
    }

    /**
     * 提现结果
     */
    private void showResultPopup(Boolean status) {
        // A new popup is built on every call and kept in mPopWindow, so the button listener can
        // dismiss it.
        View resultView = LayoutInflater.from(this).inflate(R.layout.score_success, null);
        mPopWindow = new PopupWindow(resultView);
        mPopWindow.setContentView(resultView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        TextView title = (TextView) resultView.findViewById(R.id.score_title);
        TextView content = (TextView) resultView.findViewById(R.id.score_content);
        TextView wanc = (TextView) resultView.findViewById(R.id.score_ok);
        ImageView img = (ImageView) resultView.findViewById(R.id.score_title_image);

        // Success and failure differ only in title, message, button label and icon.
        if (status) {
            title.setText("提取成功");
            content.setText("您的积分已成功提取到中石化钱包 您可在中石化钱包内充值使用");
            wanc.setText("完成");
            img.setImageResource(R.mipmap.scoresuccess);
        } else {
            title.setText("提取失败");
            content.setText("请确保您的主卡已绑定中石化钱包后 重新提取");
            wanc.setText("知道了");
            img.setImageResource(R.mipmap.scoreerror);
        }
        // Either outcome ends the same way: the button closes the popup and finishes the activity,
        // so the user leaves this screen after any result.
        wanc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                finish();
            }
        });
        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_score_extract, null);
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    private void showSubCardPopup() {
        // The list popup shares mAdapter and mData with the activity, so it shows the latest card
        // list, including the placeholder row.
        final View subCardPopupView = LayoutInflater.from(this).inflate(R.layout.sub_card_list_popup_layout, null);
        final PopupWindow popWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setContentView(subCardPopupView);
        MyListView listView = (MyListView) subCardPopupView.findViewById(R.id.list_sub_card);
        listView.setAdapter(mAdapter);
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getMainOilCardNumber().equals(cardNo)) {

            }
        }
        mAdapter.notifyDataSetChanged();
        // The window is dimmed to half alpha while the list is open. The dismiss listener below
        // restores full alpha however the popup closes.
        ViewUtil.backgroundAlpha(0.5f, this);
        // Outside touches are allowed, so tapping outside the list closes it without changing the
        // card.
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Choosing the placeholder row closes the list and keeps the current selection.
                // Any other row becomes the card sent with the conversion and updates both labels.
                String cardNum = mData.get(position).getMainOilCardNumber();
                if (!cardNum.equals(allCards)) {
                    cardNo = cardNum;
                    companyName = mData.get(position).getCard_match_name();
                    cardNumLabel.setText(cardNo);
                    nameLabel.setText(companyName);
                }
                popWindow.dismiss();
            }
        });
        // The height limit counts the placeholder. For example, 3 cards plus the placeholder make
        // 4 rows, which fixes the height at four 40dp rows, 160dp converted to pixels. Fewer rows
        // keep wrap-content.
        if (mData.size() >= 4) {
            popWindow.setHeight(DensityUtil.dip2px(this, 40) * 4);
        }
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The listener is attached right after showing, yet it still runs on later dismissals,
        // whether they come from an item click or an outside tap.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.backgroundAlpha(1f, ScoreExtractActivity.this);
            }
        });
    }
}
