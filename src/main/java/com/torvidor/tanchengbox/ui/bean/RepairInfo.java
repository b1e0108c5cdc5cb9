package com.torvidor.tanchengbox.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 常见报修问题及解决办法
 */
public class RepairInfo {

    private int result;
    private List<RepairEntity> info;

    public int getResult() {
        return result;
    }

    public List<RepairEntity> getInfo() {
        return info;
    }

    /**
     * Serializable because it is passed to the solution screen ("repairEntity"). The constructor builds
     * the local "其它" entry.
     */
    public static class RepairEntity implements Serializable {

        private String id;
        private String question;
        private String solution;

        public RepairEntity(String id, String question, String solution) {
            this.id = id;
            this.question = question;
            this.solution = solution;
        }

        public String getQuestion() {
            return question;
        }

        public String getSolution() {
            return solution;
        }
    }
}
