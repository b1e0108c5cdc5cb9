/*
 * Mutable value for one scan result; without equals or hashCode overrides, two objects with the
 * same address count as different in collections.
 */
package etc.obu.data;

/**
 * A scanned BLE device: name, address and signal strength.
 */
public class Device {
    private String deviceName;
    private String address;
    private int rssi;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
