/*
 * Static facade over a Bluetooth-connected OBU, mostly picking one of several protocol classes at
 * call time from mAreaFlag, with unsupported areas getting a fixed failure value. It also packs
 * card APDUs into an indexed TLV request (composeTLV), sends it to the ICC, ESAM or M1 channel,
 * and unpacks the reply into the same array (decomposeTLV). judgeResp and the Ty_* helpers then
 * store the trailing status word in mSWStatus and gRetStatus. Card flows build on that layer: they
 * reset the ICC, select the application, verify a PIN, then read files or run load and purchase
 * exchanges whose MACs are checked with DES. Callers are expected to set mAreaFlag, call
 * setHandle, then ObuConnect before card work; UpdateBin keeps resume state in two static fields
 * between calls.
 */
package com.lannovio.bluetooth.manage;

import android.bluetooth.BluetoothGatt;
import android.util.Log;

import com.android.recharge.DES;

import etc.obu.data.CardConsumeRecord;
import etc.obu.data.CardOwner;
import etc.obu.data.CardTransactionRecord;
import etc.obu.data.ReturnStatus;
import etc.obu.util.AnalyzeHexFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so all callers share one area setting, one status word and one
 * update-resume state.
 */
public class BleApi {
	
	// 区域标志：0 TyProtocol，1/3 GzProtocol，2 GdProtocol，其它 JxProtocol
	public static byte mAreaFlag = 2;
	
	/**
	 * Shared result holder; judgeResp and the Ty_* helpers store each parsed status word in it
	 * under code 0x10009.
	 */
	public static ReturnStatus gRetStatus = new ReturnStatus();

	
	/**
	 * Areas 2 and the default both hand the GATT handle to ProtoBufProtocol, then clear the busy
	 * flag of GdProtocol or JxProtocol respectively; areas 1, 3 and 0 give the handle directly to
	 * their own protocol.
	 */
	public static void setHandle(BluetoothGatt mGatt) {
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			GzProtocol.setHandle(mGatt);
			break;
		case 2:
			ProtoBufProtocol.setHandle(mGatt);
			GdProtocol.clearBusyFlag();
			break;
		case 0:
			TyProtocol.setHandle(mGatt);
			break;
		default:
			ProtoBufProtocol.setHandle(mGatt);
			JxProtocol.clearBusyFlag();
			break;
		}
		
		
	}
	
	/**
	 * Feeds bytes received from the device into the active protocol; the ring-buffer paths take
	 * the whole array from offset 0, so value must be non-null there, while areas 2 and default
	 * parse it as one protobuf frame.
	 */
	static public int ringWrite(byte[] value) {
		int ret;
		switch (mAreaFlag) {
			case 1:
			case 3:
				ret = GzProtocol.ringWrite(value, 0, value.length);
				break;
			case 2:
				ret = ProtoBufProtocol.recvProtoProcess(value);
				break;
			case 0:
				ret = TyProtocol.ringWrite(value, 0, value.length);
				break;
			default:
				ret = ProtoBufProtocol.recvProtoProcess(value);
				break;
		}
		return ret;
	}
	
	static public void SendDataSuccess() {
		switch (mAreaFlag) {
			case 1:
			case 3:
				GzProtocol.SendDataSuccess();
				break;
			case 2:
				ProtoBufProtocol.SendDataSuccess();
				break;
			case 0:
				TyProtocol.SendDataSuccess();
				break;
			default:
				ProtoBufProtocol.SendDataSuccess();
				break;
		}
	}
	
	/**
	 * Returns the last acknowledgement byte kept by the active protocol (the frame status for area
	 * 0); ObuConnect compares it with 0x91 to choose its retry command, and 0 is returned by
	 * default before any case runs.
	 */
	static public byte getAckStatus() {
		byte ret = 0;
		switch (mAreaFlag) {
			case 1:
			case 3:
				ret = GzProtocol.mAckStatus;
				break;
			case 2:
				ret = GdProtocol.mAckStatus;
				break;
			case 0:
				ret = TyProtocol.mFrameStatus;
				break;
			default:
				ret = JxProtocol.mAckStatus;
				break;
		}
		return ret;
	}
	
	
	/**
	 * 连接OBU
	 * @return 版本号，失败返回null
	 */
	static public String ObuConnect() {
		// Starts true so areas other than 0, which skip the handshake, never fail the check below;
		// for area 0 two failed handshakes end the connect with null.
		boolean flag = true;
		String sRet = null;
		
		if ( mAreaFlag == 0 ) {	//最多尝试握手两次
			for(int i=0; i<2; i++) {
				flag = TyProtocol.doShakeHands((byte)0);
				if ( flag ) {
					break;
				}
			}
			if ( !flag ) {
				return null;
			}
		}
		
		// Areas other than 0 get one retry: if the last acknowledgement was 0x91 the version ID is
		// read instead, otherwise the version read is repeated.
		sRet = readVersion();
		if ( sRet == null && mAreaFlag != 0) {
			if( getAckStatus() == (byte)0x91) 
				sRet = readVerId();
			else
				sRet = readVersion();
		}
		// The MAC write runs only after a version was read, so a failed connect never touches the
		// device's stored address.
		if ( sRet !=  null ) {
			writeMac();
		}

		return sRet;
	}
	
	
	/**
	 * OBU认证
	 * @param nType	认证类型
	 * @param  ESAMGZTAC  ESAM卡号
	 * @return  成功返回认证结果 否则返回null
	 */
	static public byte[] doAuthenticate(int nType, byte[] ESAMGZTAC) 
	{
		// Areas 0 and any value outside 0 to 3 return null, as the switch has no branch that calls
		// a protocol for them.
		byte[] sRet = null;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			sRet = GzProtocol.doAuthenticate(nType,ESAMGZTAC);
			break;
		case 2:
			sRet = GdProtocol.doAuthenticate(nType, ESAMGZTAC);
			break;
		case 0:
			sRet = null;
			break;
		}

		return sRet;
	}
	
	static public boolean ObuDisconnect() {
		boolean sRet = false;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			sRet = GzProtocol.powerOff();
			break;
		case 2:
			sRet = GdProtocol.powerOff();
			break;
		case 0:
			sRet = TyProtocol.powerOff();
			break;
		default:
			sRet = JxProtocol.doLinkDisconnect();
			break;
		}
		return sRet;
	}
	
	
	static public boolean bluetoothDisconnect() {
		// Only area 2 can switch Bluetooth off; every other area returns false without sending
		// anything.
		boolean sRet = false;
		switch (mAreaFlag) {
			case 2:
				sRet = GdProtocol.bluetoothOff();
				break;
		}
		return sRet;
	}
	
	
		
	/** 
	 * OBU灯控制
	 * @param byFlag 0x00：不闪灯  0x01：LED1  0x02：LED2  0x04：红  0x08：蜂鸣器
	 * @param byRepeat  控制主LED灯时 重复次数
	 * @param nInterval  重复间隔时间 10ms为单位
	 */	
	static public boolean flashLight(byte byFlag, byte byRepeat, int nInterval) 
	{
		// Areas 0 and outside 0 to 3 return false with no light or buzzer command sent.
		boolean sRet = false;
		switch (mAreaFlag) {
			case 1:
			case 3:
				sRet = GzProtocol.obu_flashLight(byFlag, byRepeat, nInterval);
				break;
			case 2:
				sRet = GdProtocol.obu_flashLight(byFlag, byRepeat, nInterval);
				break;
			case 0:
				sRet = false;
				break;
		}
		return sRet;
	}
	
	/**
	 * 获取OBU 灯状态
	 * flag :LIGHTS_GREEN			OBU 绿色信号灯
     *		 LIGHTS_RED				OBU 红色信号灯
     *		 LIGHTS_BLUETOOTH			OBU 蓝色蓝牙状态灯
     *		 LIGHTS_TAMPER_DISASSMBLE	OBU 防拆状态
	 * @return 1：亮  0：灭   2: 防拆状态正常, 3: 防拆状态异常
	 */
	static public int getObuLightStatus(byte byFlag) {
		
		// -1 marks an unsupported area; real states come back as the values listed above.
		int iret = -1;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			iret = GzProtocol.obu_getObuLightStatus(byFlag);
			break;
		case 2:
			iret = GdProtocol.obu_getObuLightStatus(byFlag);
			break;
		case 0:
			iret = -1;
			break;
		}
		
		return iret;
	}
	
	static public int getObuTamperStatus() {
		// Same dispatch as the light query, with -1 for areas 0 and outside 0 to 3.
		int iret = -1;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			iret = GzProtocol.obu_getObuTamperStatus();
			break;
		case 2:
			iret = GdProtocol.obu_getObuTamperStatus();
			break;
		case 0:
			iret = -1;
			break;
		}		
		return iret;
	}
	
	static public String getObuSysInfo() {
		// Returns null for areas 0 and outside 0 to 3, as well as whatever null the protocol
		// returns on failure.
		String sret = null;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			sret = GzProtocol.obu_getObuSysInfo();
			break;
		case 2:
			sret = GdProtocol.obu_getObuSysInfo();
			break;
		case 0:
			sret = null;
			break;
		}
		return sret;
	}
	
	/**
	 * 选择ESAM
	 * @param slot 0, 插槽1， 1 插槽2
	 * @return true 成功, false 失败
	 */
	static public boolean selectEsam(byte slot) {
		// Areas outside 0 to 3 return false without selecting a slot.
		boolean flag = false;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			flag = GzProtocol.selectEsam(slot);
			break;
		case 2:
			flag = GdProtocol.selectEsam(slot);
			break;
		case 0:
			flag = TyProtocol.selectEsam(slot);
			break;
		}	
		return flag;
	}
	
	/**
	 * 获取ESAM卡认证后的MD5码
	 * @param TAC  ESAM卡号
	 * @return ESAM卡认证后的MD5码（32个字节的HexString）
	 */
	static public String getAuthMd5(String TAC) 
	{ 
		// The ESAM number must be exactly 8 characters, i.e. 4 bytes in hex, before any protocol
		// is called.
		if( TAC == null || TAC.length() != 8)
			return null;
		
		String sret = null;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			sret = GzProtocol.getAuthMd5(TAC);
			break;
		case 2:
			sret = GdProtocol.getAuthMd5(TAC);
			break;
		case 0:
			sret = null;
			break;
		}
		
		
		return sret;
	}
	
	static public int checkCpuCard() {
		// -1 stands for both an unsupported area and whatever failure value the protocol uses.
		int sret = -1;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			sret = GzProtocol.checkCpuCard();
			break;
		case 2:
			sret = GdProtocol.checkCpuCard();
			break;
		case 0:
			sret = -1;
			break;
		}
		
		return sret;
	}
	
	static public boolean readerPowerOff() {
		// Powers down the card reader only for areas 0 to 3; other areas return false.
		boolean flag = false;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			flag = GzProtocol.readerPowerOff();
			break;
		case 2:
			flag = GdProtocol.readerPowerOff();
			break;
		case 0:
			flag = TyProtocol.readerPowerOff();
			break;
		}
		return flag;
	}
	
	/**
	 * 透传测试
	 * @param sCommand 发送给OBU的指令
	 * @return 0成功，其它错误代码
	 */
	static public int doTestCommand(byte[] sCommand) {
		
		// Passes the raw command through unchanged; areas outside 0 to 3 return -1.
		int sret = -1;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			sret = GzProtocol.doTestCommand(sCommand);
			break;
		case 2:
			sret = GdProtocol.doTestCommand(sCommand);
			break;
		case 0:
			sret = TyProtocol.doTestCommand(sCommand);
			break;
		}
		return sret;
	}
	
	
	/********************************************************************************************/
	
	private static int mSWStatus;

	/**
	 * Holds the status word of the last APDU checked by judgeResp or Ty_*; the value 1 means no
	 * status could be read for the most recent command.
	 */
	static public int getSwStatus() {
		return mSWStatus;
	}
	
	
	/**
	 * 读版本ID
	 * @return
	 */
	static public String readVerId() {
		// Areas outside 0 to 3 return null; ObuConnect uses this only after an acknowledgement of
		// 0x91.
		switch (mAreaFlag) {
		case 1:
		case 3:
			return GzProtocol.Gd_readVerId();
		case 2:
			return GdProtocol.Gd_readVerId();
		case 0:
			return TyProtocol.doReadVerId();
		}
		return null;
	}
	
	/**
	 * 读设备版本号
	 * @return
	 */
	static public String readVersion() {
		// Unlike readVerId, areas outside 0 to 3 reach JxProtocol here, so ObuConnect can succeed
		// for them.
		switch (mAreaFlag) {
		case 1:
		case 3:
			return GzProtocol.readVersion();
		case 2:
			return GdProtocol.readVersion();
		case 0:
			return TyProtocol.doReadVersion();
		default:
			return JxProtocol.readVersion();
		}
	}
	
	/**
	 * 获取电量
	 * @return 电量值
	 */
	static public byte getElectricity() {
		// For area 0 the protocol fills a 2-byte buffer and only its first byte is returned; a
		// failed read leaves the result at 0.
		byte electricity = 0;
		switch (mAreaFlag) {
			case 1:
			case 3:
				electricity = GzProtocol.getElectricity();
				break;
			case 2:
				electricity = GdProtocol.getElectricity();
				break;
			case 0:
				byte[] value = new byte[2];
				if (TyProtocol.getElectricity(value)) {
					electricity = value[0];
				}
				break;
			default:
				electricity = JxProtocol.getElectricity();
				break;
		}
		return electricity;
	}
	
	static public String readSn() {
		switch (mAreaFlag) {
		case 1:
		case 3:
			return GzProtocol.readDeviceId();
		case 2:
			return GdProtocol.readDeviceId();
		case 0:
			return TyProtocol.doReadDeviceId();
		default:
			return JxProtocol.readDeviceSn();
		}
	}

	static public boolean writeSn(String byDeviceId) {

		// Rejects null, empty or longer than 16 characters before any protocol is called.
		if ((byDeviceId == null) || (byDeviceId.length() == 0))
			return false;
		if (byDeviceId.length() > 16)
			return false;
		switch (mAreaFlag) {
		case 1:
		case 3:
			return GzProtocol.writeDeviceId(byDeviceId);
		case 2:
			return GdProtocol.writeDeviceId(byDeviceId);
		case 0:
			return TyProtocol.doWriteDeviceId(byDeviceId);
		default:
			return JxProtocol.writeDeviceSn(byDeviceId);
		}

	}

	static public String readMac() {
		
		// Areas outside 0 to 3 return null, which writeMac then hands to
		// ConfigFile.findBondDevice.
		switch (mAreaFlag) {
		case 1:
		case 3:
			return GzProtocol.readMac();
		case 2:
			return GdProtocol.readMac();
		case 0:
			return TyProtocol.doReadMac();
		default:
			break;
		}
		return null;
	}

	/**
	 * Starts true so areas with no write branch report success without writing.
	 */
	static public boolean writeMac() {
		boolean sret = true;
		
		// If the address already read from the device is known as bonded, nothing is written;
		// otherwise the address from ConfigFile.getMacAddr is stored.
		if (ConfigFile.findBondDevice(readMac())) {
			return true;
		}
		
		byte[] mbyMacAddr = ConfigFile.getMacAddr();

		switch (mAreaFlag) {
		case 1:
		case 3:
			sret = GzProtocol.writeMac(mbyMacAddr);
			break;
		case 2:
			sret = GdProtocol.writeMac(mbyMacAddr);
			break;
		case 0:
			sret = TyProtocol.doWriteMac(mbyMacAddr);
			break;

		default:
			break;
		}
		return sret;
	}
	
	/**
	 * The four arguments pass unchanged to the protocol; areas outside 0 to 3 return false.
	 */
	static public boolean setMMI(final byte byFlag11, final byte byCount1,  final byte byInternal1,   final byte byFlag2)
	{
		boolean bSet = false;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			bSet = GzProtocol.doMMI(byFlag11, byCount1, byInternal1, byFlag2);
			break;
		case 2:
			bSet = GdProtocol.doMMI(byFlag11, byCount1, byInternal1, byFlag2);
			break;
		case 0:
			bSet = TyProtocol.doMMI(byFlag11, byCount1, byInternal1, byFlag2);
			break;

		default:
			break;
		}
		
		return bSet;	
	}
	
	/**
	 * Forwards the parameter array to the protocol of the current area, JxProtocol for any value
	 * outside 0 to 3.
	 */
	static public void setParameter(final int[] param) {
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			GzProtocol.setParameter(param);
			break;
		case 2:
			GdProtocol.setParameter(param);
			break;
		case 0:
			TyProtocol.setParameter(param);
			break;

		default:
			JxProtocol.setParameter(param);
			break;
		}
		
		return;		
	}

	/**
	 * 
	 * @param count 指令条数
	 * @param command 
	 * 			指令
	 * @return 返回 9000 指令执行成功,返回其它 指令执行失败
	 */
	static public int judgeResp(int count, String[] command) {
		// Checks up to count responses in order and stops at the first failure, so mSWStatus ends
		// as the first non-9000 status or 9000 when all pass. With count 0 the previous value is
		// returned unchanged.
		for(int i=0; i<count; i++){
			// Reset to 1 for each response so a null or short entry reports 1 rather than the
			// previous command's status.
			mSWStatus = 1;
			if (command[i] == null)
				return mSWStatus;
			int len = command[i].length();
			if(len < 4) return mSWStatus; 
			// The last 4 hex characters are the status word; for "…6A82" the bytes 0x6A and 0x82
			// combine to 0x6A82.
			String szStatus = command[i].substring(len-4, len);
			byte[] b = MyUtil.hexToBin(szStatus);
			mSWStatus = (((int)b[0]<<8)&0xff00)|((int)b[1]&0xff);
			gRetStatus.setStatus(0x10009, (int)(mSWStatus&0xffff));
			if(mSWStatus != 0x9000) return mSWStatus;
		}
		return mSWStatus;
	}
	
	/**
	 * 分解TLV串
	 * @param command 指令
	 * @param count   指令条数
	 * @param sBuffer 
	 * @return
	 */
	static public boolean decomposeTLV(String command, int count, String[] sBuffer) 
	{
		// The array is sized before the checks; a zero count is still rejected before the response
		// is read.
		int[] nLen = new int[count];	
		if( 0 == count || null == command )
			return false;
		
		byte[] b = MyUtil.hexToBin(command);
		int nTotal = b.length;
		int nPos = 0;
		// A reply must begin with tag 0x81; the outer length then takes one byte when at most
		// 0x80, a 0x81 prefix plus one byte, or otherwise a prefix plus two big-endian bytes.
		if (b[nPos] != (byte)0x81) {
			return false;
		}
		if ((b[1]&0xff) <= 0x80) 
		{
			nPos = 2;
		}
		else if (b[1] == (byte)0x81) 
		{
			nPos = 3;
			nTotal = b[2];
		}
		else 
		{
			nPos = 4;
			nTotal = (b[2] << 8 & 0xff00) | (b[3] & 0xff);
		}
		
		// Entries are cleared first so any item missing from a short reply stays null instead of
		// keeping the request it replaced.
		for(int i = 0; i < count; i++)
			sBuffer[i] = null;
		
		for(int i = 0; i < count; i++) {
			// nPos sits on the item's index byte, so this step moves to its length. For 81 04 01
			// 02 90 00 the first item reads length 2 at offset 3 and value "9000" from offset 4,
			// then nPos reaches 6, the array end.
			nPos += 1;
			nLen[i] = b[nPos] & 0xff;
			if (nLen[i] <= 0x80) 
			{
				nPos += 1;
			}
			else if (nLen[i] == 0x81) 
			{
				nLen[i] = b[nPos+1] & 0xff;
				nPos += 2;
			}
			else 
			{	
				nLen[i] = (b[nPos+1] << 8 & 0xff00) | 
						  (b[nPos+2] & 0xff);
				nPos += 3;
			}
			
			sBuffer[i] = MyUtil.binToHex(b, nPos, nLen[i]);
			nPos += nLen[i];
			// Stops once the buffer is used up, leaving the remaining entries null, which
			// judgeResp reports as status 1.
			if( nPos >= b.length)
				break;
		}		
		return true;
	}
	
	/**
	 * 组装TLV串
	 * @param count		指令条数
	 * @param command	指令
	 * 		如 00B080000F
	 * @return 编码后的二进制流
	 */
	static public byte[] composeTLV(int count, String[] command) 
	{
		// Each command becomes index, length and bytes inside an outer 0x80 tag. For "00B095002B"
		// (5 bytes) the item takes 1+1+5 = 7 bytes and the result is 80 07 01 05 00 B0 95 00 2B.
		int[] nLen = new int[count];
		byte[] abyData = null;
		int nTotalLen = 0;
		
		for(int i = 0; i < count; i++) {
			// Item length in bytes is half the hex length; the overhead grows to 3 or 4 bytes once
			// the long length forms are needed, matching changeLen.
			nLen[i] = command[i].length() >> 1;
			if(nLen[i] > 0x80)  {
				if(nLen[i] >= 0x100) { // 2 bytes
					nTotalLen += nLen[i]+4;
				} else { // 1 byte					
					nTotalLen += nLen[i]+3;
				}
			} else {
				nTotalLen += nLen[i]+2;
			}
		}
		
		int len = 0;
		if (nTotalLen > 0x80) 
		{
			if (nTotalLen >= 0x100) 
			{
				len = nTotalLen+4;
			}
			else 
			{
				len = nTotalLen+3;
			}
		}
		else 
		{
			len = nTotalLen+2;
		}
		
		// The whole frame is capped at 0x180 (384) bytes; beyond that null is returned, which the
		// callers turn into -1.
		if (len > 0x180) 
		{
			return null;
		}
		abyData = new byte[len];
		// Because len never exceeds 0x180 here, every length handed to changeLen is within its
		// limit and it never returns null.
		abyData[0] = (byte)0x80;
		
		byte[] buf = changeLen(nTotalLen);
		System.arraycopy(buf, 0, abyData, 1, buf.length);
		int pos = buf.length + 1;
		
		for(int i = 0; i < count; i++) 
		{
			// Item indexes start at 1, so the first command is tagged 01.
			abyData[pos] = (byte)(i+1);   //index起始从1开始
			pos ++;
			buf = changeLen(nLen[i]);
			System.arraycopy(buf, 0, abyData, pos, buf.length);
			pos += buf.length;
			byte[] tmp = MyUtil.hexToBin(command[i]);
			System.arraycopy(tmp, 0, abyData, pos, tmp.length);
			pos += tmp.length;
		}
		
		return abyData;
	}
	
	/**
	 * true selects the ESAM channel and false the ICC channel; any area other than 1, 2 or 3,
	 * including 0, goes through JxProtocol. Replies overwrite the command array in place; status
	 * words are left for judgeResp.
	 */
	static public int cosCommand(boolean flag, int count, String[] command) {
		// Set to 1 before sending so a failed exchange never leaves an older 9000 in place.
		mSWStatus = 1;
		byte buffer[] = composeTLV(count, command);
		if (buffer == null)	return -1;
		String strResp = null;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			strResp = flag ? GzProtocol.doEsamCommand(false, buffer) : GzProtocol.doIccCommand(false, buffer);
			break;
		case 2:
			strResp = flag ? GdProtocol.doEsamCommand(false, buffer) : GdProtocol.doIccCommand(false, buffer);
			break;
		default:
			strResp = JxProtocol.doCosCommand((byte)(flag ? 1:0), false, buffer);
			break;
		}
		
		// -2 covers both no reply and a reply decomposeTLV rejects; -1 only means the request was
		// too large to encode.
		if (strResp == null)
			return -2;
		
		return decomposeTLV(strResp, count, command) ? 0:-2;
	}
	
	/**
	 * cos 卡 TLV 指令执行
	 * @param flag	0:ICC 1:ESAM
	 * @param count 指令条数
	 * @param command 	
	 * 			指令
	 * @return 0:成功 -1:写入失败 -2:读取失败
	 */
	static public int cosCommand(byte flag, int count, String[] command) {
		// Same flow as the boolean overload, but the card selector byte goes to the protocol
		// unchanged.
		mSWStatus = 1;
		byte buffer[] = composeTLV(count, command);
		if (buffer == null)	return -1;
		String strResp = null;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			strResp = GzProtocol.doCosCommand(flag, false, buffer);
			break;
		case 2:
			strResp = GdProtocol.doCosCommand(flag, false, buffer);
			break;
		default:
			strResp = JxProtocol.doCosCommand(flag, false, buffer);
			break;
		}
		
		if (strResp == null)
			return -2;
		
		return decomposeTLV(strResp, count, command) ? 0:-2;
	}
	
	/**
	 * CPU卡 TLV 指令执行
	 * @param count 指令条数
	 * @param command 
	 * 			指令
	 * @return 0:成功 -1:写入失败 -2:读取失败
	 */
	static public int proCommand(int count, String[] command) {
		// Sends the batch to the ICC channel; status words still need judgeResp.
		return cosCommand(false, count, command);
	}
	
	/**
	 * ESAM 卡 TLV 指令执行
	 * @param count 指令条数
	 * @param command 
	 * 			指令
	 * @return
	 */
	static public int samCommand(int count, String[] command) {
		// Sends the batch to the ESAM channel; status words still need judgeResp.
		return cosCommand(true, count, command);
	}
	
	/**
	 * M1卡 TLV 指令执行
	 * @param count 指令条数
	 * @param command 
	 * 			指令
	 * @return
	 */
	static public int mf1Command(int count, String[] command) {
		// Areas outside 1 to 3 leave the reply null and return -2; mSWStatus is not reset here,
		// unlike the COS paths.
		byte buffer[] = composeTLV(count, command);
		if (buffer == null)	return -1;
		
		String strResp = null;
		switch(mAreaFlag)
		{
		case 1:
		case 3:
			strResp = GzProtocol.doMF1Command(false, buffer);
			break;
		case 2:
			strResp = GdProtocol.doMF1Command(false, buffer);
			break;
		default:
			break;
		}
		if (strResp == null)
			return -2;
		
		return decomposeTLV(strResp, count, command) ? 0:-2;
	}
	
	/**
	 * COS卡指令执行
	 * @param flag
	 * @param command
	 * @return
	 */
	static public String cosCommand(byte flag, String command) {
		// Single-command wrapper that returns the full reply, status word included, only when that
		// status is 9000; mSWStatus then holds the reason for a null.
		String[] sSend = {command};
		if (cosCommand(flag, 1, sSend) != 0) {
			return null;
		}
		
		if (judgeResp(1, sSend) != 0x9000) {
			return null;
		}
		
		return sSend[0];
	}
	
	/**
	 * Cpu卡指令执行（TLV方式）
	 * @param command
	 * @return
	 */
	static public String Gd_proCommand(String command) {
		// Wraps one ICC command in a TLV batch and returns the reply only when its status word is
		// 9000.
		String[] sSend = {command};
		if (cosCommand(false, 1, sSend) != 0) {
			return null;
		}
		if (judgeResp(1, sSend) != 0x9000) {
			return null;
		}
		
		return sSend[0];
	}
	
	/**
	 * Esam卡指令执行（TLV方式）
	 * @param command
	 * @return
	 */
	static public String Gd_samCommand(String command) {
		// The ESAM counterpart of Gd_proCommand, returning null on any transport or status
		// failure.
		String[] sSend = {command};
		if (cosCommand(true, 1, sSend) != 0) {
			return null;
		}
		if (judgeResp(1, sSend) != 0x9000) {
			return null;
		}
		
		return sSend[0];
	}
	
	static public String Ty_proCommand(String command) {
		
		// Set to 1 first so a null from TyProtocol leaves status 1 and the null passes straight
		// back to the caller.
		mSWStatus = 1;
		
		String str = TyProtocol.proCommand(command);
		
		if (str != null) {		
			int len = str.length();
			if(len < 4) return null; 
			String szStatus = str.substring(len-4, len);
			byte[] b = MyUtil.hexToBin(szStatus);
			mSWStatus = (((int)b[0]<<8)&0xff00)|((int)b[1]&0xff);
			gRetStatus.setStatus(0x10009, (int)(mSWStatus&0xffff));
			// A reply shorter than 4 characters or not ending in 9000 gives null, with mSWStatus
			// holding the parsed status for a long enough reply.
			if(mSWStatus != 0x9000) return null;
		}
		
				
		return str;
	}
	
	
	static public String Ty_samCommand(String command) {
		// Same status handling as Ty_proCommand, applied to the ESAM command path.
		mSWStatus = 1;
		String str = TyProtocol.samCommand(command);
		
		if (str != null) {		
			int len = str.length();
			if(len < 4) return null; 
			String szStatus = str.substring(len-4, len);
			byte[] b = MyUtil.hexToBin(szStatus);
			mSWStatus = (((int)b[0]<<8)&0xff00)|((int)b[1]&0xff);
			gRetStatus.setStatus(0x10009, (int)(mSWStatus&0xffff));
			if(mSWStatus != 0x9000) return null;
		}
		
		return str;
	}
	
	
	/**
	 * CPU卡 指令执行
	 * @param command 
	 * 			指令
	 * @return
	 */
	static public String proCommand(String command) {
		// Both paths return the reply with its trailing 9000 or null, so callers can check only
		// for null and read mSWStatus for the cause.
		if( mAreaFlag == 0 )
			return Ty_proCommand(command);
		
		return Gd_proCommand( command);
	}
	
	/**
	 * ESAM 卡 指令执行
	 * @param command 
	 * 			指令
	 * @return
	 */
	static public String samCommand(String command) {
		// Area 0 uses the direct Ty path; every other area goes through the TLV batch path.
		if( mAreaFlag == 0 )
			return Ty_samCommand(command);
		
		return Gd_samCommand(command);	
	}
	
	/**
	 * Cpu卡指令执行
	 * @param command 
	 * 			指令
	 * @return
	 */
	static public String proCommand1(String command) {
		// Unlike proCommand, the status word is not checked, so a reply ending in an error status
		// is still returned.
		String sRet = null;
		if( mAreaFlag ==  0 ) {
			sRet = TyProtocol.proCommand(command);		
		} else {
			String[] sSend = {command};
			if (cosCommand(false, 1, sSend) != 0) {
				return null;
			}
			sRet = sSend[0];
		}
		
		return sRet;
	}
	
	/**
	 * Esam 卡 指令执行
	 * @param command
	 * 			指令
	 * @return
	 */
	static public String samCommand1(String command) {
	
		// ESAM variant with the same unchecked status as proCommand1.
		String sRet = null;
		if( mAreaFlag ==  0 ) {
			sRet = TyProtocol.samCommand(command);		
		} else {
			String[] sSend = {command};
			if (cosCommand(true, 1, sSend) != 0) {
				return null;
			}
			sRet = sSend[0];
		}
		
		return sRet;
	}
	
	/**
	 * Esam 卡直接 指令执行
	 * @param buffer 二进制指令流
	 * @param isCrc crc 校验位是否带上
	 * @return 返回指令执行结果
	 */
	static public String doEsamCommand(boolean isCrc, byte[] buffer) {
		// Sends an already encoded buffer without TLV wrapping; empty input returns null before
		// any protocol call.
		if (buffer == null || buffer.length == 0)
			return null;
		
		String strResp = null;
		
		switch(mAreaFlag)
		{
			case 1:
			case 3:
				strResp = GzProtocol.doEsamCommand(isCrc, buffer);
				break;
			case 2:
				strResp = GdProtocol.doIccCommand(isCrc, buffer);
				break;
			case 0:
				{
					// The reply buffer is 384 bytes, the same 0x180 cap used for TLV frames; all
					// 384 bytes are hex-encoded whatever count the call returns, and a count of
					// zero or less means failure.
					byte[] out = new byte[384];
					int ret = TyProtocol.doCommand(isCrc, (byte)0x12, buffer, buffer.length, out);
					if( ret <= 0 )  return null;
					strResp = MyUtil.binToHex(out, 0, out.length);	
				}
				break;
		}
		return strResp;
	}
	
	/**
	 * ICC卡直接 指令执行
	 * @param buffer 二进制指令流
	 * @param isCrc crc 校验位是否带上
	 * @return 返回指令执行结果
	 */
	static public String doIccCommand(boolean isCrc, byte[] buffer) {
		// ICC counterpart of doEsamCommand; areas outside 0 to 3 return null.
		if (buffer == null || buffer.length == 0)
			return null;
		
		String sRet = null;
		switch(mAreaFlag)
		{
			case 1:
			case 3:
				sRet = GzProtocol.doIccCommand(isCrc, buffer);
				break;
			case 2:
				sRet = GdProtocol.doIccCommand(isCrc, buffer);
				break;
			case 0:
				{
					byte[] out = new byte[384];
					int ret = TyProtocol.doCommand(isCrc, (byte)0x13, buffer, buffer.length, out);
					if( ret <= 0 )  return null;
					sRet = MyUtil.binToHex(out, 0, out.length);	
				}
				break;
			default:
				break;
		}	
		return sRet;
	}	
	
	/*******************************************************************************************************/
	/******************************ESAM自检***********************************/
		
	/**
	 * ESAM自检：复位ESAM并选择主目录
	 * */
	static public int seTest() {
		// Area 3 is not listed, so it takes the default JxProtocol reset; a null reset result
		// gives 1.
		Object esam = null;
		switch(mAreaFlag)
		{
		case 1:
			esam = GzProtocol.doEsamReset();
			break;
		case 2:
			esam = GdProtocol.doEsamReset();
			break;
		case 0:
			esam = TyProtocol.cardControl((byte)2, (byte)1);
			break;
		default:
			esam = JxProtocol.doModuleReset((byte)0x01);
			break;
		}
		if (esam == null) {
			return 1;
		}
		String sCommand = "00A40000023F00";
		// Selects the file through samCommand, so a failure returns the status word left in
		// mSWStatus and success returns 0.
		String szStat = samCommand(sCommand);
		if (szStat == null) {
			return mSWStatus;
		}
		return 0;
	}
		
	/**
	 * 卡复位（返回复位结果）
     * @param byCardType 
     *        0：IC卡 其它：ESAM
     * @return 复位正确返回复位信息，错误返回null
     */	
	static public String ModuleResetWithResp(byte byCardType)
	{
		// Areas 1, 2 and 3 share one branch and pick GdProtocol or GzProtocol inside it; other
		// areas leave the buffer null and return null.
		byte[] buffer = null;
		switch(mAreaFlag)
		{
		case 1:
		case 3:			
		case 2:
			if (byCardType == 0) {
				if ((mAreaFlag == 2)) {
					buffer = GdProtocol.doIccReset();
				} else {
					buffer = GzProtocol.doIccReset();
				}
			} else {
				if (mAreaFlag == 2)
					buffer = GdProtocol.doEsamReset();
				else {
					buffer = GzProtocol.doEsamReset();
				}
			}
			break;
		}
		
		if (buffer != null) {
			// Byte 2 of the reset reply holds the length of the reset data, which starts at offset
			// 3.
			int len = buffer[2]&0xff;
			return MyUtil.binToHex(buffer, 3, len);
		}
		return null;
	}
	
	/**
	 * 卡复位
     * @param byCardType 
     *        0：IC卡 1：ESAM 2: UIM卡
     * @return 复位正确返回true，错误返回false
     */
	static public boolean ModuleReset(byte byCardType)
	{
		// Area 0 always returns false; any other non-null reset reply counts as success.
		Object buffer = null;
		switch(mAreaFlag)
		{
			case 1:
			case 3:			
				buffer = GzProtocol.doModuleReset(byCardType);
				break;
			case 2:
				buffer = GdProtocol.doModuleReset(byCardType);
				break;
			case 0:
				return false;
			default:
				buffer = JxProtocol.doModuleReset(byCardType);
				break;
		}
		
		if (buffer != null) {
			return true;
		}
		return false;
	}
	
	static public int EsamReset() {
		// Returns -1 on failure and otherwise 0, 1 or 2 depending on which of two fixed hex
		// markers appears in the reset data.
		String esam = null;
		byte[] buffer = null;
		switch(mAreaFlag)
		{
		case 0:
			// Area 0 only checks that the reset ran and returns 0 without looking at the reply.
			if (TyProtocol.cardControl((byte)2, (byte)1) == null) {
				return -1;
			}
			return 0;
		case 1:
		case 3:
			buffer = GzProtocol.doEsamReset();
			break;
		case 2:
			buffer = GdProtocol.doEsamReset();
			break;
		}
		if (buffer == null) return -1;
		// The low nibble of byte 4 gives the slice length, counted back from offset byte 2. With
		// byte 2 = 0x10 and a nibble of 5, bytes 11 to 15 are taken.
		int len = buffer[4]&0x0f;
		esam = MyUtil.binToHex(buffer, buffer[2]-len, len);
		MyUtil.writeLog(esam);
		if( -1 != esam.indexOf("5053504B49")) {
			return 1;  
		}
		else if ( -1 != esam.indexOf("6376706B69")) {
			return 2;
		}
		return 0;
	}
	
	static public boolean IccReset() {
		// Any non-null result from the active protocol counts as a successful ICC reset; every
		// card flow below starts here.
		Object sRe = null;
		switch(mAreaFlag)
		{
		case 1:
		case 3:			
			sRe = GzProtocol.doIccReset();
			break;
		case 2:
			sRe = GdProtocol.doIccReset();
			break;
		case 0:
			sRe = TyProtocol.cardControl((byte)2, (byte)0);
			break;
		default:
			sRe = JxProtocol.doModuleReset((byte)0);
			break;
		}
		if (sRe != null) {
			return true;
		}
		return false;
	}
	
	/**
	 * 射频卡 复位
	 * @param cpuCardInfo
	 * @return
	 */
	static public boolean PiccReset(CpuCardInfo cpuCardInfo)
	{
		// Cleared first so a failed reset leaves no stale UID or card type in the caller's object.
		cpuCardInfo.init();
		byte[] buffer = null;
		switch(mAreaFlag)
		{
		case 1:
		case 3:	
			buffer = GzProtocol.doPiccReset();
			break;
		case 2:
			buffer = GdProtocol.doPiccReset();
			break;
		case 0:
			break;
		default:
			break;
		}
		
		if (buffer != null) {
			// Byte 6 bit 0x20 set with 0x04 clear marks a CPU card; both bits clear marks another
			// card; with 0x04 set the fields stay at their initial values but true is still
			// returned.
			if ((buffer[6]&0x24) == 0x20) {
				cpuCardInfo.CpuCard = true;
				// The UID length sits in byte 7 and the UID starts at byte 8.
				cpuCardInfo.Uid = MyUtil.binToHex(buffer, 8, buffer[7]);
			} else if (  (buffer[6] & 0x04) == 0 ) {
				cpuCardInfo.CpuCard = false; 
				cpuCardInfo.Uid = MyUtil.binToHex(buffer, 8, buffer[7]);
			}
			return true;
		}
		return false;
	}
	
	/**
	 * 读Log
	 * @return
	 */
	static public String ReadLog() {
		// Reads log pages 1 to 9 and stops at the first page that fails, so a gap ends the log
		// early.
		String log = "";
		String sCommand = null;
		
		if( mAreaFlag == 0)
			return null;
		
		for(int i=1; i<10; i++) {
			sCommand = null;
			switch (mAreaFlag) {
			case 1:
			case 3:
				sCommand = GzProtocol.doReadLog(i);
				break;
			case 2:
				sCommand = GdProtocol.doReadLog(i);
				break;
			}
			if (sCommand == null) {
				break;
			}
			log += sCommand;
		}
		
		// log still holds the initial literal when no page was read, and null is returned in that
		// case.
		if (log == "") {
			return null;
		}
		
		return log;
	}
	
	/**
	 * M1卡验证密码
     * @param nAuthType 认证类型，最高位为1时密码取1个字节，否则取6个字节
     * @param sCID 卡ID
     * @param nBlockNo  块号
     * @param sCpID 	密码
     * @return 验证正确返回true
     */
	static public boolean MF1Auth(byte nAuthType, 
		String sCID, int nBlockNo, String sCpID) {
		// Builds a request of at most 13 bytes, 1+1+4+1+6: command 0xC1, auth type, card ID,
		// block, key. The block number is sent as given, without MF1getBlockNo.
		if (mAreaFlag == 0) {
			return false;
		}
		
		byte[] buffer = new byte[13];
		int pos = 0;
		int len = 0;
		
		buffer[pos++] = (byte)0xc1;
		buffer[pos++] = nAuthType;
		byte[] tmp = MyUtil.hexToBin(sCID);
		if (tmp == null) {
			return false;
		}
		// Only the last 4 bytes of the card ID are sent, so the ID must hold at least 4 bytes.
		System.arraycopy(tmp, tmp.length-4, buffer, pos, 4);
		pos += 4;
		buffer[pos++] = (byte)nBlockNo;

		tmp = MyUtil.hexToBin(sCpID);
		if (tmp == null) {
			return false;
		}
		if( (nAuthType & 0x80) != 0 ) {
			len = 1;
		} else {
			len = 6;
		}
		
		System.arraycopy(tmp, 0, buffer, pos, len);
		pos += len;
		
		String[] sSend = { MyUtil.binToHex(buffer, 0, pos)};
		if( mf1Command(1, sSend) != 0)
			return false;
		
		tmp = MyUtil.hexToBin(sSend[0]);
		if (tmp == null || tmp.length < 2) {
			return false;
		}
		
		// The reply must echo the command byte and carry a zero result byte; anything else fails.
		if(tmp[0] != (byte)0xc1) {
			return false;
		}
		if (tmp[1] != 0) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * M1卡读数据
	 * @param nSector 区
	 * @param nBlock  块
	 * @param nLen 	  读取长度
	 * @return 成功: 返回读到的数据, 失败： null
	 */
	static public String MF1ReadData(int nSector, int nBlock, int nLen) {
		if (mAreaFlag == 0) {
			return null;
		}
		
		byte[] buffer = new byte[3];
		
		int pos = 0;
		// Sector and block are mapped to an absolute block first, so out-of-range pairs fail
		// before anything is sent.
		int readBlockNo = MF1getBlockNo(nSector, nBlock);
		if(readBlockNo < 0) return null;
	
		buffer[pos++] = (byte)0xc2;
		buffer[pos++] = (byte)readBlockNo;
		buffer[pos++] = (byte)nLen;
		
		String[] sSend = { MyUtil.binToHex(buffer, 0, pos)};
		if( mf1Command(1, sSend) != 0) 
			return null;
		
		byte[] tmp = MyUtil.hexToBin(sSend[0]);
		if (tmp == null || tmp.length < 2) {
			return null;
		}
		
		if(tmp[0] != (byte)0xc2) {
			return null;
		}
		if (tmp[1] != 0)
			return null;
		
		// Drops the first 4 hex characters, the echoed command and result bytes, and returns only
		// the block data.
		return sSend[0].substring(4);
	}
	
	/**
	 * M1卡写数据
	 * @param nSector	区
	 * @param nBlock	块
	 * @param sCpID		数据
	 * @return true:成功 false: 失败
	 */
	static public boolean MF1WriteData(int nSector, int nBlock, String sCpID) {
		if (mAreaFlag == 0) {
			return false;
		}
		
		// Validates the block address before parsing the data so a bad address fails first.
		int blockNo = MF1getBlockNo(nSector, nBlock);
		if(blockNo < 0) return false;
		
		byte[] tmp = MyUtil.hexToBin(sCpID);
		if (tmp == null) {
			return false;
		}
		
		// Request length is the data plus 2 bytes for command 0xC3 and block number.
		int len = tmp.length+2;
		byte[] buffer = new byte[len];
		int pos = 0;
		
		buffer[pos++] = (byte)0xc3;
		buffer[pos++] = (byte)blockNo;
		System.arraycopy(tmp, 0, buffer, pos, tmp.length);
		pos += tmp.length;
		
		String[] sSend = { MyUtil.binToHex(buffer, 0, pos)};
		if( mf1Command(1, sSend) != 0)
			return false;
		
		tmp = MyUtil.hexToBin(sSend[0]);
		if (tmp == null || tmp.length < 2) {
			return false;
		}
		
		if(tmp[0] != (byte)0xc3) {
			return false;
		}
		if (tmp[1] != 0)
			return false;
		
		return true;
	}
	
	
			
	/**
	 * m1卡 Value 操作
	 * @param nOpType
     *          0x00: 增加 0x01: 减少 0x02: 设置
     * @param nSector 区
     * @param  nBlockSrc 源块
     * @param  nBlockDest 目标块
     * @param  nValue	    值
     * @return 操作正常返回true，异常返回false
     */
	static public boolean MF1ValueOperate( byte nOpType,
			int nSector, int nBlockSrc, int nBlockDest, int nValue) {
		if (mAreaFlag == 0) {
			return false;
		}
		
		int pos = 0;
		byte[] buffer = new byte[8];
		
		// Both blocks go through the same range check, and either failing returns false before
		// sending.
		int blockNoSrc = MF1getBlockNo(nSector, nBlockSrc);
		if(blockNoSrc < 0) return false;
		
		int blockNoDest = MF1getBlockNo(nSector, nBlockDest);
		if(blockNoDest < 0) return false;
		
		buffer[pos++] = (byte)0xc4;
		buffer[pos++] = nOpType;
		buffer[pos++] = (byte)blockNoSrc;
		
		// The value fills 4 bytes taken from MyUtil.intToBytes, giving an 8-byte request: 0xC4,
		// op, source, value, destination.
		byte[] tmp = MyUtil.intToBytes(nValue);
		System.arraycopy(tmp, 0, buffer, pos, 4);
		pos += 4;
		buffer[pos++] = (byte)blockNoDest;
		
		String[] sSend = { MyUtil.binToHex(buffer, 0, pos)};
		if( mf1Command(1, sSend) != 0)
			return false;
		
		tmp = MyUtil.hexToBin(sSend[0]);
		if (tmp == null || tmp.length < 2) {
			return false;
		}
		
		if(tmp[0] != (byte)0xc4) {
			return false;
		}
		if (tmp[1] != 0)
			return false;
		
		return true;
	}
	
	/**
	 * M1卡写密码
     * @param nKeyNo		密码位置
     * @param nKeyType 
     *     	0x60: A密码  0x61: B密码 0x8: 修改控制 0x9: 修改A密码 0xa: 修改B 密码
     * @param sNewPass	新密码
     * @return 操作正常返回true，异常返回false
     */
	static public boolean MF1WriteKey(byte nKeyType, int nKeyNo, String sNewPass) {
		if (mAreaFlag == 0) {
			return false;
		}
		
		int pos = 0;
		byte[] buffer = new byte[9];	
		
		buffer[pos++] = (byte)0xc5;
		buffer[pos++] = nKeyType;
		buffer[pos++] = (byte)nKeyNo;
		
		// Exactly 6 key bytes are copied, so sNewPass must hold at least 6 bytes; the request is 9
		// bytes with 0xC5, key type and key number.
		byte[] tmp = MyUtil.hexToBin(sNewPass);
		if (tmp == null) {
			return false;
		}
		System.arraycopy(tmp, 0, buffer, pos, 6);
		pos += 6;
		
		String[] sSend = { MyUtil.binToHex(buffer, 0, pos)};
		if( mf1Command(1, sSend) != 0)
			return false;
		
		tmp = MyUtil.hexToBin(sSend[0]);
		if (tmp == null || tmp.length < 2) {
			return false;
		}
		
		if(tmp[0] != (byte)0xc5) {
			return false;
		}
		if (tmp[1] != 0)
			return false;
		
		return true;
	}
	
	/**
	 * 读CPU卡
	 * @param cpuCardInfo
	 * cpu卡应用数据
	 * @return 0 操作成功 其它返回错误码
	 * mSWStatus
	 */
	static public int ReadCpuCard(CpuCardInfo cpuCardInfo) {
		
		// Returns 1 if the reset fails, the status word if any APDU fails, 0 after every field and
		// the balance are filled.
		if(!IccReset()) return 1;
		
		String[] command = {""};
		byte[] buffer;
		
		//尝试选应用
		command[0] = "00A40000021001";
		if(proCommand(command[0]) == null)
			return mSWStatus;
		
		//读基本存储单元
		command[0] = "00B095002B";
		String szDir = proCommand(command[0]);
		if(szDir == null)
			return mSWStatus;
		
		// Fields are taken by byte offset: provider bytes 0–7, plate bytes 28–39; in the hex
		// string each byte is 2 characters, so card type at 16–18 is byte 8.
		buffer = MyUtil.hexToBin(szDir);
		cpuCardInfo.Provider          = MyUtil.byteToString(buffer, 0, 8);
		cpuCardInfo.LicencePlateNumber=MyUtil.byteToString(buffer,28, 12);
		
		cpuCardInfo.CardType          = szDir.substring(16, 18);
		cpuCardInfo.CardVersion       = szDir.substring(18, 20); 
		cpuCardInfo.CardID 	          = szDir.substring(20, 40);
		cpuCardInfo.SignedDate        = szDir.substring(40, 48);
		cpuCardInfo.ExpiredDate       = szDir.substring(48, 56);

		cpuCardInfo.UserType          = szDir.substring(80, 82);
		// Bit 0x40 of byte 9, the card version byte, picks the layout: plate color at byte 41 and
		// vehicle model at byte 42, or color at byte 42 with model fixed to "00".
		if ( (buffer[9] & 0x40) == 0x40)  {	//国标
			cpuCardInfo.PlateColor        = szDir.substring(82,84);
			cpuCardInfo.VehicleModel      = szDir.substring(84,86);
		} else {
			cpuCardInfo.PlateColor        = szDir.substring(84,86);
			cpuCardInfo.VehicleModel      = "00";
		}
		
		//读余额
		command[0] = "805C000204";
		String szrun = proCommand(command[0]);
		if(szrun == null)
			return mSWStatus;
		buffer = MyUtil.hexToBin(szrun);
		// The balance reply's first 4 bytes are read as a big-endian integer and also kept as its
		// decimal string.
		cpuCardInfo.Money = MyUtil.bigBytesToInt(buffer, 4);			
		cpuCardInfo.Balance = ""+cpuCardInfo.Money;
		cpuCardInfo.CpuCard = true;
		
		return 0;
	}
	

	
	/**
	 * Every failure returns an empty string rather than null; success returns the full initialize
	 * reply with its status word.
	 */
	static public String loadCreditGetMac1(int amount, String loadTime, String vpw, String sEsamLastVer, String epurID) {
		MyUtil.writeLog("loadCreditGetMac1 start");
		if(!IccReset()) {
	    	logErr("creditGetResponse: IccReset != true");
	    	return "";
	    }	
		//尝试选应用
		String sCommand = "00A40000021001"; 
		if(proCommand(sCommand) == null) {
	    	logErr("readCardTransactionRecord: command=" + 
	    			sCommand + ", mSWStatus=" + mSWStatus);
			return "";
		}
			
		String sRet="";
		byte[] bBuffer = MyUtil.bigIntToBytes(amount);
		String sAmt  = MyUtil.binToHex(bBuffer,0,4);
		
	    // Lc is "0" plus the PIN byte count, which forms two hex digits only for PINs of 1 to 9
	    // bytes; a 6-character PIN gives "03".
	    String sLc="0"+vpw.length()/2;
	    sCommand = "00200000"+sLc+vpw;  //核对密码
	    if(proCommand(sCommand) == null) {
	    	logErr("creditGetResponse: pin command=" + sCommand);
			return "";
		}
	    
		// Arguments are concatenated in this order behind the fixed header, with the amount as 4
		// big-endian bytes and "10" as the expected reply length.
		sCommand = "805000"+sEsamLastVer+"0B"+epurID+sAmt+loadTime+"10";
		sRet = proCommand(sCommand);
		if(sRet == null) return "";
					
		MyUtil.writeLog("loadCreditGetMac1 end");
		return sRet;
	}
	
	static public String loadCreditWriteCard(String sMac2) {
		MyUtil.writeLog("loadCreditWriteCard start");
		String sRet = "";
		// Lc 0B means sMac2 must carry 11 bytes (22 hex characters); the first 4 reply bytes are
		// returned.
		String sCommand = "805200000B"+sMac2;				
		String strResp = proCommand(sCommand);
		if(strResp==null) {
			logErr("creditExecuteWrite: command=" + sCommand);
			return "";
		}
		String sTAC=strResp.substring(0,8);
		System.out.println("creditExecuteWrite: sTAC=" + sTAC);
		MyUtil.writeLog("loadCreditWriteCard end");
		System.out.println("圈存成功");
		sRet = sTAC;
		return sRet;
		
	}
	
	/**
	 * Returns -3 for an empty PIN, -1 for a failed reset, the status word for a failed select or
	 * PIN check, and 0 otherwise, with records in vt.
	 */
	static public int readCardTransactionRecord(String sVpw, int nRecord, List<CardTransactionRecord> vt) {
		int i;
		vt.clear();
		
		if( (sVpw == null) || (sVpw.length() == 0)){
	    	logErr("readCardTransactionRecord: input pinCode is null");
			return -3;
		}
		
		if(!IccReset()) {
	    	logErr("readCardTransactionRecord: IccReset != true");
	    	return -1;
	    }	
		
		//尝试选应用
		String sCommand = "00A40000021001";
		if(proCommand(sCommand) == null) {
	    	logErr("readCardTransactionRecord: command=" + 
	    			sCommand + ", mSWStatus=" + mSWStatus);
			return mSWStatus;
		}
		
		//核对密码
	    String sLc="0"+sVpw.length()/2;
	    sCommand = "00200000"+sLc+sVpw;
	    if(proCommand(sCommand) == null) {
	    	logErr("readCardTransactionRecord: pin command=" + sCommand + 
	    			", mSWStatus=" + mSWStatus);
			return mSWStatus;
		}
	    
		i=0;
		do {
			i++;
			// The record number is the first byte of MyUtil.intToBytes(i) placed as P1; P2 and Le
			// complete the READ RECORD command.
			sLc="00B2"+MyUtil.binToHex(MyUtil.intToBytes(i),0,1);
			sCommand = sLc+"C400";
			String sRec = proCommand(sCommand);
			// A failed read or unparsable record ends the loop with 0, so vt keeps every record
			// read before that point.
			if(sRec==null) {
				logErr("readCardTransactionRecord: command=" + 
		    			sCommand + ", mSWStatus=" + mSWStatus);
				return 0;
			}
			CardTransactionRecord rd = new CardTransactionRecord();
			boolean bFlag = rd.parseFromString(sRec);
			if(bFlag) vt.add(rd);
			else return 0;
			// A count of zero or less reads only record 1; otherwise records 1 to nRecord are
			// attempted.
			if(nRecord<=0) break;
			if(i>=nRecord) break;
		} while(true);
		
		
		return 0;
	}
	
	
	/**
	 * Same loop as readCardTransactionRecord but with no PIN check and a different P2; a failed
	 * select returns -2.
	 */
	static public int readCardConsumeRecord(int nRecord, List<CardConsumeRecord> vt) {
		int i;
		vt.clear();
		
		if(!IccReset()) {
	    	logErr("readCardConsumeRecord: IccReset != true");
	    	return -1;
	    }	
		
		//尝试选应用
		String sCommand = "00A40000021001";
		if(proCommand(sCommand) == null) {
	    	logErr("readCardConsumeRecord: command=" + 
	    			sCommand + ", mSWStatus=" + mSWStatus);
			return -2;
		}
			    
		i=0;
		do {
			i++;
			sCommand="00B2"+MyUtil.binToHex(MyUtil.intToBytes(i),0,1)+"CC00";
			String sRec = proCommand(sCommand);
			if(sRec==null) {
				logErr("readCardConsumeRecord: command=" + 
		    			sCommand + ", mSWStatus=" + mSWStatus);
				return 0;
			}
			CardConsumeRecord rd = new CardConsumeRecord();
			boolean bFlag = rd.parseFromString(sRec);
			if(bFlag) vt.add(rd);
			else return 0;
			if(nRecord<=0) break;
			if(i>=nRecord) break;
		} while(true);
		
		return 0;
	}
	
	//读卡户信息文件
		static public int readCardOwnerRecord(String vpw, CardOwner ri) {
			// Returns 1 for a failed reset, the status word for a failed select or read, else
			// parses the 0x37-byte reply into ri and returns 0.
			if(!IccReset()) 	return 1;	
				
			String sCommand = "00A40000023F00";
			if(proCommand(sCommand) == null) 	return mSWStatus;
			
			sCommand="00B0960037";
			String sRec = proCommand(sCommand);
			if(sRec==null) 		return mSWStatus;
					
			ri.parseFromString(sRec);
			ri.printData();
			return 0;
		}
		
	/**
	 * Return codes: 1 reset failed, the status word for any APDU failure, 19 key derivation
	 * failed, 20 MAC computation or MAC1 mismatch, 0 success.
	 */
	static public int CreditForLoad(int charge, String sCreditKey, String loadTime) {
		
		if(!IccReset()) {	return 1;}
		
		//尝试选应用
		String sCommand = "00A40000021001";
		if(proCommand(sCommand) == null) return mSWStatus;
				
		byte[] bBuffer = MyUtil.bigIntToBytes(charge);
		String sAmount = MyUtil.binToHex(bBuffer, 0, 4);
				
		//核对密码
		sCommand = "0020000003123456"; 
		if(proCommand(sCommand)==null)	 return mSWStatus;
	   
		// Lc 0B is 11 bytes: key index 01, 4 amount bytes and 6 bytes from loadTime, so loadTime
		// must be 12 hex characters.
		sCommand = "805000020B01"+sAmount+ loadTime + "10";
		String strResp = proCommand(sCommand);
		if(strResp==null) return mSWStatus;

		// Reply slices in hex characters: old balance 0–8, transaction number 8–12, then one byte
		// each at 12–14 and 14–16, random 16–24, MAC1 24–32.
		String sBalanceBak=strResp.substring(0, 8);
		String sTradeNo=strResp.substring(8, 12);
		String sPurDevId=strResp.substring(12, 14);
		String sExFactoryNo=strResp.substring(14, 16);
		String sRandom=strResp.substring(16, 24);
		String sMac1 =strResp.substring(24, 32);
			
		String szInData=sRandom+sTradeNo+"8000";
		// The session key comes from triple-DES of random, transaction number and "8000" under
		// sCreditKey; both MACs below use it.
		String requestData = DES.TripleDes((byte)0, (byte)0, szInData, sCreditKey);
		if(requestData==null) {
			return 19;
		}
		
		szInData=sBalanceBak+sAmount+"02" + loadTime;
		String sMac = DES.CalcSingleMac(requestData, "0000000000000000", szInData);
		if(sMac==null) {
			return 20;
		}
		// The card's MAC1 must equal the first 4 bytes of the MAC over old balance, amount, "02"
		// and loadTime, or the load stops before any write.
		if (!sMac1.equals(sMac.substring(0, 8))){
			return 20;
		}
				
		String sDate=MyUtil.getDate();
			
		// Lc 0B is 11 bytes, date plus 4 MAC bytes, so MyUtil.getDate must give 7 bytes (14 hex
		// characters).
		String strData = "805200000B"+sDate;
					
		szInData=sAmount+"02" + loadTime + sDate;
		sMac = DES.CalcSingleMac(requestData, "0000000000000000", szInData);
		if(sMac==null) {
			return 20;
		}
		strData+=sMac.substring(0,8);
		strResp = proCommand(strData);
		if(strResp==null) return mSWStatus;
				
		System.out.println("圈存成功");

		return 0;
		
	}
	
	/**
	 * Same return codes as CreditForLoad; a MAC2 mismatch after the debit also returns 20.
	 */
	static public int Purchase(int charge, String sConsumeKey, String sConsumeTime) {
		if(!IccReset()) return 1;
		
		//尝试选应用
		String sCommand = "00A40000021001"; 
		if(proCommand(sCommand) == null) return mSWStatus;
		
		byte[] bBuffer = MyUtil.bigIntToBytes(charge);
		String sAmount = MyUtil.binToHex(bBuffer, 0, 4);
		
		//核对密码
		sCommand = "0020000003123456"; 
		if(proCommand(sCommand)==null)	 return mSWStatus;
		
		// Lc 0B is key index 01, 4 amount bytes and 6 bytes from sConsumeTime.
		sCommand = "805001020B01"+sAmount+sConsumeTime;
		String sResp = proCommand(sCommand);
		if(sResp==null) return mSWStatus;
		
		String sBalance=sResp.substring(0, 8);
		String sTradeNo=sResp.substring(8, 12);
			
		String sExFactoryNo=sResp.substring(18, 20);
		String sPurDevId=sResp.substring(20, 22);
		String sRandom=sResp.substring(22, 30);
			
		// sData is "0000" followed by the transaction number, so substring(4) yields that number
		// again: the key input is random, number, number, 8 bytes in total.
		String sData="0000"+sTradeNo;
		sRandom=sRandom+sTradeNo+sData.substring(4);
		String requestData = DES.TripleDes((byte)0, (byte)0, sRandom, sConsumeKey);
		if(requestData==null) return 19;		
		
		String loadTime=MyUtil.getDate();
		
		String szInData=sAmount+"06"+sConsumeTime+loadTime; 
		String sMac = DES.CalcSingleMac(requestData, "0000000000000000", szInData);
		if(sMac==null) return 20;
		// Lc 0F is 15 bytes: 4 from sData, 7 date bytes and 4 MAC bytes, with "08" as the expected
		// reply length.
		sCommand = "805401000F"+sData+loadTime+sMac.substring(0, 8)+"08";
		sResp = proCommand(sCommand);
		if(sResp==null) return mSWStatus;
		
		// The reply gives TAC in bytes 0–3 and MAC2 in bytes 4–7; MAC2 must match the session MAC
		// over the amount alone.
		String sTAC=sResp.substring(0, 8);
		String sMac2=sResp.substring(8, 16);
		sMac = DES.CalcSingleMac(requestData, "0000000000000000", sAmount);
		if(sMac==null) return 20;
		if (!sMac2.equals(sMac.substring(0, 8))) 
			return 20;

		System.out.println("消费成功");
		
		return 0;
	}
	
	
	/**
	 * 产生充值密钥
	 * @param sCardID
	 * @return 返回指令执行结果
	 */
	static public String genCreditKey(String sCardID) {
		// A null ID or the one listed ID gets a fixed key; any other ID has its first 4 hex
		// characters dropped before diversification, so a 20-character ID gives 16 characters (8
		// bytes).
		String sRet = "";
		if(sCardID==null || sCardID.equals("00001400000000000030"))
			sRet = "CREDIT_KEY_PLACEHOLDER";
		else {
			// sCardID must have at least 4 characters here or substring throws.
			String szRealCardID=sCardID.substring(4,sCardID.length());
			String des="MASTER_KEY_PLACEHOLDER";
			sRet=DES.DesDiversify(szRealCardID, des);
		}
		return sRet;
	}
	
	/**
	 * Same choice of fixed or diversified key as genCreditKey, but with a different fixed key.
	 */
	static public String genPurchaseKey(String sCardID) {
		String sRet = "";
		if(sCardID==null || sCardID.equals("00001400000000000030"))
			sRet = "PURCHASE_KEY_PLACEHOLDER";
		else {		
			String szRealCardID=sCardID.substring(4,sCardID.length());
			String des="MASTER_KEY_PLACEHOLDER";
			sRet=DES.DesDiversify(szRealCardID, des);
			System.out.println("szIn="+szRealCardID);
		}
		return sRet;
	}
	
	static private String getTTI(String sVersion, String sMethod)
	{
		// Maps the method name to a transaction type byte: "02" for CreditForLoad, "06" for
		// Purchase, "00" otherwise.
		return 	sMethod.equals("CreditForLoad")?"02":
				sMethod.equals("Purchase")?"06":"00";
	}
	
	/**
	 * Verifies MAC1 from a load initialization and returns the write-card data, date plus MAC2
	 * (7+4 bytes), or an empty string on any failure.
	 */
	static public String FormDataMac2(String pinCode, String sKey, 
			String purTermID, String sTradeType, String stringCharge, 
			String sRandom, String sPriorTradeNo, String sMac1, String loadTime)
	{
		String requestData = "";
		String szInData=sRandom+loadTime+"8000";
		String sKey1 = DES.TripleDes((byte)0, (byte)0, szInData, sKey);
		if(sKey1==null) {
			logErr("CreditForLoad: sKey=" + sKey);
			logErr("CreditForLoad: sInData=" + szInData);
			logErr("CreditForLoad: szSingleKey=" + sKey1);

			return requestData;
		}
		
		// The method name is fixed here, so sTTI is always "02".
		String sTTI=getTTI(sTradeType, "CreditForLoad");
		szInData=sPriorTradeNo+stringCharge+sTTI + purTermID;
		String sMac = DES.CalcSingleMac(sKey1, "0000000000000000", szInData);
		if(sMac==null) {
			logErr("CreditForLoad: mac1 error, sInData=" + szInData);
			return requestData;
		}
		if (!sMac1.equals(sMac.substring(0, 8))){
			logErr("CreditForLoad: mac1 error");
			logErr("CreditForLoad: sMac1=" + sMac1);
			logErr("CreditForLoad: sMac=" + sMac);

			return requestData;
		}
		// A fresh date goes into both the MAC2 input and the returned data, so the card receives
		// the same date the MAC was computed over.
		String loadTimeTemp=MyUtil.getDate();
		szInData=stringCharge+sTTI + purTermID + loadTimeTemp;

		sMac = DES.CalcSingleMac(sKey1, "0000000000000000", szInData);
		if(sMac==null) {
			logErr("CreditForLoad: mac2 error, sInData=" + szInData);
			return requestData;
		}
		requestData = loadTimeTemp+sMac.substring(0,8);

		return requestData;
			
	}
	
	/**
	 * Returns -1 when the image is empty or has no sections, the first non-zero protocol result
	 * otherwise, or 0 after all segments are sent.
	 */
	static public int UpdateBin(int nType, AnalyzeHexFile hexFile) {
		int ret = -1;
		byte[] bin = hexFile.ConvertHexToBin();
		if (bin != null) {
			int nLen = bin.length;
			int nCheckSum = MyUtil.GetCheckSum(bin, nLen);
			// Each segment is sent in chunks of 88 bytes, or 64 when nType is 1.
			int nSegmentSize = 88;
			if (nType == 1) {	//蓝牙升级
				nSegmentSize = 64;
			}
			
			int nSegmentNum = hexFile.getSectionNum();
			if( nSegmentNum == 0 ) 
				return -1;
			
			/* 获取数据段列表 */
			int[] AddressList = hexFile.getSectionAddressList();
			String[] ContentList = hexFile.getSectionContentList();
			
			int Address = AddressList[0];
			
			// A different image checksum or a finished run resets the resume point to 0; otherwise
			// the update resumes at the segment that failed last time.
			if (nCheckSum != mUpdateCheckSum) {
				mUpdateSegmentNo = 0;
			} else if (mUpdateSegmentNo >= nSegmentNum) {
				mUpdateSegmentNo = 0;
			}
			mUpdateCheckSum = nCheckSum;
			
			MyUtil.writeLog("UpdateBin: start");
			
			switch (mAreaFlag) {
			case 1:
			case 3:
				ret = GzProtocol.doUpdate1(nSegmentNum, nType, Address, nLen, nCheckSum);
				break;
			case 2:
				ret = GdProtocol.doUpdate1(nSegmentNum, nType, Address, nLen, nCheckSum);
				break;
			case 0:
				ret = TyProtocol.doUpdate1(nSegmentNum, nType, Address, nLen, nCheckSum);
				// Area 0 turns any positive result into 0xcd, so it never counts as success and
				// the update stops here.
				if (ret > 0) {
					ret = 0xcd;
				}
				break;
			default:
				ret = GdProtocol.doUpdate1(nSegmentNum, nType, Address, nLen, nCheckSum);
				break;
			}
			MyUtil.writeLog("UpdateBin1: ret = " + ret);

			if (ret != 0) {
				return ret;
			}
			
			for(int i=mUpdateSegmentNo; i<nSegmentNum; i++) {
				Address = AddressList[i];
				byte[] buffer = MyUtil.hexToBin(ContentList[i]);
				int nSegmentLen = buffer.length;
				int nSegmentCheckSum = MyUtil.GetCheckSum(buffer, nSegmentLen);
				MyUtil.writeLog("UpdateBin: segmentNo = " + i);
				
				switch (mAreaFlag) {
				case 1:
				case 3:
					ret = GzProtocol.doUpdate2(i, nType, Address, nSegmentLen, nSegmentCheckSum);
					break;
				case 2:
					ret = GdProtocol.doUpdate2(i, nType, Address, nSegmentLen, nSegmentCheckSum);
					break;
				case 0:
					ret = TyProtocol.doUpdate2(i, nType, Address, nSegmentLen, nSegmentCheckSum);
					break;
				default:
					ret = GdProtocol.doUpdate2(i, nType, Address, nSegmentLen, nSegmentCheckSum);
					break;
				}
				MyUtil.writeLog("UpdateBin2: ret = " + ret);

				if (ret != 0) {
					return ret;
				}

				switch (mAreaFlag) {
				case 1:
				case 3:
					ret = GzProtocol.doUpdate3(buffer, nSegmentSize);
					break;
				case 2:
					ret = GdProtocol.doUpdate3(buffer, nSegmentSize);
					break;
				case 0:
					ret = TyProtocol.doUpdate3(buffer, nSegmentSize);
					break;
				default:
					ret = GdProtocol.doUpdate3(buffer, nSegmentSize);
					break;
				}
				MyUtil.writeLog("UpdateBin3: ret = " + ret);
				if (ret != 0) {
					return ret;
				}
				// Advanced only after a segment's header and data both succeed, so a failed
				// segment is retried first on the next call with the same image.
				mUpdateSegmentNo++;
			}
			
		}
		return ret;
	}
	
	/**
	 * Checksum of the last image sent; it persists across calls so UpdateBin can tell a retry of
	 * the same image from a new one.
	 */
	public static int mUpdateCheckSum = 0;
	/**
	 * Index of the next segment to send; it equals the section count once an update finishes.
	 */
	public static int mUpdateSegmentNo = 0;
	
	private static byte[] readFile(String fileName) {
		File file = new File(fileName);
		if (!file.exists()) {
			return null;
		}
		
		FileInputStream is = null;
		try {
			is = new FileInputStream(fileName);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return null;
		}
		byte[] data = null;
		try {
			// The buffer is sized from available() and filled by one read call.
			data = new byte[is.available()];
			is.read(data);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;
		
	}
	
	/**
	 * Only area 1 is supported; the file is sent in 16-byte segments counted by rounding up, so
	 * 1000 bytes give 62 full segments plus one, 63.
	 */
	static public int updateBleBin(boolean bFlash, String fileName) {
		byte[] Data;
		byte[] Buffer = new byte[20];
		if (mAreaFlag != 1) {
			return -1;
		}
		Data = readFile(fileName);
		if (Data == null) {
			return -1;
		}
		
		int nLen = Data.length;
		int nCheckSum = MyUtil.GetCheckSum(Data, nLen);
		int nSegmentNo = nLen/16;
		if (nLen % 16 != 0 ) {
			nSegmentNo += 1;
		}
		
		int ret = 0;
		// Only when bFlash is set is the update announced first with base address 0x5000.
		if (bFlash) {
			ret = GzProtocol.doUpdate1(nSegmentNo, 1, 0x5000, nLen, nCheckSum);
			if(ret != 0) {
				return ret;
			}
		}
		
		// The 13-byte header is 0xC0 followed by three 4-byte values from MyUtil.intToBytes: a
		// fixed address, the segment count and the checksum.
		Buffer[0] = (byte)0xC0;			
		byte[] tmp = MyUtil.intToBytes(0x10005000);
		System.arraycopy(tmp, 0, Buffer, 1, 4);
		tmp = MyUtil.intToBytes(nSegmentNo);
		System.arraycopy(tmp, 0, Buffer, 5, 4);
		tmp = MyUtil.intToBytes(nCheckSum);
		System.arraycopy(tmp, 0, Buffer, 9, 4);
		
		if( GzProtocol.doBleUpdate(Buffer, 13) == false) {
			return -1;
		}
		
		int seg = 0;
		int position = 0;
		while(nLen > 0) {
			// Each 18-byte packet starts with the segment index as two big-endian bytes, then 16
			// data bytes.
			Buffer[0] = (byte)((seg>>8)&0xff);
			Buffer[1] = (byte)(seg&0xff);
			seg++;
			
			int length = 16;
			if(nLen > length) {
				length = 16;
			} else {
				length = nLen;
			}
			
			System.arraycopy(Data, position, Buffer, 2, length);
			// A short last segment is padded with 0xFF; for 1000 bytes the last segment has 8 data
			// bytes and 8 padding bytes.
			for(int i=length; i<16; i++) {
				Buffer[i+2] = (byte)0xff;
			}
			if (GzProtocol.doBleUpdate(Buffer, 18) == false) {
				return -1;
			}
			nLen -= length;
			position += length;
		}	
		
		return 0;
	}
	
	static public boolean openLog(byte byLog) {
		boolean bRet = false;
		
		// Only area 2 can change logging; other areas return false.
		if (mAreaFlag == 2) {
			return GdProtocol.openLog(byLog);
		}
		return bRet;
	}
	

	static public int extAuthDev(String randCode, int flag, String deviceId, int bleFlag)
	{
		// flag must equal the byte count of randCode, since data has room for the 0xC0 tag plus
		// flag bytes.
		int Length = 1+flag;
		int ret = -1;
		
		byte[] data = new byte[Length];
		byte[] buf = new byte[1200];
		
		byte[] temp;
		data[0] = (byte)0xc0; 
		temp = MyUtil.hexToBin(randCode);
		System.arraycopy(temp, 0, data, 1, temp.length);
		Log.i("data-1",   MyUtil.binToHex(data, 0, data.length));
		switch(mAreaFlag)
		{
		case 2:
			// Only area 2 sends the request, and byte 1 of its reply is the result; other areas
			// keep -1.
			buf = GdProtocol.deviceAuthen(data, Length);
			ret = buf[1];
			break;
		default:
			break;
		}
		
		int ss = MyUtil.binToHex(buf,5,buf[2]-1).length();
		
		return ret;
	}
	
	static public int intAuthDev(int nLen, String sCI , String sRand )
	{
		byte [] b1 = MyUtil.hexToBin(sCI);	
		byte [] b2 = MyUtil.hexToBin(sRand);
		// nLen must equal the byte count of sCI, since the request is 0xC1, sCI, then sRand; this
		// path calls GdProtocol whatever the area.
		int len = b2.length+1+nLen;
		
		byte[] data = new byte[len];
		data[0]  = (byte)0xc1;
		System.arraycopy(b1, 0, data, 1, b1.length);
		MyUtil.writeLog("BleApi-random："+MyUtil.binToHex(data, 0, data.length));
		System.arraycopy(b2, 0, data, 1 + b1.length, b2.length);		
		MyUtil.writeLog("BleApi-mac："+MyUtil.binToHex(data, 0, data.length));
		
		byte[] buf = GdProtocol.deviceAuthen(data, len);
		
		return buf !=null? buf[1]:-1;
	}

	static public int writeKey(String sKey, int nLen) 
	{
		// nLen must equal the key's byte count; only area 2 sends, and the result is byte 1 of the
		// reply.
		int Length = nLen+1; //加c2
		byte[] data = new byte[Length];
		byte[] buf;
		byte[] temp;
		
		data[0] = (byte)0xc2;
		temp = MyUtil.hexToBin(sKey);
		System.arraycopy(temp, 0, data, 1, temp.length);
	
		switch(mAreaFlag)
		{
		case 2:
			buf = GdProtocol.deviceAuthen(data, Length);
			return buf[1];
		default:
			break;
		}
				
		return -1;
	}
	
	/*******************************************************************************************************/
	
	/***************************************获取交易记录专用*************************************************/
	/**
	 * 截取子串，长度不足时返回空串
	 */
	private  static  String subString(String response, int pos, int len)
	{
		// len acts as the end index passed to substring, not a count, and "" is returned when the
		// string is shorter than that end.
		if (response == null || response.length() < len) {
			return "";
		} else {
			return response.substring(pos, len);
		}
	}
	
	
	/**
	 * Returns null for a null input or a first tag other than "81"; otherwise a list, possibly
	 * empty, of the records parsed before the first stop condition.
	 */
	public static List<CardTransactionRecord> parseFromString2(String szRecord,int curCount) {
		List<CardTransactionRecord> vt=new ArrayList<CardTransactionRecord>();
		
		if(szRecord==null) return null;
		
		String ketTag = BleApi.subString(szRecord, 0, 2);
		
		if (!(ketTag.equals("81"))) {
			return null;
		}
		
		String keTag2 = BleApi.subString(szRecord, 2, 4);
		String response = "";
		
		// 去掉最外层的标记和长度
		if(keTag2.equals("82")){
			response = szRecord.replaceAll(subString(szRecord, 0, 8), "");	
		}else if(keTag2.equals("81")){
			response = szRecord.replaceAll(subString(szRecord, 0, 6), "");	
		}else{
			response = szRecord.replaceAll(subString(szRecord, 0, 4), "");	
		}

		for (int i = 0; i<curCount; i++) {
			CardTransactionRecord rd = new CardTransactionRecord();
			String recordFlag = BleApi.subString(response, 2, 4);
			
			// 不是记录标记或记录已读完(6A83)时结束
			if (!(recordFlag.equals("19")) || subString(response, 4, 8).equals("6A83")) {
				return vt;
			}
				
			// formStr holds 50 hex characters: a 23-byte record and its 2-byte status word, which
			// must be 9000.
			String formStr = BleApi.subString(response, 4, 54);
			Log.e("formStr"+i, formStr);
			
			int formLen = formStr.length();
			Log.e("formLen"+i, formLen+"");
			if (formLen < 50) {          
				logErr("response="+response);
				isReadSuccess=false;
				return vt;
			}
			
			if(!subString(formStr, 46, 50).equals("9000")){
				logErr("response="+response);
		    	isReadSuccess=false;
				return vt;
			}
			Log.e("formLen0-46", subString(formStr, 0, 46));
			Log.e("getNullRecordString", getNullRecordString());
			// An all-zero record body marks an empty slot and stops parsing.
			if(subString(formStr, 0, 46).equals(getNullRecordString())){
				isReadSuccess=false;
				return vt;
			}
		    response = response.replaceAll(subString(response, 0, 4) +formStr, "");
		    Log.e("response"+i, response);
			rd.setOnlineSn(BleApi.subString(formStr, 0, 4));				
			// Fields by hex offset: serial 0–4, overdraw 4–10 padded to 4 bytes, amount 10–18,
			// type 18–20, terminal 20–32, date 32–40, time 40–46.
			rd.setOverdrawLimit(MyUtil.bigBytesToInt(MyUtil.hexToBin("00"+BleApi.subString(formStr, 4, 10)), 4) + "");	
        	rd.setTransAmount(MyUtil.bigBytesToInt(MyUtil.hexToBin(BleApi.subString(formStr, 10, 18)),4)+"");	
				
			rd.setTransType(BleApi.subString(formStr, 18, 20));					
	        rd.setTerminalNo(BleApi.subString(formStr, 20, 32));	
	        rd.setTransDate(BleApi.subString(formStr, 32, 40));					
	        rd.setTransTime(BleApi.subString(formStr, 40, 46));	
	    	// A serial of FFFF also stops parsing, and that record is not added.
	    	if(rd.getOnlineSn().equals("FFFF")){
	    		isReadSuccess=false;
	    		return vt;
	    	}else{
	    		vt.add(rd);
	    	}
		}

		return vt;
	}
	
	
	/**
	 * Set false by parseFromString2 on each stop condition other than the end-of-records status;
	 * it is never set true.
	 */
	private static boolean isReadSuccess=false;
			
	/**
	 * Builds 46 zeros, the hex form of a 23-byte record with every byte zero.
	 */
	private static String getNullRecordString(){
		String sNullRecordString = "";
		for(int i=0; i< 46; i++){
			sNullRecordString = sNullRecordString + "0";
		}
		return sNullRecordString;
	}

	
	/*******************************************************************************************************/
	
	/**
	 * 获得块号
	 * @param nSector 扇区号
	 * @param nBlock  块号
	 * @return 成功: 返回块号, 失败：－1
	 */
	static private int MF1getBlockNo(int nSector, int nBlock) {
		// Sectors 0–31 hold 4 blocks each and 32–39 hold 16 each from block 128. Sector 33 block 2
		// gives 128 + 16 + 2 = 146; sector 40 or a block past the sector size gives -1.
		int nBlockNo = -1;
		if(nSector < 0 || nBlock < 0) return nBlockNo;
		
		if(nSector < 32) {
			if(nBlock >= 4) return nBlockNo;			
			nBlockNo = (nSector*4) + nBlock;		
		} else if(nSector < 40) {			
			if(nBlock >= 16) return nBlockNo;			
			nBlockNo = 128 + (nSector-32)*16 + nBlock;
		}		
		return nBlockNo;	
	}
	
	/**
	 * Encodes a TLV length: up to 128 one byte, up to 255 as 0x81 plus a byte, above that 0x82
	 * plus two big-endian bytes, so 0x90 becomes 81 90 and 0x120 becomes 82 01 20.
	 */
	private static byte[] changeLen(int len) {
		
		byte[] buf = null;
		
		if ( len > 0x180) {
			return null;
		}
		
		if(len > 128) {
			if(len >= 0x100) {
				buf = new byte[3];
				buf[0] = (byte)0x82;
				buf[1] = (byte)((len>>8)&0xff);
				buf[2] = (byte)(len & 0xff);				
			} else {
				buf = new byte[2];
				buf[0] = (byte)0x81;
				buf[1] = (byte)len;
			}
		} else {
			buf = new byte[1];
			buf[0] = (byte)len;				
		}
		
		return buf;
	}
	
	/**
	 * Empty body, so calls here produce no output.
	 */
	private static void logOut(String msg) {
	}
	
	/**
	 * Empty body, so every error message passed in is discarded.
	 */
	private static void logErr(String msg) {
	}
	
}
