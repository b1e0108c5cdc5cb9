package com.torvidor.tanchengbox.ui.bean;

/**
 * One entry of a drop-down list: an id and the text shown.
 */
public class PopBean {

    private String id;
    private String name;

    public PopBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
