/*
 * Holds a result code and a list of chat entries, each with a kind flag, its text and a time
 * string; only getters are exposed.
 */
package com.torvidor.tanchengbox.ui.adapters;

import java.util.List;

/**
 * 在线客服问答记录
 */
public class QueryQuestionBean {

    /**
     * Returned as read; no meaning is given to its values in this class.
     */
    private int result;
    /**
     * Stays null unless filled, so getInfo can return null.
     */
    private List<InfoEntity> info;

    public int getResult() {
        return result;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    public static class InfoEntity {

        /**
         * 1 answer, 2 question.
         */
        private int questionOrAnswer;
        private String content;
        /**
         * Kept as a string, not a parsed date.
         */
        private String time;

        public int getQuestionOrAnswer() {
            return questionOrAnswer;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
