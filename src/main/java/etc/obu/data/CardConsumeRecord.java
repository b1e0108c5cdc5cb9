package etc.obu.data;

/**
 * One record of the card's consume file (SFI 0x19), kept as the record's hex data.
 */
public class CardConsumeRecord {
    private String record;

    /**
     * Keeps the data of a record read with 00B2; false for a reply that is not 9000 or an empty
     * (all 00 / all FF) record.
     */
    public boolean parseFromString(String reply) {
        if (reply == null || reply.length() <= 4 || !reply.endsWith("9000"))
            return false;
        String data = reply.substring(0, reply.length() - 4);
        if (data.matches("0+") || data.matches("F+"))
            return false;
        record = data;
        return true;
    }
}
