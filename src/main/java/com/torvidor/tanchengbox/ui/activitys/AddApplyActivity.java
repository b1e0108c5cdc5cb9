/*
 * Screen where a user fills in and submits an invoice application. onCreate binds the views, shows
 * the maximum amount passed in the intent and the stored account name, and wires up row clicks.
 * Picking an invoice type in a popup list asks one presenter for saved invoice details; these come
 * back through setData and fill the title, tax number, bank, account, phone and address rows. The
 * amount is entered in another activity and returned through onActivityResult. The apply button
 * validates the fields in order and hands the values to the second presenter.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.OpenTicketPresenter;
import com.torvidor.tanchengbox.presenter.TicketApplyPresenter;
import com.torvidor.tanchengbox.presenter.imp.OpenTicketInfoPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.TicketApplyPresenterImp;
import com.torvidor.tanchengbox.ui.adapters.ChooseAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.OpenTicketInfo;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.T;

/**
 * 申请开票界面
 */

public class AddApplyActivity extends BaseActivity implements View.OnClickListener, ChooseAdapter.onItemClicks,BaseView {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_menu)
    ImageView toolbarMenu;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.trow_invoice_kind)
    TableRow trowInvoiceKind;
    @Bind(R.id.trow_invoice_money_kind)
    TableRow trowInvoiceMoneyKind;
    @Bind(R.id.trow_invoice_name)
    TableRow trowInvoiceName;
    @Bind(R.id.trow_guige)
    TableRow trowGuige;
    @Bind(R.id.trow_money)
    TableRow trowMoney;
    @Bind(R.id.maxAmount)
    TextView maxAmount;
    @Bind(R.id.clientName)
    TextView clientName;
    @Bind(R.id.ticketStyle)
    TextView ticketStyle;
    @Bind(R.id.moneyStyle)
    TextView moneyStyle;
    @Bind(R.id.taitou)
    TextView taitou;
    @Bind(R.id.shuihao)
    TextView shuihao;
    @Bind(R.id.bank)
    TextView bank;
    @Bind(R.id.account)
    TextView account;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.location)
    TextView location;
    @Bind(R.id.ticketName)
    TextView ticketName;
    @Bind(R.id.style)
    TextView style;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.apply)
    Button apply;
    /**
     * A position in this array plus one becomes the invoice type code, so the order of entries
     * matters: index 0 gives "1".
     */
    private String[] tickets={"增值税专用发票","增值税普通发票","服务型发票"};
    /**
     * save sends kind "1" for the first entry and "2" for anything else, by comparing the chosen
     * text.
     */
    private String[] invoices={"车用燃油","其他"};
    /**
     * item writes the picked entry's text unchanged into the style view, and save sends that text
     * as it is.
     */
    private String[] guige={"90#汽油","93#汽油","95#汽油","97#汽油","10#汽油","10#柴油","5#柴油","0#柴油","-5#柴油"};
    private PopupWindow popupWindow;
    /**
     * Set to 1, 2 or 3 just before a choice popup opens (invoice type, item name, specification),
     * so that item writes the pick to the right view.
     */
    private int type;
    private OpenTicketPresenter mPresenter;
    private TicketApplyPresenter aPresenter;
    /**
     * Type code of the last chosen invoice type, for example "2" for the second entry. It stays
     * null until a type is picked.
     */
    private String invoiceTypes;
    /**
     * Kept apart from popupWindow so that the apply prompt opened from setData does not replace a
     * choice list.
     */
    private PopupWindow popupWindow1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_apply);
        // Binding must follow setContentView, because it looks views up in the inflated layout. It
        // must also come before initData, which writes to maxAmount and clientName.
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this,R.string.add_apply_title,R.mipmap.back);
        initData();
        initEvent();
    }

    public void initData() {
        // Both presenters receive this activity, so results they deliver can reach it through
        // setData.
        mPresenter = new OpenTicketInfoPresenterImp(this);
        aPresenter = new TicketApplyPresenterImp(this);
        // The same max extra is forwarded again when the amount row is tapped.
        String max = getIntent().getStringExtra("max");
        maxAmount.setText("￥" +max);
        clientName.setText(SP.account(this));
    }

    @Override
    protected void initEvent() {
        // Only these five views are routed to onClick by this method.
        super.initEvent();
        trowGuige.setOnClickListener(this);
        trowInvoiceKind.setOnClickListener(this);
        trowInvoiceName.setOnClickListener(this);
        trowMoney.setOnClickListener(this);
        apply.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.apply:
                save();
                break;
            case R.id.trow_invoice_phone:
                intent = new Intent(this, InputSaveActivity.class);
                intent.putExtra("type", 21);
                startActivityForResult(intent, 15);
                break;
            case R.id.trow_invoice_postcode:
                intent = new Intent(this, InputSaveActivity.class);
                intent.putExtra("type", 20);
                startActivityForResult(intent, 15);
                break;
            case R.id.trow_invoice_address:
                intent = new Intent(this, InputSaveActivity.class);
                intent.putExtra("type", 23);
                startActivityForResult(intent, 15);
                break;
            case R.id.trow_invoice_tel:
                intent = new Intent(this, InputSaveActivity.class);
                intent.putExtra("type", 22);
                startActivityForResult(intent, 15);
                break;
            case R.id.trow_invoice_link_man://联系人
                intent = new Intent(this, InputSaveActivity.class);
                intent.putExtra("type", 24);
                startActivityForResult(intent, 15);
                break;
            case R.id.trow_invoice_kind://发票类型
                type=1;
                initPopup(tickets);
                break;
            // Request 11 is the one onActivityResult handles. The max extra is forwarded so the
            // input screen gets the same value shown in maxAmount.
            case R.id.trow_money:
                intent = new Intent(this, InputSaveActivity.class);
                intent.putExtra("type", 13);
                intent.putExtra("money",getIntent().getStringExtra("max"));
                startActivityForResult(intent, 11);
                break;
            case R.id.trow_invoice_name://发票品目
                type=2;
                initPopup(invoices);
                break;
            case R.id.trow_guige://发票规格型号
                type=3;
                initPopup(guige);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so each tap
     * shows at most one message. Plain rows are checked for emptiness. The six detail rows are
     * checked against the placeholder that initView writes when a value is missing.
     */
    private void save() {
        if (TextUtils.isEmpty(clientName.getText().toString())){
            T.showShort(this,"客户名称未填写");
        }else if (TextUtils.isEmpty(ticketStyle.getText().toString())){
            T.showShort(this,"发票类型未选择");
        }else if ("暂无数据".equals(taitou.getText().toString())){
            T.showShort(this,"发票抬头未填写");
        }else if ("暂无数据".equals(shuihao.getText().toString())){
            T.showShort(this,"税号未填写");
        }else if ("暂无数据".equals(bank.getText().toString())){
            T.showShort(this,"开户行未填写");
        }else if ("暂无数据".equals(account.getText().toString())){
            T.showShort(this,"账号未填写");
        }else if ("暂无数据".equals(phone.getText().toString())){
            T.showShort(this,"电话未填写");
        }else if ("暂无数据".equals(location.getText().toString())){
            T.showShort(this,"地址未填写");
        }else if (TextUtils.isEmpty(ticketName.getText().toString())){//发票品目
            T.showShort(this,"发票品名未选择");
        }else if (TextUtils.isEmpty(style.getText().toString())){//规格型号
            T.showShort(this,"规格型号未选择");
        }else if (TextUtils.isEmpty(money.getText().toString())){
            T.showShort(this,"开票金额未填写");
        }else{
            String kinds;
            // The item name is sent as a code: 车用燃油 gives "1", and any other text gives "2".
            if ("车用燃油".equals(ticketName.getText().toString())){
                kinds="1";
            }else{
                kinds="2";
            }
            // Drops the first character, which is the ￥ sign prepended in onActivityResult:
            // "￥150.0" becomes "150.0".
            String m = money.getText().toString().substring(1);
            // The invoice type sent is the code stored by item, not the text shown in ticketStyle.
            aPresenter.applyTicket(clientName.getText().toString(),invoiceTypes,taitou.getText().toString(),
                    shuihao.getText().toString(),bank.getText().toString(),account.getText().toString(),
                    phone.getText().toString(),location.getText().toString(),kinds,style.getText().toString(),m);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode 11 with resultCode 10 is used; other results, including request 15,
        // change nothing here. A missing money extra reads as 0 and shows as ￥0.0.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==11&&resultCode==10){
            money.setText("￥"+data.getDoubleExtra("money",0));
        }
    }

    /**
     * Builds a new full-screen popup on each call and stores it in popupWindow, replacing the
     * previous one. Both the adapter's callback and the list's item listener route a pick to item,
     * with type already set by onClick.
     */
    private void initPopup(String[] stringList) {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_choose, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable together with outside touchability lets a tap outside the content
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ListView lv = (ListView) view.findViewById(R.id.lv_popwindow_choose);
        Button btn = (Button) view.findViewById(R.id.btns);
        // The choice list needs no extra button, so the layout's button is hidden.
        btn.setVisibility(View.GONE);
        ChooseAdapter adapter = new ChooseAdapter(this, stringList);
        lv.setAdapter(adapter);
        adapter.setItemClick(this);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                item(position);
            }
        });
        // The location view serves only as the anchor for the window. Gravity.TOP with zero
        // offsets places the popup at the top of the screen.
        pupPop(location);
    }
    /**
     * Toggles the popup: it is dismissed if it is showing and shown otherwise. Nothing happens
     * before a popup exists.
     */
    public void pupPop(View view) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
            }
        }
    }

    @Override
    public void item(int w) {
        popupWindow.dismiss();
        if (type==1){
            ticketStyle.setText(tickets[w]);
            mPresenter.getOpenTicket(""+(w+1));
            invoiceTypes=""+(w+1);
        }else if (type==2){
            ticketName.setText(invoices[w]);
        }else if (type==3){
            style.setText(guige[w]);
        }
    }

    /**
     * 显示数据
     */
    @Override
    public void setData(Object data) {
        if (data==null){
            initView(new OpenTicketInfo.InfoEntity());
        }else if (data instanceof String){
            initPopup1();
        }else if (data instanceof OpenTicketInfo){
            OpenTicketInfo info= (OpenTicketInfo) data;
            if (info.getInfo() !=null)
                initView(info.getInfo());
            else
                T.showShort(this,"暂无开票信息");
        }
    }

    /**
     * Each of the six rows shows its value, or the placeholder 暂无数据 when the value is null or
     * empty. save treats that placeholder as not filled in.
     */
    public void initView(OpenTicketInfo.InfoEntity info){
        if (!TextUtils.isEmpty(info.getInvoiceHead()))
            taitou.setText(info.getInvoiceHead());
        else
            taitou.setText("暂无数据");
        if (!TextUtils.isEmpty(info.getTaxNum()))
            shuihao.setText(info.getTaxNum());
        else
            shuihao.setText("暂无数据");
        if (!TextUtils.isEmpty(info.getOpenAccountBank()))
            bank.setText(info.getOpenAccountBank());
        else
            bank.setText("暂无数据");
        if (!TextUtils.isEmpty(info.getAccountNumber()))
            account.setText(info.getAccountNumber());
        else
            account.setText("暂无数据");
        if (!TextUtils.isEmpty(info.getPhone()))
            phone.setText(info.getPhone());
        else
            phone.setText("暂无数据");
        if (!TextUtils.isEmpty(info.getAddress()))
            location.setText(info.getAddress());
        else
            location.setText("暂无数据");
    }

    /**
     * Same toggle as pupPop, applied to the apply prompt.
     */
    public void pupPop1(View view) {
        if (popupWindow1 != null) {
            if (popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            } else {
                popupWindow1.showAtLocation(view, Gravity.TOP, 0, 0);
            }
        }
    }

    /**
     * Apply prompt shown when setData receives a String. The close icon leaves the screen through
     * onBackPressed, while the button only dismisses the prompt and keeps the form.
     */
    private void initPopup1() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_apply, null);
        popupWindow1 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setFocusable(true);
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        Button btn = (Button) view.findViewById(R.id.applys);
        ImageView close = (ImageView) view.findViewById(R.id.img_pop_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });
        pupPop1(location);
    }
}
