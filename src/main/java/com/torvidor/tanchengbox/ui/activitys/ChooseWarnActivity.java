/*
 * Lets the user pick which reminder types to show, keeping between one and six of the seven check
 * boxes ticked. onCreate reads the user data from the Intent, initCb orders the boxes so list
 * index equals reminder id minus one, initView ticks the boxes saved earlier as JSON in SP under
 * "warnJson", and initEvent attaches the listeners. onCheckedChanged counts ticks in sum and
 * undoes a change that would cross either limit. confirm turns the ticked boxes into
 * WarnBean.MyEntity items, saves them back as JSON, posts a MainEvent on EventBus and leaves the
 * screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.bean.UserDatasBean;
import com.torvidor.tanchengbox.ui.bean.WarnBean;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.SP;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChooseWarnActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {


    @Bind(R.id.imgbtn_back)
    ImageButton imgbtnBack;
    @Bind(R.id.cb_youliang)
    CheckBox cbYouliang;
    @Bind(R.id.cb_yue_buzu)
    CheckBox cbYueBuzu;
    @Bind(R.id.cb_weizhang)
    CheckBox cbWeizhang;
    @Bind(R.id.cb_zaixian)
    CheckBox cbZaixian;
    @Bind(R.id.cb_dingdan)
    CheckBox cbDingdan;
    @Bind(R.id.cb_daoqi)
    CheckBox cbDaoqi;
    @Bind(R.id.cb_lixian)
    CheckBox cbLixian;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Number of ticked boxes; seeded from the saved list size in initView, then kept in step by
     * onCheckedChanged.
     */
    private int sum;
    /**
     * Order matters: index i holds the box for reminder id i + 1, which initView relies on to tick
     * saved entries.
     */
    private List<CheckBox> cbList;//用于循环

    private List<WarnBean.MyEntity> warnList = new ArrayList<>();
    private Gson mGson = new Gson();
    private WarnBean mWarnBean;
    private UserDatasBean mUserDatasBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_choose);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            mUserDatasBean = intent.getParcelableExtra("user");

        }
        // initCb must run before initView, which reads cbList, and initView before initEvent, so
        // the saved ticks are applied while no listener is attached and sum is not counted twice.
        initCb();
        initView();
        initEvent();

    }

    private void initCb() {
        cbList = new ArrayList<>();
        cbList.add(cbYouliang);
        cbList.add(cbYueBuzu);
        cbList.add(cbWeizhang);
        cbList.add(cbZaixian);
        cbList.add(cbDingdan);
        cbList.add(cbDaoqi);
        cbList.add(cbLixian);
    }

    private void initView() {
        String warnJson = (String) SP.get(this, "warnJson", "");
        // With nothing saved, sum stays 0 and no box starts ticked, so the first tick is accepted
        // and raises sum to 1.
        if (!TextUtils.isEmpty(warnJson)) {
            L.e("warnJson", warnJson);
            // The saved value is a bare JSON array, so it is wrapped as {"list":...} to fit
            // WarnBean; a saved entry with id 3, for example, ticks cbList.get(2), which is
            // cbWeizhang.
            mWarnBean = mGson.fromJson(String.format("{\"list\":%s}", warnJson), WarnBean.class);
            sum = mWarnBean.getList().size();
            for (int i = 0; i < sum; i++) {
                WarnBean.MyEntity entity = mWarnBean.getList().get(i);
                cbList.get(entity.getId() - 1).setChecked(true);
            }
        }


    }

    @Override
    protected void initEvent() {
        cbYouliang.setOnCheckedChangeListener(this);
        cbYueBuzu.setOnCheckedChangeListener(this);
        cbWeizhang.setOnCheckedChangeListener(this);
        cbZaixian.setOnCheckedChangeListener(this);
        cbDingdan.setOnCheckedChangeListener(this);
        cbDaoqi.setOnCheckedChangeListener(this);
        cbLixian.setOnCheckedChangeListener(this);
        btnConfirm.setOnClickListener(this);
        imgbtnBack.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A tick is refused when six are already counted and an untick when only one is; in both
        // cases the box is set back to its previous state.
        if (isChecked) {
            if (sum >= 6) {
                showToast(this, "最多只能选择6个提醒", 3000);
                buttonView.setChecked(false);
            } else {
                ++sum;
                L.e("checked", sum + "");
            }
        } else {
            if (sum <= 1) {
                showToast(this, "至少要选择1个提醒", 3000);
                buttonView.setChecked(true);
            } else {
                --sum;
                L.e("unchecked", sum + "");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                confirm();
                break;
            case R.id.imgbtn_back:
                onBackPressed();
                break;
        }

    }


    /**
     * 确定要保存的提醒
     */
    private void confirm() {
        // Nothing is saved when the user data or its to-do list is missing or empty, and the
        // screen then stays open.
        if (null != mUserDatasBean) {
            List<UserDatasBean.InfoEntity.ToDoListEntity> list = mUserDatasBean.getInfo().getToDoList();//用户设置的提醒列表，id刚好对应这个页面，减1
            if (null != list) {
                if (list.size() <= 0) {
                    return;
                }
                warnList.clear();
                // Each ticked box takes its desc from the to-do entry at its id minus one, so list
                // needs an entry at that index for every ticked box, up to seven entries when
                // cbLixian is ticked.
                if (cbYouliang.isChecked()) {
                    warnList.add(new WarnBean.MyEntity("油量报警", 1, list.get(0).getDesc()));
                }
                if (cbYueBuzu.isChecked()) {
                    warnList.add(new WarnBean.MyEntity("油卡余额不足", 2, list.get(1).getDesc()));
                }
                if (cbWeizhang.isChecked()) {
                    warnList.add(new WarnBean.MyEntity("违章提醒", 3, list.get(2).getDesc()));
                }
                if (cbZaixian.isChecked()) {
                    warnList.add(new WarnBean.MyEntity("在线车辆数", 4, list.get(3).getDesc()));
                }
                if (cbDingdan.isChecked()) {
                    warnList.add(new WarnBean.MyEntity("订单信息通知", 5, list.get(4).getDesc()));
                }
                if (cbDaoqi.isChecked()) {
                    warnList.add(new WarnBean.MyEntity("到期提醒", 6, list.get(5).getDesc()));
                }
                if (cbLixian.isChecked()) {
                    warnList.add(new WarnBean.MyEntity("离线车辆数", 7, list.get(6).getDesc()));
                }
                // Saved as a bare array; initView wraps it back into {"list":...} the next time
                // this screen opens.
                String myJson = mGson.toJson(warnList);
                SP.put(this, "warnJson", myJson);
                L.e("listSize", warnList.size() + "");
                L.e("myJson", myJson);
                // The event carries only the tag "chooseWarn"; the choices themselves travel
                // through SP, which was written just above.
                EventBus.getDefault().post(new MainEvent("chooseWarn"));
                onBackPressed();
            }
        }
    }
}
