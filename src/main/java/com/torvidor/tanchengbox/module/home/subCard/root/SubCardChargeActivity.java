/*
 * Lets the user top up an authorized sub-card from its main card's balance. On create it asks a
 * presenter for the authorized sub-cards, and setData receives either that list or the main card's
 * balance check. As the amount is typed, the payable amount is recalculated from the current
 * card's recharge discount. Next validates the amount and asks the second presenter whether the
 * main card can cover it; a positive answer opens a confirmation popup that launches the payment
 * screen. The selected card lives in bean, which the first list entry or the card picker sets and
 * resetSub redraws.
 */
package com.torvidor.tanchengbox.module.home.subCard.root;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.module.message.customer.OnlineAnswerActivity;
import com.torvidor.tanchengbox.presenter.CheckMainCardPre;
import com.torvidor.tanchengbox.presenter.FindAuthorizeSubCardPre;
import com.torvidor.tanchengbox.presenter.imp.CheckMainCardPreImp;
import com.torvidor.tanchengbox.presenter.imp.FindAuthorizeSubCardPreImp;
import com.torvidor.tanchengbox.ui.activitys.ChooseSubCardActivity;
import com.torvidor.tanchengbox.ui.activitys.NoAuthorizeActivity;
import com.torvidor.tanchengbox.ui.activitys.PayWayActivity;
import com.torvidor.tanchengbox.ui.activitys.SubChargeRecordActivity;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AuthorizedSubCardInfo;
import com.torvidor.tanchengbox.ui.bean.RemainIfEnoughInfo;
import com.torvidor.tanchengbox.ui.custom.Clickable;
import com.torvidor.tanchengbox.utils.DataUtil;
import com.torvidor.tanchengbox.utils.EditTextUtil;
import com.torvidor.tanchengbox.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;

public class SubCardChargeActivity extends BaseActivity implements BaseView {
    /**
     * These twelve view fields are filled by the generated ViewBinder during ButterKnife.bind, so
     * they are null before that call and after unbind.
     */
    Toolbar toolbar;
    TextView toolbar_title;
    ImageView toolbar_menu;
    ImageView toolbar_menu2;
    TextView txt_card_num;
    TextView txt_company_name;
    TextView txt_remain_money;
    TextView txt_discount;
    EditText edt_money;
    TextView txt_final_money;
    TextView txt_phone_service;
    TextView txt_discount2;


    private FindAuthorizeSubCardPre findAuthorizeSubCardPre;
    private CheckMainCardPre checkMainCardPre;

    /**
     * Currently selected authorized sub-card. Every amount calculation, the limit check and the
     * payment parameters read it.
     */
    private AuthorizedSubCardInfo.AuthorizedSubCardBean bean;

    /**
     * Opens the dialer with the hotline number. It only starts the activity if some app can handle
     * ACTION_DIAL; otherwise the tap does nothing.
     */
    private View.OnClickListener clickListener1=new View.OnClickListener() {//设置点击的监听事件
        @Override
        public void onClick(View v) {
            //使用Intent打开拨号界面 ACTION_DIAL
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:4001234567");
            intent.setData(data);
            //判断是否可以resolveActivity 可以则为true 可以打开拨号界面
            if(intent.resolveActivity(getPackageManager())!=null){
                startActivity(intent);
            }
        }
    };

    private View.OnClickListener clickListener2=new View.OnClickListener() {//设置点击的监听事件
        @Override
        public void onClick(View v) {
            startActivity(new Intent(SubCardChargeActivity.this, OnlineAnswerActivity.class));
        }
    };

    /**
     * The order of steps matters. Views must be bound before initToolbar and initView touch them,
     * and the EventBus registration here is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_card_charge);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initToolbar();
        initView();
        initEvent();

    }


    private void initToolbar() {
        toolbar_title.setText("副卡充值");
        toolbar_menu.setVisibility(View.GONE);
        toolbar_menu2.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The text menu item is reused as a charge-record link. Its title is overwritten here, and
        // tapping it opens SubChargeRecordActivity.
        toolbar.inflateMenu(R.menu.menu_txt);
        toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("充值记录");
        toolbar.getMenu().findItem(R.id.menu_back_right).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(SubCardChargeActivity.this,SubChargeRecordActivity.class));
                return false;
            }
        });
    }


    private void initView() {
        // The span offsets are character indices into this exact string, covering the hotline
        // number and the online-service words. Any edit to the text must move them too, or the
        // links land on the wrong characters.
        SpannableString spannableString = new SpannableString("3.支付成功后将于1-10分钟到账，如果24小时仍未到账的，请联系我们客服热线4001234567，也可点击在线客服进行咨询。");
        //热线号码和"在线客服"可点击
        spannableString.setSpan(new Clickable(SubCardChargeActivity.this,clickListener1), 39,49,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new Clickable(SubCardChargeActivity.this,clickListener2),
                54, 58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_phone_service.setText(spannableString);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        txt_phone_service.setMovementMethod(LinkMovementMethod.getInstance());
        // Created once here and kept for reuse. The sub-card presenter is created the same lazy
        // way in refreshList.
        if (checkMainCardPre == null) {
            checkMainCardPre = new CheckMainCardPreImp(this);
        }
        refreshList();
    }


    private void refreshList() {
        if (findAuthorizeSubCardPre == null) {
            findAuthorizeSubCardPre = new FindAuthorizeSubCardPreImp(this);
        }
        findAuthorizeSubCardPre.findAuthorizeSubCard();
    }


    @Override
    public void setData(Object object) {
        // Both presenters report through this one BaseView callback, so the result type decides
        // which step of the flow has finished.
        if (object instanceof AuthorizedSubCardInfo) {
            AuthorizedSubCardInfo info = (AuthorizedSubCardInfo) object;
            // With no authorized sub-card there is nothing to charge, so this screen is replaced
            // by the no-authorization screen. Otherwise the first card is shown by default.
            if (info.getInfo().size() > 0) {
                bean = (AuthorizedSubCardInfo.AuthorizedSubCardBean) info.getInfo().get(0);
                resetSub();
            } else {
                startActivity(new Intent(this, NoAuthorizeActivity.class));
                finish();
            }
        } else if (object instanceof RemainIfEnoughInfo) {
            RemainIfEnoughInfo info = ((RemainIfEnoughInfo) object);

            // A value of 0 means the main card cannot cover the amount. Any other value moves on
            // to the confirmation popup.
            if (info.getInfo().getRemainIfEnough() == 0) {
                showToast("主卡余额不足");
            } else {


                showConfirmPopup();
            }
        }
    }


    private void resetSub() {
        // The last four characters of the formatted number are bolded through HTML. For example,
        // if the formatted text were "1234 5678", card_z is "1234 " and card_y is "5678".
        String carNum_st = StringUtils.setString4Blank2(bean.getSubCardNum());
        String card_z, card_y;
        card_z = carNum_st.substring(0, carNum_st.length() - 4);
        card_y = carNum_st.substring(carNum_st.length() - 4);
        txt_card_num.setText(Html.fromHtml(card_z + "<font><b><b>" + card_y + "</b></b></font>"));
        txt_company_name.setText(bean.getMainCompanyName());
        DecimalFormat df = new DecimalFormat("0.00");

        txt_remain_money.setText("¥" + df.format(bean.getRemainAmount()));
        // A discount of exactly 1 means none, shown as "无". Any other rate is shown multiplied by
        // ten with the "折" suffix, so 0.85 is displayed from 8.5.
        if ((bean.getRechargeDiscount() == 1)) {
            txt_discount.setText("无");
            txt_discount2.setText("折扣");
        } else {
            txt_discount2.setText("折");
            txt_discount.setText(DataUtil.removeZero(""+DataUtil.mul(bean.getRechargeDiscount()  , 10)));
        }

        // When the card changes after an amount was typed, the payable amount is recomputed
        // because the new card may have a different discount. A parse failure is only logged and
        // leaves the old value shown.
        if (!TextUtils.isEmpty(edt_money.getText().toString()))
            try {
                double money = Double.parseDouble(edt_money.getText().toString());
                txt_final_money.setText("" + DataUtil.div(money ,
                        bean.getRechargeDiscount(), 2));
            } catch (Exception e) {
                e.printStackTrace();

            }
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        edt_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // EditTextUtil.keepTwoDecimals is applied to the field on every change, before
                // afterTextChanged derives the payable amount from the resulting text.
                EditTextUtil.keepTwoDecimals(edt_money, 10);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows a payable amount of "0" rather than leaving the last result
                // visible.
                if (TextUtils.isEmpty(s.toString())) {
                    txt_final_money.setText("0");
                } else {
                    try {
                        // The payable amount is the typed amount divided by the card's recharge
                        // discount through DataUtil.div, with 2 as its last argument. Text that
                        // does not parse shows a toast instead.
                        double money = Double.parseDouble(s.toString());
                        txt_final_money.setText("" + DataUtil.div((double) money ,
                                bean.getRechargeDiscount() , 2));

                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("请输入正确的数字");
                    }
                }
            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_next:
                // Checks run in order: empty input, then the per-charge limit, where a limit of 0
                // means no limit. For example, with a limit of 500, 600 is rejected; with a limit
                // of 0, any amount passes.
                if (TextUtils.isEmpty(edt_money.getText().toString())) {
                    showToast("支付金额不能为空");
                } else if (Double.parseDouble(edt_money.getText().toString()) > bean.getRechargeLimit() && bean.getRechargeLimit() != 0) {
                    showToast("输入金额不能超过单次充值限额");
                } else {
                    // Sends the sub-card number, the typed amount and the payable amount read back
                    // from txt_final_money. The answer arrives in setData as a RemainIfEnoughInfo.
                    checkMainCardPre.checkMainCard(bean.getSubCardNum(), Double.parseDouble(edt_money.getText().toString()),
                            Double.parseDouble(txt_final_money.getText().toString()));
                }
                break;
            case R.id.layout_sub_card:
                //选择副卡，结果在onActivityResult中处理
                startActivityForResult(new Intent(this, ChooseSubCardActivity.class), 274);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 275 from the picker carries the "subCard" extra. Any other result
        // leaves the current card unchanged.
        if (requestCode == 274 && resultCode == 275) {
            bean = (AuthorizedSubCardInfo.AuthorizedSubCardBean) data.getSerializableExtra("subCard");
            resetSub();
        }
    }


    private void showConfirmPopup() {
        // A full-screen popup anchored under the toolbar. It repeats resetSub's card-number
        // formatting for the card being charged.
        View view = LayoutInflater.from(SubCardChargeActivity.this).inflate(R.layout.sub_card_charge_confirm_popup_layout, null);
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView txt_company_name = (TextView) view.findViewById(R.id.txt_company_name);
        TextView txt_card_num = (TextView) view.findViewById(R.id.txt_card_num);
        TextView txt_money = (TextView) view.findViewById(R.id.txt_money);

        txt_company_name.setText(bean.getMainCompanyName());
        String carNum_st = StringUtils.setString4Blank2(bean.getSubCardNum());
        String card_z, card_y;
        card_z = carNum_st.substring(0, carNum_st.length() - 4);
        card_y = carNum_st.substring(carNum_st.length() - 4);
        txt_card_num.setText(Html.fromHtml(card_z + "<font><b><b>" + card_y + "</b></b></font>"));
        txt_money.setText(edt_money.getText().toString());
        popupWindow.setContentView(view);

        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Confirm passes the raw typed amount as "money". It also passes "parameter", which joins
        // the main card number, the sub-card number and the payable amount with hyphens.
        view.findViewById(R.id.txt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(SubCardChargeActivity.this, PayWayActivity.class)
                        .putExtra("money", edt_money.getText().toString())
                        .putExtra("type", "10").putExtra("whatPay", "6").putExtra("parameter", bean.getMainCardNo() + "-" + bean.getSubCardNum() + "-" + txt_final_money.getText().toString())
                );
            }
        });
        popupWindow.showAsDropDown(toolbar);
    }


    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
