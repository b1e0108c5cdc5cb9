package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * 付款记录
 */
public class SearchPayListBean {

    private int result;
    private List<InfoEntity> info;

    public int getResult() {
        return result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    public static class InfoEntity {

        private String applyTime;
        /**
         * What was paid: 1 oil card, 3 pass card, 6 service fee, 7 equipment fee, 8 loan repayment.
         */
        private int payType;
        private String money;
        /**
         * 1, 2 or 3; the list shows a state for each.
         */
        private int status;

        public String getApplyTime() {
            return applyTime;
        }

        public int getPayType() {
            return payType;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }
    }
}
