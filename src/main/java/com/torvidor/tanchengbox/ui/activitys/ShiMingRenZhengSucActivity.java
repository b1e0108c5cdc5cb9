/*
 * Shows a user's real-name certification record with most characters of each item masked. onCreate
 * inflates the layout and binds the views before anything reads them, then sets the toolbar and
 * asks the presenter to load the record. The presenter reports back through setData with either
 * the bean or an error string. setData masks the name, ID number, card number and phone, and
 * getXingHao builds each mask.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.presenter.imp.FindCertificationInfoByIdPressentImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.FindCertificationInfoByIdBean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

public class ShiMingRenZhengSucActivity extends BaseActivity implements BaseView {
    Toolbar toolbar;
    EditText et_name;
    EditText et_card;
    EditText et_bank;
    EditText et_phone;
    TextView tv_bank;

    private FindCertificationInfoByIdPressentImp findCertificationInfoByIdPressentImp;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShiMingRenZhengSucActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shimingrenzhengsuc);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        ActivityHelp.getInstance().setToolbar(this, "实名认证", R.mipmap.back);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The presenter is created on first use and reused if getData runs again.
        if (null == findCertificationInfoByIdPressentImp)
            findCertificationInfoByIdPressentImp = new FindCertificationInfoByIdPressentImp(this);
        findCertificationInfoByIdPressentImp.findCertificationInfoById();
    }

    @Override
    public void setData(Object object) {
        // Any exception, for example a value shorter than a substring bound, is caught here and
        // printed, and no later field is filled.
        try {
            if (object instanceof FindCertificationInfoByIdBean) {
                FindCertificationInfoByIdBean findCertificationInfoByIdBean = (FindCertificationInfoByIdBean) object;
                if (null != et_name) {
                    // Prefixing with "" turns a null value into the text "null" rather than
                    // throwing. Only the first character stays visible: "ABC" gives "A**". An
                    // empty name throws at substring(0, 1).
                    String nameStr = "" + findCertificationInfoByIdBean.getInfo().getName();
                    String nameStrSx = nameStr.substring(0, 1);
                    String nameStrXx = nameStr.substring(1, nameStr.length());
                    nameStr = nameStrSx + getXingHao(nameStrXx);
                    et_name.setText(nameStr);

                    String cardNoStr = "" + findCertificationInfoByIdBean.getInfo().getIdNo();
                    // Keeps the first and last characters and masks everything between: "123456"
                    // gives middle "2345" and displays "1****6". replace swaps every occurrence of
                    // that middle text.
                    String cardNoStrSX = cardNoStr.substring(1, cardNoStr.length() - 1);
                    cardNoStr = cardNoStr.replace(cardNoStrSX, getXingHao(cardNoStrSX));
                    et_card.setText(cardNoStr);

                    String bankNameStr = "" + findCertificationInfoByIdBean.getInfo().getCardNo();
                    // Keeps only the last four characters: "12345678" gives "****5678". A value
                    // shorter than four characters throws.
                    String bankNameStrSx = bankNameStr.substring(0, bankNameStr.length() - 4);
                    bankNameStr = "" + bankNameStr.replace(bankNameStrSx, getXingHao(bankNameStrSx));
                    et_bank.setText(bankNameStr);

                    String phoneNoStr = "" + findCertificationInfoByIdBean.getInfo().getPhoneNo();
                    // Keeps the first three and last four characters: "12345678901" masks "4567"
                    // and shows "123****8901".
                    String phoneNoStrSx = phoneNoStr.substring(3, phoneNoStr.length() - 4);
                    phoneNoStr = "" + phoneNoStr.replace(phoneNoStrSx, getXingHao(phoneNoStrSx));
                    et_phone.setText(phoneNoStr);
                    // The bank name label is hidden when the name is null or empty, and shown with
                    // the name otherwise.
                    if (TextUtils.isEmpty(findCertificationInfoByIdBean.getInfo().getBankName()))
                        tv_bank.setVisibility(View.GONE);
                    else {
                        tv_bank.setVisibility(View.VISIBLE);
                        tv_bank.setText("" + findCertificationInfoByIdBean.getInfo().getBankName());
                    }
                }
            } else if (object instanceof String) {
                // A String payload is an error message from the presenter.
                showError((String) object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns one asterisk per character of str, for example "abc" gives "***", and an empty
     * string for null or empty input.
     */
    private String getXingHao(String str) {
        String xinStr = "";
        if (!TextUtils.isEmpty(str)) {
            for (int i = 0; i < str.length(); i++) {
                xinStr += "*";
            }
        }
        return xinStr;
    }

}
