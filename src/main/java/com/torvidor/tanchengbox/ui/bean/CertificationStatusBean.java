/*
 * Result code plus one InfoBean holding an int certification status. The int defaults to 0 when
 * unset, so a missing value reads like an explicit 0.
 */
package com.torvidor.tanchengbox.ui.bean;

/**
 * 实名认证状态
 */
public class CertificationStatusBean {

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
         * 1 means the customer has passed real-name certification.
         */
        private int certificationStatus;

        public int getCertificationStatus() {
            return certificationStatus;
        }
    }
}
