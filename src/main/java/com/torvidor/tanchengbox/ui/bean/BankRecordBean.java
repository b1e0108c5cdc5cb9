/*
 * Holds a list of bank transaction records: an int result code and InfoBean items, each with a
 * serial number, account number, account name, amount and a tr_acdt string. All item fields are
 * Strings, so the sample's serial_no 11 arrives as "11" and amt "1" needs parsing before
 * arithmetic.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class BankRecordBean {


    /**
     * info : [{"serial_no":11,"acname":"呵呵","amt":"1"}]
     * result : 0
     * message : null
     */

    private int result;
    private List<InfoBean> info;

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    /**
     * InfoBean is a non-static inner class, so creating one outside this class needs an enclosing
     * BankRecordBean instance, as in outer.new InfoBean().
     */
    public class InfoBean {


        /**
         * serial_no : 11
         * acname : 呵呵
         * amt : 1
         */

        private String serial_no;
        private String acno;
        private String acname;
        private String amt;
        /**
         * tr_acdt is absent from the sample and stays null when not supplied.
         */
        private String tr_acdt;

        public String getTr_acdt() {
            return tr_acdt;
        }

        public void setTr_acdt(String tr_acdt) {
            this.tr_acdt = tr_acdt;
        }

        public String getSerial_no() {
            return serial_no;
        }

        public void setSerial_no(String serial_no) {
            this.serial_no = serial_no;
        }

        public String getAmt() {
            return amt;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public String getAcno() {
            return acno;
        }

        public void setAcno(String acno) {
            this.acno = acno;
        }

        public String getAcname() {
            return acname;
        }

        public void setAcname(String acname) {
            this.acname = acname;
        }
    }
}
