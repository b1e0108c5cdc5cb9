/*
 * Shows the card-management home: a toolbar, an auto-rotating banner of three remote images, and
 * six rows that open oil card, sub card and pass card screens. onCreateView binds views and sets
 * up the toolbar and banner once; onResume and onPause start and stop the banner's rotation, and
 * onViewClicked maps each row's id to the activity it starts, choosing between two pass-card
 * screens from a stored value.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.home.oilCard.root.OilCardActivity;
import com.torvidor.tanchengbox.module.home.root.HomePageFragment;
import com.torvidor.tanchengbox.module.home.subCard.root.SubCardChargeActivity;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.ui.activitys.ApplyPassCardActivity;
import com.torvidor.tanchengbox.ui.activitys.FuelOilActivity;
import com.torvidor.tanchengbox.ui.activitys.OilCardAssignActivity;
import com.torvidor.tanchengbox.ui.activitys.SuCardManageActivity;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.utils.DensityUtil;
import com.torvidor.tanchengbox.utils.SP;

import java.util.ArrayList;
import java.util.List;

public class CardManage2Fragment extends BaseFragment {


    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Bind(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

   /**
    * Banner image URLs, filled once in initData and handed to the banner.
    */
   private List<String> images;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_card_manage2,container,false);
        ButterKnife.bind(this,view);
        initData();

        return view;
    }

    private void initData() {
        //toolbar
        toolbar.setTitle("");
        // The toolbar's own title is emptied just above, so the screen title shows only through
        // toolbarTitle.
        toolbarTitle.setText("卡片管理");
        ((MainActivity)getActivity()).setSupportActionBar(toolbar);
        // The toolbar becomes 25dp padding plus 56dp = 81dp tall on 4.4+, leaving room for the
        // status bar; earlier versions get a plain 56dp.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {//android 4.4以上处理沉浸式状态栏
            ViewGroup.LayoutParams params=toolbar.getLayoutParams();
            toolbar.setPadding(0, DensityUtil.dip2px(getActivity(),25),0,0);
            params.height= DensityUtil.dip2px(getActivity(),25+56);
            toolbar.setLayoutParams(params);
        }else {
            ViewGroup.LayoutParams params=toolbar.getLayoutParams();
            params.height=DensityUtil.dip2px(getActivity(),56);
            toolbar.setLayoutParams(params);
        }
        //广告轮播
        images=new ArrayList<>();
        images.add("http://www.cdn.example/Styles/app/banner-1_10.jpg");
        images.add("http://www.cdn.example/Styles/app/banner-2_02.jpg");
        images.add("http://www.cdn.example/Styles/app/banner_03.jpg");
        // Each page is drawn by a new HomePageFragment.LocalImageHolderView, and the list order
        // sets the page order.
        convenientBanner.setPages(new CBViewHolderCreator<HomePageFragment.LocalImageHolderView>() {
            @Override
            public HomePageFragment.LocalImageHolderView createHolder() {
                return new HomePageFragment.LocalImageHolderView();
            }
        }, images)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.mipmap.indexdot_uncheck,R.mipmap.indexdot_checked});
    }


    /**
     * Invoked through the view binder, which passes the tapped row so the switch below can branch
     * on its id.
     */
    @OnClick({R.id.ll_oil_card_manage, R.id.ll_oil_card_recharge, R.id.ll_oil_card_assign, R.id.ll_sub_card_manage, R.id.ll_pass_card_manage, R.id.ll_pass_card_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_oil_card_manage:
                startActivity(new Intent(getActivity(), OilCardActivity.class));
                break;
            case R.id.ll_oil_card_recharge:
                startActivity(new Intent(getActivity(), FuelOilActivity.class));
                break;
            case R.id.ll_oil_card_assign:
                startActivity(new Intent(getActivity(), OilCardAssignActivity.class));
                break;
            case R.id.ll_sub_card_manage:
                startActivity(new Intent(getActivity(), SubCardChargeActivity.class));
                break;

            case R.id.ll_pass_card_manage://苏通卡管理
                // A stored pass-card type of "0" sends the user to the application screen in
                // pass-card mode; any other value opens the management screen.
                if (SP.getStkType(getActivity()).equals("0"))
                    startActivity(new Intent(getActivity(), ApplyPassCardActivity.class).putExtra("isSutongCard", true));
                else
                    startActivity(new Intent(getActivity(), SuCardManageActivity.class));
                break;
            case R.id.ll_pass_card_apply://苏通失效卡重办
                    // Reissuing always goes to the application screen with isSutongCard true,
                    // whatever the stored type.
                    startActivity(new Intent(getActivity(), ApplyPassCardActivity.class).putExtra("isSutongCard", true));

                break;

        }
    }

    @Override
    public void onResume() {
        // Rotation runs only while resumed, turning every 4000 ms (4 s); onPause stops it so it
        // doesn't keep running in the background.
        super.onResume();
        //开始自动翻页
        convenientBanner.startTurning(4000);
    }

    @Override
    public void onPause() {
        // Pairs with startTurning in onResume.
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }
}
