/*
 * Frames and unframes protobuf messages exchanged with a connected BLE peer over one GATT
 * characteristic. Incoming notifications go to recvProtoProcess, where recvProtoFrame reassembles
 * fragments into a frame with an 8-byte header. recvProtoProcess answers requests 10001 and 10003
 * with 20001 and 20003, and passes the payload of 10002 to GdProtocol or JxProtocol through
 * ringWrite. Outgoing payloads pass through buildDataFrame or buildProtoFrame, which prepend the
 * header and write it in 20-byte pieces via bleSendData. All state is static and shared; setHandle
 * resets it for a new connection, and SendDataSuccess must follow each completed write so data
 * pushes can proceed.
 */
package com.lannovio.bluetooth.manage;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.protobufBle.protobuf.BleProbuf;

import java.util.Date;
import java.util.UUID;

public class ProtoBufProtocol {
	/**
	 * Set by each data request: true only when the request carries a type whose number is 10001.
	 */
	public static boolean bJsapi = false;
	
	private static int maxDataLen = 200; // ble data包的最大长度
	/**
	 * Bytes reassembled in bProtoBufData so far; 0 means no frame is in progress.
	 */
	private static int mProtoBufDataLen;	//已经收到的pbuf数据
	private static byte[] bProtoBufData = new byte[512]; //可接收的最大数据包长度是512
	
	private static int mLastFrameDataLen;
	private static byte[] bLastFrameData = new byte[512];
	
	/**
	 * Shared by receive and send: recvProtoFrame overwrites every field, and buildProtoFrame
	 * writes the current magic byte and version back out, so outgoing frames reuse those of the
	 * last parsed frame.
	 */
	private static BpFixHead head = new BpFixHead();
	
	static BluetoothGatt mBluetoothGatt;
	
	private static boolean bRecvECIAuthReq;
	private static boolean bRecvECIInitReq;
	private static boolean bRecvECIDataReq;
	/**
	 * Time the init response was sent; canSendData waits more than 1000 ms past it.
	 */
	private static long mInitReqTime = 0;
	private static long mLastSendTime;
	/**
	 * Cleared by every write in bleSendData and set again only by SendDataSuccess; data pushes
	 * poll it before writing.
	 */
	private static boolean bSendDataSucc = true;
	
	/**
	 * Stores the GATT connection, clears all request flags and drops any partly reassembled frame.
	 */
	public static void setHandle(BluetoothGatt handle) {
		mBluetoothGatt = handle;
		
		bRecvECIAuthReq = false;
		bRecvECIInitReq = false;
		bRecvECIDataReq = false;
		mProtoBufDataLen = 0;
	}
	
	public static boolean hasRecvAuthReq() {
		return bRecvECIAuthReq;
	}
	
	public static boolean hasRecvInitReq() {
		return bRecvECIInitReq;
	}
	
	public static boolean hasRecvDataReq() {
		return bRecvECIDataReq;
	}
	
	/**
	 * Clears bRecvECIDataReq, so hasRecvDataReq reports false until the next 10002 request.
	 */
	public static void setRecvDataReqFlag() {
		bRecvECIDataReq = false;
	}
	
	public static boolean canSendData() {
		boolean bCanSend = false;
		
		// Data may flow only after an init request was answered and more than one second has
		// passed since then.
		if (bRecvECIInitReq && (System.currentTimeMillis() - mInitReqTime > 1000)) {
			bCanSend = true;
		}
		return bCanSend;
	}
	
	//解码接收到的ble frame
	public static byte[] recvProtoFrame(byte[] value) {
		byte[] ret = null;
		//校验包头
		if ((bRecvECIAuthReq)||(value[0] == (byte)0xFE)||(mProtoBufDataLen != 0))
		{
			// The total must stay under 512 bytes; on overflow the partial frame is discarded.
			if((value.length + mProtoBufDataLen) < 512) {
				System.arraycopy(value, 0, bProtoBufData, mProtoBufDataLen, value.length);	//重组数据包
				mProtoBufDataLen += value.length;
			} else {
				MyUtil.writeLog("overflow:("+mProtoBufDataLen+","+value.length+")");
				mProtoBufDataLen = 0;
				return null;
			}
		}
		else
			return null;
		
		head.bMagicNumber = bProtoBufData[0];
		head.bVer = bProtoBufData[1];	// 0x01 header_len = 0x08
		Log.e("recvProtoFrame", "bMagicNumber："+(int)(ProtoBufProtocol.head.bMagicNumber));
		Log.e("recvProtoFrame", "bVer"+(int)(ProtoBufProtocol.head.bVer));
		
		// Length, command id and sequence are big-endian 16-bit fields, and the masks strip the
		// sign extension from the shifted bytes, so 0x01 0x2D gives 301. They are re-read on every
		// call but only relied on once 8 bytes are present.
		head.nLength = (int)(0x0000FF00 & (bProtoBufData[2] << 8)) | (int)(0x000000FF & bProtoBufData[3]);
		head.nCmdId = (int)(0x0000FF00 & (bProtoBufData[4] << 8)) | (int)(0x000000FF & bProtoBufData[5]);
		head.nSeq = (int)(0x0000FF00 & (bProtoBufData[6] << 8)) | (int)(0x000000FF & bProtoBufData[7]);
		
		if (mProtoBufDataLen < 8) {
			return null;
		}
		
		// nLength counts the header too, so a value under 8 cannot be a frame and the buffer is
		// reset.
		if (ProtoBufProtocol.head.nLength < 8) {
			MyUtil.writeLog("invalid length:("+ProtoBufProtocol.head.nLength+")");
			mProtoBufDataLen = 0;
			return null;
		}
		
		// Completes once enough bytes have arrived: fragments of 20, 20 and 5 bytes with nLength
		// 45 return null twice and then a 37-byte payload. Bytes past nLength in the last fragment
		// are lost by the reset.
		if (mProtoBufDataLen >= ProtoBufProtocol.head.nLength) {
			int ProtoBufLen = ProtoBufProtocol.head.nLength-8;
			byte[] pbuf = new byte[ProtoBufLen];
			System.arraycopy(ProtoBufProtocol.bProtoBufData, 8, pbuf, 0, ProtoBufLen);	//去除报头
			MyUtil.writeLog("recvProtoFrame:"+MyUtil.binToHex(bProtoBufData, 0, ProtoBufProtocol.head.nLength));
			mProtoBufDataLen = 0;	//重置包长度
			
			// A complete frame whose magic byte is not 0xFE is consumed but yields null.
			if (ProtoBufProtocol.head.bMagicNumber == (byte)0xFE) {
				ret = pbuf.clone();
			}
		}
		
		return ret;
	}
	
	//发送数据，二进制字符流
	public static boolean buildDataFrame(byte[] value) {
		byte[] buf = null;
		
		// Wraps the raw bytes in a RecvDataPush with an empty BasePush and data type 0. It is then
		// sent under command 30001 with sequence 0, which makes bleSendData wait on
		// SendDataSuccess before each write.
		BleProbuf.RecvDataPush.Builder pb = BleProbuf.RecvDataPush.newBuilder();
		
		BleProbuf.BasePush.Builder basePush = BleProbuf.BasePush.newBuilder();
		pb.setBasePush(basePush);
				
		pb.setData(ByteString.copyFrom(value));
		
		pb.setType(BleProbuf.EmDeviceDataType.valueOf(0));
		
		buf = pb.build().toByteArray();

		head.nCmdId = 0x7531;//30001
		head.nSeq = 0;

		Log.i("buildDataFrame", "buf："+ MyUtil.binToHex(buf, 0, buf.length));
		return buildProtoFrame(buf);
	}
	
	//构造BleFrame
	public static boolean buildProtoFrame(byte[] value) {
		int pgk_len, pgknum, lastpgklen;
		
		if (value == null)
			return false;

		// Keeps a copy of the payload; bLastFrameData holds 512 bytes, so a longer payload makes
		// this copy throw.
		mLastFrameDataLen = value.length;
		System.arraycopy(value, 0, bLastFrameData, 0, mLastFrameDataLen);	//缓存数据用于超时重传

		// The length field counts the 8 header bytes as well as the payload.
		head.nLength = value.length + 8;
		byte[] buf = new byte[head.nLength];
		
		Log.i("ProtoBufProtocol", "bMagicNumber："+(int)(ProtoBufProtocol.head.bMagicNumber));
		Log.i("ProtoBufProtocol", "bVer："+(int)(ProtoBufProtocol.head.bVer));
		Log.i("ProtoBufProtocol", "nCmdId："+ProtoBufProtocol.head.nCmdId);
		Log.i("ProtoBufProtocol", "nSeq："+ProtoBufProtocol.head.nSeq);
		
		buf[0] = head.bMagicNumber;
		buf[1] = head.bVer;	// 0x01 header_len = 0x08
		buf[2] = (byte)((head.nLength >> 8) & 0xFF);
		buf[3] = (byte)((head.nLength) & 0xFF);
		buf[4] = (byte)((head.nCmdId >> 8) & 0xFF);
		buf[5] = (byte)((head.nCmdId) & 0xFF);
		buf[6] = (byte)((head.nSeq >> 8) & 0xFF);
		buf[7] = (byte)((head.nSeq) & 0xFF);

		System.arraycopy(value, 0, buf, 8, value.length);	//载入proto buf 

		//拆帧
		pgk_len = 20;
		// pgknum is only logged; the loop below splits on its own, so 45 bytes go out as 20, 20
		// and 5.
		pgknum = head.nLength/20;
		lastpgklen = head.nLength % 20;
		if (lastpgklen != 0) {
			pgknum++;
		}
		
		System.out.println("pgk_len = "+head.nLength);
		System.out.println("pgknum = "+pgknum);
		
		mLastSendTime = (new Date()).getTime() ;
		
		int len = head.nLength;
		int offset = 0;
		do{
			if(len >= 20){
				pgk_len = 20;
			}else{
				pgk_len = len;
			}

			byte[] subFrame = new byte[pgk_len];
			System.arraycopy(buf, offset, subFrame, 0, pgk_len);	// 拆帧
			offset += pgk_len;
			len -= pgk_len;
			// Stops at the first failed write and returns false; pieces already written stay sent.
			if(!bleSendData(subFrame, head.nCmdId)){
				return false;
			}
		} while(len > 0);
		
		return true;
	}
	
	/**
	 * Returns 0 unless JxProtocol.getBroadCastCommand reports nonzero for a data request, in which
	 * case that value is returned and the data is not written on.
	 */
	public static int recvProtoProcess(byte[] value) {
		int ret = 0;
		byte[] resp = null;

		// receive frame
		resp = recvProtoFrame(value);
		if (resp == null)
			return 0;
		
		System.out.println("recvProtoProcess: nCmdId = "+ head.nCmdId);
		
		// Handle the request
		switch (head.nCmdId) {
			// The auth flag drops while answering and rises again after the 20001 response.
			// recvProtoFrame then accepts fragments without the 0xFE check. The parsed request is
			// not used, and a parse failure is only printed.
			case 10001:
				bRecvECIAuthReq = false;
				try {
					BleProbuf.AuthRequest.parseFrom(resp);
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
				
				BleProbuf.AuthResponse.Builder authresp = BleProbuf.AuthResponse.newBuilder();
								
				BleProbuf.BaseResponse.Builder baseResp = BleProbuf.BaseResponse.newBuilder();
				baseResp.setErrCode(0);
				baseResp.setErrMsg("OK");
				
				authresp.setAesSessionKey(ByteString.copyFrom(("").getBytes()));
				authresp.setBaseResponse(baseResp);
				
				byte[] buf = authresp.build().toByteArray();
				
				// The response keeps the request's sequence number, because head.nSeq is left as
				// parsed.
				head.nCmdId = 20001;
				ProtoBufProtocol.buildProtoFrame(buf);
				
				bRecvECIAuthReq = true;
				MyUtil.writeLog("receive auth req");
				break;
			case 10003:
				// Answered with 20003 and zero user ids and challenge answer; mInitReqTime starts
				// the one-second wait checked by canSendData.
				bRecvECIInitReq = false;
				
				try {
					BleProbuf.InitRequest.parseFrom(resp);
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
				
				BleProbuf.InitResponse.Builder initresp = BleProbuf.InitResponse.newBuilder();
								
				BleProbuf.BaseResponse.Builder baseResp1 = BleProbuf.BaseResponse.newBuilder();
				baseResp1.setErrCode(0);
				baseResp1.setErrMsg("OK");
				
				initresp.setBaseResponse(baseResp1);
				initresp.setUserIdHigh(0);
				initresp.setUserIdLow(0);
				initresp.setChalleangeAnswer(0);
				
				byte[] buf1 = initresp.build().toByteArray();
				
				head.nCmdId = 20003;
				ProtoBufProtocol.buildProtoFrame(buf1);
				
				bRecvECIInitReq = true;
				mInitReqTime = System.currentTimeMillis();
				MyUtil.writeLog("receive init req");
				break;
			case 10002:
				// Set before parsing, so hasRecvDataReq reports true even if the request fails to
				// parse.
				bRecvECIDataReq = true;
				
				BleProbuf.SendDataRequest request;
				try {
					request = BleProbuf.SendDataRequest.parseFrom(resp);
					if(request.hasType())
					{
						if(request.getType().getNumber() == 10001)
							bJsapi = true;
						else
							bJsapi = false;
					}
					else
						bJsapi = false;

					byte[] req = request.getData().toByteArray();
					
					if (req != null) {
						// Area flag 2 sends the data to GdProtocol. Any other value lets
						// JxProtocol inspect it first and write it only when that check returns 0.
						if (BleApi.mAreaFlag == 2) {
							GdProtocol.ringWrite(req, 0, req.length);
						} else {
							ret = JxProtocol.getBroadCastCommand(req);
							if (ret == 0) {
								JxProtocol.ringWrite(req, 0, req.length);
							} else {
								return ret;
							}
						}
					}

				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
				break;
		default:
			//unknown id
			break;
		}
		
		return ret;
	}
	
	public static void SendDataSuccess() {
		bSendDataSucc = true;
	}
	
	private static boolean bleSendData(byte[] content, int cmdId) {
		// The service and characteristic are looked up by these fixed UUIDs on every call, and the
		// one characteristic carries every outgoing piece.
		UUID UUID_SERVICE = UUID.fromString("0000FEE7-0000-1000-8000-00805F9B34FB");
		UUID UUID_WRITE_NOTIFY = UUID.fromString("0000FEC7-0000-1000-8000-00805F9B34FB");
		
		if (content == null)
			return false;
			
		if (mBluetoothGatt == null)  {
			MyUtil.writeLog("Ble Disconnected");
			return false;
		}
		
		// data push waits for the previous write to complete
		if ((cmdId == 30001)) {
			int iTimer = 0;
			while (!bSendDataSucc) {
				MyUtil.delayms(5);
				if (iTimer++ > 30) break;
			}
		}
		System.out.println("data.len=" + content.length);
		// Marks a write as pending; only SendDataSuccess clears it.
		bSendDataSucc = false;
		
		BluetoothGattService service = mBluetoothGatt.getService(UUID_SERVICE);
		if (service == null) {
			return false;
		}
		
		BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID_WRITE_NOTIFY);
		
		if (characteristic == null) {
			return false;
		}
		Log.e("ProtoBufProtocol",MyUtil.binToHex(content,0,content.length));
		characteristic.setValue(content);
		
		MyUtil.writeLog("send:"+ MyUtil.binToHex(content, 0, content.length));
		
		if (mBluetoothGatt == null) {
			return false;
		}
		
		// The result of writeCharacteristic is not checked, so returning true means the write was
		// issued.
		mBluetoothGatt.writeCharacteristic(characteristic);
		
		// Other commands are spaced by a fixed 30 ms pause instead of the confirmation wait.
		if (cmdId != 30001) 
			MyUtil.delayms(30);
		return true;
	}
}
