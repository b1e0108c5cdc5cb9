/*
 * Mutable holder carried between the steps of a load; each field is set on its own as it becomes
 * known, and nothing is checked or converted.
 */
package etc.obu.data;

/**
 * Fields of a load (INITIALIZE FOR LOAD reply, then the TAC of CREDIT FOR LOAD), as hex strings.
 */
public class CreditForLoadResult {
    private String oldMoney;
    private String paySerial;
    private String keyVersion;
    private String suanfaId;
    private String rand;
    private String mac1;
    private String tac;

    public void creditSetOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }

    public String creditGetOldMoney() {
        return oldMoney;
    }

    public void creditSetPaySerial(String paySerial) {
        this.paySerial = paySerial;
    }

    public String creditGetPaySerial() {
        return paySerial;
    }

    /**
     * keyVersion and suanfaId have setters but no getters, so once set they cannot be read back
     * from this class.
     */
    public void creditSetKeyVersion(String keyVersion) {
        this.keyVersion = keyVersion;
    }

    public void creditSetSuanfaId(String suanfaId) {
        this.suanfaId = suanfaId;
    }

    public void creditSetRand(String rand) {
        this.rand = rand;
    }

    public String creditGetRand() {
        return rand;
    }

    public void creditSetMac1(String mac1) {
        this.mac1 = mac1;
    }

    public String creditGetMac1() {
        return mac1;
    }

    public void creditSetTac(String tac) {
        this.tac = tac;
    }

    public String creditGetTac() {
        return tac;
    }
}
