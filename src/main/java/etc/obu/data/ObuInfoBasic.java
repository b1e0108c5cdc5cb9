package etc.obu.data;

/**
 * OBU system information: version (BCD), agreement number (ASCII) and recharge state
 * (0 allowed, 1 forbidden).
 */
public class ObuInfoBasic {
    public String verno;
    public int vernolen;
    public String agreeno;
    public int agreelen;
    public int state;
}
