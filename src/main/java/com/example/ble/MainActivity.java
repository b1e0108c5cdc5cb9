/*
 * Drives a test screen for an on-board unit: onCreate quits early on a device with no Bluetooth
 * adapter. Otherwise it builds and initializes one ObuInterface and wires four buttons to it. Each
 * handler calls the interface directly on the UI thread and shows the outcome in one text view.
 * Bluetooth must be on before connecting, so both the connect button and onResume launch the
 * system enable request, and onActivityResult closes the screen if the user refuses. onDestroy
 * calls releaseLocalContext on the interface.
 */
package com.example.ble;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.recharge.ObuInterface;

import etc.obu.data.CardInformation;
import etc.obu.data.DeviceInformation;
import etc.obu.data.ServiceStatus;

/**
 * Test screen that connects to the OBU over Bluetooth through {ObuInterface}
 * and reads the card information.
 */
public class MainActivity extends Activity {
	private static final int REQUEST_ENABLE_BT = 2;

	private Button btnConnectDisconnect;

	private Button btngetVer;

	private Button btnReadEle;

	private Button btnReadCard;

	private TextView textMessage;

	private ObuInterface mObuInterface = null;

	Context mContext = null;

	private BluetoothAdapter mBtAdapter = null;

	public final static String 	TAG	= "bleTest";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// A null default adapter means the hardware has no Bluetooth; finishing and returning here
		// means no listener or interface is created for a screen that is already closing.
		mBtAdapter = BluetoothAdapter.getDefaultAdapter();
		if (mBtAdapter == null) {
			Toast.makeText(this, "Bluetooth is not available", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		
		btnConnectDisconnect=(Button) findViewById(R.id.btn_connect);
		btngetVer = (Button) findViewById(R.id.btn_getVer);
		btnReadEle = (Button) findViewById(R.id.btn_readEle);
		btnReadCard = (Button) findViewById(R.id.btn_readCard);
		textMessage = (TextView) findViewById(R.id.textView1);

		// initialize runs once here, before any button can be pressed; every handler below relies
		// on mObuInterface having been assigned at this point.
		mObuInterface = new ObuInterface(this);
		mObuInterface.initialize();

		btnConnectDisconnect.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {

				// While Bluetooth is off, a click only asks the system to enable it; the user has
				// to press again after the result comes back to actually connect.
				if (!mBtAdapter.isEnabled()) {
					Log.v("BluetoothAdapter", "BluetoothAdapter.ACTION_REQUEST_ENABLE");
					Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
					startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
				} else {
					// The button's current label picks the action: exactly "Connect" connects, and
					// any other text disconnects.
					if (btnConnectDisconnect.getText().equals("Connect")) {

						Log.v("btnConnect", "clickbtnConnect");
						mObuInterface.connectDevice();

					} else {
						if (mObuInterface != null) {
							mObuInterface.disconnectDevice();
						}
					}
				}
			}
		});

		btnReadCard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String str;
				ServiceStatus ss;
				// getCardInformation fills the object passed in and reports through the returned
				// status; a service code of 0 means success, and any other code is shown in hex,
				// so 26 appears as 0x1a.
				CardInformation ci = new CardInformation();
				ss = mObuInterface.getCardInformation(ci);
				if( ss.getServiceCode() != 0 )
					str = String.format("读卡返回状态码为：0x%x", ss.getServiceCode() );
				else{
					// The balance is held in hundredths, so a raw value of 1234 is shown as 12.34.
					double balance = (double)ci.getBalance();
					str = "读卡成功，卡片余额为：" + String.valueOf( balance/100 );
				}
				textMessage.setText(str);
			}
		});


		btngetVer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// readVersion gives null when the OBU does not answer.
				String ver = mObuInterface.readVersion();
				textMessage.setText(ver == null ? "读版本号失败" : "OBU版本号为：" + ver);
			}
		});

		btnReadEle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// getDeviceInformation gives null while no OBU is connected.
				DeviceInformation di = mObuInterface.getDeviceInformation();
				textMessage.setText(di == null ? "读电量失败" : "OBU电量：" + di.Battery);
			}
		});

	}

	private void delayms(long times){
		try {
			Thread.sleep(times);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mObuInterface != null) {
			mObuInterface.releaseLocalContext();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// This runs on every return to the screen, so the enable request repeats each time until
		// Bluetooth is on.
		if (!mBtAdapter.isEnabled()) {
			Log.i(TAG, "onResume - BT not enabled yet");
			Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
			startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_ENABLE_BT:
			// Declining to enable Bluetooth ends the activity, since none of this screen's actions
			// can work without it.
			if (resultCode == Activity.RESULT_OK) {
				Toast.makeText(this, "Bluetooth has turned on ", Toast.LENGTH_SHORT).show();
			} else {
				// User did not enable Bluetooth or an error occurred
				Toast.makeText(this, "Problem in BT Turning ON ", Toast.LENGTH_SHORT).show();
				finish();
			}
			break;
		default:
			Log.e(TAG, "wrong request code");
			break;
		}

	}
	private void showMessage(String msg) {
		Toast.makeText(this,msg, Toast.LENGTH_LONG).show();
	}
	/*
	 * On Back key press event
	 */
	@Override
	public void onBackPressed() {
		// Back opens a confirmation dialog instead of leaving at once; only the positive button
		// finishes the activity, and the negative one just dismisses the dialog.
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
				.setTitle(R.string.popup_title)
				.setMessage(R.string.popup_message)
				.setPositiveButton(R.string.popup_yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				})
				.setNegativeButton(R.string.popup_no, null)
				.show();
	}


}
