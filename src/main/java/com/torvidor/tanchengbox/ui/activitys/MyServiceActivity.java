/*
 * Shows one category of common questions from a question-and-answer bean passed in the launching
 * Intent. initView reads the bean and a tag, picks the list for that tag, and then either shows
 * the empty-state image or fills the list through MyServiceAdapter. Tapping a row opens the detail
 * screen with the same bean, the tag and the tapped position, so the detail screen can find the
 * entry again.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Space;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.adapters.MyServiceAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.bean.CommonQuesAndAnswBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import java.util.List;

public class MyServiceActivity extends BaseActivity implements AdapterView.OnItemClickListener{


    Toolbar toolbar;
    Space space;
    ListView lvIntegration;
    ImageView noNet;
    ImageView noData;
    View viewLine;

    private MyServiceAdapter mMyServiceAdapter;
    /**
     * The wildcard type lets this field hold any of the bean's per-category lists.
     */
    private List<?> mData;
    private CommonQuesAndAnswBean mCommonQuesAndAnswBean;
    private String mTag;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_no_refresh_list);
        ButterKnife.bind(this);
        ActivityHelp.getInstance().setToolbar(this, "我的客服", R.mipmap.back);
        mContext = this;
        initView();
        initEvent();
    }

    @Override
    protected void initEvent() {
        lvIntegration.setOnItemClickListener(this);
    }

    private void initView() {
        Intent intent = getIntent();
        mCommonQuesAndAnswBean = intent.getParcelableExtra("data");
        mTag = intent.getStringExtra("tag");
        // Without the bean or a tag there is nothing to show, so the screen closes at once.
        if (mCommonQuesAndAnswBean == null || TextUtils.isEmpty(mTag)) {
            finish();
        } else {
            // A String switch matches tags exactly and case-sensitively; for example, the tag
            // "law" selects getLawList().
            switch (mTag) {
                // 违章
                case "break":
                    mData = mCommonQuesAndAnswBean.getInfo().getViolationQuestionList();
                    break;
                case "carLocation":
                    mData = mCommonQuesAndAnswBean.getInfo().getVehicleLocationList();
                    break;
                case "law":
                    mData = mCommonQuesAndAnswBean.getInfo().getLawList();
                    break;
                case "loan":
                    mData = mCommonQuesAndAnswBean.getInfo().getLoanList();
                    break;
                case "oilCard":
                    mData = mCommonQuesAndAnswBean.getInfo().getOilCardQuestionList();
                    break;
                // 通行证
                case "passCard":
                    mData = mCommonQuesAndAnswBean.getInfo().getPassCardQuestionList();
                    break;
            }
            // An empty list shows the no-data image and leaves the list without an adapter. The
            // spacer and divider become visible only when there is at least one entry.
            if (0 == mData.size()) {
                noData.setVisibility(View.VISIBLE);
            } else {
                space.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
                mMyServiceAdapter = new MyServiceAdapter(this, mTag, mData);
                lvIntegration.setAdapter(mMyServiceAdapter);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the row index in mData, since no header views are added to the list here.
        startActivity(new Intent(mContext, MyServiceDetailActivity.class).putExtra("data", mCommonQuesAndAnswBean).putExtra("tag", mTag).putExtra("position", position));
    }
}
