/*
 * Shows the companies linked to invoices in a swipeable list, and lets the user add one, delete
 * one or pick one to return to the caller. onCreate binds the views, sets up the toolbar, builds
 * the list and two presenters, then attaches the list listeners, in that order because each step
 * uses fields set by the one before. The find presenter reloads the list each time the screen
 * resumes. Results come back through setData: a CompanyInfo refills the list, and a String is
 * shown as a toast and triggers another reload.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.DelInvoiceRelateComPre;
import com.torvidor.tanchengbox.presenter.FindInvoiceRelateComPre;
import com.torvidor.tanchengbox.presenter.imp.DelInvoiceRelateComPreImp;
import com.torvidor.tanchengbox.presenter.imp.FindInvoiceRelateComPreImp;
import com.torvidor.tanchengbox.ui.adapters.CompanyInfo2Adapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.CompanyInfo;
import com.torvidor.tanchengbox.ui.custom.SpacesItemDecoration2;
import com.torvidor.tanchengbox.utils.SlideRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Function：企业信息--列表
 */
public class AddCompanyActivity extends BaseActivity implements BaseView {

    /**
     * Not private, so the view binder can assign these fields directly.
     */
    Toolbar toolbar;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    TextView toolbarTitle;
    SlideRecyclerView listCompany;

    private CompanyInfo2Adapter mAdapter;
    private FindInvoiceRelateComPre findInvoiceRelateComPre;
    /**
     * Shared by reference with mAdapter; it is always refilled in place, never replaced, so the
     * adapter keeps seeing the current rows.
     */
    private List<CompanyInfo.CompanyBean> companyBeans;
    private DelInvoiceRelateComPre delInvoiceRelateComPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_company);
        ButterKnife.bind(this);
        initToolbar();
        initView();
        initEvent();
    }

    private void initView() {
        companyBeans = new ArrayList<>();
        mAdapter = new CompanyInfo2Adapter(this,companyBeans);
        listCompany.setAdapter(mAdapter);
        listCompany.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listCompany.addItemDecoration(new SpacesItemDecoration2(30));
        // Each presenter is built once and gets this activity as the view it reports to through
        // setData.
        if (findInvoiceRelateComPre == null) {
            findInvoiceRelateComPre = new FindInvoiceRelateComPreImp(this);
        }
        if (delInvoiceRelateComPre == null) {
            delInvoiceRelateComPre = new DelInvoiceRelateComPreImp(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list whenever the user comes back,
        // for example after adding a company in CompanyInfoAddActivity.
        findInvoiceRelateComPre.findInvoiceRelateCom();
    }

    //初始化Toolbar
    private void initToolbar() {
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle.setText("企业信息管理");
        toolbarMenu.setVisibility(View.GONE);
        toolbarMenu2.setVisibility(View.GONE);
        toolbar.inflateMenu(R.menu.menu_txt);
        // The menu_back_right item is relabelled 新增企业 (add company); any menu item click opens
        // CompanyInfoAddActivity with the extra isAdd set to 1.
        toolbar.getMenu().findItem(R.id.menu_back_right).setTitle("新增企业");
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent intent = new Intent(AddCompanyActivity.this, CompanyInfoAddActivity.class);
                intent.putExtra("isAdd", 1);
                startActivity(intent);
                return false;
            }
        });
    }

    @Override
    public void setData(Object o) {
        if (o instanceof CompanyInfo) {
            CompanyInfo companyInfo = (CompanyInfo) o;
            // Clearing first makes a reload replace the rows rather than append them; an empty
            // info list leaves the list blank.
            companyBeans.clear();
            companyBeans.addAll(companyInfo.getInfo());
            mAdapter.notifyDataSetChanged();
        } else if (o instanceof String) {
            // A String result is treated as a message, as after a delete, and the list is fetched
            // again to reflect the change.
            showToast(String.valueOf(o));
            findInvoiceRelateComPre.findInvoiceRelateCom();
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mAdapter.setOnItemClickListener(new CompanyInfo2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping a row returns that CompanyBean, cast to Serializable, under the
                // companyInfo extra with result code 275, then closes the screen.
                Intent intent = new Intent();
                intent.putExtra("companyInfo", (Serializable) companyBeans.get(position));
                setResult(275, intent);
                finish();
            }
        });
        mAdapter.setDeleteListener(new CompanyInfo2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the company id is sent; the row stays in the list until the presenter
                // reports back through setData and the reload runs.
                delInvoiceRelateComPre.delInvoiceRelateCom(companyBeans.get(position).getId());
            }
        });
    }
}
