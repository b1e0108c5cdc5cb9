package etc.obu.data;

/**
 * Outcome of a ServiceControl connect call.
 */
public enum FunctionStatus {
    SUCCESS,
    FAIL,
    NO_FIND_DEVICE,
    BLE_INVALID,
    PARA_INVALID,
    TIMEOUT
}
