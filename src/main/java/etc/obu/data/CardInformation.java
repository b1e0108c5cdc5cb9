/*
 * Plain holder for card values, filled through setters by code that reads the card. Only cardId,
 * balance, vehicleNumber and vehicleModel have getters; the other fields can be seen only through
 * toString. No setter checks its input or keeps one field in step with another.
 */
package etc.obu.data;

/**
 * Card data read from the OBU's card: file 0015 fields and the balance in fen.
 */
public class CardInformation {
    private String cardId;
    /**
     * Balance in fen; balanceString is set separately, and nothing ties the two together.
     */
    private int balance;
    private String balanceString;
    private String cardType;
    private String cardVersion;
    private String provider;
    private String signedDate;
    /**
     * Kept as given; the class itself never compares dates or sets cardStatus from them.
     */
    private String expiredDate;
    private String vehicleNumber;
    private String userType;
    private String plateColor;
    private String vehicleModel;
    // 0 inside the signed..expiry dates, 1 outside
    private int cardStatus;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBalanceString(String balanceString) {
        this.balanceString = balanceString;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardVersion(String cardVersion) {
        this.cardVersion = cardVersion;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSignedDate(String signedDate) {
        this.signedDate = signedDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    @Override
    public String toString() {
        // Lists every field, including the ones without getters, which makes it the only way to
        // inspect them.
        return "CardInformation{cardId=" + cardId + ", balance=" + balance + ", balanceString=" + balanceString
                + ", cardType=" + cardType + ", cardVersion=" + cardVersion + ", provider=" + provider
                + ", signedDate=" + signedDate + ", expiredDate=" + expiredDate + ", vehicleNumber=" + vehicleNumber
                + ", userType=" + userType + ", plateColor=" + plateColor + ", vehicleModel=" + vehicleModel
                + ", cardStatus=" + cardStatus + "}";
    }
}
