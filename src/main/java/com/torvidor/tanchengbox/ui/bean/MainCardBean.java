/*
 * Carries a result code with an InfoEntity holding a card string and an int amount, each stored
 * and returned unchanged.
 */
package com.torvidor.tanchengbox.ui.bean;

public class MainCardBean {

    private InfoEntity info;
    private int result;

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public int getResult() {
        return result;
    }

    public static class InfoEntity {

        private String mainOilCard;
        /**
         * An int that defaults to 0 when never set, so a missing value reads the same as a real
         * zero amount.
         */
        private int canDistributeAmount;

        public void setMainOilCard(String mainOilCard) {
            this.mainOilCard = mainOilCard;
        }

        public void setCanDistributeAmount(int canDistributeAmount) {
            this.canDistributeAmount = canDistributeAmount;
        }

        public String getMainOilCard() {
            return mainOilCard;
        }

        public int getCanDistributeAmount() {
            return canDistributeAmount;
        }
    }

}
