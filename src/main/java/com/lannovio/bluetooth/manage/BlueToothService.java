package com.lannovio.bluetooth.manage;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import etc.obu.data.CardConsumeRecord;
import etc.obu.data.CardInformation;
import etc.obu.data.CardOwner;
import etc.obu.data.CardTransactionRecord;
import etc.obu.data.CreditForLoadResult;
import etc.obu.data.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * The BLE link to the OBU: scans (filtered by BleScanResult), connects GATT, hands the link to
 * BleApi (setHandle, notifications to ringWrite, write acknowledgements to SendDataSuccess) and
 * tells ServiceControl of each state through local broadcasts "com.bluetooth.manage.*". The
 * broadcasts are delivered at once on the thread of the event, since the callers wait for them in
 * polling loops, often on the main thread. The card jobs run BleApi / InterfaceApi on the link.
 */
public class BlueToothService extends Service {
	private static final String TAG = "BlueToothService";

	public static final String ACTION_GATT_CONNECTED = "com.bluetooth.manage.ACTION_GATT_CONNECTED";
	public static final String ACTION_GATT_DISCONNECTED = "com.bluetooth.manage.ACTION_GATT_DISCONNECTED";
	public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.bluetooth.manage.ACTION_GATT_SERVICES_DISCOVERED";
	public static final String DEVICE_DOES_NOT_SUPPORT_UART = "com.bluetooth.manage.DEVICE_DOES_NOT_SUPPORT_UART";
	public static final String ACTION_NOT_FIND_DEVICE = "com.bluetooth.manage.ACTION_NOT_FIND_DEVICE";
	public static final String ACTION_FIND_DEVICE = "com.bluetooth.manage.ACTION_FIND_DEVICE";
	public static final String ACTION_START_SCAN = "com.bluetooth.manage.ACTION_START_SCAN";
	public static final String ACTION_STOP_SCAN = "com.bluetooth.manage.ACTION_STOP_SCAN";
	public static final String EXTRA_DATA = "com.bluetooth.manage.EXTRA_DATA";

	// AirSync service of the OBU: the phone writes FEC7 (ProtoBufProtocol), the OBU indicates FEC8
	public static final UUID UUID_SERVICE = UUID.fromString("0000FEE7-0000-1000-8000-00805F9B34FB");
	public static final UUID UUID_WRITE = UUID.fromString("0000FEC7-0000-1000-8000-00805F9B34FB");
	public static final UUID UUID_NOTIFY = UUID.fromString("0000FEC8-0000-1000-8000-00805F9B34FB");
	public static final UUID UUID_CCCD = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");

	private final IBinder mBinder = new LocalBinder();
	private BluetoothAdapter mBluetoothAdapter;
	private BluetoothGatt mBluetoothGatt;
	private String mLinkName;
	private String mLinkAddress;
	private volatile boolean mConnected = false;

	private final BleScanResult mScanResult = new BleScanResult();
	private boolean mScanning = false;
	private Timer mScanTimer;

	public class LocalBinder extends Binder {
		public BlueToothService getService() {
			return BlueToothService.this;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		close();
		return super.onUnbind(intent);
	}

	public boolean initialize() {
		if (mBluetoothAdapter == null) {
			mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		}
		if (mBluetoothAdapter == null) {
			Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
			return false;
		}
		return true;
	}

	private void broadcastUpdate(String action) {
		broadcastUpdate(new Intent(action));
	}

	private void broadcastUpdate(Intent intent) {
		LocalBroadcastManager.getInstance(this).sendBroadcastSync(intent);
	}

	/*********************************** scan ***********************************/

	public void setScanDevice(String deviceName) {
		mScanResult.setScanDevice(deviceName);
	}

	private final BluetoothAdapter.LeScanCallback mLeScanCallback = new BluetoothAdapter.LeScanCallback() {
		@Override
		public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
			boolean found;
			synchronized (mScanResult) {
				if (!mScanning || !mScanResult.isJYJLDevice(device))
					return;
				int before = mScanResult.getAllDeviceList().size();
				mScanResult.addDevice(device, rssi);
				found = mScanResult.getAllDeviceList().size() > before;
			}
			if (found) {
				Intent intent = new Intent(ACTION_FIND_DEVICE);
				intent.putExtra(EXTRA_DATA, device.getAddress());
				broadcastUpdate(intent);
			}
		}
	};

	/**
	 * Starts a BLE scan that stops by itself after scanTime ms (ACTION_STOP_SCAN).
	 */
	public boolean startDiscovery(long scanTime) {
		if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled())
			return false;
		synchronized (mScanResult) {
			if (mScanning) {
				mBluetoothAdapter.stopLeScan(mLeScanCallback);
				mScanTimer.cancel();
			}
			mScanResult.clear();
			mScanning = mBluetoothAdapter.startLeScan(mLeScanCallback);
			if (!mScanning)
				return false;
			mScanTimer = new Timer("ble-scan", true);
			mScanTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					cancelDiscovery();
				}
			}, scanTime);
		}
		broadcastUpdate(ACTION_START_SCAN);
		return true;
	}

	/**
	 * Stops a running scan; tells ACTION_NOT_FIND_DEVICE when nothing matched, then ACTION_STOP_SCAN.
	 * A second caller (the scan timer and the caller at once) waits until those are told.
	 */
	public synchronized void cancelDiscovery() {
		boolean found;
		synchronized (mScanResult) {
			if (!mScanning)
				return;
			mScanning = false;
			mScanTimer.cancel();
			mBluetoothAdapter.stopLeScan(mLeScanCallback);
			found = mScanResult.getJYJLDeviceList(new ArrayList<Device>());
		}
		if (!found)
			broadcastUpdate(ACTION_NOT_FIND_DEVICE);
		broadcastUpdate(ACTION_STOP_SCAN);
	}

	/**
	 * The devices of the last scan that pass the name filter, strongest first; false when none.
	 */
	public boolean getScanResult(List<Device> deviceList) {
		synchronized (mScanResult) {
			return mScanResult.getJYJLDeviceList(deviceList);
		}
	}

	/*********************************** link ***********************************/

	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				mConnected = true;
				Log.i(TAG, "Connected to GATT server.");
				broadcastUpdate(ACTION_GATT_CONNECTED);
				gatt.discoverServices();
			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				mConnected = false;
				Log.i(TAG, "Disconnected from GATT server.");
				BleApi.setHandle(null);
				broadcastUpdate(ACTION_GATT_DISCONNECTED);
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			if (status != BluetoothGatt.GATT_SUCCESS)
				return;
			BluetoothGattService service = gatt.getService(UUID_SERVICE);
			BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(UUID_NOTIFY);
			if (notify == null || service.getCharacteristic(UUID_WRITE) == null) {
				broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
				return;
			}
			BleApi.setHandle(gatt);
			// The OBU starts its AirSync handshake once its indications are switched on.
			gatt.setCharacteristicNotification(notify, true);
			BluetoothGattDescriptor descriptor = notify.getDescriptor(UUID_CCCD);
			if (descriptor != null) {
				descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
				gatt.writeDescriptor(descriptor);
			}
			broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
			BleApi.ringWrite(characteristic.getValue());
		}

		@Override
		public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
			BleApi.SendDataSuccess();
		}
	};

	/**
	 * Opens a GATT link to the device; the outcome comes as ACTION_GATT_CONNECTED then
	 * ACTION_GATT_SERVICES_DISCOVERED (or ACTION_GATT_DISCONNECTED).
	 */
	public boolean connect(String address) {
		if (mBluetoothAdapter == null || address == null)
			return false;
		if (!BluetoothAdapter.checkBluetoothAddress(address))
			return false;
		if (mBluetoothGatt != null) {
			mBluetoothGatt.close();
			mBluetoothGatt = null;
		}
		BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
		mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
		if (mBluetoothGatt == null)
			return false;
		mLinkAddress = address;
		mLinkName = device.getName();
		return true;
	}

	/**
	 * Asks the OBU to power off, then drops the link.
	 */
	public void disconnect() {
		if (mBluetoothGatt == null)
			return;
		if (mConnected)
			BleApi.ObuDisconnect();
		disconnectNoPower();
	}

	/**
	 * Drops the link and leaves the OBU on.
	 */
	public void disconnectNoPower() {
		if (mBluetoothGatt == null)
			return;
		mBluetoothGatt.disconnect();
	}

	public void close() {
		cancelDiscovery();
		if (mBluetoothGatt == null)
			return;
		mBluetoothGatt.close();
		mBluetoothGatt = null;
	}

	public String getLinkDeviceName() {
		return mLinkName;
	}

	public String getLinkDeviceMacAddress() {
		return mLinkAddress;
	}

	/*********************************** card jobs ***********************************/

	public int getCardInformation(CardInformation cardInformation) {
		return InterfaceApi.getCardInformation(cardInformation);
	}

	public int loadCreditGetMac1(int loadMoney, String terminalNo, String pin, String procType, String keyIndex,
			CreditForLoadResult result) {
		return InterfaceApi.loadCreditGetMac1(loadMoney, terminalNo, pin, procType, keyIndex, result);
	}

	public int loadCreditWriteCard(String mac2Data, CreditForLoadResult result) {
		return InterfaceApi.loadCreditWriteCard(mac2Data, result);
	}

	public int readCardTransactionRecord(String pin, int count, List<CardTransactionRecord> records) {
		return BleApi.readCardTransactionRecord(pin, count, records);
	}

	public int readCardConsumeRecord(int count, List<CardConsumeRecord> records) {
		return BleApi.readCardConsumeRecord(count, records);
	}

	public int readCardOwnerRecord(String pin, CardOwner owner) {
		return BleApi.readCardOwnerRecord(pin, owner);
	}

	/**
	 * Sends one APDU to the card (isPro) or to the module in slot channel (0 card, otherwise
	 * ESAM) and copies the reply (data and SW) into receive.
	 *
	 * @return the reply length, -1 for bad parameters, -2 when no reply came
	 */
	public int transCommand(boolean isPro, byte channel, byte[] send, int sendLen, byte[] receive) {
		if (send == null || sendLen <= 0 || sendLen > send.length || receive == null)
			return -1;
		String[] command = {MyUtil.binToHex(send, 0, sendLen)};
		int ret = (isPro || channel == 0) ? BleApi.proCommand(1, command) : BleApi.samCommand(1, command);
		if (ret != 0 || command[0] == null)
			return -2;
		byte[] reply = MyUtil.hexToBin(command[0]);
		if (reply.length > receive.length)
			return -1;
		System.arraycopy(reply, 0, receive, 0, reply.length);
		return reply.length;
	}

	/*********************************** listeners ***********************************/

	/**
	 * Checks every interval ms, while the link is up, whether a card sits in the contact slot
	 * (isContact) or on the contactless reader, and tells the listener each change.
	 */
	public void checkCard(final boolean isContact, final int interval, final OnCardCheckListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Boolean last = null;
				while (mConnected) {
					boolean cardIn = isContact ? BleApi.IccReset() : BleApi.PiccReset(new CpuCardInfo());
					if (last == null || last != cardIn) {
						last = cardIn;
						listener.onCardCheck(cardIn);
					}
					MyUtil.delayms(interval);
				}
			}
		}, "obu-card-check").start();
	}

	/**
	 * Checks the tamper state every second while the link is up and tells the listener each change.
	 */
	public void checkTamper(boolean isContact, final OnObuActionListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Integer last = null;
				while (mConnected) {
					int status = BleApi.getObuTamperStatus();
					if (last == null || last != status) {
						last = status;
						listener.onObuAction(status);
					}
					MyUtil.delayms(1000);
				}
			}
		}, "obu-tamper-check").start();
	}

	/**
	 * Reads the state of the OBU lights (green, red, bluetooth) once and tells the listener.
	 */
	public void checkFlash(final OnObuFlashLedListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				for (int light = 0; light < 3; light++) {
					listener.onFlashLed(light, BleApi.getObuLightStatus((byte) light));
				}
			}
		}, "obu-light-check").start();
	}
}
