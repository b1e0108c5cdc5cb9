/*
 * Screen for entering or editing a company's invoice details: name, tax number, phone, address and
 * bank account. onCreate reads the "isAdd" extra, and when it is 0 it fills the five fields from a
 * serialized CompanyInfo.CompanyBean. The toolbar's text item calls saveOrModify, which trims and
 * checks the fields. It then passes them to the add presenter, or to the modify presenter along
 * with the stored record's id. The presenters report back through setData, where a String result
 * is shown as a toast and closes the screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.AddInvoiceRelateComPre;
import com.torvidor.tanchengbox.presenter.ModifyInvoiceRelateComPre;
import com.torvidor.tanchengbox.presenter.imp.AddInvoiceRelateComPreImp;
import com.torvidor.tanchengbox.presenter.imp.ModifyInvoiceRelateComPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CompanyInfo;

public class CompanyInfoAddActivity extends BaseActivity implements BaseView{
    Toolbar toolbar;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    TextView toolbarTitle;
    EditText edtName;
    EditText edtTaxId;
    EditText edtPhone;
    EditText edtAddress;
    EditText edtBankAccount;

    /**1:insert;0:modify*/
    private int isAdd = 1;
    /**
     * Set only when isAdd is 0. Its id tells the modify presenter which record to change.
     */
    private CompanyInfo.CompanyBean companyinfo;
    /**
     * Both presenters are created in initView and receive this activity as the view for their
     * results.
     */
    private AddInvoiceRelateComPre addInvoiceRelateComPre;
    private ModifyInvoiceRelateComPre modifyInvoiceRelateComPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_info_add);
        ButterKnife.bind(this);

        if (getIntent() != null){
            // With no extra the default is 1, so a plain launch opens an empty add form. Any value
            // other than 0 skips the prefill below.
            isAdd = getIntent().getIntExtra("isAdd", 1);
            if (isAdd == 0){
                companyinfo = (CompanyInfo.CompanyBean) getIntent().getSerializableExtra("companyinfo");
                edtName.setText(companyinfo.getBuyername());
                // Moves the cursor to the end of the prefilled name; for example, a 6-character
                // name gives selection 6.
                edtName.setSelection(companyinfo.getBuyername().length());
                edtTaxId.setText(companyinfo.getTaxnum());
                edtPhone.setText(companyinfo.getPhone());
                edtAddress.setText(companyinfo.getAddress());
                edtBankAccount.setText(companyinfo.getAccount());
            }
        }

        // Both calls come after ButterKnife.bind because initToolbar uses the bound toolbar views.
        initToolbar();
        initView();
    }

    private void initView() {
        // The null checks stop a repeated call from replacing presenters that are already in use.
        if(addInvoiceRelateComPre == null) addInvoiceRelateComPre = new AddInvoiceRelateComPreImp(this);
        if(modifyInvoiceRelateComPre == null) modifyInvoiceRelateComPre = new ModifyInvoiceRelateComPreImp(this);
    }

    private void initToolbar() {
        toolbarTitle.setText("企业信息添加");
        toolbar.setNavigationIcon(com.torvidor.tanchengbox.R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both icon slots are hidden so that only the text menu item appears on the right.
        toolbarMenu.setVisibility(View.GONE);
        toolbarMenu2.setVisibility(View.GONE);
        toolbar.inflateMenu(R.menu.menu_txt);
        toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("保存");
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                //保存
                saveOrModify();
                // Returning false tells the Toolbar the click was not consumed. The save has
                // already been started above.
                return false;
            }
        });
    }

    /**
     * Checks the fields in a fixed order: name, tax id, phone, address, bank account. Trimming
     * means text made only of spaces counts as empty. The first empty field shows its prompt and
     * returns, so each tap gives at most one toast and a presenter is called only when all five
     * fields have text.
     */
    private void saveOrModify() {
        //企业名称
        String  name = edtName.getText().toString().trim();
        //企业税号
        String  taxId = edtTaxId.getText().toString().trim();
        //电话
        String  phone = edtPhone.getText().toString().trim();
        //地址
        String  address = edtAddress.getText().toString().trim();
        //银行账号
        String  bankAccount = edtBankAccount.getText().toString().trim();

        if(TextUtils.isEmpty(name)){
            showToast("请输入企业名称");
            return;
        }

        if(TextUtils.isEmpty(taxId)){
            showToast("请输入企业税号");
            return;
        }

        if(TextUtils.isEmpty(phone)){
            showToast("请输入手机号码");
            return;
        }

        if(TextUtils.isEmpty(address)){
            showToast("请输入企业地址");
            return;
        }

        if(TextUtils.isEmpty(bankAccount)){
            showToast("请输入企业银行账号");
            return;
        }

        // Only 1 means add. Any other value takes the modify branch, which uses the id from
        // companyinfo.
        if (isAdd==1){
            //添加
            addInvoiceRelateComPre.addInvoiceRelateCom(name, taxId, phone, address, bankAccount);
        }else {
            //修改
            modifyInvoiceRelateComPre.modifyInvoiceRelateCom(companyinfo.getId(), name, taxId, phone, address, bankAccount);
        }
    }

    /**
     * Only String results are handled: the message is shown and finish() returns to the previous
     * screen. Any other type is ignored.
     */
    @Override
    public void setData(Object obj) {
        if (obj instanceof String){
            showToast(String.valueOf(obj));
            finish();
        }

    }
}
