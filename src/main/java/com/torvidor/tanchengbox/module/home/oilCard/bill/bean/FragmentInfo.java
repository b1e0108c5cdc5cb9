package com.torvidor.tanchengbox.module.home.oilCard.bill.bean;

/**
 * A page of the main card bill pager: its tab title and its fragment class.
 */
public class FragmentInfo {

    private String title;
    /**
     * Created with newInstance(), so it needs a public no-argument constructor.
     */
    private Class<?> fragment;

    public FragmentInfo(String title, Class<?> fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getFragment() {
        return fragment;
    }
}
