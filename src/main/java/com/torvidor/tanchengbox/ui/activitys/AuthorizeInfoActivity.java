/*
 * Shows a sub card's recharge authorization and lets the user remove it or redo it. onCreate reads
 * the card number from the intent, binds the views and creates two presenters. onResume asks the
 * view presenter to load the authorization. Results come back through setData: a
 * SubCardAuthorizeInfo fills the fields and is kept in bean for reauthorization, and an InfoBean
 * shows its message and closes the screen. Removal is confirmed in a popup before the cancel
 * presenter is called with the same card number.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.CancelSubCardAuthorizePre;
import com.torvidor.tanchengbox.presenter.ViewSubCardAuthorizePre;
import com.torvidor.tanchengbox.presenter.imp.CancelSubCardAuthorizePreImp;
import com.torvidor.tanchengbox.presenter.imp.ViewSubCardAuthorizePreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.SubCardAuthorizeInfo;
import com.torvidor.tanchengbox.ui.custom.Clickable;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DataUtil;
import com.torvidor.tanchengbox.utils.StringUtils;

import java.text.DecimalFormat;

public class AuthorizeInfoActivity extends BaseActivity implements BaseView {

    /**
     * Package-private so the generated ViewBinder in the same package can assign these fields
     * directly during ButterKnife.bind.
     */
    TextView txt_sub_card_num;
    TextView txt_holder_phone;
    TextView txt_owner_name;
    TextView txt_discount;
    TextView txt_charge_notice;
    TextView txt_limit_money;
    TextView txt_sub_card_agreement;

    /**
     * Taken from the "subCardNo" extra and used for the display, for both presenter calls and for
     * the reauthorize intent.
     */
    private String subCardNo;
    private ViewSubCardAuthorizePre viewSubCardAuthorizePre;
    private CancelSubCardAuthorizePre cancelSubCardAuthorizePre;
    /**
     * Stays null until setData receives a SubCardAuthorizeInfo, and it is passed unchanged as the
     * "authorizeBean" extra on reauthorize.
     */
    private SubCardAuthorizeInfo.AuthorizeBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize_info);
        // Binding must come before initView, because initView writes to txt_sub_card_num.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            subCardNo = getIntent().getStringExtra("subCardNo");
        }

        initView();

        initEvent();

    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "授权信息", R.mipmap.back);
        // The last four digits of the card number are shown in bold
        String cardNo = StringUtils.setString4Blank2(subCardNo);
        // Splits off the final four characters of the formatted number. A formatted string shorter
        // than four characters makes substring throw.
        String cardNo1 = cardNo.substring(0, cardNo.length() - 4);
        String cardNo2 = cardNo.substring(cardNo.length() - 4);
        txt_sub_card_num.setText(Html.fromHtml(cardNo1 + "<font><b><b>" + cardNo2 + "</b></b></font>"));

        // The null checks keep existing presenters if initView runs more than once.
        if (viewSubCardAuthorizePre == null) {
            viewSubCardAuthorizePre = new ViewSubCardAuthorizePreImp(this);
        }
        if (cancelSubCardAuthorizePre == null) {
            cancelSubCardAuthorizePre = new CancelSubCardAuthorizePreImp(this);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate, so the data is
        // fetched again whenever the screen comes back to the front, for example after the
        // agreement page closes.
        viewSubCardAuthorizePre.viewSubCardRechargeAuthorize(subCardNo);
    }

    @Override
    public void setData(Object object) {
        if (object instanceof SubCardAuthorizeInfo) {
            bean = ((SubCardAuthorizeInfo) object).getInfo();
            txt_holder_phone.setText(bean.getCardHolderPhone());
            txt_owner_name.setText(bean.getCustomerName());
            DecimalFormat df = new DecimalFormat("0.00");
            // A factor of exactly 1 means no discount. Otherwise the factor is scaled by 10, so
            // 0.95 gives 9.5 and is shown followed by 折.
            if (bean.getRechargeDiscount() == 1) {
                txt_discount.setText("无折扣");
            } else {
                String discount = DataUtil.removeZero("" + DataUtil.mul(bean.getRechargeDiscount(), 10.0));
                SpannableString ss = new SpannableString(discount + "折");
                // The span ends at length minus one, so only the number is colored and the
                // trailing 折 keeps the default text color.
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#EB142C")), 0,
                        String.valueOf(discount + "折").length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                txt_discount.setText(ss);
            }
            // Shows what a 10000 recharge actually costs at this factor. For example, 10000 × 0.95
            // gives 9500.
            txt_charge_notice.setText("充值到账10000,实际支付" +
                    DataUtil.removeZero("" + DataUtil.mul(10000.00, bean.getRechargeDiscount())));
            // A limit of zero leaves the text view as it was. Any other limit is shown with two
            // decimals, so 500 becomes 500.00.
            if (bean.getRechargeLimit() != 0) {
                txt_limit_money.setText(df.format(bean.getRechargeLimit()));
            }
            SpannableString spannableString = new SpannableString("查看副卡充值协议");
            // The string has eight characters, so the range 2 to 8 makes everything after the
            // first two characters (查看) clickable.
            spannableString.setSpan(new Clickable(this, clickListener1), 2, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            txt_sub_card_agreement.setText(spannableString);
            // Without LinkMovementMethod, taps on the text never reach the Clickable span.
            txt_sub_card_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (object instanceof InfoBean) {
            // Every InfoBean result shows its text and then closes the screen. setData cannot tell
            // which presenter sent it.
            showToast(((InfoBean) object).getInfo());
            finish();
        }
    }

    /**
     * Opens SecretActivity with the agreement title and the HTML file name as extras.
     */
    private View.OnClickListener clickListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(AuthorizeInfoActivity.this, SecretActivity.class)
                    .putExtra("title", "副卡充值协议")
                    .putExtra("html_name", "sub_charge_agreement.html"));
        }
    };

    /**
     * The same handler serves both bound views, and any other id falls through without effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_remove_authorize:
                showRemovePopup();
                break;
            case R.id.txt_reauthorize:
                // Passes the card number, the flag isAuthorized = 1 and the current bean. This
                // screen then finishes, so the next screen takes its place.
                startActivity(new Intent(AuthorizeInfoActivity.this, AuthorizeSubCardActivity.class)
                        .putExtra("subCardNo", subCardNo)
                        .putExtra("isAuthorized", 1)
                        .putExtra("authorizeBean", bean));
                finish();
                break;
        }
    }

    /**
     * The confirm button calls the cancel presenter and closes the popup. The outcome arrives
     * later through setData.
     */
    private void showRemovePopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.confirm_cancel_popup_layout, null);
        final PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setContentView(contentView);
        contentView.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        contentView.findViewById(R.id.txt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelSubCardAuthorizePre.cancelSubCardRechargeAuthorize(subCardNo);
                popup.dismiss();
            }
        });
        // The popup is anchored below txt_holder_phone. Because its size is MATCH_PARENT, it
        // covers the area from that anchor onward.
        popup.showAsDropDown(txt_holder_phone);
    }

}
