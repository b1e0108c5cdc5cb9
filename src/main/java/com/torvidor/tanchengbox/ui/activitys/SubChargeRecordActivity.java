/*
 * Lists sub card recharge records in an expandable list, grouped by the first seven characters of
 * their recharge time, with a popup to filter by one authorized sub card. initData sets up both
 * adapters and requests records for the current filter, which starts empty for all cards, and
 * pull-to-refresh repeats that request. Both presenters reply through setData: the authorized card
 * list rebuilds the popup entries and opens the popup, while records are regrouped and every group
 * is expanded. Choosing a popup entry updates subCardNum and the header text, then requests again,
 * so subCardNum is the state shared by the refresh listener, the popup and request.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.FindAuthorizeSubCardPre;
import com.torvidor.tanchengbox.presenter.SubCardChargeRecordPre;
import com.torvidor.tanchengbox.presenter.imp.FindAuthorizeSubCardPreImp;
import com.torvidor.tanchengbox.presenter.imp.SubCardChargeRecordPreImp;
import com.torvidor.tanchengbox.ui.adapters.SingleChooseAdapter;
import com.torvidor.tanchengbox.ui.adapters.SubChargeAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.AuthorizedSubCardInfo;
import com.torvidor.tanchengbox.ui.bean.SubChargeRecordBean;
import com.torvidor.tanchengbox.ui.bean.SubChargeRecordInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;
import com.torvidor.tanchengbox.utils.DensityUtil;
import com.torvidor.tanchengbox.utils.StringUtils;
import com.torvidor.tanchengbox.utils.ViewUtil;
import com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh;

import java.util.ArrayList;
import java.util.List;

public class SubChargeRecordActivity extends BaseActivity implements BaseView {
    @Bind(R.id.txt_card_num)
    TextView txt_card_num;
    @Bind(R.id.img_arrow)
    ImageView img_arrow;
    @Bind(R.id.list_charge_record)
    ExpandableListView list_charge_record;
    @Bind(R.id.swipeRefresh)
    com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh refreshLayout;
    @Bind(R.id.img_no_data)
    ImageView imgNoData;
    private SubChargeAdapter subChargeAdapter;

    /**
     * Group list shown by subChargeAdapter; setData clears and refills this same list object so
     * the adapter sees the new contents.
     */
    private List<SubChargeRecordBean> mContents;
    private SubCardChargeRecordPre subCardChargeRecordPre;


    /**
     * Current filter: empty means all cards, otherwise the chosen card number; it never holds the
     * allCards label, which the popup turns back into empty.
     */
    private String subCardNum = "";
    private FindAuthorizeSubCardPre findAuthorizeSubCardPre;
    private SingleChooseAdapter authorizedAdapter;
    private List<AuthorizedSubCardInfo.AuthorizedSubCardBean> authorizedSubCardBeans;
    private final String allCards = "所有副卡";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_charge_record);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "副卡充值记录", R.mipmap.back);
        if (findAuthorizeSubCardPre == null) {
            findAuthorizeSubCardPre = new FindAuthorizeSubCardPreImp(this);
        }
    }

    private void initData() {
        mContents = new ArrayList<>();
        subChargeAdapter = new SubChargeAdapter(this, mContents);
        list_charge_record.setAdapter(subChargeAdapter);
        authorizedSubCardBeans = new ArrayList<>();
        authorizedAdapter = new SingleChooseAdapter(authorizedSubCardBeans, this);
        request(subCardNum);
        refreshLayout.setOnRefreshListener(new com.tc.hz.swiperefreshlayout.swip_fresh_view.SwipeRefresh.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request(subCardNum);
            }
        });

        /**
         * 让一级按钮不可点击
         */
        list_charge_record.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            // Returning true consumes group clicks, so touch cannot collapse or expand groups and
            // only the expandGroup calls in setData open them.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                return true;
            }
        });
    }

    private void request(String subCardNum) {
        if (subCardChargeRecordPre == null) {
            subCardChargeRecordPre = new SubCardChargeRecordPreImp(this);
        }
        subCardChargeRecordPre.subCardChargeRecord(subCardNum);
    }

    @Override
    public void setData(Object object) {
        if (object instanceof AuthorizedSubCardInfo) {
            AuthorizedSubCardInfo authorizedSubCardInfo = (AuthorizedSubCardInfo) object;
            // Rebuilt on each reply: position 0 is always the all-cards entry, followed by the
            // authorized cards in reply order, so each popup position is one more than its index
            // in the reply.
            authorizedSubCardBeans.clear();
            AuthorizedSubCardInfo.AuthorizedSubCardBean bean = new AuthorizedSubCardInfo.AuthorizedSubCardBean();
            bean.setSubCardNum(allCards);
            authorizedSubCardBeans.add(bean);
            authorizedSubCardBeans.addAll(authorizedSubCardInfo.getInfo());
            authorizedAdapter.notifyDataSetChanged();
            showSubCardPopup();
        } else if (object instanceof SubChargeRecordInfo) {
            SubChargeRecordInfo subChargeRecordInfo = (SubChargeRecordInfo) object;
            mContents.clear();
            for (int i = 0; i < subChargeRecordInfo.getInfo().size(); i++) {
                // Records with the same seven-character key join the existing group, otherwise a
                // new group is appended, so groups follow first appearance and keep reply order
                // within each group; e.g. keys A, B, A give group A with two records, then B.
                String result = subChargeRecordInfo.getInfo().get(i).getRechargeTime().substring(0, 7);
                boolean exist = false;
                //判断是否有重复的数据
                for (int j = 0; j < mContents.size(); j++) {
                    if (mContents.get(j).getTime().equals(result)) {
                        mContents.get(j).getData().add(subChargeRecordInfo.getInfo().get(i));
                        exist = true;
                    }
                }
                if (!exist) {
                    SubChargeRecordBean subChargeRecordBean = new SubChargeRecordBean();
                    //设置时间
                    subChargeRecordBean.setTime(result);
                    List<SubChargeRecordBean.ChargeRecordBean> recordBeanList = new ArrayList<>();
                    //在二级列表里添加相应的数据
                    recordBeanList.add(subChargeRecordInfo.getInfo().get(i));
                    subChargeRecordBean.setData(recordBeanList);
                    mContents.add(subChargeRecordBean);
                }
            }
            // The placeholder image shows only when the reply has no records.
            if (mContents.size() == 0) {
                imgNoData.setVisibility(View.VISIBLE);
            } else {
                imgNoData.setVisibility(View.GONE);
            }
            setRefreshing(refreshLayout, false);
            subChargeAdapter.notifyDataSetChanged();
            // New groups start collapsed and touch cannot open them, so each is expanded after the
            // adapter is notified.
            for (int i = 0; i < mContents.size(); i++) {
                list_charge_record.expandGroup(i);
            }
        }
    }

    /**
     * The popup opens later, in setData, once the authorized card list arrives.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_sub_card:
                findAuthorizeSubCardPre.findAuthorizeSubCard();
                break;
        }
    }

    //显示副卡列表
    private void showSubCardPopup() {
        View this_view = LayoutInflater.from(this).inflate(R.layout.sub_card_list_popup_layout, null);
        final PopupWindow popup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(this_view);
        MyListView listView = (MyListView) this_view.findViewById(R.id.list_sub_card);
        listView.setAdapter(authorizedAdapter);
        // A new PopupWindow is built on every call but shares authorizedAdapter, whose selection
        // is set to 0 for all cards, otherwise to the position whose card number equals
        // subCardNum.
        if (TextUtils.isEmpty(subCardNum)) {
            authorizedAdapter.setIndex(0);
        } else {
            for (int i = 0; i < authorizedSubCardBeans.size(); i++) {
                if (authorizedSubCardBeans.get(i).getSubCardNum().equals(subCardNum)) {
                    authorizedAdapter.setIndex(i);
                }
            }
        }
        authorizedAdapter.notifyDataSetChanged();
        // Dims the window behind the popup; the dismiss listener restores full opacity.
        ViewUtil.backgroundAlpha(0.5f, this);
        popup.setOutsideTouchable(true);
        // A background drawable combined with outside-touchable lets a touch outside the popup
        // dismiss it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                subCardNum = authorizedSubCardBeans.get(position).getSubCardNum();
                // The all-cards entry resets the filter to empty so the next request covers every
                // card.
                if (subCardNum.equals(allCards)) {
                    txt_card_num.setText(allCards);
                    subCardNum = "";
                } else {
                    // Bolds the last four characters of the formatted number; for a formatted
                    // string of length 9, start is its first 5 characters and end its last 4.
                    String cardNum = StringUtils.setString4Blank2(subCardNum);
                    String start = cardNum.substring(0, cardNum.length() - 4);
                    String end = cardNum.substring(cardNum.length() - 4);
                    txt_card_num.setText(Html.fromHtml(start + "<font><b><b>" + end + "</b></b></font>"));
                }
                request(subCardNum);
                popup.dismiss();
            }
        });
        // With four or more entries the height is fixed at four times the 40 dp row size; fewer
        // entries keep wrap-content height.
        if (authorizedSubCardBeans.size() >= 4) {
            popup.setHeight(DensityUtil.dip2px(this, 40) * 4);
        }
        popup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.backgroundAlpha(1f, SubChargeRecordActivity.this);
            }
        });
    }
}
