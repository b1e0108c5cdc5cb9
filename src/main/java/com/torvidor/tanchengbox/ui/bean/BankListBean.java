package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 已绑定的银行卡列表（getJintouBindBankcard）
 */
public class BankListBean {

    private int result;
    private List<InfoBean> info;

    public int getResult() {
        return result;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * bank_code is a short code such as "ICBC" or "ABC" that picks the bank name and logo.
     */
    public static class InfoBean {

        private int id;
        private String card_no;
        private String bank_code;

        public int getId() {
            return id;
        }

        public String getCard_no() {
            return card_no;
        }

        public String getBank_code() {
            return bank_code;
        }
    }
}
