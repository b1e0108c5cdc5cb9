/*
 * Runs a framed, request/response command protocol over a byte stream that is fed into a shared
 * ring buffer through ringWrite. Outgoing commands go through doCommand, which guards one command
 * at a time with a busy flag, then doTrannelCommand, which sends and waits for the reply, with one
 * resend when the wait times out. Sending is done by buildBleFrame, which splits the payload into
 * frames that start with 0x33 and end with an XOR check byte. recvFrame and recvBleFrame pull
 * frames back out of the ring and join them by their sequence bytes. The higher-level helpers
 * build a command whose first byte is 0xC0 to 0xCD and accept a reply only when its first byte is
 * the command byte minus 0x10 and its second byte is 0.
 */
package com.lannovio.bluetooth.manage;

public class JxProtocol {
    /**
     * Timeout in milliseconds for the first frame of a reply; setParameter may replace it.
     */
    private static int mBleRecvTimeout = 5000;

    /**
     * Largest payload one command or reply may carry across all frames; also the size of most
     * command and reply buffers.
     */
    private static int maxDataLen = 1200;
    /**
     * Payload bytes per outgoing frame; the frame adds 3 header bytes and 1 check byte, so a full
     * frame is 99 bytes.
     */
    private static int maxFrameDataLen = 95;
    /**
     * Size of the receive buffer for one frame; a frame whose length byte plus 4 is larger than
     * this is rejected.
     */
    private static int maxFrameLen = 100;

    /**
     * Receive buffer shared by all static methods: ringWrite fills it, recvBleFrame drains it, and
     * buildBleFrame clears it before each send.
     */
    private static RingBuf ring = new RingBuf();
    private static int mPackageSn = 0;
    /**
     * Set to -1 when a receive starts and to byte 1 of the joined reply when it ends;
     * doTrannelCommand passes it on through gRetStatus.
     */
    public static byte mAckStatus = 0;
    /**
     * True while doCommand has a command in flight, so a second caller waits instead of mixing its
     * frames into the same ring.
     */
    private static boolean bDoCommand = false;

    /**
     * Lets code outside doCommand release the busy flag, for example after a command was
     * abandoned.
     */
    public static void clearBusyFlag() {
        bDoCommand = false;
    }

    /**
     * Accepts paras[0] as the receive timeout only within 1000 to 10000 ms; any other value gives
     * 2000 ms rather than keeping the old value.
     */
    public static void setParameter(int[] paras) {
        if(paras[0] >= 1000 && paras[0] <= 10000) {
            mBleRecvTimeout = paras[0];
        }
        else {
            mBleRecvTimeout = 2000;
        }
    }

    public static void initRing() {
        ring.initRing();
    }

    /**
     * Entry point for incoming bytes; recvBleFrame reads them back in the same order.
     */
    public static void ringWrite(byte[] buf, int offset, int len) {
        ring.ringWrite(buf, offset, len);
    }

    private static int ringSize() {
        return ring.ringSize();
    }

    private static int ringRead(byte[] buf, int offset, int len) {
        return ring.ringRead(buf,offset, len);
    }

    /**
     * XORs bytes 1 to len-1, so the 0x33 header byte at index 0 is left out of the check.
     */
    private static byte GetBcc(byte[] data, int len) {
        byte bcc = 0;
        int i;

        for (i = 1; i < len; i++) {
            bcc ^= data[i];
        }
        return bcc;
    }

    /**
     * Keeps calling recvBleFrame until it returns a positive length or -2; other results such as
     * -3 lead to another try until mBleRecvTimeout has passed since the first call, then it
     * reports status 65538 and returns -2.
     */
    public static int recvFrame(byte[] out) {
        long cur,start;
        int iRet;

        cur = mBleRecvTimeout;
        start = System.currentTimeMillis();
        while(true) {
            iRet = recvBleFrame((byte) mPackageSn, out);
            if(iRet > 0) break;
            if(iRet == -2)  break;
            if((System.currentTimeMillis() - start) > cur) {
                BleApi.gRetStatus.setStatus(65538, 0);
                return -2;
            }
        }
        return iRet;
    }

    /**
     * Reads frames from the ring and joins their payloads into data, returning the total length,
     * -2 on timeout or -3 on a length or sequence error. The first frame must arrive within
     * mBleRecvTimeout; after each accepted frame the limit becomes 1500 ms counted from that
     * frame.
     */
    public static int recvBleFrame(byte sn, byte[] data) {
        byte[] buf = new byte[maxFrameLen];
        long cur,start;
        byte bcc;
        int status,iRet,len,total,snCur,snPre,snCount;

        cur = mBleRecvTimeout;
        start = System.currentTimeMillis();
        total = 0;
        status = 0;
        snCount = 0;
        snPre = 0;
        mAckStatus = -1;

        while(true) {
            // Bytes other than 0x33 are dropped one at a time, so noise before a frame is skipped.
            if(ringRead(buf, 0, 1) > 0) {
                if(buf[0] != 0x33) {		// 判断后面数据头是否是0x33
                    if((System.currentTimeMillis() - start) > cur)
                    {
                        MyUtil.writeLog("R:Timeout1");
                        BleApi.gRetStatus.setStatus(65538, 0);
                        return -2;
                    }
                    continue;
                }
                while(true) {		// 等待协议头中的len sn两个字节到达
                    if(ringSize() >= 3) break;
                    MyUtil.delayms(30);
                    if((System.currentTimeMillis() - start) > cur)
                    {
                        MyUtil.writeLog("R:Timeout2");
                        BleApi.gRetStatus.setStatus(65538, 0);
                        return -2;
                    }
                }
                // Reads three bytes into buf[1..3]; buf[1] is the sequence byte and buf[2] the
                // length byte.
                iRet = ringRead(buf, 1, 3);			// 读取SN和LEN
                if(iRet != 3) {
                    MyUtil.writeLog("R:LenErr1");
                    BleApi.gRetStatus.setStatus(65548, 0);
                    return -3;
                }
                len = buf[2] & 0xff;
                // Keeps the later read of len bytes from index 4 inside the 100-byte buffer, so
                // len can be at most 96.
                if((len + 4) > buf.length) {
                    MyUtil.writeLog("R:LenErr1");
                    BleApi.gRetStatus.setStatus(65548, 0);
                    return -3;
                }
                while(true) {		// 等待要读取的内容到达
                    if(ringSize() >= len) break;
                    MyUtil.delayms(30);
                    if((System.currentTimeMillis() - start) > cur)
                    {
                        MyUtil.writeLog("R:Timeout3");
                        BleApi.gRetStatus.setStatus(65538, 0);
                        return -2;
                    }
                }
                iRet = ringRead(buf, 4, len);			// 读取一帧后面的数据
                if(iRet != len) {
                    MyUtil.writeLog("R:LenErr2");
                    BleApi.gRetStatus.setStatus(65548, 0);
                    return -3;
                }
                MyUtil.writeLog("recv frame:" + MyUtil.binToHex(buf,0,len + 3));
                // The check covers buf[1] to buf[len+2] and is compared with buf[len+3]; a
                // mismatch only logs and sets status 65549, and the frame is still handled.
                bcc = GetBcc(buf,len+3);	// 数据校验
                snCur = buf[1] & 0x7F;
                if(buf[len + 3] != bcc) {
                    BleApi.gRetStatus.setStatus(65549, 0);
                    MyUtil.writeLog("receive checksum err:(" + bcc + "," + buf[len + 3] + ")");
                }
                // The high bit marks the first frame and its low seven bits give the count of
                // frames still to come. That resets the join, so a fresh first frame discards any
                // earlier partial data.
                if((buf[1] & 0x80) == 0x80) {
                    snPre = buf[1] & 0x7F;
                    status = 0;
                    total = 0;
                    snCount = 1;
                } else {
                    // Each later frame must count one lower than the previous one (status 0). The
                    // same count again is status 1, a repeat that is ignored, and any other count
                    // is status 2, a lost frame. When snPre is 0, status keeps its last value.
                    if(snPre != 0) {
                        if(snPre == snCur) {
                            status = 1;
                        } else {
                            if(snPre == (snCur + 1)) {
                                status = 0;
                            } else {
                                status = 2;
                            }
                        }
                    }
                    snPre = snCur;
                }
                if(status == 0) {
                    if((total+len) > maxDataLen || (total+len) > data.length) {
                        MyUtil.writeLog("R:LenErr3");
                        BleApi.gRetStatus.setStatus(65548, 0);
                        return -3;
                    }
                    System.arraycopy(buf,4, data,total, len);
                    total += len;
                } else if(status == 2) {
                    MyUtil.writeLog("lost packet!");
                    BleApi.gRetStatus.setStatus(65548, 0);
                    return -3;
                }
                // After each frame the wait limit changes to 1500 ms, because the rest of a reply
                // is expected to follow closely.
                MyUtil.delayms(30);
                cur = 1500;
                start = System.currentTimeMillis();
                // A count of 0 ends the reply; it is accepted only if a first frame was seen, so a
                // lone final frame gives -3. For a 200-byte reply the counts are 0x82, 1, 0.
                if(snCur == 0) {
                    if(snCount == 0) {
                        System.out.println("receive Package SN err");
                        BleApi.gRetStatus.setStatus(65548, 0);
                        return -3;
                    }
                    mAckStatus = data[1];
                    MyUtil.writeLog("recv data:" + MyUtil.binToHex(data,0,total));
                    System.out.println("recvBleFrame: len = " + total);
                    return total;
                }
                continue;
            } else {
                // Nothing in the ring yet; polls every 100 ms until the current limit passes.
                MyUtil.delayms(100);
            }
            if((System.currentTimeMillis() - start) > cur)
            {
                MyUtil.writeLog("R:Timeout1");
                BleApi.gRetStatus.setStatus(65538, 0);
                return -2;
            }
        }
    }

    /**
     * Sends data as frames of up to 95 payload bytes and returns false only when dataLen is 0 or
     * over 1200. Example with 200 bytes: count is 2 plus 1 for the remainder, giving 3 frames of
     * 95, 95 and 10 bytes with sequence bytes 0x82, 0x01, 0x00.
     */
    private static boolean buildBleFrame(byte[] data, int dataLen) {
        int count,sn,len;
        int offset;
        byte[] data1;
        byte bcc;

        // Clears the ring before sending so that leftover bytes are not taken as the reply to this
        // command.
        initRing();
        if(dataLen == 0 || dataLen > maxDataLen)
        {
            BleApi.gRetStatus.setStatus(65540, 0);
            return false;
        }
        count = dataLen / maxFrameDataLen;
        if(0 != (dataLen % maxFrameDataLen)) count++;
        sn = 1;
        offset = 0;
        while(true) {
            int size = maxFrameDataLen;
            if(dataLen <= size) size = dataLen;
            data1 = new byte[size + 4];
            data1[0] = 0x33;
            // Sequence byte is count minus sn, the number of frames still to follow; only the
            // first frame gets the 0x80 bit.
            if(sn == 1) {
                data1[1] = (byte) (((count - sn) & 0x7f) | 0x80);
            } else {
                data1[1] = (byte) ((count - sn) & 0x7f);
            }
            data1[2] = (byte) (size & 0xff);
            System.arraycopy(data,offset, data1, 3, size);
            offset += size;
            dataLen -= size;
            size += 3;
            // After size becomes size+3, the check byte covers bytes 1 to size-1 and is stored in
            // the last slot of data1.
            data1[size] = GetBcc(data1, size);
            MyUtil.writeLog("send frame:" + MyUtil.binToHex(data1,0,data1.length));
            ProtoBufProtocol.setRecvDataReqFlag();
            ProtoBufProtocol.buildDataFrame(data1);
            // While payload remains, sending stops early when ProtoBufProtocol.hasRecvDataReq()
            // reports true after a frame; the method still returns true.
            if(dataLen > 0) {
                if(ProtoBufProtocol.hasRecvDataReq()) {
                    break;
                }
            } else {
                break;
            }
            sn++;
        }
        return true;
    }

    /**
     * Sends a complete frame built by the caller after checking its form. Returns -1 for a bad
     * size or length byte, -4 for a wrong header, -3 for a wrong check byte, -2 if a reply was
     * awaited but none came, and 0 otherwise.
     */
    public static int doTestCommand(byte[] command)
    {
        byte[] data = new byte[maxDataLen];
        int len, status;
        len = command.length;
        if(len >= maxFrameLen || len == 0) return -1;	// 数据过大
        if(command[0] != 0x33) return -4;
        // The length byte must equal the frame length minus 4, that is minus the header, sequence,
        // length and check bytes.
        if(command[2] != (byte) (len - 4)) return -1;	// 数据长度错误
        int bcc = GetBcc(command,len - 1);				// 数据校验
        if(command[len-1] != (byte) bcc) return -3;		//校验出错，数据有误。
        ProtoBufProtocol.buildDataFrame(command);		// 发送一个广播
        if(command[1] == 0) {							// 查看是否接收标志为0
            // 若未接收数据，等待蓝牙回传数据
            status = JxProtocol.recvFrame(data);
            if(0 >= status) {
                status = -2;
            } else {
                status = 0;
            }
        } else {
            status = 0;
        }
        return status;
    }

    /**
     * Sends the first size bytes of command and copies the joined reply into data. size must not
     * exceed command.length and must be below 1200. Returns the reply length, or a value of 0 or
     * below taken from recvFrame or the checks.
     */
    private static int doTrannelCommand(byte[] command, int size, byte[] data) {
        int len, size2, i;
        byte[] dataBuf;

        len = command.length;
        size2 = size;
        if(len < size || size2 >= maxDataLen) {
            BleApi.gRetStatus.setStatus(65540, 0);
            return -1;
        }
        dataBuf = new byte[maxDataLen];
        len = -1;
        // At most two sends; only a timeout (-2) causes the resend, while a -3 from the receive
        // ends the loop at once.
        for(i = 0; i < 2; i++) {
            if(!buildBleFrame(command, size2)) {
                return -1;
            }
            len = recvFrame(dataBuf);
            if(len != -2) break;
            MyUtil.writeLog("resend command");
        }
        if(0 >= len)
        {
            return len;
        }
        if(data.length < len) {
            BleApi.gRetStatus.setStatus(65540, 0);
            return -1;
        }
        System.arraycopy(dataBuf,0, data,0, len);
        // On success the reply's second byte, kept in mAckStatus, is passed to gRetStatus with
        // status 65544.
        BleApi.gRetStatus.setStatus(65544, mAckStatus & 0xff);
        return len;
    }

    /**
     * Waits for a command already in flight by checking the busy flag every 100 ms. The check runs
     * at i from 0 to 6, so after about six waits it gives up with status 65551 and -10. Otherwise
     * it holds the flag for the whole send and receive.
     */
    public static int doCommand(byte[] command, int size, byte[] data)
    {
        int status, i=0;

        while(bDoCommand) {
            if(i++ > 5) {
                BleApi.gRetStatus.setStatus(65551, 0);
                MyUtil.writeLog("doCommand:busy, wait 500ms");
                return -10;
            }
            MyUtil.delayms(100);
        }
        bDoCommand = true;
        status = doTrannelCommand(command, size, data);
        bDoCommand = false;
        return status;
    }

    /**
     * Sends the single byte 0xC0 and returns the whole 1200-byte reply buffer when the reply
     * starts 0xB0 and then 0, or null otherwise.
     */
    public static byte[] doInitCommand()
    {
        byte[] command = new byte[1];
        byte[] data = new byte[maxDataLen];
        command[0] = (byte) 0xC0;
        if(doCommand(command,1,data) <= 0) return null;
        if(data[0] != (byte) 0xB0) return null;
        if(data[1] != 0) return null;
        return data;
    }

    /**
     * Command layout: 0xC1, block, data padded with 0xFF up to 512 bytes, then count as two bytes
     * low byte first, 516 bytes in total. It expects data of at most 512 bytes.
     */
    public static boolean doUpdateBlock(byte block, byte[] data, int count)
    {
        byte[] command = new byte[maxDataLen];
        byte[] data2 = new byte[maxDataLen];
        int i;

        command[0] = (byte) 0xC1;
        command[1] = block;
        System.arraycopy(data,0, command,2, data.length);
        i = 2;
        i += data.length;
        for(int j=data.length;j < 512;j++) {
            command[i++] = (byte) 0xff;
        }
        command[i++] = (byte) (count & 0xff);
        command[i++] = (byte) ((count >> 8) & 0xff);
        if(doCommand(command,516,data2) <= 0) return false;
        if(data2[0] != (byte) 0xB1) return false;
        if(data2[1] != 0) return false;
        return true;
    }

    /**
     * Command layout: 0xC2, module in the low four bits with bit 7 set when bEncrypt is true, len
     * as two bytes low byte first, then len bytes of data. doTrannelCommand's size limit allows
     * len up to 1195.
     */
    public static byte[] doModuleCommand(byte module, boolean bEncrypt, byte[] data, int len)
    {
        byte[] command = new byte[maxDataLen];
        byte[] data2 = new byte[maxDataLen];
        int size;

        command[0] = (byte) 0xC2;
        if(bEncrypt) {
            command[1] = (byte) ((module & 0x0F) | 0x80);
        } else {
            command[1] = (byte) (module & 0x0F);
        }
        command[2] = (byte) (len & 0xff);
        command[3] = (byte) ((len >> 8) & 0xff);
        System.arraycopy(data,0, command,4, len);
        size = len+4;
        if(doCommand(command,size,data2) <= 0) return null;
        if(data2[0] != (byte) 0xB2) return null;
        if(data2[1] != 0) return null;
        // The reply's payload length is in bytes 3 and 4, low byte first; a length of 0 gives null
        // even when the status byte is 0.
        len = data2[3] & 0xff;
        len |= (data2[4] << 8) & 0xff00;
        if(len == 0) return null;
        return data2;
    }

    /**
     * Command layout: 0xC3, flag, data length as two bytes low byte first, then the data; true
     * only for a reply that starts 0xB3 and then 0.
     */
    public static boolean doDataIssue(byte flag, byte[] data)
    {
        byte[] command = new byte[maxDataLen];
        byte[] data2 = new byte[maxDataLen];
        int len = data.length + 4;

        command[0] = (byte) 0xC3;
        command[1] = flag;
        command[2] = (byte) (data.length & 0xff);
        command[3] = (byte) ((data.length >> 8) & 0xff);
        System.arraycopy(data,0, command,4, data.length);

        if(doCommand(command,len,data2) <= 0) return false;
        if(data2[0] != (byte) 0xB3) return false;
        if(data2[1] != 0) return false;
        return true;
    }

    /**
     * Command layout: 0xC5, len as two bytes low byte first, then len bytes of data; returns the
     * reply buffer only when it starts 0xB5 and then 0.
     */
    public static byte[] doManufacturerCommand(byte[] data, int len)
    {
        byte[] command = new byte[maxDataLen];
        byte[] data2 = new byte[maxDataLen];

        command[0] = (byte) 0xC5;
        command[1] = (byte) (len & 0xff);
        command[2] = (byte) ((len >> 8) & 0xff);
        System.arraycopy(data,0, command,3, len);
        if(doCommand(command,len+3,data2) <= 0) return null;
        if(data2[0] != (byte) 0xB5) return null;
        if(data2[1] != 0) return null;
        return data2;
    }

    /**
     * Sends 0xCC with value; true only when the reply starts 0xBC and then 0.
     */
    public static boolean doLinkHold(byte value) {
        byte[] command = new byte[2];
        byte[] data2 = new byte[maxDataLen];

        command[0] = (byte) 0xCC;
        command[1] = value;
        if(doCommand(command,2,data2) <= 0) return false;
        if(data2[0] != (byte) 0xBC) return false;
        if(data2[1] != 0) return false;
        return true;
    }

    /**
     * Sends 0xCD alone; true only when the reply starts 0xBD and then 0.
     */
    public static boolean doLinkDisconnect() {
        byte[] command = new byte[1];
        byte[] data2 = new byte[maxDataLen];

        command[0] = (byte) 0xCD;
        if(doCommand(command,1,data2) <= 0) return false;
        if(data2[0] != (byte) 0xBD) return false;
        if(data2[1] != 0) return false;
        return true;
    }

    /**
     * Runs the 0xC0 command and passes offsets 32 and 43 of its reply to MyUtil.byteToString; null
     * if the command fails.
     */
    public static String readVersion()
    {
        byte[] data;
        data = doInitCommand();
        if(data == null) return null;
        return MyUtil.byteToString(data,32, 43);
    }

    /**
     * Returns the low seven bits of byte 8 of the 0xC5 reply, or 0 when the command fails.
     */
    public static byte getElectricity()
    {
        byte[] dataBuf;
        dataBuf = doManufacturerCommand(new byte[]{},5);
        if(dataBuf == null) return 0;
        return (byte) ((int) dataBuf[8] & 0x7f);
    }
    public static String readDeviceSn()
    {
        byte[] dataBuf;
        dataBuf = doManufacturerCommand(new byte[]{},5);
        if(dataBuf == null) return null;
        return MyUtil.byteToString(dataBuf,8
                , 16);
    }

    public static String readSeId()
    {
        byte[] dataBuf;
        dataBuf = doManufacturerCommand(new byte[]{},5);
        if(dataBuf == null) return null;
        return MyUtil.byteToString(dataBuf,8
                , 16);
    }

    /**
     * Builds the payload 0x80, length, 1, 1, 5, 2, then the string's byte count and its bytes.
     * True when the 0xC5 command gets an accepted reply.
     */
    public static boolean writeDeviceSn(String sn) {
        byte[] dataBuf;
        int i;

        dataBuf = new byte[sn.length() + 16];
        byte[] sn1 = MyUtil.stringToByte(sn);
        dataBuf[0] = (byte) 0x80;
        dataBuf[1] = 3;
        dataBuf[2] = 1;
        dataBuf[3] = 1;
        dataBuf[4] = 5;
        dataBuf[5] = 2;
        dataBuf[6] = (byte) sn1.length;
        System.arraycopy(sn1,0, dataBuf,7, sn1.length);
        i = 7 + sn1.length;
        // Byte 1 holds the count of bytes after the first two; for an 8-byte serial i is 15, so it
        // becomes 13.
        dataBuf[1] = (byte) (i - 2);
        dataBuf = doManufacturerCommand(dataBuf,i);
        if(dataBuf == null) return false;
        return true;
    }

    /**
     * Builds the payload 0x80, length, 1, 1, cmd, 2, 1, ledNo and sends it to module 3. Returns
     * true when the reply's byte 9 is anything but 1.
     */
    public static boolean doLedDisplay(byte cmd, byte ledNo, byte ledStatus)
    {
        byte[] data;
        int len;

        data = new byte[32];
        data[0] = (byte) 0x80;
        data[1] = 3;
        data[2] = 1;
        data[3] = 1;
        data[4] = cmd;
        data[5] = 2;
        data[6] = 1;
        data[7] = ledNo;
        len = 8;
        // Only LED number 2 carries a third field 3, 1, ledStatus, which raises the length byte
        // from 6 to 9.
        if(ledNo == 2) {
            data[8] = 3;
            data[9] = 1;
            data[10] = ledStatus;
            len += 3;
        }
        data[1] = (byte) (len - 2);
        data = doModuleCommand((byte) 3,false,data,len);
        if(data == null) return false;
        if(data[9] != 1) return true;
        return false;
    }

    /**
     * Sends an item with tag 4 to module 3; for cmd 5 it adds tag 5, a length byte and str. The
     * 128-byte buffer leaves room for at most 118 bytes of str. Returns true when the reply's byte
     * 9 is not 1.
     */
    public static boolean doLcdDisplay(byte cmd, byte[] str)
    {
        byte[] command, data2;
        int len;

        command = new byte[128];
        command[0] = (byte) 0x80;
        command[1] = 3;
        command[2] = 1;
        command[3] = 1;
        command[4] = 0;
        command[5] = 4;
        command[6] = 1;
        command[7] = cmd;
        len = 8;
        if(cmd == 5) {
            command[8] = 5;
            command[9] = (byte) str.length;
            System.arraycopy(str,0, command,10, str.length);
            len += 2;
            len += str.length;
        }
        command[1] = (byte) (len - 2);
        data2 = doModuleCommand((byte) 3,false,command,len);
        if(data2 == null) return false;
        if(data2[9] != 1) return true;
        return false;
    }

    /**
     * Same layout as doLedDisplay but sent to module 4; the extra 3, 1, cmd2 field is added only
     * when cmd1 is 2.
     */
    public static boolean doBeeper(byte cmd, byte cmd1, byte cmd2)
    {
        byte[] data;
        int len;

        data = new byte[32];
        data[0] = (byte) 0x80;
        data[1] = 3;
        data[2] = 1;
        data[3] = 1;
        data[4] = cmd;
        data[5] = 2;
        data[6] = 1;
        data[7] = cmd1;
        len = 8;
        if(cmd1 == 2) {
            data[8] = 3;
            data[9] = 1;
            data[10] = cmd2;
            len += 3;
        }
        data[1] = (byte) (len - 2);
        data = doModuleCommand((byte) 4,false,data,len);
        if(data == null) return false;
        if(data[9] != 1) return true;
        return false;
    }

    /**
     * Maps option 0, 1 and 2 to modules 1, 8 and 2, and gives null for any other option. Returns
     * the reply payload from offset 5 as hex, using the length in reply bytes 3 and 4.
     */
    public static String doCosCommand(byte option, boolean flag, byte[] data)
    {
        byte[] dataBuf;
        byte module;
        int len;

        if(option == 0) module = 1;
        else if(option == 1) module = 8;
        else if(option == 2) module = 2;
        else return null;
        dataBuf = doModuleCommand(module,flag,data,data.length);
        if(dataBuf == null) return null;
        len = dataBuf[3] & 0xff;
        len |= (dataBuf[4] << 8) & 0xff00;
        if(len == 0) return null;
        return MyUtil.binToHex(dataBuf,5, len);
    }

    /**
     * Builds an 8-byte payload whose last byte is 1 for module 0, 3 for module 1 and 2 for any
     * other module, and returns the 0xC5 reply or null.
     */
    public static byte[] doModuleReset(byte module)
    {
        byte[] data;
        byte cmd;
        if(module == 0) cmd = 1;
        else if(module == 1) cmd = 3;
        else cmd = 2;
        data = new byte[16];
        data[0] = (byte) 0x80;
        data[1] = 6;
        data[2] = 1;
        data[3] = 1;
        data[4] = 6;
        data[5] = 3;
        data[6] = 1;
        data[7] = cmd;
        data = doManufacturerCommand(data,8);
        if(data == null) return null;
        return data;
    }

    /**
     * Returns 0 unless the frame starts 0x33, then 0x80 (a first frame with no frames to follow),
     * with 0xB4 in byte 3. The + 1 keeps a byte-4 value of 0 apart from that failure result. Byte
     * 4 is signed, so values 0x80 to 0xFF give 0 or less.
     */
    public static int getBroadCastCommand(byte[] data) {
        if(data[0] != 0x33) return 0;
        if(data[1] != (byte)0x80) return 0;
        if(data[3] != (byte)0xB4) return 0;
        return ((int) data[4] + 1);
    }
}
