/*
 * Collects BLE scan hits keyed by address and filters them by device-name prefix. addDevice keeps
 * one entry per address and refreshes its signal strength on repeat sightings. getJYJLDeviceList
 * then copies the entries whose names pass the filter into a list the caller supplies, strongest
 * signal first. The filter is a fixed table of name prefixes plus a bitmask choosing which of them
 * apply, and setScanDevice narrows it to one caller-chosen prefix.
 */
package com.lannovio.bluetooth.manage;

import android.bluetooth.BluetoothDevice;

import etc.obu.data.Device;

import java.util.ArrayList;
import java.util.List;

public class BleScanResult {
	//需要过滤的设备名称列表
	String[] 	scanDeviceName 	= null;
	//需要过滤的设备名称的标志位
	int			scanDeviceFlag	= 0;
	
	/**
	 * addDevice, clear and the ranking all work on this list, and getAllDeviceList hands out this
	 * same list, so callers see its changes and can make their own.
	 */
	List<Device> deviceList = new ArrayList<Device>();
	
	public BleScanResult() {
		scanDeviceName = new String[10];
		scanDeviceName[0] = "LANNOVIO";
		scanDeviceName[1] = "JY";
		scanDeviceName[2] = "GV_Q1";
		scanDeviceName[3] = "GANX-100/01";
		scanDeviceName[4] = "GV__BT_WX";
		scanDeviceName[5] = "SD_BT_WX";
		scanDeviceName[6] = "GV_BT_BOX";
		scanDeviceName[7] = "GV_BT_WX";
		scanDeviceName[8] = "JY000001";
		scanDeviceName[9] = "GV_HCB_Q1";
		
		// 0xFF enables the first eight prefixes; a flag of 0 turns filtering off so that any
		// non-empty name matches.
		scanDeviceFlag = 0xFF;
	}
	
	public void setScanDevice(String devName) {
		// This overwrites table slot 0 and sets only bit 0, so the other seven prefixes among the
		// first eight stop applying.
		scanDeviceName[0] = devName;
		scanDeviceFlag = 1;
	}
	
	
	private boolean findScanDevice(String device) {
		if (device == null || device == "") return false;
		
		//设备名称过滤
		if(scanDeviceFlag == 0) {
			return true;
		}
		
		int flag;
		String str;
		for(int i = 0; i < scanDeviceName.length; i++) {
			// Matching is by prefix: with bit i set, a name such as LANNOVIO_01 passes on the
			// entry LANNOVIO, while a name shorter than the prefix is skipped for that entry.
			flag = (1 << i) & 0xFF;
			if((scanDeviceFlag & flag) != flag) continue;
			if(device.length() < scanDeviceName[i].length()) continue;
			str = device.substring(0, scanDeviceName[i].length());
			if(scanDeviceName[i].equals(str)) return true;
		}
		return false;
	}
	public void clear() { 
		deviceList.clear();
	}
	
	private int getCount() {
		return deviceList.size();
	}

	private Device getItem(int position) {
		if (position >= deviceList.size()) return null;
		return deviceList.get(position); 
	}
	
	public List<Device> getAllDeviceList() {
		return deviceList;
	}
	
	/**
	 * 判断设备名称是否符合过滤条件
	 * 
	 * @return
	 */
	public boolean isJYJLDevice(BluetoothDevice dev) {
		if(dev == null) return false;
		
		if(findScanDevice(dev.getName())) return true;
		return false;
	}
	
	/**
	 * 取得符合条件的设备列表
	 * 
	 * @return
	 */
	public boolean getJYJLDeviceList(List<Device> deviceList) {
		// The parameter shadows the field: results are appended to the caller's list, and the scan
		// list itself is only read.
		if (deviceList == null) return false;
		
		final int num = getCount();
		if (num == 0) return false;
		
		// A single entry skips ranking and is copied only if its name passes the filter.
		if (num == 1) {
			Device device = getItem(0);
			if (findScanDevice(device.getDeviceName())) {
				Device temp = new Device();
				temp.setDeviceName(device.getDeviceName());
				temp.setAddress(device.getAddress());
				temp.setRssi(device.getRssi());
				deviceList.add(temp);
				MyUtil.writeLog("getJYJLDeviceList0: num = " + deviceList.size());
				return true;
			}
			return false;
		}
		
		// Each scanned entry gets a rank slot holding its RSSI as a byte, or -128 when its name is
		// missing or filtered out, so -128 also serves as the excluded marker.
		byte[] indexs = new byte[num];
		int index = 0;
		int sameNum = 0;
		for(Device dev : this.deviceList) {
			if (dev.getDeviceName() == null) {
				indexs[index++] = -128;
				continue;
			}
			if (findScanDevice(dev.getDeviceName())) {
				indexs[index++] = (byte)dev.getRssi();
				sameNum++;
			} else {
				indexs[index++] = -128;
			}
		}
		if (sameNum == 0) return false;
		
		int i, j, k;
		byte max;
		Device deviceInfo;
		
		// Repeated maximum selection: each pass takes the highest remaining RSSI, sets it to -128
		// so it is not picked again, and stops once only markers remain. With RSSIs -50, -70 and
		// one filtered entry, the output order is -50 then -70.
		for (i = 0; i < num; i++) {
			max = indexs[i];
			k = i;
			for (j = 0; j < num; j++) {
				if (indexs[j] > max) {
					max = indexs[j];
					k = j;
				}
			}
			indexs[k] = -128;
			if (max == -128) break;
			deviceInfo = getItem(k);
			Device temp = new Device();
			temp.setDeviceName(deviceInfo.getDeviceName());
			temp.setAddress(deviceInfo.getAddress());
			temp.setRssi(deviceInfo.getRssi());
			deviceList.add(temp);
		}
		MyUtil.writeLog("getJYJLDeviceList1: num = " + deviceList.size());
		return true;
	}
	

	public void addDevice(BluetoothDevice device, int rssi) {
		boolean deviceFound = false;
		
		for (Device listDev : deviceList) {
			// Devices are keyed by address: a repeat sighting only updates the RSSI, and a new
			// device without a name is not added at all.
			if (listDev.getAddress().equals(device.getAddress())) {
				listDev.setRssi(rssi);
				deviceFound = true;
				break;
			}
		}
		if (!deviceFound) {
			Device dev = new Device();
			if(device.getName() == null) return;
			dev.setDeviceName(device.getName());
			dev.setAddress(device.getAddress());
			dev.setRssi(rssi);
			deviceList.add(dev);
		}
	}
}
