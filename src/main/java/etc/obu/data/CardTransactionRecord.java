package etc.obu.data;

/**
 * One record of the card's transaction file (SFI 0x18), 23 bytes: online sequence 2, overdraw
 * limit 3, amount 4, type 1, terminal number 6, date 4, time 3; amounts in fen.
 */
public class CardTransactionRecord {
    private String onlineSn;
    private String overdrawLimit;
    private String transAmount;
    private String transType;
    private String terminalNo;
    private String transDate;
    private String transTime;

    /**
     * Parses a record read with 00B2 (record hex followed by the SW). Returns false for a reply
     * that is not 9000, too short, or an empty (all 00 / sequence FFFF) record.
     */
    public boolean parseFromString(String record) {
        if (record == null || record.length() < 50 || !record.endsWith("9000"))
            return false;
        String data = record.substring(0, 46);
        if (data.matches("0+") || data.startsWith("FFFF"))
            return false;
        setOnlineSn(data.substring(0, 4));
        setOverdrawLimit(String.valueOf(Integer.parseInt(data.substring(4, 10), 16)));
        setTransAmount(String.valueOf(Long.parseLong(data.substring(10, 18), 16)));
        setTransType(data.substring(18, 20));
        setTerminalNo(data.substring(20, 32));
        setTransDate(data.substring(32, 40));
        setTransTime(data.substring(40, 46));
        return true;
    }

    public String getOnlineSn() {
        return onlineSn;
    }

    public void setOnlineSn(String onlineSn) {
        this.onlineSn = onlineSn;
    }

    public String getOverdrawLimit() {
        return overdrawLimit;
    }

    public void setOverdrawLimit(String overdrawLimit) {
        this.overdrawLimit = overdrawLimit;
    }

    public String getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(String transAmount) {
        this.transAmount = transAmount;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }
}
