/*
 * Shows the card management tab: a toolbar titled with the card-manage string and three buttons,
 * each opening a screen for one kind of card. onCreateView binds the views, reads the pass card
 * type once, attaches the toolbar to the hosting MainActivity and registers this fragment as the
 * click listener. onClick then chooses the target activity from that stored type, or from a fresh
 * SP.getStkType value for the sutong button. onDestroyView releases the bound views.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.ui.activitys.ApplyPassCardActivity;
import com.torvidor.tanchengbox.ui.activitys.FuelOilActivity;
import com.torvidor.tanchengbox.ui.activitys.PassCardComboAActivity;
import com.torvidor.tanchengbox.ui.activitys.SuCardManageActivity;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.utils.DensityUtil;
import com.torvidor.tanchengbox.utils.SP;

public class CardManageFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = CardManageFragment.class.getSimpleName();

    Toolbar toolbar;
    TextView toolbarTitle;
    Button btnPassCardManage;
    Button btnOilCardManage;
    Button mBtnSutongCard;

    private String mPassCardType; //通行卡类型

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_mange,null);
        ButterKnife.bind(this, view);

        // This is read only here, so a changed type takes effect on the next view creation and not
        // on later clicks; the sutong button reads its type again on every click.
        mPassCardType = SP.getPassCardType(getActivity());
        initToolbar();
        initEvent();
        return view;
    }

    /**
     * 初始化Toolbar
     */
    private void initToolbar() {
        toolbar.setTitle("");
        toolbarTitle.setText(getString(R.string.main_card_manage));
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        MainActivity activity = (MainActivity) getActivity();
        activity.setSupportActionBar(toolbar);

        // From KitKat on, the toolbar gets 25dp of top padding and a height of 81dp, which is the
        // 56dp used below KitKat plus that padding, so the content area still keeps 56dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            toolbar.setPadding(0,DensityUtil.dip2px(getActivity(), 25),0,0);
            params.height = DensityUtil.dip2px(getActivity(), 81);
            toolbar.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = toolbar.getLayoutParams();
            params.height = DensityUtil.dip2px(getActivity(), 56);
            toolbar.setLayoutParams(params);
        }
    }

    @Override protected void initEvent() {
        btnOilCardManage.setOnClickListener(this);
        btnPassCardManage.setOnClickListener(this);
        mBtnSutongCard.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pass_card_manage:
                // Type "0" opens the application screen, and any other value opens the combo
                // screen.
                if (mPassCardType.equals("0")) {
                    startActivity(new Intent(getActivity(), ApplyPassCardActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PassCardComboAActivity.class));
                }
                break;
            case R.id.btn_oil_card_manage:
                startActivity(new Intent(getActivity(), FuelOilActivity.class));
                break;
            case R.id.btn_sutong_card:
                // The same "0" rule as the pass card applies, but the application screen is reused
                // with the isSutongCard extra set to true.
                if (SP.getStkType(getActivity()).equals("0")) {
                    startActivity(new Intent(getActivity(), ApplyPassCardActivity.class).putExtra("isSutongCard", true));
                } else {
                    startActivity(new Intent(getActivity(), SuCardManageActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields set by the binder; any click handling or toolbar access after this
        // would meet null views.
        ButterKnife.unbind(this);
    }
}
