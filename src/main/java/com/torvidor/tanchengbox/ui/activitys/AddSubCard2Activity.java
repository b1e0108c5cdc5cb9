/*
 * Shows the sub-cards that can still be attached to one main card, lets the user tick several, and
 * submits them. Refresh, load-more, text edits and resume all go through request to the query
 * presenter, whose reply comes back through setData. The static mCurrent tells setData whether to
 * replace or append. The checked state lives in a map shared with the adapter and the item click
 * listener, and confirm turns the true entries into AddedSubCard objects for the add presenter. A
 * successful add arrives in setData as an InfoBean, posts a MainEvent and shows a full-screen
 * popup with two exits.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.AddSubCardPre;
import com.torvidor.tanchengbox.presenter.QueryAllSubCardPre;
import com.torvidor.tanchengbox.presenter.imp.AddSubCardPreImp;
import com.torvidor.tanchengbox.presenter.imp.QueryAllSubCardPreImp;
import com.torvidor.tanchengbox.ui.adapters.NonAddSubCardAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AddedSubCard;
import com.torvidor.tanchengbox.ui.bean.InfoBean;
import com.torvidor.tanchengbox.ui.bean.NonSubCardInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.SvSwipeRefreshHelper;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddSubCard2Activity extends BaseActivity implements BaseView {

    /**
     * REFRESH and LOAD are the two modes stored in mCurrent before a request, so the reply can be
     * matched to how it was asked for.
     */
    private static final int REFRESH = 0;
    private static final int LOAD = 1;
    /**
     * Static, so it is shared by all instances of this activity. It holds only the last mode set,
     * and a reply is handled under whatever mode was set most recently.
     */
    private static int mCurrent;

    Toolbar toolbar;
    TextView toolbarTitle;
    TextView txtCardNo;
    MyListView listSubCard;
    ImageView imgNoData;
    TextView txtNoContent;
    ScrollView sView;
    SwipeRefresh srl;
    EditText edtParameter;
    TextView txtConfirm;

    private QueryAllSubCardPre queryAllSubCardPre;
    private NonAddSubCardAdapter mAdapter;
    /**
     * Keyed by the string tag on each row's checkbox, with the value true when ticked. The same
     * instance is given to the adapter, so both sides see each change.
     */
    private Map<String, Boolean> map;
    /**
     * Backs the adapter and is changed in place with clear and addAll rather than replaced, so
     * notifyDataSetChanged picks up the new rows.
     */
    private List<NonSubCardInfo.NonSubCard> subCardBeans;
    private List<AddedSubCard> addedSubs = new ArrayList<>();
    private AddSubCardPre addSubCardPre;
    private String mainCardNo;
    private double amount;
    private String content;
    /**
     * Page to ask for next. It starts at 1, refreshList resets it to 1, and load increments it
     * before requesting, giving 2, 3 and so on.
     */
    private int mRechargePage = 1;
    /**
     * True while more pages may exist. An empty reply clears it and refreshList sets it again.
     */
    private boolean rechargeFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sub_card2);
        // Must come before initView, which reads the bound fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        if (getIntent() != null) {
            mainCardNo = getIntent().getStringExtra("cardNo");
            // Defaults to 0 when the extra is absent. It is only passed on to SubOilCardActivity.
            amount = getIntent().getDoubleExtra("amount", 0);
            content = getIntent().getStringExtra("content");
        }

        if (queryAllSubCardPre == null) {
            // The presenters get this activity as their view, which is how their results reach
            // setData.
            queryAllSubCardPre = new QueryAllSubCardPreImp(this);
        }
        if (addSubCardPre == null) {
            addSubCardPre = new AddSubCardPreImp(this);
        }

        initView();
        // Runs after initView, so the setText in initView happens before the TextWatcher exists
        // and does not trigger refreshList.
        initEvent();

    }

    private void initView() {

        edtParameter.setText(content);
        // Puts the cursor after the prefilled text, e.g. position 4 for a four-character value.
        edtParameter.setSelection(content.length());

        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbarTitle.setText("添加副卡");

        // Created once and handed to the adapter. Later code mutates these objects and never swaps
        // them out.
        map = new HashMap<>();
        subCardBeans = new ArrayList<>();

        mAdapter = new NonAddSubCardAdapter(this, subCardBeans, map);
        listSubCard.setAdapter(mAdapter);

        txtCardNo.setText(mainCardNo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from another screen, reloads page 1 after half a second
        // on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        }, 500);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        listSubCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击listView每个列表选中checkBox事件
                NonAddSubCardAdapter.ViewHolder holder = (NonAddSubCardAdapter.ViewHolder) view.getTag();
                if (holder.chkItem.isChecked()) {
                    holder.chkItem.setChecked(false);
                    map.put((String) holder.chkItem.getTag(), false);
                } else {
                    holder.chkItem.setChecked(true);
                    map.put((String) holder.chkItem.getTag(), true);
                }
            }
        });

        // Pull-down calls refreshList and reaching the end calls load, with main_blue as the
        // spinner colour.
        SvSwipeRefreshHelper.get(this)
                .create(srl, sView, new SvSwipeRefreshHelper.OnSwipeRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshList();
                    }

                    @Override
                    public void onLoad() {
                        load();
                    }
                }, R.color.main_blue);


        edtParameter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts from page 1 with the new filter, so typing two characters
                // sends two queries.
                refreshList();
            }
        });
    }

    /**
     * When rechargeFlag is false no request is sent. It only stops the spinner and shows a toast.
     */
    private void load() {
        mCurrent = LOAD;
        // 加载
        if (rechargeFlag) {
            mRechargePage++;
            request(mRechargePage);
        } else {
            setRefreshing(srl, false);
            showToast("加载完成");
        }
    }

    public void refreshList() {
        mCurrent = REFRESH;
        // 刷新
        mRechargePage = 1;
        rechargeFlag = true;
        request(mRechargePage);
    }

    private void request(int mPage) {
        // The filter text is read at the moment of the request, so it reflects the latest edit.
        queryAllSubCardPre.queryAllSubCard(mainCardNo, mPage, edtParameter.getText().toString());
    }

    @Override
    public void setData(Object object) {
        if (object instanceof NonSubCardInfo) {
            NonSubCardInfo result = (NonSubCardInfo) object;
            // Under REFRESH a non-empty reply replaces the rows, re-initialises the adapter's map
            // and turns confirm on (blue). An empty reply clears the rows, stops paging and turns
            // confirm off (grey).
            switch (mCurrent) {
                case REFRESH:
                    if (result.getInfo().size() != 0) {
                        imgNoData.setVisibility(View.GONE);
                        txtNoContent.setVisibility(View.GONE);
                        subCardBeans.clear();
                        subCardBeans.addAll(result.getInfo());
                        mAdapter.initMap();
                        mAdapter.notifyDataSetChanged();

                        txtConfirm.setEnabled(true);
                        txtConfirm.setClickable(true);
                        txtConfirm.setBackgroundColor(Color.parseColor("#2690fd"));

                    } else {
                        // With a blank filter the no-data image shows. With a filter set, the
                        // no-content text shows instead.
                        if (TextUtils.isEmpty(edtParameter.getText().toString())) {
                            imgNoData.setVisibility(View.VISIBLE);
                            txtNoContent.setVisibility(View.GONE);
                        } else {
                            imgNoData.setVisibility(View.GONE);
                            txtNoContent.setVisibility(View.VISIBLE);
                        }
                        rechargeFlag = false;
                        txtConfirm.setEnabled(false);
                        txtConfirm.setClickable(false);
                        txtConfirm.setBackgroundColor(Color.parseColor("#b5b5b5"));
                        subCardBeans.clear();
                        mAdapter.notifyDataSetChanged();
                    }

                    break;
                case LOAD:
                    // Under LOAD a non-empty page is appended. An empty page ends paging and shows
                    // a three-second toast.
                    if (result.getInfo().size() != 0) {
                        subCardBeans.addAll(result.getInfo());
                        mAdapter.initMap();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        rechargeFlag = false;
                        showToast(this, "加载完成", 3000);
                    }
                    break;
                default:
                    break;
            }

            // Stops the spinner after either mode.
            setRefreshing(srl, false);

        } else if (object instanceof InfoBean) {

            // 发送更新
            MainEvent mainEvent = new MainEvent("refreshOilCard");
            // Other EventBus subscribers receive the "refreshOilCard" event before the success
            // popup opens.
            EventBus.getDefault().post(mainEvent);
            showSuccessPopup();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_confirm:
                // 点击确定添加副卡
                addedSubs.clear();
                // Only keys mapped to true are collected. For example, a map of {A=true, B=false}
                // yields one AddedSubCard for A.
                for (String key : map.keySet()) {
                    if (map.get(key)) {
                        AddedSubCard sub = new AddedSubCard(key);
                        addedSubs.add(sub);
                    }
                }
                // With nothing ticked, only a toast is shown and no request is sent.
                if (addedSubs.size() == 0) {
                    showToast("请选择要添加的副卡");
                } else {
                    // The result returns through setData as an InfoBean.
                    addSubCardPre.addSubCard(mainCardNo, addedSubs);
                }
                break;
        }
    }

    private void showSuccessPopup() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.add_sub_card_success_popup_layout, null);

        // Fills the whole screen so the popup covers the list.
        final PopupWindow popupWindow = new PopupWindow(WindowManager.LayoutParams.FILL_PARENT, WindowManager
                .LayoutParams.FILL_PARENT);
        popupWindow.setContentView(contentView);

        contentView.findViewById(R.id.txt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before finish so the popup is closed before the activity goes away.
                popupWindow.dismiss();
                finish();
            }
        });

        contentView.findViewById(R.id.txt_sub_card_assign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Opens SubOilCardActivity with the amount and main card number, then finishes
                // this screen.
                startActivity(
                        new Intent(AddSubCard2Activity.this, SubOilCardActivity.class)
                                .putExtra("amount", amount)
                                .putExtra("oilCardNumber", mainCardNo));
                finish();
            }
        });

        // Anchored below the toolbar.
        popupWindow.showAsDropDown(toolbar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
