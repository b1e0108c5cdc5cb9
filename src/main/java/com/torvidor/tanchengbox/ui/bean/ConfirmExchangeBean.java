/*
 * Holds a result code and a list of exchange entries, each with six string fields. Both levels
 * implement Serializable, so the whole object graph can be written with Java serialization. Every
 * field in the entries is a String, so times and prices keep whatever text was set and are not
 * parsed here.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;
import java.util.List;

public class ConfirmExchangeBean implements Serializable {

    /**
     * Java serialization needs the list and every element in it to be serializable, which is why
     * InfoBean also implements Serializable; a null list is serialized as null.
     */
    private List<InfoBean> info;
    private int result;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class's shape; adding
     * or renaming fields stops older serialized copies from being read back.
     */
    public static class InfoBean implements Serializable{
        private String gv_EndUseTime;
        private String gv_Barcode;
        private String gv_Checkcode;
        private String gv_BarcodeImageAddr;
        private String gv_CheckcodeImageAddr;
        private String gv_ExchangePrice;

        public String getGv_BarcodeImageAddr() {
            return gv_BarcodeImageAddr;
        }

        public void setGv_BarcodeImageAddr(String gv_BarcodeImageAddr) {
            this.gv_BarcodeImageAddr = gv_BarcodeImageAddr;
        }

        public String getGv_CheckcodeImageAddr() {
            return gv_CheckcodeImageAddr;
        }

        public void setGv_CheckcodeImageAddr(String gv_CheckcodeImageAddr) {
            this.gv_CheckcodeImageAddr = gv_CheckcodeImageAddr;
        }

        public String getGv_EndUseTime() {
            return gv_EndUseTime;
        }

        public void setGv_EndUseTime(String gv_EndUseTime) {
            this.gv_EndUseTime = gv_EndUseTime;
        }

        /**
         * This pair differs from getGv_BarcodeImageAddr and setGv_BarcodeImageAddr only in the
         * case of one letter, and it reads and writes the same field. A value set through either
         * setter is returned by both getters.
         */
        public String getGv_barcodeImageAddr() {
            return gv_BarcodeImageAddr;
        }

        public void setGv_barcodeImageAddr(String gv_barcodeImageAddr) {
            this.gv_BarcodeImageAddr = gv_barcodeImageAddr;
        }

        public String getGv_Barcode() {
            return gv_Barcode;
        }

        public void setGv_Barcode(String gv_Barcode) {
            this.gv_Barcode = gv_Barcode;
        }

        public String getGv_ExchangePrice() {
            return gv_ExchangePrice;
        }

        public void setGv_ExchangePrice(String gv_ExchangePrice) {
            this.gv_ExchangePrice = gv_ExchangePrice;
        }

        public String getGv_Checkcode() {
            return gv_Checkcode;
        }

        public void setGv_Checkcode(String gv_Checkcode) {
            this.gv_Checkcode = gv_Checkcode;
        }
    }
}
