/*
 * Lists repair items for the car number passed in the "car_num" extra. initView adds a header row
 * and an adapter over repairEntities, then asks the presenter for the items 350 ms later; the
 * presenter answers through setData, which refills that list, appends one fixed entry at the end
 * and refreshes the adapter. Tapping that last position opens QuestionDepictActivity, and tapping
 * an earlier entry opens SolveProject2Activity with that entry. A "depictDone" MainEvent finishes
 * the screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.QueryAllRepairInfoPre;
import com.torvidor.tanchengbox.presenter.imp.QueryAllRepairInfoPreImp;
import com.torvidor.tanchengbox.ui.adapters.RepairContentAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.RepairInfo;
import com.torvidor.tanchengbox.ui.custom.MyListView;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 维修内容
 * </pre>
 */

public class RepairContentActivity extends BaseActivity implements BaseView {

    MyListView listContent;

    private String car_num;

    private RepairContentAdapter mAdapter;
    private List<RepairInfo.RepairEntity> repairEntities;
    private QueryAllRepairInfoPre queryAllRepairInfoPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_content);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        if (getIntent() != null) {
            car_num = getIntent().getStringExtra("car_num");
        }
        initView();
        initEvent();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "维修内容", R.mipmap.back);

        View header2 = LayoutInflater.from(this).inflate(R.layout.repair_content_header_layout, null);
        listContent.addHeaderView(header2);

        // The presenter is created once and given this activity as the BaseView that receives its
        // result in setData.
        if (queryAllRepairInfoPre == null) {
            queryAllRepairInfoPre = new QueryAllRepairInfoPreImp(this);
        }

        // setData fills this same list in place instead of replacing it, then calls
        // notifyDataSetChanged, so the list must exist before any result arrives.
        repairEntities = new ArrayList<>();
        mAdapter = new RepairContentAdapter(repairEntities, this);
        listContent.setAdapter(mAdapter);

        // A Handler created here posts to the main looper, so the query starts 350 ms later on the
        // main thread, after the list, adapter and presenter above exist.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                queryAllRepairInfoPre.queryAllRepairInfo();
            }
        }, 350);

    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // position 0 is the header view, so list items start at position 1
        listContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with an adapter count of 4, tapping position 4 opens the description
                // screen with an empty questionContent, and positions 1 to 3 open
                // SolveProject2Activity with repairEntities entries 0 to 2. A count of 1 or less,
                // or the header at position 0, does nothing.
                if (mAdapter.getCount() > 1 && position == mAdapter.getCount()) {
                    startActivity(new Intent(RepairContentActivity.this, QuestionDepictActivity.class)
                            .putExtra("car_num", car_num)
                            .putExtra("questionContent", ""));
                } else if (mAdapter.getCount() > 1 && position > 0) {
                    // The entity goes in as a Serializable extra, so RepairEntity must implement
                    // Serializable or this cast throws ClassCastException at runtime.
                    startActivity(new Intent(RepairContentActivity.this, SolveProject2Activity.class)
                            .putExtra("repairEntity", (Serializable) repairEntities.get(position - 1))
                            .putExtra("car_num", car_num));
                }
            }
        });
    }

    @Override
    public void setData(Object o) {
        if (o instanceof RepairInfo) {
            RepairInfo repairInfo = (RepairInfo) o;
            // Clearing first makes a repeated result replace the list rather than add to it, and
            // the fixed entry always lands after all the fetched items.
            repairEntities.clear();
            repairEntities.addAll(repairInfo.getInfo());
            repairEntities.add(new RepairInfo.RepairEntity("100000", "其它", "用于描述"));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEventMainThread(MainEvent event) {
        super.onEventMainThread(event);
        // Only "depictDone" finishes this screen; other messages go to the base class call above.
        if (event.msg.equals("depictDone")) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register in onCreate, so no further events reach this activity
        // after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
