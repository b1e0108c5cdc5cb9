/*
 * Converts between bytes and hexadecimal text: bytes to an uppercase string, and ASCII hex
 * characters back to bytes, two characters per byte.
 */
package com.brinofen.itoppay.utils;

public class HexStringByte {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * 字节数组转为十六进制字符串(大写)
     */
    public static String byteToHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The mask after the shift drops the sign bits of a negative byte, so 0xAB gives A
            // then B.
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * 十六进制字符(ASCII 字节)转为字节数组,大小写均可
     */
    public static byte[] hexToByte(byte[] asciiHex) {
        // Halving the length drops a trailing odd character.
        byte[] result = new byte[asciiHex.length / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(asciiHex[i * 2], 16);
            int low = Character.digit(asciiHex[i * 2 + 1], 16);
            result[i] = (byte) ((high << 4) | low);
        }
        return result;
    }
}
