/*
 * Runs a packetized request/response protocol with a device over a Bluetooth LE GATT connection,
 * keeping all state in static fields. Each public command goes through doCommand, which holds off
 * overlapping calls, then doTrannelCommand, which splits the payload into frames in buildBleFrame,
 * writes them with bleSendData and waits in recvFrame for reply packets that reach the ring buffer
 * through ringWrite. setHandle must supply the GATT first; doShakeHands with flag 0 may then
 * replace the size limits with the device's values. The reply's status byte is left in
 * mFrameStatus, and failures are also recorded in BleApi.gRetStatus.
 */
package com.lannovio.bluetooth.manage;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public class TyProtocol {
	/**
	 * Holds received bytes until recvBleFrame parses them; it is cleared before each outgoing
	 * message so stale bytes are not taken as the reply.
	 */
	private static RingBuf ring = new RingBuf();
	/**
	 * Sequence number of the current message, cycled 0..15 by buildBleFrame and matched against
	 * byte 1 of each reply packet.
	 */
	private static int mFrameNum = 0;
	/**
	 * Largest payload of one whole message in bytes; the handshake may replace it with the
	 * device's value.
	 */
	private static int maxDataLen = 1140;
	/**
	 * Size of the buffer for one received packet: 5 header bytes, payload and 1 check byte, so a
	 * packet payload can be at most 14 bytes.
	 */
	private static int maxFrameLen = 20;
	/**
	 * Payload bytes per packet; buildBleFrame splits messages by it and recvBleFrame rejects
	 * longer packets.
	 */
	private static int maxPgkDataLen = 13;
	private static int mBleRecvTimeout = 5000;
	/**
	 * Sent to the device as byte 5 of the handshake and replaced by byte 4 of its reply.
	 */
	private static int mBleTimeOut = 30;
	private static byte bOsFlag;
	static BluetoothGatt mBluetoothGatt;
	/**
	 * Header byte 2 of the first packet of the last reply, or 0xFF while a reply is being read; a
	 * nonzero low nibble marks a device-side error.
	 */
	public static byte mFrameStatus = 0;
	private static boolean mEncode;
	/**
	 * Cleared before each write and set by SendDataSuccess; bleSendData polls it to learn that the
	 * write completed.
	 */
	private static boolean bSendDataSucc;
	private static boolean bDoCommand;	
	
	/**
	 * Stores the connection, discards buffered bytes and clears the busy flag, so the new
	 * connection starts with an empty buffer and no command marked busy.
	 */
	public static void setHandle(BluetoothGatt mBluetoothGatt){
		TyProtocol.mBluetoothGatt = mBluetoothGatt;
		initRing();
		bDoCommand = false;
	}

	/**
	 * Expects at least two entries: param[0] is the reply timeout in ms and param[1] the handshake
	 * timeout value; out-of-range values fall back to 2000 and 30. Example: {500, 50} gives 2000
	 * and 50.
	 */
	public static void setParameter(int[] param){
		if (param[0]>=1000 && param[0]<=10000) {
			mBleRecvTimeout = param[0];
		}else{
			mBleRecvTimeout = 2000;
		}
		if (param[1]>=30 && param[1]<=80) {
			mBleTimeOut = param[1];
		}else{
			mBleTimeOut = 30;
		}
	}
	public static void initRing(){
		ring.initRing();
	}
	
	public static int ringWrite(byte[] buf, int start, int len){
		ring.ringWrite(buf, start, len);
		return 0;
	}
	private static int ringSize(){
		return ring.ringSize();
	}
	private static int ringRead(byte[] buf, int start, int len){
		return ring.ringRead(buf, start, len);
	}

	
	/**
	 * XOR of the first len bytes, used as the last byte of every frame. Example: 33 81 01 00 00
	 * gives 0x33^0x81^0x01 = 0xB3.
	 */
	private static byte GetBcc(byte[] pData, int len)
	{
		int i;
		byte bcc = 0;
		
		for (i=0; i<len; i++) {
			bcc ^= pData[i];
		}
		
		return bcc;
	}
	/**
	 * Calls recvBleFrame again after a framing or check-byte error (-3 or -4) until
	 * mBleRecvTimeout has passed, but returns at once on a length or on its timeout (-2).
	 */
	public static int recvFrame(byte[] pData){
		int ret;
		int timeout = mBleRecvTimeout;
		long starttime = System.currentTimeMillis();
		
		do{
			ret = recvBleFrame((byte) mFrameNum, pData);
			if (ret >= 0) {
				return ret;
			}else if(ret == -2){
				MyUtil.writeLog("recvFrame: timeout");
				return ret;
			}
			
		}while(System.currentTimeMillis() - starttime <= timeout);

		BleApi.gRetStatus.setStatus(65538, 0);
		return -2;
	}

	/**
	 * Reads packets until a message numbered fn is complete, copying their payloads into pdata and
	 * returning the total length. Byte 0 is 0x33, byte 1 the frame number with bit 7 on the first
	 * packet, byte 2 the status, byte 3 how many packets follow, byte 4 the payload length, then
	 * payload and XOR byte. Returns -2 on timeout, -3 on bad framing or a gap, -4 on a bad check
	 * byte.
	 */
	public static int recvBleFrame(byte fn, byte[] pdata)
	{
		byte[] pFrame1 = new byte[maxFrameLen];
		int pos = 0;
		long starttime = System.currentTimeMillis();
		int timeout = mBleRecvTimeout;	
		boolean bFirst = false;
		int max_pkg_num = 0;
		int cur_pkg_num = 0;
		int status = 0;
		int len2 = 0;
		mFrameStatus = (byte) 0xFF;

		do{			
			// Bytes other than 0x33 are dropped one at a time until a packet start is found.
			if (ringRead(pFrame1, 0, 1) > 0) {
				if (pFrame1[0] == (byte)0x33) {
					while (ringSize() < 5) {
						MyUtil.delayms(10);
						if (System.currentTimeMillis()-starttime>timeout) {
							BleApi.gRetStatus.setStatus(65538, 0);
							return -2;
						}
					}
					if (ringRead(pFrame1,1, 4+1) != 5) {
						BleApi.gRetStatus.setStatus(65548, 0);
						return -3;
					}
					int frameDataLen = pFrame1[4] & 0xFF;
					// Rejects lengths beyond the packet limit or the 20-byte buffer, so the reads
					// below cannot overrun pFrame1.
					if (frameDataLen > maxPgkDataLen || frameDataLen + 6 > pFrame1.length) {
						BleApi.gRetStatus.setStatus(65548, 0);
						return -3;
					}
					if (frameDataLen > 0) {
						while (ringSize() < frameDataLen) {
							MyUtil.delayms(10);
							if (System.currentTimeMillis()-starttime>timeout) {
								BleApi.gRetStatus.setStatus(65538, 0);
								return -2;
							}
						}
						// the header read already took the byte at offset 5
						if (ringRead(pFrame1,6, frameDataLen) != frameDataLen) {
							BleApi.gRetStatus.setStatus(65548, 0);
							return -3;
						}
					}
					MyUtil.writeLog("recv frame:"+MyUtil.binToHex(pFrame1, 0, frameDataLen+6));
					// A packet from another message number ends this attempt; recvFrame then tries
					// again.
					if ((pFrame1[1] & 0x7F) != fn) {
						BleApi.gRetStatus.setStatus(65548, 0);
						return -3;
					}

					// Example: a 4-byte payload puts the check byte at offset 9, computed over
					// offsets 0..8.
					pos=5+frameDataLen;
					byte checksum = GetBcc(pFrame1, pos);
					if (pFrame1[pos] != checksum) {
						BleApi.gRetStatus.setStatus(65549, 0);
						MyUtil.writeLog("receive frame checksum err:("+checksum+","+pFrame1[pos]+")");
						return -4;
					}
					
					// max_pkg_num is this packet's remaining count; cur_pkg_num holds the previous
					// packet's.
					max_pkg_num = pFrame1[3] & 0x7F;
					// Bit 7 marks the first packet, which restarts collection and supplies the
					// status byte.
					if ((pFrame1[1] & 0x80) == 0x80) {						
						cur_pkg_num = pFrame1[3] & 0x7F;
						mFrameStatus = pFrame1[2];
						status = 0;
						len2 = 0;		
						bFirst = true;
					}else{
						// A follow-on packet before any first packet is skipped with a fresh 2000
						// ms window; if it was the last one (remaining 0) the message cannot
						// complete and -3 is returned.
						if (!bFirst) {
							MyUtil.writeLog("lost frist frame");
							timeout = 2000;
							starttime = System.currentTimeMillis();
							if (max_pkg_num == 0) {
								BleApi.gRetStatus.setStatus(65548, 0);
								return -3;
							}
							continue;
						}
						if(cur_pkg_num != 0)
						{
							// Same remaining count as before means a repeated packet (status 1,
							// payload ignored); one less means the next in order (status 0);
							// anything else means one was missed (status 2). Example: after
							// remaining 2, a packet with 1 is appended and another with 2 is
							// ignored.
							if (cur_pkg_num == max_pkg_num) {
								status = 1;
							}else if(cur_pkg_num == (max_pkg_num+1)){
								status = 0;
							}else{
								status = 2;
							}
						}
					}
					
					if (status == 0) {
						if ((len2 + frameDataLen) > maxDataLen) {
							BleApi.gRetStatus.setStatus(65548, 0);
							return -3;
						}
				    	System.arraycopy(pFrame1, 5, pdata, len2, frameDataLen);
				    	len2 += frameDataLen;
					}else if(status == 2){
						BleApi.gRetStatus.setStatus(65548, 0);
						MyUtil.writeLog("lost packet!");
						return -3;
					}
					// After each accepted packet the wait for the next one drops to 1000 ms.
					timeout = 1000;
					starttime = System.currentTimeMillis();
					cur_pkg_num = max_pkg_num;

					// Remaining count 0 marks the last packet, which ends the message.
					if (cur_pkg_num == 0) {
						if (bFirst) {
							MyUtil.writeLog("recv frame:"+MyUtil.binToHex(pdata, 0, len2));
							System.out.println("recvBleFrame: len = "+len2);
							return len2;
						}
						BleApi.gRetStatus.setStatus(65548, 0);
						return -3;
					}
				}
			}else{
				MyUtil.delayms(30);
			}
			
			if(System.currentTimeMillis() - starttime >timeout)
			{
				BleApi.gRetStatus.setStatus(65538, 0);
				return -2;
			}
			
			
		}while(true);		
	}
	
	/**
	 * Splits length bytes of pdata into ceil(length/maxPgkDataLen) packets, at least one, and
	 * writes them in order, stopping at the first failed write. Example with 13-byte packets: 30
	 * bytes give packets of 13, 13 and 4 bytes with remaining counts 2, 1, 0; 26 bytes give two
	 * full packets; 0 bytes give one 6-byte frame.
	 */
	private static boolean buildBleFrame(byte cmd, byte[] pdata, int length){
			System.out.println("buildBleFrame: cmd = "+cmd+",len = "+length);
			// Clears the receive buffer before sending so only bytes arriving after this request
			// are parsed as its reply.
			initRing();
			if (length > maxDataLen) {
				BleApi.gRetStatus.setStatus(65540, 0);
				return false;
			}
			int start = 0;
			int len1 = 0;
			int fact_len = 0;
			byte[] pdatabuff;
			byte[] frame;
			int npkt = 0;
			if (length == 0) {
				npkt = 1;
			}else {
				npkt = length / maxPgkDataLen;
				if (length % maxPgkDataLen != 0) {
					npkt++;
				}
			}
			mFrameNum++;
			if (mFrameNum > 15)
					mFrameNum = 0;
			do {
				if (start < npkt - 1) {
					len1 = maxPgkDataLen;
				}else {
					// The last packet carries the remainder, or a full packet when the length
					// divides evenly.
					len1 = length % maxPgkDataLen;
					if(len1==0 && length>0)
						len1 = maxPgkDataLen;
				}
				frame = new byte[len1+6];
				frame[0] = 0x33;
				if (start == 0) {
					frame[1] = (byte) (mFrameNum | 0x80);
				}else {
					frame[1] = (byte) (mFrameNum);
				}
				if (mEncode) {
					frame[1] |= 0x40;//encode b6 is 1
				}
				frame[2] = cmd;
				frame[3] = (byte) ((npkt - 1 - start) & 0x7F);
				frame[4] = (byte)(len1&0xFF);
				if (len1 > 0) {
					System.arraycopy(pdata, fact_len, frame, 5, len1);
				}
				pdatabuff = frame;
				fact_len += len1;
				// pdatabuff is the same array as frame, so the check byte lands in the frame that
				// is sent.
				pdatabuff[5+len1] = GetBcc(pdatabuff, 5+len1);
				if (!bleSendData(frame)) {
					return false;
				}
			} while (++start < npkt);
			return true;
	}
	/**
	 * Checks a caller-supplied raw frame: under 20 bytes, starting with 0x33, length byte equal to
	 * its payload size and a valid XOR byte (-4, -1, -3 otherwise). Its frame number is adopted so
	 * the reply matches. If byte 3 says more packets follow it returns 0 without waiting;
	 * otherwise it returns the reply's status byte, or -2 if none arrives.
	 */
	public static int doTestCommand(byte[] frame)
	{
		if (frame.length < maxFrameLen && frame.length != 0) {
			byte[] frame1 = new byte[maxDataLen];
			if (frame[0] != 0x33) {
				return -4;
			}
			if (frame[4] != frame.length-6)
				return -1;
			if (frame[frame.length-1] != GetBcc(frame, frame.length-1)) {
				return -3;
			}
			mFrameNum = frame[1] & 0x0f;
			bleSendData(frame);
			if (frame[3] != 0x00) {
				return 0;
			}
			int len = recvFrame(frame1);		
			if (len < 0)
				return -2;
			return mFrameStatus;
		}
		
		return -1;
	}	
	public static void SendDataSuccess(){
		bSendDataSucc = true;
	}
	/**
	 * Writes one frame to characteristic FF01 of service FF12 and polls bSendDataSucc 12 times at
	 * 15 ms, about 180 ms per attempt, with at most two attempts. A null frame or missing
	 * connection returns false before anything is written.
	 */
	private static boolean bleSendData(byte[] pdata){
		if (pdata == null) {
			return false;
		}
		if (mBluetoothGatt == null) {
			BleApi.gRetStatus.setStatus(65542, 0);
			MyUtil.writeLog("Ble Disconnected");
			return false;
		}
		System.out.println("data.len="+pdata.length);
		// Cleared before the write so a confirmation from an earlier frame is not counted.
		bSendDataSucc = false;
		UUID mServiceUUID = UUID.fromString("0000FF12-0000-1000-8000-00805F9B34FB");
		UUID mCharacteristicUUID = UUID.fromString("0000FF01-0000-1000-8000-00805F9B34FB");
		
		BluetoothGattService rgtservice = mBluetoothGatt.getService(mServiceUUID);
		BluetoothGattCharacteristic writechara  = rgtservice.getCharacteristic(mCharacteristicUUID);
		
		writechara.setValue(pdata);
		
		for(int i = 0; i < 2; i++){
        	mBluetoothGatt.writeCharacteristic(writechara);
            MyUtil.writeLog("send frame:"+MyUtil.binToHex(pdata, 0, pdata.length));

            int j = 0;
            do
            {
            	MyUtil.delayms(15);
                if(bSendDataSucc)
                	break;
                j++;
            }while(j <= 11);
            if(!bSendDataSucc)
            {
                MyUtil.writeLog("resend data");
                continue;
            }
            MyUtil.writeLog("wait "+(j+1)*15+"ms");
			return true;
		}
		return true;		
	}
	
	/**
	 * len must fit in pdata and be below maxDataLen, and result must hold the reply, else -1. A
	 * reply whose status low nibble is nonzero gives -4 without copying.
	 */
	private static int doTrannelCommand(boolean encode, byte cmd, byte[] pdata, int len, byte[] result){
		if (len > 0 && pdata.length < len) {
			BleApi.gRetStatus.setStatus(65540, 0);
			return -1;
		}
		if (len >= maxDataLen) {
			BleApi.gRetStatus.setStatus(65540, 0);
			return -1;
		}
		// The encode bit (0x40 in byte 1) is allowed only for commands 0x02, 0x03, 0x12 and 0x13;
		// any other command clears it.
		if (cmd == 0x02 || cmd == 0x03 || cmd == 0x12 || cmd == 0x13) {
			mEncode = encode;
		}else{
			mEncode = false;
		}
		if (!buildBleFrame(cmd, pdata, len))
			return -1;
		byte[] frame = new byte[maxDataLen];
		int length = recvFrame(frame);
		if(length < 0)
			return length;
		
		if ((mFrameStatus & 0x0F) != 0) {
			return -4;
		}
		if (result.length < length) {
			BleApi.gRetStatus.setStatus(65540, 0);
			return -1;
		}
		
		System.arraycopy(frame, 0, result, 0, length);
		BleApi.gRetStatus.setStatus(65544, mFrameStatus &0xFF);
		return length;	
	}
	
	/**
	 * While another command runs it waits up to about 600 ms (six 100 ms sleeps), then gives -10;
	 * otherwise it runs the command with the busy flag set and clears it afterwards.
	 */
	public static int doCommand(boolean encode, byte cmd, byte[] pdata, int len, byte[] result){
		int i=0;
		while(bDoCommand){
			if (i++ > 5) {
				BleApi.gRetStatus.setStatus(65551, 0);
				MyUtil.writeLog("doCommand:busy, wait 500ms");
				return -10;
			}
			MyUtil.delayms(100);
		}
		bDoCommand = true;
		int r = doTrannelCommand(encode, cmd, pdata, len, result);	
		bDoCommand = false;
		return r;
	}
	
	/**
	 * Flag 0 sends flag, packet and message sizes as little-endian 16-bit values, the timeout
	 * value and the OS flag, then adopts the device's limits; any other flag sends only itself.
	 * Returns false on a failed exchange, nonzero status or out-of-range limits.
	 */
	public static boolean doShakeHands(byte flag){
		byte[] in = new byte[8];
		int len = 0;
		byte[] out = new byte[maxDataLen];
		int outLen = 0;
		if(flag == 0)
		{
			len = 7;
			in[0] = flag;
			in[1] = (byte)(maxPgkDataLen & 0xff);
			in[2] = (byte)((maxPgkDataLen&0xff00)>>8);
			in[3] = (byte)(maxDataLen & 0xff);
			in[4] = (byte)((maxDataLen&0xff00)>>8);	
			in[5] = (byte)(mBleTimeOut&0xff);
			in[6] = bOsFlag;
		}
		else
		{
			in[0] = flag;
			len = 1;
		}
		outLen = doCommand(false, (byte)0x01, in, len, out);
		if (outLen < 0) {
			return false;
		}
		if ((mFrameStatus & 0x0f) != 0) {
			return false;
		}
		if (flag == 0 && outLen >= 5){
			// Example: a reply 0D 00 74 04 1E gives 13-byte packets, 1140-byte messages and
			// timeout value 30.
			int pkgDataLen = (out[0]&0x00ff) | ((out[1]<<8)&0xff00);
			int dataLen = (out[2]&0x00ff) | ((out[3]<<8)&0xff00);
			// Packet payload must fit the 20-byte frame (1..14) and a message must hold at least
			// one packet; otherwise the current limits stay.
			if (pkgDataLen < 1 || pkgDataLen > maxFrameLen - 6 || dataLen < pkgDataLen) {
				BleApi.gRetStatus.setStatus(65548, 0);
				return false;
			}
			maxPgkDataLen = pkgDataLen;
			maxDataLen = dataLen;
			mBleTimeOut = out[4]&0xff;
		}
		return true;
	}	
	/**
	 * apdu holds length-prefixed entries and slot is how many are sent. Example: slot 1 with a
	 * leading 05 sends those 6 bytes after the slot byte, 7 in all. Returns the whole reply
	 * buffer, or null on an empty or failed reply.
	 */
	public static byte[] doIccCommand(byte slot, byte[] apdu){
		int len = 0;
		byte[] in = new byte[maxDataLen];
		byte[] out = new byte[maxDataLen];
		in[0] = (byte)slot;
		// Each step skips one length byte and its entry.
		for (int i = 0; i < slot; i++) {
			len = len + apdu[len] + 1;
		}
		System.arraycopy(apdu, 0, in, 1, len);
		int outLen = doCommand(false, (byte)0x03, in, len+1, out);
		if (outLen <= 0) {
			return null;
		}
		if ((mFrameStatus & 0x0f) != 0) {
			return null;
		}		
		return out;
	}
	/**
	 * Same layout as doIccCommand, sent as command 0x02 instead of 0x03.
	 */
	public static byte[] doEsamCommand(byte slot, byte[] apdu){
		int len = 0;
		byte[] in = new byte[maxDataLen];
		byte[] out = new byte[maxDataLen];
		in[0] = (byte)slot;
		for (int i = 0; i < slot; i++) {
			len = len + apdu[len] + 1;
		}
		System.arraycopy(apdu, 0, in, 1, len);
		int outLen = doCommand(false, (byte)0x02, in, len+1, out);
		if (outLen <= 0) {
			return null;
		}
		if ((mFrameStatus & 0x0f) != 0) {
			return null;
		}		
		return out;		
	}
	/**
	 * Sends command 0x15 with no payload; the reply status is not checked.
	 */
	public static boolean readerPowerOff(){
		byte[] in = new byte[1];
		int len = 0;
		byte[] out = new byte[maxDataLen];
		int outLen = doCommand(false, (byte)0x15, in, len, out);
		if (outLen < 0) {
			return false;
		}		
		return true;
	}
	public static boolean powerOff(){
		return doShakeHands((byte)1);
	}
	public static boolean selectEsam(byte slot){
		byte[] in = new byte[1];
		in[0] = slot;
		int len = 1;
		byte[] out = new byte[maxDataLen];
		int outLen = doCommand(false, (byte)0x09, in, len, out);
		if (outLen < 0) {
			return false;
		}
		if ((mFrameStatus & 0x0f) != 0) {
			return false;
		}
		return true;
	}
	/**
	 * The decoded bytes go out as command 0x16; at most 16 fit in the request buffer.
	 */
	public static boolean doWriteDeviceId(String deviceId){
		byte[] in = new byte[16];
		byte[] out = new byte[maxDataLen];
		byte[] id = MyUtil.stringToByte(deviceId);
		int len = id.length;
		System.arraycopy(id, 0, in, 0, len);
		int outLen = doCommand(false, (byte)0x16, in, len, out);
		if (outLen < 0) {
			return false;
		}		
		if ((mFrameStatus & 0x0f) != 0) {
			return false;
		}
		return true;
	}
	/**
	 * Command 0x16 with no payload; the first 16 reply bytes are converted.
	 */
	public static String doReadDeviceId(){
		byte[] in = new byte[1];
		int len = 0;
		byte[] out = new byte[maxDataLen];
		int outLen = doCommand(false, (byte)0x16, in, len, out);
		if (outLen < 0) {
			return null;
		}		
		if ((mFrameStatus & 0x0f) != 0) {
			return null;
		}		
		return MyUtil.byteToString(out, 0, 16);
	}
	/**
	 * Formats the first six reply bytes as twelve hex digits in colon-separated pairs.
	 */
	public static String doReadMac(){
		byte[] in = new byte[1];
		int len = 0;
		byte[] out = new byte[maxDataLen];
		int outLen = doCommand(false, (byte)0x17, in, len, out);
		if (outLen <= 0) {
			return null;
		}		
		if ((mFrameStatus & 0x0f) != 0) {
			return null;
		}
		String s = MyUtil.binToHex(out, 0, 6);
		return s.substring(0, 2)+":"+s.substring(2, 4)+":"+s.substring(4, 6)
				+":"+s.substring(6, 8)+":"+s.substring(8, 10)+":"+s.substring(10);
	}
	public static boolean doWriteMac(byte[] mac){
		byte[] in = new byte[6];
		byte[] out = new byte[maxDataLen];
		System.arraycopy(mac, 0, in, 0, 6);
		int outLen = doCommand(false, (byte)0x17, in, 6, out);
		if (outLen < 0) {
			return false;
		}		
		if ((mFrameStatus & 0x0f) != 0) {
			return false;
		}
		return true;
	}	
	public static String doReadVerId(){
		byte[] in = new byte[1];
		int len = 0;
		byte[] out = new byte[maxDataLen];
		int outLen = doCommand(false, (byte)0x04, in, len, out);
		if (outLen <= 0) {
			return null;
		}		
		if ((mFrameStatus & 0x0f) != 0) {
			return null;
		}
		return MyUtil.binToHex(out, 12, 2);
	}
	public static String doReadVersion(){
		byte[] in = new byte[1];
		int len = 0;
		byte[] out = new byte[maxDataLen];
		int outLen = doCommand(false, (byte)0x14, in, len, out);
		if (outLen <= 0) {
			return null;
		}		
		if ((mFrameStatus & 0x0f) != 0) {
			return null;
		}
		return MyUtil.byteToString(out, 0, 100);
	}	
	/**
	 * Sent little-endian: 300 (0x012C) becomes 2C 01.
	 */
	public static boolean setShutDownDelay(short delay){
		byte[] in = new byte[2];
		byte[] out = new byte[maxDataLen];
		in[0] = (byte) (delay&0x00ff);
		in[1] = (byte) ((delay>>8) & 0x00ff);
		int outLen = doCommand(false, (byte)0x18, in, 2, out);
		if (outLen < 0) {
			return false;
		}
		if ((mFrameStatus & 0x0f) != 0) {
			return false;
		}		
		return true;
	}
	/**
	 * Packs the low nibbles of the four arguments into two bytes, a and c high: a=1, b=2, c=3, d=4
	 * sends 12 34.
	 */
	public static boolean doMMI(byte a, byte b, byte c, byte d)
	{
		byte[] in = new byte[2], out = new byte[maxDataLen];
		int status=0;
		
		in[0] = (byte)(a<<4&0xf0 | b&0x0f);
		in[1] = (byte)(c<<4&0xf0 | d&0x0f);
	
		status = doCommand(false, (byte)0x05, in, 2, out);
		if(status < 0)
		{
			return false;
		}
	
		if((mFrameStatus&0x0f) != 0)
		{
			return false;
		}
		return true;
	}
	/**
	 * Values other than 0 and 1 are ignored; the flag is the last handshake byte.
	 */
	public static void setOsFlag(byte flag){
		if(flag != 0x00 && flag != 0x01)
			return;
		bOsFlag = flag;
	}
	/**
	 * Electricity must hold two bytes; a one-byte reply still returns true but leaves it
	 * untouched.
	 */
	public static boolean getElectricity(byte[] Electricity){
		byte[] in = new byte[2];
		byte[] out = new byte[maxDataLen];
		int outLen = 0;
		
		outLen = doCommand(false, (byte)0x06, in, 0, out);
		if (outLen <= 0) {
			return false;
		}
		if ((mFrameStatus & 0x0f) != 0) {
			return false;
		}
		if (outLen >= 2) {
			Electricity[0] = out[0];
			Electricity[1] = out[1];
		}
		
		return true;
	}
	/**
	 * Returns the reply buffer; unlike readManufacturer, an empty reply is accepted.
	 */
	public static byte[] cardControl(byte op, byte element){
		byte[] in = new byte[2];
		byte[] out = new byte[maxDataLen];
		int outLen = 0;
		
		in[0] = op;
		in[1] = element;
		outLen = doCommand(false, (byte)0x07, in, 2, out);
		if (outLen < 0) {
			return null;
		}
		if ((mFrameStatus & 0x0f) != 0) {
			return null;
		}
		return out;
	}
	public static byte[] readManufacturer(){
		byte[] in = new byte[2];
		byte[] out = new byte[maxDataLen];
		int outLen = 0;
		
		outLen = doCommand(false, (byte)0x08, in, 0, out);
		if (outLen <= 0) {
			return null;
		}
		if ((mFrameStatus & 0x0f) != 0) {
			return null;
		}
		return out;
	}	
	/**
	 * Item fills the top four bits and verno the low 28 bits of the first word, e.g. item 1, verno
	 * 5 gives 0x10000005. Returns -1 on a failed exchange, otherwise the status low nibble.
	 */
	public static int doUpdate1(int add, int item, int verno, int size, int check){
		byte[] in = new byte[16];
		byte[] out=new byte[maxDataLen];

		System.arraycopy(MyUtil.intToBytes(((item<<28)&0xf0000000) | ((verno)&0x0fffffff)), 0, in, 0, 4);
		System.arraycopy(MyUtil.intToBytes((size)), 0, in, 4, 4);
		System.arraycopy(MyUtil.intToBytes(check), 0, in, 8, 4);
		System.arraycopy(MyUtil.intToBytes((add)), 0, in, 8, 4);
	
		if(doCommand(false, (byte)0x20, in, 16, out) < 0)
		{
			return -1;
		}
		return mFrameStatus&0x0f;
	}
	public static int doUpdate2(int add, int item, int verno, int size, int check){
		byte[] in = new byte[16];
		byte[] out = new byte[maxDataLen];

		System.arraycopy(MyUtil.intToBytes(((item<<28)&0xf0000000) | ((verno)&0x0fffffff)), 0, in, 1, 4);
		System.arraycopy(MyUtil.intToBytes((size)), 0, in, 4, 4);
		System.arraycopy(MyUtil.intToBytes(check), 0, in, 8, 4);
		System.arraycopy(MyUtil.intToBytes((add)), 0, in, 8, 4);
	
		if(doCommand(false, (byte)0x22, in, 16, out) < 0)
		{
			return -1;
		}
		return mFrameStatus&0x0f;
	}
	/**
	 * Sends file as command 0x21 in chunks of pkgLen bytes, each after a one-byte sequence number
	 * from 0. Example: 300 bytes with pkgLen 128 go as chunks 0, 1, 2 of 128, 128 and 44 bytes.
	 * pkgLen + 1 must stay below maxDataLen.
	 */
	public static int doUpdate3(byte[] file, int pkgLen){
		int len = 0;
		int len1;
		byte[] in = new byte[maxDataLen];
		byte[] out = new byte[maxDataLen];
		byte pkgNum = 0, i;
		int status = 0, num = 0;
		if (file == null) {
			return -1;
		}
		len = file.length;
		while(len > 0){
			if(len > pkgLen) len1 = pkgLen;
			else len1 = len;
			in[0] = pkgNum;
			pkgNum++;
			System.arraycopy(file, num, in, 1, len1);
			num += len1;
			
			// Each chunk is tried at most twice before -1 is returned.
			for(i=0;i<2;i++){
			    status = doCommand(false, (byte)0x21, in, len1 + 1, out);
			    if(status >= 0){
			    	break;
			    }
			    MyUtil.writeLog("doUpdate: resend");
			}
			
		    if (status < 0) {
			    return -1;
		    }
            // A nonzero device status stops the upload and is returned.
            if((mFrameStatus&0x0f) != 0x00)
    			return mFrameStatus&0x0f;
			len = len - len1;
		}
		return 0;
	}
	
	/**
	 * Decodes the hex, wraps it as one length-prefixed entry and returns as hex the reply bytes
	 * from offset 2, with byte 1 as their count.
	 */
	public static String proCommand(String cmd){
		int capduLen;
		if (cmd == null) {
			return null;
		}
		byte[] apducmd = MyUtil.hexToBin(cmd);
		byte[] cmdByte = new byte[apducmd.length+1];
		
		cmdByte[0] = (byte)apducmd.length;
		System.arraycopy(apducmd, 0, cmdByte, 1, apducmd.length);
		byte[] apdu = doIccCommand((byte)1, cmdByte);
		if (apdu == null) {
			return null;
		}
		capduLen = apdu[1];
		System.out.println("proCommand:apdulen = "+capduLen);
		cmd = MyUtil.binToHex(apdu, 2, capduLen);
		
		return cmd;
	}
	/**
	 * Same as proCommand but through doEsamCommand.
	 */
	public static String samCommand(String cmd){
		int capduLen;
		if (cmd == null) {
			return null;
		}
		byte[] apducmd = MyUtil.hexToBin(cmd);
		byte[] cmdByte = new byte[apducmd.length+1];
		
		cmdByte[0] = (byte)apducmd.length;
		System.arraycopy(apducmd, 0, cmdByte, 1, apducmd.length);
		byte[] apdu = doEsamCommand((byte)1, cmdByte);
		if (apdu == null) {
			return null;
		}
		capduLen = apdu[1];
		System.out.println("samCommand:apdulen = "+capduLen);
		cmd = MyUtil.binToHex(apdu, 2, capduLen);
		
		return cmd;		
	}
}
