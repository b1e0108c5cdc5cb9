/*
 * Invoice request screen: it lists the orders handed over in the launching Intent, totals their
 * paid amounts, and lets the user pick a company through AddCompanyActivity before submitting.
 * Company details come back in onActivityResult and set companyId, and apply is refused until that
 * id is positive. Submission goes through a presenter. A String result from it opens a full-screen
 * success popup, and confirming the popup closes the screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GotoInvoicePre;
import com.torvidor.tanchengbox.presenter.imp.GotoInvoicePreImp;
import com.torvidor.tanchengbox.ui.adapters.NoReceiptOrder2Adapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CompanyInfo;
import com.torvidor.tanchengbox.ui.bean.ReceiptOrderBean;
import com.torvidor.tanchengbox.ui.custom.SpacesItemDecoration2;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开票
 */

public class MakeReceiptActivity extends BaseActivity implements BaseView {

    Toolbar toolbar;
    RecyclerView listOrder;
    TextView txtMoney;
    TextView txtCompanyName;
    TextView txtTaxId;

    private NoReceiptOrder2Adapter mAdapter;
    /**
     * Replaced in onCreate by the intent's "orders" list before initView reads it.
     */
    private ArrayList<ReceiptOrderBean> orderEntities = new ArrayList<>();
    private GotoInvoicePre gotoInvoicePre;
    /**
     * Sum of the orders' pay amounts, computed once in initView and sent with the request.
     */
    private double money;
    /**
     * One single-entry map per order under the key "orderId", in the same order as orderEntities.
     */
    private List<Map<String, Integer>> orders;
    /**
     * Zero until a company comes back from AddCompanyActivity; apply requires it to be positive.
     */
    private int companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_receipt);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            orderEntities = getIntent().getParcelableArrayListExtra("orders");
        }
        initView();
        initEvent();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "开票信息", R.mipmap.back);
        mAdapter = new NoReceiptOrder2Adapter(orderEntities, this);
        listOrder.setLayoutManager(new LinearLayoutManager(this));
        listOrder.addItemDecoration(new SpacesItemDecoration2(30));
        listOrder.setAdapter(mAdapter);

        money = 0;
        orders = new ArrayList<>();
        // For example, two orders paying 100.5 and 20 give money 120.5, shown as ¥ 120.50, plus
        // one orderId map for each order.
        for (int i = 0; i < orderEntities.size(); i++) {
            money += orderEntities.get(i).getPayAmount();
            HashMap<String, Integer> o = new HashMap<>();
            o.put("orderId", orderEntities.get(i).getOrderId());
            orders.add(o);
        }
        DecimalFormat df = new DecimalFormat("0.00");
        txtMoney.setText("¥ " + df.format(money));

        // Created only once; the null check stops a repeated initView from replacing it.
        if (gotoInvoicePre == null) {
            gotoInvoicePre = new GotoInvoicePreImp(this);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    public void setData(Object object) {
        // Any String from the presenter counts as success; other results are ignored here.
        if (object instanceof String){
            //申请成功
            showSuccessPopup();
        }
    }

    private void showSuccessPopup(){
        View view = LayoutInflater.from(this).inflate(R.layout.standard_info_popup_layout, null);
        TextView txt_title = view.findViewById(R.id.txt_title);
        TextView txt_content = view.findViewById(R.id.txt_content);
        TextView txt_confirm = view.findViewById(R.id.txt_confirm);
        txt_title.setText("出票成功");
        txt_content.setText("出票成功，请耐心等待1-3分钟!");

        // The popup fills the screen and is anchored below the toolbar; its confirm button
        // dismisses it and then finishes the activity.
        PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });

        popupWindow.showAsDropDown(toolbar);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_company_info:
                // 0x112 is the request code that onActivityResult matches.
                startActivityForResult(new Intent(this, AddCompanyActivity.class), 0x112);
                break;
            case R.id.txt_apply:
                if (companyId <= 0) {
                    showToast("请选择企业信息");
                    return;
                }
                // Sends the chosen company id, the precomputed total and the order id maps.
                gotoInvoicePre.gotoInvoice(companyId,money,orders);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 0x113 with data counts as a chosen company; any other result keeps the
        // previous selection.
        if (requestCode == 0x112 && resultCode == 0x113) {
            if (data!=null){
                CompanyInfo.CompanyBean companyBean = (CompanyInfo.CompanyBean) data.getSerializableExtra("companyInfo");
                txtCompanyName.setText(companyBean.getBuyername());
                txtTaxId.setText(companyBean.getTaxnum());
                companyId = companyBean.getId();
            }
        }
    }
}
