package etc.obu.data;

/**
 * Result of an ObuInterface call: code 0 is success, negative codes are failures; info carries
 * the message or the returned data.
 */
public class ServiceStatus {
    private int serviceCode = -1;
    private String serviceInfo = "";

    public int getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceInfo() {
        return serviceInfo;
    }

    public void setServiceInfo(String serviceInfo) {
        this.serviceInfo = serviceInfo;
    }
}
