/*
 * Lists oil sub cards for quick distribution. It first loads recently used cards, then lets the
 * user search by card number, expand a row to fetch its balance and check one card to pass to the
 * distribute screen. Three presenters report back through the single setData callback, which
 * branches on the result's type. Each branch refills the datas list shared with the adapter and
 * switches the recent-use, list and no-card sections. finalPosition records the last tapped row,
 * so a balance reply is written into that row.
 */
package com.torvidor.tanchengbox.module.home.subcardFast.root;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.subcardFast.distribute.DistributeActivity;
import com.torvidor.tanchengbox.module.home.subcardFast.distribute.DistributeRecordActivity;
import com.torvidor.tanchengbox.presenter.GetSubCardBalancePre;
import com.torvidor.tanchengbox.presenter.imp.GetSubCardBalancePreImp;
import com.torvidor.tanchengbox.presenter.imp.oilCard.SubCardListPreImp;
import com.torvidor.tanchengbox.presenter.imp.oilCard.SubCardRecentFastDistributeListPreImp;
import com.torvidor.tanchengbox.ui.activitys.BindOilCardAct;
import com.torvidor.tanchengbox.ui.adapters.oilcard.SubCardListAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.RemainBalanceInfo;
import com.torvidor.tanchengbox.ui.bean.oilCard.FastDistributeCardInfo;
import com.torvidor.tanchengbox.ui.bean.oilCard.SubCardInfo;
import com.torvidor.tanchengbox.ui.bean.oilCard.SubOilCard;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class SubCardFastDistributeActivity extends BaseActivity implements BaseView {

    @Bind(R.id.toolbar_set)
    TextView toolbar_set;
    @Bind(R.id.lv_car)
    ListView lvCar;
    @Bind(R.id.swipeRefresh)
    SwipeRefresh mSwipeRefresh;
    @Bind(R.id.linear_recent_use)
    LinearLayout linear_recent_use;
    @Bind(R.id.rl_sub_card)
    RelativeLayout rl_sub_card;
    @Bind(R.id.ll_no_card)
    LinearLayout ll_no_card;
    @Bind(R.id.ed_search)
    EditText ed_search;
    @Bind(R.id.tv_add_maincard)
    TextView tv_add_maincard;
    @Bind(R.id.tv_next_step)
    TextView tv_next_step;
    @Bind(R.id.iv_sub_card)
    ImageView iv_sub_card;

    /**
     * Created in initView and first called after a 300 ms delay; its reply reaches setData as a
     * FastDistributeCardInfo.
     */
    private SubCardRecentFastDistributeListPreImp myRebateListPresenter;//最近使用的卡的方案

    private SubCardListPreImp subCardListPre;
    /**
     * The list the adapter was built with; it is cleared and refilled in place and never replaced,
     * so the adapter always reads the current rows.
     */
    private ArrayList<SubOilCard> datas;
    private HashMap<Integer, Boolean> isSelected;
    private SubCardListAdapter adapter;
    /**
     * Created lazily by requestRemain on the first balance request and reused after that.
     */
    private GetSubCardBalancePre getSubCardBalancePre;//子卡余额查询


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_card_fast_distribute);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // initView must run first, because initEvent attaches listeners to the adapter that
        // initView creates.
        initView();
        initEvent();
    }

    private void initView() {
        /*标题*/
        ActivityHelp.getInstance().setToolbar(this, "副卡快分", R.mipmap.back);
        toolbar_set.setText("分配记录");
        toolbar_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SubCardFastDistributeActivity.this, DistributeRecordActivity.class));
            }
        });

        myRebateListPresenter = new SubCardRecentFastDistributeListPreImp(this);
        subCardListPre = new SubCardListPreImp(this);
        datas = new ArrayList<>();
        adapter = new SubCardListAdapter(datas, SubCardFastDistributeActivity.this);
        lvCar.setAdapter(adapter);


        // The first load waits 300 ms, then requests the recent cards and shows the spinner, which
        // setData turns off when the reply arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                /*先刷新最近使用的卡*/
                myRebateListPresenter.getSubCardRecentFastDistributeList();
                mSwipeRefresh.setRefreshing(true);
            }
        }, 300);

    }

    @Override
    public void initEvent() {
        super.initEvent();
        mSwipeRefresh.setOnRefreshListener(new SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh searches with the typed text. An empty field stops the spinner at
                // once, since no request is made that would clear it. Text of only spaces passes
                // the length check and is searched as an empty string after trim.
                Editable text = ed_search.getText();
                if (text.length() > 0) {
                    String s = text.toString().trim();
                    subCardListPre.getSubCardList(s);
                } else {
                    showToast("请输入卡号!");
                    setRefreshing(mSwipeRefresh, false);
                }
            }
        });

        // Tapping a row toggles its expanded state. Expanding requests the balance only when the
        // amount or the previous balance is still empty, so a row that already holds both is not
        // fetched again.
        adapter.setOnShowItemClickedListener(new SubCardListAdapter.OnShowItemClickedListener() {
            @Override
            public void onItemClicked(int position, String oilCardNum) {
                SubOilCard vo = datas.get(position);
                // Set on every tap, including a collapse, so it always names the most recently
                // tapped row.
                finalPosition = position;
                if (!vo.isShow()) {
                    if (TextUtils.isEmpty(vo.getStrAmount()) || TextUtils.isEmpty(vo.getStrPreBalance())) {
                        requestRemain(oilCardNum);
                    }
                    vo.setShow(true);
                    adapter.notifyDataSetChanged();
                } else {
                    vo.setShow(false);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        adapter.setOnCheckClickListener(new SubCardListAdapter.OnShowItemClickedListener() {
            @Override
            public void onItemClicked(int position, String cardNum) {
                // Keeps a single selection: the tapped row flips its checked state and every other
                // row is unchecked. Tapping an already checked row therefore leaves no row
                // checked.
                for (int i = 0; i < datas.size(); i++) {
                    SubOilCard temp = datas.get(i);
                    if (position == i) {
                        temp.setChecked(!temp.isChecked());
                    } else {
                        temp.setChecked(false);
                    }
                }
                adapter.notifyDataSetChanged();
                updateNextButton();
            }
        });
    }

    /**
     * Called after every change to datas or the checks, so the button is enabled with the blue
     * background only while some row is checked and is greyed out and disabled otherwise.
     */
    private void updateNextButton() {
        boolean b = false;
        for (SubOilCard data : datas) {
            if (data.isChecked()) {
                b = true;
                break;
            }
        }
        if (b) {
            tv_next_step.setBackgroundResource(R.drawable.bg_248cff_radius_4_shape);
            tv_next_step.setEnabled(true);
        } else {
            tv_next_step.setBackgroundResource(R.drawable.bg_a0a0a0_radius_4_shape);
            tv_next_step.setEnabled(false);
        }
    }

    private int finalPosition;

    private void requestRemain(String oilCardNum) {
        if (getSubCardBalancePre == null) {
            getSubCardBalancePre = new GetSubCardBalancePreImp(SubCardFastDistributeActivity.this);
        }
        getSubCardBalancePre.getSubCardBalance(oilCardNum);
    }

    /**
     * Unlike the pull refresh, the search button never touches the spinner, so an empty field only
     * shows the toast.
     */
    @OnClick({R.id.tv_add_maincard, R.id.tv_next_step,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Editable text = ed_search.getText();
                if (text.length() > 0) {
                    String s = text.toString().trim();
                    subCardListPre.getSubCardList(s);
                } else {
                    showToast("请输入卡号!");
                }
                break;
            case R.id.tv_add_maincard:
                startActivity(new Intent(SubCardFastDistributeActivity.this, BindOilCardAct.class));
                break;
            case R.id.tv_next_step:
                // card stays empty when no row is checked, and the length test then skips
                // navigation. The single-selection rule leaves at most one checked row, whose
                // number is passed under the extra key "SubOilCard".
                String card="";
                for (SubOilCard data : datas) {
                    if (data.isChecked()){
                        card = data.getOilCardNumber();
                        break;
                    }
                }
                if (card.length()>0){
                    startActivity(new Intent(SubCardFastDistributeActivity.this, DistributeActivity.class).putExtra("SubOilCard", card));
                }
                break;
        }
    }

    @Override
    public void setData(Object o) {
        // A null result clears the list, hides the recent-use header, leaves the list area visible
        // and disables the next button.
        if (o == null) {
            datas.clear();
            adapter.notifyDataSetChanged();
            linear_recent_use.setVisibility(View.GONE);
            rl_sub_card.setVisibility(View.VISIBLE);
            ll_no_card.setVisibility(View.GONE);
            updateNextButton();
            setRefreshing(mSwipeRefresh, false);
        } else {
            if (o instanceof FastDistributeCardInfo) {
                FastDistributeCardInfo info = (FastDistributeCardInfo) o;
                // A non-empty recent list replaces datas with rows holding only the card number
                // and shows the recent-use header. An empty list clears the rows and hides the
                // header. Both cases keep the list area visible and hide the no-card section.
                if (info.getInfo() != null && info.getInfo().size() != 0) {
                    datas.clear();
                    for (String s : info.getInfo()) {
                        SubOilCard vo = new SubOilCard();
                        vo.setOilCardNumber(s);
                        datas.add(vo);
                    }
                    adapter.notifyDataSetChanged();
                    linear_recent_use.setVisibility(View.VISIBLE);
                    rl_sub_card.setVisibility(View.VISIBLE);
                    ll_no_card.setVisibility(View.GONE);
                } else {
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    linear_recent_use.setVisibility(View.GONE);
                    rl_sub_card.setVisibility(View.VISIBLE);
                    ll_no_card.setVisibility(View.GONE);
                }
                updateNextButton();
                setRefreshing(mSwipeRefresh, false);
            } else if (o instanceof SubCardInfo) {
                SubCardInfo info = (SubCardInfo) o;
                // Matches fill the list with the recent header hidden, and both the list area and
                // ll_no_card stay visible with iv_sub_card hidden. With no matches the list area
                // is hidden and ll_no_card shows iv_sub_card.
                if (info.getInfo() != null && info.getInfo().size() != 0) {
                    datas.clear();
                    for (String s : info.getInfo()) {
                        SubOilCard vo = new SubOilCard();
                        vo.setOilCardNumber(s);
                        datas.add(vo);
                    }
                    adapter.notifyDataSetChanged();
                    linear_recent_use.setVisibility(View.GONE);
                    rl_sub_card.setVisibility(View.VISIBLE);
                    ll_no_card.setVisibility(View.VISIBLE);
                    iv_sub_card.setVisibility(View.GONE);
                } else {
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    linear_recent_use.setVisibility(View.GONE);
                    rl_sub_card.setVisibility(View.GONE);
                    ll_no_card.setVisibility(View.VISIBLE);
                    iv_sub_card.setVisibility(View.VISIBLE);
                }
                // The rows were rebuilt as new objects with no checks, so this call disables the
                // next button.
                updateNextButton();
                setRefreshing(mSwipeRefresh, false);
            } else if (o instanceof RemainBalanceInfo) {
                RemainBalanceInfo info = (RemainBalanceInfo) o;
                // Writes the remaining amount and previous balance into the row at finalPosition.
                // The adapter's check for empty values then stops a repeat request when that row
                // is expanded again.
                adapter.setAmountBalance(finalPosition, info.getInfo().getRemainAmount(), info.getInfo().getPreBalance());
                adapter.notifyDataSetChanged();
                setRefreshing(mSwipeRefresh, false);
            }

        }

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the activity returns to the foreground, the last search is repeated so the list is
        // refreshed. Nothing is reloaded while the search field is empty, and the recent-card list
        // is not reloaded here.
        Editable text = ed_search.getText();
        if (text.length() > 0) {
            String s = text.toString().trim();
            subCardListPre.getSubCardList(s);
        }
    }
}
