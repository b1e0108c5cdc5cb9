/*
 * Lets a user log in with account and password, remember the password, and pick one of up to five
 * saved accounts from a dropdown. initEvent restores the last account and, if remembering was on,
 * its password, then sets up the register and privacy-policy links. The login button checks the
 * input and network before it hands the credentials to the presenter. The presenter's reply comes
 * back through setData: a User saves the login, registers with the push service, opens the main
 * screen and records the account name, while an ErrorBean shows the failure reason. Saved accounts
 * are kept as JSON under the "loginAccount" preference key; saveAccount writes that list and
 * initAccountPopup reads it.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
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
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.module.root.MainActivity;
import com.torvidor.tanchengbox.presenter.LoginSimplePresenter;
import com.torvidor.tanchengbox.presenter.imp.LoginSimplePresenterImp;
import com.torvidor.tanchengbox.ui.adapters.LoginAccountAdapter;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.ui.base.BaseView;
import com.torvidor.tanchengbox.ui.bean.ErrorBean;
import com.torvidor.tanchengbox.ui.bean.LoginAccount;
import com.torvidor.tanchengbox.ui.bean.User;
import com.torvidor.tanchengbox.ui.custom.Clickable;
import com.torvidor.tanchengbox.utils.InputFilterUtil;
import com.torvidor.tanchengbox.utils.NetUtil;
import com.torvidor.tanchengbox.utils.PhoneUtil;
import com.torvidor.tanchengbox.utils.SP;
import com.torvidor.tanchengbox.utils.T;
import com.torvidor.tanchengbox.utils.ViewUtil;
import com.torvidor.tanchengbox.utils.WindowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Login2Activity extends BaseActivity implements BaseView{

    private static final String LOGIN_ACCOUNT = "accountlist";
    EditText etName;
    EditText etPassword;
    CheckBox ckbLoginRemeberPwd;
    TextView txtLoginForgetPwd;
    Button btnLogin;
    View view1;
    ImageView imgAccount;
    TextView txtGoRegister;
    TextView txtSecret;


    private LoginSimplePresenter mPresenter;
    private View view;
    private PopupWindow accountPopup;
    /**
     * Filled from the stored JSON each time the popup is built; the list item click reads it by
     * position.
     */
    private List<LoginAccount.Account> accountList;
    /**
     * Used only to post saveAccount after a successful login, so it runs after the rest of
     * setData.
     */
    private Handler mHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        ButterKnife.bind(this);
        WindowUtils.setAndroidNativeLightStatusBar(this, false);
        initEvent();
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        InputFilterUtil.setEtFilter(etName);
        etName.setText(SP.account(this));
        // Puts the cursor at the end of the restored account name.
        etName.setSelection(SP.account(this).length());

        // The password is filled in only when the remember flag is stored; the checkbox shows that
        // flag.
        if (SP.getIsPwd(this)) {
            etPassword.setText(SP.getPwd(this));
            ckbLoginRemeberPwd.setChecked(true);
        } else ckbLoginRemeberPwd.setChecked(false);
        // The presenter is created here, so initEvent must run before any login click.
        mPresenter = new LoginSimplePresenterImp(this);

        // A watcher is added only after the saved name and password are filled in, so restoring
        // them does not trigger it.
        exchangeEText();

        SpannableString span1 = new SpannableString("若没有账号，请先注册！");
        // The clickable range covers characters 8 to 10 of this 11-character text and opens
        // registration.
        span1.setSpan(new Clickable(this, clickListener1), 8, 10, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString span2 = new SpannableString("登录即表示您已阅读并同意《隐私政策》");
        // Characters 12 to 18 are the bracketed policy title at the end of this 18-character text,
        // so only the title opens the policy page.
        span2.setSpan(new Clickable(this, clickListener2), 12, 18, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);

        txtGoRegister.setText(span1);
        txtSecret.setText(span2);

        // Without LinkMovementMethod the spans are drawn but taps on them are not delivered.
        txtGoRegister.setMovementMethod(LinkMovementMethod.getInstance());
        txtSecret.setMovementMethod(LinkMovementMethod.getInstance());

    }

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
                // When the name field is emptied, the password is cleared too, so a password never
                // remains without its account.
                if (TextUtils.isEmpty(s.toString())) {
                    etPassword.setText("");
                }
            }
        });
    }

    /*
   注册点击事件
    */
    private View.OnClickListener clickListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(Login2Activity.this,RegisterActivity.class));
            // finish closes the login screen, so backing out of registration does not return here.
            finish();
        }
    };

    /*
    隐私政策点击事件
     */
    private View.OnClickListener clickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The policy page gets its title and the local HTML file to show as extras.
            startActivity(new Intent(Login2Activity.this, SecretActivity.class).putExtra("title", "隐私政策").putExtra("html_name","yszc.html"));
        }
    };

    @OnClick({R.id.txt_login_forget_pwd, R.id.btn_login,R.id.ll_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_login_forget_pwd:
                startActivity(new Intent(Login2Activity.this, ForgetPwdActivity.class));
                break;
            case R.id.btn_login:
                try {
                    String account = etName.getText().toString();
                    // Only the password is trimmed; the account is sent exactly as typed.
                    String password = etPassword.getText().toString().trim();
                    /*获取当前版本名称*/
                    String version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
                    if (TextUtils.isEmpty(account)) {
                        T.showShort(getApplicationContext(), "账号不能为空");
                    } else if (TextUtils.isEmpty(password)) {
                        T.showShort(getApplicationContext(), "密码不能为空");
                    } else {
                        // With no connection the presenter is never called and no loading
                        // indicator appears.
                        if (!NetUtil.isConnected(this)){
                            T.showShort(getApplicationContext(), "当前网络不可用，请检查网络");
                            return;
                        }
                       mPresenter.loginSimple(account, password, PhoneUtil.NetStatus(this), version, PhoneUtil.phoneInfo());
                       // The loading indicator starts after the request is handed off; the reply
                       // comes back through setData.
                       showLoading();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_account:
                // A second tap while the popup is open does nothing; the dismiss listener clears
                // the field so the next tap builds it again.
                if(accountPopup==null) {
                    initAccountPopup();
                }
                break;

        }
    }

    private void initAccountPopup() {
        accountList = new ArrayList<>();
        Object object = SP.get(this, "loginAccount", "");
        Gson gson = new Gson();

        // With nothing stored no popup is created, so accountPopup stays null and a tap on the row
        // has no visible effect.
        if (object!=null&& !TextUtils.isEmpty(String.valueOf(object))) {
            LoginAccount lauc = gson.fromJson(String.valueOf(object), LoginAccount.class);
            accountList.addAll(lauc.getAccounts());

            View view = LayoutInflater.from(this).inflate(R.layout.multi_account_popup_layout, null);
            ListView listView = (ListView) view.findViewById(R.id.list_account);
            LoginAccountAdapter adt = new LoginAccountAdapter(accountList,this);
            listView.setAdapter(adt);
            // The list height is set from the adapter's rows, so the popup's WRAP_CONTENT height
            // fits the saved accounts.
            ViewUtil.setHeight(adt,listView);
            adt.notifyDataSetChanged();

            accountPopup = new PopupWindow(view);
            // The popup takes the anchor view's width, which is known once the screen is laid out,
            // and drops down directly below it.
            accountPopup.setWidth(view1.getWidth());
            accountPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            accountPopup.setOutsideTouchable(true);
            // A focusable popup that is touchable outside is dismissed by a tap outside or by
            // Back, and each way runs the dismiss listener.
            accountPopup.setFocusable(true);
            accountPopup.showAsDropDown(view1,0,0);
            // The arrow turns 180 degrees while the list is open and back to 0 when it is
            // dismissed.
            imgAccount.animate().setDuration(500).rotation(180).start();
            accountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    accountPopup = null;
                    imgAccount.animate().setDuration(500).rotation(0).start();
                }
            });

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking an account fills both fields; the remember box is checked only when
                    // that entry holds a password.
                    LoginAccount.Account acc = accountList.get(position);
                    etName.setText(acc.getName());
                    etName.setSelection(acc.getName().length());
                    etPassword.setText(acc.getPassword());
                    if (!TextUtils.isEmpty(acc.getPassword())) {
                        ckbLoginRemeberPwd.setChecked(true);
                    } else {
                        ckbLoginRemeberPwd.setChecked(false);
                    }

                    if(accountPopup!=null) {
                        accountPopup.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void setData(Object object) {
        if(object instanceof  User){
            User user = (User)object;
            showToast(getApplicationContext(),"登录成功", 3000);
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
            // The remember flag and password are saved from the fields as they are now, so an
            // unchecked box presumably does not keep the password.
            SP.setPwd(Login2Activity.this,ckbLoginRemeberPwd.isChecked(),etPassword.getText().toString());
            SP.saveUser(this,user);
            // This binding reads the account back from preferences after saveUser has run.
            PushServiceFactory.getCloudPushService().bindAccount(SP.account(Login2Activity.this), new CommonCallback() {
                @Override
                public void onSuccess(String s) {

                }

                @Override
                public void onFailed(String s, String s1) {

                }
            });
                startActivity(new Intent(Login2Activity.this, MainActivity.class));
                // Posting defers saveAccount until this method returns, after finish has been
                // called; the name is read from the field when the runnable runs.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        // Only the name is stored; the password passed in is always empty here.
                        saveAccount(etName.getText().toString(),"");
                    }
                });
                finish();
        }else if(object instanceof ErrorBean){
            // The failure text is taken from the error's result field.
            showError("登录失败，原因是"+((ErrorBean)object).getInfo().getResult());
        }

    }

    /**
     * Adds name to the stored account list, removing an earlier entry with that name, and writes
     * the list back as {"accounts":[{...},...]}. With nothing stored yet, it writes a list holding
     * just this entry.
     */
    private void saveAccount(String name, String password) {
    Object object = SP.get(this, "loginAccount", "");
    Gson gson = new Gson();
    String json = "{\"accounts\":[";
        if (object!=null&& !TextUtils.isEmpty(String.valueOf(object))) {
        String obj = String.valueOf(object);
        LoginAccount lauc = gson.fromJson(obj, LoginAccount.class);
        List<LoginAccount.Account> accountList = new ArrayList<>();
        accountList.addAll(lauc.getAccounts());

        /*判断该是否已经添加，添加后的删除*/
        for (int i = 0; i < accountList.size(); i++) {
            if (accountList.get(i).getName().equals(name)) {
                accountList.remove(i);
            }
        }
        // This caps the list at five, dropping the oldest entry at index 0. For example, with five
        // stored names and a new sixth one, "a" at index 0 is removed and the new name is
        // appended, leaving five.
        if (accountList.size() >= 5) {
            accountList.remove(0);
        }
        LoginAccount.Account account = new LoginAccount.Account();
        account.setName(name);
        account.setPassword(password);
        accountList.add(account);

            // The JSON is built by hand; the list always has at least the entry just added, so the
            // last pass closes it with "]}".
            for (int i = 0; i < accountList.size(); i++) {
                LoginAccount.Account ac = accountList.get(i);
                Map<String, String> map = new HashMap();
                map.put("name", ac.getName());
                map.put("password", ac.getPassword());
                json += gson.toJson(map);
                if (i == accountList.size() - 1) {
                    json += "]}";
                } else {
                    json += ",";
                }
        }
    } else {
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("password", password);
            json += gson.toJson(map) + "]}";
        }
        // This overwrites the whole stored list, which initAccountPopup parses the next time the
        // dropdown is opened.
        SP.put(this, "loginAccount", json);
    }
}
