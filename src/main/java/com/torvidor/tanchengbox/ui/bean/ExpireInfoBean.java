/*
 * Holds a result code and three groups of vehicle deadlines. Each group is a count plus a list of
 * entries, and each entry carries an lpn string, a driver, a date string and an int remainTime.
 * The counts and lists are set separately and nothing here keeps them in agreement, so a count of
 * 3 can sit beside a list of two entries or a null list. The three entry classes are non-static
 * inner classes of InfoEntity with package-private fields.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class ExpireInfoBean {

    private InfoEntity info;
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public InfoEntity getInfo() {
        return info;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    public static class InfoEntity {
        private int annualInspectCount;
        private int serviceEndDateCount;
        private int insuranceExpireCount;
        private List<insuranceExpire> insuranceExpireList;
        private List<serviceEndDate> serviceEndDateList;
        private List<annualInspect> annualInspectList;

        public int getAnnualInspectCount() {
            return annualInspectCount;
        }

        public void setAnnualInspectCount(int annualInspectCount) {
            this.annualInspectCount = annualInspectCount;
        }

        public int getServiceEndDateCount() {
            return serviceEndDateCount;
        }

        public void setServiceEndDateCount(int serviceEndDateCount) {
            this.serviceEndDateCount = serviceEndDateCount;
        }

        public int getInsuranceExpireCount() {
            return insuranceExpireCount;
        }

        public void setInsuranceExpireCount(int insuranceExpireCount) {
            this.insuranceExpireCount = insuranceExpireCount;
        }

        public List<insuranceExpire> getInsuranceExpireList() {
            return insuranceExpireList;
        }

        public void setInsuranceExpireList(List<insuranceExpire> insuranceExpireList) {
            this.insuranceExpireList = insuranceExpireList;
        }

        public List<serviceEndDate> getServiceEndDateList() {
            return serviceEndDateList;
        }

        public void setServiceEndDateList(List<serviceEndDate> serviceEndDateList) {
            this.serviceEndDateList = serviceEndDateList;
        }

        public List<annualInspect> getAnnualInspectList() {
            return annualInspectList;
        }

        public void setAnnualInspectList(List<annualInspect> annualInspectList) {
            this.annualInspectList = annualInspectList;
        }

        /**
         * Declared without static, so each instance belongs to an InfoEntity. Code outside
         * InfoEntity must create one as info.new annualInspect(), and every instance holds a
         * reference to that enclosing InfoEntity.
         */
        public class annualInspect {
            /**
             * These fields have no access modifier, so any class in this package can read or set
             * them directly without going through the accessors.
             */
            String lpn;
            String driver;
            /**
             * Kept as text exactly as set; nothing here parses or checks its format, so comparing
             * dates requires the caller to parse them.
             */
            String annualInspectTime;
            /**
             * An int with no unit or range enforced here. It defaults to 0, which cannot be told
             * apart from a value explicitly set to 0.
             */
            int remainTime;

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public String getDriver() {
                return driver;
            }

            public void setDriver(String driver) {
                this.driver = driver;
            }

            public String getAnnualInspectTime() {
                return annualInspectTime;
            }

            public void setAnnualInspectTime(String annualInspectTime) {
                this.annualInspectTime = annualInspectTime;
            }

            public int getRemainTime() {
                return remainTime;
            }

            public void setRemainTime(int remainTime) {
                this.remainTime = remainTime;
            }
        }

        /**
         * Same shape as annualInspect, with serviceEndDate as its date string. The field and the
         * class share that name, which Java allows because one is a type and the other a variable.
         */
        public class serviceEndDate {
            String lpn;
            String driver;
            String serviceEndDate;
            int remainTime;

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public String getDriver() {
                return driver;
            }

            public void setDriver(String driver) {
                this.driver = driver;
            }

            public String getServiceEndDate() {
                return serviceEndDate;
            }

            public void setServiceEndDate(String serviceEndDate) {
                this.serviceEndDate = serviceEndDate;
            }

            public int getRemainTime() {
                return remainTime;
            }

            public void setRemainTime(int remainTime) {
                this.remainTime = remainTime;
            }
        }

        /**
         * Also a non-static inner class, created the same way as annualInspect, with
         * insuranceExpireTime as its date string.
         */
        public class insuranceExpire {
            String lpn;
            String driver;
            String insuranceExpireTime;
            int remainTime;

            public String getLpn() {
                return lpn;
            }

            public void setLpn(String lpn) {
                this.lpn = lpn;
            }

            public String getDriver() {
                return driver;
            }

            public void setDriver(String driver) {
                this.driver = driver;
            }

            public String getInsuranceExpireTime() {
                return insuranceExpireTime;
            }

            public void setInsuranceExpireTime(String insuranceExpireTime) {
                this.insuranceExpireTime = insuranceExpireTime;
            }

            public int getRemainTime() {
                return remainTime;
            }

            public void setRemainTime(int remainTime) {
                this.remainTime = remainTime;
            }
        }
    }
}
