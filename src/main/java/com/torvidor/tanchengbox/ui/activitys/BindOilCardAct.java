/*
 * Collects a fuel card number and account name and asks BindOilCardPre to bind them; replies from
 * the presenters arrive through setData. A "绑定成功" string reply opens a full-screen notice whose
 * confirm button runs the identity query with the same card number and name. For a Bean reply, the
 * info code decides the next step: 1 posts a refreshOilCard MainEvent and closes, while 0, 2 and 3
 * open a prompt that can lead to an authorization screen. card_id, companyName and bean are shared
 * between the click handlers and setData, so they must be set before the popups read them. The
 * activity registers on the default EventBus in onCreate and unregisters in onDestroy.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.event.MainEvent;
import com.torvidor.tanchengbox.presenter.BindOilCardPre;
import com.torvidor.tanchengbox.presenter.QueryIdentityPre;
import com.torvidor.tanchengbox.presenter.imp.BindOilCardPreImp;
import com.torvidor.tanchengbox.presenter.imp.QueryIdentityPreImp;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.Bean;
import com.torvidor.tanchengbox.utils.ActivityHelp;

import de.greenrobot.event.EventBus;

public class BindOilCardAct extends BaseActivity implements BaseView {
    TextView toolbarTitle;
    ImageView toolbarMenu;
    ImageView toolbarMenu2;
    Toolbar toolbar;
    EditText etCardNum;
    Button btnBind;
    EditText etName;


    /**
     * Set from the inputs on each bind click, then reused for the identity query and as extras for
     * the authorization screens.
     */
    private String card_id;
    private String companyName;
    private BindOilCardPre mBindOilCardPre;
    private QueryIdentityPre queryIdentityPre;
    /**
     * Last Bean reply; the sign popup's confirm handler reads its info code again when clicked.
     */
    private Bean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bind_oil_card);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ActivityHelp.getInstance().setToolbar(this, "油卡绑定", R.mipmap.back);
        mBindOilCardPre = new BindOilCardPreImp(this);
        queryIdentityPre = new QueryIdentityPreImp(this);
        initEvent();
    }

    @Override
    protected void initEvent() {

        btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card number is checked first, so when both fields are blank only its prompt
                // is shown. The third bindOilCard argument is always an empty string here.
                companyName = etName.getText().toString();
                card_id = etCardNum.getText().toString();
                if (TextUtils.isEmpty(card_id)) {
                    showToast("请输入中石化油卡主卡卡号");
                    return;
                }
                if (TextUtils.isEmpty(companyName)) {
                    showToast("请输入中石化油卡账户名称");
                    return;
                }

                mBindOilCardPre.bindOilCard(companyName, card_id, "");
            }
        });
    }

    @Override
    public void setData(Object o) {
        // String.valueOf turns a null reply into "null" instead of throwing, so it fails this
        // match and the instanceof test and is ignored.
        if (String.valueOf(o).equals("绑定成功")) {
            showSuccessPopup();
        } else if (o instanceof Bean) {
            bean = (Bean) o;
            // Info is converted to a string before the switch, so a numeric code and its string
            // form both match; any other code does nothing.
            switch (String.valueOf(bean.getInfo())) {
                case "0":
                    showSignPopup();
                    break;
                case "1":
                    // Code 1 tells subscribers to reload oil cards and closes this screen without
                    // a popup.
                    EventBus.getDefault().post(new MainEvent("refreshOilCard"));
                    finish();
                    break;
                case "2":
                    showSignPopup();
                    break;
                case "3":
                    showSignPopup();
                    break;
            }
        }
    }

    /**
     * Opens a full-screen popup below the toolbar. Its confirm button starts the identity check
     * and dismisses the popup; the result comes back through setData.
     */
    private void showSuccessPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.notisfy_popup_layout, null);
        final PopupWindow successPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        successPopup.setContentView(view);
        view.findViewById(R.id.txt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the presenter if it is null; onCreate normally creates it first.
                if (queryIdentityPre == null) {
                    queryIdentityPre = new QueryIdentityPreImp(BindOilCardAct.this);
                }
                queryIdentityPre.queryIdentity(card_id, companyName);
                successPopup.dismiss();

            }
        });
        successPopup.showAsDropDown(toolbar);
    }

    /**
     * On confirm, codes 0 and 3 open OrgAuthActivity and code 2 opens OrgAuth2Activity, each
     * carrying the card number and company name. Either button then dismisses the popup and
     * finishes this activity.
     */
    private void showSignPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.company_auth_popup_layout, null);
        final PopupWindow signPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        signPopup.setContentView(view);
        view.findViewById(R.id.txt_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (String.valueOf(bean.getInfo())) {
                    case "0":
                        startActivity(new Intent(BindOilCardAct.this, OrgAuthActivity.class).
                                putExtra("card_id", card_id).putExtra("companyName", companyName));
                        break;
                    case "2":
                        startActivity(new Intent(BindOilCardAct.this, OrgAuth2Activity.class).
                                putExtra("card_id", card_id).putExtra("companyName", companyName));
                        break;
                    case "3":
                        startActivity(new Intent(BindOilCardAct.this, OrgAuthActivity.class).
                                putExtra("card_id", card_id).putExtra("companyName", companyName));
                        break;
                }

                signPopup.dismiss();
                finish();
            }
        });
        view.findViewById(R.id.txt_no_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signPopup.dismiss();
                finish();
            }
        });
        signPopup.showAsDropDown(toolbar);
    }

    /**
     * Unregisters from the default bus so a destroyed activity receives no further events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
