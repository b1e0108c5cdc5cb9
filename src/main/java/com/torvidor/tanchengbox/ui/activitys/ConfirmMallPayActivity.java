/*
 * Shows an order for one goods item at one store, priced in points, and has the user enter a
 * six-digit payment password before the order is submitted. onClick and setData form a loop:
 * clicks start presenter requests, and each result handled in setData is routed by its runtime
 * type to the next step. That step is account info, then whether a pay password exists, then the
 * password popup, then the password check, then order submission. The popup is built once and
 * shared through fields. Its keypad fills pwds, and notifyPwds mirrors that list as masked dots or
 * as plain code text, depending on which panel is visible.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.CheckPayPwdIsExistPre;
import com.torvidor.tanchengbox.presenter.MyAccountPresenter;
import com.torvidor.tanchengbox.presenter.SubmitOrderPre;
import com.torvidor.tanchengbox.presenter.imp.CheckIsRightPayPswPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.CheckPayPwdIsExistPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.GetResetPayPwdCodePresenterImp;
import com.torvidor.tanchengbox.presenter.imp.MyAccountPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.SetPayPwdPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.SubmitOrderPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Account;
import com.torvidor.tanchengbox.ui.bean.CheckPayPwdCodeBean;
import com.torvidor.tanchengbox.ui.bean.CheckPayPwdIsRightBean;
import com.torvidor.tanchengbox.ui.bean.GetResetPayPwdCodeBean;
import com.torvidor.tanchengbox.ui.bean.GoodsStoreBean;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.PayPwdIsExistBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;

import java.util.ArrayList;
import java.util.Map;

public class ConfirmMallPayActivity extends BaseActivity implements BaseView ,View.OnClickListener
{
    private SubmitOrderPre submitOrderPre;
    private GoodsStoreBean.InfoBean.StoreList store;
    private GoodsStoreBean.InfoBean.GoodsList goods;

    private PopupWindow pwdPopup;
    private MyAccountPresenter mAccountPresenter;
    private CheckPayPwdIsExistPre checkPayPwdIsExistPre;
    private ImageButton ib1;
    private ImageButton ib2;
    private ImageButton ib3;
    private ImageButton ib4;
    private ImageButton ib5;
    private ImageButton ib6;
    private LinearLayout llCode;
    private LinearLayout llPwd;
    private Button btnConfirm;
    private Button btnPopNext;
    private Button btnSetPwd;
    private TextView tvTitle;
    private TextView tvGetCode;
    private TextView tvCode;
    private CountDownTimer timer;
    /**
     * Holds the SMS code taken from the reset-code result; the btn_pop_next case compares the
     * typed digits against it.
     */
    private String phoneCode;
    private String smsCode;
    /**
     * Holds the digits typed on the popup keypad, one string per digit and at most six. It is
     * created only when the popup is first built, so it is null before then.
     */
    private ArrayList<String> pwds;
    /**
     * The quantity read from the intent, defaulting to 1; it multiplies the unit price for the
     * shown total and the submitted amount.
     */
    private int num;
    /**
     * These fields are package-visible rather than private because
     * ConfirmMallPayActivity$$ViewBinder assigns them directly.
     */
    ImageView imgGoods;
    TextView txtAddress;
    TextView txtGoodsName;
    TextView txtGoodsNum;
    TextView txtPrice;
    TextView txtTotalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_mall_pay);

        ButterKnife.bind(this);

        ActivityHelp.getInstance().setToolbar(this,"订单支付",R.mipmap.back);

        // initData writes into the bound views, so it must run after ButterKnife.bind.
        initData();
    }

    private void initData()
    {
        // Extras are read under the keys goods, store and num. The lines below dereference goods
        // and store, so callers must supply both.
        if (getIntent()!=null){
            this.goods = (GoodsStoreBean.InfoBean.GoodsList) getIntent().getSerializableExtra("goods");
            this.store = (GoodsStoreBean.InfoBean.StoreList) getIntent().getSerializableExtra("store");
            this.num = getIntent().getIntExtra("num",1);
        }

        txtAddress.setText(store.getStore_address());
        SpannableString sppan1 = new SpannableString("商品名称："+goods.getGoods_name());
        ForegroundColorSpan fc = new ForegroundColorSpan(Color.parseColor("#111111"));
        // Colours only the label. The prefix 商品名称： is five characters, so span 0–5 covers it and
        // leaves the name in the default colour.
        sppan1.setSpan(fc,0,5,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        txtGoodsName.setText(sppan1);

        SpannableString sppan2 = new SpannableString("数量："+this.num);
        // The labels 数量： and 单价： are three characters each, so 0–3 colours just the label; the
        // same span object fc is reused.
        sppan2.setSpan(fc,0,3,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        txtGoodsNum.setText(sppan2);

        SpannableString sppan3 = new SpannableString("单价："+goods.getScore_price()+"积分");
        sppan3.setSpan(fc,0,3,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        txtPrice.setText(sppan3);

        // The total is unit price × quantity in int arithmetic, e.g. 300 points × 2 gives "600积分".
        txtTotalPrice.setText(goods.getScore_price()*this.num+"积分");

        Glide.with(ConfirmMallPayActivity.this).load(goods.getGoods_pic_s()).into(imgGoods);


        if (submitOrderPre == null){
            submitOrderPre = new SubmitOrderPreImp(this);
        }

        // btn_pay is wired by hand, not through the binder; its click starts the payment chain in
        // onClick.
        findViewById(R.id.btn_pay).setOnClickListener(this);
    }

    /**
     * Creates the account presenter lazily and requests account info; the Account result is
     * handled in setData, which continues the chain.
     */
    private void getAccountInfo() {
        if (mAccountPresenter == null){
            mAccountPresenter = new MyAccountPresenterImp(this);
        }
        mAccountPresenter.getAccountInfo();
    }

    @Override
    public void setData(Object o) {
        String s = String.valueOf(o);
        // The order has been placed: result code 0x113 is handed back to the caller and the screen
        // closes.
        if (o instanceof InfoBean){
            setResult(0x113);
            showToast("下单成功");
            finish();
            return;
        }
        if (o instanceof Account){
            // Only an Account with non-null info moves on to asking whether a pay password exists
            // for the stored account.
            if (((Account) o).getInfo()!= null){
                if (checkPayPwdIsExistPre == null){
                    checkPayPwdIsExistPre = new CheckPayPwdIsExistPresenterImp(this);
                }
                checkPayPwdIsExistPre.checkIsExistPayPsw(SP.account(this));
            }
        }else if(o instanceof  PayPwdIsExistBean){
            // "0" opens the popup with isSet false, which keeps the layout's initial panels. Any
            // other value opens it straight in password-entry mode.
            if ("0".equals(((PayPwdIsExistBean) o).getInfo().getIsExistPayPsw())){
                showInputPwdPop(imgGoods,false);
            }else{
                showInputPwdPop(imgGoods,true);
            }

            return;
        }else if (o instanceof CheckPayPwdIsRightBean){
            CheckPayPwdIsRightBean bean = (CheckPayPwdIsRightBean) o;
            // Only "0" and "1" are handled; any other value does nothing and leaves the popup
            // open.
            if ("0".equals(bean.getInfo().getIsRightSmsCode())){
                showToast("支付密码错误，请重新输入");
            }else if ("1".equals(bean.getInfo().getIsRightSmsCode())){
                // Submits the order with the quantity and its total, e.g. num 2 at 300 points
                // sends 600. Dropping the popup reference afterwards makes the next
                // showInputPwdPop build a fresh popup with a new, empty pwds list.
                submitOrderPre.submitOrder(store.getId(),store.getStore_code(),goods.getId(),goods.getGoods_code(),num,num*goods.getScore_price());
                pwdPopup.dismiss();
                pwdPopup=null;
            }
        }else if (o instanceof  GetResetPayPwdCodeBean){
            showToast("短信验证码发送成功");

            // The result carries a map whose smsCode entry is kept for the local check in
            // btn_pop_next.
            Map info = (Map) ((GetResetPayPwdCodeBean) o).getInfo();
            phoneCode = (String) info.get("smsCode");
            tvGetCode.setEnabled(false);
            // A 60000 ms countdown ticking every 1000 ms keeps the get-code label disabled. The
            // label shows whole seconds left, e.g. 59400 / 1000 = 59.
            timer  =new CountDownTimer(60000,1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetCode.setText("重新获取("+(millisUntilFinished/1000)+"s)");
                    tvGetCode.setEnabled(false);

                }

                @Override
                public void onFinish() {
                    // A new code can be requested only after the full minute has run out.
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取验证码");
                }
            };
            timer.start();
        }else if (o instanceof CheckPayPwdCodeBean){
            CheckPayPwdCodeBean bean = (CheckPayPwdCodeBean) o;
            // "1" makes the same switch to the new-password panel that the btn_pop_next case in
            // onClick makes.
            if ("1".equals(bean.getInfo().getIsRightSmsCode())){
                llCode.setVisibility(View.GONE);
                llPwd.setVisibility(View.VISIBLE);
                btnPopNext.setVisibility(View.GONE);
                btnSetPwd.setVisibility(View.VISIBLE);
                tvCode.setText("请输入支付密码");
                smsCode = tvCode.getText().toString();
                // Clears the SMS digits so the same list can collect the new password.
                pwds.clear();
            }else{
                showToast("验证码输入有误");
            }
        }else if ("支付密码设置完成".equals(s)){
            showToast("密码设置成功");
            llCode.setVisibility(View.GONE);
            llPwd.setVisibility(View.VISIBLE);
            btnPopNext.setVisibility(View.GONE);
            btnSetPwd.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.VISIBLE);
            tvTitle.setText("请输入支付密码");
            // Clearing first and then calling notifyPwds hides all six dots, because llPwd is
            // visible at this point.
            pwds.clear();
            notifyPwds();
        }
    }

    /**
     * Builds the popup on first use, then acts as a toggle: it dismisses the popup if showing,
     * otherwise shows it at the top of img_goods' window. isSet takes effect only on that first
     * build; later calls reuse the panel state already set.
     */
    private void showInputPwdPop(View img_goods, boolean isSet) {
        if (pwdPopup == null){
            pwds = new ArrayList<>();
            View view = LayoutInflater.from(this).inflate(R.layout.pop_input_pay_pwd,null);
            // MATCH_PARENT in both directions makes the frame fl fill the screen, so a tap
            // anywhere outside the content reaches its dismiss listener.
            pwdPopup = new PopupWindow(view,WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
            pwdPopup.setAnimationStyle(R.style.popWindow_animation);
            pwdPopup.setFocusable(true);
            pwdPopup.setOutsideTouchable(false);
            pwdPopup.setBackgroundDrawable(new BitmapDrawable());

            FrameLayout fl = view.findViewById(R.id.fl_pay_pwd);
            fl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    pwdPopup.dismiss();
                }
            });

            // Swallows clicks on the content so they don't reach the dismissing background
            LinearLayout ll = view.findViewById(R.id.ll_content);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // ib1–ib6 are the six password dots that notifyPwds shows or hides.
            ib1 = view.findViewById(R.id.ib1);
            ib2 = view.findViewById(R.id.ib2);
            ib3 = view.findViewById(R.id.ib3);
            ib4 = view.findViewById(R.id.ib4);
            ib5 = view.findViewById(R.id.ib5);
            ib6 = view.findViewById(R.id.ib6);
            btnConfirm = view.findViewById(R.id.btn_confirm);
            btnPopNext = view.findViewById(R.id.btn_pop_next);
            btnSetPwd = view.findViewById(R.id.btn_set_pwd);
            llCode = view.findViewById(R.id.ll_code);
            llPwd = view.findViewById(R.id.ll_pwd);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvGetCode = view.findViewById(R.id.tv_getcode);
            tvCode = (TextView) view.findViewById(R.id.tv_code);

            TextView tv00 = view.findViewById(R.id.tv_00);
            TextView tv01 = view.findViewById(R.id.tv_01);
            TextView tv02 = view.findViewById(R.id.tv_02);
            TextView tv03 = view.findViewById(R.id.tv_03);
            TextView tv04 = view.findViewById(R.id.tv_04);
            TextView tv05 = view.findViewById(R.id.tv_05);
            TextView tv06 = view.findViewById(R.id.tv_06);
            TextView tv07 = view.findViewById(R.id.tv_07);
            TextView tv08 = view.findViewById(R.id.tv_08);
            TextView tv09 = view.findViewById(R.id.tv_09);
            ImageButton ibt_reduce = view.findViewById(R.id.ibt_reduce);

            // All ten digit keys, the delete key, the three buttons and the get-code label route
            // to this activity's onClick, which switches on the view id.
            tv00.setOnClickListener(this);
            tv01.setOnClickListener(this);
            tv02.setOnClickListener(this);
            tv03.setOnClickListener(this);
            tv04.setOnClickListener(this);
            tv05.setOnClickListener(this);
            tv06.setOnClickListener(this);
            tv07.setOnClickListener(this);
            tv08.setOnClickListener(this);
            tv09.setOnClickListener(this);
            ibt_reduce.setOnClickListener(this);
            btnConfirm.setOnClickListener(this);
            btnPopNext.setOnClickListener(this);
            btnSetPwd.setOnClickListener(this);
            tvGetCode.setOnClickListener(this);

            // With an existing password, only the password panel and the confirm button are shown.
            if (isSet){
                llCode.setVisibility(View.GONE);
                llPwd.setVisibility(View.VISIBLE);
                btnPopNext.setVisibility(View.GONE);
                btnSetPwd.setVisibility(View.GONE);
                btnConfirm.setVisibility(View.VISIBLE);

                tvTitle.setText("请输入支付密码");
            }
        }
        if (pwdPopup != null){
            if (pwdPopup.isShowing()){
                pwdPopup.dismiss();
            }else{
                pwdPopup.showAtLocation(img_goods, Gravity.TOP,0,0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_pay:
                    // Stops when the total exceeds the stored points balance, e.g. 3 × 150 = 450
                    // against 400 shows the insufficient-points toast. SP.score must hold an
                    // integer string, or parseInt throws.
                    int score = goods.getScore_price()*num;
                    int residue = Integer.parseInt(SP.score(this));
                    if (score > residue){
                        showToast("积分不足");
                        return;
                    }
                    getAccountInfo();

                break;
            case R.id.btn_pop_next:
                // On the code panel, pwds holds the SMS-code digits that notifyPwds writes into
                // tvCode.
                if (pwds.size() == 0){
                    showToast("请输入短信验证码");
                    return;
                }
                // Compares the typed code with phoneCode; TextUtils.equals treats two nulls as
                // equal, and null against text as different. A match switches to the new-password
                // panel.
                if (TextUtils.equals(tvCode.getText().toString().trim(),phoneCode)){
                    llCode.setVisibility(View.GONE);
                    llPwd.setVisibility(View.VISIBLE);
                    btnPopNext.setVisibility(View.GONE);
                    btnSetPwd.setVisibility(View.VISIBLE);
                    tvCode.setText("请输入支付密码");
                    smsCode = tvCode.getText().toString();
                    pwds.clear();
                }else{
                    showToast("验证码输入有误");
                }
                break;

            case R.id.btn_set_pwd:
                // Exactly six digits are required, joined in entry order, e.g. 1,2,3,4,5,6 →
                // "123456"; the result is handled in setData through the set-password message.
                if (pwds.size() != 6){
                    showToast("请输入6位支付密码");
                }else{
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0 ; i< pwds.size();i++){
                        sb.append(pwds.get(i));
                    }
                    SetPayPwdPresenterImp presenter = new SetPayPwdPresenterImp(this);
                    presenter.setPayPwd(sb.toString());
                }
                break;

            case R.id.btn_confirm:
                // The same six-digit rule applies here; the answer is handled in setData as
                // CheckPayPwdIsRightBean.
                if (pwds.size() != 6){
                    showToast("请输入6位支付密码");
                    return;
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0 ; i< pwds.size();i++){
                    sb.append(pwds.get(i));
                }
                CheckIsRightPayPswPresenterImp imp = new CheckIsRightPayPswPresenterImp(this);
                imp.checkPayPwdIsRight(sb.toString());
                break;
            case R.id.tv_getcode:
                // Requests an SMS code for the stored account; its result starts the countdown in
                // setData.
                GetResetPayPwdCodePresenterImp pwdCodePresenterImp = new GetResetPayPwdCodePresenterImp(this);
                pwdCodePresenterImp.getResetPayPwdCode(SP.account(this));
                break;
            // Each digit key appends its digit only while fewer than six are held. notifyPwds
            // still runs when the list is full, so the display stays in step.
            case R.id.tv_00:
                if (pwds.size() < 6){
                    pwds.add("0");
                }
                notifyPwds();
                break;

            case R.id.tv_01:
                if (pwds.size() < 6){
                    pwds.add("1");
                }
                notifyPwds();
                break;

            case R.id.tv_02:
                if (pwds.size() < 6){
                    pwds.add("2");
                }
                notifyPwds();
                break;

            case R.id.tv_03:
                if (pwds.size() < 6){
                    pwds.add("3");
                }
                notifyPwds();
                break;

            case R.id.tv_04:
                if (pwds.size() < 6){
                    pwds.add("4");
                }
                notifyPwds();
                break;

            case R.id.tv_05:
                if (pwds.size() < 6){
                    pwds.add("5");
                }
                notifyPwds();
                break;
            case R.id.tv_06:
                if (pwds.size() < 6){
                    pwds.add("6");
                }
                notifyPwds();
                break;
            case R.id.tv_07:
                if (pwds.size() < 6){
                    pwds.add("7");
                }
                notifyPwds();
                break;
            case R.id.tv_08:
                if (pwds.size() < 6){
                    pwds.add("8");
                }
                notifyPwds();
                break;
            case R.id.tv_09:
                if (pwds.size() < 6){
                    pwds.add("9");
                }
                notifyPwds();
                break;
            // Deletes the last digit; on an empty list nothing is removed.
            case R.id.ibt_reduce:
                if (pwds.size() > 0){
                    pwds.remove(pwds.size()-1);
                }
                notifyPwds();
                break;
        }
    }

    /**
     * On the password panel this shows one dot per digit held, e.g. three digits make ib1–ib3
     * visible and ib4–ib6 invisible. On the code panel it writes the digits as plain text into
     * tvCode, or an empty string when none are held.
     */
    private void notifyPwds() {
        if(llPwd.getVisibility() == View.VISIBLE){
            // Hiding all dots first lets a deletion shrink the display, not only a new digit grow
            // it.
            ib1.setVisibility(View.INVISIBLE);
            ib2.setVisibility(View.INVISIBLE);
            ib3.setVisibility(View.INVISIBLE);
            ib4.setVisibility(View.INVISIBLE);
            ib5.setVisibility(View.INVISIBLE);
            ib6.setVisibility(View.INVISIBLE);
            if (pwds.size() == 1){
                ib1.setVisibility(View.VISIBLE);
            }else if (pwds.size() == 2){
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
            }else if (pwds.size() == 3){
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
                ib3.setVisibility(View.VISIBLE);
            }else if (pwds.size() == 4){
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
                ib3.setVisibility(View.VISIBLE);
                ib4.setVisibility(View.VISIBLE);
            }else if (pwds.size() == 5){
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
                ib3.setVisibility(View.VISIBLE);
                ib4.setVisibility(View.VISIBLE);
                ib5.setVisibility(View.VISIBLE);
            }else if (pwds.size() == 6){
                ib1.setVisibility(View.VISIBLE);
                ib2.setVisibility(View.VISIBLE);
                ib3.setVisibility(View.VISIBLE);
                ib4.setVisibility(View.VISIBLE);
                ib5.setVisibility(View.VISIBLE);
                ib6.setVisibility(View.VISIBLE);
            }

        }else{
            if (pwds.size() !=0){
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i<pwds.size();i++){
                    sb.append(pwds.get(i));
                }
                tvCode.setText(sb.toString());
            }else{
                tvCode.setText("");
            }
        }

    }
}
