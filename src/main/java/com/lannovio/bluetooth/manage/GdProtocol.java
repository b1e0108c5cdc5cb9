/*
 * Frames command packets for a Bluetooth card-reader/OBU device and reassembles the replies from a
 * shared ring buffer. Command wrappers build a payload whose first byte is a command id and pass
 * it to doCommand. doCommand serialises callers with a busy flag and calls doTrannelCommand, which
 * splits the payload into frames with buildBleFrame and then has recvFrame/recvBleFrame parse the
 * reply bytes delivered through ringWrite. All state is static: the package serial advanced on
 * each send and matched on receive, the receive timeout, the last acknowledgement status and the
 * busy flag. Replies carry the command id plus 0x10 in byte 0 and a status in byte 1, which most
 * wrappers check before extracting data.
 */
package com.lannovio.bluetooth.manage;

import android.util.Log;

/**
 * 通讯协议
 * 
 */
public class GdProtocol {

	/** 接收超时 */
	private static int mBleRecvTimeout = 5000;
	/** 最大包的长度 */
	private static int maxDataLen = 1200;
	/** 最大帧长度 */
	private static int maxFrameLen = 100;
	/** 帧传输的最大长度 */
	private static int maxFrameDataLen = (maxFrameLen - 5);
	/**
	 * Receive buffer shared by all calls; buildBleFrame clears it before each send so leftover
	 * bytes from an earlier reply are not parsed as the new one.
	 */
	private static RingBuf ring = new RingBuf();
	/** 包序号：0~15 */
	private static int mPackageSn = 0;

	// 现在初始化为成功
	public static byte mAckStatus = (byte) 0x00;
	private static boolean bDoCommand = false;

	/**
	 * Releases the flag doCommand waits on, so the next doCommand call proceeds without polling.
	 */
	public static void clearBusyFlag() {
		bDoCommand = false;
	}

	/***
	 * 设置参数 timeout：(1)1000~~10000:要设置的超时时间 (2)其它：默认超时时间
	 * 
	 * */
	public static void setParameter(int options[]) {

		// Only options[0] is read; values outside 1000..10000 fall back to 2000 ms, not the
		// initial 5000, e.g. {500} gives 2000 and {3000} gives 3000.
		if (options[0] < 1000 || options[0] > 10000) {
			mBleRecvTimeout = 2000;
		} else {
			mBleRecvTimeout = options[0];
		}

	}

	public static void initRing() {
		ring.initRing();
	}

	public static int ringWrite(byte[] src, int srcPos, int len) {
		// Reports 0 regardless of what RingBuf accepted.
		ring.ringWrite(src, srcPos, len);
		return 0;
	}

	private static int ringSize() {
		return ring.ringSize();
	}

	/**
	 * 读缓冲数据
	 * 
	 * @return 返回读出的长度
	 */
	private static int ringRead(byte[] dest, int destPos, int len) {
		return ring.ringRead(dest, destPos, len);
	}

	private static byte GetBcc(byte[] buf, int len) {
		int i;
		byte bcc = 0;

		// XOR of bytes 1..len-1, skipping the 0x33 start byte; e.g. {0x33, 0x01, 0x80, 0x02} with
		// len 4 gives 0x01^0x80^0x02 = 0x83.
		for (i = 1; i < len; i++) {
			bcc ^= buf[i];
		}
		return bcc;
	}

	// ////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * 接收数据 在超时时间内反复接收一帧
	 * 
	 * @param recvBuf
	 *            :接收数据
	 * @return 返回值 >0:recvFrame接收的有效数据长度 -2:接收超时或错误
	 */
	public static int recvFrame(byte[] recvBuf) {
		int ret;
		int timeout = mBleRecvTimeout;
		// Captured before the loop; buildBleFrame must already have run so this matches the serial
		// just sent.
		byte sn = (byte) mPackageSn;
		Long start;

		start = System.currentTimeMillis();
		// Retries recvBleFrame until it returns data or -2; a -3 (bad frame) or 0 (empty final
		// frame) restarts reassembly, and only this outer deadline turns those into -2.
		while (true) {

			ret = recvBleFrame(sn, recvBuf);

			if (ret > 0) {
				break;
			}
			if (ret == -2) {
				break;
			}

			if (System.currentTimeMillis() - start > timeout) {
				ret = -2;
				BleApi.gRetStatus.setStatus(65538, 0);
				break;
			}
		}

		return ret;
	}

	/**
	 * 接收一帧 接收到最后一帧(addr为0)、错误或超时才返回
	 * 
	 * */
	public static int recvBleFrame(byte sn, byte[] recvBuf) {

		// Holds one frame: start byte at 0, serial 1, address 2, length 3, payload from 4, BCC at
		// datalen+4.
		byte[] buf = new byte[maxFrameLen];

		int datalen;

		int timeout = mBleRecvTimeout;

		Long start;

		start = System.currentTimeMillis();

		// state 0 appends payload, 1 skips a repeated frame, 2 aborts; lastAddr is the previous
		// frame's address, pos the write offset in recvBuf, head whether a first frame (bit 7) was
		// seen.
		int state = 0;
		int lastAddr = 0;
		int pos = 0;

		int addr;

		mAckStatus = (byte) 0xff;

		int head = 0;

		while (true) {

			if (ringRead(buf, 0, 1) > 0) {
				// Bytes other than 0x33 are discarded one at a time until a start byte appears or
				// the deadline passes.
				if (buf[0] != 0x33) {
					if (System.currentTimeMillis() - start > timeout) {
						BleApi.gRetStatus.setStatus(65538, 0);
						return -2;
					}
					continue;
				}

				while (true) {
					if (ringSize() >= 4) {

						// Reads serial, address, length and one more byte (first payload byte, or
						// the BCC when length is 0) into buf[1..4]; the later read of datalen
						// bytes at offset 5 then ends exactly on the BCC at datalen+4.
						if (ringRead(buf, 1, 4) != 4) {
							BleApi.gRetStatus.setStatus(65548, 0);
							return -3;
						}

						break;
					}
					MyUtil.delayms(30);

					if (System.currentTimeMillis() - start > timeout) {
						BleApi.gRetStatus.setStatus(65538, 0);
						return -2;
					}
				}

				datalen = (buf[3] & 0xff);

				// The length byte can reach 255 but the buffer holds 100, so any length over 95
				// aborts with -3.
				if (datalen + 5 > buf.length) {
					BleApi.gRetStatus.setStatus(65548, 0);
					return -3;
				}

				while (true) {

					if (ringSize() >= datalen) {
						if (ringRead(buf, 5, datalen) != datalen) {
							BleApi.gRetStatus.setStatus(65548, 0);
							return -3;
						}
						break;
					}
					MyUtil.delayms(30);

					if (System.currentTimeMillis() - start > timeout) {
						BleApi.gRetStatus.setStatus(65538, 0);
						return -2;
					}
				}

				MyUtil.writeLog("recv frame:"
						+ MyUtil.binToHex(buf, 0, datalen + 4));

				byte bcc = GetBcc(buf, datalen + 4);
				// A mismatch only logs and sets a status; the frame is still used below.
				if (buf[datalen + 4] != bcc) {
					BleApi.gRetStatus.setStatus(65549, 0);

					MyUtil.writeLog("receive checksum err:(" + bcc + ","
							+ buf[datalen + 4] + ")");
				}

				addr = (buf[2] & 0x7f);

				// First frame: bit 7 set and its address counts the frames still to come, so
				// reassembly restarts; a three-frame packet arrives as 0x82, 0x01, 0x00.
				if ((buf[2] & 0x80) == 0x80) {
					lastAddr = (buf[2] & 0x7f);
					state = 0;
					pos = 0;
					head = 1;
				} else {
					// Continuation: same address as before is a repeat (skipped), one lower is the
					// next frame (appended), anything else aborts; while lastAddr is 0 the
					// previous state is kept.
					if (lastAddr != 0) {
						if (lastAddr == addr) {
							state = 1;
						} else if (lastAddr == addr + 1) {
							state = 0;
						} else {
							state = 2;
						}
					}
					lastAddr = addr;
				}

				if (state == 0) {
					if ((pos + datalen) > maxDataLen) {
						BleApi.gRetStatus.setStatus(65548, 0);
						return -3;
					}
					// Copying from buf[4] leaves recvBuf holding only the concatenated payloads.
					System.arraycopy(buf, 4, recvBuf, pos, datalen);
					pos += datalen;
				} else if (state == 2) {
					BleApi.gRetStatus.setStatus(65548, 0);
					return -3;
				}

				MyUtil.delayms(30);

				// Each accepted frame restarts the clock with a 1500 ms window for the next one.
				start = System.currentTimeMillis();
				timeout = 1500;

				// Address 0 ends the packet; it is rejected if no first frame was seen, and unless
				// bit 0x10 of the serial byte is set the serial must equal sn, e.g. sn 5 accepts
				// 0x05 and 0x15 passes without comparison.
				if (addr == 0) {
					if (head == 0) {
						BleApi.gRetStatus.setStatus(65548, 0);
						return -3;
					}

					if ((buf[1] & 0x10) != 0x10) {
						if (sn != buf[1]) {
							BleApi.gRetStatus.setStatus(65548, 0);
							return -3;
						}
					}

					// Byte 1 of the reassembled packet is the device status byte.
					mAckStatus = recvBuf[1];
					MyUtil.writeLog("recv data:"
							+ MyUtil.binToHex(recvBuf, 0, pos));
					return pos;

				}

			} else {
				// Nothing buffered yet: poll every 100 ms.
				MyUtil.delayms(100);
			}

			if (System.currentTimeMillis() - start > timeout) {

				BleApi.gRetStatus.setStatus(65538, 0);
				return -2;
			}

		}

	}

	/**
	 * 发送nSendLen的打包数据 分帧发送
	 * 
	 * @param sendBuf
	 *            :发送数据
	 * @param nSendLen
	 *            :发送数据的长度
	 * @return 返回值 true:发送完成 false:数据长度错误
	 */

	private static boolean buildBleFrame(byte[] sendBuf, int nSendLen) {

		int addr;

		int offset = 0;

		initRing();

		// Empty or over-1200-byte sends are rejected; frame count is ceil(nSendLen/95), e.g. 200
		// bytes gives 3 frames of 95, 95 and 10.
		if (nSendLen == 0 || nSendLen > maxDataLen) {
			BleApi.gRetStatus.setStatus(65540, 0);
			return false;
		}

		int n = nSendLen / maxFrameDataLen;
		if (nSendLen % maxFrameDataLen != 0) {
			n++;
		}

		// Advanced and wrapped 15 to 0 before any frame is built, so all frames of this packet
		// share one serial.
		mPackageSn++;
		if (mPackageSn > 15) {
			mPackageSn = 0;
		}

		for (int i = 1; i < n + 1; i++) {
			Log.e("buildBleFrame", "");
			int nLen = maxFrameDataLen;
			if (nSendLen <= nLen) {
				nLen = nSendLen;
			}

			byte[] frameBuf = new byte[nLen + 5];

			frameBuf[0] = 0x33;
			frameBuf[1] = (byte) mPackageSn;

			// Address counts down from n-1 on the first frame (bit 7 set) to 0 on the last; for n
			// = 3 that is 0x82, 0x01, 0x00, and a single frame is 0x80.
			if (i == 1) {
				addr = n - i;
				frameBuf[2] = (byte) (((addr) & 0x7f) | (1 << 7));

			} else {
				addr = n - i;
				frameBuf[2] = (byte) ((addr) & 0x7f);

			}
			frameBuf[3] = (byte) (nLen & 0xff);
			System.arraycopy(sendBuf, offset, frameBuf, 4, nLen);
			offset += nLen;
			nSendLen -= nLen;

			// BCC covers bytes 1..nLen+3 and is stored last.
			frameBuf[nLen + 4] = GetBcc(frameBuf, nLen + 4);
			Log.e("buildBleFrame", "frameBuf："+ MyUtil.binToHex(frameBuf, 0, frameBuf.length));
			MyUtil.writeLog("send frame:"
					+ MyUtil.binToHex(frameBuf, 0, frameBuf.length));

			// Arms the request flag before handing the frame to ProtoBufProtocol; if
			// hasRecvDataReq then reports true while data remains, the remaining frames are not
			// sent and the method still returns true.
			ProtoBufProtocol.setRecvDataReqFlag();
			ProtoBufProtocol.buildDataFrame(frameBuf);

			if (nSendLen > 0 && ProtoBufProtocol.hasRecvDataReq()) {

				return true;
			}
			// 50 ms gap between frames.
			MyUtil.delayms(50);

		}

		return true;

	}

	/*
	 * 主要用于测试新命令用 不支持重发 用户手动重发
	 * */

	/** 测试命令 */
	public static int doTestCommand(byte[] buf) {
		byte[] recvBuf = new byte[maxDataLen];
		int bufLen = buf.length;
		// The caller supplies a complete frame; these checks mirror the layout buildBleFrame
		// produces: under 100 bytes, 0x33 start, length byte equal to size minus 5, valid BCC.
		if ((bufLen >= maxFrameLen) || (bufLen == 0)) {

			return -1;
		}
		if (buf[0] != 0x33) {
			return -4;
		}

		if (buf[3] != (bufLen - 5)) {
			return -1;
		}

		if (buf[bufLen - 1] != GetBcc(buf, bufLen - 1)) {

			return -3;

		}

		// The serial is taken from the low nibble so the receive check matches it; a reply is
		// awaited only when buf[2] is 0, i.e. a last frame without bit 7.
		mPackageSn = (buf[1] & 0x0f);

		ProtoBufProtocol.buildDataFrame(buf);

		if (buf[2] == 0) {
			if (recvFrame(recvBuf) <= 0) {
				return -2;
			}
		}

		return 0;

	}

	/**
	 * 收发数据 用来收发数据 包含校验和、包序号等
	 * 
	 * @param sendBuf
	 *            :需要发送的数据
	 * @param nSendLen
	 *            :发送的数据长度
	 * @param recvBuf
	 *            :接收到的数据
	 * @return 返回值 >0: 接收的有效数据长度 <=0: -1:参数或长度错误 -2:接收超时
	 */
	private static int doTrannelCommand(byte[] sendBuf, int nSendLen,
			byte[] recvBuf) {
		byte[] buf = new byte[maxDataLen];

		// The limit here is >= 1200, one byte stricter than buildBleFrame's > 1200.
		if (sendBuf.length < nSendLen || (nSendLen >= maxDataLen)) {
			BleApi.gRetStatus.setStatus(65540, 0);
			return -1;
		}

		int recvLen = 0;

		// -2：接收超时 重发一次
		for (int i = 0; i < 2; i++) {

			if (!buildBleFrame(sendBuf, nSendLen)) {
				return -1;
			}

			recvLen = recvFrame(buf);

			if (recvLen == -2) {

				MyUtil.writeLog("resend command");

				continue;
			}

			break;
		}

		if (recvLen <= 0) {
			return recvLen;
		}

		// The caller's buffer must hold the whole reply, otherwise -1 is returned even though the
		// reply arrived.
		if (recvBuf.length < recvLen) {
			BleApi.gRetStatus.setStatus(65540, 0);
			return -1;
		}

		System.arraycopy(buf, 0, recvBuf, 0, recvLen);

		BleApi.gRetStatus.setStatus(65544, mAckStatus & 0xff);

		return recvLen;

	}

	/*
	 * 带忙状态 发送操作时，检测忙状态 忙时等待，超时返回-10
	 * */
	public static int doCommand(byte[] sendBuf, int nSendLen, byte[] rcvBuf) {

		{
			int i = 0;
			// While busy, polls every 100 ms and gives up with -10 on the seventh check, about 600
			// ms after the first.
			while (bDoCommand) {

				if (i++ > 5) {
					BleApi.gRetStatus.setStatus(65551, 0);
					MyUtil.writeLog("doCommand:busy, wait 500ms");
					return -10;
				}

				MyUtil.delayms(100);

			}
		}

		// Held for the whole send and receive so two commands do not share the ring buffer and
		// serial at once.
		bDoCommand = true;

		int ret = doTrannelCommand(sendBuf, nSendLen, rcvBuf);

		bDoCommand = false;
		return ret;

	}

	/**
	 * IC卡复位
	 * 
	 * @return 卡复位信息 为空：操作失败
	 */

	public static byte[] doIccReset() {

		byte cmd[];
		byte ret[];

		cmd = new byte[1];
		ret = new byte[maxDataLen];
		// Request 0xa2, reply 0xb2 with status 0; the whole reply buffer is returned, header
		// included.
		cmd[0] = (byte) 0xa2;
		if (doCommand(cmd, 1, ret) <= 0) {
			return null;
		}
		if (ret[0] != (byte) 0xb2) {
			return null;
		}
		if (ret[1] != 0x00) {
			return null;
		}

		return ret;
	}

	/**
	 * 非接触卡复位
	 * 
	 * @return 卡复位信息 为空：非接触式操作失败
	 */

	public static byte[] doPiccReset() {

		byte cmd[];
		byte ret[];

		cmd = new byte[2];
		ret = new byte[maxDataLen];
		cmd[0] = (byte) 0xa9;
		cmd[1] = (byte) 0x00;
		if (doCommand(cmd, 2, ret) <= 0) {
			return null;
		}
		if (ret[0] != (byte) 0xb9) {
			return null;
		}
		if (ret[1] != 0x00) {
			return null;
		}

		return ret;
	}

	/**
	 * mf1卡命令
	 * 
	 * @param isLast
	 *            :是否是最后一个数据 1：最后一个数据包
	 * @param buf
	 *            :发送的数据
	 * @return 返回接收到的卡信息 为空：mf1卡操作失败
	 */
	public static String doMF1Command(boolean isLast, byte buf[]) {

		byte cmd[];
		byte ret[];

		cmd = new byte[maxDataLen];
		ret = new byte[maxDataLen];
		// Payload layout: id, isLast flag, 16-bit little-endian length, data.
		cmd[0] = (byte) 0xaa;

		if (isLast) {
			cmd[1] = 1;
		} else {
			cmd[1] = 0;
		}
		cmd[2] = (byte) (buf.length & 0xff);
		cmd[3] = (byte) (buf.length >> 8 & 0xff);
		System.arraycopy(buf, 0, cmd, 4, buf.length);
		if (doCommand(cmd, buf.length + 4, ret) <= 0) {

			return null;
		}

		if (ret[0] != (byte) 0xba) {

			return null;
		}
		if (ret[1] != 0x00) {

			return null;
		}

		// Reply length is little-endian at ret[3..4], e.g. 0x10, 0x00 gives 16 bytes from ret[5],
		// returned as 32 hex characters.
		int retLen = (ret[3] & 0xff) | ((ret[4] << 8) & 0xff00);

		if (retLen == 0 || retLen > ret.length - 5) {

			return null;
		}

		return MyUtil.binToHex(ret, 5, retLen);
	}

	/**
	 * 读取日志信息
	 * 
	 * @param backinfo
	 *            :日志类型
	 * @return 返回缓冲内的日志信息 为空：操作失败
	 */
	public static String doReadLog(int backinfo) {
		byte cmd[];
		byte ret[];

		cmd = new byte[8];
		ret = new byte[maxDataLen];

		// Fixed sub-header 0x02 0x00 0xc0 precedes the log type in cmd[4]; only 5 of the 8 bytes
		// are sent.
		cmd[0] = (byte) 0xab;
		cmd[1] = (byte) 0x02;
		cmd[2] = (byte) 0x00;
		cmd[3] = (byte) 0xc0;
		cmd[4] = (byte) backinfo;

		if (doCommand(cmd, 5, ret) <= 0) {
			return null;
		}

		if (ret[0] != (byte) 0xbb) {
			return null;
		}
		if (ret[1] != 0x00) {
			return null;
		}

		// Here the length sits at ret[2..3] and one byte is excluded, so a reported 1 yields
		// nothing and returns null.
		int retLen = (ret[2] & 0xff) | ((ret[3] << 8) & 0xff00);
		retLen = retLen - 1;

		if (retLen <= 0 || retLen > ret.length - 5) {
			return null;
		}

		return MyUtil.binToHex(ret, 5, retLen);

	}

	/**
	 * cos命令
	 * 
	 * @param cmd
	 *            命令
	 * @param isLast
	 *            为1:下面有数据，读取所有数据。否则返回上面的数据
	 * @param aBuf
	 *            :APDU命令
	 * @return 返回卡的数据 为空：操作失败
	 */
	public static String doCosCommand(byte cmd, boolean isLast, byte[] aBuf) {
		byte buf[];
		byte ret[];

		buf = new byte[maxDataLen];
		ret = new byte[maxDataLen];

		buf[0] = (byte) 0xa1;
		// Command nibble in the high bits, isLast in bit 0; e.g. cmd 2 with isLast true gives
		// 0x21.
		buf[1] = (byte) ((cmd << 4) | (isLast ? 1 : 0));
		buf[2] = (byte) (aBuf.length & 0xff);
		buf[3] = (byte) (aBuf.length >> 8 & 0xff);
		System.arraycopy(aBuf, 0, buf, 4, aBuf.length);

		if (doCommand(buf, aBuf.length + 4, ret) <= 0) {
			return null;
		}

		if (ret[0] != (byte) 0xb1) {
			return null;
		}
		// Status 0xcf is accepted alongside 0x00.
		if ((ret[1] != 0x00) && (ret[1] != (byte) 0xcf)) {
			return null;
		}

		int retLen = (ret[3] & 0xff) | ((ret[4] << 8) & 0xff00);

		if (retLen == 0 || retLen > ret.length - 5) {
			return null;
		}
		return MyUtil.binToHex(ret, 5, retLen);
	}

	/**
	 * 
	 * ic卡命令，复位并发送APDU
	 * 
	 * @param isLast
	 *            :为1:下面有数据，读取所有数据。否则返回上面的数据
	 * @param apdu
	 *            :APDU帧，或开关命令
	 * @return 返回数据data字段 为空：指定插槽无卡或复位回来数据出错
	 */
	public static String doIccCommand(boolean isLast, byte[] apdu) {
		byte cmd[];
		byte ret[];

		cmd = new byte[maxDataLen];
		ret = new byte[maxDataLen];

		// Same layout and checks as doEsamCommand, differing only in id 0xa3/0xb3.
		cmd[0] = (byte) 0xa3;
		cmd[1] = isLast ? (byte) 1 : (byte) 0;
		cmd[2] = (byte) (apdu.length & 0xff);
		cmd[3] = (byte) (apdu.length >> 8 & 0xff);
		System.arraycopy(apdu, 0, cmd, 4, apdu.length);

		if (doCommand(cmd, apdu.length + 4, ret) <= 0) {
			return null;
		}

		if (ret[0] != (byte) 0xb3) {
			return null;
		}
		if ((ret[1] != 0x00) && (ret[1] != (byte) 0xcf)) {
			return null;
		}

		int retLen = (ret[3] & 0xff) | ((ret[4] << 8) & 0xff00);

		if (retLen == 0 || retLen > ret.length - 5) {
			return null;
		}
		return MyUtil.binToHex(ret, 5, retLen);
	}

	/**
	 * 
	 * esam卡命令，复位并发送APDU
	 * 
	 * @param isLast
	 *            :为1:下面有数据，读取所有数据。否则返回上面的数据
	 * @param apdu
	 *            :APDU帧
	 * @return 返回数据data字段 为空：指定插槽无卡或复位回来数据出错
	 */
	public static String doEsamCommand(boolean isLast, byte[] apdu) {
		byte cmd[];
		byte ret[];

		cmd = new byte[maxDataLen];
		ret = new byte[maxDataLen];

		cmd[0] = (byte) 0xa4;
		cmd[1] = isLast ? (byte) 1 : (byte) 0;
		cmd[2] = (byte) (apdu.length & 0xff);
		cmd[3] = (byte) (apdu.length >> 8 & 0xff);
		System.arraycopy(apdu, 0, cmd, 4, apdu.length);

		if (doCommand(cmd, apdu.length + 4, ret) <= 0) {
			return null;
		}

		if (ret[0] != (byte) 0xb4) {
			return null;
		}
		if ((ret[1] != 0x00) && (ret[1] != (byte) 0xcf)) {
			return null;
		}

		int retLen = (ret[3] & 0xff) | ((ret[4] << 8) & 0xff00);
		if (retLen == 0 || retLen > ret.length - 5) {
			return null;
		}

		return MyUtil.binToHex(ret, 5, retLen);
	}

	// 设备命令，发送a5，接收b5

	public static byte[] doDevCommand(byte[] cmd, int len) {
		byte acmd[];
		byte ret[];

		acmd = new byte[maxDataLen];
		ret = new byte[maxDataLen];

		if ((len == 0) || (cmd == null)) {
			return null;
		}

		// Device command: length is sent as a single byte, then the data.
		acmd[0] = (byte) 0xa5;
		acmd[1] = (byte) len;
		System.arraycopy(cmd, 0, acmd, 2, len);

		if (doCommand(acmd, len + 2, ret) <= 0) {
			return null;
		}

		if (ret[0] != (byte) 0xb5) {
			return null;
		}
		if (ret[1] != 0x00) {
			return null;
		}

		return ret;

	}

	// obu命令，发送ac，接收bc

	public static byte[] doObuCommand(byte[] cmd, int len) {
		byte acmd[];
		byte ret[];

		acmd = new byte[maxDataLen];
		ret = new byte[maxDataLen];

		if ((len == 0) || (cmd == null)) {
			return null;
		}

		// OBU command: 16-bit little-endian length, then the data.
		acmd[0] = (byte) 0xac;
		acmd[1] = (byte) (len & 0xff);
		acmd[2] = (byte) (len >> 8 & 0xff);
		System.arraycopy(cmd, 0, acmd, 3, len);

		if (doCommand(acmd, len + 3, ret) <= 0) {
			return null;
		}

		if (ret[0] != (byte) 0xbc) {
			return null;
		}
		if (ret[1] != 0x00) {
			return null;
		}

		return ret;
	}

	/* 双向身份认证 */
	public static byte[] doAuthenticate(int apduLen, byte[] apdu) {
		byte cmd[];
		byte ret[];

		cmd = new byte[maxDataLen];
		ret = new byte[maxDataLen];

		// Id 0xa6 with 16-bit little-endian length; reply 0xb6 with status 0.
		cmd[0] = (byte) 0xa6;
		cmd[1] = (byte) (apduLen & 0xff);
		cmd[2] = (byte) (apduLen >> 8 & 0xff);
		System.arraycopy(apdu, 0, cmd, 3, apduLen);

		if (doCommand(cmd, apduLen + 3, ret) <= 0) {
			return null;
		}

		if (ret[0] != (byte) 0xb6) {
			return null;
		}
		if (ret[1] != 0x00) {
			return null;
		}

		return ret;
	}

	/**
	 * 读版本号
	 * 
	 * @return 产品的固件版本号 为空：操作失败
	 */
	public static String Gd_readVerId() {
		byte buf[];

		// Manufacturer sub-command 0xc1; byte 3 of the reply must echo it, and two version bytes
		// at buf[4..5] become 4 hex characters.
		buf = doManuCommand(new byte[] { (byte) 0xc1 }, 1);
		if (buf == null) {
			return null;
		}

		if ((buf[3] & 0xff) != 0xc1) {
			return null;
		}

		return MyUtil.binToHex(buf, 4, 2);
	}

	/**
	 * 升级证书
	 * 
	 * @param wlen
	 *            :证书长度
	 * @param pbuf
	 *            :证书源数据
	 * @return 返回数据 为空：操作失败
	 */
	public static byte[] Gd_updateCert(int wlen, byte[] pbuf) {
		byte cmd[];
		byte ret[];

		cmd = new byte[maxDataLen];
		ret = new byte[maxDataLen];

		// Same id 0xa7 as sd_updateKey, but with a 16-bit length where sd_updateKey sends one
		// byte.
		cmd[0] = (byte) 0xa7;
		cmd[1] = (byte) (wlen & 0xff);
		cmd[2] = (byte) (wlen >> 8 & 0xff);
		System.arraycopy(pbuf, 0, cmd, 3, wlen);

		if (doCommand(cmd, wlen + 3, ret) <= 0) {
			return null;
		}

		if (ret[0] != (byte) 0xb7) {
			return null;
		}
		if (ret[1] != 0x00) {
			return null;
		}

		return ret;
	}

	/**
	 * 安全模块复位
	 * 
	 * @return 复位信息 为空：操作失败
	 */
	public static byte[] doEsamReset() {
		byte cmd[];
		byte ret[];

		cmd = new byte[1];
		ret = new byte[maxDataLen];
		cmd[0] = (byte) 0xa8;
		if (doCommand(cmd, 1, ret) <= 0) {
			return null;
		}

		if (ret[0] != (byte) 0xb8) {
			return null;
		}
		if (ret[1] != 0x00) {
			return null;
		}

		return ret;
	}

	/** 厂商命令，发送ae，接收be */
	public static byte[] doManuCommand(byte[] cmd, int len) {
		byte acmd[];
		byte ret[];

		acmd = new byte[maxDataLen];
		ret = new byte[maxDataLen];

		if ((len == 0) || (cmd == null)) {
			return null;
		}

		// One-byte length; callers of this method find the sub-command echoed at byte 3 and its
		// data from byte 4.
		acmd[0] = (byte) 0xae;
		acmd[1] = (byte) len;
		System.arraycopy(cmd, 0, acmd, 2, len);

		if (doCommand(acmd, len + 2, ret) <= 0) {
			return null;
		}

		if (ret[0] != (byte) 0xbe) {
			return null;
		}
		if (ret[1] != 0x00) {

			return null;
		}

		return ret;

	}

	private static int doUpdate(int len, byte[] buf) {
		byte cmd[];
		byte ret[];

		cmd = new byte[maxDataLen];
		ret = new byte[maxDataLen];

		cmd[0] = (byte) 0xaf;
		cmd[1] = (byte) (len & 0xff);
		cmd[2] = (byte) (len >> 8 & 0xff);
		System.arraycopy(buf, 0, cmd, 3, len);

		if (doCommand(cmd, len + 3, ret) <= 0) {
			return -1;
		}

		if (ret[0] != (byte) 0xbf) {
			return -1;
		}

		// Device status 0..255 (doUpdate3 treats 0 as success), or -1 on transport failure or a
		// wrong reply id.
		return ret[1] & 0xff;
	}

	/**
	 * obu灯光控制
	 * 
	 * @param lightid
	 *            :灯光索引编号 0x00:蓝灯 0x01:红灯 0x02:电源灯 0x03:产权锁
	 * @param lightpat
	 *            :亮灯模式 序号bit7~bit4 0：常亮 1：常灭 2：1Hz闪烁灯 3：3Hz闪烁灯
	 * @param periods
	 *            :持续时间
	 * @return 操作是否成功
	 */
	public static boolean obu_flashLight(byte lightid, byte lightpat,
			int periods) {

		byte buf[] = new byte[] {};
		byte res[] = doObuCommand(buf, 7);

		return res != null;

	}

	/**
	 * 查询obu灯光状态
	 * 
	 * @param lightid
	 *            :灯光编号： j1：灯光索引 j1：0x00:蓝灯 0x01:红灯 0x02:电源灯 0x03:产权锁
	 * @return 返回灯光状态 为-1：查询灯光状态出错
	 */
	public static int obu_getObuLightStatus(byte lightid) {
		byte cmd[];
		byte ret[];

		cmd = new byte[2];

		// Sub-command 0xc1 plus the light index; the state is read from ret[5] as a signed byte.
		cmd[0] = (byte) 0xc1;
		cmd[1] = lightid;

		ret = doObuCommand(cmd, 2);

		if (ret == null) {
			return -1;
		}

		return ret[5];

	}

	/**
	 * 查询obu拆除状态
	 * 
	 * @return OBU拆卸状态 为-1：查询状态出错
	 */
	public static int obu_getObuTamperStatus() {
		byte cmd[];
		byte ret[];

		cmd = new byte[2];
		cmd[0] = (byte) 0xc2;
		// Only cmd[0] is sent since the length is 1.
		ret = doObuCommand(cmd, 1);

		if (ret == null) {
			return -1;
		}

		return ret[5];

	}

	/**
	 * 获取obu版本号和序列号
	 * 
	 * @return 版本号+obuId
	 */
	public static String obu_getObuSysInfo() {

		byte buf[] = new byte[] {};

		byte ret[] = doObuCommand(buf, 1);

		if (ret == null) {
			return null;
		}

		// Length is little-endian at ret[2..3] with one byte excluded; data is read from ret[5].
		int len = (ret[2] & 0xff) | ((ret[3] << 8) & 0xff00);
		if (len == 0 || len - 1 > ret.length - 5) {
			return null;
		}

		return MyUtil.binToHex(ret, 5, len - 1);

	}

	/**
	 * 选择安全模块
	 * 
	 * @param id
	 *            :安全模块标识号
	 * @return 操作是否成功
	 */
	public static boolean selectEsam(byte id) {
		byte cmd[];
		byte ret[];

		cmd = new byte[3];

		// Device sub-command 0xc5 with the module id; success means the reply passed
		// doDevCommand's checks.
		cmd[0] = (byte) 0xc5;
		cmd[1] = id;

		ret = doDevCommand(cmd, 2);

		return ret != null;
	}

	/*
	 * 给安全模块提供认证md5运算
	 */
	public static String getAuthMd5(String info) {

		// String bytes use the platform default charset; the reply must report at least 17 in
		// ret[2], and 16 bytes from ret[4] return as 32 hex characters.
		int infolen = info.getBytes().length + 1;

		byte[] buf = new byte[infolen];
		buf[0] = (byte) 0xc6;
		System.arraycopy(info.getBytes(), 0, buf, 1, info.getBytes().length);

		byte ret[] = doDevCommand(buf, infolen);

		if (ret == null)
			return null;

		if (ret[2] < 17)
			return null;

		return MyUtil.binToHex(ret, 4, 16);

	}

	/**
	 * 检测cpu卡是否存在
	 * 
	 * @return 卡是否存在 -1:error 0:no card 1:yes card
	 */
	public static int checkCpuCard() {
		int ret;
		byte[] recvBuf;

		byte cmd[] = new byte[] {};
		recvBuf = new byte[maxDataLen];

		ret = doCommand(cmd, 3, recvBuf);
		if (ret <= 0) {
			return -1;
		}

		if (recvBuf[0] != (byte) 0xb5) {
			return -1;
		}
		// A non-zero status falls back to an ICC reset, and the card counts as present if that
		// reset succeeds.
		if (recvBuf[1] != 0x00) {
			if (doIccReset() == null) {
				return 0;
			}
		}

		// 卡存在
		return 1;

	}

	/**
	 * 其它单片机复位
	 * 
	 * @param mcuType
	 *            : //5 安全模块 //6 ic //7 mf1 //8 非接触 //9 其它UART //a obu
	 *            //b uhf
	 * @return 其它单片机复位
	 */

	public static byte[] doModuleReset(byte mcuType) {
		byte[] buf;
		byte ret[];

		buf = new byte[4];
		ret = new byte[maxDataLen];

		// Built by hand in the doDevCommand layout, with sub-command 0xc8 and the module type.
		buf[0] = (byte) 0xa5; // 指令ID
		buf[1] = (byte) 0x02; // 包长度，从0xc8开始
		buf[2] = (byte) 0xc8; // 指令ID
		buf[3] = mcuType;

		if (doCommand(buf, 4, ret) <= 0) {
			return null;
		}
		if (ret[0] != (byte) 0xb5) {
			return null;
		}
		if (ret[1] != 0x00) {
			return null;
		}

		return ret;
	}

	/**
	 * 写入设备的ID
	 * 
	 * @param deviceId
	 *            : 要写入的设备ID
	 * @return 操作是否成功
	 */
	public static boolean writeDeviceId(String deviceId) {
		// Sub-command 0xc8 followed by the converted id bytes; the whole buffer length is sent.
		byte[] buf = new byte[deviceId.length() + 1];
		buf[0] = (byte) 0xc8;

		byte[] idByte = MyUtil.stringToByte(deviceId);

		System.arraycopy(idByte, 0, buf, 1, idByte.length);
		buf = doManuCommand(buf, buf.length);
		return buf != null;
	}

	/**
	 * 读取设备的ID
	 * 
	 * @return 设备的ID
	 */
	public static String readDeviceId() {

		byte buf[];
		buf = doManuCommand(new byte[] { (byte) 0xc0 }, 1);
		if (buf == null) {
			return null;
		}
		// The sub-command echo must be 0xc0; the id is taken from 16 bytes at buf[4].
		if ((buf[3] & 0xff) != 0xc0) {
			return null;
		}
		return MyUtil.byteToString(buf, 4, 16);
	}

	/**
	 * 读取设备的MAC
	 * 
	 * @return 返回设备mac
	 */
	public static String readMac() {
		byte buf[];

		buf = doManuCommand(new byte[] { (byte) 0xc6 }, 1);
		if (buf == null) {
			return null;
		}
		if ((buf[3] & 0xff) != 0xc6) {
			return null;
		}

		// Six bytes give 12 hex characters split into pairs, e.g. "0123456789AB" becomes
		// "01:23:45:67:89:AB".
		String str = MyUtil.binToHex(buf, 4, 6);

		return str.substring(0, 2) + ":" + str.substring(2, 4) + ":"
				+ str.substring(4, 6) + ":" + str.substring(6, 8) + ":"
				+ str.substring(8, 10) + ":" + str.substring(10);
	}

	public static boolean writeMac(byte mac[]) {
		byte cmd[];

		cmd = new byte[7];

		// Sub-command 0xc7 followed by mac[0..5], 7 bytes in all.
		cmd[0] = (byte) 0xc7;
		System.arraycopy(mac, 0, cmd, 1, 6);
		byte buf[] = doManuCommand(cmd, 7);
		return buf != null;
	}

	/**
	 * 读设备版本
	 * 
	 * @return 设备版本
	 */
	public static String readVersion() {
		byte buf[];

		buf = doManuCommand(new byte[] { (byte) 0xcc }, 1);
		if (buf == null) {
			return null;
		}
		if ((buf[3] & 0xff) != 0xcc) {
			return null;
		}

		return MyUtil.byteToString(buf, 4, 100);
	}

	/**
	 * 读取电量
	 * 
	 * @return 设备剩余电量 0：读取失败
	 */
	public static byte getElectricity() {
		byte buf[];
		buf = doManuCommand(new byte[] { (byte) 0xc2 }, 1);
		if (buf == null) {

			return 0;
		}

		// The echo byte must be 0xc2; the level is buf[4] as a signed byte.
		if (buf[3] != (byte) 0xc2) {
			return 0;
		}

		return buf[4];
	}

	/**
	 * 清空计数
	 */
	public static boolean clearCounter() {
		byte buf[];
		buf = doManuCommand(new byte[] { (byte) 0xc4 }, 1);
		return buf != null;
	}

	/**
	 * 读卡器断电
	 * 
	 * @return 操作结果
	 */
	public static boolean readerPowerOff() {
		int ret;
		// readerPowerOff, powerOff, bluetoothOff and reset send identical requests; only a
		// positive reply length counts as success.
		ret = doCommand(new byte[] {}, 3, new byte[maxDataLen]);
		return ret > 0;
	}

	/**
	 * 关机
	 * 
	 * @return 操作结果
	 */
	public static boolean powerOff() {
		int ret;
		ret = doCommand(new byte[] {}, 3, new byte[maxDataLen]);
		return ret > 0;
	}

	/**
	 * 关闭蓝牙
	 * 
	 * @return 操作结果
	 */
	public static boolean bluetoothOff() {
		int ret;
		ret = doCommand(new byte[] {}, 3, new byte[maxDataLen]);
		return ret > 0;
	}

	/**
	 * 复位
	 * 
	 * @return 操作结果
	 */
	public static boolean reset() {
		int ret;
		ret = doCommand(new byte[] {}, 3, new byte[maxDataLen]);
		return ret > 0;
	}

	/**
	 * 写MMI指令
	 * 
	 * @param type
	 *            :1：ic卡 2：mf1卡 5：安全模块
	 * @param psel
	 *            :选择写入的位置 0：所有 1：松开 2：取消
	 * @param beep
	 *            :蜂鸣器 0： 关 1：开
	 * @param light
	 *            :灯光
	 */
	public static boolean doMMI(byte type, byte psel, byte beep, byte light) {
		byte cmd[];

		cmd = new byte[4];
		cmd[0] = (byte) 0xc9;
		// Two values per byte as high and low nibbles, e.g. type 1 with psel 2 gives 0x12, beep 1
		// with light 3 gives 0x13; only 3 of the 4 bytes are sent.
		cmd[1] = (byte) ((type << 4) & 0xf0 | (psel & 0x0f));
		cmd[2] = (byte) ((beep << 4) & 0xf0 | (light & 0x0f));

		byte ret[];
		ret = doManuCommand(cmd, 3);
		return ret != null;
	}

	/**
	 * 检测卡插拔
	 * 
	 * @param type
	 *            :控制类型，取低2位
	 * @return 操作是否成功
	 */
	public static boolean cardControl(byte type) {
		byte cmd[];

		cmd = new byte[3];
		cmd[0] = (byte) 0xca;
		// Only the low two bits of type are sent after sub-command 0xca.
		cmd[1] = (byte) (type & 0x3);

		byte ret[];
		ret = doManuCommand(cmd, 2);
		return ret != null;
	}

	

	/**
	 * 告诉升级端需要传输的数据长度
	 * */
	public static int doUpdate1(int appveridx, int type, int addr, int appver,
			int Len) {
		byte cmd[];

		cmd = new byte[20];

		// 17 bytes: sub-command, then four 4-byte fields from MyUtil.intToBytes: type in the top 4
		// bits over a 28-bit address, appver, Len, appveridx; e.g. type 2 with addr 0x8000 gives
		// 0x20008000.
		cmd[0] = (byte) 0xc0;

		byte b[] = MyUtil.intToBytes(((type << 28) & 0xf0000000)
				| (addr & 0x0fffffff));
		System.arraycopy(b, 0, cmd, 1, 4);
		b = MyUtil.intToBytes(appver);
		System.arraycopy(b, 0, cmd, 5, 4);
		b = MyUtil.intToBytes(Len);
		System.arraycopy(b, 0, cmd, 9, 4);
		b = MyUtil.intToBytes(appveridx);
		System.arraycopy(b, 0, cmd, 13, 4);

		return doUpdate(17, cmd);
	}

	public static int doUpdate2(int appveridx, int type, int addr, int appver,
			int Len) {
		byte cmd[];

		cmd = new byte[20];

		// Same layout as doUpdate1 with sub-command 0xc2.
		cmd[0] = (byte) 0xc2;

		byte b[] = MyUtil.intToBytes(((type << 28) & 0xf0000000)
				| (addr & 0x0fffffff));
		System.arraycopy(b, 0, cmd, 1, 4);
		b = MyUtil.intToBytes(appver);
		System.arraycopy(b, 0, cmd, 5, 4);
		b = MyUtil.intToBytes(Len);
		System.arraycopy(b, 0, cmd, 9, 4);
		b = MyUtil.intToBytes(appveridx);
		System.arraycopy(b, 0, cmd, 13, 4);

		return doUpdate(17, cmd);
	}

	/**
	 * 更新数据 按len分包发送srcbuf
	 * */
	public static int doUpdate3(byte[] srcbuf, int len) {

		byte[] cmd = new byte[512 + 8];

		int ret = 0;
		int recvLen = 0;

		int retry = 0;

		if (srcbuf == null) {
			return -1;
		}

		int aLen = srcbuf.length;
		int aPos = 0;
		int idx = 0;

		// Each chunk is sub-command 0xc1, a 16-bit little-endian index and up to len bytes; e.g.
		// 1000 bytes with len 512 send chunk 0 of 512 and chunk 1 of 488.
		while (aLen > 0) {
			cmd[0] = (byte) 0xc1;
			cmd[1] = (byte) (idx & 0x0ff);
			cmd[2] = (byte) ((idx >> 8) & 0x0ff);
			idx++;
			int nlen = len;

			if (aLen > nlen) {

			} else {
				nlen = aLen;
			}

			System.arraycopy(srcbuf, aPos, cmd, 3, nlen);

			// Two attempts per chunk; any non-zero result, including -1, is retried once.
			for (retry = 0; retry < 2; retry++) {
				ret = doUpdate(nlen + 3, cmd);

				if (ret != 0) {

				} else {
					break;
				}

				MyUtil.writeLog("doUpdate: resend");

			}

			// The first failing chunk stops the transfer and its status is returned; 0 means every
			// chunk was accepted or srcbuf was empty.
			if (ret != 0) {
				recvLen = ret;
				break;
			}

			aLen -= nlen;
			aPos += nlen;
		}
		return recvLen;
	}

	/*
	 * 读取安全模块ID
	 */
	public static String sd_readSeId() {
		byte buf[];
		// Same sub-command 0xc1 as Gd_readVerId, but 16 bytes at buf[4] are read as a string.
		buf = doManuCommand(new byte[] { (byte) 0xc1 }, 1);
		if (buf == null) {
			return null;
		}
		if ((buf[3] & 0xff) != 0xc1) {
			return null;
		}
		return MyUtil.byteToString(buf, 4, 16);
	}

	/**
	 * 写入密钥信息
	 * 
	 * @return true: 更新成功 false:更新失败
	 */
	public static boolean sd_updateKey(byte[] keyinfo, int Len) {
		byte cmd[];
		byte ret[];

		cmd = new byte[maxDataLen];
		ret = new byte[maxDataLen];

		if ((Len == 0) || (keyinfo == null)) {
			return false;
		}

		// One-byte length after id 0xa7; success requires reply 0xb7 with status 0.
		cmd[0] = (byte) 0xa7;
		cmd[1] = (byte) Len;
		System.arraycopy(keyinfo, 0, cmd, 2, Len);

		if (doCommand(cmd, Len + 2, ret) <= 0) {
			return false;
		}

		if (ret[0] != (byte) 0xb7) {
			return false;
		}

		return ret[1] == 0x00;
	}

	public static boolean openLog(byte i) {

		byte[] buf = new byte[] { (byte) 0xa0, i }; // 这里的1是代表开启蓝牙打印，0则是关闭蓝牙打印。

		return doManuCommand(buf, buf.length) != null;

	}

	public static byte[] deviceAuthen(byte[] apdubuf, int apduLen) {
		byte cmd[];
		byte ret[];

		cmd = new byte[maxDataLen];
		ret = new byte[maxDataLen];

		if ((apduLen == 0) || (apdubuf == null)) {
			return null;
		}

		cmd[0] = (byte) 0xad;
		cmd[1] = (byte) (apduLen & 0xff);
		cmd[2] = (byte) (apduLen >> 8 & 0xff);
		System.arraycopy(apdubuf, 0, cmd, 3, apduLen);

		MyUtil.writeLog("GdProtocol-data：" + MyUtil.binToHex(cmd, 0, apdubuf.length));

		if (doCommand(cmd, apduLen + 3, ret) <= 0) {
			return null;
		}

		// Only the reply id is checked; the caller must inspect the status at ret[1].
		if (ret[0] != (byte) 0xbd) {
			return null;
		}

		return ret;

	}
}
