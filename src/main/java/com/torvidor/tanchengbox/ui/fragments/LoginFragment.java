/*
 * Runs the login screen. It prefills the saved account, and the password too when
 * remember-password was set, validates input, sends the login through the presenter and handles
 * the result. onViewClicked is the single click handler for the forget-password link, the login
 * button and the account row, which opens a drop-down of past account names read from stored JSON.
 * The presenter calls back setData with a User or an ErrorBean. On success the fragment stores
 * credentials and the user, registers with the push service, opens MainActivity, queues
 * saveAccount and finishes the activity.
 */
package com.torvidor.tanchengbox.ui.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.presenter.LoginSimplePresenter;
import com.torvidor.tanchengbox.presenter.imp.LoginSimplePresenterImp;
import com.torvidor.tanchengbox.ui.activitys.ForgetPwdActivity;
import com.torvidor.tanchengbox.ui.adapters.LoginAccountAdapter;
import com.torvidor.tanchengbox.ui.base.BaseFragment;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ErrorBean;
import com.torvidor.tanchengbox.ui.bean.LoginAccount;
import com.torvidor.tanchengbox.ui.bean.User;
import com.torvidor.tanchengbox.utils.InputFilterUtil;
import com.torvidor.tanchengbox.utils.NetUtil;
import com.torvidor.tanchengbox.utils.PhoneUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.T;
import com.torvidor.tanchengbox.utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginFragment extends BaseFragment implements BaseView {

    EditText etName;
    EditText etPassword;
    CheckBox ckbLoginRemeberPwd;
    TextView txtLoginForgetPwd;
    Button btnLogin;
    private LoginSimplePresenter mPresenter;
    private View view;
    private PopupWindow accountPopup;
    View view1;
    private Handler mHandler;
    ImageView imgAccount;
    private List<LoginAccount.Account> accountList;
    private static final String LOGIN_ACCOUNT = "accountlist";

    public LoginFragment() {
        // The Handler is created when the fragment object is constructed, and setData later uses
        // it to queue saveAccount.
        mHandler = new Handler();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_login, null);
        ButterKnife.bind(this, view);
        initEvent();
        return view;
    }

    @Override
    protected void initEvent() {
        InputFilterUtil.setEtFilter(etName);
        // This prefills the stored account name, and the next line puts the cursor after its last
        // character.
        etName.setText(SP.account(getActivity()));
        etName.setSelection(SP.account(getActivity()).length());
        // The password is restored only when the remember-password flag was saved as true;
        // otherwise the box stays empty and the checkbox unchecked.
        if (SP.getIsPwd(getActivity())) {
            etPassword.setText(SP.getPwd(getActivity()));
            ckbLoginRemeberPwd.setChecked(true);
        } else {
            ckbLoginRemeberPwd.setChecked(false);
        }
        mPresenter = new LoginSimplePresenterImp(this);
        exchangeEText();
    }

    /**
     * EditText监听器
     */
    private void exchangeEText() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because the check looks at the full text, the password is cleared only once the
                // last character of the name is deleted.
                if (TextUtils.isEmpty(s.toString())) {
                    //当用户名框为空的时候清空密码框内容
                    etPassword.setText("");
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_login_forget_pwd:
                startActivity(new Intent(getActivity(), ForgetPwdActivity.class));
                break;
            case R.id.btn_login:
                // The version lookup can throw NameNotFoundException, which is caught below, and
                // the login is then skipped without a message.
                try {
                    String name = etName.getText().toString();
                    // Only the password is trimmed, so a password of spaces counts as empty while
                    // the name is sent as typed.
                    String password = etPassword.getText().toString().trim();
                    String version = getActivity().getPackageManager().getPackageInfo
                            (getActivity().getPackageName(),
                                    0)
                            .versionName;
                    // The checks run in order and stop at the first failure: empty name, then
                    // empty password, then no network, each with its own toast.
                    if (TextUtils.isEmpty(name)) {
                        T.showShort(getActivity(), "账号不能为空");
                        return;
                    } else if (TextUtils.isEmpty(password)) {
                        T.showShort(getActivity(), "密码不能为空");
                        return;
                    } else if (!NetUtil.isConnected(getActivity())) {
                        T.showShort(getActivity(), "当前网络不可用，请检查网络");
                        return;
                    } else {
                        mPresenter.loginSimple(name, password, PhoneUtil.NetStatus(getActivity()), version,
                                PhoneUtil.phoneInfo());
                        showLoading();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ll_account:
                // accountPopup is null whenever no drop-down is open, because onDismiss resets it,
                // so a tap while the drop-down is open does nothing here.
                if (accountPopup == null) {
                    initAccountPopup();
                }
                break;
        }
    }

    /**
     * 初始化多账号的PopupWindow
     */
    private void initAccountPopup() {
        accountList = new ArrayList<>();
        // The stored value is a JSON string under loginAccount; when it is missing or empty, no
        // popup is built and the tap has no effect.
        Object o = SP.get(getActivity(), "loginAccount", "");
        Gson gson = new Gson();
        if (o != null && !TextUtils.isEmpty(String.valueOf(o))) {
            LoginAccount af = gson.fromJson(String.valueOf(o), LoginAccount.class);
            accountList.addAll(af.getAccounts());

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.multi_account_popup_layout, null);
            // This local ListView shadows the accountList field, so the adapter and the item
            // listener reach the data through this and LoginFragment.this.
            ListView accountList = (ListView) view.findViewById(R.id.list_account);
            LoginAccountAdapter adapter = new LoginAccountAdapter(this.accountList, getActivity());
            accountList.setAdapter(adapter);
            ViewUtil.setHeight(adapter, accountList);
            adapter.notifyDataSetChanged();
            accountPopup = new PopupWindow(view);
            // Setting the popup to view1's width and anchoring it at offsets 0, 0 makes the
            // drop-down line up directly under view1.
            accountPopup.setWidth(view1.getWidth());
            accountPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            accountPopup.setOutsideTouchable(true);
            //设置可获得焦点
            accountPopup.setFocusable(true);
            accountPopup.showAsDropDown(view1, 0, 0);
            //箭头动画
            imgAccount.animate().setDuration(500).rotation(180).start();
            accountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    accountPopup = null;
                    imgAccount.animate().setDuration(500).rotation(0).start();
                }
            });
            accountList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the field list, the same list given to the adapter, so it
                    // matches the row that was tapped.
                    LoginAccount.Account account = LoginFragment.this.accountList.get(position);
                    etName.setText(account.getName());
                    etName.setSelection(account.getName().length());
                    etPassword.setText(account.getPassword());
                    // The checkbox follows whether this entry has a password; entries written by
                    // saveAccount from setData have an empty one, so the checkbox ends up
                    // unchecked for them.
                    if (!TextUtils.isEmpty(account.getPassword())) {
                        ckbLoginRemeberPwd.setChecked(true);
                    } else {
                        ckbLoginRemeberPwd.setChecked(false);
                    }
                    // Dismissing fires onDismiss, which clears accountPopup and turns the arrow
                    // back.
                    if (accountPopup != null) {
                        accountPopup.dismiss();
                    }
                }
            });

        }

    }

    @Override
    public void setData(Object data) {
        if (data instanceof User) {
            User user = (User) data;
            showToast(getActivity().getApplicationContext(), "登录成功", 3000);
            //添加别名
            PushServiceFactory.getCloudPushService().addAlias(user.getInfo().getUserAccount(), new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Log.e("tag", "别名添加成功");
                }

                @Override
                public void onFailed(String s, String s1) {
                    Log.e("tag", "别名添加失败");
                }
            });
            // This stores the checkbox state with the typed password, which initEvent reads back
            // to prefill the next login.
            SP.setPwd(getActivity(), ckbLoginRemeberPwd.isChecked(), etPassword.getText().toString());
            SP.saveUser(getActivity(), user);
            // SP.account is read after saveUser has run for this user; both callbacks are empty,
            // so a failed bind goes unreported.
            PushServiceFactory.getCloudPushService().bindAccount(SP.account(getContext()), new CommonCallback() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onFailed(String s, String s1) {

                }
            });

            startActivity(new Intent(getActivity(), MainActivity.class));
            //保存账号
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    saveAccount(etName.getText().toString(), "");
                }
            });

            getActivity().finish();
        } else if (data instanceof ErrorBean) {
            showError("登录失败，原因是" + ((ErrorBean) data).getInfo().getResult());
        }
    }

    /**
     * 保存多账号
     */
    private void saveAccount(String account, String password) {
        Object sp1 = SP.get(getActivity(), "loginAccount", "");
        Gson gson = new Gson();
        String aflist = "{\"accounts\":[";
        // When stored data exists, the list is rebuilt so the given account ends up last and the
        // list holds at most five entries.
        if (sp1 != null && !TextUtils.isEmpty(String.valueOf(sp1))) {
            LoginAccount af1 = gson.fromJson(String.valueOf(sp1), LoginAccount.class);
            List<LoginAccount.Account> accountList = new ArrayList<>();
            accountList.addAll(af1.getAccounts());
            // Removing an entry with the same name moves that account to the end instead of
            // duplicating it.
            for (int i = 0; i < accountList.size(); i++) {
                if (accountList.get(i).getName().equals(account)) {
                    accountList.remove(i);
                }
            }
            // This drops the oldest entry to make room: with a,b,c,d,e stored, logging in as f
            // gives b,c,d,e,f, while logging in as c gives a,b,d,e,c.
            if (accountList.size() >= 5) {
                accountList.remove(0);
            }
            LoginAccount.Account rd = new LoginAccount.Account();
            rd.setName(account);
            rd.setPassword(password);
            accountList.add(rd);

            // The JSON is built by hand: each entry's name and password map is appended with
            // commas between them, and "]}" follows the last one. The list always holds the new
            // entry, so the closing brackets are always written.
            for (int i = 0; i < accountList.size(); i++) {
                LoginAccount.Account account1 = accountList.get(i);
                Map<Object, Object> map1 = new HashMap<Object, Object>();
                map1.put("name", account1.getName());
                map1.put("password", account1.getPassword());
                aflist = aflist + gson.toJson(map1);
                if (i == accountList.size() - 1) {
                    aflist = aflist + "]}";
                } else {
                    aflist = aflist + ",";
                }
            }
            SP.put(getActivity(), "loginAccount", aflist);
        } else {
            // With nothing stored yet, the list starts with this single account.
            Map<Object, Object> map = new HashMap<Object, Object>();
            map.put("name", account);
            map.put("password", password);
            aflist = aflist + gson.toJson(map) + "]}";
            SP.put(getActivity(), "loginAccount", aflist);
        }
    }


}
