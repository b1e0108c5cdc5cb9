package etc.obu.data;

/**
 * OBU name, address, version id, firmware version, battery state and serial number.
 */
public class DeviceInformation {
    public String DevName;
    public String DevAddress;
    public String VerId;
    public String Version;
    public String Battery;
    public String Sn;
}
