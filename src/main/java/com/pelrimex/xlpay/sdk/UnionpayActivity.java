/*
 * Runs one UnionPay payment. onCreate reads the signing fields from the launching intent, then
 * posts message 0 to the handler, which sends the order request through InvokeHTTP. When the
 * response code matches, the returned bank trade number is stored and message 1 starts the
 * UnionPay client through UPPayAssistEx. Any other reply opens a popup whose retry button posts
 * message 0 again. The client's result comes back in onActivityResult, which hands pay_result to
 * the caller as "status" under MixPayMainActivity.RSP_BACK_CODE and finishes. The back key uses a
 * static flag for a press-twice exit that finishes every activity in ActivityList.
 */
package com.pelrimex.xlpay.sdk;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelrimex.xlpay.sdk.app.Config;
import com.pelrimex.xlpay.sdk.entity.ActivityList;
import com.pelrimex.xlpay.sdk.libs.BaseActivity;
import com.pelrimex.xlpay.sdk.libs.InvokeHTTP;
import com.pelrimex.xlpay.sdk.ui.UI_JarDialogTip;
import com.pelrimex.xlpay.sdk.ui.UI_JarUnionpayActivity;
import com.pelrimex.xlpay.sdk.utils.DebugUtil;
import com.pelrimex.xlpay.sdk.utils.JsonTool;
import com.unionpay.UPPayAssistEx;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UnionpayActivity extends BaseActivity{
    private String selectPayType;
    private UI_JarUnionpayActivity ui_UnionpayActivity;
    private String mUpopTradeNumber;
    private boolean isUnionpay;
    private TextView t_dialogTitle;
    
    /**
     * Static, so all instances share it; the first back press sets it and a timer clears it 2
     * seconds later.
     */
    private static Boolean isExit = false;    //退出app标记

	private String mCharSet;

	private String mReqData;

	private String mSignType;

	private String mReqSign;

	private String mReqCert;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	ui_UnionpayActivity = new UI_JarUnionpayActivity(UnionpayActivity.this);
    	setContentView(ui_UnionpayActivity.loadLayout());

        //初始化：将当前activity加入设计好的activityList中管理
        ActivityList.activityList.add(UnionpayActivity.this);
        //将当前activity赋给context
        context = UnionpayActivity.this;
        // This must run before message 0 is posted, because doOrderMethod sends the fields it
        // fills.
        initSystemData(getIntent().getExtras());
        
        // onActivityResult acts only while this is true, and it is set on every create.
        isUnionpay = true;
        handler.sendEmptyMessage(0);
    }


    /**
     * Without extras every field stays null, and those nulls are what doOrderMethod and getJson
     * later use.
     */
    private void initSystemData(Bundle extras) {
        if (extras != null) {
        	selectPayType = extras.getString("select_pay_type");
        	mCharSet = extras.getString("charset");
        	mReqData = extras.getString("req_data");
        	mSignType = extras.getString("sign_type");
        	mReqSign = extras.getString("req_sign");
        	mReqCert = extras.getString("req_cert");
        }
		
	}


	//调起银联支付
    private void startAssistUpp() {
        try {
            DebugUtil.e("交易号", mUpopTradeNumber);
            // The trade number and Config.Unionpay_ENV ("00" production, "01" test) go to the
            // UnionPay client, and its result returns through onActivityResult.
            UPPayAssistEx.startPay(UnionpayActivity.this, null, null, mUpopTradeNumber, Config.Unionpay_ENV);

        } catch (Exception e) {
            e.printStackTrace();
            alertToast("银联启动失败");
            return;
        }

        return;
    }
    
  //发送信息  
    @SuppressLint("HandlerLeak")
	private Handler handler=new Handler(){  
        // Message 0 sends the order and message 1 starts payment; message 1 is posted from the
        // HTTP callback, so startAssistUpp runs on this handler's thread.
        public void handleMessage(Message msg) 
        {  
        	switch (msg.what) {
			case 0:
				doOrderMethod();
				break;
			case 1:
				// A success reply without BANK_TN_NO leaves the number empty, so only a toast
				// shows and the activity stays open.
				if (TextUtils.isEmpty(mUpopTradeNumber)) {
                    alertToast("缺少交易流水号");
                    return;
                }else {
                	startAssistUpp();
				}
				
				break;

			default:
				break;
			}
        } 
          
    };
    
    private void doOrderMethod() {
		//提示框
    	progressDialog.show();
		//开始进行数据请求 
		InvokeHTTP instance = InvokeHTTP.getInstance();
		String methodName = "OSDKMCA1/SDK4090380.dom";
		
		Map<String,String> map = new HashMap<String, String>();
		map.put("charset", mCharSet);
		// req_data is sent as getJson's re-serialized form; the other four fields are sent exactly
		// as they came from the intent.
		map.put("req_data", getJson());
		map.put("req_cert", mReqCert);
		map.put("req_sign", mReqSign);
		map.put("sign_type", mSignType);
		instance. invoke(methodName, map, new InvokeHTTP.InvokeCallback() { 

			@SuppressWarnings("unchecked")
			@Override
			public void execute(Object result) {
				//取消掉ProgressDialog
				if (progressDialog.isShowing()){
					progressDialog.dismiss();
				}
				// A non-empty result is treated as a map of response fields; null or "" opens the
				// retry popup with a network error.
				if (result != null && !"".equals(result)) {
					Map<String,String> mapBean = (Map<String, String>) result;
					// A reply without RSP_CD, or a failed reply without RSP_MSG, only dismisses
					// the progress dialog and shows nothing more.
					if (mapBean.containsKey("RSP_CD")) {
						if ("MCA00000".equals(mapBean.get("RSP_CD").toString())) {
							if (mapBean.containsKey("BANK_TN_NO")) {
								mUpopTradeNumber = mapBean.get("BANK_TN_NO").toString();
							}
							handler.sendEmptyMessage(1);
						}else {
							if (mapBean.containsKey("RSP_MSG")) {
								showNetworkSuckTipWindow(mapBean.get("RSP_MSG").toString());
							}
						}
					}
				}else {
					showNetworkSuckTipWindow("网络异常");
				}
		    } 
		  });
    
    }
    
  //获取Json
    private String getJson() {
		 // mReqData is parsed into a map and rebuilt with Gson, so the server gets Gson's
		 // serialization of the fields rather than the raw string.
		 Map<String, Object> hashmap = JsonTool.getMapObject(mReqData);
		 Gson gson =new Gson();
		 String beanToJson = gson.toJson(hashmap);
		return beanToJson;
    }

	//处理银联返回的支付结果，并回传给调用方
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isUnionpay) {
            if (data == null) {
                return;
            }
            try {
            	Intent returnIntent = new Intent();
            	Bundle bundle = new Bundle();
            	// pay_result is copied into "status" for the caller before finish; the status
            	// branches below are empty, so the caller gets only the raw string.
            	String resultPay = data.getExtras().getString("pay_result");
        		bundle.putString("status", resultPay);
        		returnIntent.putExtras(bundle);
                //将intent传回给调用本sdk的应用程序
        		setResult(MixPayMainActivity.RSP_BACK_CODE, returnIntent);
        		finish();
        		
                String status = data.getExtras().getString("pay_result");
                if (status.equalsIgnoreCase("success")) {
                    
                } else if (status.equalsIgnoreCase("fail")) {
                 //支付失败！
                    
                } else if (status.equalsIgnoreCase("cancel")) {
                //支付取消了！
                    
                }                                                        
            } catch (Exception e) {
                // If data carries no extras, the exception lands here and no result is set.
                return;
            }
        }
    }

    //支付结果显示
    private void showPayResult(String message, final Intent data) {
        // The dialog can't be dismissed by touching outside it; its OK button returns the given
        // intent to the caller and finishes.
        AlertDialog.Builder builder = new AlertDialog.Builder(UnionpayActivity.this);
        builder.setTitle("支付结果");
        builder.setMessage(message);
        builder.setInverseBackgroundForced(false);
        builder.setNegativeButton("确定",
                new DialogInterface.OnClickListener () {

                    public void onClick(final DialogInterface dialog, final int which) {
                        setResult(MixPayMainActivity.RSP_BACK_CODE, data);
                        dialog.dismiss();
                        finish();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
	 * 退出程序
	 */
	private void exitBy2Click() {
		// Example: a press at 0 ms sets the flag and schedules a reset at 2000 ms; a second press
		// at 1500 ms finishes every non-null listed activity, while one at 2500 ms only shows the
		// toast again.
		if (isExit == false) {
			isExit = true; // 准备退出
			Toast.makeText(UnionpayActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			TimerTask task = null;
			task = new TimerTask() {
				@Override
				public void run() {
					isExit = false; // 取消退出
				}
			};
			new Timer().schedule(task, 2000); // 2秒后发送task
		} else {
			for (int i = 0; i < ActivityList.activityList.size(); i++) {
				if (null != ActivityList.activityList.get(i)) {
					ActivityList.activityList.get(i).finish();
				}
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is consumed, and super is never called for it; other keys return false
		// so default handling runs.
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: // 监控返回键
			exitBy2Click(); // 调用双击退出函数 
			break;
		default:
			result = false;
			break;

		}
		return result;
	}
	
	
	/**
	 * Each call builds a new full-screen popup; "退出" returns status "cancel" and finishes, and
	 * "重试" posts message 0 to resend the order.
	 */
	private void showNetworkSuckTipWindow(String msg) {
		UI_JarDialogTip ui_jarDialogTip = new UI_JarDialogTip(context);
		View contentView = ui_jarDialogTip.loadLayout();
		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		contentView.setPadding(30, 0,30, 0);
		contentView.setLayoutParams(params);

		final PopupWindow mNetworkSuckTipWindow = new PopupWindow(contentView,
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

		// Translucent black fills the popup behind the dialog content.
		contentView.setBackgroundDrawable(new ColorDrawable(
				0xB0000000));
		
		t_dialogTitle = ui_jarDialogTip.dialog_title;
		t_dialogTitle.setText(msg);
		
		TextView tv_cancel = ui_jarDialogTip.tv_cancel;
		tv_cancel.setText("退出");
		
		
		TextView tv_sure = ui_jarDialogTip.tv_sure;
		tv_sure.setText("重试");
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				mNetworkSuckTipWindow.dismiss();
				
				Intent returnIntent = new Intent();
            	Bundle bundle = new Bundle();
        		bundle.putString("status", "cancel");
        		returnIntent.putExtras(bundle);
                //将intent传回给调用本sdk的应用程序
        		setResult(MixPayMainActivity.RSP_BACK_CODE, returnIntent);
        		finish();
			}
		});
		
		tv_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				mNetworkSuckTipWindow.dismiss();
				handler.sendEmptyMessage(0);
				
			}
		});

		// 在中间显示
		mNetworkSuckTipWindow.showAtLocation(tv_cancel, Gravity.CENTER, 0, 0);
		mNetworkSuckTipWindow.setOutsideTouchable(false);
	}
	
    
}
