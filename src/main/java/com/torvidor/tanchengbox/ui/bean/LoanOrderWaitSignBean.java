/*
 * Holds the list of loans waiting to be signed, each with an amount, a creation time and a loan
 * id, all as text; missing keys read as null.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 待签约借款列表
 */
public class LoanOrderWaitSignBean {

    private int result;
    private InfoBean info;

    public int getResult() {
        return result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        /**
         * Null, not empty, when the key is absent.
         */
        private List<WaitListBean> wait_list;

        public List<WaitListBean> getWait_list() {
            return wait_list;
        }

        public static class WaitListBean {

            private String amount;
            private String create_time;
            private String loan_id;

            public String getLoan_id() {
                return loan_id;
            }

            public String getAmount() {
                return amount;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
