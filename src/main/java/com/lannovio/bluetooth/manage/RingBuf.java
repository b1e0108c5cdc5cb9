/*
 * A fixed 2048-byte circular byte buffer with a read position that can be saved and restored, so a
 * reader can consume bytes and later rewind to the saved point. Writes past capacity wrap over
 * older bytes and cap size at 2048 without moving readPointer.
 */
package com.lannovio.bluetooth.manage;

public class RingBuf {
    private int max = 2*1024;   //max buffer size
    private byte[] buffer = new byte[max];
    private int size = 0;       //actual data length
    private int writePointer = 0;
    private int readPointer = 0;
    
    /**
     * Snapshot taken by keepReadPoint; keepSize keeps growing with later writes, so a restore
     * still counts them.
     */
    private int keepReadPointer = 0;
    private int keepSize = 0;
    
    public void initRing() {
        this.size = 0;
        this.writePointer = 0;
        this.readPointer = 0;
        
        this.keepReadPointer = 0;
        this.keepSize = 0;
    }
    
    //write data to ring buffer
    
    public void ringWrite(byte[] data, int offset, int length) {
        if (data == null || length == 0)
            return;
        // Wraps when the write reaches the end: with writePointer 2040 and length 20, 8 bytes fill
        // the tail, 12 go to the front and writePointer becomes 12. An exact fit takes this branch
        // with an empty second copy and leaves writePointer at 0.
        if (writePointer + length >= max) {
            System.arraycopy(data, offset, buffer, writePointer, max - writePointer);
            System.arraycopy(data, offset + (max - writePointer), buffer, 0, length-(max-writePointer));
            writePointer = length -(max - writePointer);
        } else {
            System.arraycopy(data, offset, buffer, writePointer, length);
            writePointer = writePointer + length;
        }
        size += length;
        if (size > max)
            size = max;
        
        keepSize += length;
        if (keepSize > max)
            keepSize = max;
    }
    
    public int ringSize() {
        return this.size;
    }
    
    //从ring buffer中读取数据
    public int ringRead(byte[] data, int offset, int length) {
        if (data == null || length == 0)
            return 0;
        
        // Reads at most size bytes and returns the count copied, which is 0 when the buffer is
        // empty.
        if (length > size)
            length = size;
        
        if (readPointer + length >= max) {
            System.arraycopy(buffer, readPointer, data, offset, max - readPointer);
            System.arraycopy(buffer, 0, data, offset + (max - readPointer), length-(max-readPointer));
            readPointer = length -(max - readPointer);
        } else {
            System.arraycopy(buffer, readPointer, data, offset, length);
            readPointer = readPointer + length;
        }
        size -= length;
        
        return length;
    }
    
    public void keepReadPoint() {
        keepReadPointer = readPointer;
        keepSize = size;
    }
    
    /**
     * Rewinds to the keepReadPoint snapshot, so bytes read since then can be read again.
     */
    public void restoreReadPoint() {
        readPointer = keepReadPointer;
        size = keepSize;
    }
}
