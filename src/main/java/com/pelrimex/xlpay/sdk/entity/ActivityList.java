/*
 * Holds one static, unsynchronized ArrayList of activities that any class can add to, read or
 * clear.
 */
package com.pelrimex.xlpay.sdk.entity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK内打开的activity列表，退出时逐个关闭
 */
public class ActivityList {
    public static List<Activity> activityList = new ArrayList<Activity>();
}
