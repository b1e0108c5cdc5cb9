/*
 * Wraps a result code and an InfoBean whose list holds RecordBean entries, each with a time
 * string, a memo, a long score and two int codes. Only getters and setters exist, so nothing here
 * sorts, filters or totals the records.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

public class LuckRecordBean {
    private InfoBean info;
    private int result;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public static class InfoBean {
        /**
         * Null until set, so a view must check both getInfo() and getList() before iterating. An
         * empty list simply means there are no records.
         */
        private List<RecordBean> list;

        public void setList(List<RecordBean> list) {
            this.list = list;
        }

        public List<RecordBean> getList() {
            return list;
        }

        public static class RecordBean {
            private String modifyTime;
            private String memo;
            /**
             * A long, so values beyond the int range fit. Its sign and andOrReduce are stored
             * separately, and neither is derived from the other here.
             */
            private long score;
            private int andOrReduce;
            /**
             * Both int codes default to 0 and are stored without any range check.
             */
            private int type;

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public long getScore() {
                return score;
            }

            public void setScore(long score) {
                this.score = score;
            }

            public int getAndOrReduce() {
                return andOrReduce;
            }

            public void setAndOrReduce(int andOrReduce) {
                this.andOrReduce = andOrReduce;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
