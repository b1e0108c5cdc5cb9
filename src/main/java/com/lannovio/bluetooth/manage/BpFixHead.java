package com.lannovio.bluetooth.manage;

/**
 * Fixed 8-byte head of an AirSync frame: magic 0xFE, version 0x01, length (head included),
 * command id and sequence number.
 */
public class BpFixHead {
	public byte bMagicNumber = (byte) 0xFE;
	public byte bVer = 0x01;
	public int nLength;
	public int nCmdId;
	public int nSeq;
}
