/*
 * Lets the user change the password of the oil card held by the hosting OilCardChangeActivity.
 * Apply checks both inputs and, if they pass, sends a change of type "1" with the old and new
 * passwords through OilCardChangePresenter. The presenter answers through setData, where a Bean
 * opens a popup from which the inputs can be cleared or the screen left.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.OilCardChangePresenter;
import com.torvidor.tanchengbox.presenter.imp.OilCardChangePresenterImp;
import com.torvidor.tanchengbox.ui.activitys.OilCardChangeActivity;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.L;
import com.torvidor.tanchengbox.utils.T;

/**
 * 密码变更页面
 */
public class ChangePwdFragment extends BaseFragment implements View.OnClickListener, BaseView {

    EditText etextChangePwdLast;
    EditText etextChangePwdBefore;
    Button btnApply;
    private OilCardChangeActivity mOilCardChangeActivity;
    private OilCardChangePresenter mPresenter;

    private PopupWindow popupWindow1;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this fragment to OilCardChangeActivity as host; the card number is read
        // from it at click time.
        mOilCardChangeActivity = (OilCardChangeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_pwd, null);
        ButterKnife.bind(this, view);

        mPresenter = new OilCardChangePresenterImp(this);

        initEvent();

        return view;
    }

    @Override protected void initEvent() {
        super.initEvent();
        btnApply.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_pwd_apply:

                // Checks run in order and stop at the first failure: either field empty, either
                // not exactly 6 characters, then both equal. Example: old "123456" with new
                // "12345" fails the length check, both "123456" fail the last check, and "123456"
                // with "654321" sends the request.
                if(TextUtils.isEmpty(etextChangePwdBefore.getText().toString())||TextUtils.isEmpty(etextChangePwdLast.getText().toString())){
                    T.showShort(getActivity(),"请输入密码");
                }else if(etextChangePwdBefore.getText().toString().length()!=6
                        ||etextChangePwdLast.getText().toString().length()!=6){
                    T.showShort(getActivity(), "请输入六位密码");
                }else if(etextChangePwdBefore.getText().toString().equals(etextChangePwdLast.getText().toString())){
                    T.showShort(getActivity(), "变更前密码与变更后密码不能一致");
                }else {
                    String mOilCardNumber = mOilCardChangeActivity.mOilCardNumber;
                    L.e("oilCardNumber",mOilCardNumber);
                    // An empty card number means no request is sent and no message is shown.
                    if(!TextUtils.isEmpty(mOilCardNumber)){
                        // Argument order matches ChangeCarFragment's call: card number, type, old
                        // password, new password, then three empty values in the places where the
                        // plate change passes its plates.
                        mPresenter.oilCardChange(mOilCardNumber,"1",etextChangePwdBefore.getText().toString(),etextChangePwdLast.getText().toString(),"","","");
                    }
                }

                break;
        }
    }

    @Override public void setData(Object o) {
        // Only a Bean opens the popup; null and every other type are ignored.
        if(o instanceof  Bean){
            initPopup1();
        }
    }

    public void pupPop1(View v) {

        // Toggles the window: a showing popup is dismissed, otherwise it is shown; before
        // initPopup1 has run this does nothing.
        if (popupWindow1 != null) {
            if (popupWindow1.isShowing()) {
                popupWindow1.dismiss();
            } else {
                popupWindow1.showAtLocation(v, Gravity.TOP, 0, 0);
            }
        }
    }

    private void initPopup1(){
        // Full-screen, focusable and touchable outside; the background drawable lets older
        // PopupWindow versions close it on an outside touch or back press.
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

        // Clears both password inputs before closing, so a further change starts from empty
        // fields.
        button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                etextChangePwdBefore.setText("");
                etextChangePwdLast.setText("");
                popupWindow1.dismiss();
            }
        });

        // A newly built window is not showing yet, so this shows it at the top, anchored to the
        // button.
        pupPop1(button);
    }
}
