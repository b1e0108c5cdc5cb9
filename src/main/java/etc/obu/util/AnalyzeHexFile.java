/*
 * Parses Intel-HEX text line by line into sections of contiguous data. Records of type 02 and 04
 * set the base that is added to each data record's 16-bit offset. A data record whose absolute
 * address does not continue exactly where the previous one ended opens a new section, and a type
 * 01 record ends the parse. Lines that do not start with ':' or are shorter than 11 characters are
 * skipped. The constructor fills two parallel lists, where index i holds a section's start address
 * and its bytes, and the accessors expose them as one joined binary, an address array or hex
 * strings.
 */
package etc.obu.util;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Intel-HEX firmware image split into sections of contiguous data (start address and content),
 * as the OBU firmware update sends them.
 */
public class AnalyzeHexFile {
    /**
     * Kept parallel to contentList: the two always grow together, one entry per section.
     */
    private final List<Integer> addressList = new ArrayList<Integer>();
    private final List<ByteArrayOutputStream> contentList = new ArrayList<ByteArrayOutputStream>();

    /**
     * @param hexText the text of an Intel-HEX file (record types 00, 01, 02, 04)
     */
    public AnalyzeHexFile(String hexText) {
        // Upper part of the address from the last 02 or 04 record; it stays 0 until one appears.
        int base = 0;
        // Address just past the last data byte written; starting at -1 makes the first data record
        // always open a section.
        int next = -1;
        for (String line : hexText.split("\\r?\\n")) {
            line = line.trim();
            // Eleven characters is the shortest record: the colon, a 2-digit length, a 4-digit
            // offset, a 2-digit type and a 2-digit checksum.
            if (!line.startsWith(":") || line.length() < 11)
                continue;
            int len = Integer.parseInt(line.substring(1, 3), 16);
            int offset = Integer.parseInt(line.substring(3, 7), 16);
            int type = Integer.parseInt(line.substring(7, 9), 16);
            // A line shorter than 9 + 2*len characters throws StringIndexOutOfBoundsException
            // here.
            String data = line.substring(9, 9 + 2 * len);
            if (type == 0x01) {
                break;
            } else if (type == 0x02) {
                // Segment base: the value times 16, so data "1000" gives 0x10000.
                base = Integer.parseInt(data, 16) << 4;
            } else if (type == 0x04) {
                // Linear base: data "0800" gives 0x08000000.
                base = Integer.parseInt(data, 16) << 16;
            } else if (type == 0x00) {
                int address = base + offset;
                // Records at 0x0000 and 0x0010, each with 16 bytes, form one section because next
                // is 0x10. A record at 0x0100 opens a second section. Overlapping records are not
                // merged.
                if (address != next) {
                    addressList.add(address);
                    contentList.add(new ByteArrayOutputStream());
                }
                // The current section is always the last one, whether it was just opened or is
                // being continued.
                ByteArrayOutputStream section = contentList.get(contentList.size() - 1);
                for (int i = 0; i < len; i++)
                    section.write(Integer.parseInt(data.substring(2 * i, 2 * i + 2), 16));
                next = address + len;
            }
        }
    }

    /**
     * All sections one after the other; null when the file holds no data.
     */
    public byte[] ConvertHexToBin() {
        // Returns null rather than an empty array when the file has no data records.
        if (contentList.isEmpty())
            return null;
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        // Gaps between sections are dropped, so with more than one section, offsets in the result
        // no longer match addresses.
        for (ByteArrayOutputStream section : contentList) {
            byte[] b = section.toByteArray();
            all.write(b, 0, b.length);
        }
        return all.toByteArray();
    }

    public int getSectionNum() {
        return addressList.size();
    }

    public int[] getSectionAddressList() {
        int[] list = new int[addressList.size()];
        for (int i = 0; i < list.length; i++)
            list[i] = addressList.get(i);
        return list;
    }

    /**
     * Each byte becomes two uppercase hex digits. The b & 0xFF turns a negative byte such as -128
     * into 0x80 instead of a sign-extended value.
     */
    public String[] getSectionContentList() {
        String[] list = new String[contentList.size()];
        for (int i = 0; i < list.length; i++) {
            StringBuilder sb = new StringBuilder();
            for (byte b : contentList.get(i).toByteArray())
                sb.append(String.format("%02X", b & 0xFF));
            list[i] = sb.toString();
        }
        return list;
    }
}
