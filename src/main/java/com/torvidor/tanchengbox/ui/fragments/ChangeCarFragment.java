/*
 * Lets the user change the licence plate tied to the oil card held by the hosting
 * OilCardChangeActivity. The current plate comes from the activity's mLpn. Tapping the new-plate
 * field asks CarListPresenter for the car list; setData receives it as CarInfo and shows a popup
 * of the other plates, and choosing one fills the field. Apply sends a change of type "2" through
 * OilCardChangePresenter, and a Bean arriving in setData opens a second popup. Both presenters
 * report back through the same setData, so its instanceof checks decide which flow is answered.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.CarListPresenter;
import com.torvidor.tanchengbox.presenter.OilCardChangePresenter;
import com.torvidor.tanchengbox.presenter.imp.CarListPresenterImp;
import com.torvidor.tanchengbox.presenter.imp.OilCardChangePresenterImp;
import com.torvidor.tanchengbox.ui.activitys.OilCardChangeActivity;
import com.torvidor.tanchengbox.ui.adapters.ChooseAdapter1;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.ui.bean.CarInfo;
import com.torvidor.tanchengbox.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 车牌变更页面
 */
public class ChangeCarFragment extends BaseFragment implements View.OnClickListener, BaseView,ChooseAdapter1.onItemClicks {

    TextView txtChangeCarBefore;
    LinearLayout llayoutChangeCarLast;
    Button btnApply;
    EditText etextChangeCarLast;
    private OilCardChangePresenter mPresenter;
    private CarListPresenter cPresenter;
    private PopupWindow popupWindow;
    /**
     * The plate shown as "before"; it is also left out of the choice list, and it stays null when
     * the activity's mLpn is empty.
     */
    private String lpn;
    private OilCardChangeActivity mOilCardChangeActivity;

    private PopupWindow popupWindow1;

    /**
     * Plates offered in the choice popup; the adapter is built from this same list and
     * item(position) indexes it, so both refer to the same entries.
     */
    private List<String> data = new ArrayList<>();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast in onCreate ties this fragment to OilCardChangeActivity as host; initView and
        // onClick later read mLpn and mOilCardNumber from it.
        mOilCardChangeActivity = (OilCardChangeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_car, null);
        ButterKnife.bind(this, view);

        mPresenter = new OilCardChangePresenterImp(this);
        cPresenter = new CarListPresenterImp(this);

        initView();
        initEvent();

        return view;
    }

    /**
     * 设置数据
     */
    private void initView() {
        // When mLpn is empty, the before-text keeps its layout default and lpn stays null, so no
        // plate is filtered out later.
        if (!TextUtils.isEmpty(mOilCardChangeActivity.mLpn)) {
            lpn = mOilCardChangeActivity.mLpn;
            txtChangeCarBefore.setText(lpn);
        }
    }

    @Override protected void initEvent() {
        super.initEvent();
        btnApply.setOnClickListener(this);
        etextChangeCarLast.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_car_apply:
                // The card number is read at click time rather than cached, so the activity's
                // current value is used.
                String mOilCardNumber = mOilCardChangeActivity.mOilCardNumber;
                // Only the new plate is checked for emptiness, and an empty card number skips the
                // request. The call passes the card number, type "2", two empty slots
                // (ChangePwdFragment puts passwords there), the old plate, the new plate and a
                // trailing empty value.
                if(TextUtils.isEmpty(etextChangeCarLast.getText().toString())){
                    T.showShort(getActivity(), "请输入车牌号");
                }else if(!TextUtils.isEmpty(mOilCardNumber)){
                    //改车牌
                    mPresenter.oilCardChange(mOilCardNumber,"2","","",txtChangeCarBefore.getText().toString(),etextChangeCarLast.getText().toString(),"");
                }
                break;
            case R.id.etext_change_car_last:
                // Requests the car list with the "全部" filter; the result arrives in setData as
                // CarInfo and builds the choice popup.
                cPresenter.getCarList("全部", true);
                break;
        }
    }

    /**
     * 选择弹窗
     */
    private void initPopup(List<String> data){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_choose, null);
        // The window is full-screen, focusable and touchable outside, and the non-null background
        // drawable is what lets older PopupWindow versions dismiss it on an outside touch or back
        // press.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ListView lv = (ListView) view.findViewById(R.id.lv_popwindow_choose);
        Button btns= (Button) view.findViewById(R.id.btns);

        // The popup layout's extra button is hidden, leaving only the list.
        btns.setVisibility(View.GONE);

        ChooseAdapter1 adapter = new ChooseAdapter1(getActivity(),data);
        lv.setAdapter(adapter);
        // A selection can arrive through the adapter's callback or the ListView's item click, and
        // both end in item(position).
        adapter.setItemClick(this);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                item(position);
            }
        });
        // A newly built window is not yet showing, so pupPop shows it at the top, anchored to the
        // list.
        pupPop(lv);
    }

    public void pupPop(View v) {
        // Toggles the window: a showing popup is dismissed, otherwise it is shown; before
        // initPopup has run this does nothing.
        if (popupWindow!= null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(v, Gravity.TOP, 0, 0);
            }
        }
    }

    @Override public void setData(Object o) {
        if(o == null){
            T.showShort(getActivity(), "暂无信息");
        }else {

            if(o instanceof  CarInfo){
                CarInfo carInfo = (CarInfo) o;
                // Example: with lpn "A1" and plates A1, B2, C3, data becomes [B2, C3]. If every
                // plate equals lpn, the popup still opens with an empty list, and a null or empty
                // info list shows the no-vehicles message instead.
                if (carInfo.getInfo() != null && carInfo.getInfo().size() != 0) {
                    data.clear();
                    for (int i = 0; i < carInfo.getInfo().size(); i++) {
                        if(!carInfo.getInfo().get(i).getLicensePlateNumber().equals(lpn)){
                            data.add(carInfo.getInfo().get(i).getLicensePlateNumber());
                        }
                    }
                    initPopup(data);
                 } else {
                    T.showShort(getActivity(), "暂无车辆信息");
                }
            }else if(o instanceof Bean){
                initPopup1();
            }

        }
    }

    @Override public void item(int position) {
        // The position indexes data, the list the adapter was built from; the choice popup is then
        // closed.
        etextChangeCarLast.setText(data.get(position));
        popupWindow.dismiss();
    }

    /**
     * 申请弹窗
     */
    public void pupPop1(View v) {

        // Same toggle as pupPop, but for the apply popup.
        if (popupWindow1 != null) {
            if (popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            } else {
                popupWindow1.showAtLocation(v, Gravity.TOP, 0, 0);
            }
        }
    }

    private void initPopup1(){
        // Same window settings as the choice popup. The applys button clears the new-plate input
        // and closes the popup, while the close icon triggers the activity's onBackPressed instead
        // of only dismissing it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_apply, null);
        popupWindow1 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow1.setFocusable(true);
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());

        Button button = (Button) view.findViewById(R.id.applys);
        ImageView imageView = (ImageView) view.findViewById(R.id.img_pop_close);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                etextChangeCarLast.setText("");
                popupWindow1.dismiss();
            }
        });

        // The new window is not showing yet, so this shows it at the top, anchored to the button.
        pupPop1(button);
    }
}
