/*
 * Shows the violation records of one vehicle, identified by the "lpn" extra, and lets the user
 * refresh them, replay the track around a violation, or open the vehicle editor. Each resume runs
 * a violation search with the current type, and results come back through setData, which serves
 * three presenters and branches on the result's class. A search result refills mData in place and
 * refreshes the list. A points-reminder result opens a dialog that may switch the type to "2" and
 * search again. An order result opens CommitOrderActivity.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.GetJifenRemindPre;
import com.torvidor.tanchengbox.presenter.SearchViolationsPre;
import com.torvidor.tanchengbox.presenter.SubPaycostOrderPre;
import com.torvidor.tanchengbox.presenter.imp.GetJifenRemindPreImp;
import com.torvidor.tanchengbox.presenter.imp.SearchViolationsPreImp;
import com.torvidor.tanchengbox.presenter.imp.SubPaycostOrderPreImp;
import com.torvidor.tanchengbox.ui.adapters.OneCarBreakRulesAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.GetAllVoilationsBean;
import com.torvidor.tanchengbox.ui.bean.GetJifenRemindBean;
import com.torvidor.tanchengbox.ui.bean.SearchViolationsBean;
import com.torvidor.tanchengbox.ui.bean.SubPaycostOrderBean;
import com.torvidor.tanchengbox.utils.DateUtil;
import com.torvidor.tanchengbox.utils.L;

import java.util.ArrayList;

public class OneCarBreakRulesActivity extends BaseActivity implements BaseView, View.OnClickListener {


    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    AppBarLayout appBarLayout;


    /**
     * Vehicle key from the "lpn" extra. Every query and the toolbar title use it, and each query
     * is skipped when it is empty.
     */
    private String mLpn;
    TextView tvExplain;
    ListView lv;
    /**
     * Backing list handed to the adapter in initView. setData changes its contents in place, so
     * the adapter keeps the same reference.
     */
    private ArrayList<SearchViolationsBean.InfoEntity> mData;
    private OneCarBreakRulesAdapter mOneCarBreakRulesAdapter;

    Button btnFix;//一键修改
    /**
     * Query type passed to searchViolations. onResume searches only when it is non-empty, and the
     * dialog's continue button sets it to "2" for this and every later resume.
     */
    private String mType;
    LinearLayout llNoData;
    Toolbar toolbar;
    Button btnDeal;
    private SearchViolationsPre mSearchViolationsPre;
    private GetJifenRemindPre mGetJifenRemindPre;

    /**
     * Lets the first search result keep the update time taken from the intent. Every later result
     * overwrites that text.
     */
    private boolean isFirst = true;
    private String mUpdateTime;
    private SubPaycostOrderPre mSubPaycostOrderPre;
    /**
     * Replaced in onCreate by the intent's "list" extra, which is null when that extra is absent.
     * It is forwarded unchanged to AddCarWzActivity.
     */
    private ArrayList<GetAllVoilationsBean.InfoEntity.NotDealListEntity> mList = new ArrayList<>();

    /**
     * Records sent to CommitOrderActivity when an order result arrives, and joined by
     * getParameter.
     */
    private ArrayList<SearchViolationsBean.InfoEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitty_break_rules_one_car);
        // Binding must follow setContentView so the views exist. It must also precede initView,
        // which uses the bound fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mLpn = intent.getStringExtra("lpn");
        mType = intent.getStringExtra("type");
        mUpdateTime = intent.getStringExtra("updateTime");
        mList = intent.getParcelableArrayListExtra("list");
        L.e("lpn", mLpn);
        L.e("type", mType);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Searching here rather than in onCreate refreshes the list each time the screen returns
        // to the foreground, for example after editing in AddCarWzActivity.
        if (!TextUtils.isEmpty(mType))
            request(mType);
    }

    private void request(String type) {
        if (!TextUtils.isEmpty(mLpn)) {
            // A new presenter is created for every search.
            mSearchViolationsPre = new SearchViolationsPreImp(this);
            mSearchViolationsPre.searchViolations(mLpn, type);
        }
    }

    private void initView() {
        if (!TextUtils.isEmpty(mUpdateTime))
            tvExplain.setText("数据更新于 " + mUpdateTime);
        initToolbar();
        // Must be created before the adapter, which is built around this same list instance.
        mData = new ArrayList<>();
        btnDeal.setOnClickListener(this);
        btnFix.setOnClickListener(this);
        mOneCarBreakRulesAdapter = new OneCarBreakRulesAdapter(this, mData);
        lv.setAdapter(mOneCarBreakRulesAdapter);
        mOneCarBreakRulesAdapter.setOnBtnClickLitener(new OneCarBreakRulesAdapter.OnBtnClickLitener() {
            @Override
            public void onLocationClick(int position) {
                // Builds a replay window around the violation time and opens it in WebActivity.
                SearchViolationsBean.InfoEntity item = (SearchViolationsBean.InfoEntity) mOneCarBreakRulesAdapter.getItem(position);

                // replay the vehicle track in a window around the violation time
                String time = item.getTime();
                // DateUtil shifts the time by +60 and -60 in the given pattern. The unit of that
                // offset is decided by DateUtil.
                String endTime = DateUtil.operationTime(time, "yyyy-MM-dd HH:mm:ss", 60);
                String startTime = DateUtil.operationTime(time, "yyyy-MM-dd HH:mm:ss", -60);
                String lpn = item.getVehicle_num();
                // The replay page is opened only when both bounds and the item's plate are
                // non-empty. Otherwise the tap does nothing.
                if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(lpn)) {
                    L.e("endTime", endTime);
                    L.e("startTime", startTime);
                    startActivity(new Intent(OneCarBreakRulesActivity.this, WebActivity.class)
                            .putExtra("url",
                                    "http://replay.example/tc_vsmp/mapreplay/index.html?" +
                                            "lpn=" + lpn + "&startTime=" + startTime + "&endTime=" + endTime + "&point=2")
                            .putExtra("boo", true).putExtra("lpn", lpn));
                }

            }
        });
    }

    private void initToolbar() {
        // The default title is blanked so that the custom toolbarTitle view, which shows the
        // plate, is the only title.
        toolbar.setTitle("");
        if (!TextUtils.isEmpty(mLpn))
            toolbarTitle.setText(mLpn);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbarMenu.setImageResource(R.mipmap.icon_refresh);
        toolbarMenu2.setImageResource(R.mipmap.icon_xiugai);
        // Both icons share this activity's onClick, which tells them apart by view id.
        toolbarMenu.setOnClickListener(this);
        toolbarMenu2.setOnClickListener(this);
    }

    /**
     * Single callback for the search, reminder and order presenters. Results of any other class
     * are ignored.
     */
    @Override
    public void setData(Object object) {
        if (object instanceof SearchViolationsBean) {
            SearchViolationsBean bean = (SearchViolationsBean) object;
            if (bean.getInfo() != null && bean.getInfo().size() != 0) {
                // On a later refresh with records, the update text is stamped with the current
                // time from DateUtil.
                if (!isFirst)
                    tvExplain.setText("数据更新于 " + DateUtil.changeTime(DateUtil.getTime()));
                isFirst = false;
                if (llNoData.getVisibility() == View.VISIBLE) {
                    llNoData.setVisibility(View.GONE);
                }
                // Clearing and refilling the same list, then notifying, keeps the adapter in sync
                // without a new adapter.
                mData.clear();
                mData.addAll(bean.getInfo());
                mOneCarBreakRulesAdapter.notifyDataSetChanged();
            } else {
                if (!isFirst)
                    tvExplain.setText("数据更新于 ");
                isFirst = false;
                if (llNoData.getVisibility() == View.GONE) {
                    llNoData.setVisibility(View.VISIBLE);
                }
                mData.clear();
                mOneCarBreakRulesAdapter.notifyDataSetChanged();
            }
            // mType is non-empty here, because searches run only from onResume when it is set, or
            // from the dialog after it is set to "2". So the toast appears only for type "2"
            // queries.
            if (mType.equals("2"))
                showToast(getApplicationContext(), "查询成功", 3000);
        } else if (object instanceof GetJifenRemindBean) {
            GetJifenRemindBean bean = (GetJifenRemindBean) object;
            showMyDilog(bean.getInfo().getDesc(), bean.getInfo().getPermit());
        } else if (object instanceof SubPaycostOrderBean) {
            SubPaycostOrderBean bean = (SubPaycostOrderBean) object;
            // The order id from the result goes to the next screen with the vehicle key and the
            // record list.
            startActivity(new Intent(this, CommitOrderActivity.class)
                    .putParcelableArrayListExtra("list", list).putExtra("lpn", mLpn).putExtra("orderId", bean.getInfo().getOrderId()));

        }
    }


    /**
     * permit 1 lets the user continue by switching the query type to "2" and searching at once.
     * permit 0 shows a refusal toast, and any other value does nothing on the positive button.
     */
    private void showMyDilog(final String message, final int permit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);

        builder.setPositiveButton("继续查询", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (permit == 1) {
                    mType = "2";
                    request(mType);
                } else if (permit == 0) {
                    showToast(getApplicationContext(), "您不可以继续查询", 3000);
                }
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();

    }

    /**
     * The reminder presenter is created on first use and reused afterwards. Its result reaches
     * setData as a GetJifenRemindBean.
     */
    private void check() {
        if (!TextUtils.isEmpty(mLpn)) {
            if (mGetJifenRemindPre == null) {
                mGetJifenRemindPre = new GetJifenRemindPreImp(this);
            }
            mGetJifenRemindPre.getJifenRemind(mLpn);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fix:
            case R.id.toolbar_menu2:
                // Editing is allowed only when the vehicle key is known and the list holds no
                // records. For example, after a search returns two records, both buttons show the
                // refusal toast.
                if (!TextUtils.isEmpty(mLpn) && mData.size() == 0) {
                    startActivity(new Intent(this, AddCarWzActivity.class)
                            .putExtra("lpn", mLpn).putExtra("isModify", true).putParcelableArrayListExtra("list", mList));
                } else {
                    showToast(this, "不能修改", 1000);
                }
                break;
            case R.id.btn_deal:
                showToast(this, "功能即将上线", 1000);
                break;
            case R.id.toolbar_menu:
                // Refresh does not search directly. It asks for the points reminder first, and the
                // search only follows from the dialog.
                check();
                break;
        }
    }

    /**
     * Joins the city ids of list with commas and no trailing comma. Ids 3 and 7 give "3,7", one id
     * gives just that id, and an empty list gives "".
     */
    public String getParameter() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                sb.append("" + list.get(i).getCity_id());
            } else {
                sb.append(list.get(i).getCity_id() + ",");
            }
        }
        return sb.toString();
    }

    /**
     * Creates the order presenter on first use, then submits type and string with two empty
     * strings for the remaining arguments. The result arrives in setData as a SubPaycostOrderBean.
     */
    private void subOrderRequest(String type, String string) {
        if (mSubPaycostOrderPre == null)
            mSubPaycostOrderPre = new SubPaycostOrderPreImp(this);
        mSubPaycostOrderPre.SubPaycostOrder(type, string, "", "");
    }
}
