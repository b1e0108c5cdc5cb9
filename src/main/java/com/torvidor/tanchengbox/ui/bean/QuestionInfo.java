/*
 * Holds the list of submitted repair questions. Each entry has an id, a car number, a submit time,
 * the description, the solution and an int work status. Entries are Serializable so a single
 * question can be passed between screens in an Intent. Missing keys leave 0 or null.
 */
package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 已提交的报修问题
 */
public class QuestionInfo {

    private int result;
    private List<QuestionEntity> info;

    public int getResult() {
        return result;
    }

    public List<QuestionEntity> getInfo() {
        return info;
    }

    /**
     * Serializable because the question screens pass it in an Intent ("question").
     */
    public static class QuestionEntity implements Serializable {

        private int id;
        private String car_no;
        private String submitTime;
        private String questionDescription;
        private String questionSolution;
        /**
         * Work order state the question screens switch on.
         */
        private int work_status;

        public int getId() {
            return id;
        }

        public String getCar_no() {
            return car_no;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public String getQuestionDescription() {
            return questionDescription;
        }

        public String getQuestionSolution() {
            return questionSolution;
        }

        /**
         * 0 when the key is missing; the states are not named in this class.
         */
        public int getWork_status() {
            return work_status;
        }
    }
}
