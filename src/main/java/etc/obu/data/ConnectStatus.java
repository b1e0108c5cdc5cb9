package etc.obu.data;

/**
 * Link state of the BLE OBU as ServiceControl tracks it from the service broadcasts.
 */
public enum ConnectStatus {
    CONNECT_IDLE,
    ADAPTER_NULL,
    SERVICE_INVALID,
    BT_DISABLE,
    SCANNING,
    FOUND_DEVICE,
    NO_FIND_DEVICE,
    SCAN_TIMEOUT,
    CONNECT_ALREADY,
    SERVICES_DISCOVERED,
    DISCONNECTED
}
