/*
 * Shows a splash screen for three seconds, or until it is tapped, and then routes the user onward.
 * A Handler posts a delayed Runnable, and a tap on mainss cancels that Runnable and takes the same
 * route at once. Both paths open WelcomeActivity, forwarding the return flag, when the
 * saved-password flag is set and the stored account and password are both non-empty. Otherwise
 * they open Login2Activity. Both paths then finish the splash screen.
 */
package com.torvidor.tanchengbox.ui.activitys;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.torvidor.tanchengbox.R;
import com.torvidor.tanchengbox.ui.base.BaseActivity;
import com.torvidor.tanchengbox.utils.SP;

public class SplashActivity extends BaseActivity {
    LinearLayout mainss;
    private Handler handler;
    private Runnable runnable;
    private boolean isReturn;
    private String mLoginAccount;
    private String mLoginPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The flag defaults to false when the extra is absent, and it is only passed on to
        // WelcomeActivity.
        isReturn=getIntent().getBooleanExtra("return",false);
        mLoginAccount = SP.account(this);
        mLoginPwd = SP.getPwd(this);
        Log.e("phoneBrand", Build.FINGERPRINT);

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if(SP.getIsPwd(SplashActivity.this)&&!TextUtils.isEmpty(mLoginAccount)&&!TextUtils.isEmpty(mLoginPwd)){
                    startActivity(new Intent(SplashActivity.this, WelcomeActivity.class).putExtra("return",isReturn));
                }else{
                    startActivity(new Intent(SplashActivity.this, Login2Activity.class));
                }
                finish();
            }
        };
        // The delay is 3000 ms. The tap handler below cancels this same runnable.
        handler.postDelayed(runnable, 3000);
        mainss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the pending runnable keeps the timed path from starting a second
                // activity after this tap.
                handler.removeCallbacks(runnable);
                if(SP.getIsPwd(SplashActivity.this)&&!TextUtils.isEmpty(mLoginAccount)&&!TextUtils.isEmpty(mLoginPwd)){
                    // Only the tap path binds the stored account to the push service. Both of its
                    // callbacks leave the outcome unused.
                    PushServiceFactory.getCloudPushService().bindAccount(mLoginAccount, new CommonCallback() {

                        @Override
                        public void onSuccess(String response) {

                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {

                        }
                    });
                    startActivity(new Intent(SplashActivity.this, WelcomeActivity.class).putExtra("return",isReturn));
                }else {
                    startActivity(new Intent(SplashActivity.this, Login2Activity.class));
                }
                finish();
            }
        });
    }
}
