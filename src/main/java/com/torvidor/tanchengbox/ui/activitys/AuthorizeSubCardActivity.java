/*
 * Lets a user grant a sub card charging authorization by giving the holder's phone, a paid amount
 * that sets the discount, an optional limit and agreement consent. onCreate reads subCardNo and
 * isAuthorized from the intent and, for an already authorized card, prefills the form from the
 * passed AuthorizeSubCardActivity bean before the watchers exist, so the prefill triggers no
 * lookup or recalculation. Typing an 11-character phone starts a customer lookup. Presenter
 * results come back through setData: CustomerInfo fills the holder name and customerCode, and
 * InfoBean opens the result screen and closes this one. The amount field drives chargeDiscount as
 * amount divided by 10000.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.AddSubChargeAuthorizePre;
import com.torvidor.tanchengbox.presenter.FindCustomerByPhonePre;
import com.torvidor.tanchengbox.presenter.imp.AddSubChargeAuthorizePreImp;
import com.torvidor.tanchengbox.presenter.imp.FindCustomerByPhonePreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CustomerInfo;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.SubCardAuthorizeInfo;
import com.torvidor.tanchengbox.ui.custom.Clickable;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DataUtil;
import com.torvidor.tanchengbox.utils.EditTextUtil;
import com.torvidor.tanchengbox.utils.InputFilterMinMax;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.text.DecimalFormat;

public class AuthorizeSubCardActivity extends BaseActivity implements BaseView {

    /**
     * Bound by the generated ViewBinder; shows the formatted sub card number with its last four
     * characters in bold.
     */
    TextView txt_sub_card_num;
    //显示折扣
    TextView txt_discount;
    //协议
    TextView txt_sub_card_agreement;

    //手机号
    EditText edt_owner_phone;
    //充值金额
    EditText edt_money;
    //限额
    EditText edt_limit_money;
    //同意checkBox
    CheckBox chk_agree;
    //持有人账户名
    TextView txt_owner_account;

    /**
     * Comes from the intent; it is sent with the authorization request and passed on to the result
     * screen.
     */
    private String subCardNo;
    //是否授权：0未授权，1已授权
    private int isAuthorized;
    private AddSubChargeAuthorizePre addSubChargeAuthorizePre;
    /**
     * Starts empty and is filled from the prefilled bean or a phone lookup. It is reset to empty
     * whenever the phone length is not 11, and is submitted as it stands, so it can be empty.
     */
    private String customerCode = "";
    /**
     * Fraction of the full price, where 1 means no discount; for example an amount of 9500 gives
     * 0.95.
     */
    private double chargeDiscount;
    /**
     * Only set when isAuthorized is 1; otherwise it stays null and initData is not run.
     */
    private SubCardAuthorizeInfo.AuthorizeBean authorizeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize_sub_card);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            subCardNo = getIntent().getStringExtra("subCardNo");
            // Defaults to 0 when the extra is absent, which skips the prefill branch.
            isAuthorized = getIntent().getIntExtra("isAuthorized", 0);
            //如果已授权,显示数据
            if (isAuthorized == 1) {
                authorizeBean = (SubCardAuthorizeInfo.AuthorizeBean) getIntent().getSerializableExtra("authorizeBean");
                // Runs before initEvent on purpose, so the setText calls below do not fire the
                // phone and amount watchers.
                initData();
            }
        }
        initView();
        initEvent();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "副卡充值授权", R.mipmap.back);
        //副卡号
        String subCardNumKey = StringUtils.setString4Blank2(subCardNo);
        int count = 4;
        String subCardNumValueFormer = subCardNumKey.substring(0, subCardNumKey.length() - count);
        String subCardNumValueLatter = subCardNumKey.substring(subCardNumKey.length() - count);
        txt_sub_card_num.setText(Html.fromHtml(subCardNumValueFormer + "<font><b><b>" + subCardNumValueLatter + "</b></b></font>"));

        SpannableString ss = new SpannableString("已阅读并同意副卡充值协议");
        // The text has 12 characters, so the span on 6 to 12 covers exactly the trailing
        // six-character agreement title.
        ss.setSpan(new Clickable(this, clickListener1), 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        txt_sub_card_agreement.setText(ss);
        // Without LinkMovementMethod the TextView would not route taps on the span to
        // clickListener1.
        txt_sub_card_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        //编辑充值金额
        edt_money.setFilters(new InputFilter[]{new InputFilterMinMax("1", "10000")});

        // The presenters must exist before initEvent attaches watchers and clicks that call them.
        if (findCustomerByPhonePre == null) {
            findCustomerByPhonePre = new FindCustomerByPhonePreImp(this);
        }

        if (addSubChargeAuthorizePre == null) {
            addSubChargeAuthorizePre = new AddSubChargeAuthorizePreImp(this);
        }
    }

    private void initData() {
        edt_owner_phone.setText(authorizeBean.getCardHolderPhone());
        // Puts the cursor after the prefilled number.
        edt_owner_phone.setSelection(authorizeBean.getCardHolderPhone().length());
        txt_owner_account.setText(authorizeBean.getCustomerName());
        customerCode = authorizeBean.getCustomerCode();
        DecimalFormat df = new DecimalFormat("0.00");

        //设置折扣
        chargeDiscount = authorizeBean.getRechargeDiscount();
        // Exactly 1 means full price, shown as no discount instead of a figure.
        if (chargeDiscount == 1) {
            txt_discount.setText("无折扣");
        } else {
            // The stored fraction times 10 gives the displayed figure, for example 0.95 gives 9.5
            // and then "9.5折". The red span covers everything but the trailing 折.
            String discount = DataUtil.removeZero(""
                    + DataUtil.mul(Double.valueOf(chargeDiscount), Double.valueOf(10.0)).doubleValue()) + "折";
            SpannableString ss1 = new SpannableString(discount);
            ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#eb142c")), 0, discount.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            txt_discount.setText(ss1);
        }

        // Rebuilds the paid amount from the fraction, for example 0.95 times 10000 gives 9500. The
        // amount watcher is not attached yet, so chargeDiscount is not recomputed here.
        edt_money.setText(DataUtil.removeZero("" + DataUtil.mul(Double.valueOf(chargeDiscount), Double.valueOf(10000.0))));
        // A limit of 0 is shown as an empty field; on submit an empty field is sent as 0 again, so
        // the value round-trips.
        if (authorizeBean.getRechargeLimit() != 0) {
            edt_limit_money.setText(df.format(authorizeBean.getRechargeLimit()));
        } else {
            edt_limit_money.setText("");
        }
    }

    private FindCustomerByPhonePre findCustomerByPhonePre;

    @Override
    public void setData(Object obj) {
        if (obj instanceof CustomerInfo) {
            CustomerInfo customerInfo = (CustomerInfo) obj;
            // An empty code only triggers the popup. The name and the empty code are still stored,
            // so the request can go out without a customer code.
            if (TextUtils.isEmpty(customerInfo.getInfo().getCustomerCode())) {
                //提示客户未注册
                showNoRegisterPopup();
            }
            txt_owner_account.setText(customerInfo.getInfo().getCustomerName());
            customerCode = customerInfo.getInfo().getCustomerCode();
        } else if (obj instanceof InfoBean) {
            showToast(((InfoBean) obj).getInfo());
            //跳转到授权结果页
            startActivity(new Intent(this, AuthorizeInfoActivity.class).putExtra("subCardNo", subCardNo));
            finish();
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        edt_owner_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an exact length of 11 queries the server, and each edit that lands on 11
                // sends a new request. Any other length clears the name and code, so a code from
                // an earlier number is not submitted.
                if (editable.toString().length() == 11) {
                    findCustomerByPhonePre.findCustomerCodeByPhone(editable.toString());
                } else {
                    txt_owner_account.setText("");
                    customerCode = "";
                }
            }
        });
        edt_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the amount empties the discount label but leaves chargeDiscount at its
                // last value.
                if (TextUtils.isEmpty(editable.toString())) {
                    txt_discount.setText("");
                    return;
                }
                // Only the exact string "10000" counts as no discount.
                if (editable.toString().equals("10000")) {
                    chargeDiscount = 1;
                    txt_discount.setText("无折扣");
                } else {
                    // Fraction rounded to four places, for example 8888 gives 0.8888; the label
                    // uses amount/1000 to three places, giving "8.888折".
                    double charge_discount = DataUtil.div(
                            Double.parseDouble(editable.toString()),
                            10000.0, 4);
                    // Passing the value through removeZero and back to a double keeps
                    // chargeDiscount equal to the shown figure.
                    chargeDiscount = Double.parseDouble(DataUtil.removeZero(charge_discount+""));

                    Log.e("charge_discount", charge_discount+"");
                    String discount = DataUtil.removeZero(DataUtil.div(
                            Double.parseDouble(editable.toString()),
                            1000.0, 3)+"") + "折";
                    SpannableString ss_charge = new SpannableString(discount);
                    ss_charge.setSpan(new ForegroundColorSpan(Color.parseColor("#EB142C")), 0,
                            discount.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    txt_discount.setText(ss_charge);
                }
            }
        });

        edt_limit_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change of the limit field, before afterTextChanged.
                EditTextUtil.keepTwoDecimals(edt_limit_money, 10);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_authorize:
                // Checks run in this order, and the first one that fails shows its toast and stops
                // the submit.
                if (TextUtils.isEmpty(edt_owner_phone.getText().toString())) {
                    showToast("请输入持有人手机号");
                    return;
                }
                // Only a trimmed length under 11 is rejected; longer input passes this check.
                if (edt_owner_phone.getText().toString().trim().length() < 11) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                // The amount only has to be non-empty; the request carries chargeDiscount derived
                // from it, not the amount itself.
                if (TextUtils.isEmpty(edt_money.getText().toString())) {
                    showToast("请输入实际支付金额");
                    return;
                }
                if (!chk_agree.isChecked()) {
                    showToast("请同意副卡充值协议");
                    return;
                }
                // An empty limit is sent as 0, the same value initData shows as an empty field.
                double limit = 0;
                if (!TextUtils.isEmpty(edt_limit_money.getText().toString())) {
                    limit = Double.parseDouble(edt_limit_money.getText().toString());
                }
                // customerCode may still be empty if the lookup returned no code or has not
                // answered yet.
                addSubChargeAuthorizePre.addSubCardRechargeAuthorize(subCardNo, edt_owner_phone.getText().toString(), customerCode, chargeDiscount, limit);
                break;
            case R.id.txt_introduce:
                startActivity(new Intent(this, AboutSubChargeActivity.class));
                break;
        }
    }

    /**
     * Builds a new popup each time it is called, anchored below the phone field with a 10 pixel
     * offset in both directions.
     */
    private void showNoRegisterPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.no_register_popup_layout, null);
        PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        popupWindow.setContentView(popupView);
        TextView txt_content = (TextView) popupView.findViewById(R.id.txt_content);
        txt_content.setText("您输入的手机号未注册坦程盒子，授权\n成功后，用户需注册激活副卡充值功能");
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(edt_owner_phone, 10, 10);
    }

    /**
     * Reached only through the agreement span. It passes SecretActivity a title and the name of
     * the HTML page to show.
     */
    private View.OnClickListener clickListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {      //跳转到副卡充值协议
            startActivity(new Intent(AuthorizeSubCardActivity.this, SecretActivity.class).putExtra("title",
                    "副卡充值协议").putExtra("html_name", "sub_charge_agreement.html"));
        }
    };
}
