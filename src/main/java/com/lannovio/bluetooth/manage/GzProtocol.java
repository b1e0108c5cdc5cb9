/*
 * Sends commands to a device over a Bluetooth LE GATT characteristic and reassembles the device's
 * framed replies. Each command is split by buildBleFrame into frames made of a 0x33 start byte, a
 * package number, a countdown sequence byte, a length byte, the payload and an XOR check;
 * bleSendData writes each frame in 20-byte chunks. Received bytes enter a shared ring buffer
 * through ringWrite, and recvFrame/recvBleFrame read them back, check them and join the payloads.
 * doCommand allows one exchange at a time and passes it to doTrannelCommand. The public methods
 * add an opcode and length header, check the reply's opcode and status bytes, and decode the body.
 * All state is static, so setHandle must run before any command.
 */
package com.lannovio.bluetooth.manage;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

public class GzProtocol { 
	/**
	 * GATT connection used for every write; while it is null, bleSendData sets a status and fails,
	 * so setHandle must be called first.
	 */
	private static BluetoothGatt mBluetoothGatt;
	/**
	 * Largest frame in bytes, including start byte, three header bytes and check byte;
	 * recvBleFrame also sizes its frame buffer with it.
	 */
	private static int maxFrameLen = 20;
	/**
	 * Payload bytes per outgoing frame: 14 payload plus 5 bytes of framing makes 19, which fits a
	 * 20-byte frame; setHandle switches this to 95 of 100.
	 */
	private static int maxFrameDataLen = 14;
	/**
	 * 1140 bytes: the limit on one command's payload and on one reassembled reply, and the size of
	 * the receive buffers the command methods allocate.
	 */
	private static int maxDataLen = 20 * 57;

	/**
	 * Receive timeout in ms; setParameter replaces the 5000 default.
	 */
	private static int mBleRecvTimeout = 5000;
	/**
	 * Ring buffer shared by ringWrite, which adds received bytes, and recvBleFrame, which drains
	 * them; it is cleared on setHandle and before every send so stale bytes are not taken as a
	 * reply.
	 */
	private static RingBuf ring = new RingBuf();
	/**
	 * Package number written into byte 1 of every outgoing frame and compared by recvFrame with
	 * byte 1 of the reply.
	 */
	private static int mPackageSn = 0;
	/**
	 * Second payload byte of the last complete reply; set to -1 while a receive runs.
	 */
	public static byte mAckStatus = 0;
	/**
	 * Busy flag held by doCommand for the length of one request/reply exchange.
	 */
	private static boolean bDoCommand = false;
	static String sKey = "";
	public static void setHandle(BluetoothGatt kHandle) {
		// Area flag 3 selects 100-byte frames with 95 payload bytes; any other value selects
		// 20/14.
		if (BleApi.mAreaFlag == 3) {
			maxFrameLen = 100;
			maxFrameDataLen = 95;
		} else {
			maxFrameLen = 20;
			maxFrameDataLen = 14;
		}
		mBluetoothGatt = kHandle;
		// Resets the ring and the busy flag so leftovers from an earlier connection are not read
		// as a reply.
		initRing();
		bDoCommand = false;
	}
	/**
	 * 设置接收超时时间(ms)，超出1000~10000范围时使用2000
	 * 
	 * @param iBaud
	 *            iBaud[0] 为超时时间
	 */
	public static void setParameter(int[] iBaud) {
		// Values outside 1000..10000 fall back to 2000: 500 gives 2000, while 8000 is kept.
		if (iBaud[0] >= 1000 && iBaud[0] <= (10000)) {
			mBleRecvTimeout = iBaud[0];
		} else {
			mBleRecvTimeout = 2000;
		}
	}
	
	/**
	 * 设置认证key
	 * 
	 * @param s
	 *            密码
	 */
	public static void setKey(String s) {
		// A null key is stored as the empty string.
		if (s == null) {
			sKey = "";
		} else {
			sKey = s;
		}
	}

	/**
	 * 清空接收缓冲区
	 */
	public static void initRing() {

		ring.initRing();

	}

	/**
	 * 写接收缓冲区
	 * 
	 * @param buffer
	 *            要写的数据
	 * @param offset
	 *            要写的起始位置
	 * @param count
	 *            要写的长度
	 */
	public static int ringWrite(byte[] buffer, int offset, int count) {

		// Returns 0 whatever the ring reports.
		ring.ringWrite(buffer, offset, count);

		return 0;
	}

	/**
	 * 接收缓冲是否有数据
	 * 
	 * @return 数据长度
	 */
	private static int ringSize() {
		return ring.ringSize();

	}

	/**
	 * 读接收缓冲区
	 * 
	 * @param buffer
	 *            要读入的缓冲区
	 * @param offset
	 *            要读入的起始位置
	 * @param length
	 *            要读入的长度
	 * @return 读取的长度
	 */
	private static int ringRead(byte[] buffer, int offset, int length) {
		return ring.ringRead(buffer, offset, length);
	}
	
	/**
	 * 计算校验
	 * 
	 * @param pbuf
	 *            校验数据
	 * @param len
	 *            数据长度
	 * @return 校验和
	 */
	private static byte GetBcc(byte[] pbuf, int len) {
		int i;
		int chksum = 0;
		// XOR of bytes 1..len-1, so the start byte never affects the result; for 33 01 80 01 A2
		// the check is 01^80^01^A2 = 0x22.
		for (i = 1; i < len; i++) // 跳过开始符
			chksum ^= pbuf[i];
		return (byte) chksum;
	}
	/**
	 * 读取蓝牙帧
	 * 
	 * @param data
	 *            接收数据缓冲区，需要调用者保证缓冲区够大
	 */
	public static int recvFrame(byte[] data) {
		int nRet = -2;
		// Package number that buildBleFrame assigned to the request just sent; the reply must
		// carry it.
		byte nPackageSn = (byte) mPackageSn;

		int nTimeout = mBleRecvTimeout;
		long startTime = System.currentTimeMillis();
		while (true) {
			// Positive means a full reply; -3 (bad length, lost frame, wrong package) and 0 are
			// retried within the overall timeout.
			nRet = recvBleFrame(nPackageSn, data);
			if (nRet > 0) {
				return nRet;
			}
			// -2 means recvBleFrame already waited out its own timeout, so it is returned without
			// another attempt.
			if (nRet == -2) {
				return nRet;
			}

			// The overall limit runs from the first attempt, not from the last retry.
			if (System.currentTimeMillis() - startTime > nTimeout) {
				BleApi.gRetStatus.setStatus(65538, 0);
				return -2;
			}
		}
	}

	/**
	 * 读取蓝牙帧
	 * 
	 * @param nPackageSn
	 *            当前包序号
	 * @param data
	 *            接收数据缓冲区，需要调用者保证缓冲区够大
	 */
	public static int recvBleFrame(byte nPackageSn, byte[] data) {
		int nRet = 0;
		byte chksum = 0;
		int nLen = 0;
		// One frame: start byte, package number, sequence, length, payload, check.
		byte[] cbBuf = new byte[maxFrameLen];
		long startTime;
		int nTimeout = mBleRecvTimeout;
		int nSn = 0, nLastSn = 0;
		boolean bSuccSn = false;
		boolean bRepeatSn = false;
		boolean bFrameHead = false;

		startTime = System.currentTimeMillis();
		// Stays -1 until a complete reply has been joined.
		mAckStatus = -1;
		frameLoop:
		while (true) {

			// Bytes before a 0x33 start byte are taken one at a time and dropped.
			if (ringRead(cbBuf, 0, 1) > 0) {
				// 查找帧头
				if (cbBuf[0] == 0x33) {
					while (true) {
						// Bytes 1-4 are read together: package, sequence, length and the first
						// payload byte (or the check byte when the length is zero).
						if (ringSize() >= 4) {
							if (ringRead(cbBuf, 1, 4) != 4) {
								BleApi.gRetStatus.setStatus(
										65548, 0);
								return -3;
							}
						} else {
							MyUtil.delayms(30);
							// 超时
							if (System.currentTimeMillis() - startTime > nTimeout) {
								BleApi.gRetStatus.setStatus(
										65538, 0);
								return -2;
							}
							continue;
						}
						chksum = 0;
						// The length byte is read unsigned; the whole frame must fit the frame
						// buffer, so with 20-byte frames nLen can be at most 15.
						nLen = cbBuf[3] & 0xff;
						if (nLen + 5 > cbBuf.length) {
							MyUtil.writeLog("receive frame length err:" + nLen);
							BleApi.gRetStatus.setStatus(
									65548, 0);
							return -3;
						}
						while (true) {
							// Waits until the rest of the frame is buffered: nLen bytes into
							// offset 5, so the frame ends with its check byte at 4 + nLen.
							if (ringSize() >= nLen) {
								if (ringRead(cbBuf, 5, nLen) != nLen) {
									BleApi.gRetStatus.setStatus(
											65548, 0);
									return -3;
								}
								// Index of the check byte: for nLen 14 the check sits at 18 and is
								// compared with the XOR of bytes 1..17.
								int nFrameLen = nLen + 4;
								MyUtil.writeLog("recv frame:"
										+ MyUtil.binToHex(cbBuf, 0, nFrameLen));
								chksum = GetBcc(cbBuf, nFrameLen);
								if (cbBuf[nFrameLen] != chksum) {
									BleApi.gRetStatus.setStatus(
											65549, 0);
									MyUtil.writeLog("receive checksum err:("
											+ chksum + ","
											+ (cbBuf[nFrameLen]) + ")");
								}

								// 校验帧序号
								nSn = (cbBuf[2] & 0x7f);
								// A first frame resets the joined length to zero, so partial data
								// from an earlier message is overwritten.
								if ((cbBuf[2] & 0x80) == 0x80) {
									// 首帧，重新开始接收
									bFrameHead = true;
									bSuccSn = true;
									bRepeatSn = false;
									nLastSn = (cbBuf[2] & 0x7f);
									nRet = 0;
								} else {
									bSuccSn = true;
									bRepeatSn = false;
									// Frames count down, so after 5 the next must be 4. The same
									// number again is a repeat and is dropped without error; any
									// other number is a lost frame and gives -3. With no earlier
									// number (0), any frame is accepted.
									if (nLastSn != 0) {
										if (nLastSn == nSn) {
											// 重复帧，丢弃
											bSuccSn = false;
											bRepeatSn = true;
										} else if (nLastSn == nSn + 1) {
											bSuccSn = true;
										} else {
											bSuccSn = false;
										}
									}
									nLastSn = nSn;
								}

								if (bSuccSn == true) {
									// Payload bytes 4..4+nLen-1 are appended at data[nRet]; the
									// caller's buffer must hold up to maxDataLen bytes.
									if (nRet + nLen <= maxDataLen) {
										System.arraycopy(cbBuf, 4, data, nRet,
												nLen);
										nRet += nLen;
									} else {
										BleApi.gRetStatus.setStatus(
												65548, 0);
										return -3;
									}
								} else if (!bRepeatSn) {
									MyUtil.writeLog("lost packet!");
									BleApi.gRetStatus.setStatus(
											65548, 0);
									return -3;
								}
								// After an accepted or repeated frame, the wait for the next one
								// restarts with a 1000 ms limit.
								startTime = System.currentTimeMillis();
								nTimeout = 1000;
							} else {

								MyUtil.delayms(30);
								// 超时
								if (System.currentTimeMillis() - startTime > nTimeout) {
									BleApi.gRetStatus.setStatus(
											65538, 0);
									return -2;
								}

								continue;
							}
							// Sequence 0 marks the last frame of a message.
							if (nSn == 0) {
								// A last frame with no first frame seen gives -3.
								if (!bFrameHead) {
									System.out.println("receive Package SN err");
									BleApi.gRetStatus.setStatus(
											65548, 0);
									return -3;
								}
								// The reply is accepted when its package byte has bit 0x10 set or
								// equals the request's number; otherwise -3, which recvFrame
								// retries.
								if ((cbBuf[1] & 0x10) == 0x10
										|| nPackageSn == cbBuf[1]) {
									// The second payload byte is the status that the command
									// methods also test as recv[1].
									mAckStatus = data[1];
									MyUtil.writeLog("recv data:"
											+ MyUtil.binToHex(data, 0, nRet));
									System.out.println("recvBleFrame: len = "
											+ nRet);
									return nRet;
								} else {
									System.out.println("receive Package SN err");
									BleApi.gRetStatus.setStatus(
											65548, 0);

									return -3;
								}
							}
							// 继续查找下一帧的帧头
							continue frameLoop;
						}

					}
				}
			} else {
				// Empty ring: pause 100 ms before polling again.
				MyUtil.delayms(100);
			}
			// 超时
			if (System.currentTimeMillis() - startTime > nTimeout) {
				BleApi.gRetStatus.setStatus(65538, 0);
				return -2;
			}
		}
	}

	/**
	 * 构建蓝牙帧
	 * 
	 * @param buff
	 *            数据
	 * @param length
	 *            数据长度
	 * @return true 成功, false 失败
	 */
	private static boolean buildBleFrame(byte[] buff, int length) {
		int nSn = 0;
		int nFrameLen = 0;
		int nFrameCnt = 0;
		int offset = 0;

		// Clears the ring before sending so the reply search starts empty.
		initRing();

		// Zero or more than 1140 bytes sets a status and fails before anything is sent.
		if (length == 0 || length > maxDataLen) {
			BleApi.gRetStatus.setStatus(65540, 0);
			return false;
		}
		// Frame count rounds up: 30 bytes at 14 per frame is 2 remainder 2, so 3 frames.
		nFrameCnt = length / maxFrameDataLen;
		if (length % maxFrameDataLen != 0)
			nFrameCnt++;

		// Numbers run 1..15 and then wrap to 0.
		mPackageSn++;
		if (mPackageSn > 15) {
			mPackageSn = 0;
		}

		while (true) {
			nSn++;
			nFrameLen = maxFrameDataLen;
			if (length <= nFrameLen) {
				nFrameLen = length;
			}

			byte[] cbFrame = new byte[nFrameLen + 5];
			cbFrame[0] = 0x33; // 起始符
			cbFrame[1] = (byte) (mPackageSn);
			// Byte 2 counts down the frames left: for 3 frames it is 0x82, 0x01, 0x00, and only
			// the first carries 0x80, which is what recvBleFrame tests.
			if (nSn == 1) {
				cbFrame[2] = (byte) (((nFrameCnt - nSn) & 0x7f) | 0x80);
			} else {
				cbFrame[2] = (byte) ((nFrameCnt - nSn) & 0x7f);
			}
			cbFrame[3] = (byte) (nFrameLen & 0xff);
			System.arraycopy(buff, offset, cbFrame, 4, nFrameLen);
			offset += nFrameLen;
			length -= nFrameLen;
			// The check byte covers bytes 1..3+n and goes last, making the frame n+5 bytes long.
			cbFrame[4 + nFrameLen] = GetBcc(cbFrame, 4 + nFrameLen);
			MyUtil.writeLog("send frame:"
					+ MyUtil.binToHex(cbFrame, 0, cbFrame.length));
			// On a send failure, the loop stops; frames already written stay sent.
			if (bleSendData(cbFrame) == false) {
				return false;
			}
			if (length <= 0) {
				break;
			}
		}
		return true;
	}

	/**
	 * Write-completion flag: SendDataSuccess sets it, and bleSendData clears it before each chunk.
	 * It starts true so the first chunk does not wait.
	 */
	private static boolean bSendDataSucc = true;

	public static void SendDataSuccess() {
		bSendDataSucc = true;
	}

	private static boolean bleSendData(byte[] cbData) {
		if (cbData == null) {
			return false;
		}

		// Without a connection, sets a status and returns false.
		if (mBluetoothGatt == null) {

			BleApi.gRetStatus.setStatus(65542, 0);
			MyUtil.writeLog("Ble Disconnected");
			return false;
		}
		
		System.out.println("data.len=" + cbData.length);

		String strServiceUuid, strCharacteristicUuid;
		if (BleApi.mAreaFlag == 3) {
			strServiceUuid = "";
			strCharacteristicUuid = "";
		} else {
			strServiceUuid = "";
			strCharacteristicUuid = "";
		}

		UUID serviceUUID = UUID.fromString(strServiceUuid);
		UUID characteristicUUID = UUID.fromString(strCharacteristicUuid);

		BluetoothGattService clientService = mBluetoothGatt
				.getService(serviceUUID);
		BluetoothGattCharacteristic txChar = clientService
				.getCharacteristic(characteristicUUID);

		int ndataLeft = cbData.length;
		int offset = 0;
		int nDataLen;
		int i;
		do {
			i = 0;
			// Waits for the previous write to be confirmed: up to 32 pauses of 5 ms (about 160
			// ms), then writes anyway.
			while (bSendDataSucc == false) {
				MyUtil.delayms(5);
				if (i++ > 30) {
					break;
				}
			}

			bSendDataSucc = false;

			// 每次最多写20字节
			nDataLen = (ndataLeft > 20) ? 20 : ndataLeft;
			
			byte[] cbSendData = new byte[nDataLen];

			System.arraycopy(cbData, offset, cbSendData, 0, nDataLen);
			txChar.setValue(cbSendData);
			mBluetoothGatt.writeCharacteristic(txChar);
			MyUtil.writeLog("send:"
					+ MyUtil.binToHex(cbSendData, 0, cbSendData.length));
			ndataLeft -= nDataLen;
			offset += nDataLen;
		} while (ndataLeft > 0);
		// True once every chunk has been passed to writeCharacteristic.
		return true;
	}

	public static int doTestCommand(byte[] buff) {
		int length = buff.length;
		byte[] data = new byte[maxDataLen];

		// Checks a ready-made raw frame: nonempty, shorter than maxFrameLen, 0x33 start, matching
		// length field and check byte.
		if (length >= maxFrameLen || length == 0) {
			return -1;
		}
		if (buff[0] != 0x33) {
			return -4;
		}
		// The length field must equal the total minus the 5 framing bytes.
		if (buff[3] != length - 5) {
			return -1;
		}
		if (buff[length - 1] != GetBcc(buff, length - 1)) {
			return -3;
		}
		// Takes the low 4 bits of the frame's package byte as the current number so recvFrame
		// matches the reply.
		mPackageSn = (byte) (buff[1] & 0x0f);
		
		bleSendData(buff);

		// Waits for a reply only when byte 2 is zero; 0 means success and -2 means no reply.
		if (buff[2] == 0) {

			int len= recvFrame(data);
			if(len>0){

				return 0;
			}else{
				return -2;
			}
		}
		return 0;
	}

	/**
	 * 执行命令
	 * 
	 * @param buff
	 *            要执行的命令
	 * @param length
	 *            命令长度
	 * @param recv
	 *            命令回复
	 * @return 回复长度 错误码
	 */

	private static int doTrannelCommand(byte[] buff, int length, byte[] recv) {

		int nrecv = 0;

		// buff must hold length bytes, and length must be below 1140; otherwise sets a status and
		// returns -1.
		if (buff.length < length || length >= maxDataLen) {
			BleApi.gRetStatus.setStatus(65540, 0);
			return -1;
		}

		if (buildBleFrame(buff, length) == false) {
			return -1;
		}

		byte[] data = new byte[maxDataLen];

		// Receives into a full-size temporary buffer because the reply length is not known in
		// advance.
		nrecv = recvFrame(data);
		if (nrecv <= 0) {
			return nrecv;
		}

		// recv must hold the whole reply; if it is too small, the reply is dropped and -1
		// returned.
		if (recv.length < nrecv) {
			BleApi.gRetStatus.setStatus(65540, 0);
			return -1;
		}

		System.arraycopy(data, 0, recv, 0, nrecv);

		// The success status carries the reply's ack byte read unsigned.
		BleApi.gRetStatus.setStatus(65544, mAckStatus & 0xff);

		return nrecv;
	}

	/**
	 * 设备升级
	 * 
	 * @param cbData
	 *            要执行的命令
	 * @param len
	 *            命令长度
	 * @return 操作状态
	 */

	public static boolean doBleUpdate(byte[] cbData, int len) {

		// Up to 18 bytes plus a check byte makes at most 19, sent as one raw write with no
		// framing, so cbData must already hold the header.
		if (len > 18) {
			return false;
		}

		byte[] cbBuf = new byte[len + 1];
		System.arraycopy(cbData, 0, cbBuf, 0, len);
		// The check is computed over cbData[1..len-1], the same span buildBleFrame uses.
		cbBuf[len] = GzProtocol.GetBcc(cbData, len);
		if (GzProtocol.bleSendData(cbBuf) == false) {
			return false;
		}

		byte[] data = new byte[20];
		// The reply is still joined through recvFrame and matched against the current package
		// number.
		int nrst = GzProtocol.recvFrame(data);
		if (nrst <= 0) {
			return false;
		}
		BleApi.gRetStatus.setStatus(65544, mAckStatus & 0xff);

		return true;
	}

	public static int doCommand(byte[] buff, int length, byte[] recv) {
		// 等待操作完成
		int iCount = 0;
		// If another exchange is running, waits: six 100 ms pauses (about 600 ms), then returns
		// -10 on the seventh check.
		while (bDoCommand == true) {
			if (iCount++ > 5) {
				BleApi.gRetStatus.setStatus(65551, 0);
				MyUtil.writeLog("doCommand:busy, wait 500ms");

				return -10;
			}
			MyUtil.delayms(100);
		}
		bDoCommand = true;
		int nRet = doTrannelCommand(buff, length, recv);
		// Released after the exchange, whatever its result.
		bDoCommand = false;
		return nRet;
	}

	public static byte[] doIccReset() {
		int len = 1;
		byte[] buff = new byte[len];
		byte[] recv = new byte[maxDataLen];

		buff[0] = (byte) 0xA2;
		// 设备命令
		if (doCommand(buff, len, recv) <= 0)
			return null;

		// A valid reply starts with the request opcode's high nibble changed from A to B, followed
		// by a zero status byte; the whole maxDataLen buffer is returned, not trimmed to the reply
		// length.
		if (recv[0] != (byte) 0xB2 || recv[1] != 0)
			return null;

		return recv;
	}

	public static byte[] doPiccReset() {
		int len = 2;
		byte[] buff = new byte[len];
		byte[] recv = new byte[maxDataLen];

		buff[0] = (byte) 0xA9;
		// Request is A9 followed by a zero parameter byte; the reply must be B9 with status 0.
		buff[1] = 0;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0)
			return null;

		if (recv[0] != (byte) 0xB9 || recv[1] != 0)
			return null;

		return recv;
	}

	/**
	 * 主机到卡片的命令通道，支持标准PCSC卡和CPU卡的计算传输
	 *
	 * @param command
	 *            主机到卡片的命令
	 * @return 卡片返回数据
	 */

	public static String doMF1Command(boolean bContact, byte[] command) {
		int len = 0;
		int recvlen = 0;
		byte[] buff = new byte[maxDataLen];
		byte[] recv = new byte[maxDataLen];

		buff[0] = (byte) 0xAA;
		if (bContact)
			buff[1] = 1;
		else
			buff[1] = 0;
		// The command length is written little-endian in bytes 2-3: 300 bytes become 0x2C, 0x01.
		buff[2] = (byte) (command.length & 0xff);
		buff[3] = (byte) ((command.length >> 8) & 0xff);
		System.arraycopy(command, 0, buff, 4, command.length);
		len = 4 + command.length;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0)
			return null;

		if (recv[0] != (byte) 0xBA || recv[1] != 0)
			return null;

		// Body length is read little-endian from reply bytes 3-4; the body starts at byte 5 and is
		// returned as hex, and zero length gives null.
		recvlen = (recv[3] & 0xff) | ((recv[4] << 8) & 0xff00);

		if (recvlen == 0)
			return null;

		return MyUtil.binToHex(recv, 5, recvlen);
	}

	public static String doReadLog(int iAddr) {
		int len = 0;
		int recvlen = 0;
		byte[] buff = new byte[8];
		byte[] recv = new byte[maxDataLen];

		buff[0] = (byte) 0xAB;
		buff[1] = (byte) 0x02;
		buff[2] = (byte) 0;
		buff[3] = (byte) 0xc0; // 首地址
		// Only the low 8 bits of iAddr are sent: 0x1234 sends 0x34.
		buff[4] = (byte) iAddr; // 首地址
		len = 5;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0)
			return null;

		if (recv[0] != (byte) 0xBB || recv[1] != 0)
			return null;

		// Length comes from reply bytes 2-3 minus one: 0x11, 0x00 gives 16 bytes, returned as hex
		// from offset 5.
		int lendata = ((recv[2] & 0xff) | ((recv[3] << 8) & 0xff00)) - 1;
		if (lendata <= 0)
			return null;

		return MyUtil.binToHex(recv, 5, lendata);
	}

	/**
	 * 主机到卡片的命令通道，支持标准PCSC卡和CPU卡的计算传输
	 *
	 * @param iSlot
	 *            卡槽号
	 * @param bEnterCOS
	 *            是否进入COS
	 * @param command
	 *            主机到卡片的命令
	 * @return 卡片返回数据
	 */

	public static String doCosCommand(byte iSlot, boolean bEnterCOS,
			byte[] command) {
		int len = 0;
		byte[] buff = new byte[maxDataLen];
		byte[] recv = new byte[maxDataLen];

		buff[0] = (byte) 0xA1;
		// Slot in the high nibble, enter flag in bit 0: slot 2 with the flag set gives 0x21.
		buff[1] = (byte) ((iSlot << 4) | (bEnterCOS ? 1 : 0));
		buff[2] = (byte) (command.length & 0xff);
		buff[3] = (byte) ((command.length >> 8) & 0xff);
		System.arraycopy(command, 0, buff, 4, command.length);
		len = 4 + command.length;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0)
			return null;

		if (recv[0] != (byte) 0xB1 || recv[1] != 0)
			return null;

		int recvlen = (recv[3] & 0xff) | ((recv[4] << 8) & 0xff00);

		if (recvlen == 0)
			return null;

		return MyUtil.binToHex(recv, 5, recvlen);
	}

	/**
	 * IC卡透传命令(IC Card 中转命令)，支持标准PCSC卡和CPU卡的计算传输
	 *
	 * @param bEnterCos
	 *            是否进入COS，1表示进入COS,0表示卡环境
	 * @param command
	 *            主机到卡片的命令
	 * @return 卡片返回数据+SW(2Bytes)
	 */

	public static String doIccCommand(boolean bEnterCos, byte[] command) {
		int len = 0;
		byte[] buff = new byte[maxDataLen];
		byte[] recv = new byte[maxDataLen];

		buff[0] = (byte) 0xA3;
		buff[1] = (bEnterCos == true) ? (byte) 1 : 0;
		buff[2] = (byte) (command.length & 0xff);
		buff[3] = (byte) ((command.length >> 8) & 0xff);
		System.arraycopy(command, 0, buff, 4, command.length);
		len = 4 + command.length;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0)
			return null;

		// Same layout and reply decoding as doCosCommand, with opcode A3 answered by B3.
		if (recv[0] != (byte) 0xB3 || recv[1] != 0)
			return null;

		int recvlen = (recv[3] & 0xff) | ((recv[4] << 8) & 0xff00);

		if (recvlen == 0)
			return null;

		return MyUtil.binToHex(recv, 5, recvlen);
	}

	/**
	 * ESAM透传命令
	 *
	 * @param bEnterCos
	 *            是否进入COS，1表示进入COS,0表示卡环境
	 * @param command
	 *            主机到卡片的命令
	 * @return 卡片返回数据+SW(2Bytes)
	 */

	public static String doEsamCommand(boolean bEnterCos, byte[] command) {
		int len = 0;
		byte[] buff = new byte[maxDataLen];
		byte[] recv = new byte[maxDataLen];

		buff[0] = (byte) 0xA4;
		buff[1] = (bEnterCos == true) ? (byte) 1 : 0;
		buff[2] = (byte) (command.length & 0xff);
		buff[3] = (byte) ((command.length >> 8) & 0xff);
		System.arraycopy(command, 0, buff, 4, command.length);
		len = 4 + command.length;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0)
			return null;

		// Same layout as doIccCommand, with opcode A4 answered by B4.
		if (recv[0] != (byte) 0xB4 || recv[1] != 0)
			return null;

		int recvlen = (recv[3] & 0xff) | ((recv[4] << 8) & 0xff00);

		if (recvlen == 0)
			return null;

		return MyUtil.binToHex(recv, 5, recvlen);
	}

	public static byte[] doDevCommand(byte[] command, int len) {
		byte[] buff = new byte[maxDataLen];
		byte[] recv = new byte[maxDataLen];

		if (len == 0 || command == null) {
			return null;
		}

		buff[0] = (byte) 0xA5;
		// The length field is one byte and holds only the low 8 bits of len.
		buff[1] = (byte) (len);
		System.arraycopy(command, 0, buff, 2, len);
		len += 2;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0) {
			return null;
		}

		if (recv[0] != (byte) 0xB5 || recv[1] != 0)
			return null;

		return recv;
	}

	public static byte[] doObuCommand(byte[] command, int len) {
		byte[] buff = new byte[maxDataLen];
		byte[] recv = new byte[maxDataLen];

		if (len == 0 || command == null) {
			return null;
		}

		buff[0] = (byte) 0xAC;
		// Two-byte little-endian length, so payloads above 255 bytes keep their full length.
		buff[1] = (byte) ((len) & 0xff);
		buff[2] = (byte) ((len >> 8) & 0xff);
		System.arraycopy(command, 0, buff, 3, len);
		len += 3;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0) {
			return null;
		}

		if (recv[0] != (byte) 0xBC || recv[1] != 0)
			return null;

		return recv;
	}

	public static byte[] doAuthenticate(int len, byte[] command) {
		byte[] buff = new byte[maxDataLen];
		byte[] recv = new byte[maxDataLen];

		// Layout A6, length low, length high, data; the reply must be B6 with status 0, and the
		// whole buffer is returned.
		buff[0] = (byte) 0xA6;
		buff[1] = (byte) (len & 0xff);
		buff[2] = (byte) ((len >> 8) & 0xff);
		System.arraycopy(command, 0, buff, 3, len);
		len += 3;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0)
			return null;

		if (recv[0] != (byte) 0xB6 || recv[1] != 0)
			return null;

		return recv;
	}

	/**
	 * 读VersionId
	 *
	 * @return VersionId
	 */

	public static String Gd_readVerId() {
		String sVer = null;
		byte[] command = new byte[1];
		byte[] recv;

		command[0] = (byte) 0xC1;
		recv = doManuCommand(command, 1);
		if (recv == null) {
			return null;
		}
		// Manufacturer replies echo the sub-command at byte 3; the version is the 2 bytes from
		// offset 4, as hex.
		if (recv[3] != (byte) 0xC1)
			return null;

		sVer = MyUtil.binToHex(recv, 4, 2);

		return sVer;
	}

	/**
	 * 更新Cert文件
	 *
	 * @param len
	 *            数据长度
	 * @param command
	 *            Cert数据
	 * @return 设备回复, 失败返回null
	 */

	public static byte[] Gd_updateCert(int len, byte[] command) {
		byte[] buff = new byte[maxDataLen];
		byte[] recv = new byte[maxDataLen];

		// Layout A7, two-byte little-endian length, data; the reply must be B7 with status 0.
		buff[0] = (byte) 0xA7;
		buff[1] = (byte) (len & 0xff);
		buff[2] = (byte) ((len >> 8) & 0xff);
		System.arraycopy(command, 0, buff, 3, len);
		len += 3;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0)
			return null;

		if (recv[0] != (byte) 0xB7 || recv[1] != 0)
			return null;

		return recv;
	}

	/**
	 * 复位ESAM
	 *
	 * @return 设备回复, 失败返回null
	 */

	public static byte[] doEsamReset() {
		int len = 1;
		byte[] buff = new byte[len];
		byte[] recv = new byte[maxDataLen];

		// A one-byte request; the reply must be B8 with status 0.
		buff[0] = (byte) 0xA8;
		// 设备命令
		if (doCommand(buff, len, recv) <= 0)
			return null;

		if (recv[0] != (byte) 0xB8 || recv[1] != 0)
			return null;

		return recv;
	}

	/**
	 * 模块厂家命令
	 *
	 * @param command
	 *            模块厂家命令
	 * @param len
	 *            命令长度
	 * @return 返回结果
	 */

	public static byte[] doManuCommand(byte[] command, int len) {
		byte[] buff = new byte[maxDataLen];
		byte[] recv = new byte[maxDataLen];

		if (len == 0 || command == null) {
			return null;
		}

		// Layout AE, one-byte length, sub-command and data; callers compare reply byte 3 with the
		// sub-command and read data from byte 4.
		buff[0] = (byte) 0xAE;
		buff[1] = (byte) len;
		System.arraycopy(command, 0, buff, 2, len);
		len += 2;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0) {
			return null;
		}

		if (recv[0] != (byte) 0xBE || recv[1] != 0)
			return null;

		return recv;
	}

	/**
	 * 模块升级命令
	 *
	 * @param len
	 *            数据长度
	 * @param command
	 *            数据流
	 * @return 操作结果，0: 成功
	 */
	private static int doUpdate(int len, byte[] command) {
		byte[] buff = new byte[maxDataLen];
		byte[] recv = new byte[maxDataLen];

		buff[0] = (byte) 0xAF;
		buff[1] = (byte) (len & 0xff);
		buff[2] = (byte) ((len >> 8) & 0xff);
		System.arraycopy(command, 0, buff, 3, len);
		len += 3;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0)
			return -1;

		// Only the opcode is checked; byte 1 is returned unsigned (0 is success), so a status of
		// 0xFF returns 255, not -1.
		if (recv[0] != (byte) 0xBF)
			return -1;

		return recv[1] & 0xff;
	}

	/**
	 * 双色灯闪灯
	 *
	 * @param bLight
	 *            灯的编号，1：第一个灯 2：第二个灯
	 * @param bColor
	 *            灯的颜色， 0:红色，1:绿色
	 * @param iTime
	 *            闪烁的时间，单位：ms
	 * @return 操作结果
	 */
	public static boolean obu_flashLight(byte bLight, byte bColor, int iTime) {

		byte[] data = doObuCommand(new byte[] {}, 7);
		if (data == null)
			return false;
		return true;
	}

	/**
	 * 获取指定灯的状态
	 *
	 * @param bLight
	 *            灯的编号，1：第一个灯 2：第二个灯
	 * @return 灯的闪烁状态:  0:熄灭，1：闪烁
	 */

	public static int obu_getObuLightStatus(byte bLight) {
		byte bColor;
		// Sent as AC, 02, 00, C1, bLight; the result is reply byte 5, sign-extended from a byte.
		byte[] data = doObuCommand(new byte[] { (byte) 0xc1, bLight }, 2);
		if (data == null) {
			return -1;
		}

		bColor = data[5];
		return bColor;
	}

	/**
	 * 获取OBU防拆状态
	 *
	 * @return 防拆状态, 0:未知 1:正常 2:被拆, -1:设备错误
	 */

	public static int obu_getObuTamperStatus() {
		byte bStatus = 0;
		byte[] data = doObuCommand(new byte[] { (byte) 0xc2 }, 1);
		if (data == null) {
			return -1;
		}

		// The status is reply byte 5, returned as a signed value.
		bStatus = data[5];

		return bStatus;
	}

	/**
	 * 获取OBU系统信息
	 *
	 * @return 系统信息
	 *  ~ 第0字节：  ：V1：ETC,V2：MTC
	 *  ~ 第1-13字节：(预留)	 ：
	 *  ~ 第14~19字节：OBU_MAC：OBU MAC地址
	 *  ~ 第20~34字节：OBU_ID ：OBU ID号
	 *  ~ 第35~36字节：IC卡接触机器号
	 */

	public static String obu_getObuSysInfo() {
		String info = null;
		byte[] data = doObuCommand(new byte[] {}, 1);
		if (data == null) {
			return null;
		}

		// Length from reply bytes 2-3; nlen-1 bytes from offset 5 are returned as hex.
		int nlen = (data[2] & 0xff) | ((data[3] << 8) & 0xff00);
		if (nlen == 0)
			return null;

		info = MyUtil.binToHex(data, 5, nlen - 1);

		return info;

	}

	/**
	 * 选择ESAM卡槽
	 *
	 * @param eNum
	 *            ESAM编号, 1~2
	 * @return 返回成功/失败
	 */

	public static boolean selectEsam(byte eNum) {
		int len = 3;
		byte[] buff = new byte[len];

		buff[0] = (byte) 0xc5;
		buff[1] = eNum;
		// Only the first two bytes, C5 and eNum, are sent, wrapped by doDevCommand as A5, 02, C5,
		// eNum.
		byte[] data = doDevCommand(buff, len - 1);
		if (data == null) {
			return false;
		}

		return true;
	}

	/**
	 * 核身认证
	 *
	 * @param aRand
	 *            身份随机数
	 * @return 返回签名结果
	 */

	public static String getAuthMd5(String aRand) {
		// aRand is encoded with the platform default charset and prefixed with C6.
		int len = aRand.getBytes().length + 1;
		byte[] buff = new byte[len];

		buff[0] = (byte) 0xc6;
		System.arraycopy(aRand.getBytes(), 0, buff, 1, len - 1);
		byte[] data = doDevCommand(buff, len);
		if (data == null) {
			return null;
		}

		// Byte 2 is compared as a signed byte and must be at least 17; then the 16 bytes from
		// offset 4 become 32 hex characters.
		if (data[2] < 17) {
			return null;
		}

		String mac = MyUtil.binToHex(data, 4, 16);

		return mac;
	}

	/**
	 * 查询CPU卡
	 *
	 * @return 1：有卡 0：无卡 -1：设备错误
	 */
	public static int checkCpuCard() {
		int len = 3;
		byte[] buff = new byte[] {}, recv = new byte[maxDataLen];

		// 设备命令
		if (doCommand(buff, len, recv) <= 0) {
			return -1;
		}

		// B5 with status 0 means a card is present; any other status falls back to an ICC reset,
		// giving 1 if the reset succeeds and 0 if not.
		if (recv[0] != (byte) 0xB5) {
			return -1;
		}

		if (recv[1] == 0) {
			return 1;
		}

		if (doIccReset() == null) {
			return 0;
		}

		return 1;
	}

	/**
	 * 激光模块供断电及复位控制
	 *
	 * @param ctrlType
	 *            控制方式 1：断电 2：上电 3:复位
	 * @return 返回数据 1字节：状态 0成功
	 */

	public static byte[] doModuleReset(byte ctrlType) {
		int len = 4;
		byte[] buff = new byte[len];
		byte[] recv = new byte[maxDataLen];

		// The same layout doDevCommand builds: A5, length 2, C8, ctrlType.
		buff[0] = (byte) 0xA5;
		buff[1] = 2;
		buff[2] = (byte) 0xC8;
		buff[3] = ctrlType;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0) {
			return null;
		}

		if (recv[0] != (byte) 0xB5 || recv[1] != 0)
			return null;

		return recv;
	}

	/**
	 * 写设备ID
	 *
	 * @param id
	 *            设备ID,16字节ASC码
	 * @return true：成功 false：失败
	 */

	public static boolean writeDeviceId(String id) {
		int len = id.length() + 1;
		byte[] buff = new byte[len];
		byte[] buff1;

		// The request is C8 followed by the id bytes from MyUtil.stringToByte; the length counts
		// id.length() plus the C8 byte.
		buff[0] = (byte) 0xC8;
		buff1 = MyUtil.stringToByte(id);
		System.arraycopy(buff1, 0, buff, 1, buff1.length);

		// 设备命令
		if (doManuCommand(buff, len) == null) {
			return false;
		}

		return true;
	}

	/**
	 * 读设备ID
	 *
	 * @return 成功-设备ID 失败-null
	 */

	public static String readDeviceId() {
		String id = null;
		byte[] recv = doManuCommand(new byte[] { (byte) 0xC0 }, 1);
		if (recv == null) {
			return null;
		}
		if (recv[3] != (byte) 0xC0)
			return null;

		// The 16 bytes from offset 4 are converted with MyUtil.byteToString.
		id = MyUtil.byteToString(recv, 4, 16);

		return id;
	}

	/**
	 * 读设备MAC
	 *
	 * @return 成功-设备MAC 失败-null
	 */

	public static String readMac() {
		String mac = null;
		byte[] recv = null;

		recv = doManuCommand(new byte[] { (byte) 0xC6 }, 1);
		if (recv == null) {
			return null;
		}
		if (recv[3] != (byte) 0xC6)
			return null;

		mac = MyUtil.binToHex(recv, 4, 6);
		// The hex text is split into two-character groups joined by colons: A1B2C3D4E5F6 becomes
		// A1:B2:C3:D4:E5:F6.
		mac = mac.substring(0, 2) + ":" + mac.substring(2, 4) + ":"
				+ mac.substring(4, 6) + ":" + mac.substring(6, 8) + ":"
				+ mac.substring(8, 10) + ":" + mac.substring(10);

		return mac;
	}

	/**
	 * 写设备Mac
	 *
	 * @param mac
	 *            设备Mac地址
	 * @return true:成功 false:失败
	 */

	public static boolean writeMac(byte[] mac) {
		int len = 7;
		byte[] buff = new byte[len];

		buff[0] = (byte) 0xC7;
		// Only the first 6 bytes of mac follow the C7 sub-command.
		System.arraycopy(mac, 0, buff, 1, len - 1);

		if (doManuCommand(buff, len) == null) {
			return false;
		}

		return true;
	}

	/**
	 * 读设备版本信息
	 *
	 * @return 成功 版本信息 失败 null
	 */
	public static String readVersion() {
		String ver = null;
		byte[] data = doManuCommand(new byte[] { (byte) 0xCC }, 1);
		if (data == null) {
			return null;
		}

		if (data[3] != (byte) 0xCC) {
			return null;
		}

		// Up to 100 bytes from offset 4 are converted to text.
		ver = MyUtil.byteToString(data, 4, 100);

		return ver;
	}

	/**
	 * 读取设备电量
	 *
	 * @return 电量，31:代表电量100% 8V左右,有效范围:0,15～31
	 */

	public static byte getElectricity() {
		byte bative = 0;
		byte[] data = doManuCommand(new byte[] { (byte) 0xC2 }, 1);
		if (data == null) {
			// Failure returns 0, which cannot be told apart from a reading of 0.
			return bative;
		}

		if (data[3] != (byte) 0xC2) {
			return bative;
		}
		bative = data[4];

		return bative;
	}

	/**
	 * 清设备计数
	 *
	 * @return true 成功 false 失败
	 */
	public static boolean clearCounter() {
		// True when the reply passes doManuCommand's opcode and status checks.
		byte[] data = doManuCommand(new byte[] { (byte) 0xC4 }, 1);
		if (data == null) {
			return false;
		}

		return true;
	}

	/**
	 * 读卡器断电
	 *
	 * @return true 成功 false 失败
	 */

	public static boolean readerPowerOff() {
		byte[] data = new byte[maxDataLen];
		// True only when doCommand returns a positive length.
		int len = doCommand(new byte[] {}, 3, data);
		if (len <= 0) {
			return false;
		}

		return true;

	}

	public static boolean powerOff() {
		byte[] data = new byte[maxDataLen];
		// Same request and result rule as readerPowerOff.
		int len = doCommand(new byte[] {}, 3, data);
		if (len <= 0) {
			return false;
		}

		return true;

	}

	public static boolean reset() {
		byte[] data = new byte[maxDataLen];

		// Same request and result rule as readerPowerOff.
		int len = doCommand(new byte[] {}, 3, data);
		if (len <= 0) {
			return false;
		}

		return true;

	}

	/**
	 * 控制用户面板
	 *
	 * @param bTime1
	 *            第一个闪烁时间 4bit
	 * @param bTime2
	 *            第二个默认暂停时间 4bit
	 * @param bTimes
	 *            闪烁次数
	 * @param bCount
	 *            演奏次数
	 * @return true 成功 false 失败
	 */
	public static boolean doMMI(byte bTime1, byte bTime2, byte bTimes,
			byte bCount) {
		int len = 4;
		byte[] data = new byte[maxDataLen];

		data[0] = (byte) 0xC9;
		// Two 4-bit values are packed per byte, keeping only the low 4 bits of each: bTime1 3 and
		// bTime2 5 give 0x35, and bTimes 2 and bCount 4 give 0x24.
		data[1] = (byte) (((bTime1 << 4) & 0xF0) | (bTime2 & 0xF));
		data[2] = (byte) (((bTimes << 4) & 0xF0) | (bCount & 0xF));

		// Sends three bytes: C9 and the two packed bytes.
		data = doManuCommand(data, len - 1);
		if (data == null) {
			return false;
		}

		return true;

	}

	/**
	 * 卡片供断电控制
	 *
	 * @param option
	 *            功能选择 0:关闭ESAM 1:打开ESAM 2:关闭IC卡 3:打开IC卡
	 * @return true 成功 false 失败
	 */
	public static boolean cardControl(byte option) {
		byte[] data = new byte[maxDataLen];
		int len = 3;
		data[0] = (byte) 0xCA;
		// option is masked to 0..3, so 5 becomes 1; two bytes are sent.
		data[1] = (byte) (option & 0x3);

		data = doManuCommand(data, len - 1);
		if (data == null) {
			return false;
		}

		return true;
	}

	/**
	 * 模块升级
	 *
	 * @param iStartAddr
	 *            升级的首地址
	 * @param iImageStamp
	 *            升级Image类型
	 * @param iFirmwareVer
	 *            升级包的版本号
	 * @param iSize
	 *            升级Image size
	 * @param iCheckSum
	 *            升级包的校验和
	 * @return 升级状态，成功0
	 */
	public static int doUpdate1(int iStartAddr, int iImageStamp,
			int iFirmwareVer, int iSize, int iCheckSum) {
		int len = 17;
		byte[] data = new byte[20];

		data[0] = (byte) 0xC0;

		// Image stamp in the top 4 bits, version in the low 28: stamp 2 with version 0x103 gives
		// 0x20000103. The four ints sit at offsets 1, 5, 9 and 13, making a 17-byte request.
		System.arraycopy(MyUtil.intToBytes(iImageStamp << 28
				| (iFirmwareVer & 0xFFFFFFF)), 0, data, 1, 4);
		System.arraycopy(MyUtil.intToBytes(iSize), 0, data, 5, 4);
		System.arraycopy(MyUtil.intToBytes(iCheckSum), 0, data, 9, 4);
		System.arraycopy(MyUtil.intToBytes(iStartAddr), 0, data, 13, 4);

		return doUpdate(len, data);
	}

	public static int doUpdate2(int iStartAddr, int iImageStamp,
			int iFirmwareVer, int iSize, int iCheckSum) {
		int len = 17;
		byte[] data = new byte[20];

		// Same layout as doUpdate1, with first byte C2.
		data[0] = (byte) 0xC2;

		System.arraycopy(MyUtil.intToBytes(iImageStamp << 28
				| (iFirmwareVer & 0xFFFFFFF)), 0, data, 1, 4);
		System.arraycopy(MyUtil.intToBytes(iSize), 0, data, 5, 4);
		System.arraycopy(MyUtil.intToBytes(iCheckSum), 0, data, 9, 4);
		System.arraycopy(MyUtil.intToBytes(iStartAddr), 0, data, 13, 4);

		return doUpdate(len, data);
	}

	public static int doUpdate3(byte[] cbData, int iBlockSize) {
		byte[] cbBuf = null;
		int iLen = 0;
		int iOffset = 0;
		int iRet = 0;
		int iSn = 0;

		if (cbData == null) {
			return -1;

		}
		// Holds the 3-byte header plus a block of up to 517 bytes.
		cbBuf = new byte[512 + 8];

		iLen = cbData.length;
		iSn = 0;

		while (iLen > 0) {
			cbBuf[0] = (byte) 0xC1;
			// Block number, little-endian, starting at 0: 1200 bytes in 512-byte blocks go out as
			// 512, 512, 176, numbered 0, 1, 2.
			cbBuf[1] = (byte) (iSn & 0xff);
			cbBuf[2] = (byte) ((iSn >> 8) & 0xff);
			iSn++;
			int nSize = iBlockSize;
			if (iLen > nSize) {
				nSize = iBlockSize;
			} else {
				nSize = iLen;
			}
			System.arraycopy(cbData, iOffset, cbBuf, 3, nSize);

			// Each block gets at most two attempts; the first nonzero result is returned, and
			// later blocks are not sent.
			for (int i = 0; i < 2; i++) {

				iRet = doUpdate(nSize + 3, cbBuf);
				if (iRet == 0) {
					break;
				}
				MyUtil.writeLog("doUpdate: resend");

			}

			if (iRet != 0) {
				return iRet;
			}

			iLen -= nSize;
			iOffset += nSize;
		}

		return 0;
	}

	public static String sd_readSeId() {
		String sVer = null;
		byte[] command = new byte[1];
		byte[] recv;

		command[0] = (byte) 0xC1;
		recv = doManuCommand(command, 1);
		if (recv == null) {
			return null;
		}
		if (recv[3] != (byte) 0xC1)
			return null;

		// Same C1 request as Gd_readVerId, but 16 bytes from offset 4 are read as text.
		sVer = MyUtil.byteToString(recv, 4, 16);

		return sVer;
	}

	public static boolean sd_updateKey(byte[] command, int len) {
		byte[] buff = new byte[maxDataLen];
		byte[] recv = new byte[maxDataLen];

		if (len == 0 || command == null) {
			return false;
		}

		// Opcode A7 as in Gd_updateCert, but with a one-byte length field.
		buff[0] = (byte) 0xA7;
		buff[1] = (byte) (len);
		System.arraycopy(command, 0, buff, 2, len);
		len += 2;

		// 设备命令
		if (doCommand(buff, len, recv) <= 0) {
			return false;
		}

		if (recv[0] != (byte) 0xB7 || recv[1] != 0)
			return false;

		return true;
	}

}
