package com.torvidor.tanchengbox.ui.bean;

import java.util.List;

/**
 * The chosen home-page reminders, stored as JSON {"list":[...]} in SharedPreferences.
 */
public class WarnBean {

    private List<MyEntity> list;

    public List<MyEntity> getList() {
        return list;
    }

    public static class MyEntity {

        private String name;
        /**
         * Position 1..n; also picks the tile icon.
         */
        private int id;
        private String desc;

        public MyEntity(String name, int id, String desc) {
            this.name = name;
            this.id = id;
            this.desc = desc;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
